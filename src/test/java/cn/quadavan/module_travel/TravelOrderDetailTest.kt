/*
 * Robolectric tests of the travel order detail, opened the way the app opens it: the order-tab
 * fragment is routed through ARouter, then a row's item listener is called. Orders come from the
 * server's store. Helpers make a seeded order payable, tap option tabs by tabId through the
 * adapter listener, and hand the payment picker's result back to the screen that asked for it,
 * because the test delivers results between activities. Later tests book T101 through the schedule
 * detail screen, then pay, change the address, refund seats or cancel, and check the store's
 * orders, seats, prepays and wallet bills along with the list rows. Each test instance has its own
 * server, which is stopped after the test.
 */
package cn.quadavan.module_travel

import cn.quadavan.customer.OldAppTesting
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_travel.bean.IntercityCreateOrderData
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import com.google.gson.Gson
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.MmkvStoreHolder
import cn.quadavan.library_res.bean.OrderOptionMenu
import com.google.gson.JsonParser
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A travel order's detail, opened from the order list as the app opens it, and what it leads to. */
@RunWith(RobolectricTestRunner::class)
class TravelOrderDetailTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** The order tab's travel list, its rows loaded. */
    private fun orders(): RecyclerView {
        // The routed object is cast to a Fragment and passed through OldAppTesting.shown before
        // its view is read.
        val fragment = OldAppTesting.shown(ARouter.getInstance().build("/module_travel/order").navigation() as Fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        // Waits on the adapter's data, since the rows arrive only after the order list loads.
        await("orders") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        return list
    }

    /** The order tab's travel list, then a tap on the order's row: the detail it opens. */
    private fun openFromList(orderNo: String): Activity {
        val list = orders()
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Finds the row by the record's orderNum; indexOfFirst gives −1 when no record matches.
        val row = adapter.data.indexOfFirst { (it as cn.quadavan.module_api.bean.order.TravelOrderRecord).orderBizVo.orderNum == orderNo }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, row)
        return HomeScreens.startNext()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns and gives null when none are
     * left, so each call consumes the queue in order.
     */
    private fun nextStarted() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    /** The unpaid order with its time to pay still running, booked to be paid the given way (5 the user, 6 the company). */
    private fun payable(payType: Int): com.google.gson.JsonObject =
        server.store.find("travelOrderDetails", "orderNo", "T240501001").also {
            // A deadline one hour ahead, in yyyy-MM-dd HH:mm:ss, keeps the order payable; the test
            // that leaves it unset sees the order cancelled.
            it.addProperty("autoCancelTime", LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
            it.addProperty("orderPayType", payType)
        }

    private fun tapTab(detail: Activity, tabId: Int) {
        val tabs = detail.findViewById<RecyclerView>(R.id.rvOptionTab).adapter as BaseQuickAdapter<*, *>
        // Finds the menu entry by its tabId: 0 is the pay tab and 5 is 退座 in these tests.
        tabs.getOnItemClickListener()!!.onItemClick(tabs, detail.window.decorView, tabs.data.indexOfFirst { (it as OrderOptionMenu).tabId == tabId })
    }

    /** The payment picker the detail opens for its result: [pick] chooses on it, the choice goes back to the detail. */
    private fun pickPayment(detail: Activity, pick: (Activity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // peekNextStartedActivity does not consume the intent, so the wait can poll until the
        // picker is queued.
        await("picker") { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("OrderPaymentActivity") == true }
        // Keeps the request intent so the result can be delivered against it once the picker
        // finishes.
        val asked = shadowOf(app).peekNextStartedActivity()
        val picker = HomeScreens.startNext()
        pick(picker)
        // Passes the result code and data the picker set to the detail's result handling.
        shadowOf(detail).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test fun theListOpensTheDetailWithItsSectionsPlanAndOptions() {
        ChangeOrderAddressTest.departIn(30)
        val detail = openFromList("T240502001")
        awaitText(detail, "T240502001")
        assertTrue(texts(detail).containsAll(listOf("待出行", "请提前到达上车点", "138****5678", "100.00", "王师傅", "云A12345", "东站停车场", "退座")))
        assertTrue(texts(detail).any { it.contains("林小舟 1号座") })
        assertTrue(texts(detail).any { it.contains("上车点：海州市东区望海路8号") })
        // An intercity order is no tour: no agency block to tap.
        assertTrue(texts(detail).none { it == "旅行社证件" || it == "旅行社客服" })
    }

    @Test fun theDetailLeadsToCostsDriverCarParkGuideAndRefund() {
        ChangeOrderAddressTest.departIn(30)
        val detail = openFromList("T240502001")
        awaitText(detail, "T240502001")
        // Throws away an intent already queued, so each later nextStarted call returns what the
        // tap just before it started.
        nextStarted()
        detail.findViewById<View>(R.id.tvOrderPrice).performClick()
        assertTrue(nextStarted().component!!.className.endsWith("OrderCostDetailActivity"))
        detail.findViewById<View>(R.id.ivMainLineDriverImg).performClick()
        nextStarted().let {
            assertTrue(it.component!!.className.endsWith("TravelDriverInfoActivity"))
            assertEquals("d1", it.getStringExtra("driverId"))
        }
        detail.findViewById<View>(R.id.tvMainLineLocation).performClick()
        nextStarted().let {
            assertTrue(it.component!!.className.endsWith("VehicleLocationActivity"))
            assertEquals("云A12345", (it.getSerializableExtra("vehicleGpsInfo") as VehicleGpsInfo).carLicenseNum)
        }
        detail.findViewById<View>(R.id.llMainLineParkGuiding).performClick()
        assertEquals("park1", nextStarted().getStringExtra("parkId"))

        // 退座: the seats to refund are picked, the first passenger here; the other stays.
        val tabs = detail.findViewById<RecyclerView>(R.id.rvOptionTab).adapter as BaseQuickAdapter<*, *>
        // tabId 5 is 退座; it opens a dialog for choosing the seats to refund.
        tabs.getOnItemClickListener()!!.onItemClick(tabs, detail.window.decorView, tabs.data.indexOfFirst { (it as cn.quadavan.library_res.bean.OrderOptionMenu).tabId == 5 })
        val seats = ShadowDialog.getLatestDialog()
        val rows = seats.findViewById<RecyclerView>(R.id.rvPassenger).adapter as BaseQuickAdapter<*, *>
        // Picking row 0 (林小舟) puts that passenger in passengerList; the unpicked passenger goes in
        // unPassengerList.
        rows.getOnItemClickListener()!!.onItemClick(rows, seats.window!!.decorView, 0)
        seats.findViewById<View>(R.id.tvConfirm).performClick()
        nextStarted().let {
            assertTrue(it.component!!.className.endsWith("RefundSeatNewActivity"))
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("林小舟"), (it.getSerializableExtra("passengerList") as ArrayList<OrderPassenger>).map { p -> p.passengerName })
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("周一帆"), (it.getSerializableExtra("unPassengerList") as ArrayList<OrderPassenger>).map { p -> p.passengerName })
        }
    }

    @Test fun aNewContactPickedReachesTheServerAndTheDetailReloads() {
        ChangeOrderAddressTest.departIn(30)
        val detail = openFromList("T240502001")
        awaitText(detail, "T240502001")
        // Posts a contact on the contact_info bus key; the detail sends it and reloads, showing
        // the number masked as 139****4321.
        LiveEventBus.get("contact_info", PassengerBean::class.java).post(PassengerBean(userName = "周一帆", mobile = "13987654321"))
        awaitText(detail, "139****4321")
        val contact = server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("contacts")[0].asJsonObject
        assertEquals("周一帆", contact["name"].asString)
    }

    @Test fun anUnpaidOrderPastItsTimeToPayIsCancelled() {
        // This order is opened without payable's later deadline, so it reads as 已取消 and still
        // shows the more button.
        val detail = openFromList("T240501001")
        awaitText(detail, "已取消")
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tvMore).visibility)
    }

    @Test fun payingFromTheDetailOpensThePickerAndWeChatLeavesTheOrderUnpaid() {
        val order = payable(5)
        val detail = openFromList("T240501001")
        awaitText(detail, "待支付")
        tapTab(detail, 0)
        pickPayment(detail) { it.findViewById<View>(R.id.tvPay).performClick() }
        // Waits for both the pay request and a stored prepay for this order, since the prepay
        // record may lag behind the request.
        await("prepay") { server.requests("pay/travel-order").isNotEmpty() && server.store.where("prepays") { it["orderNo"].asString == "T240501001" }.isNotEmpty() }
        val asked = server.requests("pay/travel-order")[0].jsonObject()
        // orderType 1 and paymentTypeId 1 come from the WeChat pick on the picker.
        assertEquals(listOf(1, 1), listOf(asked["orderType"].asInt, asked["paymentTypeId"].asInt))
        // A WeChat prepay alone leaves the order at state 1, unpaid.
        assertEquals(1, order["finalOrderStates"].asInt)
    }

    @Test fun theCompanyPaysAnOrderBookedForItAfterItsPasswordFromItsBalance() {
        val order = payable(6)
        // Links user u1 to company co1, and the cache below marks co1 for corporate pay; the pay
        // tab then asks for the company password instead of opening the picker.
        server.store.find("users", "uid", "u1").add("companyIds", JsonParser.parseString("[\"co1\"]"))
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技有限公司", isReset = 1, isUsedCorporatePay = "1", bizType = "1,2,4", cooperationType = 1)))
        val detail = openFromList("T240501001")
        awaitText(detail, "待支付")
        tapTab(detail, 0)
        HomeScreens.companyPassword("123456")
        await("paid") { order["finalOrderStates"].asInt == 2 }
        awaitText(detail, "待出行")
        // The company's balance after the order is taken from it.
        assertEquals(4955.0, server.store.find("companies", "id", "co1")["balance"].asDouble, 0.001)
        // paymentTypeId 6 marks the company's payment.
        assertEquals(6, server.requests("pay/travel-order")[0].jsonObject()["paymentTypeId"].asInt)
    }

    /** The detail's pay tab, then the wallet on the picker with its pay password (set for the user). */
    private fun payByWallet(detail: Activity) {
        HomeScreens.offerTheWallet()
        tapTab(detail, 0)
        pickPayment(detail) { picker ->
            // The wallet and whether its pay password is set come first.
            val wallets = picker.javaClass.getDeclaredField("digitalViewModel").apply { isAccessible = true }
                .get(picker) as cn.quadavan.module_api.mvvm.digital.DigitalViewModel
            await("password status") { wallets.walletVerifyBean.value != null }
            picker.findViewById<View>(R.id.clDigitalWallet).performClick()
            picker.findViewById<View>(R.id.tvPay).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.edtPassword).setText("abc12345")
            dialog.findViewById<View>(R.id.btnConfirm).performClick()
            await("handed back") { picker.isFinishing }
        }
    }

    @Test fun theWalletPaysAtOnceWithItsPasswordAndKeepsTheBill() {
        val order = payable(5)
        val detail = openFromList("T240501001")
        awaitText(detail, "待支付")
        payByWallet(detail)
        await("paid") { order["finalOrderStates"].asInt == 2 }
        awaitText(detail, "待出行")
        val bill = server.store.list("walletBills").last().asJsonObject
        // The wallet bill records the wallet id and the 45.0 paid.
        assertEquals(listOf("0021000012345678", "45.0"), listOf(bill["walletId"].asString, bill["tradeAmount"].asString))
        // Paying did not create a walletSigns record with verifyType 0.
        assertTrue(server.store.list("walletSigns").none { it.asJsonObject["verifyType"].asInt == 0 })
    }

    /**
     * Runs on a 360×640dp screen, where the wallet and its pay button are reached by touch.
     */
    @Test @Config(qualifiers = "w360dp-h640dp")
    fun withTheWalletOfferedThePickerTakesTheWalletAndItsPayButtonByTouch() {
        val order = payable(5)
        val detail = openFromList("T240501001")
        awaitText(detail, "待支付")
        HomeScreens.offerTheWallet()
        tapTab(detail, 0)
        pickPayment(detail) { picker ->
            await("the wallet shown") { picker.findViewById<View>(R.id.llWalletInfo).isShown }
            HomeScreens.payByWallet(picker, "abc12345")
        }
        await("paid") { order["finalOrderStates"].asInt == 2 }
    }

    /** T101 08:30 of the day booked on its schedule detail for the first passengers on its first seats, WeChat picked (unpaid): its order number. */
    private fun bookT101(day: java.time.LocalDate, seats: Int): String {
        // Gives T101-<yyyyMMdd>, the section number for that day.
        val no = "T101-" + day.toString().replace("-", "")
        // the booking screen asks for the location once it has loaded: granted, no request waits among the screens started
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = HomeScreens.open("/module_travel/single_schedule_detail", mapOf("arrangeSectionNo" to no,
            "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站")))
        // The list reference is taken once, so the wait below relies on that same list being
        // filled in place.
        val fences = screen.javaClass.getDeclaredField("endFenceList").apply { isAccessible = true }.get(screen) as List<*>
        // Waits until the schedule_detail JSON cached in MMKV mentions this section and the fences
        // have loaded.
        await("the schedule and its fences") { MmkvStoreHolder.mmkv.decodeString("schedule_detail")?.contains(no) == true && fences.isNotEmpty() }
        val schedule = Gson().fromJson(MmkvStoreHolder.mmkv.decodeString("schedule_detail"), ScheduleDetailBean::class.java)
        assertTrue(texts(screen).contains("七座商务车")) // the booking screen names T101's car by its seats
        // take(seats) keeps the first one or two riders, in step with the seats taken below.
        val riders = ArrayList(listOf(PassengerBean(contactId = 11, userName = "林小舟", mobile = "13812345678"),
            PassengerBean(contactId = 12, userName = "周明远", mobile = "13900001111")).take(seats))
        // boarding and alighting in the schedule's fences, as the seat screen hands them back
        fun at(fence: String, lat: Double, lng: Double) = AddressCost().apply { address = AddressBean(business = fence, lat = lat, lng = lng, fenceId = fence) }
        // Boarding in fence f3 and alighting in fence f4, the fences the address change later
        // checks against.
        val addresses = arrayListOf(MultiplePassengerAddress(riders, at("f3", 31.2304, 121.4737), at("f4", 30.2741, 120.1551)))
        // Posts the riders, the first seats of the cached schedule and their addresses, as the
        // seat screen would hand them back.
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java)
            .post(IntercityCreateOrderData(riders, ArrayList(schedule.arrangeSectionSeatVOs.take(seats)), null, addresses))
        screen.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        screen.findViewById<View>(R.id.tvPay).performClick()
        pickPayment(screen) { payment ->
            HomeScreens.rows(payment.findViewById(R.id.rvPayment)).first { texts(it).contains("微信支付") }.performClick()
            payment.findViewById<View>(R.id.tvPay).performClick()
        }
        // Booking ends once the store holds a travel order for this section.
        await("booked") { server.store.find("travelOrders", "arrangeSectionNo", no) != null }
        return server.store.find("travelOrders", "arrangeSectionNo", no).getAsJsonObject("orderBizVo")["orderNum"].asString
    }

    @Test fun theSecondOrderOfAScheduleSharesItPaidByTheWalletAndTheListShowsThatOneRowPaid() {
        val today = java.time.LocalDate.now()
        bookT101(today.plusDays(1), 1)
        // Resetting cp1 to status 0 lets the second booking use the coupon as well.
        server.store.find("coupons", "id", "cp1").addProperty("status", 0) // the coupon offered again: its 10 off this booking too
        val second = bookT101(today.plusDays(2), 2)
        val detail = openFromList(second)
        awaitText(detail, "待支付")
        payByWallet(detail)
        awaitText(detail, "待出行")
        // the paid trip's notice names the car as its booking screen did
        assertEquals("七座商务车", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSeatInfo).text.toString())
        // paid and not left, it may be changed as a seeded paid order: its more menu offers 改地址, its row 修改地址
        ShadowDialog.getLatestDialog().dismiss()
        OldAppTesting.touch(detail.findViewById(R.id.tvMore))
        assertTrue(texts(shadowOf(detail.application).latestPopupWindow.contentView).contains("改地址"))
        // and the change goes through: a pick-up in its fence, at the same fee, taken at once
        val change = ChangeOrderAddressTest.changeFrom(detail)
        ChangeOrderAddressTest.pickUpAt(change, 31.2320, 121.4740, "f3")
        awaitText(change, "费用差额：0.00")
        OldAppTesting.touch(change.findViewById(R.id.tvUpdate))
        await("changed") { change.isFinishing }
        assertEquals("海州市东区观澜路16号", server.store.find("travelOrderDetails", "orderNo", second).getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.getAsJsonArray("orderDetailAddresses")[0].asJsonObject["address"].asString)
        val list = orders()
        // rows are taken afresh each time: a later answer of the list rebinds its views
        fun row(days: Long, of: RecyclerView = list) = HomeScreens.rows(of).single { r -> "城际订单" in texts(r) && texts(r).any { it.startsWith(today.plusDays(days).toString() + " 08:30") } }
        assertTrue(texts(row(1)).toString(), texts(row(1)).containsAll(listOf("待支付", "去支付")) && "退票" !in texts(row(1)))
        assertTrue(texts(row(2)).toString(), texts(row(2)).containsAll(listOf("待出行", "修改地址")) && "去支付" !in texts(row(2)))
        // the unpaid row's 去支付: the payment picker reads that row's own amount
        val options = row(1).findViewById<RecyclerView>(R.id.rvOption).adapter as BaseQuickAdapter<*, *>
        // The row's own option list also uses tabId 0 for 去支付.
        options.getOnItemClickListener()!!.onItemClick(options, row(1), options.data.indexOfFirst { (it as OrderOptionMenu).tabId == 0 })
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        await("picker") { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("OrderPaymentActivity") == true }
        // The picker's total, prefixed with ¥, must equal that row's shown price.
        assertEquals(row(1).findViewById<TextView>(R.id.tvOrderPrice).text.toString(), "¥" + HomeScreens.startNext().findViewById<TextView>(R.id.tvTotalPrice).text)
        // 退座 of one rider, then of the other, from the detail: each seat is free at once, the pick-up both share is
        // refunded with the last, each quote's 实付 is its 实退 (no fee so early), the wallet gets back what it paid, no more
        listOf("林小舟", "周明远").forEachIndexed { i, name ->
            tapTab(detail, 5)
            HomeScreens.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvPassenger), name)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
            val refund = HomeScreens.startNext()
            await("the refund's cost") { refund.findViewById<TextView>(R.id.tvRefundPrice).text.isNotEmpty() }
            assertEquals(refund.findViewById<TextView>(R.id.tvPayPrice).text.toString(), refund.findViewById<TextView>(R.id.tvRefundPrice).text.toString())
            LiveEventBus.get("travel_refund_seat_reason", String::class.java).post("行程变化：临时有事")
            refund.findViewById<View>(R.id.tvRefundNext).performClick()
            await("refunded") { refund.isFinishing }
            // Each refund frees its seat at once: one seat is left after the first refund and none
            // after the second.
            assertEquals(1 - i, server.store.where("seats") { it["orderNo"].asString == second }.size)
        }
        // Together, the last two wallet bills give back actualPrice (in fen, divided by 100 for
        // yuan).
        assertEquals(server.store.find("travelOrderDetails", "orderNo", second)["actualPrice"].asInt / 100.0,
            server.store.list("walletBills").toList().takeLast(2).sumOf { it.asJsonObject["tradeAmount"].asDouble }, 0.001)
        // its row offers 删除订单 but no 行程单 of a trip that won't run
        val refunded = texts(row(2, orders()))
        assertTrue(refunded.toString(), "删除订单" in refunded && "行程单" !in refunded)
    }

    @Test fun cancellingOneUnpaidTripOfAScheduleCancelsItsOwnRowAndFreesItsSeats() {
        val today = java.time.LocalDate.now()
        val first = bookT101(today.plusDays(1), 1)
        val second = bookT101(today.plusDays(2), 2)
        val detail = openFromList(second)
        awaitText(detail, "待支付")
        // 更多 → 取消, the first reason given and confirmed
        detail.findViewById<View>(R.id.tvMore).performClick()
        // Opens 取消 from the more menu's popup option list.
        HomeScreens.tapRow(shadowOf(detail.application).latestPopupWindow.contentView.findViewById(R.id.rvOption), "取消")
        HomeScreens.cancelWithFirstReason(HomeScreens.startNext())
        val rows = HomeScreens.rows(orders()).map { texts(it) }
        fun row(days: Long) = rows.single { r -> r.any { it.startsWith(today.plusDays(days).toString() + " 08:30") } }
        assertTrue(row(2).toString(), row(2).containsAll(listOf("已取消", "删除订单")) && "去支付" !in row(2))
        assertTrue(row(1).toString(), row(1).containsAll(listOf("待支付", "去支付")) && "删除订单" !in row(1))
        // its two seats are free again, the other trip's seat still sold
        assertEquals(listOf(first), server.store.where("seats") { it["arrangeSectionNo"].asString.startsWith("T101-") }.map { it["orderNo"].asString })
    }

    @Test fun anOlderAppOrderPaidByTheWalletShowsItsPayWayTimeAndCar() {
        // the older seat screen's booking of tomorrow's H302 (五座轿车, 4 passenger seats), seat 1 for 林小舟
        val section = "H302-" + java.time.LocalDate.now().plusDays(1).toString().replace("-", "")
        // Books through the older app's prepay endpoint: section H302 for tomorrow, seat 1 for
        // passenger 11.
        HomeScreens.postAsOlderApp("order/simple/prepay", "{\"arrangeSectionNo\":\"$section\",\"passengerSeatList\":" +
            "[{\"arrangeSeatId\":\"1\",\"passengerId\":\"11\",\"seatType\":1}]}")
        val detail = openFromList(server.store.find("travelOrders", "arrangeNo", section).getAsJsonObject("orderBizVo")["orderNum"].asString)
        awaitText(detail, "待支付")
        payByWallet(detail)
        awaitText(detail, "数字人民币支付")
        assertEquals("数字人民币支付", detail.findViewById<TextView>(R.id.tvPayType).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tvChannelPayTime).text.isNotEmpty())
        // the notice of the paid order names the car as its row does
        assertEquals("五座轿车", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSeatInfo).text.toString())
    }

    @Test fun anEndedOrderOffersItsInvoiceInTheMoreMenu() {
        val detail = openFromList("T240504001")
        awaitText(detail, "T240504001")
        OldAppTesting.touch(detail.findViewById(R.id.tvMore))
        HomeScreens.tapRow(shadowOf(detail.application).latestPopupWindow.contentView.findViewById(R.id.rvOption), "开发票")
        // Drains the started intents until none are left; exactly one of them must be the invoice
        // screen.
        val invoice = generateSequence { nextStarted() }.single { it.component!!.className.endsWith("InvoiceOrderActivity") }
        // bizType 1 is the extra the invoice screen receives for this travel order.
        assertEquals(1, invoice.getIntExtra("bizType", 0))
    }

    @Test fun anEndedOrderAsksAboutItsDriverOnceAndKeepsTheAnswers() {
        val detail = openFromList("T240504001")
        val status = detail.findViewById<TextView>(R.id.tvFeedBackStatus)
        await("feedback offered") { status.isShown && status.text.toString() == "立即参与" }
        detail.findViewById<View>(R.id.llDriverFeedback).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The texts are read fresh on each call, because the dialog shows a new question after
        // each answer.
        val questions = { texts(dialog.window!!.decorView) }
        assertTrue(questions().containsAll(listOf("1/2", "司机是否准时到达上车点？", "王师傅 云A12345")))
        val options = dialog.findViewById<RecyclerView>(R.id.rvOption)
        HomeScreens.tapRow(options, "准时")
        // Answering the first question moves the dialog on to the second of two.
        assertTrue(questions().containsAll(listOf("2/2", "司机驾驶是否平稳？")))
        HomeScreens.tapRow(options, "平稳")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        await("answered") { status.text.toString() == "已完成" }
        // single requires exactly one feedback to be kept for the two answers.
        val kept = server.store.list("driverFeedbacks").single().asJsonObject
        assertEquals(listOf("准时", "平稳"), kept["driversScore"].asJsonArray.map { it.asJsonObject["options"].asString })
        assertEquals("d1", kept["driversScore"].asJsonArray[0].asJsonObject["driverId"].asString)
    }
}
