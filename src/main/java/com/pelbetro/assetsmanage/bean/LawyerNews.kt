package com.pelbetro.assetsmanage.bean

import java.io.Serializable

/**
 * One message row of the notice centre. type: 0 system, 1 payback (status 0 to pay, 1 in review,
 * 2 approved, 3 rejected), 2 superior confirm, 3 announcement. newGroup picks the icon and
 * msgStatus 1 means read. Serializable so it can be passed in an Intent.
 */
data class LawyerNews(
    val id: String,
    val type: Int,
    val status: Int,
    val orderId: String?,
    val reasonForRejection: String?,
    val newGroup: Int,
    val msgStatus: Int,
    val createTime: String?,
    val title: String?,
    val content: String?
) : Serializable
