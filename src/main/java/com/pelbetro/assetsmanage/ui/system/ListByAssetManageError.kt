/*
 * Closes the optional loading dialog and publishes the error pair's message text to mError.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal suspend fun SystemViewModel.listByAssetManageError(loadingDialog: LoadingDialog?, pair: Pair<Int, String>) {
    loadingDialog?.dismiss()
    mError.value = pair.second
}
