// Stand-in for the unserved library zxing scanner view (com.mylhyl.zxing.scanner), written for this app with
// only the members the app calls (plus what they need to work). zxing core itself is the served library.
package com.mylhyl.zxing.scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The scanner area. The camera is a device and is not rebuilt: this view draws only the scan frame over a
 * dark background and keeps the listener, the options and the preview state. Decoded text reaches the
 * listener through [deliverText] (as if the camera had read it) or [decodeBitmap] (a real QR decode).
 */
class ScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: OnScannerCompletionListener? = null

    var options: ScannerOptions? = null
        private set

    /** True between onResume and onPause, except from a delivered result until restartPreviewAfterDelay runs. */
    var isPreviewing: Boolean = false
        private set
    private var resumed = false

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val restart = Runnable { if (resumed) isPreviewing = true }

    init {
        setWillNotDraw(false)
    }

    fun setOnScannerCompletionListener(listener: OnScannerCompletionListener) {
        this.listener = listener
    }

    fun setScannerOptions(options: ScannerOptions) {
        this.options = options
        invalidate()
    }

    fun onResume() {
        resumed = true
        isPreviewing = true
    }

    fun onPause() {
        resumed = false
        isPreviewing = false
        mainHandler.removeCallbacks(restart)
    }

    /** Scanning starts again after [delayMillis] (if the view is still resumed). */
    fun restartPreviewAfterDelay(delayMillis: Long) {
        mainHandler.removeCallbacks(restart)
        mainHandler.postDelayed(restart, delayMillis)
    }

    /** Hands the view a decoded text, as the camera would: the listener gets the Result and its parse. */
    @JvmOverloads
    fun deliverText(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, barcode: Bitmap? = null) {
        deliver(Result(text, text.toByteArray(Charsets.UTF_8), null, format), barcode)
    }

    /**
     * Decodes a QR code in [bitmap] with zxing's QRCodeReader and delivers it. When there is none, the listener
     * gets (null, null, bitmap), as the library does for an image without a code, and this returns false.
     */
    fun decodeBitmap(bitmap: Bitmap): Boolean {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val binary = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, h, pixels)))
        val result = try {
            QRCodeReader().decode(binary, mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8"))
        } catch (e: ReaderException) {
            null
        }
        if (result == null) {
            listener?.onScannerCompletion(null, null, bitmap)
            return false
        }
        deliver(result, bitmap)
        return true
    }

    private fun deliver(result: Result, barcode: Bitmap?) {
        isPreviewing = false
        listener?.onScannerCompletion(result, ResultParser.parseResult(result), barcode)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val o = options ?: ScannerOptions.Builder().build()
        canvas.drawColor(Color.BLACK)
        val side = (minOf(width, height) * 0.65f).coerceAtMost(260 * density)
        val left = (width - side) / 2f
        val top = if (o.frameTopMargin > 0) o.frameTopMargin * density else (height - side) / 2f
        val right = left + side
        val bottom = top + side
        paint.style = Paint.Style.FILL
        paint.color = o.frameOutsideColor
        canvas.drawRect(0f, 0f, width.toFloat(), top, paint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), paint)
        canvas.drawRect(0f, top, left, bottom, paint)
        canvas.drawRect(right, top, width.toFloat(), bottom, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        paint.color = o.frameStrokeColor
        canvas.drawRect(left, top, right, bottom, paint)
        // corners
        paint.style = Paint.Style.FILL
        paint.color = o.frameCornerColor
        val len = 15 * density
        val th = 3 * density
        val inset = if (o.isFrameCornerInside) 0f else -th
        val l = left + inset
        val t = top + inset
        val r = right - inset
        val b = bottom - inset
        canvas.drawRect(l, t, l + len, t + th, paint); canvas.drawRect(l, t, l + th, t + len, paint)
        canvas.drawRect(r - len, t, r, t + th, paint); canvas.drawRect(r - th, t, r, t + len, paint)
        canvas.drawRect(l, b - th, l + len, b, paint); canvas.drawRect(l, b - len, l + th, b, paint)
        canvas.drawRect(r - len, b - th, r, b, paint); canvas.drawRect(r - th, b - len, r, b, paint)
        if (o.tipText.isNotEmpty()) {
            paint.color = o.tipTextColor
            paint.textSize = o.tipTextSize * density
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(o.tipText, width / 2f, bottom + 30 * density, paint)
        }
    }
}
