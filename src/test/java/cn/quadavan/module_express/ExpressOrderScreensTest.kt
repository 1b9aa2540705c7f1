/*
 * Drives the parcel order screens under Robolectric against a local server whose JSON store holds
 * express orders and their supplements. A paid order is seeded from PAID_ORDER and read back
 * through the server's order-detail endpoint. Tests change its receiver, addresses, goods or
 * schedule, then check the prices shown, the fee comparison, the payment sheet and the store. Fee
 * items are kept in hundredths, so 1800 is 18.00 yuan; the seeded order's 18 base, 6 pick-up and 8
 * delivery make its 32. Picker screens are started and finished at once, and their results are
 * posted on LiveEventBus keys.
 */
package cn.quadavan.module_express

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_express.bean.GoodsInfoBean
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_home.HomeScreens.tapChild
import cn.quadavan.module_home.HomeScreens.tapRow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import androidx.fragment.app.Fragment
import cn.quadavan.customer.OldAppTesting
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parcel booking screens against the stand-in server: schedules, the order form, contacts and goods. */
/** A parcel order after it is placed: its detail, a changed address and its supplement order, the refund quote. */
@RunWith(RobolectricTestRunner::class)
class ExpressOrderScreensTest {
    /**
     * Each test gets a fresh server; stop() shuts it after each one.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** A paid parcel order of the daily schedule, waiting for its pick-up. */
    private fun paidOrder(): ExpressOrderRecord {
        // Adding the order to the store before the fetch makes it visible to every later request
        // in the test.
        server.store.add("expressOrders", JsonParser.parseString(PAID_ORDER).asJsonObject)
        // The record is read over HTTP from the detail endpoint, so the bean passed as an extra
        // has the shape that endpoint gives rather than the raw seed.
        val json = java.net.URL(server.baseUrl() + "express/order-detail?orderNo=E9001").readText()
        // The reply wraps the order in data; Gson maps that object alone onto ExpressOrderRecord.
        return Gson().fromJson(JsonParser.parseString(json).asJsonObject.get("data"), ExpressOrderRecord::class.java)
    }

