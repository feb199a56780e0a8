/*
 * Here the dialog is non-null, so it is dismissed directly before the pair's message goes to
 * model.mError.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class DelDisposalRecordError(
    private val loadingDialog: LoadingDialog,
    private val model: TaskViewModel
) {

    suspend fun handle(it: Pair<Int, String>) {
        loadingDialog.dismiss()
        model.mError.value = it.second
    }
}
