/*
 * Lazily creates one shared instance that hands each capture request to a ScreenShotImpl built
 * around a ViewBitmapConvert; callers reach it only through instance, since the constructor is
 * private.
 */
package com.pelbetro.iworks.util.screenshot

import android.content.Context
import android.view.View
import com.pelbetro.assetsmanage.utils.screenshot.model.engine.ScreenShotImpl
import com.pelbetro.assetsmanage.utils.screenshot.model.engine.ViewBitmapConvert
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IScreenShot
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IScreenShotCallBack

/**
 * 截图入口：把 View 画成图片并保存到相册
 */
class ScreenShotTools private constructor() {

    private val mScreenShot: IScreenShot = ScreenShotImpl(ViewBitmapConvert())

    /**
     * 截取 view 并保存到相册
     */
    fun takeCapture(context: Context, view: View, callBack: IScreenShotCallBack?) {
        mScreenShot.takeCapture(context, view, callBack)
    }

    companion object {
        /**
         * by lazy creates the instance on first access and is synchronized by default.
         */
        val instance: ScreenShotTools by lazy { ScreenShotTools() }
    }
}
