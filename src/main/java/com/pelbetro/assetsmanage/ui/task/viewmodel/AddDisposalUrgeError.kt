/*
 * Dismisses the loading dialog, if one was supplied, and hands the error pair's message to the
 * model's mError.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class AddDisposalUrgeError(
    private val loadingDialog: LoadingDialog?,
    private val model: TaskViewModel
) {

    suspend fun handle(it: Pair<Int, String>) {
        loadingDialog?.let { dialog -> dialog.dismiss() }
        model.mError.value = it.second
    }
}
