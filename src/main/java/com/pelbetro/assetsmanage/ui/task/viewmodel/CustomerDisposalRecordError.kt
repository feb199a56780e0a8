/*
 * Failure path for the disposal record fetch: any loading dialog is closed and the pair's String
 * part becomes model.mError.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class CustomerDisposalRecordError(
    private val loadingDialog: LoadingDialog?,
    private val model: TaskViewModel
) {

    suspend fun handle(it: Pair<Int, String>) {
        loadingDialog?.let { dialog -> dialog.dismiss() }
        model.mError.value = it.second
    }
}
