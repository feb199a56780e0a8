/*
 * Implements PictureSelector's ImageEngine on top of Glide. It covers four cases: plain loads, a
 * preview load that shows the bitmap in either a normal ImageView or a SubsamplingScaleImageView
 * depending on its shape, a rounded folder cover and a rounded grid thumbnail. Callers get one
 * shared instance from createGlideEngine.
 */
package com.pelbetro.assetsmanage.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载网络大图（预览），长图交给 SubsamplingScaleImageView 显示
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The preview is decoded as a Bitmap so that its width and height can be checked before
        // choosing the view. The target's lifecycle methods drive the loading callbacks.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                // The loading indicator is hidden before the null check, so it also hides when no
                // bitmap arrives. MediaUtils.isLongImg decides from the pixel size which of the
                // two views is shown; the other is hidden.
                override fun setResource(resource: Bitmap?) {
                    callback?.onHideLoading()
                    if (resource == null) return
                    val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
                    longImageView?.visibility = if (isLongImg) ImageView.VISIBLE else ImageView.GONE
                    imageView.visibility = if (isLongImg) ImageView.GONE else ImageView.VISIBLE
                    if (isLongImg && longImageView != null) {
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        longImageView.setDoubleTapZoomDuration(100)
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        // Long images get quick-scale and zoom, a 100 ms double-tap zoom, and
                        // center-crop as the minimum scale. They are shown from the cached bitmap.
                        longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                    } else {
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    /**
     * 加载相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // The cover is requested at 180×180 with a center crop. sizeMultiplier 0.5 halves that
        // request, so about 90×90 pixels are decoded.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .into(object : BitmapImageViewTarget(imageView) {
                // Overridden so that the bitmap is shown through a RoundedBitmapDrawable with an
                // 8-pixel corner radius.
                override fun setResource(resource: Bitmap?) {
                    val drawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    drawable.cornerRadius = 8f
                    imageView.setImageDrawable(drawable)
                }
            })
    }

    /**
     * 加载图片列表缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells load at 200×200. The image is center-cropped before the 8-pixel corners are
        // rounded, so the rounding applies to the cropped square.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(imageView)
    }

    companion object {
        @Volatile
        private var instance: GlideEngine? = null

        fun createGlideEngine(): GlideEngine {
            // This is double-checked locking. The volatile field lets the unsynchronized first
            // read see a fully built instance, and the synchronized block stops two threads from
            // each creating one.
            return instance ?: synchronized(this) {
                instance ?: GlideEngine().also { instance = it }
            }
        }
    }
}
