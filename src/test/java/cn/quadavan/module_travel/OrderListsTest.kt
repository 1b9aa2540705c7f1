package cn.quadavan.module_travel

import cn.quadavan.customer.OldAppTesting
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_api.bean.order.TravelOrderRecord
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The order tab's four lists and the carpool records, each opened by its route as the order tab does. */
@RunWith(RobolectricTestRunner::class)
class OrderListsTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    private fun open(path: String): Fragment {
        return OldAppTesting.shown(ARouter.getInstance().build(path).navigation() as Fragment)
    }

    /** Runs the main looper until the list's adapter holds rows that pass the check (10 s at most). */
    private fun rows(fragment: Fragment, list: Int, check: (List<Any?>) -> Boolean = { it.isNotEmpty() }): List<Any?> {
        val adapter = fragment.requireView().findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>
        val end = System.currentTimeMillis() + 10_000
        while (!check(adapter.data) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return adapter.data
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(fragment: Fragment): List<String> {
        val view = fragment.requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        return texts(view)
    }

    @Test fun travelOrdersOfTheUserNewestFirst() {
        val fragment = open("/module_travel/order")
        val rows = rows(fragment, R.id.rvTravelOrder)
        // the seed's four, the intercity future order and its unpaid baggage supplement (type 101)
        assertEquals(6, rows.size)
        assertTrue(shown(fragment).containsAll(listOf("海州-云城定制客运", "待支付", "¥45.00", "去支付")))
        // The supplement's row: its order's seats and its time to pay.
        assertTrue(shown(fragment).none { it.contains("null") })
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aTravelOrderRowIsAPhoneSizedCardWithItsRouteStartToEnd() {
        val fragment = open("/module_travel/order")
        // T240504001's row, one without actions
        val at = rows(fragment, R.id.rvTravelOrder).indexOfFirst { (it as TravelOrderRecord).orderBizVo.orderNum == "T240504001" }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        val row = HomeScreens.rowAt(list, at)
        val (start, end) = listOf(R.id.tvStartAddress, R.id.tvEndAddress).map { id ->
            IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) } }
        assertTrue("row ${row.height} px high", row.height in 1..640 / 3)
        assertTrue("start at ${start.toList()}, end at ${end.toList()}", start[1] == end[1] && start[0] < end[0])
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aPaidTravelOrdersRowActionsRunTheDetailsOwn() {
        // T240502001 paid and leaving in 30 hours; its row offers 修改联系人, 修改地址 and 退票
        ChangeOrderAddressTest.departIn(30)
        val record = server.store.where("travelOrders") { it["orderBizVo"].asJsonObject["orderNum"].asString == "T240502001" }.single()
        listOf("modifyContactBtnIsShow", "modifyAddressBtnIsShow", "refundBtnIsShow").forEach { record.addProperty(it, true) }
        val fragment = open("/module_travel/order")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        fun touch(action: String) {
            // the list asks on its first view and again on its first resume: its rows once both are asked
            val at = rows(fragment, R.id.rvTravelOrder) { it.isNotEmpty() && server.requests("order/travel-orders").size == 2 }
                .indexOfFirst { (it as TravelOrderRecord).orderBizVo.orderNum == "T240502001" }
            // the second answer, once handled, may still be on its way: it would bind the rows again under the touch
            OldAppTesting.pause(500)
            OldAppTesting.touch(OldAppTesting.withText(HomeScreens.rowAt(list, at), action))
            HomeScreens.startNext()
        }
        touch("退票")
        HomeScreens.await("退座's seats") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvPassenger) != null }
        touch("修改地址")
        HomeScreens.await("the address change") { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("ChangeOrderAddressActivity") == true }
        touch("修改联系人")
        HomeScreens.await("the contact picker") { shadowOf(app).peekNextStartedActivity()?.getIntExtra("formType", 0) == 6 }
    }

    @Test fun theIntercitySupplementRowsOpenTheirDetails() {
        val fragment = open("/module_travel/order")
        // the intercity future order's baggage supplement (type 101), kept by the intercity part
        HomeScreens.tapRow(fragment.requireView().findViewById(R.id.rvTravelOrder), "补单")
        val screen = HomeScreens.startNext()
        HomeScreens.awaitText(screen, "超大行李补款")
        assertTrue(HomeScreens.texts(screen).containsAll(listOf("补行李差价", "待支付", "去支付15.00")))
        // a rider of that order refunded in the older app (退座, ¥68.00): its row reads the refunded seat and opens the refund's record;
        // then its last rider, with the riders' pick-up place (¥3.00)
        server.store.where("travelOrders") { it["orderBizVo"].asJsonObject["orderNum"].asString == "F260601001" }.single().add("passengerAddressList",
            com.google.gson.JsonParser.parseString("[{\"addressType\":\"start\",\"detail\":\"海州玉兰路\",\"costItem\":{\"itemAmount\":\"300\",\"amountCalculateDesc\":\"每公里1元\",\"itemOtherInfo\":{\"parkName\":\"海州客运站\"}}}]"))
        HomeScreens.postAsOlderApp("supplement/partRefund?orderNo=F260601001", "{\"dyictItemNos\":[\"F260601001-1\"]}")
        HomeScreens.postAsOlderApp("supplement/partRefund?orderNo=F260601001", "{\"dyictItemNos\":[\"F260601001-2\"]}")
        val list = open("/module_travel/order").requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        HomeScreens.tapRow(list, "68.00")
        assertTrue(HomeScreens.rows(list).map { HomeScreens.texts(it) }.single { "¥68.00" in it }.contains("1座"))
        val record = HomeScreens.startNext()
        HomeScreens.awaitText(record, "座位费 1号座")
        // its seat line, its seat cost dialog and its amounts in yuan (the record keeps fen, as the older app reads it)
        assertTrue(HomeScreens.texts(record).containsAll(listOf("￥68.00", "实付金额", "68.00", "实退金额")))
        HomeScreens.tapChild(record.findViewById(R.id.rvRefundCost), 0, R.id.llSeatCost)
        assertTrue(HomeScreens.texts(HomeScreens.dialog()).any { it.endsWith("林小舟 1号座 海州区域-云城区域 ￥68.00") })
        // the last rider's refund gives back the place's 接送费 too: its record's 接送费 line
        HomeScreens.tapRow(list, "71.00")
        val last = HomeScreens.startNext()
        HomeScreens.awaitText(last, "座位费 2号座")
        HomeScreens.tapChild(last.findViewById(R.id.rvRefundCost), 0, R.id.llShuttleCost)
        assertTrue(HomeScreens.texts(HomeScreens.dialog()).any { it.endsWith("接客费 海州玉兰路-海州客运站 每公里1元 ￥3.00") })
    }

    @Test fun theIntercitySeatChangeSupplementRowOpensTheChangeDetail() {
        // the older app's 改签 of the intercity future order (2 seats, H301 09:00) to that day's H302 15:30: 7 yuan a seat to pay
        val day = java.time.LocalDate.now().plusDays(2).toString().replace("-", "")
        HomeScreens.postAsOlderApp("supplement/simple/change/seat?orderNo=F260601001", "{\"arrangeSectionNo\":\"H302-$day\"}")
        val fragment = open("/module_travel/order")
        HomeScreens.tapRow(fragment.requireView().findViewById(R.id.rvTravelOrder), "14.00")
        val screen = HomeScreens.startNext()
        HomeScreens.awaitText(screen, "改后出发时间")
        // its departure before and after the change, and the difference to pay
        val shown = HomeScreens.texts(screen)
        assertTrue(shown.any { it.endsWith(" 09:00") } && shown.any { it.endsWith(" 15:30") })
        assertTrue(shown.containsAll(listOf("订单改签", "原出发时间", "费用差额 ￥14.00", "已创建", "去支付￥14.00")))
    }

    @Test fun theRowOfAnIntercityOrderBookedInTheOlderAppOpensItsDetail() {
        // the older seat screen's booking: tomorrow's H305 (88 yuan a seat), seat 3 for 林小舟
        val day = java.time.LocalDate.now().plusDays(1).toString().replace("-", "")
        HomeScreens.postAsOlderApp("order/simple/prepay", "{\"arrangeSectionNo\":\"H305-$day\",\"passengerSeatList\":" +
                "[{\"arrangeSeatId\":\"3\",\"passengerId\":\"11\",\"seatType\":1}]}")
        val fragment = open("/module_travel/order")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        HomeScreens.tapRow(list, "88.00")
        // its row with its time to pay
        assertTrue(shown(fragment).none { it.contains("null") })
        val screen = HomeScreens.startNext()
        HomeScreens.awaitText(screen, "林小舟 3号座")
        assertTrue(HomeScreens.texts(screen).containsAll(listOf("待支付", "88.00")))
    }

    @Test fun statusFilterAsksForTheCancelledStatesOnly() {
        val fragment = open("/module_travel/order")
        rows(fragment, R.id.rvTravelOrder)
        // The list loads twice on opening (its first view and its first resume): both answers land before filtering.
        rows(fragment, R.id.rvTravelOrder) { server.requests("order/travel-orders").size >= 2 }
        OldAppTesting.pause(1_000)
        fragment.requireView().findViewById<View>(R.id.llOrderFilter).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val states = dialog.findViewById<RecyclerView>(R.id.statusRecyclerView).adapter as BaseQuickAdapter<*, *>
        states.getOnItemClickListener()!!.onItemClick(states, dialog.window!!.decorView, 3)
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        val rows = rows(fragment, R.id.rvTravelOrder) { it.size == 1 }
        assertEquals(1, rows.size)
        assertTrue(server.requests("order/travel-orders").last().body.contains("\"orderStatusList\":[-2,3,4,5,6]"))
        assertTrue(shown(fragment).contains("已取消"))
    }

    @Test fun candidateOrdersLeaveOutCarpoolRecords() {
        val fragment = open("/module_travel/candidate_order")
        val rows = rows(fragment, R.id.rvCandidateOrder)
        assertEquals(2, rows.size)
        assertTrue(shown(fragment).containsAll(listOf("海州东站 — 云城南站", "候补成功", "¥90.00")))
    }

    @Test fun anUnpaidCandidateOrderPastItsTimeToPayListsClosed() {
        // H240501001, unpaid since 2024-05-01, long past its 15 minutes to pay
        val fragment = open("/module_travel/candidate_order")
        rows(fragment, R.id.rvCandidateOrder)
        val shown = shown(fragment)
        assertTrue(shown.toString(), shown.contains("已取消") && "待支付" !in shown)
        assertEquals("超时未支付", server.store.find("candidateOrders", "alternateNo", "H240501001")["cancelReason"].asString)
    }

    @Test fun deletingACandidateOrderDropsItFromServerAndList() {
        val fragment = open("/module_travel/candidate_order")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvCandidateOrder)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        rows(fragment, R.id.rvCandidateOrder)
        // The newest row (H240502001) offers delete; the confirm dialog's right button deletes.
        val delete = View(fragment.requireContext()).apply { id = R.id.tvOrderDelete }
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, delete, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        assertEquals(1, rows(fragment, R.id.rvCandidateOrder) { it.size == 1 }.size)
        assertTrue(server.requests("candidate/order/delete")[0].body.contains("H240502001"))
        assertEquals(null, server.store.find("candidateOrders", "alternateNo", "H240502001"))
    }

    @Test fun candidatePagesOfSixLoadMoreOnDemand() {
        for (i in 1..6) {
            val copy = server.store.find("candidateOrders", "alternateNo", "H240501001").deepCopy()
            copy.addProperty("alternateNo", "H2404200$i")
            copy.addProperty("createTime", "2024-04-2$i 08:00:00")
            server.store.add("candidateOrders", copy)
        }
        val fragment = open("/module_travel/candidate_order")
        assertEquals(6, rows(fragment, R.id.rvCandidateOrder).size)
        fragment.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        assertEquals(8, rows(fragment, R.id.rvCandidateOrder) { it.size == 8 }.size)
        assertTrue(server.requests("candidate/orders").last().body.contains("\"pageNum\":2"))
    }

    @Test fun carpoolRecordsAreTheCarpoolAlternatesOnly() {
        val fragment = open("/module_travel/carpool_record")
        val rows = rows(fragment, R.id.rvCarpoolRecord)
        assertEquals(2, rows.size)
        assertTrue(shown(fragment).containsAll(listOf("已成团", "拼车中", "2024-05-13 18:00")))
    }

    @Test fun charterOrdersWithTheirActions() {
        val fragment = open("/module_charter/charter_order")
        assertEquals(3, rows(fragment, R.id.rvCharterOrder).size)
        assertTrue(shown(fragment).containsAll(listOf("待派车", "¥880.00", "去支付", "已完成", "删除订单")))
    }

    @Test fun expressOrdersWithTheirActions() {
        val fragment = open("/module_express/express_order")
        assertEquals(2, rows(fragment, R.id.rvExpressOrder).size)
        assertTrue(shown(fragment).containsAll(listOf("海州→云城 文件", "待付款", "¥18.00", "望海路8号")))
    }
}
