/*
 * Drives the pet booking screens through Robolectric against a server that HomeScreens starts for
 * each test instance and stops after each test. Screens are opened by route with Serializable
 * extras. Every later screen they ask for is built with startNext, so a test must trigger a screen
 * before it takes it. Tests tap list rows through the adapters' listeners and wait for texts to
 * show. They then check what the server's store recorded, or that it got no order at all.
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
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import cn.quadavan.customer.OldAppTesting.touch

/** The parcel booking screens against the stand-in server: schedules, the order form, contacts and goods. */
/** The pet booking screen against the stand-in server: kinds, weight, boxes, companions and the fee. */
@RunWith(RobolectricTestRunner::class)
class PetScreensTest {
    /**
     * Started when JUnit builds the test instance, so each test gets its own server, and
     * HomeScreens.server points at it.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** Tomorrow's run of a daily schedule, as the schedule lists hand it to the order forms. */
    private fun tomorrowsSchedule(no: String): ExpressScheduleDetailBean {
        // Adds 86 400 000 ms (one day) to now and formats the result as yyyyMMdd in the China
        // locale, so the section number reads PS1-yyyyMMdd for tomorrow.
        val day = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        // Fetches the schedule detail straight over HTTP, bypassing the app's own network layer.
        val json = java.net.URL(server.baseUrl() + "express/schedule-detail?arrangeSectionNo=$no-$day").readText()
        // Only the data member of the response envelope is mapped onto ExpressScheduleDetailBean.
        return Gson().fromJson(JsonParser.parseString(json).asJsonObject.get("data"), ExpressScheduleDetailBean::class.java)
    }

    /** Taps the area named so in the city section screen the pet home opened. */
    private fun pickArea(name: String) {
        // The pet home has already asked to start the city picker, and startNext builds it from
        // that queued intent.
        val city = startNext()
        val cities = city.findViewById<RecyclerView>(R.id.rvCitySection)
        await("cities") { (cities.adapter?.itemCount ?: 0) > 0 }
        // Each city row holds its own area list, so the inner lists are laid out and flattened
        // into one run of area rows. first throws if no area bears exactly this name.
        HomeScreens.rows(cities).map { it.findViewById<RecyclerView>(R.id.rvAreaStation) }.flatMap { HomeScreens.rows(it) }
            .first { it.findViewById<TextView>(R.id.tvStationName).text == name }.performClick()
        // A pick must finish the picker.
        assertTrue(city.isFinishing)
    }

