/*
 * Draws the banner's page indicator itself. BaseIndicator supplies config (page count, current
 * page, sizes, colours) and mPaint. init sets the sizes in dp and the colours, onMeasure sizes the
 * view to one wide bar plus count−1 short bars and their gaps, and onDraw lays the bars out left
 * to right. With zero or one page the view takes no space and draws nothing.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator drawn as a row of rounded bars: the current page's bar is wider and in the
 * main colour, the others are short and grey.
 */
class RectangleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val rectF = RectF()

    init {
        config.setNormalWidth(dip2px(context, 6F))
            .setSelectedWidth(dip2px(context, 14F))
            .setHeight(dip2px(context, 3F))
            .setIndicatorSpace(dip2px(context, 4F))
            .setRadius(dip2px(context, 1.5F))
            .setNormalColor(color(context, R.color.gray_E0E0E0))
            .setSelectedColor(color(context, R.color.main_color))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            // A single page needs no indicator, so the view measures to nothing.
            setMeasuredDimension(0, 0)
            return
        }
        // For example, with 4 pages: 14 + 6×3 + 4×3 = 44 dp wide and 3 dp high.
        val width = config.selectedWidth + config.normalWidth * (count - 1) +
                config.indicatorSpace * (count - 1)
        setMeasuredDimension(width, config.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        var left = 0F
        for (i in 0 until count) {
            // Only the bar at currentPosition is wide. If that index is outside 0 until count,
            // every bar is short and the right end of the measured width stays empty.
            val selected = config.currentPosition == i
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            val width = if (selected) config.selectedWidth else config.normalWidth
            // Bars start at x 0 and y 0, with no offset for padding.
            rectF.set(left, 0F, left + width, config.height.toFloat())
            canvas.drawRoundRect(rectF, config.radius.toFloat(), config.radius.toFloat(), mPaint)
            // Advances by the bar's width plus the gap, the same sum onMeasure uses.
            left += width + config.indicatorSpace
        }
    }
}
