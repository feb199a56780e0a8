/*
 * Dismisses the loading dialog, then posts the response message to mSignOutCompany so observers
 * learn the sign-out succeeded.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

// 退出企业成功
internal suspend fun SystemViewModel.signOutCompanySuccess(dialog: LoadingDialog, bean: HttpBean) {
    dialog.dismiss()
    mSignOutCompany.value = bean.message
}
