/*
 * Drives the charter screens under Robolectric against a local server that keeps orders and
 * companies in a JSON store. It covers the detail screen and its cancel action, payment by WeChat
 * and by company account, and booking from the home screen with its address, time, passenger and
 * count pickers. Picker screens are not run; their results are posted on LiveEventBus keys as the
 * pickers would send them. Each test checks both what the screen shows and what the store holds
 * afterwards.
 */
package cn.quadavan.module_charter

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import android.widget.CheckBox
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.CharterAddressItem
import cn.quadavan.module_charter.bean.CharterPayInfo
import com.jeremyliao.liveeventbus.LiveEventBus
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import cn.quadavan.customer.OldAppTesting.touch
import cn.quadavan.customer.OldAppTesting.withText

/** The charter order's detail and payment screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CharterScreensTest {
    private val server = HomeScreens.startServer()
    /**
     * This is a getter, not a stored value: each read looks the order up again, so assertions see
     * the store's state after the screen acted.
     */
    private val order get() = server.store.find("charterOrders", "orderNo", "CO1001")

    @After fun stop() = server.stop()

    private fun tapOption(list: RecyclerView, name: String) {
        // Waits until some row shows the name; a row not yet laid out has no view holder, and the
        // list itself is searched in its place.
        await("option $name") {
            (0 until (list.adapter?.itemCount ?: 0)).any { HomeScreens.texts(list.findViewHolderForAdapterPosition(it)?.itemView ?: list).contains(name) }
        }
        // Only after that wait are the view holders taken as present, so the !! here relies on the
        // rows being laid out.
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
        // The store itself must hold status 7 after the cancel, not only the screen's label.
        assertEquals(7, order.get("orderStatus").asInt)
    }

    private fun payInfo() = CharterPayInfo("2030-06-10 08:00:00", "海州东站", "云城南站", "7座商务车", 1, 2, 680.0, 1, "CO1001", 0)

    @Test fun wechatPayLeavesTheOrderUnpaid() {
        val screen = open("/module_charter/charter_order_pay", mapOf("charterPayInfo" to payInfo()))
        awaitText(screen, "06月10日 08:00出发")
        awaitText(screen, "微信支付")
        screen.findViewById<TextView>(R.id.tvPayment).performClick()
        await("prepay") { server.requests("pay/charter-order").isNotEmpty() }
        // The prepay request carries paymentTypeId 1; no payment is completed, so payStatus stays
        // 0.
        assertTrue(server.requests("pay/charter-order")[0].body.contains("\"paymentTypeId\":1"))
        assertEquals(0, order.get("payStatus").asInt)
    }

    @Test fun companyPaysAtItsDiscountWithThePassword() {
        // The company's discount2 of 0.9 takes the 680 fare down to 612.00, which the screen must
        // show before the company option is picked.
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技有限公司", discount2 = 0.9, isReset = 1, isUsedCorporatePay = "1", bizType = "1,2,4", cooperationType = 1)))
        val screen = open("/module_charter/charter_order_pay", mapOf("charterPayInfo" to payInfo()))
        awaitText(screen, "企业支付")
        awaitText(screen, "612.00")
        tapOption(screen.findViewById(R.id.rvPayment), "企业支付")
        screen.findViewById<TextView>(R.id.tvPayment).performClick()
        // The password dialog follows the prepay (the loading dialog shows meanwhile).
        await("password dialog") { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && HomeScreens.allViews(d.window!!.decorView).any { it is EditText } } == true }
        val views = HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView)
        (views.first { it is EditText } as EditText).setText("123456")
        views.filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        await("paid") { order.get("payStatus").asInt == 1 }
        // This is the company's balance in the store once the order is paid at 612; 0.001 absorbs
        // floating-point error.
        assertEquals(4388.0, server.store.find("companies", "id", "co1").get("balance").asDouble, 0.001)
        // A paid order closes the pay screen.
        await("closes after paying") { screen.isFinishing }
    }

    @Test fun homeBooksAOneWayCharter() {
        val home = open("/module_charter/charter_home")
        awaitText(home, "7座商务车")
        // The reservation notice shows once the car types are in.
        await("notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        home.findViewById<TextView>(R.id.tvReserve).performClick()
        // Reserving with no start address is refused with this toast.
        assertEquals("请选择出发地", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // The address screen and the passenger screen hand their picks back.
        LiveEventBus.get("charter_start_address", CharterAddressItem::class.java).post(CharterAddressItem(address = "海州东站", lat = "31.2304", lng = "121.4737"))
        LiveEventBus.get("charter_end_address", CharterAddressItem::class.java).post(CharterAddressItem(address = "云城南站", lat = "30.2741", lng = "120.1551"))
        awaitText(home, "云城南站")
        home.findViewById<android.view.View>(R.id.llDepartureTime).performClick()
        await("time picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The first time offered: an hour from now, on the next five minutes.
        HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        // The title changes once a time is chosen; the match is exact, leading spaces included.
        await("departure chosen") { home.findViewById<TextView>(R.id.tvDepartureTimeTitle).text.toString() == "  出发日期" }
        LiveEventBus.get("passenger_info", ArrayList::class.java).post(arrayListOf(PassengerBean(userName = "林大舟", mobile = "13900001111", idCard = "110101199001011234")))
        awaitText(home, "139****1111")
        home.findViewById<TextView>(R.id.tvAdd).performClick()
        home.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        home.findViewById<TextView>(R.id.tvReserve).performClick()
        // Three orders are seeded, so a fourth means the booking reached the server, and index 3
        // is the new one.
        await("order created") { server.store.list("charterOrders").size() == 4 }
        val order = server.store.list("charterOrders").get(3).asJsonObject
        // One way, two cars of 380.
        assertEquals(760.0, order.getAsJsonObject("orderCost").get("tripAmount").asDouble, 0.001)
        assertEquals("林大舟", order.getAsJsonArray("passengerList").get(0).asJsonObject.get("passengerName").asString)
        // The booking then starts the order detail screen; peekNextStartedActivity sees that start
        // without running the screen.
        await("detail opens") { org.robolectric.Shadows.shadowOf(home.application).peekNextStartedActivity()?.component?.className?.endsWith("CharterOrderDetailActivity") == true }

        // The orders tab's charter list: the new one-way order with its actions.
        val orders = cn.quadavan.customer.OldAppTesting.shown(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_charter/charter_order").navigation() as androidx.fragment.app.Fragment)
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rvCharterOrder)
        // The adapter's data must hold the three seeded orders plus the new one.
        await("orders listed") { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 4 }
        // Each row with its price as booked: the new one 760, the seeded return trip CO1001 680.
        val rows = HomeScreens.rows(list).map { HomeScreens.texts(it) }
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("单程", "¥760.00", "去支付")) })
        // Its pay deadline, as the seeded unpaid order has one.
        assertTrue(rows.toString(), rows.any { "单程" in it && it.any { t -> Regex("请在\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}前支付").matches(t) } })
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("往返", "¥680.00")) })
    }

    /**
     * The size qualifier fixes the screen, so the views the touch helpers aim at have set
     * positions.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aDayCharterTakesItsDepartureFromThePicker() {
        val home = open("/module_charter/charter_home")
        awaitText(home, "7座商务车")
        await("notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // The day tab is chosen first, so the picker's confirm sets the departure of a day
        // charter.
        touch(withText(home.window.decorView, "包天"))
        touch(home.findViewById(R.id.llDepartureTime))
        await("time picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvPickerSure))
        // The departure is matched by pattern, because the picker offers a time relative to now.
        assertTrue(home.findViewById<TextView>(R.id.tvDepartureTime).text.matches(Regex("\\d{2}月\\d{2}日 \\d{2}:\\d{2}")))
        assertEquals("  出发日期", home.findViewById<TextView>(R.id.tvDepartureTimeTitle).text.toString())
    }

    /** The 出行人数 dialog: − n ＋ on one row, ＋ touched, its number handed to the screen. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun travelNumberStepsOnOneRowByTouch() {
        val home = open("/module_charter/charter_home")
        await("notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        touch(home.findViewById(R.id.llTravelNumber))
        val dialog = ShadowDialog.getLatestDialog()
        val (reduce, num, add) = listOf(R.id.tvReduce, R.id.tvNumber, R.id.tvAdd).map { dialog.findViewById<TextView>(it) }
        // A shared top edge and left-to-right edges that do not overlap show the three controls
        // sit on one row.
        assertTrue(withText(dialog.window!!.decorView, "出行人数") != null && reduce.top == add.top && reduce.right <= num.left && num.right <= add.left)
        touch(add)
        touch(dialog.findViewById(R.id.tvSure))
        // After one ＋ the home screen shows 2人.
        assertEquals("2人", home.findViewById<TextView>(R.id.tvTravelNumber).text.toString())
    }
}
