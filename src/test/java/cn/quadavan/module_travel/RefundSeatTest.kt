/*
 * Opens the seat-refund screen for order T240502001 with the extras the order detail passes,
 * refunding the first passenger while the second stays. departIn rewrites the first section's
 * departure time in the store before each open, so the handling fee the screen fetches depends on
 * the hours left. The tests follow a refund through its detail page, the orders tab and the wallet
 * bill. They also check the fee tiers, the paid-change charge, the cutoff after departure, and the
 * fee exemption granted by a class record posted back on LiveEventBus.
 */
package cn.quadavan.module_travel

import cn.quadavan.customer.OldAppTesting
import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.order.TravelOrderRecord
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Refunding seats of an order, opened with the extras the order detail passes, and the refund's detail. */
@RunWith(RobolectricTestRunner::class)
class RefundSeatTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** Moves the order's departure to the given hours from now. */
    private fun departIn(hours: Long) {
        // Formatted as yyyy-MM-dd HH:mm:ss; negative hours put the departure in the past.
        val time = LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // Edits the stored JSON in place, so it must run before the screen is opened; the tests
        // open a new screen after each change.
        server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.addProperty("departureTime", time)
    }

    /** Opens the refund of the order's first passenger, the second staying, as the detail does. */
    private fun refundFirstPassenger(): Activity {
        // Reads the stored detail through Gson into the app's bean, so the extras carry
        // OrderPassenger objects built the way the app builds them.
        val detail = Gson().fromJson(server.store.find("travelOrderDetails", "orderNo", "T240502001"), SingleOrderDetailBean::class.java)
        val passengers = detail.orderArgSectionDetails[0].orderDetailPassengers
        // The refunded passenger goes in passengerList and the staying one in unPassengerList.
        return open("/module_travel/travel_refund_seat_new", mapOf(
            "orderNo" to detail.orderNo, "travelOrderType" to 0, "arrangeNo" to detail.arrangeNo,
            "passengerList" to arrayListOf<OrderPassenger>(passengers[0]), "unPassengerList" to arrayListOf<OrderPassenger>(passengers[1]),
            "orderBusinessType" to detail.orderBusinessType, "payType" to detail.orderPayType))
    }

    /**
     * The handling fee label is empty until the cost reply arrives, which is why the tests await a
     * non-empty value.
     */
    private fun fee(screen: Activity) = screen.findViewById<TextView>(R.id.tvHandlingFee).text.toString()

    @Test fun refundsTheSeatAndItsShuttleAndRecordsTheRefund() {
        // Thirty hours ahead the fee is 0.00, as asserted below.
        departIn(30)
        // Paid from the second wallet, which gets the refund back.
        server.store.find("travelOrderDetails", "orderNo", "T240502001").apply { addProperty("orderPayType", 8); addProperty("walletId", "0051000087654321") }
        val screen = refundFirstPassenger()
        awaitText(screen, "￥55.00")
        assertEquals("0.00", fee(screen))
        // A reason is needed before the next step; it arrives as a post, in place of the reason
        // picker.
        LiveEventBus.get("travel_refund_seat_reason", String::class.java).post("行程变化：临时有事")
        screen.findViewById<TextView>(R.id.tvRefundNext).performClick()
        // A completed refund finishes the screen.
        await("refunded") { screen.isFinishing }
        val passenger = server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.getAsJsonArray("orderDetailPassengers")[0].asJsonObject
        // The stored passenger is now marked refunded.
        assertTrue(passenger["isRefundDyict"].asBoolean)
        // The newest supplement is the refund just made; its number opens the refund detail.
        val refund = server.store.list("supplements").last().asJsonObject

        val detail = open("/module_travel/travel_refund_cost_detail_new", mapOf("supplementNo" to refund["supplementNo"].asString))
        awaitText(detail, "临时有事")
        assertTrue(texts(detail).containsAll(listOf("55.00", "0.00", "已退款")))
        // The orders tab's row: the seat left, the amount less the refund.
        val tab = OldAppTesting.shown(ARouter.getInstance().build("/module_travel/order").navigation() as Fragment)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        await("orders") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // Finds the order's row by its order number.
        val row = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as TravelOrderRecord).orderBizVo.orderNum == "T240502001" }
        assertTrue(texts(HomeScreens.rows(list)[row]).containsAll(listOf("1座", "¥45.00")))
        // and the refund's own row, newer than its order of 2024 so above it: the order's trip, its seat and amount; touched, it opens that refund's 退款详情
        val own = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as TravelOrderRecord).orderBizVo.orderNum == refund["supplementNo"].asString }
        // The refund's own row must sort above its order's row.
        assertTrue("refund row $own, its order's $row", own in 0 until row)
        assertTrue(texts(HomeScreens.rows(list)[own]).containsAll(listOf("2024-05-04 08:00:00", "海州东站", "云城南站", "1座", "¥55.00")))
        OldAppTesting.touch(HomeScreens.rowAt(list, own))
        // Touching the refund row starts its detail, which shows the reason given.
        awaitText(HomeScreens.startNext(), "临时有事")
        // 数币账单: the refund, on that wallet.
        awaitText(open("/module_home/digital_wallet_bill"), "退款￥55.00")
        // The bill is filed under the wallet set at the start.
        assertEquals("0051000087654321", server.store.list("walletBills").last().asJsonObject["walletId"].asString)
    }

    /**
     * Fee tiers for the same refund: 5 hours left gives 4.50, 1 hour gives 9.00, 30 hours with a
     * paid change gives 11.25, and past departure refunding is refused.
     */
    @Test fun theFeeFollowsTheTimeLeftAndAPaidChange() {
        departIn(5)
        var screen = refundFirstPassenger()
        await("cost") { fee(screen).isNotEmpty() }
        assertEquals("4.50", fee(screen))
        // The fee is fetched when the screen opens, so each tier opens a new one.
        departIn(1)
        screen = refundFirstPassenger()
        await("cost") { fee(screen).isNotEmpty() }
        assertEquals("9.00", fee(screen))
        departIn(30)
        // With 30 hours left the fee was 0.00 before; the paid change alone brings it to 11.25.
        server.store.find("travelOrderDetails", "orderNo", "T240502001").addProperty("paidChange", true)
        screen = refundFirstPassenger()
        await("cost") { fee(screen).isNotEmpty() }
        assertEquals("11.25", fee(screen))
        // One hour past departure the screen shows the refusal instead of a fee.
        departIn(-1)
        screen = refundFirstPassenger()
        awaitText(screen, "已经超过预约出发时间，不可退款")
    }

    /**
     * With a fee due, the first press shows a dialog naming the 4.50 instead of refunding.
     */
    @Test fun aFirstRefundWithAFeeIsOfferedTheExemptionAndTheClassFreesIt() {
        departIn(5)
        val screen = refundFirstPassenger()
        await("cost") { fee(screen).isNotEmpty() }
        LiveEventBus.get("travel_refund_seat_reason", String::class.java).post("行程变化：临时有事")
        screen.findViewById<TextView>(R.id.tvRefundNext).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("4.50") })
        ShadowDialog.getLatestDialog().dismiss()
        // The class was learned: its record frees this refund of the fee.
        val klass = open("/module_travel/travel_refund_seat_class", mapOf("orderNo" to "T240502001"))
        await("class record") { server.store.list("refundClasses").size() == 1 }
        // Posting the record number back to the refund screen frees this refund of its fee.
        LiveEventBus.get("travel_refund_record_id", String::class.java)
            .post(server.store.list("refundClasses")[0].asJsonObject["recordNo"].asString)
        klass.finish()
        screen.findViewById<TextView>(R.id.tvRefundNext).performClick()
        await("refunded") { screen.isFinishing }
        // After the exemption the fee label reads "0", not "0.00", and the stored refund's
        // refundFee is 0.
        assertEquals("0", fee(screen))
        assertEquals(0, server.store.list("supplements").last().asJsonObject.getAsJsonObject("partRefundCostVO")["refundFee"].asInt)
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast())
    }
}
