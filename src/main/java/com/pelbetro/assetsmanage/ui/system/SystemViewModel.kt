/*
 * Connects the system, lawyer-office, account and QR screens to server requests. Each public
 * method shows an optional loading dialog and starts a request through BaseViewModel's launch,
 * which takes a request lambda, a failure lambda and a success lambda in that order. The result is
 * published to one of the MutableLiveData fields that screens observe. Most failures post their
 * message to the shared mError, and some paths hand the dialog and this view model to helper or
 * handler objects instead. The class keeps no state apart from these fields, and each field holds
 * only the latest response written to it.
 */
package com.pelbetro.assetsmanage.ui.system

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.Announce
import com.pelbetro.assetsmanage.bean.Banner
import com.pelbetro.assetsmanage.bean.BuyingDict
import com.pelbetro.assetsmanage.bean.CheckedValue
import com.pelbetro.assetsmanage.bean.Lawyer
import com.pelbetro.assetsmanage.bean.LawyerDetail
import com.pelbetro.assetsmanage.bean.OfficeStatistics
import com.pelbetro.assetsmanage.bean.OssConfig
import com.pelbetro.assetsmanage.bean.QrCompanyInfo
import com.pelbetro.assetsmanage.bean.SettledOffice
import com.pelbetro.assetsmanage.bean.SettledOfficeDetail
import com.pelbetro.assetsmanage.bean.TagVO
import com.pelbetro.assetsmanage.bean.VersionInfo
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.main.viewmodel.parseRecordsOrArray
import org.json.JSONObject

/**
 * 系统
 */
class SystemViewModel : BaseViewModel() {

    //获取OSS Key
    fun getOssKey(loadingDialog: LoadingDialog) {
        // The dialog is shown before launch and dismissed in both callbacks, so it closes whether
        // the request fails or succeeds. A callback that skipped dismiss would leave it on screen.
        loadingDialog.show()
        launch({ SystemRepository.getOssKey() },
            { pair ->
                loadingDialog.dismiss()
                // The failure pair's second element is the message text. Posting it to the shared
                // mError means an observer of mError cannot tell which request failed.
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // Serializing bean.result to JSON and parsing it again turns the untyped result
                // into an OssConfig. The same round trip is used for every single-object result
                // below.
                mOssKey.value = Gson().fromJson(Gson().toJson(bean.result), OssConfig::class.java)
            })
    }

    //退出登录
    fun logout(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // This method never dismisses the dialog itself. It passes the dialog to the failure and
        // success helpers, so closing it depends on them.
        launch({ logoutRequest() },
            { pair -> logoutError(loadingDialog, pair) },
            { bean -> logoutSuccess(bean, loadingDialog) })
    }

    //升级
    fun examine(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // ExamineRequest()() first builds the request object and then calls it through its invoke
        // operator. On failure, the handler receives both the dialog and this view model.
        launch({ ExamineRequest()() },
            { pair -> ExamineErrorHandler(loadingDialog, this).handle(pair) },
            { bean ->
                loadingDialog.dismiss()
                // Each successful check posts a new VersionInfo, so observers react again even if
                // the version is unchanged.
                mVersionInfo.value =
                    Gson().fromJson(Gson().toJson(bean.result), VersionInfo::class.java)
            })
    }

