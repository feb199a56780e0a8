/*
 * Computes the MD5 of a file's contents by streaming it through MessageDigest in 8 KB chunks and
 * returns 32 lowercase hex characters. It returns an empty string when the path is not a regular
 * file or reading fails.
 */
package com.pelbetro.assetsmanage.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 文件 MD5
 */
object MD5 {

    /**
     * 文件内容的 MD5（32位小写十六进制）；文件不存在或读取失败时返回空串
     */
    fun getFileMD5(file: File): String {
        if (!file.isFile) return ""
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var len = input.read(buffer)
                while (len != -1) {
                    digest.update(buffer, 0, len)
                    len = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            ""
        }
    }
}
