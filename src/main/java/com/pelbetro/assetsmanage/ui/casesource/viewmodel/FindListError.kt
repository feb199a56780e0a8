/*
 * Dismisses the dialog only if it is non-null, then puts the pair's message string into mError.
 */
package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun findListError(loadingDialog: LoadingDialog?,model:LawyerFirmViewModel, pair: Pair<Int, String>) {
    loadingDialog?.dismiss()
    model.mError.value = pair.second
}
