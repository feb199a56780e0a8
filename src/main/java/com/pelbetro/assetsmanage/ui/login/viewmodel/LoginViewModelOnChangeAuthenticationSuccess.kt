/*
 * On success, closes the loading dialog and posts the response message to mChangeAuth for
 * observers.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 修改律所链接成功
 * @param loadingDialog LoadingDialog
 * @param bean HttpBean
 */
fun LoginViewModel.onChangeAuthenticationSuccess(loadingDialog: LoadingDialog, bean: HttpBean){
    loadingDialog.dismiss()
    mChangeAuth.value = bean.message
}
