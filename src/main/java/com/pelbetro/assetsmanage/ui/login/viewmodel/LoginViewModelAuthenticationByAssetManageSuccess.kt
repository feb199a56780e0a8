/*
 * Success handler for individual verification that dismisses the loading dialog and passes the
 * bean's message to mAuth2.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun LoginViewModel.authenticationByAssetManageSuccess(
    loadingDialog: LoadingDialog,
    run: LoginViewModel,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    run.mAuth2.value = bean.message
}
