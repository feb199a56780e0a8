package com.pelbetro.assetsmanage.base

import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.utils.Utils

/**
 * A screen with a title bar (title_common*): the status bar takes getStatusBarColor and the
 * title's back button (android:onClick="back") closes the screen.
 */
abstract class BaseStatusActivity : BaseActivity() {

    override fun setContentView(view: View?) {
        super.setContentView(view)
        val color = ContextCompat.getColor(this, getStatusBarColor())
        ImmersionBar.with(this)
            .statusBarColorInt(color)
            .statusBarDarkFont(!Utils.isNightMode(this) && color == ContextCompat.getColor(this, R.color.white))
            .fitsSystemWindows(true)
            .init()
    }

    /** The status bar's colour resource. */
    open fun getStatusBarColor(): Int = R.color.main_color

    open fun back(view: View) {
        finish()
    }
}
