/*
 * Robolectric tests walk the one-day tour flow against a local server that each test instance
 * starts and stops after the test. A shared helper switches the schedule to tomorrow's tab and
 * waits for rows dated tomorrow. tourDetail goes from one of those rows through the description's
 * reservation button to the booking form, and pickTourist chooses a passenger on that form. The
 * tests then check visible texts, started screens and toasts, along with the requests the app sent
 * and the records the server's store holds, such as seat-cost quotes and the final travel order.
 * Seeding is done by editing server.store, so any store change has to come before tomorrowsTours
 * loads the list.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_home.HomeScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonObject
import androidx.test.core.app.ApplicationProvider

/** The one-day tours: the day's tours from the home page, a tour's description, its agency and rules. */
@RunWith(RobolectricTestRunner::class)
class TourScreensTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server and
     * store.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** The tour list on tomorrow's tab (today's morning tours may have left already). */
    private fun tomorrowsTours(): RecyclerView {
        val screen = open("/travel/tour_schedule")
        val list = screen.findViewById<RecyclerView>(R.id.rvTourSchedule)
        // Waits for the first day's load to fill the list before switching days, so the next wait
        // can tell the reloaded rows apart.
        await("tours") { (list.adapter?.itemCount ?: 0) > 0 }
        val days = screen.findViewById<RecyclerView>(R.id.rvCalendarDate).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Calls the date strip's item listener directly for position 1, which the wait below
        // expects to be tomorrow.
        days.getOnItemClickListener()!!.onItemClick(days, list, 1)
        // LocalDate.toString gives yyyy-MM-dd, which is matched as a prefix of each record's
        // departureTime.
        val tomorrow = java.time.LocalDate.now().plusDays(1).toString()
        // A non-empty list alone is not enough, because today's rows would already pass; this
        // waits until at least one record departs tomorrow.
        await("tomorrow's tours") {
            (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
                .any { (it as cn.quadavan.module_api.bean.travel.SingleScheduleRecord).departureTime.startsWith(tomorrow) }
        }
        return list
    }

    @Test fun picksATourAndReadsItsDescriptionAgencyAndRules() {
        val list = tomorrowsTours()
        // Each row becomes the list of its visible texts; row 0 is tomorrow's 07:30 tour.
        val rows = HomeScreens.rows(list).map { texts(it) }
        assertEquals(listOf("昆明一日游·石林滇池", "石林、滇池、翠湖"), rows[0].take(2))
        assertTrue(rows[0].containsAll(listOf("20人团", "余20座", "￥168")))
        // Reads the startStationId query parameter of the first schedule request the server
        // recorded.
        assertEquals("8", server.requests("travel/single-schedules")[0].param("startStationId"))

        // Taps the second row through its view holder; its description must still carry the same
        // tour title.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // startNext yields the activity the click started, which becomes the screen the test works
        // on next.
        val desc = startNext()
        HomeScreens.awaitText(desc, "昆明一日游·石林滇池")
        assertTrue(texts(desc).containsAll(listOf("旅游大巴", "专车接送", "石林", "该产品由春城旅行社提供服务", "抵达昆明，自由解散")))

        // Both the licence and the refund rules open from the same description screen, so desc is
        // tapped again after the licence screen.
        desc.findViewById<TextView>(R.id.tvTourTravelAgencyLicense).performClick()
        val licence = startNext()
        assertTrue(texts(licence).containsAll(listOf("春城旅行社", "L-YN-00731")))

        desc.findViewById<TextView>(R.id.tvTourRefundExplain).performClick()
        val rules = startNext()
        assertTrue(texts(rules).contains("变更预订说明"))
    }

    @Test fun aSoldOutTourSaysSoAndOpensNothing() {
        // Every seat of tomorrow's 07:30 tour is booked.
        val day = java.time.LocalDate.now().plusDays(1).toString().replace("-", "")
        // Books seat ids Y801-<yyyyMMdd>-1 through -20, which covers all twenty seats the first
        // test reads as 20人团/余20座.
        for (i in 1..20) server.store.add("seats", JsonObject().apply { addProperty("arrangeSeatId", "Y801-$day-$i") })
        val list = tomorrowsTours()
        // The sold-out label appears only after the list has bound the seeded seats, hence the
        // wait.
        await("sold out") { texts(HomeScreens.rows(list)[0]).contains("已售罄") }
        val row = HomeScreens.rows(list)[0]
        row.performClick()
        assertEquals("抱歉，此行程座位已售罄，请选择其他时间段行程！", ShadowToast.getTextOfLatestToast())
        // No intent is queued on the shadow application, so the tap started no screen.
        assertEquals(null, shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
    }

    /** Tomorrow's tour (the 07:30 one at ￥168 unless another row is given), its description, then its booking form (as the description's 立即预订 opens it). */
    private fun tourDetail(row: Int = 0): android.app.Activity {
        // Row 0 is the 07:30 tour at ￥168; row 1 is the 09:00 tour at ￥188.
        HomeScreens.rows(tomorrowsTours())[row].performClick()
        val desc = startNext()
        HomeScreens.awaitText(desc, "昆明一日游·石林滇池")
        // tvReservation is the description's 立即预订, which opens the booking form.
        desc.findViewById<android.view.View>(R.id.tvReservation).performClick()
        return startNext()
    }

    /** The tourist picked on the passenger page, as the form's 选择游客 opens it. */
    private fun pickTourist(detail: android.app.Activity) {
        detail.findViewById<TextView>(R.id.tvSelectedPassenger).performClick()
        val passengers = startNext()
        val list = passengers.findViewById<RecyclerView>(R.id.rvPassenger)
        await("passengers") { (list.adapter?.itemCount ?: 0) > 0 }
        // Picks the passenger by name rather than by position, then confirms with tvPassengerSure.
        HomeScreens.rows(list).first { texts(it).contains("林小舟") }.performClick()
        passengers.findViewById<android.view.View>(R.id.tvPassengerSure).performClick()
        // Advances the main looper by one second so the work delayed after confirming (the seat
        // matching) can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test fun theNineOClockTourPricesItsMatchedSeatWithItsOwnActivity() {
        val detail = tourDetail(1) // 09:00, ￥188
        HomeScreens.awaitText(detail, "昆明一日游·石林滇池")
        pickTourist(detail)
        // the platform discount, chosen from the start, is the tour's own 10 off each tourist
        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        // Trace: ￥188 for the seat less the tour's 10 off comes to 178.00.
        await("seat price") { price.text.toString() == "178.00" }
        assertTrue(texts(detail).containsAll(listOf("林小舟", "1号座")))
    }

    @Test fun toursWithoutTitleImagesAreListed() {
        // Gives the station-7 tour an empty titleImage array; its row must still list the title
        // first.
        server.store.find("tours", "stationId", "7").add("titleImage", com.google.gson.JsonArray())
        assertEquals("昆明一日游·石林滇池", texts(HomeScreens.rows(tomorrowsTours())[0])[0])
    }

    @Test fun aTourWithoutAPlatformActivityPricesItsSeat() {
        // With no activities on Y801, nothing comes off the seat, so it costs the full 168.00
        // instead of 158.00.
        server.store.find("schedules", "arrangeNo", "Y801").remove("activities")
        val detail = tourDetail()
        pickTourist(detail)
        await("seat price") { detail.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "168.00" }
    }

    @Test fun mealsAndRoomsNeverCountBelowZero() {
        val detail = tourDetail()
        pickTourist(detail)
        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        // The price with one tourist and no extras is 168 − 10 = 158.00.
        await("seat price") { price.text.toString() == "158.00" }
        // Turns on the meal and the room through the touch helper, so the counts go above zero.
        cn.quadavan.customer.OldAppTesting.touch(detail.findViewById(R.id.ivMealSelected))
        cn.quadavan.customer.OldAppTesting.touch(detail.findViewById(R.id.ivHotelSelected))
        // the tourist taken off, the counts (none left to buy for) brought down, the tourist picked again
        HomeScreens.tapChild(detail.findViewById(R.id.rvPassenger), 0, R.id.ivDelete)
        // With no tourist left, each reduce tap must stop at zero instead of going negative.
        cn.quadavan.customer.OldAppTesting.touch(detail.findViewById(R.id.tvMealReduce))
        cn.quadavan.customer.OldAppTesting.touch(detail.findViewById(R.id.tvHotelReduce))
        // Notes how many quotes were sent so far, so the wait below can spot a new one.
        val asked = server.requests("travel/seat-cost").size
        pickTourist(detail)
        await("the quote") { server.requests("travel/seat-cost").size > asked }
        val quote = server.requests("travel/seat-cost").last().jsonObject()
        // The latest quote, sent after the tourist is picked again, must carry zero meals and zero
        // rooms.
        assertEquals(listOf(0, 0), listOf(quote.get("mealNum").asInt, quote.get("hotelRoomNum").asInt))
    }

    @Test fun booksTheTourForATouristAndLeavesTheOrderUnpaid() {
        // Storage permissions are granted on the shadow application before the flow starts.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = tourDetail()
        HomeScreens.awaitText(detail, "昆明一日游·石林滇池")
        // the tourist; a seat is matched for them after the planning pause
        pickTourist(detail)
        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        // ￥168 a seat less the tour's 10 off each tourist
        await("seat price") { price.text.toString() == "158.00" }
        assertTrue(texts(detail).containsAll(listOf("林小舟", "1号座", "138****5678", "昭通客运站", "昆明北站")))

        // a meal for the tourist
        detail.findViewById<android.view.View>(R.id.ivMealSelected).performClick()
        // with the meal (￥30) the amount reaches the coupon's threshold: its 10 off comes on top
        await("meal") { price.text.toString() == "178.00" }
        assertTrue(texts(detail).contains("已加购1份餐食，共计:￥30.00"))
        // −￥20 is the tour's 10 off plus the coupon's 10 off.
        assertEquals("-￥20", detail.findViewById<TextView>(R.id.tvTotalDiscountPrice).text.toString()) // the discounts' fen without their sign, in yuan

        // The agreement box must be ticked before tvPay moves on to the contract.
        detail.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        detail.findViewById<android.view.View>(R.id.tvPay).performClick()
        val contract = startNext()
        val contracts = contract.findViewById<RecyclerView>(R.id.rvContract)
        await("contract") { (contracts.adapter?.itemCount ?: 0) > 0 }
        contract.findViewById<android.view.View>(R.id.tvSign).performClick()
        val pad = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val sign = pad.findViewById<cn.quadavan.library_common.widget.SignatureView>(R.id.signView)
        // Gives the signature view a 300×200 box so the stroke from (10,10) to (120,80) lands
        // inside it.
        sign.layout(0, 0, 300, 200)
        val t = android.os.SystemClock.uptimeMillis()
        sign.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        sign.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 120f, 80f, 0))
        pad.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // The contract screen finishes once the signature is confirmed.
        await("signed") { contract.isFinishing }

        val payment = startNext()
        HomeScreens.rows(payment.findViewById(R.id.rvPayment)).first { texts(it).contains("微信支付") }.performClick()
        payment.findViewById<android.view.View>(R.id.tvPay).performClick()
        // Robolectric does not pass results between activities, so the payment screen's result is
        // delivered to detail with the intent detail started for it.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            shadowOf(payment).resultIntent)
        await("prepay") { server.requests("pay/simple-travel-order").isNotEmpty() }
        // The prepay request carries the one meal that was added.
        assertEquals(1, server.requests("pay/simple-travel-order")[0].jsonObject().get("mealNumber").asInt)
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Coming back from the payer is simulated with pause/resume cycles until detail finishes.
        await("back from paying") {
            instrumentation.callActivityOnPause(detail)
            instrumentation.callActivityOnResume(detail)
            detail.isFinishing
        }
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last().getAsJsonObject("orderBizVo")
        // 17800 fen is ￥178.00, the shown total.
        assertEquals(17800, order.get("payAmount").asInt)
        assertEquals(1, order.get("orderStatus").asInt) // unpaid
        assertEquals("一日游", order.getAsJsonArray("orderListItems")[0].asJsonObject["typeCodeName"].asString) // its row's name on the orders tab
        // After the booking, the next screen started is the order's detail.
        assertTrue(startNext() is cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity)
    }
}
