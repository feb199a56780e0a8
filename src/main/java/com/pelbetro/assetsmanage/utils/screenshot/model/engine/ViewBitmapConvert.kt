/*
 * Implements IBitmapConvert synchronously. The callback is called exactly once before convert
 * returns, with either the drawn bitmap or null.
 */
package com.pelbetro.assetsmanage.utils.screenshot.model.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IBitmapConvert
import com.pelbetro.assetsmanage.utils.screenshot.model.i.IBitmapConvertCallBack

/**
 * 把 View 当前的内容画到一张同尺寸的 Bitmap 上（白色底）。
 * 尚未布局的 View 按屏幕宽度先测量布局；尺寸为 0 或内存不足时回调 null
 */
class ViewBitmapConvert : IBitmapConvert {

    override fun convert(view: View, callBack: IBitmapConvertCallBack) {
        // A view with no size yet is measured at exactly the screen width with unbounded height.
        // It is then laid out at its measured size, so wrap-content content gets its full height.
        if (view.width <= 0 || view.height <= 0) {
            val width = view.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) {
            callBack.onResult(null)
            return
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×10000 view needs about 43 MB. An
        // OutOfMemoryError becomes a null result.
        val bitmap = try {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            null
        }
        if (bitmap != null) {
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
        }
        callBack.onResult(bitmap)
    }
}