    /**
     * A fixed screen size gives the touch helpers laid-out views to hit.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aPaidOrdersRowChangesItsTicketThroughTheDetail() {
        paidOrder()
        // The order list is a fragment reached by its ARouter path and shown in a host by
        // OldAppTesting.shown.
        val fragment = OldAppTesting.shown(ARouter.getInstance().build("/module_express/express_order").navigation() as Fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvExpressOrder)
        // Two seeded orders plus E9001 make three rows; waiting on the adapter's data avoids
        // reading a list that is still loading.
        await("rows") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        OldAppTesting.settle()
        // the newest row, E9001: its first three actions, each one the detail or the list has
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's option strip must show exactly these three texts, in this order.
        assertEquals(listOf("改签", "修改地址", "修改货物信息"), HomeScreens.texts(row.findViewById(R.id.rvOption)))
        OldAppTesting.touch(OldAppTesting.withText(row, "改签"))
        // After the queued screen is started, the next screen it starts must carry the
        // changeTicket extra.
        startNext()
        await("the schedules of the change") { org.robolectric.Shadows.shadowOf(fragment.requireActivity().application).peekNextStartedActivity()?.hasExtra("changeTicket") == true }
    }

    @Test fun orderDetailChangesTheReceiverAndPrepays() {
        // E240501001 is an unpaid order already in the store, shown as 待付款.
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E240501001"))
        awaitText(detail, "待付款")
        awaitText(detail, "陈远")
        // The edit control opens the contact list; tapping a contact there hands it back, and the
        // server's record changes.
        detail.findViewById<TextView>(R.id.tvEditEndPassenger).performClick()
        // The contact list is the screen the edit control queued; the row is tapped by its name
        // text.
        tapRow(startNext().findViewById(R.id.rvExpressPassenger), "许晴")
        // Both the stored consignee and the name shown must change.
        await("receiver changed") { server.store.find("expressOrders", "orderNo", "E240501001").get("consigneeName").asString == "许晴" }
        awaitText(detail, "许晴")
        // 去支付: WeChat, which leaves the order unpaid here.
        tapRow(detail.findViewById(R.id.rvOptionList), "去支付")
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's first RecyclerView holds the payment ways; rows are matched by their text,
        // not by position.
        val ways = HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        HomeScreens.rows(ways).first { HomeScreens.texts(it).contains("微信支付") }.performClick()
        await("prepay") { server.requests("pay/express-order").isNotEmpty() }
        // The prepay carries paymentTypeId 1, and with no payment completed the stored payStatus
        // stays 0.
        assertTrue(server.requests("pay/express-order")[0].body.contains("\"paymentTypeId\":1"))
        assertEquals(0, server.store.find("expressOrders", "orderNo", "E240501001").get("payStatus").asInt)
    }


    @Test fun changedAddressIsPricedAndItsDifferenceBecomesASupplement() {
        // The change screen takes the order as an extra, so it reads paidOrder's bean as the
        // detail endpoint shaped it.
        val screen = open("/module_express/express_change_address", mapOf("orderDetail" to paidOrder()))
        awaitText(screen, "云城市南区栖霞街21号")
        pickAddresses(screen, AddressBean(stationId = "a2", province = "云城省", city = "云城市", district = "东区", business = "青石巷3号", lat = 30.35, lng = 120.25, fenceId = "EF13"))
        // Delivery in the 15-yuan fence instead of the 8-yuan one.
        awaitText(screen, "7.00")
        // The fee comparison in yuan, as the difference.
        screen.findViewById<TextView>(R.id.tvPayPrice).performClick()
        await("fee comparison") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The comparison is 8 to 15 for delivery and 32 to 39 for the total; the 7 shown is 39 −
        // 32.
        assertTrue(HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("8.00元", "15.00元", "32.00元", "39.00元")))
        // Its columns and rows are named: the heading, then each fee with its old and new amount.
        val comparison = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's first three texts are its column headings, in order.
        assertEquals(listOf("费用", "修改前", "修改后"), HomeScreens.texts(comparison).take(3))
        // The delivery row is found through its amount view's parent, so its label and both
        // amounts come from one line of the table.
        assertEquals(listOf("送货上门费", "8.00元", "15.00元"), HomeScreens.texts(comparison.findViewById<TextView>(R.id.tvEndPickUpCharge).parent as android.view.View))
        ShadowDialog.getLatestDialog().dismiss()
        // Confirming a dearer change opens the payment sheet for the difference.
        screen.findViewById<TextView>(R.id.tvUpdate).performClick()
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ways = HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        HomeScreens.rows(ways).first { HomeScreens.texts(it).contains("微信支付") }.performClick()
        // Confirming creates a supplement and prepays it; waiting on the prepay means both are in
        // the store.
        await("supplement prepaid") { server.requests("pay/express-order").isNotEmpty() }
        val order = server.store.find("expressOrders", "orderNo", "E9001")
        // The order itself takes the new fence and address at once, while its supplement is still
        // unpaid.
        assertEquals("EF13", order.get("endFenceNo").asString)
        assertEquals("青石巷3号", order.get("endAddress").asString)
        val supplement = server.store.list("expressSupplements").get(0).asJsonObject
        assertEquals(7.0, supplement.get("supplementMoney").asDouble, 0.001)
        // The prepay names the supplement's number, so it pays the 7 and not the order.
        assertTrue(server.requests("pay/express-order")[0].body.contains(supplement.get("supplementNo").asString))

        // The supplement order's own screen shows it and cancels it while unpaid.
        val detail = open("/module_express/express_supplement_detail", mapOf("orderNo" to supplement.get("supplementNo").asString))
        awaitText(detail, "补单-改地址")
        awaitText(detail, "￥7.00")
        // Cancel asks for confirmation first; that dialog counts only once 確定 is among its texts.
        detail.findViewById<TextView>(R.id.tvCancel).performClick()
        await("confirm") { ShadowDialog.getLatestDialog()?.isShowing == true && HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("确定") }
        HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        // The wait reads the supplement object taken from the store earlier and expects its status
        // to turn 2 after the cancel.
        await("cancelled") { supplement.get("supplementStatus").asInt == 2 }
    }


    @Test fun changedTicketRebooksTheOrderOnAnotherSchedule() {
        paidOrder()
        // Three pieces of 3 kg, priced on their 9 kg.
        server.store.find("expressOrders", "orderNo", "E9001").run { addProperty("insuredFeeCost", 2000.0); addProperty("goodsWeight", 9.0); addProperty("goodsNum", 3) }
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E9001"))
        awaitText(detail, "待取件")
        // 改签: the schedules of the order's day, then the order form filled from the old order.
        tapRow(detail.findViewById(R.id.rvOptionList), "改签")
        val schedules = startNext()
        tapRow(schedules.findViewById(R.id.rvSchedule), "23:50")
        await("confirm") { ShadowDialog.getLatestDialog()?.isShowing == true }
        HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定改签" }.performClick()
        // Waiting for a queued start before startNext makes sure there is a screen to start.
        await("order form opens") { org.robolectric.Shadows.shadowOf(detail.application).peekNextStartedActivity() != null }
        val form = startNext()
        awaitText(form, "收件人：陈远 139****1111")
        // The addresses come with the schedule's fences, after the people.
        awaitText(form, "云城市南区栖霞街21号")
        // The old order's addresses and insured value as they were booked; 32, 8 kg over the first at 3, the 10-yuan premium.
        assertTrue(HomeScreens.texts(form).containsAll(listOf("海州市东区望海路8号", "云城市南区栖霞街21号", "保价2000元")))
        awaitText(form, "66.00")
        form.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        form.findViewById<TextView>(R.id.tvPay).performClick()
        // The old order takes status 8 in the store once the rebooking is placed.
        await("rebooked") { server.store.find("expressOrders", "orderNo", "E9001").get("orderStatus").asInt == 8 }
        // The rebooked order is the last one appended to the store.
        val rebooked = server.store.list("expressOrders").map { it.asJsonObject }.last()
        assertEquals("E9001", rebooked.get("originalOrderNo").asString)
        // The new order copies the old one's type, goods, weight, pick-up address and insured
        // value.
        assertEquals(1, rebooked.get("orderType").asInt)
        assertEquals("书籍", rebooked.get("goodsName").asString)
        assertEquals(9.0, rebooked.get("goodsWeight").asDouble, 0.001)
        assertEquals("望海路8号", rebooked.get("startAddress").asString)
        assertTrue(rebooked.getAsJsonArray("feeList").any { it.asJsonObject.get("itemDesc").asString == "保价2000元" })
        // Its row in the parcel list opens its detail; the old order's 32.00 is refunded.
        val list = OldAppTesting.shown(ARouter.getInstance().build("/module_express/express_order").navigation() as Fragment).requireView().findViewById<RecyclerView>(R.id.rvExpressOrder)
        // The new order's row is found by its 66.00.
        tapRow(list, "¥66.00")
        awaitText(startNext(), rebooked.get("orderNo").asString)
        assertEquals(3, server.store.find("expressOrders", "orderNo", "E9001").get("payStatus").asInt)
    }

    /** Picks the change screen's pick-up (row 0: 望海路8号) and the given delivery (row 1); the map picker hands each address back. */
    private fun pickAddresses(screen: android.app.Activity, end: AddressBean) {
        // Each picker screen is started and closed at once, then the address is posted on the key
        // that picker posts to.
        tapRow(screen.findViewById(R.id.rvAddress), "寄件地址")
        startNext().finish()
        // Row 0's pick-up is posted back unchanged at EF11, so only the delivery fence differs.
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(stationId = "a1", province = "海州省", city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474, fenceId = "EF11"))
        tapRow(screen.findViewById(R.id.rvAddress), "收件地址")
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(end)
    }

    /** Taps the option of the detail's 更多 menu and starts the screen it opens. */
    private fun moreOption(detail: android.app.Activity, option: String): android.app.Activity {
        // The 更多 menu is a popup window, not a dialog, so it is reached through the application
        // shadow's latest popup.
        detail.findViewById<TextView>(R.id.tvMore).performClick()
        tapRow(org.robolectric.Shadows.shadowOf(detail.application).latestPopupWindow.contentView.findViewById(R.id.rvOption), option)
        // The option only queues its screen; startNext starts it, and the test uses the screen it
        // returns.
        return startNext()
    }

    @Test fun lighterGoodsChangeEndsOnTheOrderWithItsNewGoodsAndTotal() {
        paidOrder()
        // Three pieces of 3 kg, 50×30×10 cm (2.5 kg by volume): the order keeps their 9 kg, priced 56 yuan (8 kg over the first at 3).
        server.store.find("expressOrders", "orderNo", "E9001").run {
            addProperty("goodsWeight", 9.0); addProperty("goodsNum", 3); addProperty("shouldPayMoney", 56.0); addProperty("totalMoney", 56.0)
            addProperty("goodsLength", 50.0); addProperty("goodsWidth", 30.0); addProperty("goodsHeight", 10.0)
            // The 24-yuan extra-weight item, 2400, joins the fee list so the stored items add up
            // to 18 + 6 + 8 + 24 = 56.
            getAsJsonArray("feeList").add(JsonParser.parseString("""{"itemGroup": "express", "itemType": "weight_fee", "itemTitle": "续重费", "itemAmount": 2400, "itemDesc": "续重8kg"}"""))
        }
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E9001"))
        awaitText(detail, "待取件")
        val goods = moreOption(detail, "修改物品信息")
        awaitGoodsLabels(goods)
        assertEquals("书籍", goods.findViewById<EditText>(R.id.etGoodsName).text.toString())
        // A per-piece weight of 3, a count of 3 and a total of 9 come from the stored goodsWeight
        // 9 and goodsNum 3.
        assertEquals("3", goods.findViewById<EditText>(R.id.etWeightNum).text.toString())
        assertEquals("3", goods.findViewById<EditText>(R.id.etPackageNum).text.toString())
        assertEquals("9", goods.findViewById<TextView>(R.id.tvTotalWeight).text.toString())
        // 2 kg a piece: 6 kg, priced on their 7.5 kg by volume, 3 yuan less, nothing to pay.
        goods.findViewById<EditText>(R.id.etGoodsName).setText("旧书")
        goods.findViewById<TextView>(R.id.tvWeightReduce).performClick()
        // The price falls from 56 to 53, and a fall shows as 0.00 to pay rather than as a negative
        // amount.
        await("priced") { goods.findViewById<TextView>(R.id.tvPayPrice).text.toString() == "0.00" }
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        await("confirm") { ShadowDialog.getLatestDialog()?.isShowing == true && HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("确定") }
        HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        await("back on the order") { goods.isFinishing }
        // The detail reloads with the new name, the count and 6.0 kg in its title.
        awaitText(detail, "海州东站→云城南站 旧书-3件-6.0kg")
        // 53 is the 56 less the 3 that the lighter goods save.
        await("new total") { detail.findViewById<TextView>(R.id.tvShouldPay).text.toString() == "53.00" }
        // No prepay is sent, since nothing is owed.
        assertTrue(server.requests("pay/express-order").isEmpty())
    }

    @Test fun aChangeOfTheDeliveryAloneIsPricedShownAndAskedFor() {
        val screen = open("/module_express/express_change_address", mapOf("orderDetail" to paidOrder()))
        awaitText(screen, "云城市南区栖霞街21号")
        // Only the delivery moves, into the 15-yuan fence; the pick-up stays.
        tapRow(screen.findViewById(R.id.rvAddress), "收件地址")
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(stationId = "a2", province = "云城省", city = "云城市", district = "东区", business = "青石巷3号", lat = 30.35, lng = 120.25, fenceId = "EF13"))
        // Only the delivery changed, so the difference is still 7.00; the pick-up fee stays at 6.
        awaitText(screen, "费用差额：7.00")
        awaitText(screen, "云城市东区青石巷3号")
        screen.findViewById<TextView>(R.id.tvUpdate).performClick()
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test fun cheaperAddressChangeEndsOnTheOrderWithItsNewTotal() {
        paidOrder()
        // Delivered in the 15-yuan fence: 39 yuan.
        server.store.find("expressOrders", "orderNo", "E9001").run {
            addProperty("endAddressLat", 30.35); addProperty("endAddressLng", 120.25); addProperty("endFenceNo", "EF13"); addProperty("shouldPayMoney", 39.0)
            // Index 2 of the fee list is the delivery item; 1500 makes it 15 yuan, matching the 39
            // to pay.
            getAsJsonArray("feeList")[2].asJsonObject.addProperty("itemAmount", 1500)
        }
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E9001"))
        awaitText(detail, "39.00")
        val screen = moreOption(detail, "改地址")
        awaitText(screen, "寄件地址")
        // Back in the 8-yuan fence: 7 yuan less, nothing to pay.
        pickAddresses(screen, AddressBean(stationId = "a2", province = "云城省", city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156, fenceId = "EF12"))
        // The screen asks the address-fee endpoint for the new price before it shows the
        // difference.
        await("priced") { server.requests("express/order/address-fee").isNotEmpty() }
        // Returning to the 8-yuan fence is 7 less; as with the goods change, a fall shows as 0.00.
        awaitText(screen, "费用差额：0.00")
        screen.findViewById<TextView>(R.id.tvUpdate).performClick()
        await("back on the order") { screen.isFinishing }
        // 32 is 39 − 7, the total once the delivery is back in EF12.
        await("new total") { detail.findViewById<TextView>(R.id.tvShouldPay).text.toString() == "32.00" }
        assertEquals("EF12", server.store.find("expressOrders", "orderNo", "E9001").get("endFenceNo").asString)
        assertTrue(server.requests("pay/express-order").isEmpty())
    }

    @Test fun parcelBookedInTheAppHasItsAddressesChangedForAFee() {
        // Booked as a user books it: tomorrow's 23:50 on the schedule list, then its order form.
        val form = formOfTomorrows2350()
        // Sender, receiver, addresses and 1 kg of goods as their pickers hand them back.
        for ((view, person) in listOf(R.id.tvStartPassenger to ExpressPassengerBean(name = "林小舟", mobile = "13812345678"), R.id.tvEndPassenger to ExpressPassengerBean(name = "陈远", mobile = "13900001111"))) {
            form.findViewById<TextView>(view).performClick()
            startNext().finish()
            LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(person)
        }
        for ((view, address) in listOf(R.id.tvStartAddress to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474, fenceId = "EF11"),
                R.id.tvEndAddress to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156, fenceId = "EF12"))) {
            form.findViewById<TextView>(view).performClick()
            startNext().finish()
            LiveEventBus.get("express_address_info", AddressBean::class.java).post(address)
        }
        // The goods arrive on their own key, as the goods screen would send them.
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).post(GoodsInfoBean("冬衣", 2, 1, "1", "1", null, null, null, emptyList(), false))
        // 32.00 is the 18 base, 6 pick-up and 8 delivery for fences EF11 and EF12.
        awaitText(form, "32.00")
        form.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        form.findViewById<TextView>(R.id.tvPay).performClick()
        // Two seeded orders plus the new one make three; index 2 below is the new one.
        await("order placed") { server.store.list("expressOrders").size() == 3 }

        // 改地址 of the booked order: the delivery moved into the 15-yuan fence asks the 7 more.
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to server.store.list("expressOrders")[2].asJsonObject.get("orderNo").asString))
        awaitText(detail, "待付款")
        val screen = moreOption(detail, "改地址")
        awaitText(screen, "寄件地址")
        pickAddresses(screen, AddressBean(stationId = "a2", province = "云城省", city = "云城市", district = "东区", business = "青石巷3号", lat = 30.35, lng = 120.25, fenceId = "EF13"))
        // Moving from the 8-yuan EF12 to the 15-yuan EF13 costs the same 7.00 here as for the paid
        // order.
        awaitText(screen, "费用差额：7.00")
        screen.findViewById<TextView>(R.id.tvUpdate).performClick()
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test fun dearerGoodsChangeAsksItsDifferenceInYuanAndTheOrderKeepsItsFeesTillPaid() {
        paidOrder()
        // Insured for 2000 yuan: the 32 and a 10-yuan premium, 42 yuan.
        server.store.find("expressOrders", "orderNo", "E9001").run {
            // 32 plus the 10-yuan premium for 2000 insured gives the 42 stored as both amounts.
            addProperty("insuredFeeCost", 2000.0); addProperty("shouldPayMoney", 42.0); addProperty("totalMoney", 42.0)
            getAsJsonArray("feeList").add(JsonParser.parseString("""{"itemGroup": "express", "itemType": "insured_fee", "itemTitle": "保价费", "itemAmount": 1000, "itemDesc": "保价2000元"}"""))
        }
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E9001"))
        awaitText(detail, "待取件")
        val goods = moreOption(detail, "修改物品信息")
        awaitGoodsLabels(goods)
        // 2 kg: 3 yuan more.
        goods.findViewById<TextView>(R.id.tvWeightAdd).performClick()
        // From 1 kg to 2 kg adds 1 kg past the first, at 3 yuan.
        await("priced") { goods.findViewById<TextView>(R.id.tvPayPrice).text.toString() == "3.00" }
        // The comparison lists the premium beside the other fees.
        goods.findViewById<TextView>(R.id.tvCostDetail).performClick()
        await("fee comparison") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val comparison = ShadowDialog.getLatestDialog().window!!.decorView
        // The premium does not depend on weight, so both columns show 10.00元.
        assertEquals(listOf("保价费", "10.00元", "10.00元"), HomeScreens.texts(comparison.findViewById<TextView>(R.id.tvInsuredCharge).parent as android.view.View))
        ShadowDialog.getLatestDialog().dismiss()
        // 4 kg typed: 9 yuan more.
        goods.findViewById<EditText>(R.id.etWeightNum).setText("4")
        // 4 kg is 3 kg past the first kg at 3 yuan each, 9 in all.
        await("priced again") { goods.findViewById<TextView>(R.id.tvPayPrice).text.toString() == "9.00" }
        // 40×30×25 cm (5 kg by volume a piece), then 件数 ＋: two pieces priced on their 10 kg, 27 yuan more.
        for ((id, cm) in listOf(R.id.etGoodsLength to "40", R.id.etGoodsWidth to "30", R.id.etGoodsHeight to "25")) goods.findViewById<EditText>(id).setText(cm)
        // Each 40×30×25 piece is 30000 cm³; two pieces make 10 kg, 9 past the first kg at 3 yuan
        // each.
        OldAppTesting.touch(goods.findViewById(R.id.tvPackageAdd))
        await("pieces priced") { goods.findViewById<TextView>(R.id.tvPayPrice).text.toString() == "27.00" }
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        // The confirmation must name the 27.00 owed.
        await("asked") { ShadowDialog.getLatestDialog()?.isShowing == true && HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("您需要支付27.00元的运送费") }
        HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true && HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).any { it is RecyclerView } }
        val ways = HomeScreens.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        HomeScreens.rows(ways).first { HomeScreens.texts(it).contains("微信支付") }.performClick()
        await("supplement prepaid") { server.requests("pay/express-order").isNotEmpty() }
        // The supplement is stored for 27, in yuan.
        assertEquals(27.0, server.store.list("expressSupplements")[0].asJsonObject.get("supplementMoney").asDouble, 0.001)
        // The supplement unpaid, the order shows its old fees and total.
        val again = open("/module_express/express_order_detail", mapOf("orderNo" to "E9001"))
        // A fresh detail screen must still show 42, because the goods change does not apply while
        // its supplement is unpaid.
        await("old total") { again.findViewById<TextView>(R.id.tvShouldPay).text.toString() == "42.00" }
        // Weight money reads ¥0.00 because the stored fee list still has no extra-weight item.
        assertEquals("¥0.00", again.findViewById<TextView>(R.id.tvWeightMoney).text.toString())
    }

    @Test fun refundQuotesTheFeeBeforeItGoesOn() {
        paidOrder()
        val screen = open("/module_express/express_order_refund", mapOf("orderNo" to "E9001"))
        // Before the pick-up time the whole 32 yuan comes back.
        awaitText(screen, "32.00")
        // The refund fee is quoted by a request that names the order.
        assertTrue(server.requests("express/order/refund-fee")[0].body.contains("E9001"))
    }


    @Test fun aParcelsCompanionFeeIsOnItsDetailsOtherFeeRow() {
        // the paid parcel with one companion, 25.00 more
        val order = JsonParser.parseString(PAID_ORDER).asJsonObject
        order.addProperty("retinueNum", 1)
        // 57 is 32 + 25 for one companion; the retinue item's 2500 is 25.00.
        order.addProperty("shouldPayMoney", 57.0)
        order.getAsJsonArray("feeList").add(JsonParser.parseString(
            """{"itemGroup": "express", "itemType": "retinue_fee", "itemTitle": "随行人员费", "itemAmount": 2500, "itemDesc": "1人"}"""))
        server.store.add("expressOrders", order)
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E9001"))
        awaitText(detail, "1名")
        // A retinue fee makes the other-fee row visible, showing that item's 25.00.
        assertTrue(detail.findViewById<android.view.View>(R.id.llOtherMoney).isShown)
        assertEquals("¥25.00", detail.findViewById<TextView>(R.id.tvOtherFee).text.toString())
    }

    private companion object {
        /**
         * A paid order waiting for pick-up, on the section named in arrangeSectionNo, whose three
         * fee items in hundredths add up to its 32.
         */
        const val PAID_ORDER = """{"orderNo": "E9001", "orderId": "E9001", "userId": "u1", "memberId": "u1", "memberUsername": "林小舟", "memberMobile": "13812345678", "orderTitle": "海州东站→云城南站 书籍", "orderType": 1, "bizType": 1, "orderCategory": 20, "arrangeSectionNo": "ES1-20300610", "lineId": "l1", "startStationId": "a1", "endStationId": "a2", "lineSectionName": "海州东站-云城南站", "shipperName": "林小舟", "shipperMobile": "13812345678", "consigneeName": "陈远", "consigneeMobile": "13900001111", "startProvinceName": "海州省", "startCityName": "海州市", "startDistrictName": "东区", "startAddress": "望海路8号", "startAddressLat": 31.231, "startAddressLng": 121.474, "startFenceNo": "EF11", "endProvinceName": "云城省", "endCityName": "云城市", "endDistrictName": "南区", "endAddress": "栖霞街21号", "endAddressLat": 30.275, "endAddressLng": 120.156, "endFenceNo": "EF12", "goodsName": "书籍", "goodsType": 2, "goodsTypeTxt": "包裹", "goodsCost": 1, "goodsCostTxt": "500元以下", "goodsWeight": 1.0, "goodsNum": 1, "retinueNum": 0, "insuredFeeCost": 0.0, "startPickUpTime": "2030-06-10 21:00:00", "shouldPayMoney": 32.0, "totalMoney": 32.0, "payMoney": 32.0, "payType": 1, "payTypeTxt": "现结", "payMethod": 1, "payStatus": 1, "payStatusTxt": "已支付", "orderStatus": 1, "orderStatusTxt": "待取件", "invoiceStatus": 0, "createTime": "2030-06-01 10:00:00", "feeList": [{"itemGroup": "express", "itemType": "base_fee", "itemTitle": "基础运费", "itemAmount": 1800, "itemDesc": "首重1kg"}, {"itemGroup": "express", "itemType": "pick_up_fee", "itemTitle": "上门取件费", "itemAmount": 600, "itemDesc": "海州东区上门"}, {"itemGroup": "express", "itemType": "delivery_fee", "itemTitle": "送货上门费", "itemAmount": 800, "itemDesc": "云城南区派送"}], "logList": []}"""
    }
}
