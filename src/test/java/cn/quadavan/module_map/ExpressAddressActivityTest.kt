/*
 * Drives ExpressAddressActivity, the parcel address picker, under Robolectric against a server
 * that the test seeds through its store and later reads back. Each test runs the module init,
 * restarts Koin with the app's module list, grants both location permissions, and then builds the
 * activity from the extras the parcel screens pass. The first test follows the sender's side from
 * the located address through a search to the confirm. It checks the fee, the distance, the
 * address posted on express_address_info and the record saved on the server. The second test
 * checks that the receiver's side opens at the destination park.
 */
package cn.quadavan.module_map

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.ExpressAddressActivity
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
class ExpressAddressActivityTest {
    /**
     * A new server is started for each test, because JUnit builds one instance of the class per
     * test method, so no test sees another test's store.
     */
    private val server = StandInServer.start()

    @After fun stop() { stopKoin(); server.stop() }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun pricesTheSendersLocatedAndSearchedAddressesAndHandsThePickBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        // Koin is stopped right after the module init and started again with
        // KoinModuleList.modules, so the screen resolves its dependencies from that one list.
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        // Both location permissions are granted before the activity is built, so its location path
        // runs without waiting on a permission result.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (lat, lng) = 25.0491 to 102.7146
        // Each offset is scaled by 0.02 degrees, so the ring is a square from 25.0291 to 25.0691
        // in latitude and from 102.6946 to 102.7346 in longitude, listed corner by corner.
        val pts = listOf(-1 to -1, -1 to 1, 1 to 1, 1 to -1)
            .joinToString(",") { """{"lat":${lat + it.first * 0.02},"lng":${lng + it.second * 0.02}}""" }
        // The screen is expected to show fenceFee 600.0 as 6.00, that is, divided by 100. All
        // three centres are the same point, and only the bd09ll ring carries the polygon.
        val fence = """{"fenceNo":"EF1","fenceName":"五华区上门","fenceFee":600.0,"expressPickUp":1,"fenceType":"area",
            "mapPoint":{"bd09llCenter":{"lat":$lat,"lng":$lng},"wgs84Center":{"lat":$lat,"lng":$lng},
            "gcj02Center":{"lat":$lat,"lng":$lng},"bd09ll":[$pts],"wgs84":[],"gcj02":[]}}"""
        // The server's copy of the fence carries arrangeSectionNo S9, which matches the section
        // below, while the extra built from the same text does not have that field.
        server.store.add("expressFences", JsonParser.parseString(fence).asJsonObject.apply { addProperty("arrangeSectionNo", "S9") })
        // startParkPointXy is JSON held inside a string, so its quotes are escaped; it puts the
        // park on the fence centre.
        val section = Gson().fromJson("""{"arrangeSectionNo":"S9","lineId":"L1","startStationId":"530102","startStationName":"昆明",
            "startParkName":"昆明站车场","startParkPointXy":"{\"bd09ll\":{\"lat\":$lat,\"lng\":$lng}}","endStationId":"532901",
            "endStationName":"大理"}""", ArrangeLineSection::class.java)
        // A parcel booked before left a saved address at the station.
        server.store.add("addresses", JsonParser.parseString("""{"addressId":"A1","stationId":"530102","business":"昆明站","address":"北京路"}""").asJsonObject)
        var picked: AddressBean? = null
        // observeForever attaches without a lifecycle owner, so the observer still fires after the
        // picker finishes.
        LiveEventBus.get("express_address_info", AddressBean::class.java).observeForever { picked = it }

