/*
 * Suspending LoginViewModel extension that hands the id straight to LoginRepository.getLawyerInfo
 * and returns its HttpBean.
 */
package com.pelbetro.assetsmanage.ui.login.viewmodel

import com.pelbetro.assetsmanage.bean.HttpBean
import com.pelbetro.assetsmanage.ui.login.repository.LoginRepository

/**
 * 获取律所用户信息，单个
 * @param id String
 * @return HttpBean
 */
suspend fun LoginViewModel.getLawyerInfoRequest(
        id: String
):HttpBean{
    return LoginRepository.getLawyerInfo(id)
}
