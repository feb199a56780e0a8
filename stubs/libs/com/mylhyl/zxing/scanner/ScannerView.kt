// Stand-in for the unserved library zxing scanner view (com.mylhyl.zxing.scanner), written for this app with
// only the members the app calls (plus what they need to work). zxing core itself is the served library.
package com.mylhyl.zxing.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser

/**
 * The scanner area. The camera is a device and is not rebuilt: this view draws only the scan frame over a
 * dark background and keeps the listener and the options; onResume, onPause and restartPreviewAfterDelay
 * have no preview to start or stop. Decoded text reaches the listener through [deliverText] (as if the camera
 * had read it).
 */
class ScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var listener: OnScannerCompletionListener? = null

    private var options: ScannerOptions? = null

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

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

    fun onResume() {}

    fun onPause() {}

    @Suppress("UNUSED_PARAMETER")
    fun restartPreviewAfterDelay(delayMillis: Long) {}

    /** Hands the view a decoded QR text, as the camera would: the listener gets the Result and its parse. */
    fun deliverText(text: String) {
        val result = Result(text, text.toByteArray(Charsets.UTF_8), null, BarcodeFormat.QR_CODE)
        listener?.onScannerCompletion(result, ResultParser.parseResult(result), null)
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
    }
}
