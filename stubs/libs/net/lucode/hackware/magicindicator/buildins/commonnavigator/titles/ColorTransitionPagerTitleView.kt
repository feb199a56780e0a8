// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context

/**
 * A SimplePagerTitleView whose colour moves between normalColor and selectedColor as the pager scrolls.
 * onEnter/onLeave are open: a subclass can call super and add scaling.
 */
open class ColorTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(blend(selectedColor, normalColor, leavePercent))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(blend(normalColor, selectedColor, enterPercent))
    }

    private fun blend(from: Int, to: Int, fraction: Float): Int {
        val f = fraction.coerceIn(0f, 1f)
        fun ch(shift: Int): Int {
            val a = (from ushr shift) and 0xFF
            val b = (to ushr shift) and 0xFF
            return (a + (b - a) * f + 0.5f).toInt() and 0xFF
        }
        return (ch(24) shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
    }
}
