/*
 * Mutable holder for a captured bitmap together with its file path and name.
 */
package com.pelbetro.assetsmanage.utils.screenshot.model

import android.graphics.Bitmap

class ScreenBitmap {

    var bitmap: Bitmap? = null
    var filePath = ""
    var name = ""
}
