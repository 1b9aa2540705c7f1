/*
 * Drives the parcel-booking screens end to end under Robolectric against a local server, checking
 * both what the screens show and what the server stores. The top-level helpers open the order form
 * through the schedule list, picking the second date tab and waiting for tomorrow's rows, and wait
 * for a goods screen's two label lists. The first test chains contacts, addresses, goods, payment,
 * the orders list and a goods change through that one form. Screens return results on LiveEventBus
 * keys, so tests either observe a key or finish the picker screen just started and post to the key
 * themselves. The server is stopped after each test.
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
import cn.quadavan.module_home.HomeScreens.tapRow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import cn.quadavan.customer.OldAppTesting

/** A goods screen opened on an order fills its form from the order as each of its two label lists arrives: edits wait for both. */
internal fun awaitGoodsLabels(goods: android.app.Activity) =
    await("labels") { listOf(R.id.rvGoodsType, R.id.rvGoodsCost).all { goods.findViewById<RecyclerView>(it).adapter!!.itemCount > 0 } }

/** The order form of tomorrow's 23:50 (海州东站 to 云城南站), opened from the schedule list as a user opens it. */
internal fun formOfTomorrows2350(): android.app.Activity {
    val schedules = open("/module_express/express_schedule", mapOf(
        "lineIds" to arrayListOf("l1"), "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站")))
    // Tomorrow's schedules (today's may have left already), waited for, as today's list has a 23:50 too.
    val dates = schedules.findViewById<RecyclerView>(R.id.rvCalendarDate)
    (dates.adapter as BaseQuickAdapter<*, *>).let { it.getOnItemClickListener()!!.onItemClick(it, dates, 1) }
    val rows = schedules.findViewById<RecyclerView>(R.id.rvSchedule)
    // LocalDate.toString yields the ISO yyyy-MM-dd form, which the wait below matches as a prefix
    // of each departureTime.
    val tomorrow = java.time.LocalDate.now().plusDays(1).toString()
    // Every row must depart tomorrow, not just some, so the wait cannot pass while today's rows
    // are still shown after the date tap.
    await("tomorrow's schedules") { (rows.adapter as BaseQuickAdapter<*, *>).data.let { d ->
        d.isNotEmpty() && d.all { (it as cn.quadavan.module_api.bean.express.ExpressScheduleBean).departureTime.startsWith(tomorrow) } } }
    // Runs only after the wait, so the 23:50 row matched is tomorrow's.
    tapRow(rows, "23:50")
    // The tap starts the form asynchronously; peeking leaves the intent queued for startNext to
    // take.
    await("order form opens") { org.robolectric.Shadows.shadowOf(schedules.application).peekNextStartedActivity() != null }
    val form = startNext()
    // The departure heading shows the form has bound the chosen schedule before it is returned.
    awaitText(form, "23:50发车")
    return form
}

/** The parcel booking screens against the stand-in server: home, schedules, the order form, contacts and goods. */
@RunWith(RobolectricTestRunner::class)
class ExpressScreensTest {
    /**
     * A fresh server for each test instance; its request log and store are what the assertions
     * read.
     */
    private val server = HomeScreens.startServer()

    /**
     * Stopping it after every test lets the next instance start its own.
     */
    @After fun stop() = server.stop()

