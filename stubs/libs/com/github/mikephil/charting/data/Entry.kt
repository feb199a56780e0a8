// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.data

/** One data point. */
open class Entry(val x: Float, val y: Float)
