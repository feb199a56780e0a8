package com.pelbetro.assetsmanage.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * The app's activity: the frame's activity with a loading dialog and view models scoped to it.
 */
abstract class BaseActivity : com.alnonor.frame.core.base.activity.BaseActivity() {

    val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    fun <T : ViewModel> createViewModel(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)

    override fun onDestroy() {
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
        super.onDestroy()
    }
}
