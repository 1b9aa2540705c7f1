package cn.quadavan.module_charter

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.module_charter.bean.CharterPayInfo
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The charter order's detail and payment screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CharterScreensTest {
    private val server = HomeScreens.startServer()
    private val order get() = server.store.find("charterOrders", "orderNo", "CO1001")

    @After fun stop() = server.stop()

    private fun tapOption(list: RecyclerView, name: String) {
        await("option $name") {
            (0 until (list.adapter?.itemCount ?: 0)).any { HomeScreens.texts(list.findViewHolderForAdapterPosition(it)?.itemView ?: list).contains(name) }
        }
        val position = (0 until list.adapter!!.itemCount).first { HomeScreens.texts(list.findViewHolderForAdapterPosition(it)!!.itemView).contains(name) }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test fun detailShowsTheOrderAndCancelsIt() {
        val screen = open("/module_charter/charter_order_detail", mapOf("orderNo" to "CO1001"))
        awaitText(screen, "订单号：CO1001")
        awaitText(screen, "林大舟 139****1111")
        awaitText(screen, "王师傅")
        awaitText(screen, "包车信息-往返")
        tapOption(screen.findViewById(R.id.rvOption), "取消订单")
        // Unpaid, so the order expires; the screen reloads it.
        awaitText(screen, "已取消")
        assertEquals(7, order.get("orderStatus").asInt)
    }

    private fun payInfo() = CharterPayInfo("2030-06-10 08:00:00", "海州东站", "云城南站", "7座商务车", 1, 2, 680.0, 1, "CO1001", 0)

    @Test fun wechatPayLeavesTheOrderUnpaid() {
        val screen = open("/module_charter/charter_order_pay", mapOf("charterPayInfo" to payInfo()))
        awaitText(screen, "06月10日 08:00出发")
        awaitText(screen, "微信支付")
        screen.findViewById<TextView>(R.id.tvPayment).performClick()
        await("prepay") { server.requests("pay/charter-order").isNotEmpty() }
        assertTrue(server.requests("pay/charter-order")[0].body.contains("\"paymentTypeId\":1"))
        assertEquals(0, order.get("payStatus").asInt)
    }

    @Test fun companyPaysAtItsDiscountWithThePassword() {
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技有限公司", discount2 = 0.9, isReset = 1, isUsedCorporatePay = "1", bizType = "1,2,4", cooperationType = 1)))
        val screen = open("/module_charter/charter_order_pay", mapOf("charterPayInfo" to payInfo()))
        awaitText(screen, "企业支付")
        awaitText(screen, "612.00")
        tapOption(screen.findViewById(R.id.rvPayment), "企业支付")
        screen.findViewById<TextView>(R.id.tvPayment).performClick()
        fun find(v: android.view.View): List<android.view.View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } + v else listOf(v)
        // The password dialog follows the prepay (the loading dialog shows meanwhile).
        await("password dialog") { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && find(d.window!!.decorView).any { it is EditText } } == true }
        val views = find(ShadowDialog.getLatestDialog().window!!.decorView)
        (views.first { it is EditText } as EditText).setText("123456")
        views.filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        await("paid") { order.get("payStatus").asInt == 1 }
        assertEquals(4388.0, server.store.find("companies", "id", "co1").get("balance").asDouble, 0.001)
        await("closes after paying") { screen.isFinishing }
    }
}
