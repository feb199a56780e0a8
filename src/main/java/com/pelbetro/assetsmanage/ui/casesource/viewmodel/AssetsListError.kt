/*
 * Dismisses the loading dialog, then puts the pair's message string into the model's mError.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun assetsListError(loadingDialog: LoadingDialog,model:LawyerFirmViewModel, it: Pair<Int, String>) {
    loadingDialog.dismiss()
    model.mError.value = it.second
}
