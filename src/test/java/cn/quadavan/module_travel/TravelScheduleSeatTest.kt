/*
 * Drives the intercity seat picker under Robolectric through its three pager steps: passengers at
 * index 0, seats at 1 and addresses at 2. Each test fetches the schedule named by `no` from the
 * local test server and stores it as JSON under "schedule_detail" in MMKV. It then opens the
 * picker's route with nothing picked and one address group. Bookings and a child price are written
 * into the server's store before that fetch, so the stored copy already carries them. Picks come
 * back on the LiveEventBus channel "intercity_create_order_data". The test observes that channel
 * before the last confirm and waits for the value with await.
 */
package cn.quadavan.module_travel

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.quadavan.customer.R
import cn.quadavan.library_common.cache.MmkvStoreHolder
import cn.quadavan.library_http.ApiClient
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.rows
import cn.quadavan.module_home.HomeScreens.tapRow
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_home.HomeScreens.toast
import cn.quadavan.module_travel.bean.IntercityCreateOrderData
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The intercity detail's seat picker: passengers, seats and address in three steps, handed back to the detail. */
@RunWith(RobolectricTestRunner::class)
class TravelScheduleSeatTest {
    /**
     * Started when the class is built, and JUnit builds one instance per test, so each test gets
     * its own server and store; stop releases it after the test.
     */
    private val server = HomeScreens.startServer()
    /**
     * Tomorrow in ISO form with its dashes removed, giving yyyyMMdd, the form the server's section
     * numbers use.
     */
    private val day = LocalDate.now().plusDays(1).toString().replace("-", "")
    /**
     * A var so a test can switch to another schedule before fetching. The section number is the
     * arrange number, a dash and the day, e.g. "T101-" followed by yyyyMMdd.
     */
    private var no = "T101-$day"

    @After fun stop() = server.stop()

    /** The day's schedule from the server, kept as the detail keeps it for the seat picker ("schedule_detail"). */
    private fun keepScheduleDetail() = runBlocking { ApiClient.create().querySingleScheduleDetail(no) }.data!!.also {
        MmkvStoreHolder.mmkv.encode("schedule_detail", Gson().toJson(it))
    }

    /** Opens the picker as the detail's startScheduleSeat does: nothing picked yet, its one address group with the default addresses. */
    private fun openSeats(): Activity {
        val start = AddressBean(city = "海州市", district = "东区", business = "望海路8号", lat = 31.231, lng = 121.474)
        val end = AddressBean(city = "云城市", district = "南区", business = "栖霞街21号", lat = 30.275, lng = 120.156)
        // The group starts with no passengers; the address step fills it with the picked ones, as
        // the first test's address row shows.
        val group = MultiplePassengerAddress(arrayListOf(), AddressCost(start), AddressCost(end))
        // formStep 0 opens the pager on the passenger step. All picked lists go in empty, and the
        // same two addresses serve as the screen's defaults and as the group's.
        return open("/module_travel/travel_schedule_seat", mapOf("formStep" to 0, "isChangeTicket" to false,
            "selectedPassengerList" to ArrayList<PassengerBean>(), "selectedSeatList" to ArrayList<ArrangeSectionSeat>(),
            "startFenceList" to ArrayList<SectionFenceBean>(), "endFenceList" to ArrayList<SectionFenceBean>(),
            "startAddress" to start, "endAddress" to end, "passengerAddressList" to arrayListOf(group)))
    }

    private fun list(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id)

    /**
     * The first text of each row of the selected-seat list. Tests compare it in order, because an
     * unpicked seat leaves the list and a newly picked one joins at its end.
     */
    private fun seatNames(screen: Activity) = rows(list(screen, R.id.rvSelectedSeat)).map { texts(it).first() }

    @Test fun passengersGetTheRecommendedOrPickedSeatsWithAChildSeatAndTheAddressAndGoBackToTheDetail() {
        // Set before keepScheduleDetail so the stored schedule carries the child price the dialog
        // shows.
        server.store.find("schedules", "arrangeNo", "T101").addProperty("childPrice", 44) // its seats may be the child seat at ￥44
        keepScheduleDetail()
        val screen = openSeats()
        var picked: IntercityCreateOrderData? = null
        // observeForever needs no lifecycle owner. It is registered before any confirm, so the
        // hand-back cannot be missed.
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java).observeForever { picked = it }

        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        tapRow(list(screen, R.id.rvPassenger), "林朵朵")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()

