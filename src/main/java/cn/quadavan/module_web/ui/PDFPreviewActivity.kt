/*
 * Previews a PDF by loading a bundled HTML page from the app's assets and passing it the PDF
 * address. The syringe fills pdfUrl from the intent. initView then styles the status bar and
 * installs a view client, a chrome client and the settings. Only after that does it load the page,
 * so all of them apply to the first load.
 */
package cn.quadavan.module_web.ui

import cn.quadavan.module_web.support.PageWebViewClient
import cn.quadavan.module_web.support.StationAreaSyncTask

import android.annotation.SuppressLint
import android.webkit.WebSettings

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_web.databinding.WebActivityPdfPreviewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_web/web_pdf_preview")
class PDFPreviewActivity : BaseActivity<WebActivityPdfPreviewBinding>() {

    @Autowired(name = "pdfUrl")
    lateinit var pdfUrl: String

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        mVB.flWeb.settings.run {
            javaScriptEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            domStorageEnabled = true
            databaseEnabled = true
            databasePath = applicationContext.getDir("db", MODE_PRIVATE).path
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    private fun initWebView() {
        val webClient = PageWebViewClient(1)
        mVB.flWeb.webViewClient = webClient
        val chromeClient = StationAreaSyncTask(mVB)
        mVB.flWeb.webChromeClient = chromeClient
        initWebSettings()
    }

    private fun loadUrl() {
        mVB.flWeb.loadUrl("file:///android_asset/index.html?$pdfUrl")
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            init()
        }
        initWebView()
        loadUrl()
    }
}
