package com.pelbetro.assetsmanage.ui.system

/**
 * 获取 banner 列表
 */
suspend fun SystemViewModel.bannerListRequest() =
    SystemRepository.bannerList(1, 0)