        // two seats recommended, off the car's front row with a child aboard; each seat of the map with its price
        val map = list(screen, R.id.rvScheduleSeat)
        // Two passengers get exactly two recommended seats.
        assertEquals(listOf("3号座", "4号座"), seatNames(screen))
        // A seat row of the map shows its name and then the adult price.
        assertEquals(listOf("4号座", "￥88"), texts(rows(map).first { texts(it).contains("4号座") }))
        tapRow(map, "4号座")
        tapRow(map, "1号座")
        // 4号座 was unpicked and 1号座 joined at the end: 3,4 then 3 then 3,1.
        assertEquals(listOf("3号座", "1号座"), seatNames(screen))
        // a child among the passengers: one of the seats is set as the child seat at its child price
        screen.findViewById<View>(R.id.tvSetChildSeat).performClick()
        // The dialog lists the picked seats in the selected list's order, each with the schedule's
        // child price of 44.
        val childSeats = HomeScreens.dialog().findViewById<RecyclerView>(R.id.rvDialogChildSeat)
        assertEquals(listOf("3号座（儿童价￥44）", "1号座（儿童价￥44）"), rows(childSeats).map { texts(it).single() })
        tapRow(childSeats, "3号座")
        HomeScreens.dialog().findViewById<View>(R.id.tvDialogSure).performClick()
        // Only the chosen seat's row gets the second label; it stays first in the list.
        assertEquals(listOf("3号座", "儿童座"), texts(rows(list(screen, R.id.rvSelectedSeat))[0]))
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()

        // the address step holds the detail's addresses, now with both passengers
        val address = rows(list(screen, R.id.rvPassengerAddress)).single()
        // The passengers are listed 林朵朵 first although she was tapped second, the same order as in
        // the hand-back below.
        assertEquals(listOf("乘车人：林朵朵、林小舟", "上车地址", "望海路8号", "下车地址", "栖霞街21号"), texts(address))
        screen.findViewById<View>(R.id.tvAddressConfirm).performClick()

