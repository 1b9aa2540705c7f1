/*
 * Shows a web page with a caller-supplied title and URL in the layout's own WebView, with no web
 * agent in between. The syringe fills dyTitle and dyUrl from intent extras. initView then styles
 * the status bar, attaches the client and settings, sets the trimmed title and loads dyUrl.
 */
package cn.quadavan.module_web.ui

import cn.quadavan.module_web.support.PageWebViewClient

import android.annotation.SuppressLint
import android.webkit.WebSettings

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_web.databinding.WebActivityOneKeyAuthBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_web/one_key_auth")
class OneKeyAuthActivity : BaseActivity<WebActivityOneKeyAuthBinding>() {

    /**
     * Stays uninitialized when the extra is missing, and initView then throws
     * UninitializedPropertyAccessException on first access.
     */
    @Autowired(name = "dyTitle")
    lateinit var dyTitle: String

    @Autowired(name = "dyUrl")
    lateinit var dyUrl: String

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        mVB.webProtocol.settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            domStorageEnabled = true
            databaseEnabled = true
            databasePath = applicationContext.getDir("db", MODE_PRIVATE).path
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    /**
     * The client and settings are set here, before initView loads dyUrl, so they apply to that
     * load.
     */
    private fun initWebView() {
        val webClient = PageWebViewClient(0)
        mVB.webProtocol.webViewClient = webClient
        initWebSettings()
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        initWebView()
        // the shown title drops the first and last character of the passed one
        mVB.toolbar.title =
            dyTitle.substring(1, dyTitle.length - 1)
        mVB.webProtocol.loadUrl(dyUrl)
    }
}
