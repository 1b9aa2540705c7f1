/*
 * Starts each web screen with Robolectric's activity builder and an explicit intent carrying its
 * extras. It then reads the toolbar title and, through Robolectric's WebView shadow, the address
 * last loaded. The agreement screen takes only a numeric type and finds its own title and page.
 * The carrier-terms screen takes title and address as extras and shows the title without its 《》
 * marks. The PDF screen loads a bundled asset page with the PDF's address as the query.
 */
package cn.quadavan.module_web

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.module_web.ui.AgreementActivity
import cn.quadavan.module_web.ui.OneKeyAuthActivity
import cn.quadavan.module_web.ui.PDFPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web screens open the page their caller names, under its title. */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    private fun intent(cls: Class<*>) = Intent(ApplicationProvider.getApplicationContext(), cls)

    @Test fun agreementOpensThePageOfItsType() {
        val screen = Robolectric.buildActivity(AgreementActivity::class.java,
            intent(AgreementActivity::class.java).putExtra("formType", 1)).setup().get()

        // Type 1 gives the privacy-policy title.
        assertEquals("个人信息保护及隐私政策", screen.mVB.toolbar.title)
        // On this screen the WebView is the first child of the flWeb container, while on the PDF
        // screen flWeb is itself the WebView.
        val web = screen.mVB.flWeb.getChildAt(0) as WebView
        assertEquals("https://h5.agreements.example/docs/agreement/agreement_2060238496150626305.html",
            shadowOf(web).lastLoadedUrl)
    }

    @Test fun carrierTermsOpenTheGivenUrlUnderTheBareTitle() {
        val screen = Robolectric.buildActivity(OneKeyAuthActivity::class.java,
            intent(OneKeyAuthActivity::class.java).putExtra("dyTitle", "《中国移动认证服务条款》")
                .putExtra("dyUrl", "http://wap.cmpassport.com/resources/html/contract.html")).setup().get()

        assertEquals("中国移动认证服务条款", screen.mVB.toolbar.title)
        assertEquals("http://wap.cmpassport.com/resources/html/contract.html", shadowOf(screen.mVB.webProtocol).lastLoadedUrl)
    }

    @Test fun pdfPreviewHandsThePdfToTheViewerPage() {
        val screen = Robolectric.buildActivity(PDFPreviewActivity::class.java,
            intent(PDFPreviewActivity::class.java).putExtra("pdfUrl", "https://files.example/invoice-1.pdf")).setup().get()

        assertEquals("file:///android_asset/index.html?https://files.example/invoice-1.pdf", shadowOf(screen.mVB.flWeb).lastLoadedUrl)
    }
}
