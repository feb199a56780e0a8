package com.pelbetro.assetsmanage.ui.casesource.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * The dialog is dismissed first; mError must be a MutableLiveData or this throws.
 */
fun commissionAssetError(loadingDialog: LoadingDialog, model:LawyerFirmViewModel, it: Pair<Int, String>) {
    loadingDialog.dismiss()
    (model.mError as MutableLiveData<String>).value = it.second
}
