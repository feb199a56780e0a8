/*
 * Closes the loading dialog if one was given, then stores the response message in
 * mCheckOriginalPass.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class CheckOriginalPassHandler constructor(private val loadingDialog: LoadingDialog?,
                                                        private val model: SystemViewModel) {
    fun handle(bean: HttpBean) {
        // A null dialog is skipped, so the handler also works without a dialog on screen.
        loadingDialog?.dismiss()
        model.mCheckOriginalPass.value = bean.message
    }
}
