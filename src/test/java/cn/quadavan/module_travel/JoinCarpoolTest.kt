package cn.quadavan.module_travel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_common.router.RouteNavigator
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_travel.ui.activity.carpool.JoinCarpoolActivity
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate

/** Joining a published carpool from the schedule list's carpool row: passengers, matched seats, price, the order. */
@RunWith(RobolectricTestRunner::class)
class JoinCarpoolTest {
    private val server = HomeScreens.startServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val section = "G301-" + LocalDate.now().plusDays(1).toString().replace("-", "")

    @After fun stop() = server.stop()

    /** The join screen as the schedule list opens it for a carpool row (its section number), kept to pause and resume. */
    private fun openJoin(seatsLeft: Int = 6): ActivityController<JoinCarpoolActivity> {
        RouteNavigator.build("/module_travel/join_carpool").withString("arrangeSectionNo", section).navigation(app)
        val controller = Robolectric.buildActivity(JoinCarpoolActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        await("the carpool") { texts(controller.get()).contains("还可拼${seatsLeft}人") }
        return controller
    }

    private fun passengers(vararg names: String) = names.mapIndexed { i, name ->
        PassengerBean(contactId = 21 + i, userName = name, mobile = "1381234567$i")
    }

    @Test fun aJoinBooksMatchedSeatsOnTheCarpoolAndOpensTheOrder() {
        val controller = openJoin()
        val screen = controller.get()
        assertTrue(texts(screen).containsAll(listOf("望海路8号", "站前路1号")))

        // Two riders picked: two free seats are matched after the wait, and priced: 60 each, 5 off each, the
        // user's coupon (10 off 50) taken.
        LiveEventBus.get("passenger_info", List::class.java).post(passengers("周一", "吴二"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await("priced seats") { screen.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "100.00" }
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvSelectedSeat).adapter!!.itemCount)

        // Unconsented, the carpool agreement is offered first; agreeing opens the payment choice.
        screen.findViewById<TextView>(R.id.tvJoinCarpool).performClick()
        HomeScreens.click(HomeScreens.dialog(), "同意")
        val payment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(10001, payment.requestCode)
        assertTrue(payment.intent.component!!.className.endsWith("OrderPaymentActivity"))
        shadowOf(screen).receiveResult(payment.intent, Activity.RESULT_OK, Intent().putExtra("orderPayType", OrderPaymentType(1)))
        await("the order") { server.requests("pay/simple-travel-order").isNotEmpty() && server.store.where("travelOrders") { it["orderBizVo"].asJsonObject["orderStatus"].asInt == 1 && it.toString().contains("G301") }.isNotEmpty() }

        val sent = server.requests("pay/simple-travel-order")[0].jsonObject()
        assertEquals(listOf(section, "G301", "21", "cp1", 10000), listOf(sent["arrangeSectionNo"].asString, sent["arrangeNo"].asString,
            sent["platformDeductionActivityType"].asString, sent["userCouponId"].asString, sent["totalAmount"].asInt))
        assertEquals(listOf("21", "22"), sent.getAsJsonArray("orderPassengerList").map { it.asJsonObject["contactId"].asString })
        val booked = server.store.where("seats") { it["arrangeSectionNo"].asString == section }
        assertEquals(2, booked.size)

        // Back from WeChat's pay, the screen opens the carpool order and closes.
        var next: Intent? = null // (the server keeps the order just before the screen has its answer)
        await("back from paying") {
            controller.pause().resume()
            next = shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className.endsWith("CarpoolOrderDetailActivity") }
            next != null
        }
        val opened = next!!
        assertEquals(booked[0]["orderNo"].asString, opened.getStringExtra("orderNum"))
        assertTrue(screen.isFinishing)
        // The joined order's detail comes from the server: unpaid, its addresses and what was sent to pay.
        val detail = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(opened.component!!.className)
            .asSubclass(Activity::class.java), opened).setup().get()
        await("the joined order") { texts(detail).contains("待支付") }
        assertTrue(texts(detail).containsAll(listOf(booked[0]["orderNo"].asString, "海州市东区望海路8号", "云城市南区站前路1号", "￥100.00")))
        // The seats are gone from the carpool: a new look at it finds four left.
        openJoin(4)
    }

    /** Books the carpool's seats (1 the front) as earlier riders did. */
    private fun book(vararg seats: Int) {
        val schedules = server.store.list("schedules")
        val index = (0 until schedules.size()).first { schedules[it].asJsonObject["arrangeNo"].asString == "G301" }
        seats.forEach { seat ->
            server.store.add("seats", JsonObject().apply {
                addProperty("arrangeSeatId", (LocalDate.now().plusDays(1).toEpochDay() * 10000 + index * 100 + seat).toString())
                addProperty("arrangeSectionNo", section)
            })
        }
    }

    @Test fun ridersAreHeldToTheSeatsLeftAndMatchedToFreeOnes() {
        book(1, 2, 3, 4)
        val screen = openJoin(2).get()

        // Three riders for two seats: the screen says the group is short and keeps no one.
        LiveEventBus.get("passenger_info", List::class.java).post(passengers("周一", "吴二", "郑三"))
        await("the short-of-seats notice") { texts(HomeScreens.dialog()).contains("当前团剩余座位数不足，请选择其他团！") }
        assertEquals("请选择", screen.findViewById<TextView>(R.id.tvPassengerName).text.toString())
        HomeScreens.click(HomeScreens.dialog(), "确定")

        // Two riders take the two free seats; with none to spare, picking seats by hand is refused.
        LiveEventBus.get("passenger_info", List::class.java).post(passengers("周一", "吴二"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await("matched seats") { texts(screen).containsAll(listOf("5号座", "6号座")) }
        screen.findViewById<View>(R.id.llSeatPreferenceMatch).performClick()
        assertEquals("当前车辆剩余座位数与您的乘车人数相同，无其他座位可供匹配", HomeScreens.toast())
    }

    @Test fun aCarpoolWithNoPlatformOfferIsPricedAndAChildIsKeptOffTheFrontRow() {
        server.store.find("schedules", "arrangeNo", "G301")!!.remove("activities")
        val screen = openJoin().get()
        LiveEventBus.get("passenger_info", List::class.java).post(listOf(passengers("周一")[0],
            PassengerBean(contactId = 22, userName = "周小二", mobile = "13812345671", userType = 2)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await("priced seats") { screen.findViewById<TextView>(R.id.tvTotalPayPrice).text.toString() == "110.00" }
        assertTrue(texts(screen).containsAll(listOf("3号座", "4号座")))
        assertTrue(!texts(screen).contains("1号座"))
    }
}
