// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.data

/** One data point. */
open class Entry(var x: Float, var y: Float) {
    override fun toString(): String = "Entry, x: $x y: $y"
}
