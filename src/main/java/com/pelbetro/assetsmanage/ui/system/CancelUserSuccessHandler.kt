/*
 * For a successful response, closes the loading dialog and hands the response's message to the
 * view model's mCancelUser value.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class CancelUserSuccessHandler constructor(private val loadingDialog: LoadingDialog,
                                                 private val model: SystemViewModel) {
    fun handle(bean: HttpBean) {
        loadingDialog.dismiss()
        // No other field of the bean is read.
        model.mCancelUser.value = bean.message
    }
}
