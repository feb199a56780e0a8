/*
 * Exposes the disposal, asset, case-centre and unread-status results as LiveData, with one field
 * per request and every failure sent to the shared mError. Each method shows the optional loading
 * dialog and starts the repository call through launch. In both the error callback and the success
 * callback it dismisses the dialog before posting a value. List responses go through
 * parseRecordsOrArray, so either a paged object or a bare array becomes a list.
 */
package com.pelbetro.assetsmanage.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.base.BaseViewModel
import com.pelbetro.assetsmanage.bean.CaseCentre
import com.pelbetro.assetsmanage.bean.Disposal
import com.pelbetro.assetsmanage.bean.UnReadNewsStatus
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog
import com.pelbetro.assetsmanage.ui.main.repository.DisposalRepository

/**
 * 处置 / 资产列表
 */
class DisposalViewModel : BaseViewModel() {

    val mDisposalList = MutableLiveData<List<Disposal>>()
    val mAllDisposalList = MutableLiveData<List<Disposal>>()
    val mCaseCentre = MutableLiveData<List<CaseCentre>>()
    val mUnReadNewsStatus = MutableLiveData<UnReadNewsStatus>()
    /**
     * This field is shared by every request here, so an observer cannot tell which call failed; it
     * receives only the message half of the error pair.
     */
    val mError = MutableLiveData<String>()

    //处置任务列表
    fun disposalList(
        disposalStatus: Int?,
        debtorName: String?,
        pageSize: Int,
        pageNo: Int,
        params: JsonObject?,
        loadingDialog: LoadingDialog?
    ) {
        loadingDialog?.show()
        launch({ DisposalRepository.disposalList(disposalStatus, debtorName, pageSize, pageNo, params) },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                // A null or unparsable result posts an empty list rather than nothing, so
                // observers still run and can show an empty state.
                mDisposalList.value = parseRecordsOrArray<Disposal>(bean.result)
            })
    }

    //我的资产(全部债权)
    fun allAssetsByAssetManage(params: JsonObject, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({ DisposalRepository.allAssetsByAssetManage(params) },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mAllDisposalList.value = parseRecordsOrArray<Disposal>(bean.result)
            })
    }

    //案件中心: callers pass pageSize first, the service takes pageNo first
    fun caseCentre(pageSize: Int, pageNo: Int, loadingDialog: LoadingDialog?) {
        loadingDialog?.show()
        launch({ DisposalRepository.caseCentre(pageNo, pageSize) },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                mCaseCentre.value = parseRecordsOrArray<CaseCentre>(bean.result)
            })
    }

    //处置类未读小红点
    fun findUnReadNewsStatus(loadingDialog: LoadingDialog? = null) {
        loadingDialog?.show()
        launch({ DisposalRepository.findUnReadNewsStatus() },
            { pair ->
                loadingDialog?.dismiss()
                mError.value = pair.second
            },
            { bean ->
                loadingDialog?.dismiss()
                // Round-trips the untyped result through JSON into UnReadNewsStatus. A null result
                // serialises to JSON null and parses back to null, which leaves mUnReadNewsStatus
                // unchanged.
                Gson().fromJson(Gson().toJson(bean.result), UnReadNewsStatus::class.java)?.let {
                    mUnReadNewsStatus.value = it
                }
            })
    }
}
