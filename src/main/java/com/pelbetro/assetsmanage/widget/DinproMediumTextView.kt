/*
 * A TextView that loads the DINPro medium font from the app's assets on every construction and
 * applies it as its typeface.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class DinproMediumTextView(context: Context?, attrs: AttributeSet?):TextView(context, attrs) {
    init {
        val typeFont=Typeface.createFromAsset(context!!.assets,"font/DINPro-Medium.otf")
        this.setTypeface(typeFont)
    }
}