    @Test fun petHomeTakesEachPickedAreaOnce() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val pets = open("/module_express/pet_home") as cn.quadavan.module_express.ui.activity.pet.PetHomeActivity
        // The areas are loaded and their sections worked out (the work that opens a pending picker).
        val model = with(pets) { getViewModel<cn.quadavan.module_api.mvvm.express.ExpressViewModel>() }
        // Besides the loaded sections, this waits until the view model scope's job has no child
        // coroutines, so no load is still running to open a picker after the picks.
        await("pet areas") { pets.sectionList.isNotEmpty() && model.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.none() }
        pets.findViewById<TextView>(R.id.tvStartStation).performClick()
        pickArea("海州东站")
        // The start field shows the picked name with 区域 appended.
        assertEquals("海州东站区域", pets.findViewById<TextView>(R.id.tvStartStation).text.toString())
        pets.findViewById<TextView>(R.id.tvEndStation).performClick()
        pickArea("云城南站")
        assertEquals("云城南站区域", pets.findViewById<TextView>(R.id.tvEndStation).text.toString())
        // No picker opens again after a pick.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity())
    }

    @Test fun petIsBookedWithItsBoxesAndPriced() {
        val form = open("/module_express/pet_express_detail", mapOf(
            "scheduleDetail" to tomorrowsSchedule("PS1"),
            "startDefaultAddress" to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474),
            "endDefaultAddress" to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)))
        // The start address's business line showing means the form has bound its extras.
        awaitText(form, "望海路8号")
        // tapRow calls the adapter's item listener with the position of the row whose text
        // matches.
        tapRow(form.findViewById(R.id.rvPetBreed), "狗狗")
        tapRow(form.findViewById(R.id.rvPetWeight), "10-20kg")
        // Each change is priced anew; the screen shows the answer that comes last, so one at a time.
        awaitText(form, "130.00")
        // The box list is waited for by its two entries. Row 1 is the large box, which the 170
        // below bears out.
        await("boxes") { (form.findViewById<RecyclerView>(R.id.rvPetBox).adapter?.itemCount ?: 0) == 2 }
        // Invokes the row's child listener on the add button, which adds one large box.
        tapChild(form.findViewById(R.id.rvPetBox), 1, R.id.tvBoxAdd)
        // 80 per pet + 30 for 10-20 kg + 40 for the large box + 10 pick-up + 10 delivery.
        awaitText(form, "170.00")

        form.findViewById<TextView>(R.id.tvStartPassenger).performClick()
        // Each passenger field opens the passenger list, and the row picked there becomes the
        // start or end contact.
        tapRow(startNext().findViewById(R.id.rvExpressPassenger), "林小舟")
        form.findViewById<TextView>(R.id.tvEndPassenger).performClick()
        tapRow(startNext().findViewById(R.id.rvExpressPassenger), "陈远")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        form.findViewById<TextView>(R.id.tvPetPay).performClick()
        // The store already holds two orders, so a third means this one was placed, and it sits at
        // index 2.
        await("order placed") { server.store.list("expressOrders").size() == 3 }
        val order = server.store.list("expressOrders").get(2).asJsonObject
        // The order is stored with goodsType 30 and the priced total of 170.
        assertEquals(30, order.get("goodsType").asInt)
        assertEquals(170.0, order.get("shouldPayMoney").asDouble, 0.001)
        assertEquals("狗狗", order.get("goodsName").asString)
    }


    /** A box's − count ＋ sit on one row under its name and size, and ＋ takes a touch. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun boxCountStepsOnOneRowByTouch() {
        val form = open("/module_express/pet_express_detail", mapOf("scheduleDetail" to tomorrowsSchedule("PS1"),
            "startDefaultAddress" to AddressBean(city = "海州市"), "endDefaultAddress" to AddressBean(city = "云城市")))
        val boxes = form.findViewById<RecyclerView>(R.id.rvPetBox)
        await("boxes") { boxes.childCount == 2 }
        val (reduce, num, add) = listOf(R.id.tvBoxReduce, R.id.tvBoxNum, R.id.tvBoxAdd).map { boxes.getChildAt(1).findViewById<TextView>(it) }
        // On a 360 dp wide screen, minus, count and plus share a top edge and run left to right
        // without overlapping.
        assertTrue(reduce.top == add.top && reduce.right <= num.left && num.right <= add.left)
        touch(add)
        // The count 1 showing anywhere in the box list proves the touch added a box.
        await("one box") { HomeScreens.texts(boxes).contains("1") }
    }

    @Test fun petRulesHoldBeforeAnOrderGoesOut() {
        val form = open("/module_express/pet_express_detail", mapOf(
            "scheduleDetail" to tomorrowsSchedule("PS1"),
            "startDefaultAddress" to AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474),
            "endDefaultAddress" to AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)))
        awaitText(form, "望海路8号")
        val pay = form.findViewById<TextView>(R.id.tvPetPay)
        // Posting a passenger on the express_passenger_info bus key sets one contact without
        // opening the passenger list.
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(ExpressPassengerBean(name = "林小舟", mobile = "13812345678"))
        // Companions replace the receiver, up to the seats the schedule has left (2).
        repeat(3) { form.findViewById<TextView>(R.id.tvRetinueAdd).performClick() }
        // Three taps give 2, because the count stops at the seats left.
        assertEquals("2", form.findViewById<TextView>(R.id.tvRetinueNum).text.toString())
        // With companions, the end passenger field is hidden.
        assertEquals(android.view.View.GONE, form.findViewById<TextView>(R.id.tvEndPassenger).visibility)
        tapRow(form.findViewById(R.id.rvPetBreed), "狗狗")
        // Two kinds are now picked while the pet count is still 1.
        tapRow(form.findViewById(R.id.rvPetBreed), "猫咪")
        pay.performClick()
        // Paying is refused with a toast saying the kinds picked may not outnumber the pets.
        assertEquals("已选宠物类型不可大于宠物数量", ShadowToast.getTextOfLatestToast())
        // Raising the pets to 2 satisfies that rule.
        form.findViewById<TextView>(R.id.tvPetAdd).performClick()
        tapRow(form.findViewById(R.id.rvPetWeight), "20kg以上")
        // 340.00 is 160 + 60 + 10 + 10 + 100 before any box, with the 100 coming from the two
        // companions.
        awaitText(form, "340.00")
        await("boxes") { (form.findViewById<RecyclerView>(R.id.rvPetBox).adapter?.itemCount ?: 0) == 2 }
        // One small box for two kinds, so the next pay is refused because there are fewer boxes
        // than kinds.
        tapChild(form.findViewById(R.id.rvPetBox), 0, R.id.tvBoxAdd)
        pay.performClick()
        assertEquals("宠物箱数量不可小于宠物类型数量", ShadowToast.getTextOfLatestToast())
        // Two pets, two companions: 160 + 60 for over 20 kg + 20 for the small box + 10 + 10 + 100.
        awaitText(form, "360.00")
        // Neither refused pay reached the order endpoint.
        assertTrue(server.requests("express/order").isEmpty())
    }

}
