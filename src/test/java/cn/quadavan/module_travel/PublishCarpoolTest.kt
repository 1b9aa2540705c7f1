/*
 * Drives the carpool publishing screen, opened with two areas, against a local server, and checks
 * each refusal toast in turn as the form is filled. The pickers the screen opens are only checked
 * to have been started. Their results arrive as posts on the LiveEventBus keys the screen
 * observes: addresses, the leader contact and the signed agreement. Choosing a payment sends the
 * candidate order, and the test reads back both the request body and the record the server stored.
 */
package cn.quadavan.module_travel

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.texts
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.LocalTime

/** Publishing a carpool from the schedule list's carpool button: addresses, time window, leader, agreement, payment. */
@RunWith(RobolectricTestRunner::class)
class PublishCarpoolTest {
    private val server = HomeScreens.startServer()
    /**
     * The application context, whose shadow records every activity the screen starts.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After fun stop() = server.stop()

    /**
     * Fixes the province, city and district, so the screen's label is city, then district, then
     * address, e.g. 海州市东区望海路8号 as awaited below.
     */
    private fun pickedAddress(address: String, lat: Double, lng: Double) = AddressBean(business = address, province = "云南省", city = "海州市",
        district = "东区", address = address, lat = lat, lng = lng)

    /**
     * Fills the form in the order the screen's checks fire: start address, departure time, leader,
     * agreement tick, signature, then payment.
     */
    @Test fun aPublishedCarpoolReachesTheServerWithItsWindowLeaderAndAddresses() {
        // Areas a1 and a2 go in as extras; the stored record later reports them by name.
        val screen = HomeScreens.open("/module_travel/publish_carpool",
            mapOf("startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站")))
        assertTrue(texts(screen).containsAll(listOf("从哪里出发?", "到哪里下车？")))
        val publish = screen.findViewById<View>(R.id.tvPublishCarpool)
        // With nothing filled, publishing stops at the first missing field, the start address.
        publish.performClick()
        assertEquals("请选择从哪里出发", ShadowToast.getTextOfLatestToast())

        // Each address row opens the carpool address picker, whose pick comes back on "carpool_address".
        screen.findViewById<View>(R.id.llStartAddress).performClick()
        // nextStartedActivity removes the intent it returns, so the call below sees the
        // end-address launch and not this one.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("CarpoolAddressActivity"))
        LiveEventBus.get("carpool_address", AddressBean::class.java).post(pickedAddress("望海路8号", 25.06, 102.72))
        screen.findViewById<View>(R.id.llEndAddress).performClick()
        // The same event key carries both picks. The first lands in the start row and the second
        // in the end row, as the await below checks.
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("formType", -1))
        LiveEventBus.get("carpool_address", AddressBean::class.java).post(pickedAddress("站前路1号", 24.9, 102.8))
        // The labels are awaited rather than read straight after the posts.
        await("addresses") { texts(screen).containsAll(listOf("从 海州市东区望海路8号 出发", "到 海州市东区站前路1号 下车")) }
        publish.performClick()
        assertEquals("请选择出发时间", ShadowToast.getTextOfLatestToast())

        // The time window: the first day and its earliest start, the latest half an hour after it.
        screen.findViewById<View>(R.id.tvDepartureTime).performClick()
        // Confirming without moving the wheels takes their defaults. Only the suffix is checked
        // here; the exact window is checked on the sent request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        val window = screen.findViewById<TextView>(R.id.tvDepartureTime).text.toString()
        assertTrue(window, window.endsWith("出发"))

        // The shown name masks the mobile, keeping its first three and last four digits.
        LiveEventBus.get("contact_info", PassengerBean::class.java).post(PassengerBean(contactId = 11, userName = "林小舟", mobile = "13812345678"))
        await("leader") { screen.findViewById<TextView>(R.id.tvPassengerName).text.toString() == "林小舟  138****5678" }
        publish.performClick()
        // Unticked, publishing is refused with an agreement toast, and only its opening is
        // compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意《"))
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true

        // Unsigned, the agreement is signed first; once signed, the payment sheet opens.
        publish.performClick()
        // Ticked but unsigned, publishing opens the signing screen instead of paying.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("BusContractSignActivity"))
        // The signed file path comes back below as the request's contractNo.
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java).post(BusAgreement(7, AgreementSignInfo("sign/p1.txt", "林小舟")))
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.rvPayment) != null }
        HomeScreens.rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvPayment)).first { texts(it).contains("微信支付") }.performClick()
        // Both the request and the stored record are awaited, since the checks below read each of
        // them.
        await("published") { server.requests("pay/simple-candidate-order").isNotEmpty() && server.store.where("candidateOrders") { it.has("alternatePassengerList") }.isNotEmpty() }

        val sent = server.requests("pay/simple-candidate-order")[0].jsonObject()
        // arrangeType 4, one seat, and the contract from the signing post.
        assertEquals(listOf(4, 1, "sign/p1.txt"), listOf(sent["arrangeType"].asInt, sent["selectedCount"].asInt, sent["contractNo"].asString))
        val start = LocalTime.parse(sent["departTimeStart"].asString)
        // The window is exactly thirty minutes wide.
        assertEquals(start.plusMinutes(30), LocalTime.parse(sent["departTimeEnd"].asString))
        // The earliest start offered is at least three hours ahead of now.
        assertTrue(!LocalDateTime.of(java.time.LocalDate.parse(sent["departDate"].asString), start).isBefore(LocalDateTime.now().plusHours(3)))
        val record = server.store.list("candidateOrders").map { it.asJsonObject }.last { it.has("alternatePassengerList") }
        // The stored record keeps the area names and the bare address lines, not the city-prefixed
        // labels, and holds the leader as the first alternate passenger.
        assertEquals(listOf("2", "海州东站", "云城南站", "望海路8号", "站前路1号", "林小舟"),
            listOf(record["arrangeType"].asString, record["startArea"].asString, record["endArea"].asString, record["departureAddress"].asString,
                record["destinationAddress"].asString, record.getAsJsonArray("alternatePassengerList")[0].asJsonObject["passengerName"].asString))
    }

    /**
     * With no days on sale, the departure-time picker must still open.
     */
    @Test fun withNoDaysOnSaleTheTimePickerStillOpens() {
        // Seeds zero sale days for the a1 to a2 pair before the screen asks for them.
        server.store.add("preSellDays", com.google.gson.JsonParser.parseString("""{"startAreaId": "a1", "endAreaId": "a2", "days": 0}""").asJsonObject)
        val screen = HomeScreens.open("/module_travel/publish_carpool",
            mapOf("startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站")))
        // The days request is awaited, then a pause lets its reply be applied before the touch.
        await("days on sale") { server.requests("travel/pre-sell-dates").isNotEmpty() }
        cn.quadavan.customer.OldAppTesting.pause(300)
        cn.quadavan.customer.OldAppTesting.touch(screen.findViewById(R.id.tvDepartureTime))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
