/*
 * Exercises the car share schedule detail from opening to a booked order, checked against the
 * store and request log of the server from HomeScreens.startServer. openDetail opens the detail by
 * route for one day's section number and confirms the notes dialog. pickPassengers goes through
 * the passenger page and advances the main looper so seats get matched. bookWithTheWallet chains
 * these with contract signing and wallet payment, and returns once the prepay request is logged.
 * The tests check the seat map, the child-seat sheet, the address tips, the order status and
 * wallet bill, the orders tab and its itinerary link, the home query and the match progress.
 */
package cn.quadavan.module_travel

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_common.widget.SignatureView
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.order.TravelOrderRecord
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import cn.quadavan.customer.OldAppTesting

/** The car share schedule detail, opened as the bus schedule list opens it. */
@RunWith(RobolectricTestRunner::class)
class CarShareDetailTest {
    /**
     * Each test instance has its own server, which stop ends after the test.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * The district is the area's own name and the business text appends " 广场"; only the
     * coordinates differ between areas.
     */
    private fun area(id: String, name: String, lat: Double, lng: Double) =
        AreaBean(id, name, address = AddressBean(city = "海州市", district = name, business = "$name 广场", lat = lat, lng = lng))

    /**
     * The section number "CS601-" plus the day (yyyyMMdd, without dashes) ties the detail to the
     * stored order later looked up by arrangeSectionNo.
     */
    private fun openDetail(day: String) = open("/module_travel/car_share_schedule_detail", mapOf(
        "startArea" to area("a5", "海州新区", 31.30, 121.50), "endArea" to area("a6", "云城机场", 30.30, 120.20),
        "arrangeSectionNo" to "CS601-$day", "transferType" to 0)).also {
        // the car share notes come first
        await("notes") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The notes dialog appears asynchronously, and it is confirmed here so that later taps
        // reach the detail itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** Picks the passengers by name on the passenger page the detail opens; the seats are matched after a second. */
    private fun pickPassengers(detail: android.app.Activity, vararg names: String) {
        detail.findViewById<View>(R.id.llSelectPassenger).performClick()
        val passengers = startNext()
        val list = passengers.findViewById<RecyclerView>(R.id.rvPassenger)
        await("passengers") { (list.adapter?.itemCount ?: 0) > 0 }
        // Each name taps the first row containing it; a name with no row throws
        // NoSuchElementException.
        names.forEach { name -> HomeScreens.rows(list).first { HomeScreens.texts(it).contains(name) }.performClick() }
        passengers.findViewById<View>(R.id.tvPassengerSure).performClick()
        // Advances the main looper clock by a second so the delayed seat match runs before
        // returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    /**
     * The first text of each selected-seat row is the seat's name.
     */
    private fun seatNames(detail: android.app.Activity) =
        HomeScreens.rows(detail.findViewById(R.id.rvSelectedSeat)).map { HomeScreens.texts(it).first() }

    @Test fun detailMatchesSeatsThenBooksTheChosenSeatUnpaid() {
        val day = LocalDate.now().plusDays(1).toString().replace("-", "")
        val detail = openDetail(day)
        pickPassengers(detail, "林小舟")
        // One passenger is matched to exactly one seat.
        await("matched seat") { seatNames(detail) == listOf("1号座") }
        // the car is named by its seats, the driver's too (8 passenger seats)
        assertEquals("九座商务车", detail.findViewById<TextView>(R.id.tvSeatType).text.toString())

        // the seat map, opened from the preference choice: seat 4 instead
        detail.findViewById<View>(R.id.llSeatPreferenceMatch).performClick()
        val seats = startNext()
        val map = seats.findViewById<RecyclerView>(R.id.rvScheduleSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        // Row 0 is tapped, then row 4, and the detail ends with seat 4 alone, so one passenger
        // still holds one seat.
        HomeScreens.rows(map)[0].performClick()
        HomeScreens.rows(map)[4].performClick()
        seats.findViewById<View>(R.id.tvSure).performClick()
        await("chosen seat") { seatNames(detail) == listOf("4号座") }

        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        // runCatching swallows a timeout, so the assertion below reports the price actually shown.
        runCatching { await("price") { price.text.toString() == "53.00" } }
        // 53.00 yuan reappears below as payAmount 5300 in fen in the stored order.
        assertEquals("53.00", price.text.toString())

        // no contract yet: submitting opens the contract, signed by the passenger
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Storage permissions were granted just above so no permission request interrupts the
        // contract flow; the agreement box must be ticked before tvPay goes on.
        detail.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        detail.findViewById<View>(R.id.tvPay).performClick()
        val contract = startNext()
        await("contracts") { (contract.findViewById<RecyclerView>(R.id.rvContract).adapter?.itemCount ?: 0) > 0 }
        contract.findViewById<View>(R.id.tvSign).performClick()
        val pad = ShadowDialog.getLatestDialog()
        val sign = pad.findViewById<SignatureView>(R.id.signView)
        // The view has no size in a test, so it is laid out as 300 by 200 for the strokes to land
        // inside it.
        sign.layout(0, 0, 300, 200)
        val t = SystemClock.uptimeMillis()
        // A down followed by a move draws one stroke, so the pad holds a signature when confirmed.
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, 80f, 0))
        pad.findViewById<View>(R.id.tvConfirm).performClick()

        // The contract page finishes itself once the signature is accepted, and only then does
        // payment start.
        await("signed") { contract.isFinishing }

        // then the payment choice; WeChat pay comes back unpaid
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        await("payment") { app.peekNextStartedActivity() != null }
        val payment = startNext()
        HomeScreens.rows(payment.findViewById(R.id.rvPayment)).first { HomeScreens.texts(it).contains("微信支付") }.performClick()
        payment.findViewById<View>(R.id.tvPay).performClick()
        // Skips started activities until the one started for result with request code 10001, then
        // returns the payment screen's result intent to the detail as RESULT_OK.
        val request = generateSequence { shadowOf(detail).nextStartedActivityForResult }.first { it.requestCode == 10001 }
        shadowOf(detail).receiveResult(request.intent, android.app.Activity.RESULT_OK, shadowOf(payment).resultIntent)
        await("prepay") { server.requests("pay/simple-travel-order").isNotEmpty() }
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Each pass pauses and resumes the detail so it acts on a resume after paying; the wait
        // ends once the detail finishes itself.
        await("back from paying") {
            instrumentation.callActivityOnPause(detail)
            instrumentation.callActivityOnResume(detail)
            detail.isFinishing
        }
        // The latest stored order with this section number is the one just booked.
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last { it.get("arrangeSectionNo")?.asString == "CS601-$day" }
        assertEquals(5300, order.getAsJsonObject("orderBizVo").get("payAmount").asInt)
        // Status 1, against 2 in the wallet test: this payment route leaves the order unpaid.
        assertEquals(1, order.getAsJsonObject("orderBizVo").get("orderStatus").asInt)
        // Finishing the detail goes on to the order detail screen.
        assertTrue(startNext() is cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity)

        // the orders tab lists it under 委托拼座包车, with the seeded car share order
        val orders = OldAppTesting.shown(ARouter.getInstance().build("/module_travel/order").navigation() as Fragment)
        // The tab sends at least two order requests before its list settles, and the filter is
        // used only after both.
        await("the first loads") { server.requests("order/travel-orders").size >= 2 }
        OldAppTesting.pause(1_000) // their answers
        orders.requireView().findViewById<View>(R.id.llOrderFilter).performClick()
        val filter = ShadowDialog.getLatestDialog()
        HomeScreens.tapRow(filter.findViewById(R.id.typeRecyclerView), "委托拼座包车")
        filter.findViewById<View>(R.id.confirmButton).performClick()
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        var rows = listOf<List<String>>()
        // rows is reassigned on each try, so the assertion below reports the last rows read.
        await("the car share list") { rows = HomeScreens.rows(list).map { HomeScreens.texts(it) }; rows.any { "海州-云城拼座" in it } && rows.none { "海州-云城城际" in it } }
        assertTrue(rows.toString(), rows.any { "海州-云城九座拼车" in it })
    }

    @Test fun theChildSeatSheetMarksThePickedSeat() {
        // the schedule sells a child seat (the seats get its child price)
        server.store.find("schedules", "arrangeNo", "CS601").addProperty("childPrice", 34)
        val detail = openDetail(LocalDate.now().plusDays(1).toString().replace("-", ""))
        pickPassengers(detail, "林小舟", "林朵朵")
        await("matched seats") { seatNames(detail).size == 2 }
        detail.findViewById<View>(R.id.tvSetChildSeat).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val second = HomeScreens.rows(sheet.findViewById(R.id.rvDialogChildSeat))[2] // after the "无" choice
        val name = HomeScreens.texts(second).first()
        // The seat's name is read before the tap, so it can be matched against the detail's rows
        // afterwards.
        second.performClick()
        sheet.findViewById<View>(R.id.tvDialogSure).performClick()
        // Exactly one selected seat carries the "儿童座" mark, and it is the one picked in the sheet.
        assertEquals(listOf(name),
            HomeScreens.rows(detail.findViewById(R.id.rvSelectedSeat)).filter { "儿童座" in HomeScreens.texts(it) }.map { HomeScreens.texts(it).first() })
    }

    @Test fun theTipsOnSeveralPassengersAddressesCloseOnTheirCross() {
        val detail = openDetail(LocalDate.now().plusDays(1).toString().replace("-", ""))
        pickPassengers(detail, "林小舟", "林朵朵")
        await("matched seats") { seatNames(detail).size == 2 }
        // 添加 addresses per passenger: both kept at the schedule's parks.
        detail.findViewById<View>(R.id.tvAddPassengerAddress).performClick()
        val addresses = startNext()
        // Confirming unchanged keeps both passengers' addresses, and with several passengers the
        // detail then shows the tips.
        addresses.findViewById<View>(R.id.tvConfirmAddress).performClick()
        val tips = detail.findViewById<View>(R.id.llMultipleAddressTips)
        await("tips") { tips.isShown }
        detail.findViewById<View>(R.id.ivCloseAddressTips).performClick()
        // isShown is false once the view or any parent is hidden.
        assertFalse(tips.isShown)
    }

    /**
     * Tomorrow's CS601 booked for 林小舟 on the matched seat, the contract signed and the wallet picked
     * with its pay password (set for the user): the booking screen, once it has its answer.
     */
    private fun bookWithTheWallet(day: String): android.app.Activity {
        HomeScreens.offerTheWallet()
        val detail = openDetail(day)
        pickPassengers(detail, "林小舟")
        await("matched seat") { seatNames(detail) == listOf("1号座") }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // The passenger and the single matched seat are already in place, so submitting goes
        // straight to the contract.
        OldAppTesting.touch(detail.findViewById(R.id.tvPay))
        val contract = startNext()
        await("contracts") { (contract.findViewById<RecyclerView>(R.id.rvContract).adapter?.itemCount ?: 0) > 0 }
        OldAppTesting.touch(contract.findViewById(R.id.tvSign))
        val pad = ShadowDialog.getLatestDialog()
        val sign = pad.findViewById<SignatureView>(R.id.signView)
        val t = SystemClock.uptimeMillis()
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, 80f, 0))
        OldAppTesting.touch(pad.findViewById(R.id.tvConfirm))
        await("signed") { contract.isFinishing }
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        await("payment") { app.peekNextStartedActivity() != null }
        val payment = startNext()
        // the wallet and whether its pay password is set come first
        val wallets = payment.javaClass.getDeclaredField("digitalViewModel").apply { isAccessible = true }
            .get(payment) as cn.quadavan.module_api.mvvm.digital.DigitalViewModel
        // The view model is private and read by reflection. Waiting for its walletVerifyBean and
        // the shown wallet row makes the screen know whether a pay password is set before
        // payWithWallet types it.
        await("password status") { wallets.walletVerifyBean.value != null && payment.findViewById<View>(R.id.llWalletInfo).isShown }
        HomeScreens.payByWallet(payment, "abc12345")
        val request = generateSequence { shadowOf(detail).nextStartedActivityForResult }.first { it.requestCode == 10001 }
        // Passes the payment screen's own result code, unlike the RESULT_OK forced in the first
        // test.
        shadowOf(detail).receiveResult(request.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        await("prepay") { server.requests("pay/simple-travel-order").isNotEmpty() }
        // The detail is returned still open; callers wait for it to finish or for the order detail
        // it starts.
        return detail
    }

