/*
 * Closes the loading dialog, then sets mApplicationInformation to the message carried by the
 * returned HttpBean.
 */
package com.pelbetro.assetsmanage.ui.system

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.dialog.LoadingDialog

/**
 * 资料申请请求成功
 */
fun SystemViewModel.applicationInformationSuccess(
    loadingDialog: LoadingDialog,
    result: HttpBean
) {
    loadingDialog.dismiss()
    mApplicationInformation.value = result.message
}
