/*
 * Supplies a MagicIndicator navigator with one scaling title per string in mList and a single
 * underline indicator. Title clicks are not handled here. Each click passes its index to
 * OnTitleItemClickedListener, and the implementer decides what happens next.
 */
package com.pelbetro.assetsmanage.ui.office.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.ui.payback.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

open class OfficeNavigatorAdapter(
    private val mContext: Context, private val mList: MutableList<String>, private val listener: OnTitleItemClickedListener
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Builds the title from the constructor's mContext rather than the context argument.
     * Unselected titles are gray and the selected one is near black, both at 16sp.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(mContext)
        simplePagerTitleView.normalColor = mContext.color(R.color.gray_BDBDBD)
        simplePagerTitleView.selectedColor = mContext.color(R.color.black_454951)
        simplePagerTitleView.text = mList[index]
        simplePagerTitleView.textSize = 16f
        // Each title captures its own index, so it reports its own position to the listener.
        simplePagerTitleView.setOnClickListener { listener.onTitleItemClicked(index) }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY keeps the line at the fixed 30dp lineWidth instead of matching the title's
        // width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = mContext.dip2px(3.2f).toFloat()
        indicator.lineWidth = mContext.dip2px(30f).toFloat()
        indicator.roundRadius = mContext.dip2px(5.5f).toFloat()
        // During a swipe the line's start edge accelerates and its end edge decelerates. As a
        // result the line stretches and then contracts as it moves between titles.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ContextCompat.getColor(mContext, R.color.gold_CD947E))
        return indicator
    }

    interface OnTitleItemClickedListener {
        fun onTitleItemClicked(position: Int)
    }
}
