/*
 * Shows a page in a WebView under a toolbar titled from the intent. The start function packs a
 * title and a URL into extras, and onCreate reads them back, loads the URL and keeps later link
 * navigation inside the same WebView.
 */
package com.pelvaria.sqsq.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvaria.sqsq.R
import com.gyf.immersionbar.ImmersionBar
import util.ResourceErrors
import base.BaseActivity
import app.ui.binding.WebViewBinding

class WebViewActivity : BaseActivity<WebViewBinding>() {
    /**
     * titleBar makes ImmersionBar offset the toolbar by the status bar height.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false)
            .titleBar(binding.toolbar)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an extra is missing, an empty string is used, so the toolbar and loadUrl never
        // receive null.
        val title = intent?.getStringExtra(ResourceErrors.decode("")) ?: ""
        val url = intent?.getStringExtra(ResourceErrors.decode("")) ?: ""

        binding.toolbar.title = title
        binding.toolbar.setNavigationIcon(R.drawable.icon_back)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            // Loads each requested URL in this same WebView and returns true, so link clicks stay
            // in the activity.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
    }

    companion object {
        /**
         * A null url is stored as is, and onCreate then reads it back as an empty string.
         */
        fun start(context: Context, url: String?, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(ResourceErrors.decode(""), title)
            intent.putExtra(ResourceErrors.decode(""), url)
            context.startActivity(intent)
        }
    }
}