    @Test @Config(qualifiers = "w360dp-h640dp")
    fun theHomeScreensQueryFromTheHighTechZoneToTheAirportHarbourOpensTheCarShareLine() {
        // Both ends carry an area, with its city, and an address with coordinates; the query opens
        // the schedule list for line l5 only.
        val list = HomeScreens.queryFromHome(
            SectionAreaAddress(listOf(AreaBean("a9", "海州高新区", cityId = "c1", cityName = "海州")), AddressBean("新区会展中心", "新区", "迎宾路18号", 31.305, 121.505)),
            SectionAreaAddress(listOf(AreaBean("a10", "云城空港", cityId = "c2", cityName = "云城")), AddressBean("机场航站楼", "机场区", "机场大道2号", 30.302, 120.203)))
        assertTrue(list is cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity)
        assertEquals(arrayListOf("l5"), list.intent.getSerializableExtra("lineIds"))
    }

    @Test @Config(qualifiers = "w360dp-h640dp")
    fun aTripBookedWithTheWalletIsPaidAndTheWalletCharged() {
        val day = LocalDate.now().plusDays(1).toString().replace("-", "")
        val detail = bookWithTheWallet(day)
        await("the booking screen closed") { detail.isFinishing }
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last { it.get("arrangeSectionNo")?.asString == "CS601-$day" }
        // Status 2, against 1 when the payment came back unpaid in the first test.
        assertEquals(2, order.getAsJsonObject("orderBizVo").get("orderStatus").asInt)
        // A stored order paid at booking offers no cancel button.
        assertEquals(false, order["cancelBtnIsShow"].asBoolean) // paid at booking: no 取消 without a refund
        val bill = server.store.list("walletBills").last().asJsonObject
        // payAmount is in fen and tradeAmount in yuan, so 5300 fen matches a bill of 53.0.
        assertEquals(order.getAsJsonObject("orderBizVo").get("payAmount").asInt / 100.0, bill["tradeAmount"].asDouble, 0.001)
        assertEquals("0021000012345678", bill["walletId"].asString)

        // its row on the orders tab offers 行程单 too (after 更多), which opens the order's itinerary
        val orderNo = order.getAsJsonObject("orderBizVo")["orderNum"].asString
        val orders = OldAppTesting.shown(ARouter.getInstance().build("/module_travel/order").navigation() as Fragment)
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        // Looks the order up by its number in the adapter data and scrolls to it. Settling lets
        // its view holder exist. The result is null while the order is unlisted or its row is not
        // bound.
        fun row(): View? {
            val at = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as TravelOrderRecord).orderBizVo.orderNum == orderNo }
            if (at < 0) return null
            list.scrollToPosition(at)
            OldAppTesting.settle()
            return list.findViewHolderForAdapterPosition(at)?.itemView
        }
        // the list asks on its first view and again on its first resume: 更多 once both are asked, again should an answer fold the row
        await("行程单 on its row") {
            // The row is looked up only once both order requests were sent, since an answer can
            // rebuild the list.
            val row = if (server.requests("order/travel-orders").size >= 2) row() else null
            // Without the itinerary option, 更多 is tapped and false returned so that await tries
            // again; a row folded by a later answer is opened again the same way.
            row != null && (OldAppTesting.withText(row, "行程单") != null || false.also { OldAppTesting.touch(row.findViewById(R.id.llMoreOption)) })
        }
        OldAppTesting.touch(OldAppTesting.withText(row()!!, "行程单"))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Drains started activities until one opens the itinerary activity with this order number;
        // any others are dropped.
        await("the itinerary") { generateSequence { app.nextStartedActivity }.any {
            it.component?.className?.endsWith("TravelItineraryActivity") == true && it.getStringExtra("orderNo") == orderNo } }
    }

    @Test @Config(qualifiers = "w360dp-h640dp")
    fun aPaidCarShareOrdersDetailShowsItsMatchProgressWithItsSteps() {
        bookWithTheWallet(LocalDate.now().plusDays(1).toString().replace("-", ""))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Wallet booking goes on to the order detail, checked by class name without taking its
        // intent.
        await("the order detail") { app.peekNextStartedActivity()?.component?.className?.endsWith("TravelOrderDetailNewActivity") == true }
        val order = startNext()
        val progress = order.findViewById<View>(R.id.llCarShareMatchProgress)
        await("the match progress") { progress.isShown && HomeScreens.texts(progress).isNotEmpty() } // empty and shown until the detail answers
        assertTrue(HomeScreens.texts(progress).toString(), HomeScreens.texts(progress).containsAll(listOf("匹配中", "匹配司机", "行程结束", "海州捷运客运有限公司")))
        // 支付时间: when the wallet paid it
        val paidAt = order.findViewById<TextView>(R.id.tvChannelPayTime).text
        // Only the timestamp's form is checked, since it is the time the test paid.
        assertTrue("支付时间 \"$paidAt\"", Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}").matches(paidAt))
    }
}
