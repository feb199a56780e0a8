/*
 * Saves a bitmap as a PNG in the public Pictures folder, under a subfolder named by the app's
 * label, on a new thread, and stacks several bitmaps into one image of a given width. Saving goes
 * through MediaStore from Android Q on and through a plain file plus a media-scan broadcast before
 * it; only a complete save reaches the callback.
 */
package com.pelbetro.iworks.util.screenshot.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.pelbetro.assetsmanage.utils.screenshot.model.ScreenBitmap
import com.pelbetro.assetsmanage.utils.screenshot.model.config.ERROR_ACHIEVE_MAX_HEIGHT
import com.pelbetro.assetsmanage.utils.screenshot.model.config.ScreenShotConfig
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IScreenShotCallBack
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

private const val TAG = "ScreenShot"

/**
 * 把图片保存到系统相册（Pictures/<应用名>），在后台线程里写文件，
 * 成功后在该线程回调 onResult；bitmap 为 null 或保存失败时不回调
 */
fun savingBitmapIntoFile(context: Context, bitmap: Bitmap?, callBack: IScreenShotCallBack?) {
    if (bitmap == null) return
    // The thread captures only the application context, so the caller's context is not held while
    // the file is written.
    val appContext = context.applicationContext
    thread {
        val name = "screenshot_${System.currentTimeMillis()}.png"
        val folder = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()
        try {
            val filePath: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder)
                }
                // From Q the row is inserted first and the PNG streamed into its URI; a null
                // insert or stream throws, so the catch logs it and no callback is made.
                val uri = appContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("insert into MediaStore failed")
                appContext.contentResolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                } ?: throw IllegalStateException("open $uri failed")
                // The reported path is built from the Pictures directory, folder and name, not
                // read back from the inserted row.
                filePath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/$folder/$name"
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder)
                dir.mkdirs()
                val file = File(dir, name)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                filePath = file.absolutePath
                // Before Q the broadcast asks the media scanner to index the new file so galleries
                // list it.
                @Suppress("DEPRECATION")
                appContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            }
            val result = ScreenBitmap()
            result.bitmap = bitmap
            result.filePath = filePath
            result.name = name
            callBack?.onResult(result)
        } catch (e: Exception) {
            Log.e(TAG, "saving screenshot failed", e)
        }
    }
}

/**
 * 把多张图片按顺序竖直拼成一张：每张缩放到 width 宽，背景色 COLOR_CONTENT_BG。
 * 总高度超过 maxHeight 时，超出的图片不再拼接（ERROR_ACHIEVE_MAX_HEIGHT）；没有可拼的图片时返回 null
 */
fun combineBitmapsIntoOnlyOne(context: Context, bitmaps: List<Bitmap>, width: Int, maxHeight: Int): Bitmap? {
    if (bitmaps.isEmpty() || width <= 0) return null
    val heights = ArrayList<Int>()
    var totalHeight = 0
    for (bmp in bitmaps) {
        // Heights are scaled in Long so the product cannot overflow Int; e.g. a 540×960 bitmap at
        // width 1080 becomes 1920 high, and a zero-width bitmap counts as 0.
        val h = if (bmp.width == 0) 0 else (bmp.height.toLong() * width / bmp.width).toInt()
        // The first bitmap that would pass maxHeight ends the loop, so only the leading bitmaps
        // that fit are drawn.
        if (totalHeight + h > maxHeight) {
            Log.w(TAG, ERROR_ACHIEVE_MAX_HEIGHT)
            break
        }
        heights.add(h)
        totalHeight += h
    }
    if (totalHeight <= 0) return null
    // An allocation that runs out of memory also yields null.
    val result = try {
        Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        return null
    }
    val canvas = Canvas(result)
    canvas.drawColor(ScreenShotConfig.COLOR_CONTENT_BG)
    var top = 0
    heights.forEachIndexed { index, h ->
        val bmp = bitmaps[index]
        canvas.drawBitmap(bmp, null, Rect(0, top, width, top + h), null)
        top += h
    }
    return result
}
