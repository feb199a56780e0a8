/*
 * On a successful logout, closes the loading dialog and publishes the response message through
 * mLogout.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

internal suspend fun SystemViewModel.logoutSuccess(bean: HttpBean, loadingDialog: LoadingDialog) {
    loadingDialog.dismiss()
    mLogout.value = bean.message
}
