package com.pelbetro.assetsmanage.bean

/**
 * Detail of one message: HTML content, an optional JSON parameter string (assetId, matchingNumber)
 * and, for type 2, the order to confirm.
 */
data class NewsInfo(
    val id: String?,
    val title: String?,
    val content: String,
    val newParameter: String?,
    val type: Int,
    val orderId: String
)
