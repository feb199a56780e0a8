/*
 * Reports whether the first code point of a string, including a surrogate pair, belongs to the Han
 * script. Null or empty input gives false.
 */
package com.pelbetro.assetsmanage.utils

/**
 * 字符串工具
 */
object StringUtils {

    /**
     * 首字符是否是汉字
     */
    fun isFirstChinese(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false
        return Character.UnicodeScript.of(str.codePointAt(0)) == Character.UnicodeScript.HAN
    }
}
