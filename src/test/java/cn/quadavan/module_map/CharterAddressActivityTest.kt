/*
 * Tests the charter address picker against the test server, signed in as the seed user. It locates
 * the city, lists the user's saved charter addresses, searches places and saves the picked one. As
 * in the other map tests, Koin is restarted after the app's early init. The pick comes back on the
 * charter_start_address bus channel and is checked there and in the server's charterAddresses
 * store.
 */
package cn.quadavan.module_map

import cn.quadavan.customer.TestAppApplication
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.module_api.bean.map.CharterAddressBean
import cn.quadavan.module_api.bean.map.CharterAddressItem
import cn.quadavan.module_api.di.KoinModuleList
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.CharterAddressActivity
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
class CharterAddressActivityTest {
    private val server = StandInServer.start()

    @After fun stop() { stopKoin(); server.stop() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun locatesShowsSavedAddressesSearchesTheCityAndSavesThePickedPlace() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        // Signs in as the seed user, whose id u1 matches the memberId of the seeded address and of
        // the one saved at the end.
        TestAppApplication.signInSeedUser()
        stopKoin()
        startKoin { modules(KoinModuleList.modules) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        server.store.add("charterAddresses", JsonParser.parseString("""{"addressId":"7","memberId":"u1","provinceName":"云南省",
            "cityName":"昆明市","districtName":"官渡区","address":"官渡古镇","detail":"官渡路","companyName":"","isDefault":0,
            "point":{"bd09ll":{"lat":"24.9927","lng":"102.7525"},"wgs84":{"lat":"","lng":""},"gcj02":{"lat":"","lng":""}}}""").asJsonObject)
        var picked: CharterAddressItem? = null
        LiveEventBus.get("charter_start_address", CharterAddressItem::class.java).observeForever { picked = it }

        // The charter home opens the picker with formType 0 for the start point.
        val intent = Intent(app, CharterAddressActivity::class.java).putExtra("formType", 0)
        // formType 0 makes this the start-point picker, titled 选择起点 and posting on the start
        // channel.
        val activity = Robolectric.buildActivity(CharterAddressActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val records = activity.mVB.rvSearchRecord.adapter as BaseQuickAdapter<CharterAddressBean, *>
        // The city comes from locating and the records from the server, at separate times, so both
        // are awaited.
        waitFor { records.data.isNotEmpty() && activity.mVB.tvCity.text.isNotEmpty() }
        assertEquals("选择起点", activity.mVB.toolbar.title)
        assertEquals("昆明市", activity.mVB.tvCity.text.toString())
        assertEquals("官渡古镇", records.data[0].address)

        activity.mVB.etAddress.setText("世博")
        @Suppress("UNCHECKED_CAST")
        val places = activity.mVB.rvSearchResult.adapter as BaseQuickAdapter<MapSearchPlace, *>
        waitFor { places.data.isNotEmpty() }
        assertEquals("世博园", places.data[0].name)
        places.getOnItemClickListener()!!.onItemClick(places, activity.mVB.rvSearchResult, 0)
        // The picked place is saved through map/charter-address before the screen finishes.
        waitFor { server.requests("map/charter-address").isNotEmpty() }

        assertEquals("世博园", picked!!.address)
        assertEquals("云南省", picked!!.provinceName)
        assertTrue(activity.isFinishing)
        // The filter on address lets single() check that exactly one such record was saved,
        // belonging to u1.
        val saved = server.store.where("charterAddresses") { it.get("address").asString == "世博园" }
        assertEquals("u1", saved.single().get("memberId").asString)
    }
}
