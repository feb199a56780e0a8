/*
 * Closes the loading dialog, then publishes the failure's message text to the view model's mError
 * value.
 */
package com.pelbetro.assetsmanage.ui.system


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class CancelUserErrorHandler constructor(private val loadingDialog: LoadingDialog,
                                                 private val model: SystemViewModel) {
    fun handle(pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        // Only the pair's String is read; its Int is ignored.
        model.mError.value = pair.second
    }
}
