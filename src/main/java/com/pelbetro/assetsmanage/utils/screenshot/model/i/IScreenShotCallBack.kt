package com.pelbetro.assetsmanage.utils.screenshot.model.i

import android.graphics.Bitmap
import com.pelbetro.assetsmanage.utils.screenshot.model.ScreenBitmap

/**
 * 截图结果
 */
interface IScreenShotCallBack {
    /**
     * 截图已保存到相册
     */
    fun onResult(screenBitmap: ScreenBitmap)

    /**
     * 截图不保存，直接返回图片
     */
    fun onResultNoSave(bitmap: Bitmap)
}
