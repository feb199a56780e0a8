package com.pelbetro.assetsmanage.ui.system

import androidx.lifecycle.MutableLiveData

import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * The dialog is non-null here; the cast throws unless mError is a MutableLiveData.
 */
internal class ExamineErrorHandler constructor(private val loadingDialog: LoadingDialog,
                                              private val model: SystemViewModel) {
    fun handle(pair: Pair<Int, String>) {
        loadingDialog.dismiss()
        (model.mError as MutableLiveData<String>).value = pair.second
    }
}
