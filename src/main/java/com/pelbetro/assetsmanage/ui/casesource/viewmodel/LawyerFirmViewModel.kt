/*
 * Backs the law-firm screens by turning repository calls into values on the MutableLiveData fields
 * that the UI observes. Each public method shows the loading dialog, if one is given, and then
 * hands launch three lambdas: the repository request, a failure handler that takes an Int/String
 * pair, and a success handler that takes an HttpBean. The success handlers convert HttpBean.result
 * or HttpBean.message into a bean or a list and assign it to one LiveData. The list handlers also
 * unwrap a "records" array when the result has one. Some LiveData fields are written by more than
 * one method, so an observer cannot tell which call produced a value.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.ArchivesInfo
import com.pelbetro.assetsmanage.bean.Assets
import com.pelbetro.assetsmanage.bean.AssetsData
import com.pelbetro.assetsmanage.bean.AssetsDetail
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.bean.Reconcile
import com.pelbetro.assetsmanage.bean.Report
import com.pelbetro.assetsmanage.bean.TopDict
import com.pelbetro.assetsmanage.ui.casesource.repository.CaseSourceRepository
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import org.json.JSONObject

/**
 *
 * 律所
 */
class LawyerFirmViewModel :BaseViewModel() {

    val mReportList = MutableLiveData<List<MyReport>>()
    val mAssetsList = MutableLiveData<List<Assets>>()
    /**
     * Written by both assetDetail and disposalInfo, so the value here comes from whichever of the
     * two success handlers ran last.
     */
    val mAssetsDetail = MutableLiveData<AssetsDetail>()
    val mSubReportList = MutableLiveData<List<Report>>()
    /**
     * Shared by uploadFile, uploadPlan and uploadContract, and it holds HttpBean.message rather
     * than any result body.
     */
    val mUploadFile = MutableLiveData<String>()
    val mAssetsData = MutableLiveData<List<AssetsData>>()
    /**
     * Holds the server message of the commission query, not a parsed bean.
     */
    val mCommissionAssets = MutableLiveData<String>()
    val mReconcileList = MutableLiveData<List<Reconcile>>()
    val mTopDict = MutableLiveData<List<TopDict>>()
    val mArchivesInfo = MutableLiveData<List<ArchivesInfo>>()

