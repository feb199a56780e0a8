// Stand-in for the unserved library zxing scanner view (com.mylhyl.zxing.scanner), written for this app with
// only the members the app calls (plus what they need to work). zxing core itself is the served library.
package com.mylhyl.zxing.scanner.encode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Makes a QR code bitmap of [contents] (UTF-8, black on white) with zxing core's QRCodeWriter. */
class QREncode private constructor(private val contents: String, private val size: Int) {

    /** A square bitmap of [size] px; throws IllegalArgumentException for empty contents. */
    fun encodeAsBitmap(): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hints)
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val row = y * w
            for (x in 0 until w) pixels[row + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** The size is three quarters of the screen's smaller side (at least 200 px). */
    class Builder(private val context: Context) {
        private var contents: String = ""

        fun setContents(contents: String): Builder = apply { this.contents = contents }

        fun build(): QREncode {
            val dm = context.resources.displayMetrics
            val s = (minOf(dm.widthPixels, dm.heightPixels) * 3 / 4).coerceAtLeast(200)
            return QREncode(contents, s)
        }
    }
}
