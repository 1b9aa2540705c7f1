/*
 * Drives the special-car flow: the detail opened with two areas, a departure picked for tomorrow,
 * a passenger and a seat chosen, then the price quote and the stored order checked. detailWithSeat
 * does that shared setup after seeding free fences round both area points. The price tests change
 * the coupons or the schedule's activities before calling it. The remaining tests cover a day
 * without schedules, the home query that opens this detail, and the rules page.
 */
package cn.quadavan.module_travel

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.customer.R
import cn.quadavan.library_common.widget.wheel.WheelView
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_map.fenceJson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The special car: the home opens its detail with the two areas; a day's schedule, passengers and seats make an order. */
@RunWith(RobolectricTestRunner::class)
class SpecialScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * Tomorrow as yyyy-MM-dd. no is schedule S301's section number for that day, tying the fences
     * and the order to it.
     */
    private val day = LocalDate.now().plusDays(1).toString()
    private val no = "S301-" + day.replace("-", "")

    /** A free fence of the day's schedule round the point. */
    private fun fence(id: String, useType: String, lat: Double, lng: Double) {
        // fenceJson builds a fence with the given id and use type round the point.
        val fence = JsonParser.parseString(fenceJson(id, useType, lat, lng)).asJsonObject
        // Binds the fence to tomorrow's section.
        fence.addProperty("arrangeSectionNo", no)
        // Zero charges and zero free distance, so the fence adds nothing to the price.
        fence.addProperty("fencePropertyConfig", """{"cost_config":{"charges":"0","freeDistance":"0","otherFee":0}}""")
        server.store.add("sectionFences", fence)
    }

    /**
     * The area's address carries the point the fences sit round, and a business label derived from
     * its name.
     */
    private fun area(id: String, name: String, lat: Double, lng: Double) =
        AreaBean(id, name, address = AddressBean(city = "海州市", district = name, business = "$name 广场", lat = lat, lng = lng))

    /** The detail as the home opens it, with tomorrow's schedule, passenger 林小舟 and a seat picked. */
    private fun detailWithSeat(): android.app.Activity {
        // Start and end fences sit at the same points as the two areas below.
        fence("f5", "start", 31.30, 121.50)
        fence("f6", "end", 30.30, 120.20)
        val detail = open("/module_travel/special_schedule_detail",
            mapOf("startArea" to area("a5", "海州新区", 31.30, 121.50), "endArea" to area("a6", "云城机场", 30.30, 120.20)))

        // the day's schedule from the picker
        detail.findViewById<View>(R.id.tvDepartureTime).performClick()
        val picker = startNext()
        // today's schedules (all gone by now, or not) answered before tomorrow is asked
        await("today's schedules") { server.requests("travel/single-schedules").isNotEmpty() }
        OldAppTesting.pause(500) // today's answer
        val dates = picker.findViewById<RecyclerView>(R.id.rvCalendarDate)
        // Nothing draws frames, so the list is scrolled, measured and laid out by hand to give the
        // second date a view holder.
        dates.scrollToPosition(1)
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 1080, 200)
        // Counts the requests so far, so the one made by tomorrow's tap can be awaited.
        val asked = server.requests("travel/single-schedules").size
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // tomorrow
        // tomorrow's answer, not today's still in the wheel (today's schedules may not have left yet)
        await("tomorrow's schedules") { server.requests("travel/single-schedules").size > asked }
        OldAppTesting.pause(500) // tomorrow's answer
        // The wheel must hold schedules before confirming.
        await("schedules") { (picker.findViewById<WheelView>(R.id.wheelView).viewAdapter?.getItemsCount() ?: 0) > 0 }
        picker.findViewById<View>(R.id.tvSure).performClick()
        // 09:00 is tomorrow's schedule, now shown on the detail.
        HomeScreens.awaitText(detail, "09:00")

        // a passenger, then a seat for them
        detail.findViewById<View>(R.id.tvPassengerName).performClick()
        val passengers = startNext()
        val list = passengers.findViewById<RecyclerView>(R.id.rvPassenger)
        await("passengers") { (list.adapter?.itemCount ?: 0) > 0 }
        // The passenger row is found by name, then confirmed.
        HomeScreens.rows(list).first { texts(it).contains("林小舟") }.performClick()
        passengers.findViewById<View>(R.id.tvPassengerSure).performClick()
        await("passenger") { detail.findViewById<TextView>(R.id.tvPassengerName).text.toString() == "林小舟" }
        detail.findViewById<View>(R.id.tvSeatName).performClick()
        val seats = startNext()
        // Picks the second cell of the seat list and confirms it.
        HomeScreens.rows(seats.findViewById(R.id.rvScheduleSeat))[1].performClick()
        seats.findViewById<View>(R.id.tvSeatConfirm).performClick()

        return detail
    }

    @Test fun booksTheDaysScheduleWithPassengerSeatAndCouponLeavingItUnpaid() {
        val detail = detailWithSeat()
        // 120 a seat, 5 off by the platform, 10 by the user's coupon
        await("price") { detail.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "105.00" }
        // The discount is the platform's 5 plus the coupon's 10.
        assertEquals("￥15", detail.findViewById<TextView>(R.id.tvTotalDiscountPrice).text.toString())
        detail.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        detail.findViewById<View>(R.id.tvPay).performClick()
        val payment = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPayment)
        HomeScreens.rows(payment).first { texts(it).contains("微信支付") }.performClick()

        // WeChat pay leaves the screen and comes back to it (unpaid here): the order page follows
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pauses and resumes the screen on each check until it finishes itself on coming back from
        // payment.
        await("back from paying") {
            instrumentation.callActivityOnPause(detail)
            instrumentation.callActivityOnResume(detail)
            detail.isFinishing
        }
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last { it.get("arrangeSectionNo")?.asString == no }
        // payAmount is in fen: 105.00 is 10500.
        assertEquals(10500, order.getAsJsonObject("orderBizVo").get("payAmount").asInt)
        assertEquals(1, order.getAsJsonObject("orderBizVo").get("orderStatus").asInt) // unpaid: no WeChat here
        // One seat is held under the new order's number.
        assertEquals(1, server.store.where("seats") { it.get("orderNo")?.asString == order.getAsJsonObject("orderBizVo").get("orderNum").asString }.size)
        // Coupon cp1 is now status 1.
        assertEquals(1, server.store.find("coupons", "id", "cp1").get("status").asInt)
        assertTrue(detail.isFinishing)
    }

    /**
     * Adds an unexpired full-reduction coupon with status 0 for user u1.
     */
    private fun coupon(id: String, deduction: Double, full: Double, active: Boolean) = server.store.add("coupons", JsonObject().apply {
        addProperty("id", id); addProperty("userId", "u1"); addProperty("name", "券$id"); addProperty("couponType", "FULL_REDUCTION")
        addProperty("deduction", deduction); addProperty("fullAmount", full); addProperty("expireTime", "2099-12-31")
        addProperty("status", 0); addProperty("isActive", active)
    })

    @Test fun theLargestCouponIsTakenAndTheTotalNeverFallsBelowOneFen() {
        // A 200 deduction with no threshold.
        coupon("big", 200.0, 0.0, true)
        val detail = detailWithSeat()
        // 120 less 5 and a 200 coupon (at most the seats' 120): nothing left but the one fen always paid
        await("price") { detail.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "0.01" }
        val quote = server.requests("travel/seat-cost").last().jsonObject()
        // The quote names the largest coupon.
        assertEquals("big", quote.get("userCouponId").asString)
    }

    @Test fun anInactiveCouponWorthLessThanThePlatformDiscountIsDropped() {
        // cp1 is set to status 1, leaving the new inactive coupon as the only other one.
        server.store.find("coupons", "id", "cp1").addProperty("status", 1)
        coupon("small", 3.0, 0.0, false)
        val detail = detailWithSeat()
        // the inactive 3 is the best coupon, but it cannot go with the platform's 5 off,
        // which is worth more: the platform discount stays and no coupon is used
        await("the quote after the coupon pick") { server.requests("travel/seat-cost").size >= 2 }
        // The last quote carries no coupon id.
        assertNull(server.requests("travel/seat-cost").last().jsonObject().get("userCouponId"))
        // 120 less only the platform's 5.
        await("price") { detail.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "115.00" }
    }

    @Test fun aScheduleWithoutAPlatformActivityIsPricedWithoutIt() {
        // With no activities, the platform's 5 off is gone.
        server.store.find("schedules", "arrangeNo", "S301").remove("activities")
        val detail = detailWithSeat()
        // 120 a seat less the user's 10 coupon, no platform discount
        await("price") { detail.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "110.00" }
    }

    @Test fun confirmingADayWithoutSchedulesLeavesThePickerOpen() {
        val picker = open("/module_travel/special_schedule",
            mapOf("startArea" to area("a5", "海州新区", 31.30, 121.50), "endArea" to area("x9", "无班次", 30.30, 120.20)))
        await("no schedules") { server.requests("travel/single-schedules").isNotEmpty() }
        OldAppTesting.pause(500)
        OldAppTesting.touch(picker.findViewById(R.id.tvSure))
        // Confirming with nothing to pick leaves the picker open.
        assertTrue(!picker.isFinishing)
    }

    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @Test fun theHomeScreensQueryFromHaizhouNewDistrictToTheAirportOpensTheSpecialCar() {
        // Each side carries an area with its city and an address point at the same spot as the
        // fences.
        val detail = HomeScreens.queryFromHome(
            SectionAreaAddress(listOf(AreaBean("a5", "海州新区", cityId = "c1", cityName = "海州")), AddressBean("新区广场", "新区", "迎宾路9号", 31.30, 121.50)),
            SectionAreaAddress(listOf(AreaBean("a6", "云城机场", cityId = "c2", cityName = "云城")), AddressBean("机场到达层", "机场区", "机场大道2号", 30.30, 120.20)))
        // The query opens the special-car detail with the start area passed on.
        assertTrue(detail is cn.quadavan.module_travel.ui.activity.special.SpecialScheduleDetailActivity)
        assertEquals("a5", (detail.intent.getSerializableExtra("startArea") as AreaBean).areaId)
    }

    @Test fun theRefundAndChangeRulesOpenFromTheDetail() {
        val detail = open("/module_travel/special_schedule_detail",
            mapOf("startArea" to area("a5", "海州新区", 31.30, 121.50), "endArea" to area("a6", "云城机场", 30.30, 120.20)))
        // The rules page shows both the refund and the change rules.
        detail.findViewById<View>(R.id.tvRefundExplain).performClick()
        val rules = startNext()
        HomeScreens.awaitText(rules, "退票规则")
        HomeScreens.awaitText(rules, "改签规则")
    }
}
