package com.dream.common.ui.activity

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityWebBinding

/** Shows the page at the address in [EXTRA_URL]; reading it to the bottom is handed to [jsBridge]. */
class WebActivity : BaseActivity<ActivityWebBinding>() {
    @JvmField
    var bottomReached = false

    @JvmField
    var bottomCallbackEnabled = true

    @JvmField
    val jsBridge = BottomReachedBridge()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initOthers() {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        // Pages call it as window.bottomBridge; this only works because JavaScript is enabled
        // above.
        webView.addJavascriptInterface(jsBridge, "bottomBridge")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // A newly loaded page may report its bottom once.
                jsBridge.canTrigger = true
            }
        }
        webView.setOnScrollChangeListener(WebScrollListener(this))
        // EXTRA_URL is required; without it, !! throws and the screen fails to open.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL)!!)
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