        // The parcel screens open the picker with these extras (formType 0: the sender's address).
        val intent = Intent(app, ExpressAddressActivity::class.java)
            .putExtra("formType", 0)
            .putExtra("sectionInfo", section)
            .putExtra("travelAddress", TravelAddress())
            .putExtra("fences", arrayListOf(Gson().fromJson(fence, ExpressFence::class.java)))
            .putExtra("isPetExpress", false)
        // setup() takes the activity through create, start, resume and visible before the first
        // wait.
        val activity = Robolectric.buildActivity(ExpressAddressActivity::class.java, intent).setup().get()
        // The located place 正义坊 is expected inside the square, so the picker prices it by this
        // fence (600 shown as 6.00) and names the fence after 计费方式.
        waitFor { activity.mVB.tvPickUpFee.text.toString() == "6.00" }
        assertEquals("6.00", activity.mVB.tvPickUpFee.text.toString())
        assertEquals("正义坊", activity.mVB.tvLocationAddress.text.toString())
        assertEquals("计费方式：五华区上门", activity.mVB.tvCostType.text.toString())

        // Setting the text alone starts the search, and the list is polled until the single match
        // arrives.
        activity.mVB.etSearch.setText("翠湖")
        @Suppress("UNCHECKED_CAST")
        val places = activity.mVB.rvSearchAddress.adapter as BaseQuickAdapter<MapSearchPlace, *>
        waitFor { places.data.size == 1 }
        // The adapter's own click listener is called for row 0 instead of clicking a view, so no
        // row has to be laid out.
        places.getOnItemClickListener()!!.onItemClick(places, activity.mVB.rvSearchAddress, 0)
        // 翠湖公园 lies about 734 m from the fence's centre.
        waitFor { activity.mVB.tvDistance.text.toString() == "734m" }
        assertEquals("734m", activity.mVB.tvDistance.text.toString())

        // At a phone's size, with the saved address and the search results showing, 确认地址 is touched.
        waitFor { activity.mVB.rvAddressRecord.adapter!!.itemCount == 1 }
        cn.quadavan.customer.OldAppTesting.touch(activity.mVB.tvSure)
        // The confirm is expected to save the picked address, so the store grows past the seeded
        // A1 record before the checks run.
        waitFor { server.store.list("addresses").size() > 1 }
        assertEquals("翠湖公园", picked!!.business)
        assertEquals("EF1", picked!!.fenceId)
        assertTrue(activity.isFinishing)
        // The new record sits at index 1, after A1, and keeps the section's start station 530102.
        assertEquals("530102", server.store.list("addresses")[1].asJsonObject.get("stationId").asString)
    }

    @Test
    fun locatedOutsideTheDestinationCityTheReceiverPickerStartsAtItsPark() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Tomorrow's run of the seeded parcel schedule and its delivery fences, as the order form hands them on.
        val no = "ES1-" + java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        // Reads a path from the server over HTTP and returns the data object of the JSON answer;
        // it throws if data is missing or is not an object.
        fun data(path: String) = JsonParser.parseString(java.net.URL(server.baseUrl() + path).readText()).asJsonObject.get("data").asJsonObject
        val section = Gson().fromJson(data("express/schedule-detail?arrangeSectionNo=$no").get("arrangeLineSectionInfo"), ArrangeLineSection::class.java)
        // Only endFenceInfoList is taken, the fences of the destination side that formType 1
        // prices.
        val fences = data("express/fences?arrangeSectionNo=$no").getAsJsonArray("endFenceInfoList").map { Gson().fromJson(it, ExpressFence::class.java) }
        // The phone is located in Kunming (the location stand-in's default), not in 云城.
        val intent = Intent(app, ExpressAddressActivity::class.java)
            .putExtra("formType", 1)
            .putExtra("sectionInfo", section)
            .putExtra("travelAddress", TravelAddress())
            .putExtra("fences", ArrayList(fences))
            .putExtra("isPetExpress", false)
        val activity = Robolectric.buildActivity(ExpressAddressActivity::class.java, intent).setup().get()
        // It starts at the destination's park, priced by the park's fence.
        waitFor { activity.mVB.tvPickUpFee.text.toString() == "8.00" }
        assertEquals("云城南站停车场", activity.mVB.tvLocationAddress.text.toString())
        assertEquals("计费方式：云城南区派送", activity.mVB.tvCostType.text.toString())
    }
}
