// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.components

/** The category axis (vertical, at the chart's left for the BOTTOM position, in a HorizontalBarChart). */
class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    var position: XAxisPosition = XAxisPosition.BOTTOM
    var isAvoidFirstLastClippingEnabled: Boolean = false
    var labelRotationAngle: Float = 0f
}
