// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.components

import android.graphics.Color

/** Shared switches of chart parts. textSize is in dp. */
abstract class ComponentBase {
    var isEnabled: Boolean = true
    var textColor: Int = Color.BLACK
    var textSize: Float = 10f
}
