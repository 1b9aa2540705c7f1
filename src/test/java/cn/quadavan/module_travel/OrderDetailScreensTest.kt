/*
 * Opens each screen that a travel order's detail leads to directly by its route, with the extras
 * the detail would put in, and checks what it shows against the fake server's store and its logged
 * requests. Most tests act on the screen and then read store records by key, such as
 * travelOrderDetails, supplements, expressOrders and seats. Some tests hold a record found before
 * acting and check it afterwards, so the screen's calls change those records in place. A few tests
 * change a record before opening the screen to set up a case, such as a paid parcel or a company
 * payment. Waits go through HomeScreens.await and awaitText. Robolectric's main looper is advanced
 * wherever a screen waits on a timer.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_api.bean.travel.AreaBean
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The screens a travel order's detail opens, each by its route with the extras the detail passes. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** An order's detail as the server answers it (the detail screen hands it on as it is). */
    private fun detail(orderNo: String): SingleOrderDetailBean =
        Gson().fromJson(server.store.find("travelOrderDetails", "orderNo", orderNo), SingleOrderDetailBean::class.java)

    @Test fun costDetailListsTheOrdersCostsAndTotal() {
        // The cost screen is given the whole detail bean, parsed from the stored record as the
        // detail holds it, rather than an order number.
        val screen = open("/module_travel/travel_order_cost_detail", mapOf("orderDetail" to detail("T240502001")))
        // Texts are gathered from every row of rvCost, so the check does not depend on which row
        // holds which cost.
        val rows = HomeScreens.rows(screen.findViewById<RecyclerView>(R.id.rvCost)).flatMap { texts(it) }
        assertTrue(rows.containsAll(listOf("座位费", "￥90.00", "接送费", "￥10.00")))
        // The total 100.00 matches the two listed costs, 90.00 plus 10.00.
        assertTrue(texts(screen).containsAll(listOf("合计100.00", "100.00元")))
    }

    @Test fun parkSpaceGuideShowsTheParksPicturesPageByPage() {
        val screen = open("/module_travel/park_space_number_guide", mapOf("parkId" to "park1"))
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // The pager's adapter fills only after the park's pictures load, and park1 has two of
        // them.
        await("pictures") { (pager.adapter?.count ?: 0) == 2 }
        assertTrue(texts(screen).contains("1/2"))
        // The page is set directly and the counter is read at once, with no looper step in
        // between.
        pager.currentItem = 1
        assertTrue(texts(screen).contains("2/2"))

        val none = open("/module_travel/park_space_number_guide", mapOf("parkId" to "park9"))
        // A park with no pictures shows the empty-state text instead of a page counter.
        awaitText(none, "暂无车位指引图")
    }

    @Test fun driverInfoShowsScoresMedalsAndPraiseFromTheComments() {
        val screen = open("/module_travel/travel_driver_info", mapOf(
            "driverId" to "d1", "headImg" to "", "driverName" to "王师傅", "complainTime" to 0, "type" to arrayListOf("10")))
        // The rate text is awaited first, and the score and label counts are then read from the
        // same loaded screen.
        awaitText(screen, "好评率50%")
        assertTrue(texts(screen).containsAll(listOf("王师傅", "4.5", "准时 1", "车内整洁 1")))
        val medals = HomeScreens.rows(screen.findViewById(R.id.rvDriverMedal))
        assertEquals(3, medals.size)
        assertTrue(screen.findViewById<TextView>(R.id.tvDriverNotComplete).visibility != android.view.View.VISIBLE)
    }

    @Test fun vehicleLocationFindsTheCarOfTheDaysScheduleAndAsksAgain() {
        // VehicleGpsInfo is built with positional arguments, so a change to its parameter order
        // must be matched here. The record names the day's schedule and departure time.
        val gps = VehicleGpsInfo("a1", "海州东站", "a2", "云城南站", 1, "T101-20240504", "2024-05-04 08:00:00", 0,
            "海州东站集散点-云城南站集散点", "云A12345", 7, 0)
        val screen = open("/module_travel/travel_vehicle_location", mapOf(
            "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"), "formType" to 1, "vehicleGpsInfo" to gps))
        // The driver name and the plate are joined by a bullet once the vehicle's details arrive.
        awaitText(screen, "王师傅•云A12345")
        assertTrue(texts(screen).containsAll(listOf("海州市东区望海路12号", "七座商务车")))
        // One position request is made on opening. Advancing the main looper ten seconds must lead
        // to a second request, so the screen asks again on a timer no longer than that.
        assertEquals(1, server.requests("travel/vehicle-gps").size)
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        await("the position asked again") { server.requests("travel/vehicle-gps").size == 2 }
    }

    @Test fun refundClassFreesTheRefundFeeOnceLearned() {
        val screen = open("/module_travel/travel_refund_seat_class", mapOf("orderNo" to "T240502001"))
        // Opening the class creates one record in the store, and its recordNo is later expected on
        // the bus.
        await("class record") { server.store.list("refundClasses").size() == 1 }
        var posted: String? = null
        // The observer is registered before the questions are stepped through, so the id the
        // screen posts at the end is captured.
        com.jeremyliao.liveeventbus.LiveEventBus.get("travel_refund_record_id", String::class.java).observeForever { posted = it }
        // There are four questions. For each, the answer is revealed and the looper is advanced
        // six seconds before next is pressed. After the fourth, the screen posts the record id and
        // finishes.
        for (question in 1..4) {
            awaitText(screen, "查看答案")
            screen.findViewById<android.view.View>(R.id.llRevealAnswer).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            screen.findViewById<TextView>(R.id.tvRefundNext).performClick()
        }
        assertEquals(server.store.list("refundClasses")[0].asJsonObject["recordNo"].asString, posted)
        assertTrue(screen.isFinishing)
    }

    /** The cancel screen as the parcel order's detail (3, cancel) and its refund screen (4, refund with the quoted fee) open it. */
    private fun expressCancel(formType: Int, fee: Double, refund: Double) = open("/module_travel/travel_order_cancel", mapOf(
        "formType" to formType, "orderNo" to "E240501001", "orderBusinessType" to "EXPRESS", "serviceChargeFee" to fee, "actualRefundAmount" to refund))

    @Test fun cancellingTakesAReasonAndCancelsTheOrder() {
        val screen = open("/module_travel/travel_order_cancel", mapOf("formType" to 1, "orderNo" to "T240501001",
            "orderBusinessType" to "ICT", "serviceChargeFee" to 0.0, "actualRefundAmount" to 0.0))
        val list = screen.findViewById<android.widget.ExpandableListView>(R.id.elvCancelReason)
        // The two reason groups must load from the server before submit is tried.
        await("reasons") { (list.expandableListAdapter?.groupCount ?: 0) == 2 }
        screen.findViewById<android.view.View>(R.id.tvSubmit).performClick()
        // Submitting with no reason chosen is refused with this toast.
        assertEquals("请告知我们取消原因，我们会努力改进", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The shared helper picks the first reason and submits the cancel.
        HomeScreens.cancelWithFirstReason(screen)
        val order = server.store.find("travelOrderDetails", "orderNo", "T240501001")
        // The cancel reaches both stored records. The detail gets -2 and the group and reason
        // joined by a colon, and the list record under arrangeNo AT240501001 gets status 4.
        assertEquals(-2, order["finalOrderStates"].asInt)
        assertEquals("行程变化：临时有事", order["cancelReason"].asString)
        assertEquals(4, server.store.find("travelOrders", "arrangeNo", "AT240501001").getAsJsonObject("orderBizVo")["orderStatus"].asInt)
    }

    @Test fun cancellingAnIntercityOrderOfTheOlderAppCancelsItThere() {
        // the older seat screen's booking of tomorrow's H305, seat 3; the orders tab's detail offers its cancel
        val section = "H305-" + java.time.LocalDate.now().plusDays(1).toString().replace("-", "")
        // The booking goes through the older app's prepay path, so the order exists in the store
        // before the new cancel screen opens it.
        HomeScreens.postAsOlderApp("order/simple/prepay", "{\"arrangeSectionNo\":\"$section\",\"passengerSeatList\":" +
            "[{\"arrangeSeatId\":\"3\",\"passengerId\":\"11\",\"seatType\":1}]}")
        val order = server.store.find("travelOrders", "arrangeNo", section)
        val no = order.getAsJsonObject("orderBizVo")["orderNum"].asString
        HomeScreens.cancelWithFirstReason(open("/module_travel/travel_order_cancel", mapOf("formType" to 1, "orderNo" to no,
            "orderBusinessType" to "ICT", "serviceChargeFee" to 0.0, "actualRefundAmount" to 0.0)))
        // cancelled as the older app cancels it: 已取消, its seat given back
        assertEquals("6", order.getAsJsonObject("orderBizVo")["orderStatus"].asString)
        // After the cancel, no seat record still carries the order number.
        assertTrue(server.store.where("seats") { it["orderNo"].asString == no }.isEmpty())
    }

    @Test fun aTicketChangeWaitingForPaymentShowsBothTripsAndCanBeCancelled() {
        val screen = open("/module_travel/travel_change_ticket_detail_new", mapOf("supplementNo" to "S2405020001"))
        awaitText(screen, "S2405020001")
        // The departure address ends with a newline in the text the screen lays out, so the match
        // includes it.
        assertTrue(texts(screen).containsAll(listOf("订单改签", "费用差额 ￥5.00", "去支付￥5.00", "待支付", "海州市东区望海路8号\n")))
        screen.findViewById<android.view.View>(R.id.tvCancel).performClick()
        await("cancelled") { screen.isFinishing }
        // Cancelling closes the screen and sets the supplement's fund status name in the store.
        assertEquals("已取消", server.store.find("supplements", "supplementNo", "S2405020001")["fundStatusName"].asString)
    }

    @Test fun anAddressChangeShowsTheAddressesAfterAndBefore() {
        val screen = open("/module_travel/travel_change_address_detail_new", mapOf("supplementNo" to "S2405020002"))
        awaitText(screen, "S2405020002")
        assertTrue(texts(screen).containsAll(listOf("费用差额 ￥3.00", "补单成功", "支付状态", "2024-05-02 11:00:00")))
        val list = screen.findViewById<RecyclerView>(R.id.rvChangeAddress)
        assertTrue(HomeScreens.rows(list).flatMap { texts(it) }.contains("海州市东区观澜路16号"))
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Selecting the second tab swaps the same list to the addresses from before the change.
        tabs.getTabAt(1)!!.select()
        assertTrue(HomeScreens.rows(list).flatMap { texts(it) }.contains("海州市东区望海路8号"))
    }

    @Test fun anOtherSupplementShowsItsChargeAndOffersPayment() {
        val screen = open("/module_travel/travel_supplement_detail", mapOf("supplementNo" to "S2405020003"))
        awaitText(screen, "超时等待补款")
        assertTrue(texts(screen).containsAll(listOf("海州东站-云城南站 超时等待费", "待支付", "去支付8.00")))
        screen.findViewById<android.view.View>(R.id.tvPay).performClick()
        // Paying first asks the server for the supplement agreement check, and only then does the
        // payment sheet show as a dialog.
        await("agreement check") { server.requests("bus/supplement-agreement-check").size == 1 }
        await("payment sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test fun aComplaintNeedsItsTextAndMobileAndReachesTheServer() {
        val screen = open("/module_travel/travel_order_complain", mapOf("formType" to 0, "orderNo" to "T240504001",
            "orderBusinessType" to "ICT", "orderTime" to "2024-05-06 10:00:00", "orderTitle" to "海州东站(东站停车场)—云城南站(南站停车场)"))
        assertTrue(texts(screen).containsAll(listOf("海州东站(东站停车场)", "云城南站(南站停车场)")))
        screen.findViewById<android.widget.EditText>(R.id.etContent).setText("司机")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        // Four characters fall below the ten-character minimum, so submit is refused with this
        // toast.
        assertEquals("投诉内容不能少于10个字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        screen.findViewById<android.widget.EditText>(R.id.etContent).setText("司机开车时一直打电话，很不安全")
        screen.findViewById<android.widget.EditText>(R.id.etMobile).setText("13812345678")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        await("received") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }?.contains("我们已接到您的投诉，将在三个工作日内处理！") == true
        }
        // The order number reaches the server in the orderType field.
        assertEquals("T240504001", server.requests("mine/complaint")[0].jsonObject()["orderType"].asString)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        // Confirming the received dialog finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test fun aComplaintTypedPastItsLimitIsCutToIt() {
        val screen = open("/module_travel/travel_order_complain", mapOf("formType" to 0, "orderNo" to "T240504001",
            "orderBusinessType" to "ICT", "orderTime" to "2024-05-06 10:00:00", "orderTitle" to "海州东站(东站停车场)—云城南站(南站停车场)"))
        val content = screen.findViewById<android.widget.EditText>(R.id.etContent)
        content.setText("很".repeat(198))
        content.setSelection(198)
        content.text.insert(198, "不安全")
        // 198 characters plus three typed would make 201, but the field keeps 200 and drops the
        // last typed character.
        assertEquals("很".repeat(198) + "不安", content.text.toString())
        // The counter reads 0/200, so it shows the characters left rather than those typed.
        assertEquals("0/200", screen.findViewById<TextView>(R.id.tvContentNum).text.toString())
    }

    @Test fun anUnpaidParcelOrderIsCancelledWithItsReason() {
        // Form type 3 with no fee and no refund is the unpaid cancel. The order gets status 6, its
        // text, and the group and first reason joined by a colon.
        HomeScreens.cancelWithFirstReason(expressCancel(3, 0.0, 0.0))
        val order = server.store.find("expressOrders", "orderNo", "E240501001")
        assertEquals(listOf("6", "已取消", "寄件变化：不寄了"), listOf(order["orderStatus"].asString, order["orderStatusTxt"].asString, order["cancelReason"].asString))
    }

    @Test fun aPaidParcelOrderPastItsPickUpTimeIsRefundedLessTheFee() {
        val order = server.store.find("expressOrders", "orderNo", "E240501001")
        // The order is marked paid with 18.00 before the screen opens, and the quoted 3.60 fee
        // plus the 14.40 refund make up that 18.00.
        order.addProperty("payStatus", 1)
        order.addProperty("payMoney", 18.0)
        val screen = expressCancel(4, 3.6, 14.4)
        // 寄件变化's 其他 touched, a reason typed under it
        val list = screen.findViewById<android.widget.ExpandableListView>(R.id.elvCancelReason)
        await("reasons") { OldAppTesting.withText(list, "寄件变化") != null }
        OldAppTesting.touch(OldAppTesting.withText(list, "寄件变化"))
        // a list's row is clicked once its pressed state has shown
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
        OldAppTesting.touch(OldAppTesting.withText(list, "其他"))
        // Only the typing field under 其他 is shown, so single finds exactly that one field.
        HomeScreens.allViews(list).filterIsInstance<android.widget.EditText>().single { it.isShown }.setText("收件人已到昆明自取")
        OldAppTesting.touch(screen.findViewById(R.id.tvSubmit))
        // The fee and the refund highlighted, not their markup.
        assertTrue(texts(HomeScreens.dialog()).contains("此操作将收取手续费3.60元，实退14.40元，确认退款吗？"))
        OldAppTesting.touch(HomeScreens.dialog().findViewById(R.id.tvSure))
        await("refunded") { screen.isFinishing }
        // payStatus 3 and orderStatus 7 are the values the refund leaves on the stored order.
        assertEquals(listOf(3, 7), listOf(order["payStatus"].asInt, order["orderStatus"].asInt))
        assertEquals(listOf(3.6, 14.4), listOf(order["serviceChargeMoney"].asDouble, order["refundMoney"].asDouble))
        // what is typed is what the screen sends, and what the order keeps
        assertEquals(listOf("寄件变化：收件人已到昆明自取", "寄件变化：收件人已到昆明自取"),
            listOf(server.requests("express/order/refund")[0].jsonObject()["refundReason"].asString, order["refundReason"].asString))
    }

    @Test fun aTicketChangePaidByTheCompanyMovesTheOrderToItsNewTrip() {
        // The supplement is given payType 6 and the user is joined to company co1, which is also
        // cached locally, before the screen opens. Paying then goes through the company password.
        server.store.find("supplements", "supplementNo", "S2405020001").addProperty("payType", 6)
        server.store.find("users", "uid", "u1").add("companyIds", com.google.gson.JsonParser.parseString("[\"co1\"]"))
        cn.quadavan.library_common.cache.CompanyCache.saveCompanies(listOf(cn.quadavan.library_common.bean.CompanyVo(
            id = "co1", name = "海州科技有限公司", isReset = 1, isUsedCorporatePay = "1", bizType = "1,2,4", cooperationType = 1)))
        val screen = open("/module_travel/travel_change_ticket_detail_new", mapOf("supplementNo" to "S2405020001"))
        awaitText(screen, "去支付￥5.00")
        screen.findViewById<android.view.View>(R.id.tvPay).performClick()
        HomeScreens.companyPassword("123456")
        val supplement = server.store.find("supplements", "supplementNo", "S2405020001")
        // A fund status of 2 is awaited before the order and the balance are read.
        await("paid") { supplement["fundStatus"].asInt == 2 }
        val order = server.store.find("travelOrderDetails", "orderNo", "T240502001")
        // The order's first section now departs at the new trip's time, and paidChange is set on
        // it.
        assertEquals("2024-05-04 10:00:00", order.getAsJsonArray("orderArgSectionDetails")[0].asJsonObject["departureTime"].asString)
        assertTrue(order["paidChange"].asBoolean)
        // The company balance is expected at 4995.0 after the 5.00 difference is paid.
        assertEquals(4995.0, server.store.find("companies", "id", "co1")["balance"].asDouble, 0.001)
    }
}
