package com.pelbetro.assetsmanage.bean

/**
 * Unread disposal news count from findUnReadNewsStatus.
 */
data class UnReadNewsStatus(
    val count: Int
)
