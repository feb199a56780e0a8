/*
 * Closes the dialog when present and stores the response message in mConfirmNewUsername, mirroring
 * the error handler, which writes to mError instead.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class ConfirmNewUsernameSuccessHandler constructor(private val loadingDialog: LoadingDialog?,
                                                           private val model: SystemViewModel) {
    fun handle(bean: HttpBean) {
        loadingDialog?.dismiss()
        model.mConfirmNewUsername.value = bean.message
    }
}
