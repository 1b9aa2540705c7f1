/*
 * Exercises TourAddressActivity, the boarding picker for tours, against a server that holds one
 * section fence. The test passes the extras the tour's schedule screen sends and checks the nearby
 * and attraction lists. It then asks for the location with the button, searches, picks a result
 * and confirms. The confirmed AddressCost arrives on travel_address_cost with the business name,
 * the station and the fee. Koin is restarted after the module init with the app's module list
 * before the screen is built.
 */
package cn.quadavan.module_map

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.RecommendedAttractionVO
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.TourAddressActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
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

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TourAddressActivityTest {
    /**
     * A new server is started for each test instance and stopped in stop().
     */
    private val server = StandInServer.start()

    /**
     * Koin goes down first, so the next test can start it again without finding a context still
     * running.
     */
    @After fun stop() { stopKoin(); server.stop() }

    @Test
    fun listsAttractionsLocatesOnRequestSearchesAndHandsThePickBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Fence 73, of type start_park_fence, centred on the park point of sectionJson; the same
        // text feeds both the server store and the fences extra.
        val fence = fenceJson("73", "start_park_fence", 25.0491, 102.7146)
        server.store.add("sectionFences", JsonParser.parseString(fence).asJsonObject)
        var picked: AddressCost? = null
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observeForever { picked = it }
        // There is one attraction, so the attraction list is expected to show exactly one row.
        val attraction = RecommendedAttractionVO("翠湖公园", "", listOf(), "云南省", "昆明市", "五华区", "翠湖南路", "25.0506", "102.7075")

        // TourScheduleDetailActivity opens the picker with these extras (formType 1: boarding).
        val intent = Intent(app, TourAddressActivity::class.java)
            .putExtra("formType", 1)
            .putExtra("arrangeSectionNo", "S1")
            .putExtra("fences", arrayListOf(Gson().fromJson(fence, SectionFenceBean::class.java)))
            .putExtra("sectionVOBean", Gson().fromJson(sectionJson, ArrangeLineSection::class.java))
            .putExtra("travelAddress", TravelAddress())
            .putExtra("tourStationId", "530102")
            .putExtra("attractionList", arrayListOf(attraction))
            .putExtra("childSeatId", "")
            .putExtra("seatIds", arrayListOf("seat1"))
        val activity = Robolectric.buildActivity(TourAddressActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val nearby = activity.mVB.poiAddressList.adapter as BaseQuickAdapter<MapSearchPlace, *>
        // The nearby list fills without any location request, and 正义坊 is among the places.
        waitFor { nearby.data.isNotEmpty() }
        assertTrue(nearby.data.any { it.name == "正义坊" })
        assertEquals(1, activity.mVB.tourAttractionList.adapter!!.itemCount)

        // Locating is asked for from the location button.
        activity.mVB.locationIcon.performClick()
        waitFor { activity.mVB.pickUpFeeText.text.toString() == "5.00元" }
        assertEquals("正义坊", activity.mVB.addressDetailText.text.toString())

        activity.mVB.goToSearchLayout.performClick()
        activity.mVB.searchInput.setText("翠湖")
        @Suppress("UNCHECKED_CAST")
        val places = activity.mVB.searchAddressList.adapter as BaseQuickAdapter<MapSearchPlace, *>
        waitFor { places.data.isNotEmpty() }
        places.getOnItemClickListener()!!.onItemClick(places, activity.mVB.searchAddressList, 0)
        // 翠湖公园 is priced by the same fence at 8.00元, a higher fee than the located point's.
        waitFor { activity.mVB.pickUpFeeText.text.toString() == "8.00元" }

        activity.mVB.sureText.performClick()
        waitFor { picked != null }
        assertEquals("翠湖公园", picked!!.address!!.business)
        assertEquals("530102", picked!!.address!!.stationId)
        // itemAmount 800 is the 8.00元 fee in hundredths, the unit the order cost item carries.
        assertEquals("800", picked!!.orderCostItem!!.itemAmount)
        assertTrue(activity.isFinishing)
    }
}
