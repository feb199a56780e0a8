/*
 * Loads the url extra into an X5 WebView and mirrors its load progress and page title on screen.
 * init sets the title extra first, and onReceivedTitle only writes the page title when that left
 * the title empty. The title-bar back button and the system back both go through onBackPressed.
 */
package com.pelbetro.assetsmanage.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.pelbetro.assetsmanage.base.BaseStatusActivity
import com.pelbetro.assetsmanage.databinding.ActivityX5webBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Shows a web page (agreements, banner links) under a title bar, with a progress bar while the
 * page loads. Back steps back through the page's history before closing.
 */
class X5WebActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(context: Context, title: String, url: String) {
            val intent = Intent(context, X5WebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityX5webBinding

    override fun getContentView(): View {
        mBinding = ActivityX5webBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mWvDisplay.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                mBinding.mPbProgress.progress = progress
                // The bar hides at 100 and shows again when a new load reports less.
                mBinding.mPbProgress.visibility = if (progress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A screen opened without a title takes the page's.
                if (mBinding.mTitleBar.mTitle.text.isNullOrEmpty()) mBinding.mTitleBar.mTitle.text = title
            }
        }
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = intent.getStringExtra("title")
        // A missing url loads nothing and leaves the page blank.
        intent.getStringExtra("url")?.let { mBinding.mWvDisplay.loadUrl(it) }
    }

    override fun back(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Steps back one page while history exists; only with none left does the screen close.
        if (mBinding.mWvDisplay.canGoBack()) {
            mBinding.mWvDisplay.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Destroys the WebView with the screen so it stops loading and releases its resources.
        mBinding.mWvDisplay.destroy()
        super.onDestroy()
    }
}
