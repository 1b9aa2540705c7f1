/*
 * Opens the bus booking screens by route path through HomeScreens, against a server from
 * HomeScreens.startServer(), and checks what each screen shows and hands back. The tests cover the
 * supplier list and its certificate gallery, the bus and car share seat maps, the contract signing
 * pad, the day's bus list, and the bus detail screen from seat and passenger through pricing to
 * payment. Picks come back on LiveEventBus keys that are observed before the confirming click, and
 * uploads are read back from the server's store or its request log. A screen started by another is
 * taken with startNext() and then driven directly.
 */
package cn.quadavan.module_travel

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.widget.SignatureView
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import android.widget.CheckBox
import android.widget.TextView
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.ui.activity.bus.SupplierImageGalleyActivity
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import cn.quadavan.customer.OldAppTesting
import org.robolectric.shadows.ShadowDialog

/** The bus booking screens, each opened as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class BusScreensTest {
    /**
     * A new server is started for each test instance and stopped after each test.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun suppliersShowTheirCertificatesWhichOpenInTheGallery() {
        // The supplier list opens by its route path with no extras.
        val screen = open("/module_travel/bus_supplier")
        val list = screen.findViewById<RecyclerView>(R.id.rvSupplier)
        await("suppliers") { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = HomeScreens.rows(list)
        // The first row's texts in view order: the short name, the company name, the dispatch
        // phone, then one label for each certificate.
        assertEquals(listOf("海州捷运", "海州捷运客运有限公司", "调度电话 0510-88880001", "道路运输经营许可证", "营业执照"),
            HomeScreens.texts(rows[0]))
        // The first child of the certificate strip is the road transport licence, and clicking it
        // starts the gallery with that certificate.
        rows[0].findViewById<LinearLayout>(R.id.llCertificate).getChildAt(0).performClick()
        val gallery = startNext() as SupplierImageGalleyActivity
        assertEquals("道路运输经营许可证", gallery.certificate.title)
        HomeScreens.awaitText(gallery, "道路运输经营许可证")
    }

    @Test fun seatMapPicksFreeSeatsAndHandsThemBack() {
        // Tomorrow's T101 run, with the date as yyyyMMdd.
        val no = "T101-" + LocalDate.now().plusDays(1).toString().replace("-", "")
        val extras = mapOf("arrangeSectionNo" to no, "isCarryChild" to false, "selectedSeatList" to ArrayList<ArrangeSectionSeat>())
        val first = open("/module_travel/bus_schedule_seat", extras).findViewById<RecyclerView>(R.id.rvScheduleSeat)
        await("seat map") { (first.adapter?.itemCount ?: 0) > 0 }
        // seat 2 is sold before the map opens again
        val second = (first.adapter as adapter.SeatAdapter).data[1].arrangeSeatId
        server.store.add("seats", JsonObject().apply { addProperty("arrangeSeatId", second) })
        val screen = open("/module_travel/bus_schedule_seat", extras)
        val map = screen.findViewById<RecyclerView>(R.id.rvScheduleSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        // six seats in two columns of a three-column car grid, the third column empty
        assertEquals(9, map.adapter!!.itemCount)
        var picked: List<*>? = null
        LiveEventBus.get("bus_selected_seat", MutableList::class.java).observeForever { picked = it }
        HomeScreens.rows(map)[0].performClick()
        HomeScreens.rows(map)[1].performClick() // sold: stays unpicked
        // Position 3 starts the second row, so it holds seat 3, since position 2 is the empty
        // third column.
        HomeScreens.rows(map)[3].performClick()
        screen.findViewById<android.view.View>(R.id.tvSure).performClick()
        await("picked seats") { picked != null }
        // Only the free picks come back, in seat order: positions 0 and 3.
        assertEquals(listOf("1号座", "3号座"), picked!!.map { (it as ArrangeSectionSeat).arrangeSeatVO.seatName })
        assertTrue(screen.isFinishing)
    }

    @Test fun contractIsSignedByTheAdultAndTheSignatureUploaded() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The adult is listed first, and the pad is expected to open for the adult.
        val adult = PassengerBean(userType = 1, userName = "张三", mobile = "13800000001", idCard = "110101199001011234")
        val child = PassengerBean(userType = 2, userName = "张小", mobile = "", idCard = "110101201801011234")
        val screen = open("/module_travel/bus_contract_sign", mapOf("formType" to 1, "travelOrderType" to 0,
            "arrangeNo" to "T101", "originalPassengerList" to arrayListOf(adult, child),
            "changePassengerList" to ArrayList<PassengerBean>(), "isChange" to false))
        val contracts = screen.findViewById<RecyclerView>(R.id.rvContract)
        // One contract per passenger, so the wait is for two rows.
        await("contracts") { (contracts.adapter?.itemCount ?: 0) == 2 }
        var signed: BusAgreement? = null
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java).observeForever { signed = it }

        screen.findViewById<android.view.View>(R.id.tvSign).performClick()
        // The pad is the newest dialog, and it names the adult as the signer.
        val pad = ShadowDialog.getLatestDialog()
        assertEquals("张三", pad.findViewById<android.widget.TextView>(R.id.tvPassengerName).text.toString())
        val sign = pad.findViewById<SignatureView>(R.id.signView)
        // Given a 300 by 200 px frame, so the touch points at (10,10) and (120,80) fall inside it.
        sign.layout(0, 0, 300, 200)
        val t = SystemClock.uptimeMillis()
        // A down event and then a move event make one stroke on the pad before the confirm.
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, 80f, 0))
        pad.findViewById<android.view.View>(R.id.tvConfirm).performClick()

        await("signed") { signed != null }
        // formType 1 comes back as it was passed in.
        assertEquals(1, signed!!.formType)
        assertEquals("张三", signed!!.originalAgreement!!.agreementName)
        val upload = server.store.list("contractSigns")[0].asJsonObject
        assertEquals("110101199001011234", upload.get("passengerIdNo").asString)
        // passengerCount 2 counts the child along with the adult whose id card is uploaded.
        assertEquals("2", upload.get("passengerCount").asString)
        assertTrue(screen.isFinishing)
    }

    @Test fun carShareSeatsTakeAsManySeatsAsPassengers() {
        val no = "T101-" + LocalDate.now().plusDays(1).toString().replace("-", "")
        // passengerNum 2 sets how many seats must be picked before the confirm hands them back.
        val screen = open("/module_travel/car_share_schedule_seat",
            mapOf("arrangeSectionNo" to no, "passengerNum" to 2, "selectedSeats" to ArrayList<ArrangeSectionSeat>()))
        val map = screen.findViewById<RecyclerView>(R.id.rvScheduleSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        var picked: List<*>? = null
        LiveEventBus.get("car_share_selected_seat", List::class.java).observeForever { picked = it }
        HomeScreens.rows(map)[0].performClick()
        screen.findViewById<android.view.View>(R.id.tvSure).performClick()
        // With only one seat picked, the confirm shows this toast and hands nothing back.
        assertEquals("只能选择2个座位", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        HomeScreens.rows(map)[4].performClick()
        screen.findViewById<android.view.View>(R.id.tvSure).performClick()
        await("picked seats") { picked != null }
        // Row 4 holds 4号座, and the two picks come back in seat order.
        assertEquals(listOf("1号座", "4号座"), picked!!.map { (it as ArrangeSectionSeat).arrangeSeatVO.seatName })
        assertTrue(screen.isFinishing)
    }

    /**
     * Builds an area whose address uses the area name as the district and "<name> 广场" as the
     * business, all in 海州市.
     */
    private fun area(id: String, name: String, lat: Double, lng: Double) =
        AreaBean(id, name, address = AddressBean(city = "海州市", district = name, business = "$name 广场", lat = lat, lng = lng))

    @Test fun busListShowsTheDaysLargeCarsWithTheLineRemark() {
        val screen = open("/module_travel/bus_schedule",
            mapOf("busType" to 0, "startArea" to area("a9", "海州高新区", 31.31, 121.51), "endArea" to area("a10", "云城空港", 30.31, 120.21)))
        // The line's remark shows before any date is chosen.
        HomeScreens.awaitText(screen, "班车请提前15分钟到达上车点，凭乘车码检票上车。")
        // tomorrow: the two buses (12 seats), not the 9-seat car share
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        // The date strip must hold at least today and tomorrow before the second date can be
        // clicked.
        await("dates") { (dates.adapter?.itemCount ?: 0) >= 2 }
        // today's answer before tomorrow is asked, or it could come after tomorrow's and replace it
        await("today's schedules") { server.requests("travel/single-schedules").isNotEmpty() }
        OldAppTesting.pause(500) // today's answer
        dates.scrollToPosition(1)
        // The strip is measured and laid out by hand at 1080 × 200 px, so
        // findViewHolderForAdapterPosition(1) finds a bound holder.
        dates.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 1080, 200)
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // tomorrow
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        // The list must reach three rows after the second request; dropping the last row leaves
        // the two departures.
        await("tomorrow's buses") { server.requests("travel/single-schedules").size >= 2 && (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(listOf("10:30", "16:00"), HomeScreens.rows(list).dropLast(1).map { it.findViewById<TextView>(R.id.tvDepartureTime).text.toString() })
        // The latest request for the day's schedules carries arrangeTypes 4.
        assertEquals("4", server.requests("travel/single-schedules").last().param("arrangeTypes"))
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun busDetailBooksSeatsForThePassengerAndOpensTheUnpaidOrder() {
        val day = LocalDate.now().plusDays(1).toString().replace("-", "")
        // the passenger's company pays bus trips (no discount), but its balance falls short of the fare
        server.store.find("companies", "id", "co1").addProperty("balance", 10.0)
        cn.quadavan.library_common.cache.CompanyCache.saveCompanies(listOf(cn.quadavan.library_common.bean.CompanyVo(
            id = "co1", name = "海州科技有限公司", discount4 = 1.0, isReset = 1, isUsedCorporatePay = "1", bizType = "4", cooperationType = 1)))
        val detail = open("/module_travel/bus_schedule_detail", mapOf("busType" to 0, "arrangeSectionNo" to "B501-$day",
            "startArea" to area("a5", "海州新区", 31.30, 121.50), "endArea" to area("a6", "云城机场", 30.30, 120.20)))
        // the bus notes come first
        await("notes") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm).performClick()

        // a seat, then the passenger
        detail.findViewById<android.view.View>(R.id.llGoSelectSeat).performClick()
        val seats = startNext()
        val map = seats.findViewById<RecyclerView>(R.id.rvScheduleSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        HomeScreens.rows(map)[0].performClick()
        seats.findViewById<android.view.View>(R.id.tvSure).performClick()
        // The seat map hands its pick back, and the detail screen shows the count as 1座.
        await("seat") { detail.findViewById<TextView>(R.id.tvSelectedSeatNum).text.toString() == "1座" }
        detail.findViewById<android.view.View>(R.id.llSelectPassenger).performClick()
        val passengers = startNext()
        val list = passengers.findViewById<RecyclerView>(R.id.rvPassenger)
        await("passengers") { (list.adapter?.itemCount ?: 0) > 0 }
        HomeScreens.rows(list).first { HomeScreens.texts(it).contains("林小舟") }.performClick()
        passengers.findViewById<android.view.View>(R.id.tvPassengerSure).performClick()
        // 55 a seat less the platform's 5 reaches the coupon's 50; the coupon is active, so its 10 off comes on top
        val price = detail.findViewById<TextView>(R.id.tvTotalPayPrice)
        // runCatching stops a timeout from failing here, so the assertEquals below reports the
        // price actually shown.
        runCatching { await("price") { price.text.toString() == "40.00" } }
        assertEquals("40.00", price.text.toString())
        assertEquals("合计优惠￥15", detail.findViewById<TextView>(R.id.tvTotalDiscountPrice).text.toString()) // the platform's and the coupon's fen without their sign, in yuan
        // the cost sheet shows the platform's discount with its sign before the currency
        detail.findViewById<android.view.View>(R.id.llPayPrice).performClick()
        // The texts of every cost row, flattened into one list that also serves as the failure
        // message.
        val costs = HomeScreens.rows(HomeScreens.dialog().findViewById(R.id.rvCostDetail)).flatMap { HomeScreens.texts(it) }
        assertTrue(costs.toString(), costs.contains("-￥5.00"))
        val sheet = HomeScreens.dialog()
        val costList = sheet.findViewById<android.view.View>(R.id.rvCostDetail)
        OldAppTesting.touch(sheet.findViewById(R.id.tvPayPrice)) // the total last, in the window
        assertTrue(sheet.findViewById<android.view.View>(R.id.tvCostTitle).bottom <= costList.top && costList.width == sheet.width) // the title above the list the dialog's width
        OldAppTesting.touch(sheet.findViewById(R.id.ivClose))
        // the discounts to combine, as the server priced them: the platform's 5 (fen 500) off the seat, the coupon's 10 (yuan)
        detail.findViewById<android.view.View>(R.id.llCombineDiscount).performClick()
        val discounts = startNext()
        // The platform's 500 fen shows as -￥5.00, with two decimals, and the coupon's 10 yuan as
        // -￥10.0, with one.
        assertEquals(listOf("-￥5.00", "-￥10.0"), listOf(discounts.findViewById<TextView>(R.id.tvPlatformDiscountPrice).text.toString(),
            discounts.findViewById<TextView>(R.id.tvCouponInfo).text.toString()))
        discounts.finish()

        // The agreement box must be ticked before tvPay is clicked.
        detail.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // Opens the payment screen from tvPay, picks the row containing the given method and pays,
        // then feeds the payment screen's result to the detail screen as RESULT_OK, because
        // Robolectric does not deliver activity results on its own.
        fun pay(way: String) {
            detail.findViewById<android.view.View>(R.id.tvPay).performClick()
            val payment = startNext()
            // The same 5 + 10 discount, shown with two decimals and 元.
            assertEquals("合计优惠￥15.00元", payment.findViewById<TextView>(R.id.tvCompanyDiscount).text.toString())
            HomeScreens.rows(payment.findViewById(R.id.rvPayment)).first { HomeScreens.texts(it).contains(way) }.performClick()
            payment.findViewById<android.view.View>(R.id.tvPay).performClick()
            shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, shadowOf(payment).resultIntent)
        }
        // the company: its password passes the check, the server then refuses the short balance
        pay("企业支付")
        // The password is entered for the company's check, and only after that does the server
        // refuse the short balance.
        HomeScreens.companyPassword("123456")
        await("the company refused") { HomeScreens.toast() == "企业账户余额不足" }
        pay("微信支付")
        // Two prepay requests: the refused company one and the WeChat one.
        await("prepay") { server.requests("pay/simple-travel-order").size == 2 }

        // WeChat pay leaves the screen and comes back to it (unpaid here): the order page follows
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pause and resume are repeated until the detail screen finishes, as a return from the
        // payment app would cause.
        await("back from paying") {
            instrumentation.callActivityOnPause(detail)
            instrumentation.callActivityOnResume(detail)
            detail.isFinishing
        }
        val order = server.store.list("travelOrders").map { it.asJsonObject }.last { it.get("arrangeSectionNo")?.asString == "B501-$day" }
        // payAmount 4000 in fen matches the 40.00 total shown on the detail screen.
        assertEquals(4000, order.getAsJsonObject("orderBizVo").get("payAmount").asInt)
        assertEquals(1, order.getAsJsonObject("orderBizVo").get("orderStatus").asInt)
        // The next started activity is the order detail screen.
        assertTrue(startNext() is cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity)
    }
}
