/*
 * Failure handler for business verification that closes the loading dialog and then posts the
 * error message.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun LoginViewModel.authenticationByAssetManageBusinessError(
    loadingDialog: LoadingDialog,
    run: LoginViewModel,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    // Writes to the passed run instance rather than the receiver, and uses only the String half of
    // the pair.
    run.mError.value = pair.second
}
