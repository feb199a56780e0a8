// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

/** Supplies the titles and the indicator of a CommonNavigator. */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    /** Must return a View that implements IPagerTitleView. */
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView?

    /** A View that implements IPagerIndicator, or null for none. */
    abstract fun getIndicator(context: Context): IPagerIndicator?
}
