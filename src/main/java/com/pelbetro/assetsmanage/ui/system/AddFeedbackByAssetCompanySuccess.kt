/*
 * Closes the loading dialog, then sets mFeedback to the message of the returned HttpBean.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 反馈意见请求成功
 */
fun SystemViewModel.addFeedbackByAssetCompanySuccess(
    loadingDialog: LoadingDialog,
    result: HttpBean
) {
    loadingDialog.dismiss()
    mFeedback.value = result.message
}
