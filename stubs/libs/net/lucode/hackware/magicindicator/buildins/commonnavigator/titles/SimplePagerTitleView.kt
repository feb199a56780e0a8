// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A centred one-line title that shows selectedColor when selected and normalColor otherwise. */
open class SimplePagerTitleView(context: Context) : TextView(context, null), IPagerTitleView {

    var normalColor: Int = 0xFF888888.toInt()
    var selectedColor: Int = 0xFF000000.toInt()

    init {
        gravity = Gravity.CENTER
        val density = context.resources.displayMetrics.density
        val pad = (10 * density).toInt()
        setPadding(pad, 0, pad, 0)
        setSingleLine()
        // a wrap_content indicator still leaves room for the line under the text (after setSingleLine,
        // which would replace a minimum height by a minimum line count)
        minHeight = (40 * density).toInt()
        setTextColor(normalColor)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
