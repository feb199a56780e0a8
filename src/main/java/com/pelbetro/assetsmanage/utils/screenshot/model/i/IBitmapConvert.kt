package com.pelbetro.assetsmanage.utils.screenshot.model.i

import android.view.View

/**
 * 把 View 转成 Bitmap
 */
interface IBitmapConvert {
    fun convert(view: View, callBack: IBitmapConvertCallBack)
}
