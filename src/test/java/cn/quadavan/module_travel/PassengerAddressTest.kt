/*
 * Opens the passenger address route with two passengers, a schedule and fences either around or
 * away from its two addresses, then drives the grouping of passengers. A group's tvSelectPassenger
 * opens a dialog whose rows are tapped and then confirmed. tvConfirmAddress then checks the
 * groups: it refuses a passenger in two groups, asks before going on with an ungrouped passenger,
 * and refuses a group outside the fences with a toast. When the groups pass, it posts them on the
 * multiple_passenger_address_list bus key and finishes. Each test starts its own server and stops
 * it afterwards.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_map.fenceJson
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The passengers' boarding and alighting addresses, as the seat screen opens them for a day's schedule. */
@RunWith(RobolectricTestRunner::class)
class PassengerAddressTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** The schedule's fences around its two addresses, or (fenced false) none holding them. */
    private fun open(passengers: ArrayList<PassengerBean>, fenced: Boolean = true) = open("/module_travel/passenger_address", mapOf(
        "selectedPassengerList" to passengers, "selectPassengerAddressList" to ArrayList<MultiplePassengerAddress>(),
        "scheduleDetail" to Gson().fromJson("""{"arrangeSectionNo": "T101-20300601", "seatTotalNum": 6, "arrangeType": 1}""", ScheduleDetailBean::class.java),
        "startFenceList" to fences(fenced, 31.231, 121.474), "endFenceList" to fences(fenced, 30.275, 120.156),
        "isStartAddressClickable" to true, "startAddress" to AddressBean(city = "海州市", business = "东站北广场", lat = 31.231, lng = 121.474),
        "isEndAddressClickable" to true, "endAddress" to AddressBean(city = "云城市", business = "南站东出口", lat = 30.275, lng = 120.156)))

    /**
     * With fenced true this is one SectionFenceBean parsed from fenceJson at the given point;
     * otherwise it is an empty list, so no fence holds either address.
     */
    private fun fences(fenced: Boolean, lat: Double, lng: Double) =
        if (fenced) arrayListOf(Gson().fromJson(fenceJson("1", "1", lat, lng), SectionFenceBean::class.java)) else ArrayList()

    /**
     * Dialog row 0 is 林小舟 and row 1 is 周明远, the order these tests pick them by.
     */
    private fun passengers() = arrayListOf(PassengerBean(contactId = 11, userName = "林小舟"), PassengerBean(contactId = 12, userName = "周明远"))

    @Test fun groupsAPassengerAndConfirmsTheOtherAtTheSchedulesParks() {
        val screen = open(passengers())
        val list = screen.findViewById<RecyclerView>(R.id.rvPassengerAddress)
        // Header, the one group at the schedule's addresses, and the add footer (2 passengers, none grouped).
        val rows = HomeScreens.rows(list)
        assertEquals(3, rows.size)
        assertTrue(texts(rows[1]).containsAll(listOf("选择乘车人", "海州市东站北广场", "云城市南站东出口")))
        // This picks 林小舟 for the only group.
        rows[1].findViewById<TextView>(R.id.tvSelectPassenger).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        HomeScreens.rows(dialog.findViewById(R.id.passengerRecycler))[0].performClick()
        dialog.findViewById<TextView>(R.id.confirmButton).performClick()
        assertTrue(texts(HomeScreens.rows(list)[1]).contains("林小舟"))

        var posted: List<*>? = null
        // The observer is registered before the confirm so that the post is caught; observeForever
        // needs no lifecycle owner.
        LiveEventBus.get("multiple_passenger_address_list", List::class.java).observeForever { posted = it }
        screen.findViewById<TextView>(R.id.tvConfirmAddress).performClick()
        // 周明远 has no group: going on keeps him at the schedule's parks.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()
        // The post may come after the click returns, so the test waits for it.
        HomeScreens.await("addresses") { posted != null }
        // Only the one group is posted, holding only 林小舟; 周明远 is left at the schedule's parks and
        // is not sent as a group.
        assertEquals(listOf("林小舟"), (posted!![0] as MultiplePassengerAddress).getPassengerList().map { it.userName })
        // After posting, the screen finishes.
        assertTrue(screen.isFinishing)
    }

    @Test fun aPassengerInTwoGroupsIsRefused() {
        val screen = open(passengers())
        val list = screen.findViewById<RecyclerView>(R.id.rvPassengerAddress)
        // Each call opens the dialog for the group at the given list index, taps the given dialog
        // rows and confirms.
        fun pick(row: Int, vararg positions: Int) {
            HomeScreens.rows(list)[row].findViewById<TextView>(R.id.tvSelectPassenger).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val rows = HomeScreens.rows(dialog.findViewById(R.id.passengerRecycler))
            positions.forEach { rows[it].performClick() }
            dialog.findViewById<TextView>(R.id.confirmButton).performClick()
        }
        pick(1, 0)
        // Tapping the footer adds a second group at index 2, ahead of the footer.
        HomeScreens.rows(list)[2].findViewById<android.view.View>(R.id.llAddPassengerAddress).performClick()
        // The second group takes both passengers, so 林小舟 now sits in two groups.
        pick(2, 0, 1)
        screen.findViewById<TextView>(R.id.tvConfirmAddress).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("同一乘车人只能设置一组接送地址，请重新选择"))
        // The refusal keeps the screen open.
        assertEquals(false, screen.isFinishing)
    }

    @Test fun goingOnWithoutAPassengerStillRefusesAGroupOutsideTheFences() {
        // With no fences at all, no address is in range.
        val screen = open(passengers(), fenced = false)
        HomeScreens.rows(screen.findViewById(R.id.rvPassengerAddress))[1].findViewById<TextView>(R.id.tvSelectPassenger).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        HomeScreens.rows(dialog.findViewById(R.id.passengerRecycler))[0].performClick()
        dialog.findViewById<TextView>(R.id.confirmButton).performClick()
        OldAppTesting.touch(screen.findViewById(R.id.tvConfirmAddress))
        // Going on past the prompt about 周明远 still runs the fence check on the grouped passenger.
        OldAppTesting.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure))
        // The toast names 林小舟, whose boarding address lies outside every fence because there are
        // none.
        assertEquals("你选择的乘车人林小舟 的上车地址不在接送范围内", HomeScreens.toast())
        assertEquals(false, screen.isFinishing)
    }
}
