// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/**
 * One title of a CommonNavigator. When a page settles, the selected title gets onSelected and
 * onEnter(.., 1f, ..), the others onDeselected and onLeave(.., 1f, ..); while the pager scrolls between
 * pages the two titles involved get onLeave/onEnter with the fraction done.
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
