/*
 * Checks HomeAddressActivity, the home screen's address picker, with area data read from
 * SectionAreaCache instead of a server. The test saves one city with one area and opens the picker
 * for the start address. It then checks the nearby list, searches, clicks the first result and
 * reads the SectionAreaAddress posted on home_section_address. After each step the main looper
 * runs to idle, so queued work lands before the checks.
 */
package cn.quadavan.module_map

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.library_common.cache.SectionAreaCache
import cn.quadavan.library_common.base.BaseApplication
import cn.quadavan.library_common.module.ModuleInit
import cn.quadavan.module_api.bean.travel.SectionAreaAddress
import cn.quadavan.module_map.bean.MapSearchPlace
import cn.quadavan.module_map.ui.HomeAddressActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeAddressActivityTest {
    /**
     * One city, 昆明市, with one area, 五华区, which has only bd09ll coordinates filled in; the wgs84
     * and gcj02 fields are empty strings.
     */
    private val sectionJson = """{"lineSections":[],"cities":[{"cityId":"5301","cityName":"昆明市","areas":[
        {"areaId":"530102","areaName":"五华区","coordinates":{"pointXyId":"1","latBd09ll":"25.0491","lngBd09ll":"102.7146",
        "latWgs84":"","lngWgs84":"","latGcj02":"","lngGcj02":""}}]}]}"""

    /**
     * Runs the tasks queued on the main looper that are due now, which replaces any wait on the
     * screen's posted work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsNearbyAndSearchedPlacesAndHandsThePickedOneToHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ModuleInit().onInitAhead(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The areas are saved before the activity is built, so they are present when the picker
        // first loads.
        SectionAreaCache.save(sectionJson)
        var picked: SectionAreaAddress? = null
        LiveEventBus.get("home_section_address", SectionAreaAddress::class.java).observeForever { picked = it }

        // The home screen opens the picker with formType 0 for the start address.
        val intent = Intent(app, HomeAddressActivity::class.java).putExtra("formType", 0)
        val activity = Robolectric.buildActivity(HomeAddressActivity::class.java, intent).setup().get()
        idle()
        assertEquals("去哪儿接您", activity.mVB.addressInput.hint.toString())
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.mVB.searchAddressList.adapter as BaseQuickAdapter<MapSearchPlace, *>
        assertTrue(adapter.data.any { it.name == "正义坊" })
        // Every nearby place is expected to fall in an open section, and the cache holds only the
        // one area.
        assertTrue(adapter.data.all { it.isOpenSection })

        activity.mVB.addressInput.setText("昆明站")
        idle()
        assertEquals("昆明站", adapter.data[0].name)
        // Once the search results land, the selected section text is expected to be visible.
        assertEquals(View.VISIBLE, activity.mVB.selectedSectionText.visibility)

        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.mVB.searchAddressList, 0)
        idle()
        // The handed-back value carries both the picked address and its area list, with the city
        // name taken from the cache.
        assertEquals("昆明站", picked!!.address!!.business)
        assertEquals("云南省", picked!!.address!!.province)
        assertEquals("昆明市", picked!!.areaList[0].cityName)
        assertTrue(activity.isFinishing)
    }
}
