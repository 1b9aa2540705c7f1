package cn.quadavan.module_travel

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_home.HomeScreens.texts
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.cache.MmkvStoreHolder
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_travel.bean.IntercityCreateOrderData
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** A schedule's booking detail, as the schedule list opens it, through to an unpaid order. */
@RunWith(RobolectricTestRunner::class)
class TravelScheduleDetailTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    private val day = LocalDate.now().plusDays(1).toString()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The schedule's detail at time (13:00 unless given), opened from tomorrow's list. */
    private fun detail(time: String = "13:00") = fromList(open("/module_travel/travel_schedule_new", mapOf("formType" to 0,
        "lineIds" to arrayListOf("l1"), "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"),
        "isPetExpress" to false, "startParkId" to "", "endParkId" to "", "campusExpressType" to -1)), time)

    /** The detail of tomorrow's schedule at time, tapped on the schedule list. */
    private fun fromList(screen: Activity, time: String): Activity {
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        await("the date strip") { (dates.adapter?.itemCount ?: 0) > 1 }
        await("today's answer") { texts(screen).none { it == "加载中..." } } // before tomorrow's, or it would replace it
        dates.scrollToPosition(1)
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 1080, 200)
        val asked = server.requests("travel/single-schedules").size
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // tomorrow's answer, not today's rows still shown (today's schedules may not have left yet)
        await("tomorrow's schedules") { server.requests("travel/single-schedules").size > asked }
        OldAppTesting.pause(500)
        await("tomorrow's answer") { texts(screen).contains(time) }
        HomeScreens.tapRow(screen.findViewById(R.id.rvTravelSchedule), time)
        return startNext()
    }

    /** The detail's agreement checked and 去支付 with WeChat picked on the payment screen (offering the ways asked): the prepay request sent. */
    private fun payByWeChat(detail: Activity, offered: List<String> = emptyList()): com.google.gson.JsonObject {
        detail.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        detail.findViewById<View>(R.id.tvPay).performClick()
        val payment = startNext()
        assertTrue(HomeScreens.rows(payment.findViewById(R.id.rvPayment)).flatMap { texts(it) }.containsAll(offered))
        HomeScreens.rows(payment.findViewById(R.id.rvPayment)).first { texts(it).contains("微信支付") }.performClick()
        payment.findViewById<View>(R.id.tvPay).performClick()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(payment).resultIntent)
        await("prepay") { server.requests("pay/simple-travel-order").isNotEmpty() }
        return server.requests("pay/simple-travel-order").last().jsonObject()
    }

    @Test fun showsThePickedSchedule() {
        val detail = detail()
        await("the schedule") { texts(detail).contains("东站集散点") }
        assertEquals("T102-" + day.replace("-", ""), server.requests("travel/single-schedule-detail").last().param("arrangeSectionNo"))
        val date = LocalDate.parse(day)
        assertTrue(texts(detail).containsAll(listOf("%02d月%02d日 13:00出发".format(date.monthValue, date.dayOfMonth), "南站集散点", "全程约2小时30分钟")))
    }

    @Test fun booksTheSeatForThePassengerAndLeavesTheOrderUnpaid() {
        val detail = detail("08:30")
        await("the fences") { server.requests("travel/section-fences").isNotEmpty() && texts(detail).contains("东站集散点") }
        detail.findViewById<View>(R.id.clSelectSeat).performClick()
        val seatScreen = cn.quadavan.module_travel.ui.activity.travel.TravelScheduleSeatActivity::class.java.name
        var seat: android.content.Intent? = null
        // after the fences' answer, passing over whatever the detail started before it
        await("the seat screen") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == seatScreen }?.also { seat = it } != null }
        assertEquals(0, seat!!.getIntExtra("formStep", -1)) // no passenger yet: the seat screen starts with them
        // what the seat screen hands back (as its postPassengerSeatAddress posts it): the passenger on the first seat, boarding and alighting in the fences
        val schedule = Gson().fromJson(MmkvStoreHolder.mmkv.decodeString("schedule_detail"), ScheduleDetailBean::class.java)
        val passenger = PassengerBean(contactId = 11, userName = "林小舟", mobile = "13812345678")
        fun at(fence: String, lat: Double, lng: Double) = AddressCost().apply { address = AddressBean(business = fence, lat = lat, lng = lng, fenceId = fence) }
        val addresses = arrayListOf(MultiplePassengerAddress(arrayListOf(passenger), at("f3", 31.2304, 121.4737), at("f4", 30.2741, 120.1551)))
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java)
            .post(IntercityCreateOrderData(listOf(passenger), arrayListOf(schedule.arrangeSectionSeatVOs[0]), null, addresses))
        // 88 a seat, the user's coupon (50 reached) takes 10 off, the pick-up in the boarding fence adds 5 (its other fee, in fen as the seats)
        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        runCatching { await("the price") { server.requests("travel/seat-cost").size >= 2 && price.text.toString() == "83.00" } }
        assertEquals("83.00", price.text.toString())
        assertEquals("-￥10.00", detail.findViewById<TextView>(R.id.tvTotalDiscountPrice).text.toString()) // the coupon's fen without its sign, in yuan
        assertEquals("cp1", server.requests("travel/seat-cost").last().jsonObject()["userCouponId"].asString)

        val sent = payByWeChat(detail)
        assertEquals(8300, sent["totalAmount"].asInt)
        assertEquals(schedule.arrangeSectionSeatVOs[0].arrangeSeatId, sent["orderPassengerList"].asJsonArray[0].asJsonObject["arrangeSeatId"].asString)
        assertEquals(listOf("start", "end"), sent["addressOrderList"].asJsonArray.map { it.asJsonObject["addressType"].asString })
        // WeChat pay leaves the screen and comes back to it (unpaid here): the order page follows
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        await("back from paying") {
            instrumentation.callActivityOnPause(detail)
            instrumentation.callActivityOnResume(detail)
            detail.isFinishing
        }
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last { it.get("arrangeSectionNo")?.asString == "T101-" + day.replace("-", "") }
        assertEquals(1, order.getAsJsonObject("orderBizVo").get("orderStatus").asInt)
        assertEquals(8300, order.getAsJsonObject("orderBizVo").get("orderTotalAmount").asInt) // as shown and sent, the pick-up fee with the seat
        assertEquals("林小舟", order.getAsJsonArray("contacts")[0].asJsonObject["userName"].asString)
        assertTrue(startNext() is cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity)
    }

    /** The schedule at time that 查询 lists for the home screen's pick-up and drop-off, as its address picker hands them on. */
    private fun fromHome(start: SectionAreaAddress, end: SectionAreaAddress, time: String): Activity =
        HomeScreens.queryFromHome(start, end).let { list ->
            await("the user's company") { cn.quadavan.library_common.cache.CompanyCache.getCompanyList().isNotEmpty() }
            fromList(list, time)
        }

    /** T102 (13:00) from the home screen's pick-up and drop-off, as its address picker hands them on, and 查询: booked with both kept. */
    @Test fun booksT102FromTheHomeScreensAddressesKeepingBoth() {
        val detail = fromHome(SectionAreaAddress(listOf(AreaBean("a1", "海州东站", cityId = "c1", cityName = "海州")),
            AddressBean("东站北口停车场", "东区", "站前路3号", 31.2330, 121.4760)),
            SectionAreaAddress(listOf(AreaBean("a2", "云城南站", cityId = "c2", cityName = "云城")),
            AddressBean("南站东广场", "南区", "站南路6号", 30.2750, 120.1580)), "13:00")
        await("the schedule") { texts(detail).contains("东站集散点") }
        detail.findViewById<View>(R.id.clSelectSeat).performClick()
        val seatScreen = cn.quadavan.module_travel.ui.activity.travel.TravelScheduleSeatActivity::class.java.name
        await("the seat screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == seatScreen } // once the fences are in
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("东站北口停车场", "南站东广场")))

        // the seat screen: the passenger on the recommended seat, and the kept addresses confirmed
        val seats = startNext()
        HomeScreens.tapRow(seats.findViewById(R.id.rvPassenger), "林小舟")
        seats.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        seats.findViewById<View>(R.id.tvSeatConfirm).performClick()
        seats.findViewById<View>(R.id.tvAddressConfirm).performClick()
        assertTrue(seats.isFinishing)

        // the seeded user's company (co3) pays intercity trips: offered once it has answered the check
        await("company pay checked") { detail.javaClass.getDeclaredField("isCompanyPaymentUsed").apply { isAccessible = true }.getBoolean(detail) }
        payByWeChat(detail, listOf("企业支付"))
        // the order of the day's T102, picked up and dropped off at the home screen's places, in T102's fences
        val order = server.store.where("travelOrders") { it.get("arrangeSectionNo")?.asString == "T102-" + day.replace("-", "") }.single()
        assertEquals(listOf(Triple("start", "东站北口停车场", "f5"), Triple("end", "南站东广场", "f6")),
            order.getAsJsonArray("addresses").map { it.asJsonObject }.map { Triple(it["addressType"].asString, it["business"].asString, it["fenceId"].asString) })
        // its detail keeps the pick-up as the seeded orders do: the place without its province, with its park's name
        val kept = server.store.find("travelOrderDetails", "orderNo", order["orderBizVo"].asJsonObject["orderNum"].asString)
            .getAsJsonArray("orderArgSectionDetails")[0].asJsonObject.getAsJsonArray("orderDetailAddresses")[0].asJsonObject
        assertEquals(listOf("东区东站北口停车场", "东站"), listOf(kept["address"].asString, kept["parkName"].asString))
    }

    /** T201 (09:00, the way back) from the home screen's 南站 pick-up and 东站 drop-off, and 查询: its detail with both. */
    @Test fun opensT201FromTheHomeScreensWayBack() {
        val detail = fromHome(SectionAreaAddress(listOf(AreaBean("a2", "云城南站", cityId = "c2", cityName = "云城")),
            AddressBean("南站西广场", "南区", "站南路1号", 30.2735, 120.1530)),
            SectionAreaAddress(listOf(AreaBean("a1", "海州东站", cityId = "c1", cityName = "海州")),
            AddressBean("东站南广场", "东区", "站前路2号", 31.2290, 121.4740)), "09:00")
        await("T201 with the home screen's places") { texts(detail).containsAll(listOf("南站西广场", "东站南广场")) }
    }
}
