/*
 * Suspending LoginViewModel extension that forwards the JsonObject as is to
 * LoginRepository.editPersonalInformation and returns the HttpBean it yields.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

/**
 * 更新个人信息接口
 * @param json JsonObject
 * @return HttpBean
 */
suspend fun LoginViewModel.editPersonalInformationRequest(json: JsonObject):HttpBean{
    return LoginRepository.editPersonalInformation(json)
}
