// Stand-in for the unserved library zxing scanner view (com.mylhyl.zxing.scanner), written for this app with
// only the members the app calls (plus what they need to work). zxing core itself is the served library.
package com.mylhyl.zxing.scanner

import android.graphics.Color

/**
 * The scanner's look, made with [Builder]. Sizes are in dp, as in the library. The laser, the tip text (which
 * the app sets empty), the sound and the scan modes have no camera to act on: their setters store nothing.
 */
class ScannerOptions private constructor(b: Builder) {
    enum class LaserStyle { RES_GRID }

    val frameStrokeColor: Int = b.frameStrokeColor
    val frameCornerColor: Int = b.frameCornerColor
    val frameTopMargin: Int = b.frameTopMargin
    val isFrameCornerInside: Boolean = b.frameCornerInside
    val frameOutsideColor: Int = b.frameOutsideColor

    @Suppress("UNUSED_PARAMETER")
    class Builder {
        internal var frameStrokeColor = Color.WHITE
        internal var frameCornerColor = Color.GREEN
        internal var frameTopMargin = 0
        internal var frameCornerInside = false
        internal var frameOutsideColor = 0x60000000

        fun setLaserStyle(style: LaserStyle, resId: Int): Builder = this
        fun setFrameStrokeColor(color: Int): Builder = apply { frameStrokeColor = color }
        fun setFrameCornerColor(color: Int): Builder = apply { frameCornerColor = color }
        fun setTipText(text: String): Builder = this
        fun setTipTextColor(color: Int): Builder = this
        fun setTipTextSize(size: Int): Builder = this
        fun setFrameTopMargin(margin: Int): Builder = apply { frameTopMargin = margin }
        fun setMediaResId(resId: Int): Builder = this
        fun setScanMode(vararg modes: String): Builder = this
        fun setFrameCornerInside(inside: Boolean): Builder = apply { frameCornerInside = inside }
        fun setFrameOutsideColor(color: Int): Builder = apply { frameOutsideColor = color }
        fun build(): ScannerOptions = ScannerOptions(this)
    }
}
