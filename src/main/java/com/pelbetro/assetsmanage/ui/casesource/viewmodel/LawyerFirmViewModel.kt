package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.ArchivesInfo
import com.pelbetro.assetsmanage.bean.Assets
import com.pelbetro.assetsmanage.bean.AssetsData
import com.pelbetro.assetsmanage.bean.AssetsDetail
import com.pelbetro.assetsmanage.bean.MyReport
import com.pelbetro.assetsmanage.bean.Reconcile
import com.pelbetro.assetsmanage.bean.Report
import com.pelbetro.assetsmanage.bean.TopDict
import com.pelbetro.assetsmanage.network.DefaultRequest
import com.pelbetro.assetsmanage.network.service.CaseSourceService
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *
 * 律所
 */
class LawyerFirmViewModel :BaseViewModel() {

    /**
     * Each holder keeps only the latest response. A paged call replaces the previous page rather
     * than appending to it, so any accumulation across pages has to happen in the observer.
     */
    val mReportList = MutableLiveData<List<MyReport>>()
    val mAssetsList = MutableLiveData<List<Assets>>()
    val mAssetsDetail = MutableLiveData<AssetsDetail>()
    val mSubReportList = MutableLiveData<List<Report>>()
    val mUploadFile = MutableLiveData<String>()
    val mAssetsData = MutableLiveData<List<AssetsData>>()
    val mCommissionAssets = MutableLiveData<String>()
    val mReconcileList = MutableLiveData<List<Reconcile>>()
    val mTopDict = MutableLiveData<List<TopDict>>()
    val mArchivesInfo = MutableLiveData<List<ArchivesInfo>>()