    @Test fun parcelIsBookedFromTheScheduleListAndPriced() {
        val form = formOfTomorrows2350()
        // Opening the form fetched the schedule's detail.
        assertTrue(server.requests("express/schedule-detail").isNotEmpty())

        // The sender from the parcel contacts; the receiver typed in as a new contact.
        form.findViewById<TextView>(R.id.tvStartPassenger).performClick()
        val contacts = startNext()
        tapRow(contacts.findViewById(R.id.rvExpressPassenger), "林小舟")
        // Picking a contact finishes the list screen, which hands the choice back to the form.
        assertTrue(contacts.isFinishing)
        form.findViewById<TextView>(R.id.tvEndPassenger).performClick()
        val receivers = startNext()
        receivers.findViewById<TextView>(R.id.tvAddPassenger).performClick()
        val option = startNext()
        option.findViewById<EditText>(R.id.etPassengerName).setText("周航")
        option.findViewById<EditText>(R.id.etContactMobile).setText("13700002222")
        option.findViewById<EditText>(R.id.etCardNo).setText("110101199202023456")
        option.findViewById<TextView>(R.id.tvSure).performClick()
        // Saving is asynchronous; the new contact is looked up in the store by mobile so that its
        // row can exist before the receiver list is tapped.
        await("contact saved") { server.store.find("expressContacts", "mobile", "13700002222") != null }
        tapRow(receivers.findViewById(R.id.rvExpressPassenger), "周航")
        // The form masks the middle four digits of the receiver's mobile.
        awaitText(form, "收件人：周航 137****2222")

        // The addresses as the map picker hands them back (inside the schedule's fences).
        form.findViewById<TextView>(R.id.tvStartAddress).performClick()
        // The map picker is closed at once, and the address is posted on the key the form listens
        // to, as the picker would post it.
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474, fenceId = "EF11"))
        form.findViewById<TextView>(R.id.tvEndAddress).performClick()
        startNext().finish()
        LiveEventBus.get("express_address_info", AddressBean::class.java).post(AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156, fenceId = "EF12"))
        // Waiting for the second address's text shows that both posts reached the form.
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
        // Confirming hands the goods back and finishes the screen.
        await("goods handed back") { goods.isFinishing }

        // 18 base + 2 kg over the first at 3 + 6 pick-up + 8 delivery.
        awaitText(form, "38.00")
        form.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        form.findViewById<TextView>(R.id.tvPay).performClick()
        // The store already holds two orders, so a third entry means this order was placed.
        await("order placed") { server.store.list("expressOrders").size() == 3 }
        // Index 2 is the new order; later waits read this same object, so they rely on the store
        // updating it in place.
        val order = server.store.list("expressOrders").get(2).asJsonObject
        // The stored amount matches the 38 the form showed.
        assertEquals(38.0, order.get("shouldPayMoney").asDouble, 0.001)
        assertEquals("周航", order.get("consigneeName").asString)
        assertEquals("冬衣", order.get("goodsName").asString)
        assertEquals(0, order.get("payStatus").asInt)

        // The orders tab's parcel list, newest first: the new order with its actions.
        val orders = cn.quadavan.customer.OldAppTesting.shown(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_express/express_order").navigation() as androidx.fragment.app.Fragment)
        val list = orders.requireView().findViewById<RecyclerView>(R.id.rvExpressOrder)
        // All three stored orders must be listed before the first row is read.
        await("orders listed") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        // Row 0 is the newest, the order just placed.
        val row = HomeScreens.texts(HomeScreens.rows(list)[0])
        assertTrue(row.containsAll(listOf("海州东站→云城南站 冬衣", "¥38.00", "去支付", "托运")))
        // Its pay deadline, as the seeded rows give it (not "请在null前支付").
        assertTrue(row.toString(), row.any { Regex("请在\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}前支付").matches(it) })
        // Its 修改货物信息 (under 更多) opens with the sizes it was booked with, and saves a lighter weight.
        HomeScreens.tapChild(list, 0, R.id.llMoreOption)
        OldAppTesting.touch(OldAppTesting.withText(HomeScreens.rows(list)[0], "修改货物信息"))
        val change = startNext()
        // The form fills from the order only once both label lists arrive, so reading the sizes
        // earlier would find empty fields.
        awaitGoodsLabels(change)
        assertEquals(listOf("30", "20", "10"), listOf(R.id.etGoodsLength, R.id.etGoodsWidth, R.id.etGoodsHeight).map { change.findViewById<EditText>(it).text.toString() })
        change.findViewById<EditText>(R.id.etGoodsLength).setText("40")
        // Lowers the weight from 3 to 2 kg; the difference to pay then shows 0.00.
        change.findViewById<TextView>(R.id.tvWeightReduce).performClick()
        await("priced") { change.findViewById<TextView>(R.id.tvPayPrice).text.toString() == "0.00" }
        change.findViewById<TextView>(R.id.tvSure).performClick()
        // Saving first asks for confirmation in a dialog.
        await("asked") { ShadowDialog.getLatestDialog()?.isShowing == true && HomeScreens.texts(HomeScreens.dialog()).contains("确定修改物品信息？") }
        HomeScreens.click(HomeScreens.dialog(), "确定")
        // The same stored object gains the 2 kg weight and the 40 cm length.
        await("saved") { order.get("goodsWeight").asDouble == 2.0 }
        assertEquals(40.0, order.get("goodsLength").asDouble, 0.001)
    }

    /** Tomorrow's run of a daily schedule, as the schedule lists hand it to the order forms. */
    private fun tomorrowsSchedule(no: String): ExpressScheduleDetailBean {
        // Formats now plus 86,400,000 ms, one day, as yyyyMMdd, so the section number reads
        // ES1-yyyyMMdd for tomorrow.
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        // Read directly with URL.readText from the server's base URL.
        val json = java.net.URL(server.baseUrl() + "express/schedule-detail?arrangeSectionNo=$no-$day").readText()
        // The response carries the detail under data, which Gson maps onto the bean the form takes
        // as scheduleDetail.
        return Gson().fromJson(JsonParser.parseString(json).asJsonObject.get("data"), ExpressScheduleDetailBean::class.java)
    }

    @Test fun goodsScreenTotalsAndRefusesForbiddenGoods() {
        var handedBack: GoodsInfoBean? = null
        // observeForever records whatever the screen posts on its result key.
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).observeForever { handedBack = it }
        val goods = open("/module_express/express_goods", mapOf("goodsInfo" to GoodsInfoBean("", 0, 0, "1", "1", null, null, null, emptyList(), true)))
        // The labels first: their arrival fills the form from the goods handed in.
        tapRow(goods.findViewById(R.id.rvGoodsType), "包裹")
        tapRow(goods.findViewById(R.id.rvGoodsCost), "500元以下")
        // The weight takes whole kilograms: a typed decimal point is refused, not read.
        val weight = goods.findViewById<EditText>(R.id.etWeightNum)
        weight.setText("")
        // Feeds "3." through the view's input connection as a keyboard would.
        weight.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("3.", 1)
        assertEquals("3", weight.text.toString())
        goods.findViewById<EditText>(R.id.etWeightNum).setText("3")
        goods.findViewById<EditText>(R.id.etPackageNum).setText("2")
        // A 3 kg weight times 2 packages gives a total of 6.
        assertEquals("6", goods.findViewById<TextView>(R.id.tvTotalWeight).text.toString())
        goods.findViewById<EditText>(R.id.etGoodsLength).setText("50")
        goods.findViewById<EditText>(R.id.etGoodsWidth).setText("40")
        goods.findViewById<EditText>(R.id.etGoodsHeight).setText("30")
        // 50 × 40 × 30 cm is 60,000 cm³, which is shown as 0.06 m³.
        assertEquals("0.06", goods.findViewById<TextView>(R.id.tvTotalVolume).text.toString())
        // The forbidden-goods list loads asynchronously, and the refusal below depends on it.
        await("forbidden list") { server.requests("express/forbidden-cargos").isNotEmpty() }
        goods.findViewById<EditText>(R.id.etGoodsName).setText("充电宝锂电池")
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        await("refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("锂电池属于禁运物品，不支持托运"))
        // A refusal neither posts a result nor finishes the screen.
        assertTrue(handedBack == null && !goods.isFinishing)
        goods.findViewById<EditText>(R.id.etGoodsName).setText("冬衣")
        goods.findViewById<TextView>(R.id.tvSure).performClick()
        await("handed back") { handedBack != null }
        // Weight and package count come back separately; 3 × 2 gives the total of 6.
        assertEquals("6", (handedBack!!.weight.toInt() * handedBack!!.packageNum.toInt()).toString())
        assertEquals("50", handedBack!!.length)
    }

    /** A phone's screen: the goods form is taller than it, and its 确定 is reached by a touch (after scrolling). */
    @Test @Config(qualifiers = "w360dp-h640dp")
    fun goodsAreEnteredAndHandedBackByTouchOnAPhone() {
        var handedBack: GoodsInfoBean? = null
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).observeForever { handedBack = it }
        val goods = open("/module_express/express_goods", mapOf("goodsInfo" to GoodsInfoBean("", 0, 0, "1", "1", null, null, null, emptyList(), true)))
        // Looks only among the list's attached child views, waiting until one shows the text, then
        // sends it a touch.
        fun touchRow(list: RecyclerView, text: String) {
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { HomeScreens.texts(it).contains(text) }
            await("row $text") { row() != null }
            OldAppTesting.touch(row()!!)
        }
        touchRow(goods.findViewById(R.id.rvGoodsType), "包裹")
        touchRow(goods.findViewById(R.id.rvGoodsCost), "500元以下")
        goods.findViewById<EditText>(R.id.etGoodsName).setText("冬衣")
        goods.findViewById<EditText>(R.id.etWeightNum).setText("3")
        goods.findViewById<EditText>(R.id.etGoodsLength).setText("30")
        goods.findViewById<EditText>(R.id.etGoodsWidth).setText("20")
        goods.findViewById<EditText>(R.id.etGoodsHeight).setText("10")
        await("forbidden list") { server.requests("express/forbidden-cargos").isNotEmpty() }
        // A touch, not performClick, so the button must be reachable on the 640dp-high screen.
        OldAppTesting.touch(goods.findViewById(R.id.tvSure))
        await("handed back") { handedBack != null }
        assertEquals("冬衣", handedBack!!.goodsName)
        assertEquals("3", handedBack!!.weight)
    }

    @Test fun orderFormRefusesTheSameSenderAndReceiver() {
        // Opens the form directly with tomorrow's ES1 run and both default addresses, skipping the
        // schedule list.
        val form = open("/module_express/express_schedule_detail", mapOf(
            "scheduleDetail" to tomorrowsSchedule("ES1"),
            "startDefaultAddress" to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474),
            "endDefaultAddress" to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)))
        awaitText(form, "望海路8号")
        val same = ExpressPassengerBean(name = "林小舟", mobile = "13812345678")
        form.findViewById<TextView>(R.id.tvStartPassenger).performClick()
        startNext().finish()
        // Both picker results post the same passenger, so the sender and the receiver are equal.
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(same)
        form.findViewById<TextView>(R.id.tvEndPassenger).performClick()
        startNext().finish()
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(same)
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).post(GoodsInfoBean("冬衣", 2, 1, "40", "1", null, null, null, emptyList(), false))
        // Over the schedule's 30 kg a parcel can't be priced.
        await("fee refused") { ShadowToast.getTextOfLatestToast() == "物品重量超过本班次单票上限" }
        // Pay is tapped even though no price was given, and the same-party check answers first.
        form.findViewById<TextView>(R.id.tvPay).performClick()
        assertEquals("寄件人和收件人不能相同", ShadowToast.getTextOfLatestToast())
        // No order request reached the server.
        assertTrue(server.requests("express/order").isEmpty())
    }

    @Test fun expressHomeLoadsTheAreasAndAsksForBothEnds() {
        val home = open("/module_express/express_home")
        await("areas") { server.requests("express/areas").isNotEmpty() }
        home.findViewById<TextView>(R.id.tvQueryStation).performClick()
        // Both buttons give the same prompt while no departure is chosen.
        assertEquals("选择出发地", ShadowToast.getTextOfLatestToast())
        home.findViewById<TextView>(R.id.tvEndStation).performClick()
        assertEquals("选择出发地", ShadowToast.getTextOfLatestToast())
        // The pet home loads the areas pets travel between, and asks the same.
        val pets = open("/module_express/pet_home")
        // The pet home fetches its areas from a separate endpoint.
        await("pet areas") { server.requests("express/pet-areas").isNotEmpty() }
        pets.findViewById<TextView>(R.id.tvQueryStation).performClick()
        assertEquals("请选择出发区域", ShadowToast.getTextOfLatestToast())
    }

}
