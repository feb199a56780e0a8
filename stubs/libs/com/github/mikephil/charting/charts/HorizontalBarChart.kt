// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Draws [data] as horizontal bars: each entry's x picks its row (x grows upwards), its y the bar length.
 * Row labels come from xAxis.valueFormatter.getAxisLabel(x, xAxis) at the left, bar values from the data
 * set's valueFormatter (getFormattedValue) at the end of each bar, value-axis ticks and grid lines along the
 * bottom (axisRight, when enabled); axisLeft is not drawn and only its axisMinimum counts.
 * Without entries it shows [noDataText]. Text sizes and [extraLeftOffset] are in dp. The description and the
 * legend are kept as settings only; border colour, touch, highlight and zoom settings are stored and have no
 * effect, and the grid background, borders and pinch zoom (which the app turns off) are not rebuilt.
 */
class HorizontalBarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = context.resources.displayMetrics.density

    var data: BarData? = null
        set(value) {
            field = value
            invalidate()
        }

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    var noDataText: String = "No chart data available."
        set(value) { field = value; invalidate() }
    var noDataTextColor: Int = Color.rgb(247, 189, 51)
        set(value) { field = value; invalidate() }
    var borderColor: Int = Color.BLACK
    var extraLeftOffset: Float = 0f
        set(value) { field = value; invalidate() }
    var isHighlightPerDragEnabled: Boolean = true
    var isTouchEnabled: Boolean = true
    var isScaleEnabled: Boolean = true

    /** Share of each bar's length drawn now (animateY runs it from 0 to 1). */
    private var phaseY: Float = 1f
    private var animator: ValueAnimator? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    /** The app turns these off; the stand-in has no grid background, borders or pinch zoom to switch. */
    @Suppress("UNUSED_PARAMETER")
    fun setDrawGridBackground(enabled: Boolean) {}

    @Suppress("UNUSED_PARAMETER")
    fun setDrawBorders(enabled: Boolean) {}

    @Suppress("UNUSED_PARAMETER")
    fun setPinchZoom(enabled: Boolean) {}

    /** Kept for API shape; the stand-in always shows the whole data range. */
    @Suppress("UNUSED_PARAMETER")
    fun zoom(scaleX: Float, scaleY: Float, x: Float, y: Float) {}

    /** Grows the bars from zero to full length over [durationMillis]. */
    fun animateY(durationMillis: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun dp(v: Float) = v * density

    private fun textHeight(p: Paint): Float = p.fontMetrics.let { it.descent - it.ascent }

    private fun drawCenteredText(canvas: Canvas, text: String, x: Float, cy: Float, align: Paint.Align) {
        textPaint.textAlign = align
        val fm = textPaint.fontMetrics
        canvas.drawText(text, x, cy - (fm.ascent + fm.descent) / 2f, textPaint)
    }

    private fun niceStep(raw: Double): Double {
        if (raw <= 0.0 || raw.isNaN()) return 1.0
        val mag = 10.0.pow(floor(log10(raw)))
        val n = raw / mag
        val nice = when {
            n <= 1.0 -> 1.0
            n <= 2.0 -> 2.0
            n <= 5.0 -> 5.0
            else -> 10.0
        }
        return nice * mag
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = data
        val sets = d?.dataSets?.filter { it.values.isNotEmpty() }.orEmpty()
        if (d == null || sets.isEmpty()) {
            textPaint.color = noDataTextColor
            textPaint.textSize = dp(12f)
            drawCenteredText(canvas, noDataText, width / 2f, height / 2f, Paint.Align.CENTER)
            return
        }
        val entries = sets.flatMap { it.values }

        // category (x) range, drawn vertically
        val half = d.barWidth / 2f
        var xLo = entries.minOf { it.x } - half
        var xHi = entries.maxOf { it.x } + half
        if (xHi - xLo <= 0f) { xLo -= 0.5f; xHi += 0.5f }

        // value (y) range, drawn horizontally
        val yMaxData = entries.maxOf { it.y }
        val yLo = when {
            axisLeft.isAxisMinCustom -> axisLeft.axisMinimum
            axisRight.isAxisMinCustom -> axisRight.axisMinimum
            else -> min(0f, entries.minOf { it.y })
        }
        val span = max(yMaxData - yLo, 1f)
        val step = niceStep(span.toDouble() / (axisRight.labelCount - 1).coerceAtLeast(1)).toFloat()
        val yHi = yLo + max(1f, ceil(span / step)) * step

        // label widths
        val xLabelsOn = xAxis.isEnabled && xAxis.isDrawLabelsEnabled
        val rows = entries.map { it.x }.distinct().sorted()
        textPaint.textSize = dp(xAxis.textSize)
        val rowLabels = if (xLabelsOn) rows.map { xAxis.valueFormatter.getAxisLabel(it, xAxis) } else emptyList()
        val maxRowLabel = rowLabels.maxOfOrNull { textPaint.measureText(it) } ?: 0f
        var maxValueText = 0f
        for (s in sets) {
            textPaint.textSize = dp(s.valueTextSize)
            for (e in s.values) maxValueText = max(maxValueText, textPaint.measureText(s.valueFormatter.getFormattedValue(e.y)))
        }

        val gap = dp(4f)
        val left = paddingLeft + dp(extraLeftOffset) + (if (xLabelsOn) maxRowLabel + gap * 1.5f else 0f) + gap / 2
        val right = width - paddingRight - (if (maxValueText > 0f) maxValueText + gap * 1.5f else 0f) - gap / 2
        val top = paddingTop + gap
        textPaint.textSize = dp(axisRight.textSize)
        val bottom = height - paddingBottom - (if (axisRight.isEnabled && axisRight.isDrawLabelsEnabled) textHeight(textPaint) + gap else gap)
        if (right <= left || bottom <= top) return

        fun yToPx(v: Float) = left + (v - yLo) / (yHi - yLo) * (right - left)
        fun xToPx(x: Float) = bottom - (x - xLo) / (xHi - xLo) * (bottom - top)

        // value axis: vertical grid lines and tick labels
        val ticks = ArrayList<Float>()
        var t = yLo
        while (t <= yHi + step / 1000f) { ticks.add(t); t += step }
        val axis = axisRight
        if (axis.isEnabled) {
            if (axis.isDrawGridLinesEnabled) {
                setLine(axis)
                for (v in ticks) canvas.drawLine(yToPx(v), top, yToPx(v), bottom, linePaint)
            }
            if (axis.isDrawLabelsEnabled) {
                textPaint.textSize = dp(axis.textSize)
                textPaint.color = axis.textColor
                val cy = bottom + gap / 2 + textHeight(textPaint) / 2
                for (v in ticks) drawCenteredText(canvas, axis.valueFormatter.getAxisLabel(v, axis), yToPx(v), cy, Paint.Align.CENTER)
            }
        }

        // category axis: axis line and row labels
        if (xAxis.isEnabled) {
            if (xAxis.isDrawAxisLineEnabled) {
                linePaint.pathEffect = null
                linePaint.color = AXIS_LINE_COLOR
                linePaint.strokeWidth = dp(1f)
                canvas.drawLine(left, top, left, bottom, linePaint)
            }
            if (xLabelsOn) {
                textPaint.textSize = dp(xAxis.textSize)
                textPaint.color = xAxis.textColor
                rows.forEachIndexed { i, x ->
                    drawCenteredText(canvas, rowLabels[i], left - gap, xToPx(x), Paint.Align.RIGHT)
                }
            }
        }

        // bars and their values
        val base = if (yLo <= 0f && 0f <= yHi) 0f else yLo
        for (s in sets) {
            barPaint.color = s.color
            textPaint.textSize = dp(s.valueTextSize)
            textPaint.color = s.valueTextColor
            for (e in s.values) {
                val end = yToPx(base + (e.y - base) * phaseY)
                val start = yToPx(base)
                rect.set(min(start, end), xToPx(e.x + half), max(start, end), xToPx(e.x - half))
                canvas.drawRect(rect, barPaint)
                val label = s.valueFormatter.getFormattedValue(e.y)
                if (e.y >= base) drawCenteredText(canvas, label, rect.right + gap, rect.centerY(), Paint.Align.LEFT)
                else drawCenteredText(canvas, label, rect.left - gap, rect.centerY(), Paint.Align.RIGHT)
            }
        }
    }

    private fun setLine(axis: AxisBase) {
        linePaint.color = GRID_COLOR
        linePaint.strokeWidth = dp(0.5f).coerceAtLeast(1f)
        val dash = axis.gridDashIntervals
        linePaint.pathEffect = if (dash != null && abs(dash[0]) + abs(dash[1]) > 0f) DashPathEffect(dash, axis.gridDashPhase) else null
    }

    private companion object {
        const val GRID_COLOR = 0xFFA0A0A0.toInt()
        const val AXIS_LINE_COLOR = 0xFF808080.toInt()
    }
}
