/*
 * Tests the start-side address picker against the test server. It checks that the located point
 * and a searched place are priced by the fence's cost config, that the pick is handed back on an
 * event bus and that the address is saved. fenceJson builds one fence record that both seeds the
 * server's sectionFences and, parsed with Gson, travels in the intent. waitFor pumps the main
 * looper until a condition holds. Koin is restarted with the module list after the app's early
 * init and stopped again after each test.
 */
package cn.quadavan.module_map

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.CandidateAddressActivity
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

/** A fence square of +-0.02 degrees around a centre, priced 5 yuan plus 3 per km beyond 0.5 km. */
fun fenceJson(id: String, useType: String, lat: Double, lng: Double, extra: String = ""): String {
    // With d at 0.02 the square is 0.04 degrees wide; corners run south-west, south-east,
    // north-east, north-west, and only the bd09ll list is filled, while all three centres are the
    // same point.
    val d = 0.02
    val pts = listOf(lat - d to lng - d, lat - d to lng + d, lat + d to lng + d, lat + d to lng - d)
        .joinToString(",") { """{"lat":${it.first},"lng":${it.second}}""" }
    // The config is JSON held inside a string field, hence the escaped quotes; extra is spliced in
    // after cost_config within the same object. Amounts are in fen, so otherFee 500 shows as
    // 5.00元.
    val config = """{\"cost_config\":{\"charges\":\"300\",\"freeDistance\":\"0.5\",\"otherFee\":500}$extra}"""
    return """{"arrangeSectionFenceId":"$id","arrangeSectionNo":"S1","arrangeNo":"A1","fenceId":"F$id",
        "fenceTypeCode":"area","fencePropertyConfig":"$config","fenceFullName":"五华区接送围栏","fenceName":"五华区",
        "fenceUseType":"$useType","fenceMapPointList":{"bd09llCenter":{"lat":$lat,"lng":$lng},"bd09ll":[$pts],
        "wgs84Center":{"lat":$lat,"lng":$lng},"wgs84":[],"gcj02Center":{"lat":$lat,"lng":$lng},"gcj02":[]}}"""
}

/**
 * Polls every 10 ms, idling the main looper between checks, and returns after 10 s even if done
 * never held, leaving the outcome to the caller's asserts.
 */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CandidateAddressActivityTest {
    private val server = StandInServer.start()

    @After fun stop() { stopKoin(); server.stop() }

    @Test
    fun pricesTheLocatedAddressSearchesInsideTheFenceAndHandsThePickBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Runs the app's early module init, then replaces any Koin context with one holding
        // KoinModuleList.modules; stopping first keeps startKoin from failing on an already
        // started context.
        ModuleInit().onInitAhead(app)
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        // Location permissions let the screen locate itself, which should yield the fence centre.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fence = fenceJson("71", "start_park_fence", 25.0491, 102.7146)
        server.store.add("sectionFences", JsonParser.parseString(fence).asJsonObject)
        var picked: AddressCost? = null
        // observeForever needs no lifecycle, so the value posted on confirming is caught even
        // after the activity finishes.
        LiveEventBus.get("candidate_address_cost", AddressCost::class.java).observeForever { picked = it }

        // TravelCandidateActivity opens the picker for the start side with these extras.
        val intent = Intent(app, CandidateAddressActivity::class.java)
            .putExtra("formType", 1)
            .putExtra("startArea", AreaBean(areaId = "530102", areaName = "昆明"))
            .putExtra("endArea", AreaBean(areaId = "532901", areaName = "大理"))
            .putExtra("fences", arrayListOf(Gson().fromJson(fence, SectionFenceBean::class.java)))
            .putExtra("startParkIds", arrayListOf("P1"))
            .putExtra("endParkIds", arrayListOf("P2"))
            .putExtra("startDatetime", "2030-01-01 08:00:00")
            .putExtra("endDatetime", "2030-01-01 10:00:00")
            .putExtra("travelAddress", TravelAddress())
        val activity = Robolectric.buildActivity(CandidateAddressActivity::class.java, intent).setup().get()
        // The located point is the fence's centre: the other fee alone.
        waitFor { activity.mVB.tvPickUpFee.text.toString() == "5.00元" }
        assertEquals("5.00元", activity.mVB.tvPickUpFee.text.toString())
        assertEquals("正义坊", activity.mVB.tvAddressDetail.text.toString())

        // Typing fills the search list from the server, and the first result is picked through the
        // adapter's own click listener, as a tap would.
        activity.mVB.llGoToSearch.performClick()
        activity.mVB.etSearch.setText("翠湖")
        @Suppress("UNCHECKED_CAST")
        val places = activity.mVB.rvSearchAddress.adapter as BaseQuickAdapter<MapSearchPlace, *>
        waitFor { places.data.isNotEmpty() }
        places.getOnItemClickListener()!!.onItemClick(places, activity.mVB.rvSearchAddress, 0)
        // About 0.74 km from the centre: 5 yuan + 1 started km beyond 0.5 km at 3 yuan.
        waitFor { activity.mVB.tvPickUpFee.text.toString() == "8.00元" }
        assertEquals("8.00元", activity.mVB.tvPickUpFee.text.toString())

        activity.mVB.tvSure.performClick()
        // Waits on the saved record; the AddressCost carries its amount in fen, and the saved
        // address takes the start area's id as stationId.
        waitFor { server.store.list("addresses").size() > 0 }
        assertEquals("翠湖公园", picked!!.address!!.business)
        assertEquals("800", picked!!.orderCostItem!!.itemAmount)
        assertEquals("71", picked!!.address!!.fenceId)
        assertTrue(activity.isFinishing)
        val saved = server.store.list("addresses")[0].asJsonObject
        assertEquals("530102", saved.get("stationId").asString)
        assertEquals("云南省", saved.get("province").asString)
    }
}