    //获取购买字典项
    fun findBuyingDict(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ SystemRepository.findBuyingDict() },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The buying dictionary is parsed with the same JSON round trip into a single
                // BuyingDict object.
                mBuyingDict.value =
                    Gson().fromJson(Gson().toJson(bean.result), BuyingDict::class.java)
            })
    }

    //获取律所对应律师列表
    fun lawyerListByLawyerOfficeId(officeId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ SystemRepository.lawyerListByLawyerOfficeId(officeId) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The TypeToken keeps the List<Lawyer> element type, which erasure would otherwise
                // lose. Without it, Gson would fill the list with generic maps instead of Lawyer
                // objects.
                mLawyerList.value = Gson().fromJson<List<Lawyer>>(
                    Gson().toJson(bean.result),
                    object : TypeToken<List<Lawyer>>() {}.type
                )
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    val mOssKey = MutableLiveData<OssConfig>()
    val mLogout = MutableLiveData<String>()
    val mVersionInfo = MutableLiveData<VersionInfo>()
    val mBuyingDict = MutableLiveData<BuyingDict>()
    /**
     * Three methods write this field: lawyerListByLawyerOfficeId,
     * lawyerListByLawyerOfficeIdAndAssetManage and findRecommendByAssetManage. Each one replaces
     * the whole list, so the response that arrives last wins.
     */
    val mLawyerList = MutableLiveData<List<Lawyer>>()
    /**
     * Filled only by bannerList, which shows no dialog.
     */
    val mBannerList = MutableLiveData<List<Banner>>()
    /**
     * Filled only by announcementMarquee, parsed the same two-shape way as banners.
     */
    val mAnnounceMarquee = MutableLiveData<List<Announce>>()
    /**
     * Filled by listByAssetManage. Each response replaces the whole list, so loading another pageNo
     * does not append to the earlier page.
     */
    val mOfficeList = MutableLiveData<List<SettledOffice>>()
    val mTagVOs = MutableLiveData<List<TagVO>>()
    val mOfficeDetail = MutableLiveData<SettledOfficeDetail>()
    val mLawyerDetail = MutableLiveData<LawyerDetail>()
    val mFeedback = MutableLiveData<String>()
    val mOfficeStatistics = MutableLiveData<OfficeStatistics>()
    val mConsumerPhone = MutableLiveData<String>()
    val mDictItems = MutableLiveData<List<CheckedValue>>()
    val mCheckOriginalPass = MutableLiveData<String>()
    val mConfirmNewUsername = MutableLiveData<String>()
    val mApplicationInformation = MutableLiveData<String>()
    val mQrCompanyInfo = MutableLiveData<QrCompanyInfo>()
    val mQrCompanyJoin = MutableLiveData<String>()
    val mCancelUser = MutableLiveData<String>()
    val mSignOutCompany = MutableLiveData<String>()
    /**
     * Written by every failure lambda in this class that posts pair.second directly. A new message
     * replaces the previous one.
     */
    val mError = MutableLiveData<String>()

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //查询首页Banner
    fun bannerList() {
        // No dialog is shown here, so banners load silently and only a failure surfaces, through
        // mError.
        launch({ bannerListRequest() },
            { pair -> mError.value = pair.second },
            { bean ->
                val json = Gson().toJson(bean.result)
                // result is either a page object holding "records" or the list itself
                mBannerList.value = try {
                    // For {"records":[...]}, the object branch reads the records array. For a bare
                    // [...], the JSONObject constructor throws because the text is an array, and
                    // the catch parses the whole text as a list.
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records"))
                        Gson().fromJson<List<Banner>>(
                            jsonObject.getJSONArray("records").toString(),
                            object : TypeToken<List<Banner>>() {}.type
                        )
                    else Gson().fromJson<List<Banner>>(json, object : TypeToken<List<Banner>>() {}.type)
                } catch (e: Exception) {
                    // With a bare-list response this trace is printed on every normal load, not
                    // only on real errors.
                    e.printStackTrace()
                    Gson().fromJson<List<Banner>>(json, object : TypeToken<List<Banner>>() {}.type)
                }
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //获取轮播公告
    fun announcementMarquee(displayPlatform: Int) {
        // displayPlatform is forwarded unchanged to the request. Like bannerList, this call shows
        // no dialog.
        launch({ announcementMarqueeRequest(displayPlatform) },
            { pair -> mError.value = pair.second },
            { bean ->
                val json = Gson().toJson(bean.result)
                // result is either a page object holding "records" or the list itself
                mAnnounceMarquee.value = try {
                    // This uses the same records-or-array parsing as bannerList. Keep the two in
                    // step if the page format changes.
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("records"))
                        Gson().fromJson<List<Announce>>(
                            jsonObject.getJSONArray("records").toString(),
                            object : TypeToken<List<Announce>>() {}.type
                        )
                    else Gson().fromJson<List<Announce>>(json, object : TypeToken<List<Announce>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Gson().fromJson<List<Announce>>(json, object : TypeToken<List<Announce>>() {}.type)
                }
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //查询律所列表
    fun listByAssetManage(
        pageSize: Int,
        pageNo: Int,
        loadingDialog: LoadingDialog?,
        params: JsonObject? = null
    ) {
        // A null dialog just skips show and dismiss, so the same method serves loads with and
        // without a dialog. params defaults to null when no filter is given.
        loadingDialog?.show()
        // pageSize, pageNo and params pass straight to the request. The success helper receives
        // the dialog, so dismissing it after a successful load is left to that helper.
        launch({ listByAssetManageRequest(pageSize, pageNo, params) },
            { pair -> listByAssetManageError(loadingDialog, pair) },
            { bean -> listByAssetManageSuccess(bean, loadingDialog) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //查询所有服务领域字典项
    fun lawyerOfficeTagList(loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        // The failure branch dismisses the dialog here. The success branch passes it on to
        // lawyerOfficeTagListSuccess.
        launch({ SystemRepository.lawyerOfficeTagList() },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean -> lawyerOfficeTagListSuccess(bean, loadingDialog) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //查询律所详情
    fun queryLawyerOfficeByIdAndAssetManage(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // The detail result goes to LawyerOfficeDetailHandler together with this view model,
        // rather than being parsed inline like the lawyer detail below.
        launch(
            { queryLawyerOfficeByIdAndAssetManageRequest(id) },
            { pair -> queryLawyerOfficeByIdAndAssetManageError(loadingDialog, pair) },
            { bean -> LawyerOfficeDetailHandler(loadingDialog, this).handle(bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //获取律所对应律师列表
    fun lawyerListByLawyerOfficeIdAndAssetManage(officeId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // This uses a different repository call from lawyerListByLawyerOfficeId but writes the
        // same mLawyerList. Screens observing that field receive either result.
        launch(
            { SystemRepository.lawyerListByLawyerOfficeIdAndAssetManage(officeId) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mLawyerList.value = Gson().fromJson<List<Lawyer>>(
                    Gson().toJson(bean.result),
                    object : TypeToken<List<Lawyer>>() {}.type
                )
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //查询律师信息
    fun getLawyerInfoByAssetManage(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            { SystemRepository.getLawyerInfoByAssetManage(id) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The round trip turns the result into a single LawyerDetail.
                mLawyerDetail.value =
                    Gson().fromJson(Gson().toJson(bean.result), LawyerDetail::class.java)
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //资管反馈
    fun addFeedbackByAssetCompany(
        content: String,
        addressList: List<String>?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        // addressList may be null and is forwarded as-is. Both outcomes receive the dialog, so
        // dismissing it is left to those helpers.
        launch({ addFeedbackByAssetCompanyRequest(content, addressList) },
            { pair -> addFeedbackByAssetCompanyError(loadingDialog, pair) },
            { bean -> addFeedbackByAssetCompanySuccess(loadingDialog, bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //调研律所和律师数量
    fun lawyerOfficeStatistics(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch(
            { SystemRepository.lawyerOfficeStatistics() },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The office statistics come back as one OfficeStatistics object through the same
                // round trip.
                mOfficeStatistics.value =
                    Gson().fromJson(Gson().toJson(bean.result), OfficeStatistics::class.java)
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //获取客服联系电话
    fun getConsumerPhone(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ SystemRepository.getConsumerPhone() },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The safe call posts null when the result is null. Any non-null result is posted
                // as its toString text, whatever its type.
                mConsumerPhone.value = bean.result?.toString()
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //根据字典编码获取字典项
    fun getDictItems(dictCode: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ SystemRepository.getDictItems(dictCode) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                // The dictionary entries arrive as a list, so a TypeToken is needed here as it was
                // for lawyers.
                mDictItems.value = Gson().fromJson<List<CheckedValue>>(
                    Gson().toJson(bean.result),
                    object : TypeToken<List<CheckedValue>>() {}.type
                )
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //获取推荐律所名录
    fun findRecommendByAssetManage(pageSize: Int, pageNo: Int, loadingDialog: LoadingDialog?) {
        // The dialog is optional, as in listByAssetManage.
        loadingDialog?.show()
        launch({ SystemRepository.findRecommendByAssetManage(pageSize, pageNo) },
            { pair ->
                loadingDialog?.dismiss()
                // A failure here posts to mError and leaves mLawyerList at its previous value.
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                // The recommended lawyers come as a page of records or a bare list.
                mLawyerList.value = parseRecordsOrArray<Lawyer>(bean.result)
            })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //校验原用户名和密码
    fun checkOriginalUsernameAndPassword(
        phone: String,
        password: String,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        // The request object is built and then invoked. The dialog, which may be null, goes to
        // both handlers along with this view model.
        launch({ CheckOriginalUsernameAndPasswordRequest(phone, password)() },
            { pair -> CheckOriginalUsernameErrorHandler(loadingDialog, this).handle(pair) },
            { bean -> CheckOriginalPassHandler(loadingDialog, this).handle(bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //确定新用户名和密码
    fun confirmNewUsername(
        phone: String,
        captcha: String,
        oldPhone: String,
        password: String,
        loadingDialog: LoadingDialog?
    ) {
        // A null dialog makes this show a no-op. Both handlers receive the same nullable
        // reference.
        loadingDialog?.show()
        // All four arguments are Strings passed by position, so a swapped order would still
        // compile; keep it matching the repository's signature.
        launch({ ConfirmNewUsernameRequest(phone, captcha, oldPhone, password)() },
            { pair -> ConfirmNewUsernameErrorHandler(loadingDialog, this).handle(pair) },
            { bean -> ConfirmNewUsernameSuccessHandler(loadingDialog, this).handle(bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //申请信息
    fun applicationInformation(
        batchNumber: String?,
        creditorCompany: String?,
        debtorName: String?,
        reason: String?,
        loadingDialog: LoadingDialog
    ) {
        loadingDialog.show()
        launch({
            // All four fields are nullable and are forwarded as given, without checking them
            // first.
            applicationInformationRequest(
                batchNumber,
                creditorCompany,
                debtorName,
                reason
            )
        },
            { pair -> applicationInformationError(loadingDialog, pair) },
            { bean -> applicationInformationSuccess(loadingDialog, bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //扫描二维码获取二维码对应信息
    fun scanQrCodeFindInformation(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // The scanned id is passed straight into the request object, which is then invoked. The
        // dialog goes to both handlers.
        launch({ ScanQrCodeFindInformationRequest(id)() },
            { pair -> ScanQrCodeFindInformationErrorHandler(loadingDialog, this).handle(pair) },
            { bean -> ScanQrCodeFindInformationResultHandler(loadingDialog, this).handle(bean) })
    }

    //扫描二维码将所属机构加入二维码机构
    fun scanQrCodeJoinCompany(
        companyId: String,
        referrerId: String,
        realName: String,
        referrerName: String,
        loadingDialog: LoadingDialog
    ) {
        // The dialog is shown before the join request starts.
        loadingDialog.show()
        // All four arguments are Strings passed by position, so a swapped order would still
        // compile; keep it matching the repository's signature.
        launch(
            { ScanQrCodeJoinCompanyRequest(companyId, referrerId, realName, referrerName)() },
            { pair -> ScanQrCodeJoinCompanyErrorHandler(loadingDialog, this).handle(pair) },
            { bean -> ScanQrCodeJoinCompanyResultHandler(loadingDialog, this).handle(bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //注销用户
    fun cancelUser(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // Both outcomes go to handler objects that receive the dialog and this view model.
        launch({ cancelUserRequest() }, { pair -> CancelUserErrorHandler(loadingDialog, this).handle(pair) },
            { bean -> CancelUserSuccessHandler(loadingDialog, this).handle(bean) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    //退出机构
    fun signOutCompany(loadingDialog: LoadingDialog) {
        loadingDialog.show()
        // SignOutCompanyRequest is built and invoked in one expression. The dialog goes to both
        // outcome helpers, which are left to close it.
        launch({ SignOutCompanyRequest()() }, { pair -> signOutCompanyError(loadingDialog, pair) },
            { bean -> signOutCompanySuccess(loadingDialog, bean) })
    }
}
