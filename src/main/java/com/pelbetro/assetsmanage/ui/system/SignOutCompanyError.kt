/*
 * Dismisses the loading dialog, then posts the pair's message text to mError for observers.
 */
package com.pelbetro.assetsmanage.ui.system


import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

// 退出企业失败
internal suspend fun SystemViewModel.signOutCompanyError(dialog: LoadingDialog, pair: Pair<Int, String>) {
    dialog.dismiss()
    mError.value = pair.second
}
