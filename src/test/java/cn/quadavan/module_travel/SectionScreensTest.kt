/*
 * Drives the change-section screen. Tapping the start station opens the city section screen, and a
 * pick there fills the start and opens the end picker. The query button then posts the chosen line
 * on travel_change_section and finishes. pickArea walks the nested city and area lists of the
 * screen started last. The second test holds the section-areas reply behind a semaphore, to check
 * that a tap made before the areas arrive still opens just one picker.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.OldAppTesting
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider

/** Changing the section of a schedule search: start city, end city, then the line between them. */
@RunWith(RobolectricTestRunner::class)
class SectionScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** Touches the area named so where the city section screen shows it. */
    private fun pickArea(name: String) {
        val city = startNext()
        val cities = city.findViewById<RecyclerView>(R.id.rvCitySection)
        await("cities") { (cities.adapter?.itemCount ?: 0) > 0 }
        // Collects the area rows across every city's nested list. Only attached children are
        // visited, so the area must be laid out on screen, which the fixed screen size in @Config
        // provides.
        val areas = (0 until cities.childCount).map { cities.getChildAt(it).findViewById<RecyclerView>(R.id.rvAreaStation) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        OldAppTesting.touch(areas.first { (it.findViewById<TextView>(R.id.tvStationName)).text == name })
        // A pick finishes the city screen.
        assertTrue(city.isFinishing)
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun picksBothCitiesAndHandsTheLineBack() {
        val screen = open("/module_travel/change_section", mapOf("formType" to 0,
            "startArea" to AreaBean("a2", "云城南站"), "endArea" to AreaBean("a1", "海州东站")))
        await("section areas") { server.requests("travel/section-areas").isNotEmpty() }
        var picked: TravelSection? = null
        // observeForever needs no lifecycle owner; picked is set when the line is delivered.
        LiveEventBus.get("travel_change_section", TravelSection::class.java).observeForever { picked = it }

        screen.findViewById<TextView>(R.id.tvStartStation).performClick()
        // a station past 海州's first (海州港, its third, starts a combined line only)
        pickArea("海州高新区")
        // the start picked, the end picker opens with the lines leaving from it
        pickArea("云城空港")
        // The labels append 区域 to the picked area's name.
        assertEquals("海州高新区区域", screen.findViewById<TextView>(R.id.tvStartStation).text.toString())
        assertEquals("云城空港区域", screen.findViewById<TextView>(R.id.tvEndStation).text.toString())

        screen.findViewById<TextView>(R.id.tvQueryStation).performClick()
        await("the line handed back") { picked != null }
        // a9 and a10 are the server's ids for the two areas picked.
        assertEquals("a9", picked!!.startArea.areaId)
        assertEquals("a10", picked!!.endArea.areaId)
        assertTrue(screen.isFinishing)
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun theStartTappedBeforeTheAreasLandOpensItsPickerOnce() {
        // Keeps the original handler so the gated one can delegate to it.
        val areas = server.route("GET", "travel/section-areas")
        val gate = java.util.concurrent.Semaphore(0)
        // Each request blocks until a permit is released, or for at most ten seconds, and is then
        // answered as usual.
        server.on("GET", "travel/section-areas") { r -> gate.tryAcquire(10, java.util.concurrent.TimeUnit.SECONDS); areas.handle(r) }
        val screen = open("/module_travel/change_section", mapOf("formType" to 0,
            "startArea" to AreaBean("a2", "云城南站"), "endArea" to AreaBean("a1", "海州东站")))
        // The tap lands while the first areas request is still held.
        OldAppTesting.touch(screen.findViewById(R.id.tvStartStation))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // The first permit lets the pending reply through.
        gate.release()
        await("the start picker") { app.peekNextStartedActivity() != null }
        // A second permit lets a further request through too, and the pause gives any second
        // picker time to start before the count.
        gate.release()
        OldAppTesting.pause(1000)
        // Drains every started intent and counts the city section launches; exactly one is
        // expected.
        assertEquals(1, generateSequence { app.nextStartedActivity }.count { it.component!!.className.endsWith("CitySectionActivity") })
    }
}
