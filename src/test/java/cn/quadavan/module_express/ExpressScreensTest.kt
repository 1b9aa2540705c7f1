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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parcel booking screens against the stand-in server: schedules, the order form, contacts and goods. */
@RunWith(RobolectricTestRunner::class)
class ExpressScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** Taps the list's row that shows the text, as a finger would (the adapter's row listener). */
    private fun tapRow(list: RecyclerView, text: String) {
        await("row $text") { HomeScreens.rows(list).any { HomeScreens.texts(it).any { t -> t.contains(text) } } }
        val position = HomeScreens.rows(list).indexOfFirst { HomeScreens.texts(it).any { t -> t.contains(text) } }
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.getChildAt(0), position + adapter.headerLayoutCount)
    }

    @Test fun parcelIsBookedFromTheScheduleListAndPriced() {
        val schedules = open("/module_express/express_schedule", mapOf(
            "lineIds" to arrayListOf("l1"), "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站")))
        // Tomorrow's schedules (today's may have left already).
        val dates = schedules.findViewById<RecyclerView>(R.id.rvCalendarDate)
        val dateAdapter = dates.adapter as BaseQuickAdapter<*, *>
        dateAdapter.getOnItemClickListener()!!.onItemClick(dateAdapter, dates, 1)
        tapRow(schedules.findViewById(R.id.rvSchedule), "23:50")
        await("schedule detail") { server.requests("express/schedule-detail").isNotEmpty() }
        await("order form opens") { org.robolectric.Shadows.shadowOf(schedules.application).peekNextStartedActivity() != null }
        val form = startNext()
        awaitText(form, "23:50发车")

        // The sender from the parcel contacts; the receiver typed in as a new contact.
        form.findViewById<TextView>(R.id.tvStartPassenger).performClick()
        val contacts = startNext()
        tapRow(contacts.findViewById(R.id.rvExpressPassenger), "林小舟")
        assertTrue(contacts.isFinishing)
        form.findViewById<TextView>(R.id.tvEndPassenger).performClick()
        val receivers = startNext()
        receivers.findViewById<TextView>(R.id.tvAddPassenger).performClick()
        val option = startNext()
        option.findViewById<EditText>(R.id.etPassengerName).setText("周航")
        option.findViewById<EditText>(R.id.etContactMobile).setText("13700002222")
        option.findViewById<EditText>(R.id.etCardNo).setText("110101199202023456")
        option.findViewById<TextView>(R.id.tvSure).performClick()
        await("contact saved") { server.store.find("expressContacts", "mobile", "13700002222") != null }
        tapRow(receivers.findViewById(R.id.rvExpressPassenger), "周航")
        awaitText(form, "收件人：周航 137****2222")

        // The addresses as the map picker hands them back (inside the schedule's fences).
        form.findViewById<TextView>(R.id.tvStartAddress).performClick()
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474, fenceId = "EF11"))
        form.findViewById<TextView>(R.id.tvEndAddress).performClick()
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156, fenceId = "EF12"))
        awaitText(form, "云城市南区栖霞街21号")

        // The goods: 3 kg, one piece.
        form.findViewById<TextView>(R.id.tvGoodsInfo).performClick()
        val goods = startNext()
        // The labels first: their arrival fills the form from the goods handed in.
        tapRow(goods.findViewById(R.id.rvGoodsType), "包裹")
        tapRow(goods.findViewById(R.id.rvGoodsCost), "500元以下")
        goods.findViewById<EditText>(R.id.etGoodsName).setText("冬衣")
        goods.findViewById<EditText>(R.id.etWeightNum).setText("3")
        goods.findViewById<EditText>(R.id.etGoodsLength).setText("30")
        goods.findViewById<EditText>(R.id.etGoodsWidth).setText("20")
        goods.findViewById<EditText>(R.id.etGoodsHeight).setText("10")
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        await("goods handed back") { goods.isFinishing }

        // 18 base + 2 kg over the first at 3 + 6 pick-up + 8 delivery.
        awaitText(form, "38.00")
        form.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        form.findViewById<TextView>(R.id.tvPay).performClick()
        await("order placed") { server.store.list("expressOrders").size() == 3 }
        val order = server.store.list("expressOrders").get(2).asJsonObject
        assertEquals(38.0, order.get("shouldPayMoney").asDouble, 0.001)
        assertEquals("周航", order.get("consigneeName").asString)
        assertEquals("冬衣", order.get("goodsName").asString)
        assertEquals(0, order.get("payStatus").asInt)
    }

    /** Tomorrow's run of a daily schedule, as the schedule lists hand it to the order forms. */
    private fun tomorrowsSchedule(no: String): ExpressScheduleDetailBean {
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        val json = java.net.URL(server.baseUrl() + "express/schedule-detail?arrangeSectionNo=$no-$day").readText()
        return Gson().fromJson(JsonParser.parseString(json).asJsonObject.get("data"), ExpressScheduleDetailBean::class.java)
    }

    private fun tapChild(list: RecyclerView, position: Int, id: Int) {
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        val row = HomeScreens.rows(list)[position]
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, row.findViewById(id), position)
    }

    @Test fun petIsBookedWithItsBoxesAndPriced() {
        val form = open("/module_express/pet_express_detail", mapOf(
            "scheduleDetail" to tomorrowsSchedule("PS1"),
            "startDefaultAddress" to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474),
            "endDefaultAddress" to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)))
        awaitText(form, "望海路8号")
        tapRow(form.findViewById(R.id.rvPetBreed), "狗狗")
        tapRow(form.findViewById(R.id.rvPetWeight), "10-20kg")
        // Each change is priced anew; the screen shows the answer that comes last, so one at a time.
        awaitText(form, "130.00")
        await("boxes") { (form.findViewById<RecyclerView>(R.id.rvPetBox).adapter?.itemCount ?: 0) == 2 }
        tapChild(form.findViewById(R.id.rvPetBox), 1, R.id.tvBoxAdd)
        // 80 per pet + 30 for 10-20 kg + 40 for the large box + 10 pick-up + 10 delivery.
        awaitText(form, "170.00")

        form.findViewById<TextView>(R.id.tvStartPassenger).performClick()
        tapRow(startNext().findViewById(R.id.rvExpressPassenger), "林小舟")
        form.findViewById<TextView>(R.id.tvEndPassenger).performClick()
        tapRow(startNext().findViewById(R.id.rvExpressPassenger), "陈远")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        form.findViewById<TextView>(R.id.tvPetPay).performClick()
        await("order placed") { server.store.list("expressOrders").size() == 3 }
        val order = server.store.list("expressOrders").get(2).asJsonObject
        assertEquals(30, order.get("goodsType").asInt)
        assertEquals(170.0, order.get("shouldPayMoney").asDouble, 0.001)
        assertEquals("狗狗", order.get("goodsName").asString)
    }

    @Test fun petRulesHoldBeforeAnOrderGoesOut() {
        val form = open("/module_express/pet_express_detail", mapOf(
            "scheduleDetail" to tomorrowsSchedule("PS1"),
            "startDefaultAddress" to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474),
            "endDefaultAddress" to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)))
        awaitText(form, "望海路8号")
        val pay = form.findViewById<TextView>(R.id.tvPetPay)
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(ExpressPassengerBean(name = "林小舟", mobile = "13812345678"))
        // Companions replace the receiver, up to the seats the schedule has left (2).
        repeat(3) { form.findViewById<TextView>(R.id.tvRetinueAdd).performClick() }
        assertEquals("2", form.findViewById<TextView>(R.id.tvRetinueNum).text.toString())
        assertEquals(android.view.View.GONE, form.findViewById<TextView>(R.id.tvEndPassenger).visibility)
        tapRow(form.findViewById(R.id.rvPetBreed), "狗狗")
        tapRow(form.findViewById(R.id.rvPetBreed), "猫咪")
        pay.performClick()
        assertEquals("已选宠物类型不可大于宠物数量", ShadowToast.getTextOfLatestToast())
        form.findViewById<TextView>(R.id.tvPetAdd).performClick()
        tapRow(form.findViewById(R.id.rvPetWeight), "20kg以上")
        awaitText(form, "340.00")
        await("boxes") { (form.findViewById<RecyclerView>(R.id.rvPetBox).adapter?.itemCount ?: 0) == 2 }
        tapChild(form.findViewById(R.id.rvPetBox), 0, R.id.tvBoxAdd)
        pay.performClick()
        assertEquals("宠物箱数量不可小于宠物类型数量", ShadowToast.getTextOfLatestToast())
        // Two pets, two companions: 160 + 60 for over 20 kg + 20 for the small box + 10 + 10 + 100.
        awaitText(form, "360.00")
        assertTrue(server.requests("express/order").isEmpty())
    }

    @Test fun goodsScreenTotalsAndRefusesForbiddenGoods() {
        var handedBack: GoodsInfoBean? = null
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).observeForever { handedBack = it }
        val goods = open("/module_express/express_goods", mapOf("goodsInfo" to GoodsInfoBean("", 0, 0, "1", "1", null, null, null, emptyList(), true)))
        // The labels first: their arrival fills the form from the goods handed in.
        tapRow(goods.findViewById(R.id.rvGoodsType), "包裹")
        tapRow(goods.findViewById(R.id.rvGoodsCost), "500元以下")
        goods.findViewById<EditText>(R.id.etWeightNum).setText("3")
        goods.findViewById<EditText>(R.id.etPackageNum).setText("2")
        assertEquals("6", goods.findViewById<TextView>(R.id.tvTotalWeight).text.toString())
        goods.findViewById<EditText>(R.id.etGoodsLength).setText("50")
        goods.findViewById<EditText>(R.id.etGoodsWidth).setText("40")
        goods.findViewById<EditText>(R.id.etGoodsHeight).setText("30")
        assertEquals("0.06", goods.findViewById<TextView>(R.id.tvTotalVolume).text.toString())
        await("forbidden list") { server.requests("express/forbidden-cargos").isNotEmpty() }
        goods.findViewById<EditText>(R.id.etGoodsName).setText("充电宝锂电池")
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        await("refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("锂电池属于禁运物品，不支持托运"))
        assertTrue(handedBack == null && !goods.isFinishing)
        goods.findViewById<EditText>(R.id.etGoodsName).setText("冬衣")
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        await("handed back") { handedBack != null }
        assertEquals("6", (handedBack!!.weight.toInt() * handedBack!!.packageNum.toInt()).toString())
        assertEquals("50", handedBack!!.length)
    }

    @Test fun orderFormRefusesTheSameSenderAndReceiver() {
        val form = open("/module_express/express_schedule_detail", mapOf(
            "scheduleDetail" to tomorrowsSchedule("ES1"),
            "startDefaultAddress" to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474),
            "endDefaultAddress" to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)))
        awaitText(form, "望海路8号")
        val same = ExpressPassengerBean(name = "林小舟", mobile = "13812345678")
        form.findViewById<TextView>(R.id.tvStartPassenger).performClick()
        startNext().finish()
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(same)
        form.findViewById<TextView>(R.id.tvEndPassenger).performClick()
        startNext().finish()
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(same)
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).post(GoodsInfoBean("冬衣", 2, 1, "40", "1", null, null, null, emptyList(), false))
        // Over the schedule's 30 kg a parcel can't be priced.
        await("fee refused") { ShadowToast.getTextOfLatestToast() == "物品重量超过本班次单票上限" }
        form.findViewById<TextView>(R.id.tvPay).performClick()
        assertEquals("寄件人和收件人不能相同", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("express/order").isEmpty())
    }

    @Test fun orderDetailChangesTheReceiverAndPrepays() {
        val detail = open("/module_express/express_order_detail", mapOf("orderNo" to "E240501001"))
        awaitText(detail, "待付款")
        awaitText(detail, "陈远")
        detail.findViewById<TextView>(R.id.tvEditEndPassenger).performClick()
        tapRow(startNext().findViewById(R.id.rvExpressPassenger), "许晴")
        await("receiver changed") { server.store.find("expressOrders", "orderNo", "E240501001").get("consigneeName").asString == "许晴" }
        awaitText(detail, "许晴")
        // 去支付: WeChat, which leaves the order unpaid here.
        tapRow(detail.findViewById(R.id.rvOptionList), "去支付")
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        fun find(v: android.view.View): List<android.view.View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } + v else listOf(v)
        val ways = find(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        HomeScreens.rows(ways).first { HomeScreens.texts(it).contains("微信支付") }.performClick()
        await("prepay") { server.requests("pay/express-order").isNotEmpty() }
        assertTrue(server.requests("pay/express-order")[0].body.contains("\"paymentTypeId\":1"))
        assertEquals(0, server.store.find("expressOrders", "orderNo", "E240501001").get("payStatus").asInt)
    }

    /** A paid parcel order of the daily schedule, waiting for its pick-up. */
    private fun paidOrder(): ExpressOrderRecord {
        server.store.add("expressOrders", JsonParser.parseString(PAID_ORDER).asJsonObject)
        val json = java.net.URL(server.baseUrl() + "express/order-detail?orderNo=E9001").readText()
        return Gson().fromJson(JsonParser.parseString(json).asJsonObject.get("data"), ExpressOrderRecord::class.java)
    }

    @Test fun changedAddressIsPricedAndItsDifferenceBecomesASupplement() {
        val screen = open("/module_express/express_change_address", mapOf("orderDetail" to paidOrder()))
        awaitText(screen, "云城市南区栖霞街21号")
        // Row 0 is the pick-up, row 1 the delivery; the map picker hands each address back.
        tapRow(screen.findViewById(R.id.rvAddress), "寄件地址")
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(stationId = "a1", province = "海州省", city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474, fenceId = "EF11"))
        tapRow(screen.findViewById(R.id.rvAddress), "收件地址")
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(stationId = "a2", province = "云城省", city = "云城市", district = "东区", business = "青石巷3号", lat = 30.35, lng = 120.25, fenceId = "EF13"))
        // Delivery in the 15-yuan fence instead of the 8-yuan one.
        awaitText(screen, "7.00")
        screen.findViewById<TextView>(R.id.tvUpdate).performClick()
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        fun find(v: android.view.View): List<android.view.View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } + v else listOf(v)
        val ways = find(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first()
        HomeScreens.rows(ways).first { HomeScreens.texts(it).contains("微信支付") }.performClick()
        await("supplement prepaid") { server.requests("pay/express-order").isNotEmpty() }
        val order = server.store.find("expressOrders", "orderNo", "E9001")
        assertEquals("EF13", order.get("endFenceNo").asString)
        val supplement = server.store.list("expressSupplements").get(0).asJsonObject
        assertEquals(7.0, supplement.get("supplementMoney").asDouble, 0.001)
        assertTrue(server.requests("pay/express-order")[0].body.contains(supplement.get("supplementNo").asString))

        // The supplement order's own screen shows it and cancels it while unpaid.
        val detail = open("/module_express/express_supplement_detail", mapOf("orderNo" to supplement.get("supplementNo").asString))
        awaitText(detail, "补单-改地址")
        awaitText(detail, "￥7.00")
        detail.findViewById<TextView>(R.id.tvCancel).performClick()
        await("confirm") { ShadowDialog.getLatestDialog()?.isShowing == true && HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("确定") }
        find(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        await("cancelled") { supplement.get("supplementStatus").asInt == 2 }
    }

    @Test fun refundQuotesTheFeeBeforeItGoesOn() {
        paidOrder()
        val screen = open("/module_express/express_order_refund", mapOf("orderNo" to "E9001"))
        // Before the pick-up time the whole 32 yuan comes back.
        awaitText(screen, "32.00")
        assertTrue(server.requests("express/order/refund-fee")[0].body.contains("E9001"))
    }

    @Test fun expressHomeLoadsTheAreasAndAsksForBothEnds() {
        val home = open("/module_express/express_home")
        await("areas") { server.requests("express/areas").isNotEmpty() }
        home.findViewById<TextView>(R.id.tvQueryStation).performClick()
        assertEquals("选择出发地", ShadowToast.getTextOfLatestToast())
        home.findViewById<TextView>(R.id.tvEndStation).performClick()
        assertEquals("选择出发地", ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        const val PAID_ORDER = """{"orderNo": "E9001", "orderId": "E9001", "userId": "u1", "memberId": "u1", "memberUsername": "林小舟", "memberMobile": "13812345678", "orderTitle": "海州东站→云城南站 书籍", "orderType": 1, "bizType": 1, "orderCategory": 20, "arrangeSectionNo": "ES1-20300610", "lineId": "l1", "startStationId": "a1", "endStationId": "a2", "lineSectionName": "海州东站-云城南站", "shipperName": "林小舟", "shipperMobile": "13812345678", "consigneeName": "陈远", "consigneeMobile": "13900001111", "startProvinceName": "海州省", "startCityName": "海州市", "startDistrictName": "东区", "startAddress": "海州市东区望海路8号", "startAddressLat": 31.231, "startAddressLng": 121.474, "startFenceNo": "EF11", "endProvinceName": "云城省", "endCityName": "云城市", "endDistrictName": "南区", "endAddress": "云城市南区栖霞街21号", "endAddressLat": 30.275, "endAddressLng": 120.156, "endFenceNo": "EF12", "goodsName": "书籍", "goodsType": 2, "goodsTypeTxt": "包裹", "goodsCost": 1, "goodsCostTxt": "500元以下", "goodsWeight": 1.0, "goodsNum": 1, "retinueNum": 0, "insuredFeeCost": 0.0, "startPickUpTime": "2030-06-10 21:00:00", "shouldPayMoney": 32.0, "totalMoney": 32.0, "payMoney": 32.0, "payType": 1, "payTypeTxt": "现结", "payMethod": 1, "payStatus": 1, "payStatusTxt": "已支付", "orderStatus": 1, "orderStatusTxt": "待取件", "invoiceStatus": 0, "createTime": "2030-06-01 10:00:00", "feeList": [{"itemGroup": "express", "itemType": "base_fee", "itemTitle": "基础运费", "itemAmount": 1800, "itemDesc": "首重1kg"}, {"itemGroup": "express", "itemType": "pick_up_fee", "itemTitle": "上门取件费", "itemAmount": 600, "itemDesc": "海州东区上门"}, {"itemGroup": "express", "itemType": "delivery_fee", "itemTitle": "送货上门费", "itemAmount": 800, "itemDesc": "云城南区派送"}], "logList": []}"""
    }
}
