package com.pelbetro.assetsmanage.ui.system

import androidx.lifecycle.MutableLiveData

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * The dialog may be null. The cast throws unless mError really is a MutableLiveData.
 */
internal class CheckOriginalUsernameErrorHandler constructor(private val loadingDialog: LoadingDialog?,
                                                            private val model: SystemViewModel) {
    fun handle(pair: Pair<Int, String>) {
        loadingDialog?.dismiss()
        (model.mError as MutableLiveData<String>).value = pair.second
    }
}
