// Stand-in for the unserved library zxing scanner view (com.mylhyl.zxing.scanner), written for this app with
// only the members the app calls (plus what they need to work). zxing core itself is the served library.
package com.mylhyl.zxing.scanner

import android.graphics.Color

/** The scanner's look and modes, made with [Builder]. Sizes are in dp, as in the library. */
class ScannerOptions private constructor(b: Builder) {
    enum class LaserStyle { COLOR_LINE, RES_LINE, RES_GRID }

    val laserStyle: LaserStyle = b.laserStyle
    val laserResId: Int = b.laserResId
    val frameStrokeColor: Int = b.frameStrokeColor
    val frameCornerColor: Int = b.frameCornerColor
    val tipText: String = b.tipText
    val tipTextColor: Int = b.tipTextColor
    val tipTextSize: Int = b.tipTextSize
    val frameTopMargin: Int = b.frameTopMargin
    val mediaResId: Int = b.mediaResId
    val scanModes: List<String> = b.scanModes
    val isFrameCornerInside: Boolean = b.frameCornerInside
    val frameOutsideColor: Int = b.frameOutsideColor

    class Builder {
        internal var laserStyle = LaserStyle.COLOR_LINE
        internal var laserResId = 0
        internal var frameStrokeColor = Color.WHITE
        internal var frameCornerColor = Color.GREEN
        internal var tipText = "将二维码放入框内，即可自动扫描"
        internal var tipTextColor = Color.WHITE
        internal var tipTextSize = 15
        internal var frameTopMargin = 0
        internal var mediaResId = 0
        internal var scanModes: List<String> = emptyList()
        internal var frameCornerInside = false
        internal var frameOutsideColor = 0x60000000

        fun setLaserStyle(style: LaserStyle, resId: Int): Builder = apply { laserStyle = style; laserResId = resId }
        fun setFrameStrokeColor(color: Int): Builder = apply { frameStrokeColor = color }
        fun setFrameCornerColor(color: Int): Builder = apply { frameCornerColor = color }
        fun setTipText(text: String): Builder = apply { tipText = text }
        fun setTipTextColor(color: Int): Builder = apply { tipTextColor = color }
        fun setTipTextSize(size: Int): Builder = apply { tipTextSize = size }
        fun setFrameTopMargin(margin: Int): Builder = apply { frameTopMargin = margin }
        fun setMediaResId(resId: Int): Builder = apply { mediaResId = resId }
        /** zxing BarcodeFormat names, e.g. "QR_CODE". */
        fun setScanMode(vararg modes: String): Builder = apply { scanModes = modes.toList() }
        fun setFrameCornerInside(inside: Boolean): Builder = apply { frameCornerInside = inside }
        fun setFrameOutsideColor(color: Int): Builder = apply { frameOutsideColor = color }
        fun build(): ScannerOptions = ScannerOptions(this)
    }
}
