package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 找回密码错误
 * @param loadingDialog LoadingDialog
 * @param pair Pair<Int, String>
 */
fun LoginViewModel.onForgetPasswordError(loadingDialog: LoadingDialog,
                                              pair: Pair<Int, String>){
    // Only the message in pair.second reaches mError; the Int in pair.first is dropped.
    loadingDialog.dismiss()
    mError.value = pair.second
}
