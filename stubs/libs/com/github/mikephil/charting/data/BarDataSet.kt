// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/** A list of bars with their look. The list is read live, not copied. valueTextSize is in dp. */
class BarDataSet(val values: List<BarEntry>, @Suppress("UNUSED_PARAMETER") label: String) {
    var color: Int = Color.rgb(140, 234, 255)
    var isHighlightEnabled: Boolean = true
    var valueTextSize: Float = 17f
    var valueTextColor: Int = Color.BLACK

    private var formatter: ValueFormatter? = null
    var valueFormatter: ValueFormatter
        get() = formatter ?: DEFAULT_FORMATTER
        set(value) {
            formatter = value
        }

    private companion object {
        val DEFAULT_FORMATTER = object : ValueFormatter() {}
    }
}
