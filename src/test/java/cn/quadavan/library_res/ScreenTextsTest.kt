/*
 * Opens routed screens under Robolectric against a local server started for each test, and checks
 * them only from outside. It checks the words each layout shows, and that pulling a refresh view
 * makes a new list request. It also checks that the PDF preview page, read from the app's assets,
 * loads packaged scripts. The page's inline script runs in Rhino with stub objects for the page
 * address and pdf.js, so the PDF address it hands on is checked without rendering a WebView.
 */
package cn.quadavan.library_res

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_charter.bean.CharterPayInfo
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Screens read as their layouts word them, and a refresh view holds the list it reloads; the PDF
 * preview page is packaged and opens the PDF it is given.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenTextsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server; stop() shuts it
     * after every test.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    private fun assertShows(screen: Activity, vararg words: String) {
        val shown = texts(screen)
        // The failure message names the missing word and the whole text list, so a failure shows
        // what the screen did show.
        words.forEach { assertTrue("\"$it\" in $shown", shown.contains(it)) }
    }

    @Test fun aScreenOfEachModuleShowsTheWordsOfItsLayout() {
        // The agreements screen shows one of its two sections, by the mode its caller passes.
        val agreements = open("/module_home/agreement_Licenses", mapOf("formType" to 0))
        assertShows(agreements, "平台协议", "用户协议", "隐私政策", "儿童个人信息保护规则", "行程录音授权协议")
        // Checking what is absent proves that formType switches between the sections rather than
        // showing both.
        assertFalse(texts(agreements).contains("营业执照"))
        val licences = open("/module_home/agreement_Licenses", mapOf("formType" to 1))
        assertShows(licences, "证照信息", "营业执照", "第三方合作企业")
        assertFalse(texts(licences).contains("用户协议"))

        assertShows(open("/module_express/express_insurance", mapOf("insuredCost" to "1500")),
            "保价服务", "我已阅读并同意", "《保价服务协议》", "不保价", "确认保价")
        assertShows(open("/module_express/pet_express_agent"), "宠物托运代办", "拨打电话")
        val pay = CharterPayInfo("2030-06-10 08:00:00", "海州东站", "云城南站", "7座商务车", 1, 2, 680.0, 1, "CO1001", 0)
        assertShows(open("/module_charter/charter_order_pay", mapOf("charterPayInfo" to pay)), "订单支付", "车型", "出行人数")
        assertShows(open("/module_travel/travel_remark", mapOf("bizType" to 0, "selectRemarkList" to arrayListOf<Any>())), "备注")
        assertShows(open("/module_web/web_pdf_preview", mapOf("pdfUrl" to "https://files.example/a.pdf")), "文件预览")
    }

    /** Pulls the screen's refresh view down, as a user pulls the list it holds. */
    private fun pull(screen: Activity, listId: Int) {
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The list must be the refresh view's direct child, so the pull reaches the very list the
        // test then reads.
        assertSame(refresh, screen.findViewById<RecyclerView>(listId).parent)
        refresh.autoRefresh()
        // autoRefresh starts an animation; advancing the main looper's clock by two seconds runs
        // the posted frames and the reload they trigger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test fun pullingARefreshViewReloadsItsListFromTheServer() {
        val coupons = open("/module_home/mine_coupon")
        awaitText(coupons, "城际满50减10")
        // The coupon is added after the first load, so it can only appear through the reload that
        // the pull starts.
        server.store.add("coupons", JsonParser.parseString("""{"id": "cp3", "userId": "u1", "name": "新到立减6元",
            "couponType": "CASH", "deduction": 6.0, "fullAmount": 0.0, "expireTime": "2030-12-31", "status": 0}""").asJsonObject)
        pull(coupons, R.id.rvCoupon)
        awaitText(coupons, "新到立减6元")

        val records = open("/module_home/invoice_record")
        awaitText(records, "城际出行")
        // Counting requests before the pull means the wait below passes only on a request made by
        // the pull itself.
        val asked = server.requests("invoice/records").size
        pull(records, R.id.rvInvoiceRecord)
        HomeScreens.await("records asked again") { server.requests("invoice/records").size > asked }
    }

    @Test fun pdfPageIsPackagedAndOpensThePdfItIsGiven() {
        // The invoice screens hand the PDF's address as the route's "pdfUrl".
        val pdfUrl = "https://files.example/invoice.pdf?sign=a1&expires=2030"
        val screen = open("/module_web/web_pdf_preview", mapOf("pdfUrl" to pdfUrl))
        val loaded = shadowOf(screen.findViewById<WebView>(R.id.flWeb)).lastLoadedUrl
        // The asset path is the loaded URL with the asset prefix and its query removed.
        val page = loaded.removePrefix("file:///android_asset/").substringBefore('?')
        val html = screen.assets.open(page).bufferedReader().readText()

        // Every script the page loads, pdf.js and its worker, is packaged beside it.
        val scripts = Regex("""src="([^"]+)"|workerSrc = '([^']+)'""").findAll(html)
            .map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.toList()
        // The regex's first group matches a src attribute and the second the workerSrc assignment;
        // ifEmpty takes whichever matched, so the list keeps the page's order.
        assertEquals(listOf("pdfjs/pdf.min.js", "pdfjs/pdf.worker.min.js"), scripts)
        // AssetManager.open throws when an asset is missing, so opening and closing each one
        // proves it is packaged.
        scripts.forEach { screen.assets.open(it).close() }

        // Its script, at the address the screen loaded, hands pdf.js the PDF's own address.
        val script = html.substringAfter("<body>").substringAfter("<script>").substringBefore("</script>")
        // Rhino binds a Context to the current thread on enter; the finally exits it even when an
        // assertion fails.
        val js = Context.enter()
        try {
            // The stubs give the script a location holding the loaded URL, and a pdfjsLib whose
            // getDocument records its argument in opened and returns a promise chain that does
            // nothing.
            val scope = js.initStandardObjects()
            js.evaluateString(scope, """
                var location = { href: '$loaded' };
                var opened = null;
                var pdfjsLib = { GlobalWorkerOptions: {}, getDocument: function (u) {
                    opened = u; return { promise: { then: function () { return { 'catch': function () {} }; } } }; } };
            """, "stubs", 1, null)
            js.evaluateString(scope, script, page, 1, null)
            // The recorded argument must equal the original address, its own query included, so
            // the page has to recover it whole from its URL.
            assertEquals(pdfUrl, Context.toString(ScriptableObject.getProperty(scope, "opened")))
        } finally {
            Context.exit()
        }
    }
}
