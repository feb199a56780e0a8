/*
 * Shows a single image. intentTo passes the URL as the "url" extra, and init loads it with Glide
 * into mIvImage.
 */
package com.pelbetro.assetsmanage.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityPhotoBinding

class PhotoActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(context: Context, url: String?) {
            context.startActivity(
                Intent(context, PhotoActivity::class.java).putExtra(
                    "url",
                    url
                )
            )
        }
    }

    private lateinit var mBinding: ActivityPhotoBinding
    /**
     * Read lazily when init first needs it, and null if no url was passed.
     */
    private val mUrl by lazy { intent.getStringExtra("url") }

    override fun getContentView(): View {
        mBinding = ActivityPhotoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        // Glide loads asynchronously, so the image appears after init has returned.
        Glide.with(mContext).load(mUrl).into(mBinding.mIvImage)
    }

    override fun initListener() {

    }
}
