/*
 * Covers waitlist orders: creating one from the candidate screen, and showing, paying and closing
 * existing ones on the order detail screen. The order helper seeds orders into the server store
 * under "candidateOrders". The creation test fills the screen through route parameters, a posted
 * passenger event and dialogs, then reads the logged requests and the stored order. The detail
 * tests open the detail route with an order number. They wait for the texts the screen derives
 * from the stored order: its status, its place in the queue and its expiry.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_travel.bean.CandidateParkInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Waitlist (candidate) orders: making one as the schedule list opens it, and the order detail as the order list opens it. */
@RunWith(RobolectricTestRunner::class)
class CandidateOrderTest {
    /**
     * Each test instance has its own server, and stop ends it after the test.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** A waitlist order of the user, placed now, in [status]. */
    private fun order(no: String, status: Int, created: LocalDateTime = LocalDateTime.now()) = server.store.add("candidateOrders",
        JsonParser.parseString("""{"userId": "u1", "id": "c$no", "alternateNo": "$no", "alternateStatus": $status, "alternateStatusTxt": "${if (status == 1) "待支付" else "候补中"}",
            "price": 9000, "startAreaId": "a1", "startArea": "海州东站", "endAreaId": "a2", "endArea": "云城南站", "alternateDate": "2030-05-10",
            "alternateStartTime": "07:00:00", "alternateEndTime": "09:00:00", "deadline": 30, "travelTime": 150, "passengerSize": 1, "contactNumber": "13812345678",
            "createTime": "${created.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}", "btn": {"pay": ${status == 1}, "refund": false, "cancel": true, "delete": false},
            "startPark": [{"parkId": "p1", "parkName": "东站"}], "endPark": [{"parkId": "p2", "parkName": "南站"}],
            "alternatePassengerList": [{"id": "1", "alternateNo": "$no", "passengerId": "c1", "passengerType": 1, "passengerName": "林小舟", "guardianName": "",
              "passengerMobile": "13812345678", "certType": 1, "certNum": "530102199001011234", "createTime": "", "updateTime": ""}],
            "arrangeType": 1}""").asJsonObject)

