package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.pelbetro.assetsmanage.R

/**
 * RecyclerView that wraps its content but never grows past maxHeight (in pixels, from the
 * MaxHeightRecyclerView styleable; 0 means no limit).
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).apply {
            maxHeight = getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_recyclerMaxHeight, 0)
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0)
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        else
            heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
