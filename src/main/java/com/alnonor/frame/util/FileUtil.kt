package com.alnonor.frame.util

object FileUtil {
    /** "a/b/report.pdf" -> "report" */
    fun getFileNameWithoutExtension(path: String): String =
        path.substringAfterLast('/').substringBeforeLast('.')

    /** "a/b/report.pdf" -> "pdf" (empty when there is none) */
    fun getFileExtension(path: String): String {
        val name = path.substringAfterLast('/')
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }
}
