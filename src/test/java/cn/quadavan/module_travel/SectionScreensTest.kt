package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_travel.bean.TravelSection
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Changing the section of a schedule search: start city, end city, then the line between them. */
@RunWith(RobolectricTestRunner::class)
class SectionScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** Taps the area of the city list (in the city section screen) named so. */
    private fun pickArea(name: String) {
        val city = startNext()
        val cities = city.findViewById<RecyclerView>(R.id.rvCitySection)
        await("cities") { (cities.adapter?.itemCount ?: 0) > 0 }
        val areas = HomeScreens.rows(cities).map { it.findViewById<RecyclerView>(R.id.rvAreaStation) }
            .flatMap { HomeScreens.rows(it) }
        areas.first { (it.findViewById<TextView>(R.id.tvStationName)).text == name }.performClick()
        assertTrue(city.isFinishing)
    }

    @Test fun picksBothCitiesAndHandsTheLineBack() {
        val screen = open("/module_travel/change_section", mapOf("formType" to 0,
            "startArea" to AreaBean("a2", "云城南站"), "endArea" to AreaBean("a1", "海州东站")))
        await("section areas") { server.requests("travel/section-areas").isNotEmpty() }
        var picked: TravelSection? = null
        LiveEventBus.get("travel_change_section", TravelSection::class.java).observeForever { picked = it }

        screen.findViewById<TextView>(R.id.tvStartStation).performClick()
        pickArea("海州东站")
        // the start picked, the end picker opens with the lines leaving from it
        pickArea("云城南站")
        assertEquals("海州东站区域", screen.findViewById<TextView>(R.id.tvStartStation).text.toString())
        assertEquals("云城南站区域", screen.findViewById<TextView>(R.id.tvEndStation).text.toString())

        screen.findViewById<TextView>(R.id.tvQueryStation).performClick()
        await("the line handed back") { picked != null }
        assertEquals("a1", picked!!.startArea.areaId)
        assertEquals("a2", picked!!.endArea.areaId)
        assertTrue(screen.isFinishing)
    }
}
