/*
 * Captures a view as a bitmap through the injected IBitmapConvert and then either saves it or
 * hands it back. Each takeCapture overload converts the view asynchronously. The plain overload
 * saves the result directly with savingBitmapIntoFile. The other overloads stack optional top and
 * bottom bitmaps around the content, combine them with combineBitmapsIntoOnlyOne limited to
 * MAX_SCREEN_SHOT_HEIGHT, and save the combined image. takeCaptureNoSave returns the raw bitmap
 * through onResultNoSave. A null conversion result ends the flow without calling the callback.
 */
package com.pelbetro.assetsmanage.utils.screenshot.model.engine

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.pelbetro.assetsmanage.utils.screenshot.model.config.ScreenShotConfig
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IBitmapConvert
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IBitmapConvertCallBack
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IScreenShot
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IScreenShotCallBack
import com.pelbetro.iworks.util.screenshot.utils.combineBitmapsIntoOnlyOne
import com.pelbetro.iworks.util.screenshot.utils.savingBitmapIntoFile

/**
 * 截图Impl
 */
class ScreenShotImpl constructor(private var mBitmapConvert: IBitmapConvert) : IScreenShot {

    /**
     * 全屏截图
     *
     * @param context
     * @param view
     * @param callBack
     */
    override fun takeCapture(context: Context, view: View, callBack: IScreenShotCallBack?) {
        // A finishing Activity gets no capture and no callback, while a non-Activity context
        // always goes ahead.
        if (context is Activity && context.isFinishing){
            return
        }
        // The result arrives through the convert callback, and a null bitmap means neither saving
        // nor any callback.
        mBitmapConvert.convert(view, object : IBitmapConvertCallBack {
            override fun onResult(bmp: Bitmap?) {
                if (bmp != null) {
                    savingBitmapIntoFile(context, bmp, callBack)
                }
            }
        })
    }

    /**
     * 全屏截图
     *
     * @param context
     * @param view
     * @param callBack
     */
    override fun takeCapture(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        callBack: IScreenShotCallBack?
    ) {
        // With no header bitmap there is nothing to join, so this falls back to the plain capture
        // and save.
        if (topBitmap == null) {
            takeCapture(context, view, callBack)
            return
        }
        // The combined image is laid out at the screen width taken from the display metrics.
        mBitmapConvert.convert(view, object : IBitmapConvertCallBack {
            override fun onResult(contentBitmap: Bitmap?) {
                if (contentBitmap != null) {
                    //内容
                    val arr = arrayListOf<Bitmap>()
                    // The header is added first so that it sits above the captured content in the
                    // combined image.
                    arr.add(topBitmap)
                    arr.add(contentBitmap)
                    //拼接
                    savingBitmapIntoFile(
                        context,
                        combineBitmapsIntoOnlyOne(
                            context,
                            arr,
                            context.resources.displayMetrics.widthPixels,
                            ScreenShotConfig.MAX_SCREEN_SHOT_HEIGHT
                        ),
                        callBack
                    )
                }
            }
        })
    }

    /**
     * 全屏截图
     *
     * @param context
     * @param view
     * @param callBack
     */
    override fun takeCapture(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        callBack: IScreenShotCallBack?
    ) {
        // Only when both extra bitmaps are missing does this fall back, and a single present one
        // still goes through combining.
        if (topBitmap == null && bottomBitmap == null) {
            takeCapture(context, view, callBack)
            return
        }

        mBitmapConvert.convert(view, object : IBitmapConvertCallBack {
            override fun onResult(bmp: Bitmap?) {
                if (bmp != null) {
                    //内容
                    val arr = arrayListOf<Bitmap>()
                    // For example, with top null and bottom present the list is [content, bottom];
                    // with both present it is [top, content, bottom].
                    if (topBitmap != null) {
                        arr.add(topBitmap)
                    }

                    // The converted content always takes the middle slot between the optional
                    // header and footer.
                    arr.add(bmp)

                    if (bottomBitmap != null) {
                        arr.add(bottomBitmap)
                    }
                    //拼接
                    savingBitmapIntoFile(
                        context,
                        combineBitmapsIntoOnlyOne(
                            context,
                            arr,
                            context.resources.displayMetrics.widthPixels,
                            ScreenShotConfig.MAX_SCREEN_SHOT_HEIGHT
                        ),
                        callBack
                    )
                }
            }
        })
    }

    /**
     * 全屏截图
     *
     * @param context
     * @param view
     * @param callBack
     */
    override fun takeCapture(
        context: Context,
        view: View,
        topBitmap: Bitmap?,
        bottomBitmap: Bitmap?,
        width:Int,
        callBack: IScreenShotCallBack?
    ) {
        // The fallback rule is the same as in the previous overload, and the plain capture it
        // falls back to does its own check for a finishing activity.
        if (topBitmap == null && bottomBitmap == null) {
            takeCapture(context, view, callBack)
            return
        }

        // Unlike the previous overload, the combined width is the caller's width argument instead
        // of the screen width.
        mBitmapConvert.convert(view, object : IBitmapConvertCallBack {
            override fun onResult(bmp: Bitmap?) {
                if (bmp != null) {
                    //内容
                    val arr = arrayListOf<Bitmap>()
                    if (topBitmap != null) {
                        arr.add(topBitmap)
                    }

                    arr.add(bmp)

                    if (bottomBitmap != null) {
                        arr.add(bottomBitmap)
                    }
                    //拼接
                    savingBitmapIntoFile(
                        context,
                        combineBitmapsIntoOnlyOne(
                            context,
                            arr,
                            width,
                            ScreenShotConfig.MAX_SCREEN_SHOT_HEIGHT
                        ),
                        callBack
                    )
                }
            }
        })
    }

    /**
     * 全屏截图
     *
     * @param context
     * @param view
     * @param callBack
     */
    override fun takeCaptureNoSave(
        context: Context,
        view: View,
        callBack: IScreenShotCallBack?
    ) {
        // The same rule as the plain capture applies: a finishing Activity gets no capture and no
        // callback.
        if(context is Activity && context.isFinishing){
            return
        }
        mBitmapConvert.convert(view, object : IBitmapConvertCallBack {
            override fun onResult(bmp: Bitmap?) {
                if (bmp != null) {
                    // The bitmap is handed back without being written to a file, and with a null
                    // callBack it is dropped.
                    callBack?.onResultNoSave(bmp)
                }
            }

        })
    }

}
