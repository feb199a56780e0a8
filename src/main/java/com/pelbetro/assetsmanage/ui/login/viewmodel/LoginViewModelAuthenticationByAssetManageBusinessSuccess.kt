/*
 * Success handler for business verification that dismisses the loading dialog and publishes the
 * response bean's message.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

fun LoginViewModel.authenticationByAssetManageBusinessSuccess(
    loadingDialog: LoadingDialog,
    run: LoginViewModel,
    bean: HttpBean
) {
    loadingDialog.dismiss()
    // This is the same mAuth2 field that the individual path's success handler sets, so observers
    // cannot tell the two paths apart.
    run.mAuth2.value = bean.message
}
