/*
 * Wraps the plaza service calls for transfers, purchases, area counts and disposal cases. Each
 * method may show the given loading dialog, then passes launch three lambdas. The first is the
 * request, which builds a JSON body or query arguments and awaits the call. The second is a
 * failure handler that receives a code and a message, and the third is a success handler that
 * receives the HttpBean. List results are read with parseRecordsOrArray, single objects become
 * beans through a Gson round trip, and every write operation reports its server message on the
 * shared mSubmit.
 */
package com.pelbetro.assetsmanage.ui.casecenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.CaseCentre
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.bean.Marquee
import com.pelbetro.assetsmanage.bean.Province
import com.pelbetro.assetsmanage.bean.PurchaseCase
import com.pelbetro.assetsmanage.bean.TransferCase
import com.pelbetro.assetsmanage.manager.HttpManager
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.main.viewmodel.parseRecordsOrArray

/**
 * 案源中心 (债转 / 求购) over PlazaService. Each holder keeps only the latest response; paged lists
 * are accumulated by the observers. Every failure posts its message (the second element of the
 * failure pair) to mError and closes the dialog.
 */
class CaseCenterViewModel : BaseViewModel() {

    /**
     * Every method here shares this holder, so its observer cannot tell which request a message
     * belongs to.
     */
    val mError = MutableLiveData<String>()

    //首页跑马灯
    val mMarquee = MutableLiveData<List<Marquee>>()

    //债转详情
    val mTransferInfo = MutableLiveData<TransferCase>()

    //债转列表
    val mTransferCases = MutableLiveData<List<TransferCase>>()

    //求购列表
    val mPurchaseCase = MutableLiveData<List<PurchaseCase>>()

    //求购详情
    val mPurchaseDetail = MutableLiveData<PurchaseCase>()

    //省份(带数量)
    val mProvince = MutableLiveData<MutableList<Province>>()

    //城市(带数量)
    val mCity = MutableLiveData<MutableList<Province>>()

    //我的债转
    val mMyTransfer = MutableLiveData<List<TransferCase>>()

    //我的求购
    val mMyPurchase = MutableLiveData<List<PurchaseCase>>()

    //处置案源
    val mCaseCentre = MutableLiveData<List<CaseCentre>>()

    //发布/上下架等写操作的结果(message)
    val mSubmit = MutableLiveData<String>()

    /**
     * 首页跑马灯
     */
    fun getMarquee() {
        launch({
            // No dialog is shown, so a failure only reaches mError.
            HttpManager.mPlazaService.getMarquee().await()
        }, { it: Pair<Int, String> ->
            mError.value = it.second
        }, { it: HttpBean ->
            mMarquee.value = parseRecordsOrArray<Marquee>(it.result)
        })
    }

