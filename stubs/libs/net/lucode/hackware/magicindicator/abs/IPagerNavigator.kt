// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.abs

/** What a MagicIndicator forwards page events to; CommonNavigator is the only implementation. */
interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)

    /** Called when the navigator is put into a MagicIndicator: it builds its views here. */
    fun onAttachToMagicIndicator()
}
