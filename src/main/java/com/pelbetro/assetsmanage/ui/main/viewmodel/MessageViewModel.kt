package com.pelbetro.assetsmanage.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.Announce
import com.pelbetro.assetsmanage.bean.LawyerNews
import com.pelbetro.assetsmanage.bean.MsgUnreadNumber
import com.pelbetro.assetsmanage.bean.NewsInfo
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.main.repository.MessageRepository

/**
 * 消息 / 公告
 */
class MessageViewModel : BaseViewModel() {

    val mLawyerNews = MutableLiveData<List<LawyerNews>>()
    val mNewsInfo = MutableLiveData<NewsInfo>()
    val mSuperiorConfirmPush = MutableLiveData<String>()
    val mMsgUnreadNumber = MutableLiveData<MsgUnreadNumber>()
    val mUploadSuccess = MutableLiveData<String>()
    val mAnnounceList = MutableLiveData<List<Announce>>()
    val mAnnounceDetail = MutableLiveData<Announce>()
    val mError = MutableLiveData<String>()

    //通知中心列表
    fun getLawyerNews(pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog? = null) {
        loadingDialog?.show()
        launch({ MessageRepository.getLawyerNews(pageNo, pageSize) },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mLawyerNews.value = parseRecordsOrArray<LawyerNews>(bean.result)
            })
    }

    //通知详情
    fun newsInfo(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ MessageRepository.newsInfo(id) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                Gson().fromJson(Gson().toJson(bean.result), NewsInfo::class.java)?.let {
                    mNewsInfo.value = it
                }
            })
    }

    //上级委案推送客服确认
    fun superiorConfirmPush(orderId: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ MessageRepository.superiorConfirmPush(orderId) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                mSuperiorConfirmPush.value = bean.message
            })
    }

    //未读消息数
    fun queryUnreadQuantity(loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({ MessageRepository.queryUnreadQuantity() },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                Gson().fromJson(Gson().toJson(bean.result), MsgUnreadNumber::class.java)?.let {
                    mMsgUnreadNumber.value = it
                }
            })
    }

    //提交回款凭证
    fun uploadPaymentMethod(orderId: String, certificate: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ uploadPaymentMethod(orderId, certificate) },
            { pair -> showUploadPaymentMethodFailure(loadingDialog, pair) },
            { bean -> showUploadPaymentMethodSuccess(loadingDialog, bean) })
    }

    //公告列表
    fun announcementList(displayPlatform: Int, pageNo: Int, pageSize: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({ MessageRepository.announcementList(displayPlatform, pageNo, pageSize) },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mAnnounceList.value = parseRecordsOrArray<Announce>(bean.result)
            })
    }

    //公告详情
    fun announceDetail(id: String, loadingDialog: LoadingDialog) {
        loadingDialog.show()
        launch({ MessageRepository.announceDetail(id) },
            { pair ->
                loadingDialog.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog.dismiss()
                Gson().fromJson(Gson().toJson(bean.result), Announce::class.java)?.let {
                    mAnnounceDetail.value = it
                }
            })
    }
}
