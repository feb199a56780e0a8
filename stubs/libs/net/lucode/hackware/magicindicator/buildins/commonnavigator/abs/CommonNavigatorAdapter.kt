// Stand-in for the unserved library MagicIndicator (net.lucode.hackware.magicindicator), written for this app
// with only the members the app calls (plus what they need to work).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver

/** Supplies the titles and the indicator of a CommonNavigator. */
abstract class CommonNavigatorAdapter {
    private val observable = DataSetObservable()

    abstract fun getCount(): Int

    /** Must return a View that implements IPagerTitleView. */
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView?

    /** A View that implements IPagerIndicator, or null for none. */
    abstract fun getIndicator(context: Context): IPagerIndicator?

    /** Makes the navigator rebuild its titles and indicator. */
    fun notifyDataSetChanged() {
        observable.notifyChanged()
    }

    fun registerDataSetObserver(observer: DataSetObserver) {
        observable.registerObserver(observer)
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        observable.unregisterObserver(observer)
    }
}
