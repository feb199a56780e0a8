/*
 * Resolves a file or content Uri to a readable local path. A file Uri gives its path directly, and
 * any other non-content scheme gives null. A content Uri is first tried as a document of the
 * external storage, downloads or media provider, or else through the MediaStore data column. If
 * that yields no readable path, the content is copied into the cache directory.
 */
package com.pelbetro.assetsmanage.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Uri 转文件路径
 */
object FileUtils {

    /**
     * 取 Uri 对应的本地绝对路径。无法直接得到路径时（例如云端文档或分区存储），
     * 把内容复制到应用缓存目录并返回副本路径；都失败时返回 null
     */
    fun getFileAbsolutePath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) {
            return uri.path
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.scheme, true)) {
            return null
        }
        // Query errors are treated like a missing path, so the copy fallback below still runs.
        val path = try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                getDocumentPath(context, uri)
            } else {
                getDataColumn(context, uri, null, null)
            }
        } catch (e: Exception) {
            null
        }
        // A path is kept only if this process can read it, because the data column may name a file
        // that storage rules block.
        if (path != null && File(path).canRead()) {
            return path
        }
        return copyToCache(context, uri)
    }

    private fun getDocumentPath(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri)
        return when (uri.authority) {
            "com.android.externalstorage.documents" -> {
                // The docId has the form "volume:relative/path". Only the primary volume is
                // mapped, to the external storage root plus the part after the colon. Other
                // volumes give null and end up being copied.
                val split = docId.split(":")
                if ("primary".equals(split[0], true) && split.size > 1) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else null
            }
            "com.android.providers.downloads.documents" -> {
                // A download id is either "raw:" followed by a full path, which is returned as is,
                // or a number that is looked up in the public downloads table. Any other id gives
                // null.
                if (docId.startsWith("raw:")) {
                    docId.removePrefix("raw:")
                } else {
                    docId.toLongOrNull()?.let {
                        val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                        getDataColumn(context, contentUri, null, null)
                    }
                }
            }
            "com.android.providers.media.documents" -> {
                // The docId has the form "type:id". The type picks the MediaStore table and the id
                // is matched against _id. A missing id part is passed as an empty string.
                val split = docId.split(":")
                val contentUri = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }
                getDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrElse(1) { "" }))
            }
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        return try {
            // Only the first row is read. A missing column, an empty cursor or a query error gives
            // null.
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0) cursor.getString(index) else null
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            var name: String? = null
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) name = cursor.getString(index)
                }
            }
            // The provider's display name is preferred, with the Uri's last segment as fallback.
            // Only the text after the last '/' is kept, and an empty name, "." or ".." is replaced
            // by a timestamped name, so the copy stays inside uri_files.
            val fileName = (name ?: uri.lastPathSegment)?.substringAfterLast('/')
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file_${System.currentTimeMillis()}"
            val dir = File(context.cacheDir, "uri_files").apply { mkdirs() }
            val target = File(dir, fileName)
            // A stream that cannot be opened gives null. An existing file with the same name in
            // uri_files is overwritten.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
