/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.pelbetro.assetsmanage.utils

import java.security.MessageDigest

/**
 * 加密工具
 */
object EncryptUtil {

    /**
     * 字符串的 MD5（32位小写十六进制）
     */
    fun md5(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
