package com.pelverel.urdu_newspapers

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the newspaper page that MainActivity's handlers pass under the extra NewsLink.
 */
class WebViewsNews : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_views_news)

        val webView = findViewById<WebView>(R.id.webView)
        // News pages need JavaScript, and the client keeps the paper's links inside this WebView.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("NewsLink")!!)
    }
}
