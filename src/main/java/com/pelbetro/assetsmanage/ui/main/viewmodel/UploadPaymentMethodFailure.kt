package com.pelbetro.assetsmanage.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * Only the message half of the pair reaches mError; the Int is ignored.
 */
fun MessageViewModel.showUploadPaymentMethodFailure(mLoadingDialog: LoadingDialog, it: Pair<Int, String>) {
    mLoadingDialog.dismiss()
    (mError as MutableLiveData<String>).value = it.second
}
