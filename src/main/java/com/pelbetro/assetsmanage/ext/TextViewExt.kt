/*
 * Lets form screens read a required field in one call, throwing instead of returning blank text.
 */
package com.pelbetro.assetsmanage.ext

import android.widget.TextView

/**
 * 取去掉首尾空白的文本；为空时抛出 RuntimeException(errorMsg)，由调用方统一提示
 */
fun TextView.nonNullValue(errorMsg: String): String {
    val value = text?.toString()?.trim() ?: ""
    if (value.isEmpty()) throw RuntimeException(errorMsg)
    return value
}
