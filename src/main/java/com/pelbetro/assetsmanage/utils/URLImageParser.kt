/*
 * Each getDrawable call starts its own Glide request using the given context. The TextView is only
 * touched in the result callback.
 */
package com.pelbetro.assetsmanage.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Html.fromHtml 的图片加载器：先返回一个空的占位 Drawable，Glide 下载完成后填入图片，
 * 按 TextView 宽度等比缩放，再重设文本让 TextView 重新排版
 */
class URLImageParser(private val context: Context, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = URLDrawable()
        // A blank source returns the placeholder unchanged. It has empty bounds and no inner
        // drawable, so it draws nothing.
        if (source.isNullOrBlank()) return urlDrawable
        Glide.with(context)
            .asBitmap()
            .load(source)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Scaling uses the text area's width. Before layout this width is 0 or less,
                    // and the image keeps its own size. For example, a 1200×800 bitmap in a
                    // 600-pixel area becomes 600×400.
                    val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                    var width = resource.width
                    var height = resource.height
                    if (maxWidth > 0 && width > maxWidth) {
                        height = (height.toFloat() * maxWidth / width).toInt()
                        width = maxWidth
                    }
                    val drawable = BitmapDrawable(context.resources, resource)
                    drawable.setBounds(0, 0, width, height)
                    urlDrawable.drawable = drawable
                    // The placeholder gets the same bounds as the inner drawable. The span
                    // reserves space from the placeholder's bounds, while draw only forwards to
                    // the inner drawable.
                    urlDrawable.setBounds(0, 0, width, height)
                    textView.text = textView.text
                    textView.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        return urlDrawable
    }

    /**
     * 占位 Drawable，图片到达后绘制真实图片
     */
    class URLDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
