package com.pelbetro.assetsmanage.utils.screenshot.model.i

import android.graphics.Bitmap

/**
 * View 转 Bitmap 的结果，失败时为 null
 */
interface IBitmapConvertCallBack {
    fun onResult(bmp: Bitmap?)
}
