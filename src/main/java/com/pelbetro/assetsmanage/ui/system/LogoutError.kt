/*
 * Closes the loading dialog and sends the failed logout's message text to mError.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal suspend fun SystemViewModel.logoutError(loadingDialog: LoadingDialog, pair: Pair<Int, String>) {
    loadingDialog.dismiss()
    mError.value = pair.second
}
