/*
 * Supplies a MagicIndicator common navigator with one scaling title per string in mList and a
 * short rounded underline, and reports taps on a title to the listener by index. The navigator
 * reads getCount for the number of tabs, asks getTitleView for each index and takes the underline
 * from getIndicator. Titles and underline share the same selected colour.
 */
package com.pelbetro.assetsmanage.ui.main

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

class HomeNavigatorAdapter(
    private val mContext: Context, // 上下文
    private val mList: List<String>, // 标题列表
    private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {
    /**
     * 选项总数
     */
    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Builds the view with the adapter's mContext, not the context argument; index is read
     * straight from mList, so it must lie in 0 until mList.size.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(mContext)
        simplePagerTitleView.normalColor = mContext.color(R.color.gray_91929C)
        simplePagerTitleView.selectedColor = mContext.color(R.color.green_005458_FFFFFF)
        simplePagerTitleView.text = mList[index]
        simplePagerTitleView.textSize = 16F
        // The view only reports index to the listener and does not change the selection itself, so
        // the host decides what a tap does.
        simplePagerTitleView.setOnClickListener {
            listener.onTitleItemClicked(index)
        }
        return simplePagerTitleView
    }

    /**
     * 选项中间的横线<br></br>
     * 使用LinePagerIndicator<br></br>
     *
     * @param context
     * @return
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY makes the line use the fixed lineWidth below instead of following the
        // title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = mContext.dip2px(3f).toFloat()
        indicator.lineWidth = mContext.dip2px(15f).toFloat()
        // dip2px results are converted to Float; a 1.5dp radius is half of the 3dp height, so both
        // ends of the line are fully rounded.
        indicator.roundRadius = mContext.dip2px(1.5f).toFloat()
        // While the line moves, its start accelerates and its end decelerates with factor 2.0.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ContextCompat.getColor(mContext, R.color.green_005458_FFFFFF))
        return indicator
    }

    /**
     * The host implements this; position is the index of the tapped title in mList.
     */
    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
