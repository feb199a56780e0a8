// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.data

/** One bar: [x] is its slot on the category axis, [y] its length. */
class BarEntry(x: Float, y: Float) : Entry(x, y)
