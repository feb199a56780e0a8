package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

/**
 * 忘记密码、找回密码
 * @param phone String
 * @param verifyCode String
 * @param password String
 * @param newPassword String
 * @return HttpBean
 */
suspend fun LoginViewModel.forgetPasswordRequest(
        phone: String,
        verifyCode: String,
        password: String,
        newPassword: String
):HttpBean{
    // Both passwords are Strings, so swapping password and newPassword would still compile; keep
    // the order.
    return LoginRepository.forgetPassword(phone, verifyCode, password, newPassword)
}
