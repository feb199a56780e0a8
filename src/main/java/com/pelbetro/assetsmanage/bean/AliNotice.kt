package com.pelbetro.assetsmanage.bean

/**
 * The extension field of a clicked push notice: type 1 is a payback message (opened in PayActivity),
 * any other type a message (opened in its detail); id is the message's id either way.
 */
data class AliNotice(
    val type: Int,
    val id: String?
)
