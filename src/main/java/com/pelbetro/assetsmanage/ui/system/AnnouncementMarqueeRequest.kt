package com.pelbetro.assetsmanage.ui.system

/**
 * 跑马灯消息
 */
suspend fun SystemViewModel.announcementMarqueeRequest(
    displayPlatform: Int
) = SystemRepository.announcementMarquee(displayPlatform)
