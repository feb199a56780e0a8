/*
 * Failure path for the office-by-id query: closes the dialog and sends the error text to mError.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal suspend fun SystemViewModel.queryLawyerOfficeByIdAndAssetManageError(loadingDialog: LoadingDialog, pair: Pair<Int, String>) {
    loadingDialog.dismiss()
    mError.value = pair.second
}
