/*
 * On a successful join, closes the loading dialog and publishes the response message, not the
 * result payload, to the view model's join field.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal class ScanQrCodeJoinCompanyResultHandler(
    private val loadingDialog: LoadingDialog,
    private val model: SystemViewModel
) {
    fun handle(bean: HttpBean) {
        loadingDialog.dismiss()
        model.mQrCompanyJoin.value = bean.message
    }
}
