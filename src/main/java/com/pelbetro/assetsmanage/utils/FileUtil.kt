/*
 * Reads a UTF-8 text file from the app's assets; on any failure it prints the stack trace and
 * returns an empty string. It also maps a file extension, matched case-insensitively, to a mipmap
 * icon id. Any extension not listed, including an empty one, gets the pdf icon.
 */
package com.pelbetro.assetsmanage.utils

import android.content.Context
import com.pelbetro.assetsmanage.R

/**
 * 文件工具
 */
object FileUtil {

    /**
     * 读取 assets 下的文本文件，失败时返回空串
     */
    fun getAssets(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 按扩展名取文件类型图标
     */
    fun getFileType(extension: String): Int = when (extension.lowercase()) {
        "doc", "docx", "word" -> R.mipmap.ic_extra_doc
        "ppt", "pptx" -> R.mipmap.ic_extra_ppt
        "xls", "xlsx", "excel" -> R.mipmap.ic_extra_xls
        "rar" -> R.mipmap.ic_extra_rar
        "zip" -> R.mipmap.ic_extra_zip
        "txt", "text" -> R.mipmap.ic_extra_txt
        else -> R.mipmap.ic_extra_pdf
    }
}
