/*
 * Paints the text with a horizontal three-stop gradient by setting a LinearGradient shader on the
 * paint once, at construction time.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alnonor.frame.extend.color

/**
 * @Desc:带渐变的TextView
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        //渐变颜色
        val colors: IntArray = intArrayOf(
            context.color("#DCBA8E"),
            context.color("#F2D0A5"),
            context.color("#E3B784")
        )

        //设置颜色的显示比例
        val positions = floatArrayOf(0f, .7f, 1f)
        // Gradient width is estimated as text size times character count, using the text present
        // at construction. For example, 14 px by 4 characters gives 56 px, with stops at 0, 39.2
        // and 56 px. CLAMP repeats the end colors past those bounds, and later text changes do not
        // resize the shader.
        val shader =
            LinearGradient(
                0f, 0f,
                paint.textSize* text.length*1.0f, 0f, colors, positions, Shader.TileMode.CLAMP
            )
        //设置着色器
        paint.shader = shader
        invalidate()
    }
}
