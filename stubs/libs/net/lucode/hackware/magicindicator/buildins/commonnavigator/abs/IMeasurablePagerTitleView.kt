// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/** A title that can tell where its text lies (in its parent's coordinates), for wrap-content indicators. */
interface IMeasurablePagerTitleView : IPagerTitleView {
    fun getContentLeft(): Int
    fun getContentTop(): Int
    fun getContentRight(): Int
    fun getContentBottom(): Int
}
