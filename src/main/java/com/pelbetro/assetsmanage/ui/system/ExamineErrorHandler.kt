/*
 * Closes the required loading dialog and posts the failure message to mError when the examine call
 * reports an error.
 */
package com.pelbetro.assetsmanage.ui.system


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * The dialog is non-null here.
 */
internal class ExamineErrorHandler constructor(private val loadingDialog: LoadingDialog,
                                              private val model: SystemViewModel) {
    fun handle(pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        // Only the String half of the pair reaches the view model.
        model.mError.value = pair.second
    }
}
