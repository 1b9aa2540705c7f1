/*
 * Tests the carpool address picker against the test server. A saved address and nearby places fill
 * its two lists, and a typed search replaces the places. Picking one posts it on the
 * carpool_address bus, sends it to map/address and closes the screen. The seeded address has the
 * area's id as its stationId.
 */
package cn.quadavan.module_map

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.AreaPoint
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.CarpoolAddressActivity
import com.chad.library.adapter.base.BaseQuickAdapter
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
class CarpoolAddressActivityTest {
    private val server = StandInServer.start()

    @After fun stop() { stopKoin(); server.stop() }

    /**
     * Same polling as the package's top-level waitFor, which this private one shadows inside the
     * class.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsSavedAndNearbyPlacesSearchesAndSavesThePickedOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        stopKoin()
        // Koin is stopped and started again after the early init so it holds exactly
        // KoinModuleList.modules.
        startKoin { modules(KoinModuleList.modules) }
        server.store.add("addresses", JsonParser.parseString(
            """{"addressId":"9","stationId":"a5","business":"昆明站","address":"北京路","lat":25.019,"lng":102.7225}""").asJsonObject)
        var picked: AddressBean? = null
        LiveEventBus.get("carpool_address", AddressBean::class.java).observeForever { picked = it }

        // The carpool publisher opens the picker with the side (formType) and the chosen area.
        val area = AreaBean(areaId = "a5", areaName = "昆明市",
            coordinates = AreaPoint("1", "102.7146", "25.0491", "", "", "", ""))
        // formType selects the side, and the area's name is what the saved request carries as
        // stationName.
        val intent = Intent(app, CarpoolAddressActivity::class.java).putExtra("formType", 0).putExtra("area", area)
        val activity = Robolectric.buildActivity(CarpoolAddressActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val places = activity.mVB.rvSearchAddress.adapter as BaseQuickAdapter<MapSearchPlace, *>
        val records = activity.mVB.rvAddressRecord.adapter as BaseQuickAdapter<*, *>
        // The records and the nearby places load separately, so the wait covers both.
        waitFor { records.data.isNotEmpty() && places.data.isNotEmpty() }
        assertEquals("昆明站", (records.data[0] as AddressBean).business)
        assertTrue(places.data.any { it.name == "五一路公交站" })

        activity.mVB.etAddress.setText("翠湖")
        // Waits for the searched place to head the list, since nearby places fill it until the
        // search answer replaces them.
        waitFor { places.data.firstOrNull()?.name == "翠湖公园" }
        places.getOnItemClickListener()!!.onItemClick(places, activity.mVB.rvSearchAddress, 0)
        // The pick is sent to map/address; the test checks that request's body, not the store.
        waitFor { server.requests("map/address").isNotEmpty() }

        assertEquals("翠湖公园", picked!!.business)
        assertEquals("a5", picked!!.stationId)
        assertTrue(activity.isFinishing)
        val saved = server.requests("map/address")[0].jsonObject()
        assertEquals("翠湖公园", saved.get("business").asString)
        assertEquals("昆明市", saved.get("stationName").asString)
    }
}
