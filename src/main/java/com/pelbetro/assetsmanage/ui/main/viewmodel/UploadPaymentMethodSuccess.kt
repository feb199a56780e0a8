/*
 * Success handler for the upload: it closes the loading dialog, then publishes the returned
 * HttpBean's message through mUploadSuccess.
 */
package com.pelbetro.assetsmanage.ui.main.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun MessageViewModel.showUploadPaymentMethodSuccess(mLoadingDialog: LoadingDialog, it: HttpBean) {
    mLoadingDialog.dismiss()
    mUploadSuccess.value = it.message
}
