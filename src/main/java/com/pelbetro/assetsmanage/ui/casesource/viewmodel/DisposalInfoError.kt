/*
 * Dismisses the loading dialog and sets the model's mError to the pair's message string.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun disposalInfoError(loadingDialog: LoadingDialog, model:LawyerFirmViewModel, it: Pair<Int, String>) {
    loadingDialog.dismiss()
    model.mError.value = it.second
}
