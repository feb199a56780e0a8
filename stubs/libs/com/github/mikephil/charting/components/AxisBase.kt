// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/** Settings shared by XAxis and YAxis. */
abstract class AxisBase : ComponentBase() {
    var isDrawGridLinesEnabled: Boolean = true
        private set
    var isDrawAxisLineEnabled: Boolean = true
        private set
    var isDrawLabelsEnabled: Boolean = true
        private set

    /** Dash (on, off) lengths in px of the grid lines, or null for solid lines. */
    var gridDashIntervals: FloatArray? = null
        private set
    var gridDashPhase: Float = 0f
        private set

    /** When set (see [isAxisMinCustom]) the axis starts here instead of at its data minimum. */
    var axisMinimum: Float = 0f
        set(value) {
            field = value
            isAxisMinCustom = true
        }
    var isAxisMinCustom: Boolean = false
        private set

    /** Stored only: the value axis always steps by a round number, one row label per bar. */
    var granularity: Float = 1f

    private var formatter: ValueFormatter? = null
    var valueFormatter: ValueFormatter
        get() = formatter ?: DEFAULT_FORMATTER
        set(value) {
            formatter = value
        }

    /** How many labels the value axis aims for (the category axis labels every row). */
    var labelCount: Int = 6

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }

    @Suppress("UNUSED_PARAMETER")
    fun setGranularityEnabled(enabled: Boolean) {}

    /** Dashed grid lines: [lineLength] on, [spaceLength] off, both in px, starting at [phase]. */
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDashIntervals = floatArrayOf(lineLength, spaceLength)
        gridDashPhase = phase
    }

    private companion object {
        val DEFAULT_FORMATTER = object : ValueFormatter() {}
    }
}
