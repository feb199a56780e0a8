// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

/** Turns values into label text. By default whole numbers lose their ".0" and others keep two decimals. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String {
        if (value == Math.rint(value.toDouble()).toFloat() && Math.abs(value) < 1e9f) return value.toLong().toString()
        return String.format(java.util.Locale.ROOT, "%.2f", value).trimEnd('0').trimEnd('.')
    }

    /** Label of an axis value; the chart calls it for its axes. */
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}
