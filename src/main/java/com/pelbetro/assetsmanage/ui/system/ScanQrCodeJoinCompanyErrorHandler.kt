/*
 * Handles a failed join request by closing the loading dialog and publishing only the error text,
 * ignoring the code.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class ScanQrCodeJoinCompanyErrorHandler(
    private val loadingDialog: LoadingDialog,
    private val model: SystemViewModel
) {

    fun handle(pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        model.mError.value = pair.second
    }
}
