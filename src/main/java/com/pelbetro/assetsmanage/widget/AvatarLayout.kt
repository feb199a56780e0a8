/*
 * A view that shows a user's avatar either as a remotely loaded image or, when there is no avatar
 * key, as short text initials on a coloured oval or square background. The constructor fixes the
 * shape once from the layout attribute. Each call to init resets both child views and then picks
 * which one is visible. setLocalImage switches to the image view for a local Uri.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alnonor.frame.extend.color
import com.pelbetro.assetsmanage.R
import com.pelbetro.assetsmanage.manager.OssManager
import com.pelbetro.assetsmanage.utils.GlideUtils
import com.pelbetro.assetsmanage.utils.StringUtils
import com.joooonho.SelectableRoundedImageView

import java.util.Locale

class AvatarLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflating with this as root attaches include_avatar to the layout, so mIvAvatar can be found
     * by the next initializer; the two must stay in this order.
     */
    private val mTvAvatar: TextView = LayoutInflater.from(context)
        .inflate(R.layout.include_avatar, this).findViewById(R.id.mTvAvatar)
    private val mIvAvatar: SelectableRoundedImageView = findViewById(R.id.mIvAvatar)

    /**
     * Read once in the constructor and reused by init, so that custom background colours keep the
     * same shape.
     */
    private var isSquare: Boolean = false

    init {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.AvatarLayout)
        // Index 0 is the first attribute in R.styleable.AvatarLayout; it defaults to false, giving
        // the oval style, when attrs or context is missing.
        isSquare = typedArray?.getBoolean(0, false) ?: false
        typedArray?.recycle()

        // An oval ShapeDrawable rounds the text background, while the square branch uses a flat
        // colour and turns off the image view's oval clipping.
        if (!isSquare) {
            val drawable = ShapeDrawable(OvalShape())
            // The !! needs a non-null context here; a null context throws NullPointerException.
            drawable.paint.color = context?.color(R.color.main_color)!!
            drawable.paint.style = Paint.Style.FILL
            mTvAvatar.background = drawable
        } else {
            context?.let { context ->
                mTvAvatar.setBackgroundColor(context.color(R.color.main_color))
            }
            mIvAvatar.setOval(false)
        }
    }

    /**
     * Avatar and colour values are resolved through OssManager and context. A non-empty avatar
     * always wins over the text path; businessName wins over name.
     */
    fun init(avatar: String?, name: String?, businessName: String? = null, userTextSize: Float = 11F, businessTextSize: Float = 15F, isInterceptionFirst: Boolean = false, bitmap: Bitmap? = null, backgroundColor: Int? = null, textColor: Int? = null) {
        // Clears what an earlier call left, because the same view may be rebound to another user.
        mIvAvatar.setImageBitmap(null)
        mTvAvatar.text = null
        if (avatar.isNullOrEmpty()) {
            mIvAvatar.visibility = View.GONE
            mTvAvatar.visibility = View.VISIBLE
            if (businessName.isNullOrEmpty()) {
                mTvAvatar.setTextSize(TypedValue.COMPLEX_UNIT_SP, userTextSize)
                name?.let {
                    if (isInterceptionFirst) {
                        // Only the first character is kept, uppercased with Locale.ROOT, for
                        // example "maria" becomes "M".
                        mTvAvatar.text = it.take(1).uppercase(Locale.ROOT)
                    } else {
                        mTvAvatar.text = if (StringUtils.isFirstChinese(it)) {
                            // Names longer than two characters keep the last two, for example
                            // "abcd" becomes "cd"; shorter names are shown whole.
                            if (it.length > 2) {
                                it.substring(it.length - 2)
                            } else {
                                it
                            }
                        } else {
                            if (it.length > 2) {
                                it.substring(it.length - 2)
                            } else {
                                it
                            }
                        }
                    }
                }
            } else {
                mTvAvatar.setTextSize(TypedValue.COMPLEX_UNIT_SP, businessTextSize)
                // businessName is known to be non-empty here, so substring(0, 1) gives its first
                // character, uppercased.
                mTvAvatar.text = businessName.substring(0, 1).uppercase(Locale.ROOT)
            }
            // A bitmap replaces the text only when there is no name and no avatar key.
            if (name.isNullOrEmpty() && bitmap != null) {
                mIvAvatar.visibility = View.VISIBLE
                mTvAvatar.visibility = View.GONE
                mIvAvatar.setImageBitmap(bitmap)
            }
            // Colours are resource ids resolved through context. The background keeps the oval or
            // square style chosen in the constructor.
            backgroundColor?.let {
                if (isSquare) {
                    mTvAvatar.setBackgroundColor(context?.color(it)!!)
                } else {
                    val drawable = ShapeDrawable(OvalShape())
                    drawable.paint.color = context?.color(it)!!
                    drawable.paint.style = Paint.Style.FILL
                    mTvAvatar.background = drawable
                }
            }
            textColor?.let {
                mTvAvatar.setTextColor(context?.color(it)!!)
            }
        } else {
            mIvAvatar.visibility = View.VISIBLE
            mTvAvatar.visibility = View.GONE
            // The avatar key is turned into a URL by OssManager; the default head image is shown
            // while loading and when loading fails.
            Glide.with(context)
                .load(GlideUtils(OssManager.getInstance().getUrl(avatar)))
                .apply(
                    RequestOptions()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .error(R.mipmap.ic_head_default)
                        .placeholder(R.mipmap.ic_head_default)
                )
                .into(mIvAvatar)
        }
    }

    /**
     * Skips the OSS lookup and placeholders that init uses; the Uri is passed straight to Glide.
     */
    fun setLocalImage(path: Uri) {
        mIvAvatar.visibility = View.VISIBLE
        mTvAvatar.visibility = View.GONE
        Glide.with(context).load(path).into(mIvAvatar)
    }

}
