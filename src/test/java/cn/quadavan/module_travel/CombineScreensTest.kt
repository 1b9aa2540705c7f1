/*
 * Exercises the combined-line screens (schedule list, schedule detail, seat picker and
 * more-schedules picker), each opened by route with extras like those their callers pass, against
 * a test server recreated per test. Most tests work on tomorrow's schedules, since today's may be
 * partly past, and tapTomorrow keeps the list's asynchronous answers in order. The booking tests
 * walk detail, passenger page, seat screen and address page in turn, taking each new screen with
 * HomeScreens.startNext. They then check the priced total, the server's recorded requests and the
 * stored order. The private helpers open a detail with the ticket's addresses, pick passengers and
 * pick seats.
 */
package cn.quadavan.module_travel

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_api.bean.travel.CombineScheduleRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_map.ui.TravelAddressActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import cn.quadavan.module_travel.bean.CombineSeat
import cn.quadavan.module_travel.bean.CombineChangeTicket
import cn.quadavan.customer.OldAppTesting
import org.robolectric.annotation.Config
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The combined line's screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner::class)
class CombineScreensTest {
    /**
     * Each test gets its own server, and stop shuts it after the test, so stored orders and seats
     * don't carry over.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * Selects position 1 of the date strip, which these tests take as tomorrow.
     */
    private fun tapTomorrow(dates: RecyclerView) {
        val today = dates.rootView.findViewById<RecyclerView>(R.id.rvSchedule).adapter as BaseQuickAdapter<*, *>
        await("today's schedules") { today.data.isNotEmpty() } // the first answer in, so it can't follow tomorrow's
        dates.scrollToPosition(1)
        // Measuring and laying the strip out at an exact 1080 by 200 after the scroll gives
        // position 1 a bound holder, so findViewHolderForAdapterPosition(1) isn't null.
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 1080, 200)
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @Test fun schedulesListTheDayPickedAndKeepThoseOfTheFilteredTime() {
        // ISO yyyy-MM-dd, the prefix that every one of tomorrow's departureTime values must start
        // with.
        val day = LocalDate.now().plusDays(1).toString()
        val screen = open("/module_travel/combine_schedule", mapOf("lineIds" to arrayListOf("l3"),
            "startArea" to AreaBean("a7", "海州港"), "endArea" to AreaBean("a8", "云城东站")))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        // At least two dates must be present before tapTomorrow can use position 1.
        await("dates") { (dates.adapter?.itemCount ?: 0) >= 2 }
        tapTomorrow(dates)
        // today's list can have as many rows: wait for tomorrow's, so that its answer can't follow the filter's
        await("tomorrow's schedules") { (list.adapter?.itemCount ?: 0) == 3 && (list.adapter as BaseQuickAdapter<*, *>).data.all { (it as CombineScheduleRecord).departureTime.startsWith(day) } }
        // the line's remark runs as the banner above the list
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llMarquee).visibility)
        assertEquals("联程行程途经换乘，请留意各段发车时间。", screen.findViewById<TextView>(R.id.tvRemarkTips).text.toString().trim())
        // A row's texts come in view order: departure time, start park, price, arrival time, end
        // park, seats left and line name; the 14:00 schedule is the second row.
        assertEquals(listOf("07:30", "码头服务点", "￥98", "09:30", "东站服务点", "余6座", "海州港-云城东站联程"), texts(HomeScreens.rows(list)[0]))
        assertEquals("14:00", texts(HomeScreens.rows(list)[1])[0])

        screen.findViewById<View>(R.id.tvTravelFilter).performClick()
        // The filter sheet's four departure-time options are awaited so the index tapped next
        // exists.
        await("filter options") { (screen.findViewById<RecyclerView>(R.id.rvDepartureTime).adapter?.itemCount ?: 0) == 4 }
        HomeScreens.rows(screen.findViewById(R.id.rvDepartureTime))[2].performClick() // 下午
        screen.findViewById<View>(R.id.tvFilterSure).performClick()
        // Of tomorrow's three rows, the afternoon filter keeps two, with the 14:00 one first.
        await("the afternoon's schedule") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals("14:00", texts(HomeScreens.rows(list)[0])[0])
    }

    /**
     * Runs on a 360 by 640 dp configuration.
     */
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @Test fun theHomeScreensQueryFromTheHarbourToYunchengEastOpensTheCombinedSchedules() {
        // Both ends carry an area list and an address, as the home screen's pickers return them; a
        // harbour to east-station query is expected to land on the combined schedules.
        val screen = HomeScreens.queryFromHome(
            SectionAreaAddress(listOf(AreaBean("a7", "海州港", cityId = "c1", cityName = "海州")), AddressBean("海州港客运码头", "港区", "港前路1号", 31.41, 121.61)),
            SectionAreaAddress(listOf(AreaBean("a8", "云城东站", cityId = "c2", cityName = "云城")), AddressBean("云城东站广场", "东区", "站东路1号", 30.41, 120.31)))
        assertTrue(screen is cn.quadavan.module_travel.ui.activity.combine.CombineScheduleActivity)
        // The request body is matched as a raw JSON fragment, proving the schedule query started
        // from area a7.
        await("its schedules") { server.requests("travel/combine-schedules").any { it.body.contains("\"startAreaId\":\"a7\"") } }
    }

    @Test fun aScheduleTappedOpensItsDetailWithItsLeg() {
        HomeScreens.cacheUser()
        val screen = open("/module_travel/combine_schedule", mapOf("lineIds" to arrayListOf("l3"),
            "startArea" to AreaBean("a7", "海州港"), "endArea" to AreaBean("a8", "云城东站")))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        await("dates") { (dates.adapter?.itemCount ?: 0) >= 2 }
        tapTomorrow(dates)
        // Today's list has as many rows (its 07:30 one departed once the day is past it): wait for tomorrow's.
        val tomorrow = "C401-" + LocalDate.now().plusDays(1).toString().replace("-", "")
        await("tomorrow's schedules") { (list.adapter as BaseQuickAdapter<*, *>).data.firstOrNull()?.let { (it as CombineScheduleRecord).arrangeSectionNo } == tomorrow }
        HomeScreens.rows(list)[0].performClick()

        val detail = HomeScreens.startNext()
        val legs = detail.findViewById<RecyclerView>(R.id.rvArrangeSection)
        await("the detail's leg") { (legs.adapter?.itemCount ?: 0) == 1 }
        // The detail request carries combinationLineSectionId along with the tapped schedule.
        assertTrue(server.requests("travel/combine-schedule-detail").last().body.contains("combinationLineSectionId"))
        val leg = texts(HomeScreens.rows(legs)[0])
        // Legs are labelled in order from 行程1 and each offers seat selection.
        assertEquals("行程1", leg[0])
        assertTrue(leg.toString(), leg.contains("选座"))
        assertEquals("海州港", detail.findViewById<TextView>(R.id.tvStartArea).text.toString())
    }

    @Test fun aCombinedTripPickedThroughItsScreensIsPricedAndBookedUnpaid() {
        val day = LocalDate.now().plusDays(1).toString()
        HomeScreens.cacheUser()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = open("/module_travel/combine_schedule", mapOf("lineIds" to arrayListOf("l3"),
            "startArea" to AreaBean("a7", "海州港", address = AddressBean(city = "海州市", district = "港区", business = "海州港客运码头", lat = 31.41, lng = 121.61)),
            "endArea" to AreaBean("a8", "云城东站", address = AddressBean(city = "云城市", district = "东区", business = "云城东站广场", lat = 30.41, lng = 120.31))))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        await("dates") { (dates.adapter?.itemCount ?: 0) >= 2 }
        tapTomorrow(dates)
        await("tomorrow's schedules") { (list.adapter as BaseQuickAdapter<*, *>).data.firstOrNull()?.let { (it as CombineScheduleRecord).arrangeSectionNo } == "C401-" + day.replace("-", "") }
        HomeScreens.rows(list)[1].performClick() // the 14:00 C402
        val detail = HomeScreens.startNext()
        val legs = detail.findViewById<RecyclerView>(R.id.rvArrangeSection)
        await("the detail's leg") { (legs.adapter?.itemCount ?: 0) == 1 }

        // the passenger, then the contact, on the passenger page
        for (id in listOf(R.id.llSelectedPassenger, R.id.llSelectedContact)) {
            detail.findViewById<View>(id).performClick()
            val passengers = HomeScreens.startNext()
            HomeScreens.tapRow(passengers.findViewById(R.id.rvPassenger), "林小舟")
            passengers.findViewById<View>(R.id.tvPassengerSure).performClick()
        }
        await("contact") { detail.findViewById<TextView>(R.id.tvContactName).text.toString() == "姓名：林小舟" }

        // the leg's seat on the combine seat screen
        HomeScreens.tapChild(legs, 0, R.id.tvSelectSeat)
        // tapChild clicked the seat button inside the first leg's row; the seat screen it started
        // is taken here.
        val seats = HomeScreens.startNext()
        val map = seats.findViewById<RecyclerView>(R.id.rvSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        // One passenger means one seat, the map's first cell.
        HomeScreens.rows(map)[0].performClick()
        seats.findViewById<View>(R.id.tvSeatSure).performClick()
        // The seat screen finishes itself once the choice is accepted; waiting for that keeps the
        // next steps on the detail.
        await("seat taken") { seats.isFinishing }

        // both addresses confirmed on the address page, each in its leg's fence
        for (id in listOf(R.id.tvStartAddress, R.id.tvEndAddress)) {
            detail.findViewById<View>(id).performClick()
            val address = HomeScreens.startNext() as TravelAddressActivity
            // The address page is ready once its pick-up fee reads 0.00, the fee here for an
            // address inside the leg's fence.
            await("the address's fee") { address.mVB.pickUpFeeText.text.toString() == "0.00元" }
            address.mVB.sureText.performClick()
            await("address confirmed") { address.isFinishing }
        }
        // one adult seat at 98 yuan, less the leg's cash activity of 8
        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        // Polled, because the cost is requested only after the addresses are confirmed.
        await("cost") { price.text.toString() == "90.00" }
        // The cost request sends its legs in combineSectionVOList.
        assertTrue(server.requests("travel/combine-cost").last().body.contains("combineSectionVOList"))

        // WeChat pay, picked on the payment sheet, leaves the order unpaid
        detail.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // The checkbox was ticked just above, as every booking test here does before paying; the
        // pay tap then brings up the payment sheet.
        detail.findViewById<View>(R.id.tvPay).performClick()
        HomeScreens.rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvPayment)).first { texts(it).contains("微信支付") }.performClick()
        // Picking WeChat pay makes the app request a prepay from pay/combine-order.
        await("prepay") { server.requests("pay/combine-order").isNotEmpty() }
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The detail acts when it resumes after paying, so each poll pauses and resumes it until
        // it finishes itself.
        await("back from paying") {
            instrumentation.callActivityOnPause(detail)
            instrumentation.callActivityOnResume(detail)
            detail.isFinishing
        }
        // The new booking is the last travel order stored.
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last()
        // payAmount 9000 is the 90.00 total in hundredths, and orderStatus 1 is the state the
        // order page shows as 待支付.
        assertEquals(9000, order.getAsJsonObject("orderBizVo").get("payAmount").asInt)
        assertEquals(1, order.getAsJsonObject("orderBizVo").get("orderStatus").asInt)
        assertEquals("C402-" + day.replace("-", ""), order.get("arrangeSectionNo").asString)
        // One passenger books exactly one seat row under the new order number.
        assertEquals(1, server.store.where("seats") { it.get("orderNo").asString == order.getAsJsonObject("orderBizVo").get("orderNum").asString }.size)
        // the order page opens it as the order list does, from the server's detail
        val orderNum = order.getAsJsonObject("orderBizVo").get("orderNum").asString
        // Opened with the extras the order list passes, an empty OrderOptionMenu among them.
        val page = open("/module_travel/travel_order_detail_NEW", mapOf("orderNum" to orderNum, "fragmentOrder" to "0", "optionTab" to OrderOptionMenu()))
        await("the order page") { texts(page).containsAll(listOf(orderNum, "待支付")) }
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aSetStartAddressIsShownAndTouchedToPickItAgain() {
        HomeScreens.cacheUser()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Only the start area carries an address here. The detail shows it as city, district and
        // business joined without spaces, and touching it reopens the address page.
        val detail = open("/module_travel/combine_schedule_detail", mapOf("combineChangeTicket" to CombineChangeTicket(
            AreaBean("a7", "海州港", address = AddressBean(city = "海州市", district = "港区", business = "海州港客运码头", lat = 31.41, lng = 121.61)),
            AreaBean("a8", "云城东站"), "C402-" + LocalDate.now().plusDays(1).toString().replace("-", ""), "cl1")))
        val legs = detail.findViewById<RecyclerView>(R.id.rvArrangeSection)
        await("the detail's leg") { (legs.adapter?.itemCount ?: 0) == 1 }
        detail.findViewById<View>(R.id.llSelectedPassenger).performClick()
        val passengers = HomeScreens.startNext()
        HomeScreens.tapRow(passengers.findViewById(R.id.rvPassenger), "林小舟")
        passengers.findViewById<View>(R.id.tvPassengerSure).performClick()
        HomeScreens.tapChild(legs, 0, R.id.tvSelectSeat)
        val seats = HomeScreens.startNext()
        await("seat map") { (seats.findViewById<RecyclerView>(R.id.rvSeat).adapter?.itemCount ?: 0) > 0 }
        HomeScreens.rows(seats.findViewById(R.id.rvSeat))[0].performClick()
        seats.findViewById<View>(R.id.tvSeatSure).performClick()
        await("seat taken") { seats.isFinishing }

        val start = detail.findViewById<TextView>(R.id.tvStartAddress)
        assertEquals("海州市港区海州港客运码头", start.text.toString())
        OldAppTesting.touch(start)
        // The address page starts asynchronously, so it is awaited before being taken.
        await("the address page") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(HomeScreens.startNext() is TravelAddressActivity)
    }

    /**
     * Opens tomorrow's C402 detail with both areas' addresses on the ticket, then waits for its
     * single leg.
     */
    private fun detailWithTheTicketsAddresses(): android.app.Activity {
        HomeScreens.cacheUser()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val detail = open("/module_travel/combine_schedule_detail", mapOf("combineChangeTicket" to CombineChangeTicket(
            AreaBean("a7", "海州港", address = AddressBean(city = "海州市", district = "港区", business = "海州港客运码头", lat = 31.41, lng = 121.61)),
            AreaBean("a8", "云城东站", address = AddressBean(city = "云城市", district = "东区", business = "云城东站广场", lat = 30.41, lng = 120.31)),
            "C402-" + LocalDate.now().plusDays(1).toString().replace("-", ""), "cl1")))
        await("the detail's leg") { (detail.findViewById<RecyclerView>(R.id.rvArrangeSection).adapter?.itemCount ?: 0) == 1 }
        return detail
    }

    /**
     * Opens the passenger page from the given view, taps each named row in turn and confirms.
     * Tapping a row that is already ticked unticks it, which the dropped-passenger test relies on.
     */
    private fun pickPassengers(detail: android.app.Activity, id: Int, vararg names: String) {
        OldAppTesting.touch(detail.findViewById(id))
        val passengers = HomeScreens.startNext()
        names.forEach { HomeScreens.tapRow(passengers.findViewById(R.id.rvPassenger), it) }
        OldAppTesting.touch(passengers.findViewById(R.id.tvPassengerSure))
    }

    /**
     * Opens the seat screen from the first leg, taps cells 0 to count - 1 and confirms, returning
     * once the seat screen has finished.
     */
    private fun pickSeats(detail: android.app.Activity, count: Int) {
        HomeScreens.tapChild(detail.findViewById(R.id.rvArrangeSection), 0, R.id.tvSelectSeat)
        val seats = HomeScreens.startNext()
        val map = seats.findViewById<RecyclerView>(R.id.rvSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        repeat(count) { OldAppTesting.tap(HomeScreens.rows(map)[it]) }
        OldAppTesting.touch(seats.findViewById(R.id.tvSeatSure))
        await("seats taken") { seats.isFinishing }
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun bookingAsksForTheContactThenPricesTheTripBeforeThePaymentSheet() {
        // No contact is picked before the first pay tap, so that tap stops at the contact check.
        val detail = detailWithTheTicketsAddresses()
        pickPassengers(detail, R.id.llSelectedPassenger, "林小舟")
        pickSeats(detail, 1)
        OldAppTesting.touch(detail.findViewById(R.id.checkbox))
        OldAppTesting.touch(detail.findViewById(R.id.tvPay))
        assertEquals("请选择联系人", HomeScreens.toast())

        pickPassengers(detail, R.id.llSelectedContact, "林小舟")
        await("contact") { detail.findViewById<TextView>(R.id.tvContactName).text.toString() == "姓名：林小舟" }
        // the addresses came with the ticket, so nothing has priced the trip yet
        OldAppTesting.touch(detail.findViewById(R.id.tvPay))
        // With the contact set, the next check is the price. Only once the cost answer arrives
        // does a third tap open the payment sheet.
        assertEquals("正在计算费用，请稍后重试", HomeScreens.toast())
        await("cost") { detail.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "90.00" }
        OldAppTesting.touch(detail.findViewById(R.id.tvPay))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("微信支付"))
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aPassengerDroppedAfterTheSeatsWerePickedAsksForTheSeatsAgain() {
        val detail = detailWithTheTicketsAddresses()
        pickPassengers(detail, R.id.llSelectedPassenger, "林小舟", "周明远")
        pickSeats(detail, 2)
        pickPassengers(detail, R.id.llSelectedPassenger, "周明远") // unticked: 林小舟 alone
        OldAppTesting.touch(detail.findViewById(R.id.checkbox))
        OldAppTesting.touch(detail.findViewById(R.id.tvPay))
        // Two seats for the one passenger left no longer match, so paying asks for seats again.
        assertEquals("请选择座位", HomeScreens.toast())
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aSeatOnAScheduleWithoutActivitiesShowsNoDiscount() {
        // Tomorrow's T101, a schedule whose seat screen finds no activity.
        val no = "T101-" + LocalDate.now().plusDays(1).toString().replace("-", "")
        val section = Gson().fromJson("""{"arrangeSectionNo":"$no","startStationId":"a1","endStationId":"a2"}""", ArrangeSection::class.java)
        // The seat screen is opened directly with one adult passenger, no preselected seats and no
        // points.
        val screen = open("/module_travel/combine_seat", mapOf("arrangeSection" to section,
            "passengerList" to arrayListOf(PassengerBean(userType = 1, userName = "张三")), "selectSeatList" to ArrayList<ArrangeSectionSeat>(), "userIntegral" to 0))
        val map = screen.findViewById<RecyclerView>(R.id.rvSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        HomeScreens.rows(map)[0].performClick()
        assertEquals("1座", screen.findViewById<TextView>(R.id.tvSelectedSeatNum).text.toString())
        // With no activity there is no discount to show, and confirming only gives a toast.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvDiscountPrice).visibility)
        OldAppTesting.touch(screen.findViewById(R.id.tvSeatSure))
        assertEquals("该行程暂无可用活动", HomeScreens.toast())
    }

    @Test fun moreSchedulesListTheDaysSchedulesAndHandTheOnePickedBack() {
        val day = LocalDate.now().plusDays(1).toString()
        // The schedule passed in is tomorrow's 07:30 C401; the picker lists that day's schedules
        // for the same line section.
        val screen = open("/module_travel/combine_more_schedule", mapOf("startAreaId" to "a7", "endAreaId" to "a8",
            "combinationLineSectionId" to "cl1", "arrangeSectionNo" to "C401-" + day.replace("-", ""), "departureTime" to "$day 07:30:00"))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        await("schedules") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf(listOf("07:30", "海州港-云城东站联程", "余6座"), listOf("14:00", "海州港-云城东站联程", "余6座")),
            HomeScreens.rows(list).map { texts(it) })
        // The query starts at 00:00 of the day rather than at the passed departure time, so the
        // passed schedule is listed along with the later one.
        assertEquals("$day 00:00", server.requests("travel/combine-more-schedules").last().param("startDatetime"))
        var picked: String? = null
        // The pick is posted on combine_section_id as a schedule number once confirmed.
        LiveEventBus.get("combine_section_id", String::class.java).observeForever { picked = it }
        HomeScreens.rows(list)[1].performClick()
        screen.findViewById<View>(R.id.tvSure).performClick()
        // Row 1 is the 14:00 schedule, so that day's C402 comes back.
        assertEquals("C402-" + day.replace("-", ""), picked)
        assertTrue(screen.isFinishing)
    }

    @Test fun seatsTakeOneSeatAPassengerWithThePlatformCashAsTheBestDiscount() {
        // Tomorrow's B501, whose seat screen has a platform cash activity, opened with two
        // identical adults so two seats are required.
        val no = "B501-" + LocalDate.now().plusDays(1).toString().replace("-", "")
        val section = Gson().fromJson("""{"arrangeSectionNo":"$no","startStationId":"a5","endStationId":"a6"}""", ArrangeSection::class.java)
        val adult = PassengerBean(userType = 1, userName = "张三", mobile = "13800000001", idCard = "110101199001011234")
        val screen = open("/module_travel/combine_seat", mapOf("arrangeSection" to section,
            "passengerList" to arrayListOf(adult, adult), "selectSeatList" to ArrayList<ArrangeSectionSeat>(), "userIntegral" to 0))
        val map = screen.findViewById<RecyclerView>(R.id.rvSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        // The start park label is filled once the seat map has loaded.
        assertEquals("新区服务点", screen.findViewById<TextView>(R.id.tvStartPark).text.toString())
        var picked: CombineSeat? = null
        LiveEventBus.get("combine_seat_info", CombineSeat::class.java).observeForever { picked = it }

        HomeScreens.rows(map)[0].performClick()
        screen.findViewById<View>(R.id.tvSeatSure).performClick()
        // One seat for two passengers is refused at confirm.
        assertEquals("所选座位数与乘车人数不符，请重新选择", HomeScreens.toast())
        HomeScreens.rows(map)[1].performClick()
        HomeScreens.rows(map)[4].performClick() // a third seat (3号座, the next row) for two passengers
        // A third pick is refused at once, and the count stays at two.
        assertEquals("只能设置2座", HomeScreens.toast())
        assertEquals("2座", screen.findViewById<TextView>(R.id.tvSelectedSeatNum).text.toString())
        // with no points the bus's cash activity is the best discount
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivBestDiscountLabel).visibility)
        assertTrue(screen.findViewById<TextView>(R.id.tvDiscountPrice).text.startsWith("-￥"))

        screen.findViewById<View>(R.id.tvSeatSure).performClick()
        await("picked seats") { picked != null }
        // The posted CombineSeat carries both seats by name and the chosen activity's type code.
        assertEquals(listOf("1号座", "2号座"), picked!!.arrangeSectionSeatList.map { it.arrangeSeatVO.seatName })
        assertEquals("21", picked!!.arrangeSectionActivity.activityTypeCode)
        // Confirming a valid choice closes the seat screen.
        assertTrue(screen.isFinishing)
    }
}
