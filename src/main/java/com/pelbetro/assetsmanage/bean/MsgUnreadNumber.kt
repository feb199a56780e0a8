package com.pelbetro.assetsmanage.bean

/**
 * Unread message count from queryUnreadQuantity.
 */
data class MsgUnreadNumber(
    val total: Int
)
