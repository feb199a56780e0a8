/*
 * Sets the web view up once at construction: a client that loads each requested link in this same
 * view, then a fixed group of settings for scripts, storage, zoom, wide viewports and caching.
 */
package com.pelbetro.assetsmanage.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Tencent X5 WebView with the settings the app's pages need (JavaScript, DOM storage, fit to
 * screen). Links open inside the view.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private val client = object : WebViewClient() {
        // Returning true after loading the URL here keeps navigation inside this view instead of
        // handing the link to another app.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    init {
        webViewClient = client
        initWebViewSettings()
        view.isClickable = true
    }

    private fun initWebViewSettings() {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            setSupportMultipleWindows(true)
            setAppCacheEnabled(true)
            domStorageEnabled = true
            setGeolocationEnabled(true)
            loadWithOverviewMode = true
            // LOAD_NO_CACHE makes each load go to the network rather than to the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }
}
