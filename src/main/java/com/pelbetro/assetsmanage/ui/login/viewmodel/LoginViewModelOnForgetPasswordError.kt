package com.pelbetro.assetsmanage.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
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
    (mError as MutableLiveData<String>).value = pair.second
}