    /**
     * 管理端资产转让列表
     */
    fun transferList(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?,
        province: String?,
        provinceCode: String,
        city: String?,
        cityCode: String,
        assetType: Int?,
        priceRanking: Int?,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            // Every filter is added to the body even when it is null; addProperty stores a null
            // String or Int as a JSON null member.
            val json = JsonObject()
            json.addProperty("pageNo", pageNo)
            json.addProperty("pageSize", pageSize)
            json.addProperty("keyWord", keyWord)
            json.addProperty("province", province)
            json.addProperty("provinceCode", provinceCode)
            json.addProperty("city", city)
            json.addProperty("cityCode", cityCode)
            json.addProperty("assetType", assetType)
            json.addProperty("priceRanking", priceRanking)
            HttpManager.mPlazaService.transferList(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog?.dismiss()
            // The page is stored as it arrives, and appending it to earlier pages is left to the
            // observer.
            mTransferCases.value = parseRecordsOrArray<TransferCase>(it.result)
        })
    }

    /**
     * 查看资产转让详情
     */
    fun transferInfo(id: String, loadingDialog: LoadingDialog) {
        // This call requires a dialog, unlike the list calls, which accept null for background
        // reloads.
        loadingDialog.show()
        launch({
            val json = JsonObject()
            json.addProperty("id", id)
            HttpManager.mPlazaService.transferInfo(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            // Serializing result back to JSON and parsing it as TransferCase turns the loosely
            // typed result into the bean. A JSON null result gives null here.
            mTransferInfo.value = Gson().fromJson(Gson().toJson(it.result), TransferCase::class.java)
        })
    }

    /**
     * 未登录情况下获取求购列表; Retrofit leaves the null Int filters out of the query string.
     */
    fun queryList(
        pageNo: Int,
        pageSize: Int,
        keyWord: String?,
        province: String?,
        provinceCode: String,
        city: String?,
        cityCode: String,
        assetType: Int?,
        priceRanking: Int?,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({
            // Null text filters become empty strings; the province and city codes are non-null in
            // the signature, so they pass through unchanged.
            HttpManager.mPlazaService.queryList(
                pageNo, pageSize, keyWord ?: "", province ?: "", provinceCode,
                city ?: "", cityCode, assetType, priceRanking
            ).await()
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog?.dismiss()
            mPurchaseCase.value = parseRecordsOrArray<PurchaseCase>(it.result)
        })
    }

    /**
     * 求购详情
     */
    fun queryDetail(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            HttpManager.mPlazaService.queryDetail(id).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            // The same round trip as transferInfo, here into the PurchaseCase that
            // PurchaseDetailActivity reads field by field.
            mPurchaseDetail.value = Gson().fromJson(Gson().toJson(it.result), PurchaseCase::class.java)
        })
    }

    /**
     * 省份及案源数量; type 1 债转, 2 求购
     */
    fun selectCityAndCount(type: Int, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            val json = JsonObject()
            json.addProperty("type", type)
            HttpManager.mPlazaService.selectCityAndCount(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            // The list is copied into a MutableList to match the holder's type, so observers
            // receive a list they can change.
            mProvince.value = parseRecordsOrArray<Province>(it.result).toMutableList()
        })
    }

    /**
     * 某省下的城市及案源数量
     */
    fun selectChildCityAndCount(provinceCode: String, type: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            val json = JsonObject()
            json.addProperty("provinceCode", provinceCode)
            // The same type code as in selectCityAndCount is sent, so the city counts match the
            // kind of listing.
            json.addProperty("type", type)
            HttpManager.mPlazaService.selectChildCityAndCount(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog?.dismiss()
            mCity.value = parseRecordsOrArray<Province>(it.result).toMutableList()
        })
    }

    /**
     * 我的债转; assetStatus null = all
     */
    fun findMyTransfer(assetStatus: Int?, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            val json = JsonObject()
            // A null assetStatus is written as a JSON null member; MyCaseListFragment passes its
            // tab's status, 1 or 2.
            json.addProperty("assetStatus", assetStatus)
            json.addProperty("pageNo", pageNo)
            json.addProperty("pageSize", pageSize)
            HttpManager.mPlazaService.findMyTransfer(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog?.dismiss()
            mMyTransfer.value = parseRecordsOrArray<TransferCase>(it.result)
        })
    }

    /**
     * 债转下架/重新挂出
     */
    fun updateAssetStatus(id: String, assetStatus: Int, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            val json = JsonObject()
            json.addProperty("id", id)
            // MyCaseListFragment sends 2 to take a listed transfer down and 1 to put it back.
            json.addProperty("assetStatus", assetStatus)
            HttpManager.mPlazaService.updateAssetStatus(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            // Success reports only the server message on mSubmit. No list is updated here, so
            // observers reload.
            mSubmit.value = it.message
        })
    }

    /**
     * 我的求购
     */
    fun findList(assetStatus: Int, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        // Refresh and load-more pass null here, so no dialog appears for them.
        loadingDialog?.show()
        launch({
            // Unlike findMyTransfer, this passes its arguments to the service directly rather than
            // in a JSON body, and assetStatus cannot be null.
            HttpManager.mPlazaService.findList(assetStatus, pageNo, pageSize).await()
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog?.dismiss()
            mMyPurchase.value = parseRecordsOrArray<PurchaseCase>(it.result)
        })
    }

    /**
     * 发布求购 / 重新挂出
     */
    fun insertBuying(body: JsonObject, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // The body is sent untouched. A full form from PurchaseActivity publishes a request,
            // and MyCaseListFragment uses a body holding only an id to relist a delisted one.
            HttpManager.mPlazaService.insertBuying(body).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            mSubmit.value = it.message
        })
    }

    /**
     * 求购下架
     */
    fun offlineBuyingByApp(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            val json = JsonObject()
            json.addProperty("id", id)
            HttpManager.mPlazaService.offlineBuyingByApp(json).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            // This shares mSubmit with the other writes, so the observer's toast and reload run
            // the same way for every status change.
            mSubmit.value = it.message
        })
    }

    /**
     * 发布债转
     */
    fun transferAdd(body: JsonObject, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({
            // The body comes from PurchaseActivity and holds assetName, transferGuidePrice,
            // creatorPhone and debtorDescribe.
            HttpManager.mPlazaService.transferAdd(body).await()
        }, { it: Pair<Int, String> ->
            loadingDialog.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog.dismiss()
            mSubmit.value = it.message
        })
    }

    /**
     * 案件中心(处置案源)列表; Retrofit leaves the null Int filters out of the query string.
     */
    fun caseCentre(pageNo: Int, pageSize: Int, keyWord: String?, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({
            // The four area filters are always sent empty and the two Int filters as null, so only
            // the page, size and keyword vary; a null keyword becomes an empty string.
            HttpManager.mPlazaService.caseCentre(pageNo, pageSize, keyWord ?: "", "", "", "", "", null, null).await()
        }, { it: Pair<Int, String> ->
            loadingDialog?.dismiss()
            mError.value = it.second
        }, { it: HttpBean ->
            loadingDialog?.dismiss()
            // DisposalFragment decides from its own page counter whether this page replaces the
            // list or extends it.
            mCaseCentre.value = parseRecordsOrArray<CaseCentre>(it.result)
        })
    }
}
