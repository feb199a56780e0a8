// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

/** Where one title sits inside the navigator: its left and right edges, in pixels. */
class PositionData(val left: Int, val right: Int) {
    fun horizontalCenter(): Float = (left + right) / 2f
}