    @Test fun makesAWaitlistOrderForTheWindowAndPaysItsPrepay() {
        // Tomorrow as ISO yyyy-MM-dd, the same form as the alternateDate the stored order is found
        // by.
        val day = java.time.LocalDate.now().plusDays(1).toString()
        val screen = open("/module_travel/travel_candidate", mapOf("startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"),
            "dayDate" to day, "runTime" to 150, "alternateType" to 1, "candidateParks" to arrayListOf(CandidateParkInfo("p1", "东站", "p2", "南站"))))
        // The agreement dialog shown on opening has to be accepted before the screen takes input.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvAgree).performClick()
        // The passenger screen hands back the picked passengers.
        LiveEventBus.get("passenger_info", List::class.java).post(listOf(PassengerBean(contactId = 11, userName = "林小舟", mobile = "13812345678")))
        // The dearest schedule of the day's window (18:30, 98 yuan) is the prepay for one passenger.
        awaitText(screen, "98.00")
        // The single passenger posted on "passenger_info" makes the prepay one fare, and the seat
        // cost request starts at 07:00, the start of the window on the chosen day.
        assertEquals("$day 07:00", server.requests("candidate/seat-cost").last().param("startDatetime"))
        // No deadline picked yet: nothing is ordered.
        screen.findViewById<TextView>(R.id.tvCreateOrder).performClick()
        // Without a deadline the create tap shows only this toast and sends no order.
        assertEquals("请选择截止兑现时间", ShadowToast.getTextOfLatestToast())
        // The deadline choices come from their own request, so the picker is opened only once that
        // request was sent.
        HomeScreens.await("deadlines") { server.requests("candidate/deadlines").isNotEmpty() }
        screen.findViewById<TextView>(R.id.tvLastCashingTime).performClick()
        // Confirms the picker's default choice, which the tip below spells out as 20:00 on that
        // day.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()
        assertEquals("若在$day 20:00仍未候补成功，系统将自动全额退款", screen.findViewById<TextView>(R.id.tvLastCashingTimeTips).text.toString())
        // Setting the box directly ticks the agreement without a tap; creating the order needs it
        // ticked.
        screen.findViewById<android.widget.CheckBox>(R.id.cbAgreement).isChecked = true
        screen.findViewById<TextView>(R.id.tvCreateOrder).performClick()
        // Row 0 of the payment dialog is the first payment choice.
        HomeScreens.rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvPayment))[0].performClick()
        // the request is seen before the server has kept its order: wait for the order itself
        HomeScreens.await("order") { server.store.where("candidateOrders") { it.get("alternateDate").asString == day }.isNotEmpty() }
        val order = server.store.where("candidateOrders") { it.get("alternateDate").asString == day }.single()
        // The price is kept in fen, so the shown 98.00 is stored as 9800; status 1 is the unpaid
        // state the seeded unpaid orders use.
        assertEquals(listOf(9800, 1, 120, "07:00:00", "22:00:00"), listOf(order.get("price").asInt, order.get("alternateStatus").asInt,
            order.get("deadline").asInt, order.get("alternateStartTime").asString, order.get("alternateEndTime").asString))
    }

    /**
     * The small-screen qualifier checks that both riders still appear within the scrolling page.
     */
    @Test @Config(qualifiers = "w360dp-h640dp") fun showsAnUnpaidOrderAndPaysItByWeChat() {
        // Status 1 seeds an unpaid order with its pay button; the returned object's rider list
        // gets a second rider.
        val riders = order("H300510001", 1).getAsJsonArray("alternatePassengerList")
        // deepCopy leaves the first rider unchanged while the copy gets another name.
        riders.add(riders[0].asJsonObject.deepCopy().apply { addProperty("passengerName", "林小帆") })
        val detail = open("/module_travel/travel_candidate_order_detail", mapOf("alternateNo" to "H300510001"))
        // The expected texts come from the seeded order: 90.00 is price 9000 in fen, 全程约2小时30分钟 is
        // travelTime 150 minutes, and the ID number keeps only its first four and last four
        // digits.
        awaitText(detail, "待支付")
        // both riders are laid out in the scrolling page
        assertTrue(texts(detail).containsAll(listOf("海州东站", "全程约2小时30分钟", "云城南站", "东站", "南站", "林小舟", "林小帆", "5301**********1234",
            "2030年05月10日 07:00-09:00", "2030-05-10 08:30", "90.00")))
        // The seconds left depend on when the test runs, so only the sentence's shape is matched.
        assertTrue(texts(detail).any { it.matches(Regex("请在\\d+秒内完成支付，超时将自动取消")) })
        detail.findViewById<TextView>(R.id.tvOrderPay).performClick()
        HomeScreens.rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvPayment))[0].performClick()
        HomeScreens.await("prepay") { server.requests("pay/candidate-order").isNotEmpty() }
        // The pay request carries "1" as its payment type for the first payment row.
        assertEquals("1", server.requests("pay/candidate-order")[0].param("paymentTypeId"))
        // WeChat is not installed: the order stays to be paid.
        assertEquals(1, server.store.find("candidateOrders", "alternateNo", "H300510001").get("alternateStatus").asInt)
    }

    @Test fun aWaitingOrderShowsTheOrdersBeforeIt() {
        // Seeded two hours back, so it was placed before the second order, seeded one hour back;
        // both are in status 2.
        order("H300510001", 2, LocalDateTime.now().minusHours(2))
        order("H300510002", 2, LocalDateTime.now().minusHours(1))
        val detail = open("/module_travel/travel_candidate_order_detail", mapOf("alternateNo" to "H300510002"))
        // Only the earlier waiting order is counted as ahead of this one.
        awaitText(detail, "您前面还有1个订单候补中...")
    }

    @Test fun anOrderNotPaidInFifteenMinutesIsClosed() {
        // Created sixteen minutes ago and still unpaid, one minute past the fifteen allowed.
        order("H300510001", 1, LocalDateTime.now().minusMinutes(16))
        val detail = open("/module_travel/travel_candidate_order_detail", mapOf("alternateNo" to "H300510001"))
        awaitText(detail, "已取消")
        // A closed order hides its pay button entirely.
        assertEquals(android.view.View.GONE, detail.findViewById<TextView>(R.id.tvOrderPay).visibility)
    }
}
