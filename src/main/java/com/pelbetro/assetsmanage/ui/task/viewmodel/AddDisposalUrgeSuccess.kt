/*
 * On a successful urge request, dismisses any loading dialog and sets mAddDisposalUrge to a fixed
 * text.
 */
package com.pelbetro.assetsmanage.ui.task.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class AddDisposalUrgeSuccess(
    private val loadingDialog: LoadingDialog?,
    private val model: TaskViewModel
) {

    suspend fun handle(it: HttpBean) {
        loadingDialog?.let { dialog -> dialog.dismiss() }
        // The response body is ignored, so observers see the same literal on every success.
        model.mAddDisposalUrge.value = "催更成功"
    }
}
