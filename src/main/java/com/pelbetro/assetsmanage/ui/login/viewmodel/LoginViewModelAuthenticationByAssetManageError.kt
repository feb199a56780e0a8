/*
 * Failure handler for individual verification that closes the loading dialog and then reports the
 * error message.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun LoginViewModel.authenticationByAssetManageError(
    loadingDialog: LoadingDialog,
    run: LoginViewModel,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    // Only pair.second reaches mError, and the Int code is dropped.
    run.mError.value = pair.second
}
