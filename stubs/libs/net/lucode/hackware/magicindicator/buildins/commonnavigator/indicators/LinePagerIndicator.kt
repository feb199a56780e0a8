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
 * A rounded line under the selected title, [yOffset] px above the bottom, [lineHeight] px tall and [lineWidth]
 * px wide, centred on the title (MODE_EXACTLY, the only mode the app uses). Between pages its left edge moves
 * by [startInterpolator] and its right edge by [endInterpolator]. It is drawn in the first colour given to
 * [setColors].
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_EXACTLY = 2
    }

    private val density = context.resources.displayMetrics.density

    var mode: Int = MODE_EXACTLY
        set(value) {
            require(value == MODE_EXACTLY) { "mode $value not supported" }
            field = value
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

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    /** The line's current rectangle, in this view's pixels (empty until the titles are laid out). */
    private val lineRect = RectF()

    fun setColors(vararg colors: Int) {
        paint.color = colors[0]
        invalidate()
    }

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

    private fun edges(p: PositionData): Pair<Float, Float> =
        (p.horizontalCenter() - lineWidth / 2) to (p.horizontalCenter() + lineWidth / 2)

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
        if (lineRect.isEmpty) return
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint)
    }
}
