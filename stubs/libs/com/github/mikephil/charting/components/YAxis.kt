// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.components

/** A value axis; in a HorizontalBarChart axisRight is drawn along the bottom (axisLeft only sets the range). */
class YAxis : AxisBase()
