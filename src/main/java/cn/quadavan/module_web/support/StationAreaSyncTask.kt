package cn.quadavan.module_web.support

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import cn.quadavan.module_web.databinding.WebActivityPdfPreviewBinding

/** The PDF preview's loading bar: follows the page's progress and goes away once it is loaded. */
class StationAreaSyncTask(private val binding: WebActivityPdfPreviewBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        binding.progressBar.progress = newProgress
        binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