        // await polls until the observer has received the picks.
        await("picks handed back") { picked != null }
        // the child seat first, taken by the child
        assertEquals(listOf(Triple("林朵朵", "3号座", true), Triple("林小舟", "1号座", false)),
            picked!!.getSelectedPassengerList().map { Triple(it.userName, it.seatName, it.isChildSeat) })
        assertEquals(listOf("3号座", "1号座"), picked!!.getSelectedSeatList().map { it.arrangeSeatVO.seatName })
        assertEquals("3号座", picked!!.getChildrenSeat()!!.arrangeSeatVO.seatName)
        assertEquals(listOf("林朵朵", "林小舟"), picked!!.getPassengerAddressList().single().getPassengerList().map { it.userName })
        // Handing back the picks also finishes the picker.
        assertTrue(screen.isFinishing)
    }

    @Test fun soldSeatsAreNeitherRecommendedNorPickedAndPassengersAndSeatsMustMatch() {
        // four of the six seats booked: two left
        keepScheduleDetail().arrangeSectionSeatVOs.filter { it.arrangeSeatVO.seatName in listOf("1号座", "2号座", "3号座", "5号座") }.forEach {
            // Each record books one seat of this schedule by its seat id. The first fetch above
            // serves only to read those ids; the second fetch below replaces its stored copy with
            // one that sees the bookings.
            server.store.add("seats", JsonObject().apply {
                addProperty("arrangeSectionNo", no)
                addProperty("arrangeSeatId", it.arrangeSeatId)
            })
        }
        keepScheduleDetail()
        val screen = openSeats()
        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        tapRow(list(screen, R.id.rvPassenger), "周明远")
        tapRow(list(screen, R.id.rvPassenger), "林朵朵")
        // Two seats are left, so the third passenger is refused with a toast and only two stay
        // picked.
        assertEquals("最多只能选择2位乘车人", toast())
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()

        // Only the two unsold seats are recommended.
        assertEquals(listOf("4号座", "6号座"), seatNames(screen))
        val map = list(screen, R.id.rvScheduleSeat)
        tapRow(map, "1号座")
        // Tapping a sold seat leaves the picks unchanged.
        assertEquals(listOf("4号座", "6号座"), seatNames(screen))
        // Tapping a picked seat unpicks it, leaving one seat for two passengers.
        tapRow(map, "6号座")
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        assertEquals("已选座位数与乘车人人数不符", toast())
        // The mismatch keeps the pager on the seat step.
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
    @Test fun onABusAChildIsCarriedOnAConfirmedSeatAndUnchangedCompletePicksGoBackAtOnce() {
        // The bus runs its own child rules: a child is carried on a seat rather than given a
        // priced child seat.
        no = "B501-$day" // a bus of 11 seats carrying two children free
        keepScheduleDetail()
        val screen = openSeats()
        var picked: IntercityCreateOrderData? = null
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java).observeForever { picked = it }
        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        tapRow(list(screen, R.id.rvPassenger), "林朵朵")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        // Unlike the car schedule, the front seats are recommended here even with a child picked.
        assertEquals(listOf("1号座", "2号座"), seatNames(screen))

        // a child rides with a seat only once the seats are confirmed
        val setChild = screen.findViewById<android.widget.TextView>(R.id.tvSetChildSeat)
        assertEquals("设置携带儿童", setChild.text.toString())
        setChild.performClick()
        // Before the seats are confirmed, the button only asks for a seat to be chosen.
        assertEquals("请选择座位", toast())
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        // Confirming moves on to the address step.
        assertEquals(2, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)

        // back to the seats by their step; the child rides with 2号座
        rows(list(screen, R.id.rvIndicator))[1].performClick()
        // Once the seats have been confirmed, the same button opens the carry dialog. Its views
        // use other ids than the car's child-seat dialog.
        setChild.performClick()
        val carried = HomeScreens.dialog().findViewById<RecyclerView>(R.id.rvChildSeat)
        tapRow(carried, "2号座")
        HomeScreens.dialog().findViewById<View>(R.id.tvConfirm).performClick()
        // The carrying seat's row, second in the list, gets the label 携童.
        assertEquals(listOf("2号座", "携童"), texts(rows(list(screen, R.id.rvSelectedSeat))[1]))

        // the same seats again, with the addresses already set: handed back at once
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        // The seats are unchanged and the group already has its addresses, so confirming hands
        // back at once without stopping at the address step.
        await("picks handed back") { picked != null }
        assertEquals(listOf("1号座" to false, "2号座" to true), picked!!.getSelectedSeatList().map { it.arrangeSeatVO.seatName to it.isCarryChild })
        assertTrue(screen.isFinishing)
    }

    /**
     * One passenger is replaced by another before the seats are handed back.
     */
    @Test fun anotherPassengerOnTheSameRecommendedSeatTakesItAndTheAddress() {
        keepScheduleDetail()
        val screen = openSeats()
        var picked: IntercityCreateOrderData? = null
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java).observeForever { picked = it }
        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        // Whichever seat is recommended, it is kept to compare after the swap.
        val seat = seatNames(screen).single()
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        // back to the passengers: 周明远 instead, recommended the same seat
        rows(list(screen, R.id.rvIndicator))[0].performClick()
        // Tapping a picked passenger unpicks them, so only 周明远 remains.
        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        tapRow(list(screen, R.id.rvPassenger), "周明远")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        assertEquals(listOf(seat), seatNames(screen))
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        screen.findViewById<View>(R.id.tvAddressConfirm).performClick()
        await("picks handed back") { picked != null }
        // Both the seat list and the address group hold only the new passenger; 林小舟 is dropped
        // from both.
        assertEquals(listOf("周明远" to seat), picked!!.getSelectedPassengerList().map { it.userName to it.seatName })
        assertEquals(listOf("周明远"), picked!!.getPassengerAddressList().single().getPassengerList().map { it.userName })
    }

    @Test fun theAddressStepWaitsForTheSeatsOfAChangedPassengerList() {
        keepScheduleDetail()
        val screen = openSeats()
        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        rows(list(screen, R.id.rvIndicator))[0].performClick()
        // 林小舟 is still picked, so the list now holds two passengers against one confirmed seat.
        tapRow(list(screen, R.id.rvPassenger), "周明远")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        // two passengers on the seats step, their seats not confirmed: the address step can't be reached from the passengers
        rows(list(screen, R.id.rvIndicator))[0].performClick()
        // Index 0 takes the pager back to the passenger step. The step-2 tap then has no effect,
        // since the new seats are not confirmed.
        rows(list(screen, R.id.rvIndicator))[2].performClick()
        assertEquals(0, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test fun aChildSeatGivenUpForAnotherSeatIsNotHandedBack() {
        server.store.find("schedules", "arrangeNo", "T101").addProperty("childPrice", 44)
        keepScheduleDetail()
        val screen = openSeats()
        var picked: IntercityCreateOrderData? = null
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java).observeForever { picked = it }
        tapRow(list(screen, R.id.rvPassenger), "林小舟")
        tapRow(list(screen, R.id.rvPassenger), "林朵朵")
        screen.findViewById<View>(R.id.tvPassengerConfirm).performClick()
        screen.findViewById<View>(R.id.tvSetChildSeat).performClick()
        // 3号座 becomes the child seat before the seats change.
        tapRow(HomeScreens.dialog().findViewById(R.id.rvDialogChildSeat), "3号座")
        HomeScreens.dialog().findViewById<View>(R.id.tvDialogSure).performClick()
        // 3号座 given up for 1号座
        val map = list(screen, R.id.rvScheduleSeat)
        // Unpicking 3号座 drops it from the picks, so the selection becomes 4号座 then 1号座.
        tapRow(map, "3号座")
        tapRow(map, "1号座")
        screen.findViewById<View>(R.id.tvSeatConfirm).performClick()
        screen.findViewById<View>(R.id.tvAddressConfirm).performClick()
        await("picks handed back") { picked != null }
        assertEquals(listOf("4号座" to false, "1号座" to false), picked!!.getSelectedSeatList().map { it.arrangeSeatVO.seatName to it.isChildSeat })
        // The child seat went with the unpicked seat, so no child seat is handed back and none of
        // the seats is flagged.
        assertEquals(null, picked!!.getChildrenSeat())
    }
}
