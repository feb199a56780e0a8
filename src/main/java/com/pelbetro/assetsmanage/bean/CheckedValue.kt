package com.pelbetro.assetsmanage.bean

/**
 * A dictionary item: title is the text shown, value the code sent back.
 */
data class CheckedValue(
    val title: String?,
    val value: String?
)
