// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

/** Where one title sits inside the navigator, in pixels: its box and the box of its text. */
data class PositionData(
    val left: Int, val top: Int, val right: Int, val bottom: Int,
    val contentLeft: Int, val contentTop: Int, val contentRight: Int, val contentBottom: Int
) {
    fun width(): Int = right - left
    fun horizontalCenter(): Float = (left + right) / 2f
}
