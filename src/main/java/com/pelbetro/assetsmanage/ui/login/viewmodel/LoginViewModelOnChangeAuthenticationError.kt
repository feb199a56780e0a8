package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 修改律所链接失败
 * @param loadingDialog LoadingDialog
 * @param pair Pair<Int, String>
 */
fun LoginViewModel.onChangeAuthenticationError(loadingDialog: LoadingDialog, pair: Pair<Int, String>){
    // Dismiss first so the loading dialog is gone before the error message shows.
    loadingDialog.dismiss()
    mError.value = pair.second
}
