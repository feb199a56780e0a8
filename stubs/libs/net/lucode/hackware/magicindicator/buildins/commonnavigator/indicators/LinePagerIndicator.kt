// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A rounded line under the selected title, [yOffset] px above the bottom, [lineHeight] px tall. Its width
 * follows [mode]: the whole title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or [lineWidth] px
 * centred on the title (MODE_EXACTLY). Between pages its left edge moves by [startInterpolator] and its right
 * edge by [endInterpolator]; with several colours the colour of page i is colors[i % n].
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    private val density = context.resources.displayMetrics.density

    var mode: Int = MODE_MATCH_EDGE
        set(value) {
            require(value in MODE_MATCH_EDGE..MODE_EXACTLY) { "mode $value not supported" }
            field = value
            update()
        }
    var yOffset: Float = 0f
        set(value) { field = value; update() }
    var lineHeight: Float = 3 * density
        set(value) { field = value; update() }
    var lineWidth: Float = 10 * density
        set(value) { field = value; update() }
    var roundRadius: Float = 0f
        set(value) { field = value; invalidate() }
    var startInterpolator: Interpolator = LinearInterpolator()
        set(value) { field = value; update() }
    var endInterpolator: Interpolator = LinearInterpolator()
        set(value) { field = value; update() }

    private var colors: List<Int> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    /** The line's current rectangle, in this view's pixels (empty until the titles are laid out). */
    val lineRect = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
        update()
    }

    fun getColors(): List<Int> = colors

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        update()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        update()
    }

    override fun onPageSelected(position: Int) {
        // Jump to the page now; if the pager is still moving, its next onPageScrolled takes over again.
        this.position = position
        offset = 0f
        update()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun edges(p: PositionData): Pair<Float, Float> = when (mode) {
        MODE_WRAP_CONTENT -> p.contentLeft.toFloat() to p.contentRight.toFloat()
        MODE_EXACTLY -> (p.horizontalCenter() - lineWidth / 2) to (p.horizontalCenter() + lineWidth / 2)
        else -> p.left.toFloat() to p.right.toFloat()
    }

    private fun update() {
        if (positions.isEmpty()) {
            lineRect.setEmpty()
            invalidate()
            return
        }
        val cur = positions[position.coerceIn(0, positions.size - 1)]
        val nxt = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val (curL, curR) = edges(cur)
        val (nxtL, nxtR) = edges(nxt)
        val left = curL + (nxtL - curL) * startInterpolator.getInterpolation(offset)
        val right = curR + (nxtR - curR) * endInterpolator.getInterpolation(offset)
        val bottom = height - yOffset
        lineRect.set(left, bottom - lineHeight, right, bottom)
        if (colors.isNotEmpty()) {
            val from = colors[Math.floorMod(position, colors.size)]
            val to = colors[Math.floorMod(position + 1, colors.size)]
            paint.color = blend(from, to, offset)
        }
        invalidate()
    }

    // Asks only for the line's own height, so that a wrap_content MagicIndicator stays as tall as its titles;
    // the navigator then stretches this view over the titles (match_parent).
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(kotlin.math.ceil(lineHeight + yOffset).toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        update()
    }

    override fun onDraw(canvas: Canvas) {
        if (lineRect.isEmpty || colors.isEmpty()) return
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint)
    }

    private fun blend(from: Int, to: Int, fraction: Float): Int {
        if (from == to) return from
        val f = fraction.coerceIn(0f, 1f)
        fun ch(shift: Int): Int {
            val a = (from ushr shift) and 0xFF
            val b = (to ushr shift) and 0xFF
            return (a + (b - a) * f).toInt() and 0xFF
        }
        return (ch(24) shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
    }
}