    /**
     * 律所 佣金报备列表
     */
    fun findMyReportList(lawyerId: String, pageSize: Int, pageNo: Int, loadingDialog: LoadingDialog?) {
        // The dialog is shown before the request and dismissed in both the failure handler and the
        // success handler. A null dialog skips both steps, and the request still runs.
        loadingDialog?.show()
        launch({
            // The callbacks below assign LiveData through setValue, which Android allows only on
            // the main thread; BaseViewModel runs them there.
            CaseSourceRepository.findMyReportList(lawyerId, pageSize, pageNo)
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            // Only the message half of the pair is kept and the Int code is dropped, so observers
            // of mError receive text alone.
            mError.value = it.second
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            // result is written back to JSON text so it can be inspected with JSONObject and then
            // read again as the target type. This records-or-whole-body unwrapping is repeated in
            // each of the list methods below.
            val reports = try {
                // JSONObject throws when the text is not an object. For example, a bare array such
                // as [{...}] or the text "null" produced from a null result both throw here, and
                // control moves to the catch branch.
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    // Paged shape: for {"records":[{...},{...}],"total":2}, only the two-element
                    // records array is parsed, giving a two-item list, and the other keys are
                    // ignored.
                    Gson().fromJson<List<MyReport>>(jsonArray.toString(), object : TypeToken<List<MyReport>>() {}.type)
                } else {
                    Gson().fromJson<List<MyReport>>(json, object : TypeToken<List<MyReport>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Catch branch for a bare array: [{...},{...}] parses straight into a two-item
                // list. If the text is "null", Gson returns null, and that null is what gets
                // assigned to mReportList.
                Gson().fromJson<List<MyReport>>(json, object : TypeToken<List<MyReport>>() {}.type)
            }
            // The value is assigned before the dialog is dismissed, so observers react while the
            // dialog is still showing.
            mReportList.value = reports
            loadingDialog?.dismiss()
        })
    }

    /**
     * 律所 佣金 下属律所
     */
    fun findMyReportSubordinateList(lawyerId: String,
                                    matchingLawyerOfficeId: String,
                                    lawyerOfficeId: String,
                                    matchingNumber: String,
                                    pageSize: Int,
                                    pageNo: Int,
                                    loadingDialog: LoadingDialog) {
        // Here the dialog parameter is non-null, unlike findMyReportList, so callers must always
        // supply one.
        loadingDialog.show()
        launch({
            CaseSourceRepository.findMyReportSubordinateList(lawyerId, matchingLawyerOfficeId, lawyerOfficeId, matchingNumber, pageSize, pageNo)
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            // Uses the same records-or-whole-body unwrapping as findMyReportList, but reads Report
            // items and publishes them to mSubReportList.
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<Report>>(jsonArray.toString(), object : TypeToken<List<Report>>() {}.type)
                } else {
                    Gson().fromJson<List<Report>>(json, object : TypeToken<List<Report>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Report>>(json, object : TypeToken<List<Report>>() {}.type)
            }
            mSubReportList.value = reports
            loadingDialog.dismiss()
        })
    }

    /**
     * 资产列表
     */
    fun assetsList(matchingNumber: String, assetStatus: Int, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // The request, the failure handling and the list type come from assetsListRequest,
            // assetsListError and AssetsListTypeToken1. The error helper is given this view model
            // together with the dialog and the pair.
            assetsListRequest(matchingNumber, assetStatus)
        }, { it: Pair<Int, String> ->
            assetsListError(loadingDialog, this@LawyerFirmViewModel, it)
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    // Uses the same unwrapping as the other list methods, with the list type taken
                    // from AssetsListTypeToken1().type.
                    Gson().fromJson<List<Assets>>(jsonArray.toString(), AssetsListTypeToken1().type)
                } else {
                    Gson().fromJson<List<Assets>>(json, AssetsListTypeToken1().type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Assets>>(json, AssetsListTypeToken1().type)
            }
            mAssetsList.value = reports
            loadingDialog.dismiss()
        })
    }

    /**
     * 律所 报备资产详情 信息
     */
    fun assetDetail(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // The success handler reads result as a single AssetsDetail object, with no records
            // unwrapping, unlike disposalInfo, which writes the same LiveData.
            CaseSourceRepository.assetDetail(id)
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            mAssetsDetail.value = Gson().fromJson(Gson().toJson(it.result), AssetsDetail::class.java)
            loadingDialog.dismiss()
        })
    }

    /**
     * 处置信息
     */
    fun disposalInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // Request and failure handling go through disposalInfoRequest and disposalInfoError,
            // and the type comes from DisposalInfoTypeToken1.
            disposalInfoRequest(id)
        }, { it: Pair<Int, String> ->
            disposalInfoError(loadingDialog, this@LawyerFirmViewModel, it)
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    // Only the first record is used. With an empty records array, optJSONObject(0)
                    // gives null, so the string argument is null, Gson returns null, and
                    // mAssetsDetail is set to null.
                    Gson().fromJson<AssetsDetail>(jsonArray.optJSONObject(0)?.toString(), DisposalInfoTypeToken1().type)
                } else {
                    Gson().fromJson<AssetsDetail>(json, DisposalInfoTypeToken1().type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<AssetsDetail>(json, DisposalInfoTypeToken1().type)
            }
            // This overwrites any detail previously set by assetDetail, because both methods share
            // mAssetsDetail.
            mAssetsDetail.value = reports
            loadingDialog.dismiss()
        })
    }

    /**
     * 传文件
     * @param fileType 文件类型
     * @param fileAddressList 文件地址
     */
    fun uploadFile(assetId: List<String>,
                   matchingLawyerOfficeId: String,
                   lawyerId: String,
                   matchingNumber: String,
                   lawyerOfficeId: String,
                   fileType: Int,
                   fileAddressList: List<Map<String, String>>, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // fileAddressList is passed through as a list of string maps, and the assets are
            // identified by the assetId list. On success only the message is published.
            CaseSourceRepository.uploadFile(assetId, matchingLawyerOfficeId, lawyerId, matchingNumber, lawyerOfficeId, fileType, fileAddressList)
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            mUploadFile.value = it.message
            loadingDialog.dismiss()
        })
    }

    /**
     * 律所经理核算接口
     */
    fun uploadPlan(fileName: String,
                   fileAddress: String,
                   matchingLawyerOfficeId: String,
                   lawyerId: String,
                   matchingNumber: String,
                   lawyerOfficeId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // Sends one fileName/fileAddress pair instead of a list, and reports into the same
            // mUploadFile as uploadFile.
            CaseSourceRepository.uploadPlan(fileName, fileAddress, matchingLawyerOfficeId, lawyerId, matchingNumber, lawyerOfficeId)
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            mUploadFile.value = it.message
            loadingDialog.dismiss()
        })
    }

    /**
     *  诉讼进度/判决
     */
    fun uploadContract(assetId: List<String>,
                       fileName: String?,
                       fileAddress: String?,
                       contractFileName: String,
                       contractFileAddress: String,
                       matchingLawyerOfficeId: String,
                       lawyerId: String,
                       matchingNumber: String,
                       lawyerOfficeId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // The optional fileName and fileAddress are sent as empty strings when null. The
            // contract file name and address are required non-null parameters.
            CaseSourceRepository.uploadContract(assetId, fileName ?: "", fileAddress ?: "", contractFileName, contractFileAddress, matchingLawyerOfficeId, lawyerId, matchingNumber, lawyerOfficeId)
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            mUploadFile.value = it.message
            loadingDialog.dismiss()
        })
    }

    /**
     * 资产信息
     */
    fun assetInformationList(assetsId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseSourceRepository.assetInformationList(assetsId)
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            // Uses the same records-or-whole-body unwrapping, reading AssetsData items into
            // mAssetsData.
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<AssetsData>>(jsonArray.toString(), object : TypeToken<List<AssetsData>>() {}.type)
                } else {
                    Gson().fromJson<List<AssetsData>>(json, object : TypeToken<List<AssetsData>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<AssetsData>>(json, object : TypeToken<List<AssetsData>>() {}.type)
            }
            mAssetsData.value = reports
            loadingDialog.dismiss()
        })
    }

    /**
     * 佣金查询
     */
    fun commissionAssetByAssetManage(assetsId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // Request and failure handling go through commissionAssetRequest and
            // commissionAssetError. The success handler ignores result and publishes
            // HttpBean.message to mCommissionAssets.
            commissionAssetRequest(assetsId)
        }, { it: Pair<Int, String> ->
            commissionAssetError(loadingDialog, this@LawyerFirmViewModel, it)
        }, { it: HttpBean ->
            mCommissionAssets.value = it.message
            loadingDialog.dismiss()
        })
    }

    /**
     * 核算信息
     */
    fun findListByAssetId(assetsId: String,pageNo: Int,pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            // The arguments run pageNo then pageSize, the reverse of findMyReportList and
            // archivesInfo. Because both are Int, swapping them at a call site still compiles and
            // asks for the wrong page.
            findListRequest(assetsId, pageNo, pageSize)
        }, { it: Pair<Int, String> ->
            findListError(loadingDialog, this@LawyerFirmViewModel, it)
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    // The Reconcile list type comes from FindListTypeToken1, and the unwrapping
                    // matches the other list methods.
                    Gson().fromJson<List<Reconcile>>(jsonArray.toString(), FindListTypeToken1().type)
                } else {
                    Gson().fromJson<List<Reconcile>>(json, FindListTypeToken1().type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Reconcile>>(json, FindListTypeToken1().type)
            }
            mReconcileList.value = reports
            // The dialog is nullable here, so callers can refresh the list without showing a
            // dialog.
            loadingDialog?.dismiss()
        })
    }

    /**
     * 档案
     */
    fun archivesInfo(assetId: String,fileGroupId: String, pageSize: Int, pageNo: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            // Paging arguments are passed as pageSize then pageNo, and fileGroupId narrows the
            // archive request alongside assetId.
            CaseSourceRepository.archivesInfo(assetId, fileGroupId, pageSize, pageNo)
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            // Uses the same unwrapping, reading ArchivesInfo items into mArchivesInfo.
            val archives = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<ArchivesInfo>>(jsonArray.toString(), object : TypeToken<List<ArchivesInfo>>() {}.type)
                } else {
                    Gson().fromJson<List<ArchivesInfo>>(json, object : TypeToken<List<ArchivesInfo>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<ArchivesInfo>>(json, object : TypeToken<List<ArchivesInfo>>() {}.type)
            }
            mArchivesInfo.value = archives
            loadingDialog?.dismiss()
        })
    }
    /**
     * Fetches the TopDict list without paging arguments, using the same records-or-whole-body
     * unwrapping as the other list calls, and publishes it to mTopDict.
     */
    fun getInformationTopDict(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            CaseSourceRepository.getInformationTopDict()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            val json = Gson().toJson(it.result)
            val dicts = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<TopDict>>(jsonArray.toString(), object : TypeToken<List<TopDict>>() {}.type)
                } else {
                    Gson().fromJson<List<TopDict>>(json, object : TypeToken<List<TopDict>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<TopDict>>(json, object : TypeToken<List<TopDict>>() {}.type)
            }
            mTopDict.value = dicts
            loadingDialog.dismiss()
        })
    }

    /**
     * Declared after the methods, but property initializers run during construction, so mError
     * already exists before any method can be called or any handler can assign to it.
     */
    val mError = MutableLiveData<String>()


}
