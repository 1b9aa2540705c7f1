/*
 * Runs TravelAddressActivity, the pick-up and drop-off picker for rides, and in one case
 * TourAddressActivity, against a server started for each test. The top-level sectionJson describes
 * one section whose start park sits on the fence centre; TourAddressActivityTest uses it too. The
 * first test prices the located and the searched pick-ups and hands the confirmed AddressCost back
 * with its ride reminder. It also checks the address saved on the server. The second test fetches
 * tomorrow's seeded schedules through ApiClient and, for several business types, checks that each
 * picker opens at its park, shows that park's fee and confirms the park.
 */
package cn.quadavan.module_map

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.quadavan.customer.R
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.library_http.ApiClient
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.RecommendedAttractionVO
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.TourAddressActivity
import cn.quadavan.module_map.ui.TravelAddressActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.time.LocalDate

/** A section from Kunming (park at the fence's centre) to Dali. */
val sectionJson = """{"arrangeSectionNo":"S1","lineId":"L1","startStationId":"530102","startStationName":"昆明",
    "startParkId":"P1","startParkName":"昆明站车场","startParkAddress":"北京路","startParkProvinceName":"云南省",
    "startParkCityName":"昆明市","startParkDistrictName":"五华区","startParkCityCode":"104",
    "startParkPointXy":"{\"bd09ll\":{\"lat\":25.0491,\"lng\":102.7146}}","endStationId":"532901","endStationName":"大理"}"""

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TravelAddressActivityTest {
    private val server = StandInServer.start()

    @After fun stop() { stopKoin(); server.stop() }

    @Test
    fun pricesTheLocatedAndSearchedPickUpsAndHandsThePickBackWithItsReminders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Fence 72, a start_park_fence centred on the park point, the same shape as fence 73 in
        // the tour test.
        val fence = fenceJson("72", "start_park_fence", 25.0491, 102.7146)
        server.store.add("sectionFences", JsonParser.parseString(fence).asJsonObject)
        // This reminder covers the start side of station 530102 within 3000 m of 25.05, 102.71.
        // 翠湖公园 lies about 260 m away (0.0006 degrees of latitude and 0.0025 degrees of longitude),
        // so its content comes back with the pick.
        server.store.add("rideReminders", JsonParser.parseString("""{"stationId":"530102","isStart":true,"lat":25.05,
            "lng":102.71,"radius":3000,"title":"翠湖一带","content":"请在路口等候"}""").asJsonObject)
        var picked: AddressCost? = null
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observeForever { picked = it }

        // TravelScheduleSeatActivity opens the picker with these extras (formType 1: boarding).
        val intent = Intent(app, TravelAddressActivity::class.java)
            .putExtra("bizType", 1)
            .putExtra("formType", 1)
            .putExtra("arrangeSectionNo", "S1")
            .putExtra("fences", arrayListOf(Gson().fromJson(fence, SectionFenceBean::class.java)))
            .putExtra("sectionVOBean", Gson().fromJson(sectionJson, ArrangeLineSection::class.java))
            .putExtra("travelAddress", TravelAddress())
            .putExtra("childSeatId", "")
            .putExtra("seatIds", arrayListOf("seat1"))
            .putExtra("departureTime", "2030-01-01 08:00:00")
            .putExtra("arrivalTime", "2030-01-01 12:00:00")
        val activity = Robolectric.buildActivity(TravelAddressActivity::class.java, intent).setup().get()
        // Unlike the tour picker, this one prices the located point on opening, with no click
        // needed.
        waitFor { activity.mVB.pickUpFeeText.text.toString() == "5.00元" }
        assertEquals("5.00元", activity.mVB.pickUpFeeText.text.toString())
        assertEquals("正义坊", activity.mVB.addressDetailText.text.toString())

        activity.mVB.goToSearchLayout.performClick()
        activity.mVB.searchInput.setText("翠湖")
        @Suppress("UNCHECKED_CAST")
        val places = activity.mVB.searchAddressList.adapter as BaseQuickAdapter<MapSearchPlace, *>
        waitFor { places.data.isNotEmpty() }
        places.getOnItemClickListener()!!.onItemClick(places, activity.mVB.searchAddressList, 0)
        waitFor { activity.mVB.pickUpFeeText.text.toString() == "8.00元" }
        // 734 m from the park, which is the fence centre; the express test expects the same
        // distance for the same place and centre.
        assertEquals("距车场734m", activity.mVB.distanceText.text.toString())

        activity.mVB.sureText.performClick()
        waitFor { picked != null }
        assertEquals("翠湖公园", picked!!.address!!.business)
        assertEquals("800", picked!!.orderCostItem!!.itemAmount)
        // single() also checks that exactly one reminder matched.
        assertEquals("请在路口等候", picked!!.reminderList.single().content)
        assertTrue(activity.isFinishing)
        // The saved address takes its station name, 昆明, from the section's startStationName.
        assertEquals("昆明", server.store.list("addresses")[0].asJsonObject.get("stationName").asString)
    }

    @Test
    fun opensAtTheParkOfTheDaysSectionInItsFenceAndConfirmsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // LocalDate's ISO form with the dashes removed gives yyyyMMdd for tomorrow, the suffix of
        // each schedule number below.
        val day = LocalDate.now().plusDays(1).toString().replace("-", "")
        var picked: AddressCost? = null
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observeForever { picked = it }
        // Tomorrow's section and its fences of the side, as each detail screen passes them; the device is located in
        // Kunming, away from these stations, so each picker opens at its park, prices it and confirms it.
        fun confirm(no: String, formType: Int, open: (ScheduleDetailBean, ArrayList<SectionFenceBean>) -> Intent, fee: String, place: String = "") {
            // runBlocking calls the suspend client on the test thread, and data!! fails the case
            // at once if the answer came without data.
            val detail = runBlocking { ApiClient.create().querySingleScheduleDetail(no) }.data!!
            val fences = ArrayList(runBlocking { ApiClient.create().getSectionFence(no) }.data!!
                .filter { it.fenceUseType.contains(if (formType == 1) "start" else "end") })
            val intent = open(detail, fences)
            // The class is read from the intent's component, so the same path builds either
            // picker.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            val park = if (formType == 1) detail.arrangeLineSectionVO.startParkName else detail.arrangeLineSectionVO.endParkName
            // Looked up by id instead of through mVB, so these lines serve either activity class.
            val feeText = activity.findViewById<TextView>(R.id.tvPickUpFee)
            if (activity is TourAddressActivity) activity.mVB.locationIcon.performClick() // the tour's picker locates on request
            waitFor { feeText.text.toString() == fee }
            assertEquals(no, fee, feeText.text.toString())
            if (place.isNotEmpty()) { // a place of the station's city, found by its name
                (activity as TravelAddressActivity).mVB.searchInput.setText(place)
                val places = activity.mVB.searchAddressList.adapter as BaseQuickAdapter<*, *>
                waitFor { places.data.isNotEmpty() }
                assertEquals(place, (places.data.firstOrNull() as MapSearchPlace?)?.name)
            }
            // Cleared so that the wait below sees only this case's pick and not the one left from
            // the previous case.
            picked = null
            activity.findViewById<View>(R.id.tvSure).performClick()
            waitFor { picked != null }
            assertEquals(no, park, picked!!.address!!.business)
        }
        // Returns a builder for the TravelAddressActivity intent, so each confirm call picks its
        // bizType and formType.
        fun travel(bizType: Int, formType: Int) = { detail: ScheduleDetailBean, fences: ArrayList<SectionFenceBean> ->
            Intent(app, TravelAddressActivity::class.java).putExtra("bizType", bizType).putExtra("formType", formType)
                .putExtra("arrangeSectionNo", detail.arrangeSectionNo).putExtra("fences", fences)
                .putExtra("sectionVOBean", detail.arrangeLineSectionVO).putExtra("travelAddress", TravelAddress())
                .putExtra("childSeatId", "").putExtra("seatIds", arrayListOf("seat1"))
                .putExtra("departureTime", detail.departureTime).putExtra("arrivalTime", detail.arrivalTime)
        }
        // the intercity's pick-up (its park fence's other fee), the combined trip's drop-off, the bus's and the car
        // share's pick-up, the special car's and the campus line's drop-off
        confirm("T101-$day", 1, travel(1, 1), "5.00元")
        // formType 2 is the drop-off side, so the end park and the fences marked end are used.
        confirm("C402-$day", 2, travel(1, 2), "0.00元")
        confirm("B501-$day", 1, travel(2, 1), "0.00元")
        confirm("CS601-$day", 1, travel(4, 1), "0.00元", "海州新区会展中心")
        confirm("S301-$day", 2, travel(1, 2), "0.00元")
        confirm("U704-$day", 2, travel(1, 2), "0.00元", "大学城食堂")
        // the 09:00 tour's meeting point
        confirm("Y802-$day", 1, { detail, fences ->
            Intent(app, TourAddressActivity::class.java).putExtra("formType", 1)
                .putExtra("arrangeSectionNo", detail.arrangeSectionNo).putExtra("fences", fences)
                .putExtra("sectionVOBean", detail.arrangeLineSectionVO).putExtra("travelAddress", TravelAddress())
                .putExtra("tourStationId", "8").putExtra("attractionList", ArrayList<RecommendedAttractionVO>())
                .putExtra("childSeatId", "").putExtra("seatIds", arrayListOf("seat1"))
        }, "0.00元")
    }
}
