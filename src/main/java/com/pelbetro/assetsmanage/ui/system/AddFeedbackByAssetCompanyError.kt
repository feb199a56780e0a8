/*
 * Closes the loading dialog, then stores only the string half of the error pair in mError.
 */
package com.pelbetro.assetsmanage.ui.system


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 反馈意见请求错误
 */
fun SystemViewModel.addFeedbackByAssetCompanyError(
    loadingDialog: LoadingDialog,
    error: Pair<Int, String>
) {
    loadingDialog.dismiss()
    mError.value = error.second
}
