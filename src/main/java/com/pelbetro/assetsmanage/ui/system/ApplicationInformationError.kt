/*
 * Closes the loading dialog, then puts the error pair's string into mError; the Int is dropped.
 */
package com.pelbetro.assetsmanage.ui.system


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 资料申请请求错误
 */
fun SystemViewModel.applicationInformationError(
    loadingDialog: LoadingDialog,
    error: Pair<Int, String>
) {
    loadingDialog.dismiss()
    mError.value = error.second
}
