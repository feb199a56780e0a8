/*
 * Suspending LoginViewModel extension that passes the JsonObject unchanged to
 * LoginRepository.editAssetCompanyByAssetManage and returns its HttpBean reply.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.google.gson.JsonObject
import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

/**
 * 更新律所用户信息，单个
 * @param json JsonObject
 * @return HttpBean
 */
suspend fun LoginViewModel.editAssetCompanyRequest(json: JsonObject):HttpBean{
    return LoginRepository.editAssetCompanyByAssetManage(json)
}
