package com.pelbetro.assetsmanage.ui.system

/**
 * 注销账号
 */
suspend fun SystemViewModel.cancelUserRequest() =
    SystemRepository.cancelUser()
