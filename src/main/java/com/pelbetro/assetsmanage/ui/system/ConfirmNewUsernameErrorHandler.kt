/*
 * Closes the optional loading dialog and writes the failure text to mError, the same value that
 * every error handler shown here sets.
 */
package com.pelbetro.assetsmanage.ui.system


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class ConfirmNewUsernameErrorHandler constructor(private val loadingDialog: LoadingDialog?,
                                                         private val model: SystemViewModel) {
    fun handle(pair: Pair<Int, String>) {
        loadingDialog?.dismiss()
        model.mError.value = pair.second
    }
}
