package com.pelbetro.assetsmanage.bean

/**
 * Unread message counts from queryUnreadQuantity: in all, and per group (system, debt news, payback).
 */
data class MsgUnreadNumber(
    val total: Int,
    val sysTotal: Int,
    val debtTotal: Int,
    val paybackTotal: Int
)
