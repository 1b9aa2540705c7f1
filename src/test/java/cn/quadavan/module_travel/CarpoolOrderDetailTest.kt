/*
 * Runs the carpool order detail under Robolectric against a test server whose store each test
 * seeds and edits. carpoolOrder turns a copy of a seeded order detail into a group-buy order on
 * the shared car G1 and stores it. The first test seeds two such orders, adds a matching row to
 * the order list, and reaches the detail by tapping that row. The second test opens the detail
 * route directly. Assertions read the detail's visible texts, its progress bar and view
 * visibility.
 */
package cn.quadavan.module_travel

import cn.quadavan.customer.OldAppTesting
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.texts
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.widget.ProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A carpool (group) order's detail, as the order list opens it. */
@RunWith(RobolectricTestRunner::class)
class CarpoolOrderDetailTest {
    /**
     * Each test instance starts its own server, and stop shuts it after the test, so store edits
     * don't carry over.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** A carpool order like the seeded order T240501001, of [userId], on the shared car G1, leaving in two days. */
    private fun carpoolOrder(orderNo: String, userId: String, passengers: Int): JsonObject {
        // deepCopy leaves the seeded T240501001 untouched, so each call yields an independent
        // detail that differs only in the fields set below.
        val detail = server.store.find("travelOrderDetails", "orderNo", "T240501001").deepCopy()
        // Two days ahead at 08:00:00 keeps the departure in the future whatever the clock reads,
        // so the order stays one still to travel.
        val departure = LocalDateTime.now().plusDays(2).withHour(8).withMinute(0).withSecond(0)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        detail.addProperty("userId", userId)
        detail.addProperty("orderNo", orderNo)
        detail.addProperty("arrangeNo", "G1")
        detail.addProperty("groupBuyOrder", true)
        detail.addProperty("finalOrderStates", 2)
        detail.addProperty("orderStatusName", "待出行")
        detail.addProperty("payBtnIsShow", false)
        detail.addProperty("refundBtnIsShow", true)
        val section = detail.getAsJsonArray("orderArgSectionDetails")[0].asJsonObject
        section.addProperty("departureTime", departure)
        val one = section.getAsJsonArray("orderDetailPassengers")[0]
        // The passenger list is rebuilt from `passengers` copies of its first entry, so with 2 the
        // detail lists the same name twice, joined by the Chinese enumeration comma.
        section.add("orderDetailPassengers", com.google.gson.JsonArray().apply { repeat(passengers) { add(one.deepCopy()) } })
        // Pick-up is distributeType 1 and drop-off is 2; the detail's asserted texts are these
        // addresses without the province in front.
        section.add("orderDetailAddresses", JsonParser.parseString("""[{"distributeType": 1, "address": "云南省|海州市东区望海路8号"},
            {"distributeType": 2, "address": "云南省云城市南区站前路1号"}]"""))
        // mainInfo holds the driver and vehicle; the second test removes it to get a pick-up with
        // no driver yet.
        detail.add("scheduling", JsonParser.parseString("""[{"userName": "林小舟",
            "pickInfo": {"pickTime": "", "pickAddress": "云南省海州市东区望海路8号", "completeWay": "", "pointXy": {"bd09ll": {"lat": 25.06, "lng": 102.72}}},
            "sendInfo": {"sendTime": "", "sendAddress": "云南省云城市南区站前路1号", "completeWay": "", "pointXy": {"bd09ll": {"lat": 24.9, "lng": 102.8}}},
            "mainInfo": {"mainDriver": "周师傅", "mainVehicle": "云A·12345", "mainDriverPhone": "13900001111", "mainParkName": ""}}]"""))
        server.store.add("travelOrderDetails", detail)
        return detail
    }

    @Test fun aCarpoolOrderShowsItsPickUpDriverAndHowManyHaveJoinedTheCar() {
        carpoolOrder("G240501001", "u1", 2)
        carpoolOrder("G240501002", "u2", 3)
        // The order list reads travelOrders, not the details, so a row is needed too: a copy of
        // T240501001's row, renamed and flagged groupBuyOrder, which the tap then routes to the
        // carpool detail.
        val listed = server.store.list("travelOrders").map { it.asJsonObject }.first { it["orderBizVo"].asJsonObject["orderNum"].asString == "T240501001" }.deepCopy()
        listed.getAsJsonObject("orderBizVo").addProperty("orderNum", "G240501001")
        listed.addProperty("groupBuyOrder", true)
        server.store.add("travelOrders", listed)

        val fragment = OldAppTesting.shown(ARouter.getInstance().build("/module_travel/order").navigation() as Fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The list loads asynchronously; waiting for the row first keeps indexOfFirst below from
        // returning -1.
        await("orders") { adapter.data.any { (it as cn.quadavan.module_api.bean.order.TravelOrderRecord).orderBizVo.orderNum == "G240501001" } }
        // Calling the adapter's item click listener with the row's index does what a tap on that
        // row would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list,
            adapter.data.indexOfFirst { (it as cn.quadavan.module_api.bean.order.TravelOrderRecord).orderBizVo.orderNum == "G240501001" })
        val detail: Activity = HomeScreens.startNext()
        assertTrue(detail.javaClass.name.endsWith("CarpoolOrderDetailActivity"))

        awaitText(detail, "待出行")
        assertTrue(texts(detail).containsAll(listOf("海州市东区望海路8号", "云城市南区站前路1号", "周师傅", "林小舟、林小舟", "退出拼团", "联系客服")))
        // Five of the car's seven seats are taken by the two orders: two can still join.
        assertTrue(texts(detail).any { it.startsWith("刘**、张**等5位友友已加入拼团，还可拼2人") })
        val progress = detail.findViewById<ProgressBar>(R.id.progressBar)
        // The car's 7 seats are the bar's max, and the 2 + 3 passengers are its progress.
        assertEquals(listOf(7, 5), listOf(progress.max, progress.progress))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tvCarpoolCall).visibility)
    }

    @Test fun anOrderWithNoDriverYetShowsItsPickUpWithoutTheDriver() {
        val detail = carpoolOrder("G240501003", "u1", 1)
        detail.getAsJsonArray("scheduling")[0].asJsonObject.remove("mainInfo")
        // Opened by route with the extras the order list passes, an empty OrderOptionMenu among
        // them, so no list row is needed.
        val screen = HomeScreens.open("/module_travel/carpool_order_detail",
            mapOf("orderNum" to "G240501003", "fragmentOrder" to "0", "optionTab" to cn.quadavan.library_res.bean.OrderOptionMenu()))
        awaitText(screen, "待出行")
        assertTrue(texts(screen).contains("海州市东区望海路8号"))
        // With mainInfo gone the driver block is hidden, while the pick-up address still shows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.clCarpoolDriverInfo).visibility)
    }
}
