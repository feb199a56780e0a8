package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * The dialog is dismissed first, then the message goes to mError.
 */
fun commissionAssetError(loadingDialog: LoadingDialog, model:LawyerFirmViewModel, it: Pair<Int, String>) {
    loadingDialog.dismiss()
    model.mError.value = it.second
}
