/*
 * Failure handler for the upload: it closes the loading dialog, then posts the pair's String part
 * to mError and leaves its Int part unused.
 */
package com.pelbetro.assetsmanage.ui.main.viewmodel


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun MessageViewModel.showUploadPaymentMethodFailure(mLoadingDialog: LoadingDialog, it: Pair<Int, String>) {
    mLoadingDialog.dismiss()
    mError.value = it.second
}
