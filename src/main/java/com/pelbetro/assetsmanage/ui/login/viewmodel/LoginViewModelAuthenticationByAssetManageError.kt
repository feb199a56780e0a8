package com.pelbetro.assetsmanage.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * Only pair.second reaches mError; the Int in pair.first is dropped.
 */
fun LoginViewModel.authenticationByAssetManageError(
    loadingDialog: LoadingDialog,
    run: LoginViewModel,
    pair: Pair<Int, String>
) {
    loadingDialog.dismiss()
    (run.mError as MutableLiveData<String>).value = pair.second
}
