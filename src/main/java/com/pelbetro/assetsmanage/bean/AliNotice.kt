package com.pelbetro.assetsmanage.bean

/**
 * The extension field of a clicked push notice: type 1 is a payback order (id = order id), any
 * other type a message (id = news id).
 */
data class AliNotice(
    val type: Int,
    val id: String?
)
