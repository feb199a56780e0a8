// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.components

/** A value axis; in a HorizontalBarChart the LEFT one is drawn along the top and the RIGHT one along the bottom. */
class YAxis(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
