/*
 * Walks the invoice screens through Robolectric against a server started for each test. The tests
 * cover issuing an invoice for picked orders, opening a record's detail and asking to reverse it,
 * adding a personal title, and finding offline orders by a verified mobile. Each screen a tap
 * opens is taken with next, which waits for the start request and then builds the activity. A
 * screen reached through another must therefore be taken in the order it is opened. Results are
 * checked in the server's store as well as on screen and in toasts.
 */
package cn.quadavan.module_home

import android.view.View
import android.view.ViewGroup
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice screens the Mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreensTest {
    /**
     * Created with each test instance, so every test starts from the store's seeded data.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun invoiceHomeOffersBusinessesAndServices() {
        val shown = texts(open("/module_home/invoice_home"))
        // Passing shown as the message prints every text on failure.
        assertTrue(shown.toString(), shown.containsAll(listOf("城际出行", "委托拼座", "示例速运", "示例包车", "开票历史", "发票抬头", "开票帮助")))
    }

    /** Waits until the activity started last (a screen opened from another) can be started. */
    private fun next(): android.app.Activity {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Peeking leaves the intent queued so startNext can still take it. The start may follow a
        // server answer, hence the wait.
        HomeScreens.await("next screen") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        return HomeScreens.startNext()
    }

    @Test fun invoiceIsIssuedForPickedOrdersUnderATitle() {
        // bizType goes in as an Int extra.
        val orders = open("/module_home/invoice_order", mapOf("bizType" to 1))
        awaitText(orders, "T240422001")
        val rows = HomeScreens.rows(orders.findViewById(R.id.rvInvoiceOrder))
        // rows lays out the whole list, so all three orders count even when off screen.
        assertEquals(3, rows.size)
        rows[0].performClick()
        rows[1].performClick()
        rows[2].performClick() // not yet invoiceable: stays unpicked
        // Only the first two rows count as picked.
        awaitText(orders, "已选中2个订单")
        orders.findViewById<View>(R.id.tvMarkInvoice).performClick()
        val confirm = next()
        // The confirm screen totals the two picked orders as 186.00元.
        awaitText(confirm, "186.00元")
        confirm.findViewById<View>(R.id.tvCreateInvoice).performClick()
        // Without a title, the create button is refused with a toast.
        assertEquals("请补全抬头身份证号金额信息", HomeScreens.toast())
        (confirm.findViewById<ViewGroup>(R.id.llInvoiceInfo).getChildAt(0)).findViewById<View>(R.id.llInvoiceTitle).performClick()
        val titles = next()
        awaitText(titles, "海州科技有限公司")
        // Picking a title fills the confirm screen with it.
        HomeScreens.rows(titles.findViewById(R.id.rvInvoiceTitle))[0].performClick()
        awaitText(confirm, "海州科技有限公司")
        confirm.findViewById<View>(R.id.tvCreateInvoice).performClick()
        // One application is already stored, so the second is the one just issued.
        HomeScreens.await("issued") { server.store.list("invoiceApplications").size() == 2 }
        val issued = server.store.list("invoiceApplications")[1].asJsonObject
        val item = issued.getAsJsonArray("invoiceItemList")[0].asJsonObject
        assertEquals("海州科技有限公司", item.get("buyerName").asString)
        // invoiceMoney is stored as the string 186.00, the picked total.
        assertEquals("186.00", item.get("invoiceMoney").asString)
        assertEquals("finance@haizhou.example", issued.get("email").asString)
        // This order's invoiceStatus is 1 afterwards.
        assertEquals(1, server.store.find("invoiceOrders", "orderNo", "T240420001").get("invoiceStatus").asInt)
        HomeScreens.await("closed") { confirm.isFinishing }
    }

    @Test fun invoiceRecordOpensItsDetailAndRedsAnInvoice() {
        val home = open("/module_home/invoice_home")
        // The first service opens the invoice records.
        HomeScreens.rows(home.findViewById(R.id.rvInvoiceService))[0].performClick()
        val records = next()
        awaitText(records, "城际出行")
        HomeScreens.rows(records.findViewById(R.id.rvInvoiceRecord))[0].performClick()
        val detail = next()
        awaitText(detail, "发票1")
        assertTrue(texts(detail).containsAll(listOf("IV100001", "林小舟", "88.00", "海州-云城城际")))
        // The reverse button is found by its exact text, 申请红冲.
        HomeScreens.click(detail.window.decorView, "申请红冲")
        val red = next()
        red.findViewById<View>(R.id.tvSubmit).performClick()
        HomeScreens.await("reversed") {
            // The item's status reaching 3 marks the reversal in the store.
            server.store.find("invoiceApplications", "mainOrderNo", "IV100001").getAsJsonArray("invoiceItemList")[0].asJsonObject.get("status").asInt == 3
        }
        // The toast may come after the store change, so it is waited for too.
        HomeScreens.await("told") { HomeScreens.toast() == "红冲申请已提交" }
        assertTrue(red.isFinishing)
    }

    @Test fun invoiceTitleIsAddedWithAValidIdNumber() {
        val home = open("/module_home/invoice_home")
        // The second service opens the title list.
        HomeScreens.rows(home.findViewById(R.id.rvInvoiceService))[1].performClick()
        val titles = next()
        awaitText(titles, "海州科技有限公司")
        titles.findViewById<View>(R.id.llAddInvoiceInfo).performClick()
        val add = next()
        add.findViewById<android.widget.EditText>(R.id.etPersonName).setText("林小舟")
        add.findViewById<android.widget.EditText>(R.id.etPersonCardNo).setText("110101199001011235")
        add.findViewById<View>(R.id.tvAddSure).performClick()
        // The first ID number is refused with a toast.
        assertEquals("证件号码有误，请重新填写", HomeScreens.toast())
        add.findViewById<android.widget.EditText>(R.id.etPersonCardNo).setText("11010519491231002X")
        add.findViewById<View>(R.id.tvAddSure).performClick()
        // Saving asks for confirmation in a dialog.
        HomeScreens.click(HomeScreens.dialog(), "确定")
        HomeScreens.await("added") { server.store.find("invoiceTitles", "customerName", "林小舟") != null }
        // A personal title keeps its ID number in taxNo.
        assertEquals("11010519491231002X", server.store.find("invoiceTitles", "customerName", "林小舟").get("taxNo").asString)
        HomeScreens.await("closed") { add.isFinishing }
        // The title list shows the new title once the add screen closes.
        awaitText(titles, "林小舟")
    }

    @Test fun offlineOrdersAreFoundByTheVerifiedMobile() {
        val orders = open("/module_home/invoice_order", mapOf("bizType" to 1))
        // Tab 2 is the offline search, and its fields can be used only once the tab's content is
        // shown.
        orders.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        HomeScreens.await("offline tab") { orders.findViewById<View>(R.id.tvQueryOrder)?.isShown == true }
        orders.findViewById<android.widget.EditText>(R.id.etMobile).setText("13900001111")
        orders.findViewById<View>(R.id.tvGetCode).performClick()
        HomeScreens.await("code sent") { server.store.find("invoiceMobileCodes", "mobile", "13900001111") != null }
        // The code is read back from the store, where the server recorded it for this mobile.
        orders.findViewById<android.widget.EditText>(R.id.etCode).setText(server.store.find("invoiceMobileCodes", "mobile", "13900001111").get("code").asString)
        orders.findViewById<View>(R.id.tvQueryOrder).performClick()
        val offline = next()
        awaitText(offline, "T240410009")
        // The one offline order is picked and marked for invoicing, and the confirm screen totals
        // it at 98.00元.
        HomeScreens.rows(offline.findViewById(R.id.rvInvoiceOrder))[0].performClick()
        awaitText(offline, "已选中1个订单")
        offline.findViewById<View>(R.id.tvMarkInvoice).performClick()
        awaitText(next(), "98.00元")
    }
}
