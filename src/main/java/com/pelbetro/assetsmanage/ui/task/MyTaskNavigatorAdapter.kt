/*
 * Supplies CommonNavigator with one title view per string and a single line indicator. The
 * navigator asks getCount for the number of tabs, then getTitleView for each index, and
 * getIndicator for the line. Callers bind the navigator to their pager with ViewPagerHelper, so
 * this adapter never touches the pager itself.
 */
package com.pelbetro.assetsmanage.ui.task

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.ui.payback.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Tab titles for the task / case-center pagers: one scaling title per entry in mList and a line
 * indicator. Title clicks only report the index to listener; the listener switches the page.
 */
class MyTaskNavigatorAdapter(
    private val mContext: Context, // 上下文
    private val mList: List<String>, // 标题列表
    private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {

    /**
     * Must equal the number of pager pages; every caller in this package builds titles and pages
     * from the same list.
     */
    override fun getCount(): Int {
        return mList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Each index gets a fresh view whose colors and text come from mContext rather than the
        // context argument; index must be below mList.size.
        return ScaleTransitionPagerTitleView(mContext).apply {
            normalColor = mContext.color(R.color.gray_91929C)
            selectedColor = mContext.color(R.color.green_005458_FFFFFF)
            text = mList[index]
            textSize = 15f
            setOnClickListener { listener.onTitleItemClicked(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at the fixed lineWidth of 15dp under the title instead
            // of spanning the title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = mContext.dip2px(3f).toFloat()
            lineWidth = mContext.dip2px(15f).toFloat()
            roundRadius = mContext.dip2px(1.5f).toFloat()
            // With an accelerating start and a decelerating end, the line's two edges move at
            // different speeds during a swipe, so the line stretches between tabs.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(ContextCompat.getColor(mContext, R.color.green_005458_FFFFFF))
        }
    }

    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
