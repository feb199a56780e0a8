/*
 * Supplies the tab strip of a MagicIndicator common navigator, building one scaling title view per
 * string in the list and a rounded line indicator under the selected tab. A tap on a title does
 * not change pages here; it only reports the tapped index to the listener.
 */
package com.pelbetro.assetsmanage.ui.assets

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

class AssetsNavigatorAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {

    /**
     * Title count follows the list, so an empty list shows no tabs.
     */
    override fun getCount(): Int {
        return mList.size
    }

    /**
     * The navigator calls this for each index from 0 below getCount, so mList[index] stays in
     * range.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(mContext).apply {
            normalColor = mContext.color(R.color.black_262C38)
            selectedColor = mContext.color(R.color.main_color)
            text = mList[index]
            textSize = 12f
            paint.isFakeBoldText = false
            // The listener must move the pager itself; this only forwards the tapped position.
            setOnClickListener { listener.onTitleItemClicked(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            // Sizes are given in dp and turned into pixels.
            yOffset = mContext.dip2px(2f).toFloat()
            lineHeight = mContext.dip2px(3f).toFloat()
            lineWidth = mContext.dip2px(42f).toFloat()
            roundRadius = mContext.dip2px(1.5f).toFloat()
            // Different interpolators make the line's ends move at different rates while pages
            // scroll.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2f)
            setColors(ContextCompat.getColor(mContext, R.color.main_color))
        }
    }

    /**
     * Implemented by the host to react to tab taps.
     */
    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
