/*
 * After a delete succeeds, dismisses the non-null loading dialog and forwards the server's own
 * message to mDeleteDisposalRecord for observers.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class DelDisposalRecordSuccess(
    private val loadingDialog: LoadingDialog,
    private val model: TaskViewModel
) {

    suspend fun handle(it: HttpBean) {
        loadingDialog.dismiss()
        model.mDeleteDisposalRecord.value = it.message
    }
}
