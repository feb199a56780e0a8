// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Lays out the adapter's title views in one horizontal row (equal widths in adjust mode, otherwise their own
 * widths inside a horizontal scroll view) with the adapter's indicator drawn over the row.
 * Views are built once, when the navigator is put into a MagicIndicator (set the adapter and mode before).
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var adapter: CommonNavigatorAdapter? = null

    /** Titles share the width equally when true. */
    var isAdjustMode: Boolean = false

    /** The same flag as [isAdjustMode], under the other name the app uses. */
    var adjustMode: Boolean
        @JvmName("getAdjustModeValue") get() = isAdjustMode
        @JvmName("setAdjustModeValue") set(value) {
            isAdjustMode = value
        }

    /** The index of the selected title. */
    private var currentIndex: Int = 0

    private val titles = ArrayList<IPagerTitleView>()
    private var indicator: IPagerIndicator? = null
    private var titleContainer: LinearLayout? = null
    private var scrollView: HorizontalScrollView? = null
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    private val positions = ArrayList<PositionData>()

    override fun onAttachToMagicIndicator() {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        titleContainer = row
        val content = FrameLayout(context)
        content.addView(
            row,
            LayoutParams(if (isAdjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        )
        if (isAdjustMode) {
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val scroll = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                isFillViewport = true
            }
            scroll.addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            scrollView = scroll
        }

        val a = adapter ?: return
        val count = a.getCount()
        for (i in 0 until count) {
            val title = a.getTitleView(context, i) ?: continue
            titles.add(title)
            if (title is View) {
                val lp = if (isAdjustMode) {
                    LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                } else {
                    LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                }
                row.addView(title, lp)
            }
        }
        val ind = a.getIndicator(context)
        indicator = ind
        if (ind is View) {
            content.addView(ind, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        applySelection()
        ind?.onPageSelected(currentIndex)
        row.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> providePositions() }
    }

    private fun providePositions() {
        val row = titleContainer ?: return
        positions.clear()
        for (i in 0 until row.childCount) {
            val v = row.getChildAt(i)
            positions.add(PositionData(v.left, v.right))
        }
        indicator?.onPositionDataProvide(ArrayList(positions))
        scrollToCurrent()
    }

    /** Final state for every title: selected + fully entered, or deselected + fully left. */
    private fun applySelection() {
        val total = titles.size
        titles.forEachIndexed { i, t ->
            if (i == currentIndex) {
                t.onSelected(i, total)
                t.onEnter(i, total, 1f, false)
            } else {
                t.onDeselected(i, total)
                t.onLeave(i, total, 1f, false)
            }
        }
    }

    private fun scrollToCurrent() {
        val scroll = scrollView ?: return
        val p = positions.getOrNull(currentIndex) ?: return
        val target = (p.horizontalCenter() - scroll.width / 2f).toInt()
        scroll.post { scroll.smoothScrollTo(target.coerceAtLeast(0), 0) }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val total = titles.size
        if (positionOffset == 0f || total == 0) {
            applySelection()
            return
        }
        val next = position + 1
        if (position in 0 until total && next < total) {
            titles[position].onLeave(position, total, positionOffset, true)
            titles[next].onEnter(next, total, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        if (position < 0 || (titles.isNotEmpty() && position >= titles.size)) return
        currentIndex = position
        indicator?.onPageSelected(position)
        // While the pager is still moving, onPageScrolled brings the titles to their final state.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) applySelection() else {
            val total = titles.size
            titles.forEachIndexed { i, t -> if (i == position) t.onSelected(i, total) else t.onDeselected(i, total) }
        }
        scrollToCurrent()
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (state == ViewPager.SCROLL_STATE_IDLE) applySelection()
    }
}
