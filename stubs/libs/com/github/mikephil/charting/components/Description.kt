// Stand-in for the unserved library MPAndroidChart (com.github.mikephil.charting), written for this app
// with only the members the app calls (plus what they need to work).
package com.github.mikephil.charting.components

/** The chart's description; the stand-in only keeps the switch (the description is not drawn). */
class Description : ComponentBase()
