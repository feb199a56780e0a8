package com.pelbetro.assetsmanage.bean

/**
 * One announcement (公告), as listed by announcementMarquee / queryList and returned by getDetail.
 */
data class Announce(
    val id: String?,
    val title: String,
    val content: String?,
    val createTime: String?
)