    /**
     * 律所 佣金报备列表
     */
    fun findMyReportList(lawyerId: String, pageSize: Int, pageNo: Int, loadingDialog: LoadingDialog?) {
        // A null dialog skips both show and dismiss, so the request then runs without any loading
        // indicator.
        loadingDialog?.show()
        launch({
            // Only building the request and the service call run on the IO dispatcher. The
            // callbacks below assign LiveData through setValue, which Android allows only on the
            // main thread.
            withContext(Dispatchers.IO) {
                val option = DefaultRequest().apply {
                    add("lawyerId", lawyerId)
                    add("pageSize", pageSize)
                    add("pageNo", pageNo)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findMyReportList(option)
            }
        }, {
            loadingDialog?.dismiss()
            mError.value = it.message
        }, {
            // it.result is turned back into a JSON string so its shape can be checked. A paged
            // object such as {"records":[{…},{…}],"total":2} yields the two records. A bare array
            // such as [{…}] makes the JSONObject constructor throw, so the catch branch then
            // parses that array directly; for unpaged list results the catch is the normal path.
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<MyReport>>(jsonArray.toString(), object : TypeToken<List<MyReport>>() {}.type)
                } else {
                    Gson().fromJson<List<MyReport>>(json, object : TypeToken<List<MyReport>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<MyReport>>(json, object : TypeToken<List<MyReport>>() {}.type)
            }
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
        // Unlike findMyReportList, the dialog is required here and is shown and dismissed on every
        // call.
        loadingDialog.show()
        launch({
            withContext(Dispatchers.IO) {
                val option = DefaultRequest().apply {
                    add("lawyerId", lawyerId)
                    add("matchingLawyerOfficeId", matchingLawyerOfficeId)
                    add("lawyerOfficeId", lawyerOfficeId)
                    add("matchingNumber", matchingNumber)
                    add("pageSize", pageSize)
                    add("pageNo", pageNo)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findMyReportSubordinateList(option)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // Same records-or-array unwrapping as findMyReportList, typed as Report.
            val json = Gson().toJson(it.result)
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
            withContext(Dispatchers.IO) {
                val option = DefaultRequest().apply {
                    add("matchingNumber", matchingNumber)
                    add("assetStatus", assetStatus)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findAssetsList(option)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // Same unwrapping, typed as Assets; assetStatus is passed to the server unchanged.
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<Assets>>(jsonArray.toString(), object : TypeToken<List<Assets>>() {}.type)
                } else {
                    Gson().fromJson<List<Assets>>(json, object : TypeToken<List<Assets>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Assets>>(json, object : TypeToken<List<Assets>>() {}.type)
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
            withContext(Dispatchers.IO) {
                val option = DefaultRequest().apply {
                    add("id", id)
                }
                CaseSourceService.getService(CaseSourceService::class.java).getAssetDetail(option)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // The result is parsed as a list of MyReport and written to mReportList, the same
            // holder findMyReportList fills, so an observer of mReportList receives both responses
            // with no way to tell them apart.
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<MyReport>>(jsonArray.toString(), object : TypeToken<List<MyReport>>() {}.type)
                } else {
                    Gson().fromJson<List<MyReport>>(json, object : TypeToken<List<MyReport>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<MyReport>>(json, object : TypeToken<List<MyReport>>() {}.type)
            }
            mReportList.value = reports
            loadingDialog.dismiss()
        })
    }

    /**
     * 处置信息
     */
    fun disposalInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            withContext(Dispatchers.IO) {
                val option = DefaultRequest().apply {
                    add("id", id)
                }
                CaseSourceService.getService(CaseSourceService::class.java).getDisposalInfo(option)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // The detail is a single object; without a records key it takes the else branch and
            // maps straight onto AssetsDetail.
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<AssetsDetail>(jsonArray.toString(), object : TypeToken<AssetsDetail>() {}.type)
                } else {
                    Gson().fromJson<AssetsDetail>(json, object : TypeToken<AssetsDetail>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<AssetsDetail>(json, object : TypeToken<AssetsDetail>() {}.type)
            }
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
            withContext(Dispatchers.IO) {
                val allBean = DefaultRequest().apply {
                    // The file-group fields travel in a nested object under fileGroupViewVos, and
                    // fileType is sent twice: as fileGroupType inside it and as fileType at the
                    // top level.
                    val fileGroupViewVos = DefaultRequest().apply {
                        add("assetId", assetId)
                        add("lawyerId", lawyerId)
                        add("matchingLawyerOfficeId", matchingLawyerOfficeId)
                        add("matchingNumber", matchingNumber)
                        add("lawyerOfficeId", lawyerOfficeId)
                        add("fileGroupType", fileType)
                    }
                    add("fileGroupViewVos", fileGroupViewVos)

                    add("fileType", fileType)
                    // An empty address list is left out of the body entirely rather than sent as
                    // an empty array.
                    if(fileAddressList.isNotEmpty()) add("fileAddressList", fileAddressList)

                }
                CaseSourceService.getService(CaseSourceService::class.java).uploadFile(allBean)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // Only the server's message is published, not a result. uploadFile, uploadPlan and
            // uploadContract all write this same holder, so an observer cannot tell which upload a
            // value came from.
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
            withContext(Dispatchers.IO) {
                val plan = DefaultRequest().apply {
                    add("fileName", fileName)
                    add("fileAddress", fileAddress)
                    add("matchingLawyerOfficeId", matchingLawyerOfficeId)
                    add("lawyerId", lawyerId)
                    add("matchingNumber", matchingNumber)
                    add("lawyerOfficeId", lawyerOfficeId)

                }
                // The plan fields are sent wrapped under a single plan key, not at the top level
                // of the body.
                val allBean = DefaultRequest().apply {
                    add("plan", plan)
                }
                CaseSourceService.getService(CaseSourceService::class.java).uploadPlan(allBean)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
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
            withContext(Dispatchers.IO) {
                val allBean = DefaultRequest().apply {
                    // The contract file fields stay at the top level, while the other file and the
                    // identifiers are nested under plan. fileName and fileAddress may be null and
                    // are passed to add as they are.
                    add("contractFileName", contractFileName)
                    add("contractFileAddress", contractFileAddress)
                    add("plan", DefaultRequest().apply {
                        add("fileName", fileName)
                        add("fileAddress", fileAddress)
                        add("assetId", assetId)
                        add("matchingLawyerOfficeId", matchingLawyerOfficeId)
                        add("lawyerId", lawyerId)
                        add("matchingNumber", matchingNumber)
                        add("lawyerOfficeId", lawyerOfficeId)
                    })
                }
                CaseSourceService.getService(CaseSourceService::class.java).uploadContract(allBean)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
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
            withContext(Dispatchers.IO) {
                val allBean = DefaultRequest().apply {
                    add("assetsId", assetsId)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findAssetInformationList(allBean)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // Same unwrapping, typed as AssetsData.
            val json = Gson().toJson(it.result)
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
            withContext(Dispatchers.IO) {
                val allBean = DefaultRequest().apply {
                    add("assetsId", assetsId)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findCommissionAssetByAssetManage(allBean)
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // The commission is taken from the response message, not from its result.
            mCommissionAssets.value = it.message
            loadingDialog.dismiss()
        })
    }

    /**
     * 核算信息
     */
    fun findListByAssetId(assetsId: String,pageNo: Int,pageSize: Int, loadingDialog: LoadingDialog?) {
        // Parameters come in pageNo, pageSize order here, the reverse of findMyReportList and
        // archivesInfo, so positional callers must match this order.
        loadingDialog?.show()
        launch({
            withContext(Dispatchers.IO) {
                val allBean = DefaultRequest().apply {
                    add("assetsId", assetsId)
                    add("pageNo", pageNo)
                    add("pageSize", pageSize)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findListByAssetId(allBean)
            }
        }, {
            loadingDialog?.dismiss()
            mError.value = it.message
        }, {
            // Same unwrapping, typed as Reconcile.
            val json = Gson().toJson(it.result)
            val reports = try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has("records")) {
                    val jsonArray = jsonObject.getJSONArray("records")
                    Gson().fromJson<List<Reconcile>>(jsonArray.toString(), object : TypeToken<List<Reconcile>>() {}.type)
                } else {
                    Gson().fromJson<List<Reconcile>>(json, object : TypeToken<List<Reconcile>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Gson().fromJson<List<Reconcile>>(json, object : TypeToken<List<Reconcile>>() {}.type)
            }
            mReconcileList.value = reports
            loadingDialog?.dismiss()
        })
    }

    /**
     * 档案
     */
    fun archivesInfo(assetId: String,fileGroupId: String, pageSize: Int, pageNo: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            withContext(Dispatchers.IO) {
                val allBean = DefaultRequest().apply {
                    add("assetId", assetId)
                    add("fileGroupId", fileGroupId)
                    add("pageNo", pageNo)
                    add("pageSize", pageSize)
                }
                CaseSourceService.getService(CaseSourceService::class.java).findArchivesInfo(allBean)
            }
        }, {
            loadingDialog?.dismiss()
            mError.value = it.message
        }, {
            // Same unwrapping, typed as ArchivesInfo.
            val json = Gson().toJson(it.result)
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
     * Takes no filter and sends no request body; the dictionary comes from a bare service call.
     */
    fun getInformationTopDict(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            withContext(Dispatchers.IO) {
                CaseSourceService.getService(CaseSourceService::class.java).getInformationTopDict()
            }
        }, {
            loadingDialog.dismiss()
            mError.value = it.message
        }, {
            // Same unwrapping, typed as TopDict.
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
     * Declared after the methods, but it is initialized with the instance, before any callback can
     * run, so its position does not matter.
     */
    val mError = MutableLiveData<String>()


}
