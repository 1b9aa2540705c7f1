package cn.quadavan.module_home

import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice screens the Mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun invoiceHomeOffersBusinessesAndServices() {
        val shown = texts(open("/module_home/invoice_home"))
        assertTrue(shown.toString(), shown.containsAll(listOf("城际出行", "委托拼座", "示例速运", "示例包车", "开票历史", "发票抬头", "开票帮助")))
    }
}
