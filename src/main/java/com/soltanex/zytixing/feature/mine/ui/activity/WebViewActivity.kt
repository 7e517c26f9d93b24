/*
 * Shows a web page in a WebView and takes the address from the launching Intent. A non-empty
 * EXTRA_URL is used first; otherwise an EXTRA_WEB_TYPE value is mapped to a fixed document address
 * and passed through pageUrl. init clears the toolbar text, configures the WebView with its two
 * custom clients, and only then loads, so the clients are in place before the first request. Links
 * followed inside the page load in the same WebView, certificate errors cancel the load, and
 * non-empty page titles replace the toolbar text.
 */
package com.soltanex.zytixing.feature.mine.ui.activity

import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.soltanex.zytixing.R
import com.soltanex.zytixing.core.base.BaseBindingActivity
import com.soltanex.zytixing.databinding.ActivityWebViewBinding
import com.soltanex.zytixing.feature.mine.ui.viewmodel.WebViewViewModel
import java.net.URI

/**
 * 通用 WebView 加载页面
 */
class WebViewActivity : BaseBindingActivity<ActivityWebViewBinding>(
    R.layout.activity_web_view,
    ActivityWebViewBinding::inflate
) {

    override val mViewModel: WebViewViewModel by viewModels()

    /**
     * Each constant maps to exactly one fixed document address in getUrlByType.
     */
    enum class WebType {
        APPLICATION,
        BUY,
        PRIVACY,
        RENEW,
        THIRD_PARTY,
        USER_AGREEMENT,
        PAY_AGREEMENT
    }

    companion object {
        /** URL 传参 key */
        const val EXTRA_URL = "extra_url"
        
        /** 预设类型枚举传参 key */
        const val EXTRA_WEB_TYPE = "extra_web_type"
    }

    /** 根据 WebType 获取对应的 URL */
    private fun getUrlByType(type: WebType): String {
        return when (type) {
            WebType.APPLICATION -> "https://docs.example/about/application.html"
            WebType.BUY -> "https://docs.example/about/buy.html"
            WebType.PRIVACY -> "https://docs.example/about/privacy.html"
            WebType.RENEW -> "https://docs.example/about/renew.html"
            WebType.THIRD_PARTY -> "https://docs.example/about/thirdParty.html"
            WebType.USER_AGREEMENT -> "https://docs.example/about/userArgeement.html"
            WebType.PAY_AGREEMENT -> "https://docs.example/about/buyProtocol.html"
        }
    }

    /** With the zytixing.baseUrl setting (the network layer's), its server serves the page's path. */
    private fun pageUrl(url: String): String =
        System.getProperty("zytixing.baseUrl")?.let { it.trimEnd('/') + URI(url).path } ?: url

    override fun init(savedInstanceState: Bundle?) {
        // 启用 Edge-to-Edge 并处理 WindowInsets
        enableEdgeToEdgeAndApplyInsets()

        // 设置标题
        binding.toolbar.setText("")

        setupWebView()
        loadWebContent()
    }

    /**
     * Releases the WebView when the activity ends, before the base class finishes its own
     * teardown.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    // 初始化WebView配置
    private fun setupWebView() {
        binding.webView.apply {
            webViewClient = CustomWebViewClient()
            webChromeClient = CustomWebChromeClient()

            settings.apply {
                javaScriptEnabled = true
                defaultTextEncodingName = "utf-8"
                // Pages are always fetched from the network rather than from the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE

                // 适配布局
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                setSupportZoom(false)

                // 启用缩放功能
                builtInZoomControls = true
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                displayZoomControls = false

                // 去掉放大缩小时的文字缩放
                textZoom = 100
            }

            webViewClient = webViewClient!!
            webChromeClient = webChromeClient!!
        }
    }

    private fun loadWebContent() {
        // A missing extra, or one that is not a WebType, becomes null through the safe cast.
        val webType = intent.getSerializableExtra(EXTRA_WEB_TYPE) as? WebType
        val url = intent.extras?.getString(EXTRA_URL)
        // An explicit URL is loaded as given; only type-derived addresses pass through pageUrl.
        // When the base property is set with a trailing slash, that slash is dropped and the
        // document's path, such as /about/privacy.html, is appended.
        val targetUrl = if (!TextUtils.isEmpty(url)) {
            url
        } else {
            // 如果webType为空，返回null，避免抛出异常
            webType?.let { pageUrl(getUrlByType(it)) }
        }
        // If neither extra is present, targetUrl is null and nothing loads, so the WebView stays
        // blank.
        if (!TextUtils.isEmpty(targetUrl)) {
            // 使用非空断言，因为上面已经检查了有效性
            binding.webView.loadUrl(targetUrl!!)
        }
    }

    // 自定义UI-WebViewClient
    inner class CustomWebViewClient : WebViewClient() {
        /**
         * Loading the URL here and returning true keeps every navigation inside this WebView
         * instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { view?.loadUrl(it) }
            return true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 证书校验失败时拒绝加载
            handler?.cancel()
        }
    }

    // 自定义UI-WebChromeClient
    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Empty titles are skipped, so the toolbar keeps its previous text, which starts as
            // the empty string set in init.
            if (!TextUtils.isEmpty(title)) {
                binding.toolbar.setText(title.toString())
            }
        }
    }
}
