/*
 * Declares overloads for capturing a view, with an optional top bitmap, bottom bitmap and width. A
 * separate variant takes no save step in its name. In every overload the callback may be null.
 */
package com.pelbetro.assetsmanage.utils.screenshot.model.i

import android.content.Context
import android.graphics.Bitmap
import android.view.View

/**
 * 截图
 */
interface IScreenShot {

    fun takeCapture(context: Context, view: View, callBack: IScreenShotCallBack?)

    fun takeCapture(context: Context, view: View, topBitmap: Bitmap?, callBack: IScreenShotCallBack?)

    fun takeCapture(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        callBack: IScreenShotCallBack?
    )

    fun takeCapture(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        width: Int,
        callBack: IScreenShotCallBack?
    )

    fun takeCaptureNoSave(context: Context, view: View, callBack: IScreenShotCallBack?)
}
