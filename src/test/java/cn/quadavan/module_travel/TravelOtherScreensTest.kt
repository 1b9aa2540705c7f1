/*
 * Robolectric tests that drive three travel screens against a local test server and check what
 * they show and which requests they send. The server is started for each test instance and stopped
 * after each test. The device position comes from the "baidu.location" system property. The tests
 * that use it set it before opening a screen and clear it in a finally block.
 */
package cn.quadavan.module_travel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The itinerary picture, the elderly mode and the nearby parks with their navigation. */
@RunWith(RobolectricTestRunner::class)
class TravelOtherScreensTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server and its own
     * recorded requests.
     */
    private val server = HomeScreens.startServer()

    /**
     * Stopping the server after every test keeps one test's server from answering the next test.
     */
    @After fun stop() = server.stop()

    /**
     * Robolectric's shadow of this application context is what grants the location permissions
     * below.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test fun theItineraryShowsTheOrdersPicture() {
        val screen = open("/module_travel/travel_itinerary", mapOf("formType" to 0, "orderNo" to "T240504001"))
        // The condition asks for exactly one itinerary request, so the check passes only while the
        // screen has asked once.
        await("itinerary") { server.requests("order/itinerary").size == 1 }
        assertTrue(server.requests("order/itinerary")[0].toString().isNotEmpty())
        assertTrue(texts(screen).contains("电子行程单"))
        // Here the server has no matching order, so the screen is expected to show 订单不存在 instead
        // of the itinerary.
        val unknown = open("/module_travel/travel_itinerary", mapOf("formType" to 0, "orderNo" to "T999"))
        awaitText(unknown, "订单不存在")
    }

    @Test fun elderlyModeFindsTheNearestParkAndNavigatesThere() {
        // The permissions are granted before the screen opens, so its first location request
        // already has them.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fixes fail at first (one a second), then give the position.
        System.setProperty("baidu.location", "none")
        try {
            val screen = open("/module_travel/elderly_model")
            val looper = shadowOf(android.os.Looper.getMainLooper())
            // Two seconds of looper time with "none" set lets the failing fixes run, about two at
            // one a second.
            looper.idleFor(java.time.Duration.ofSeconds(2))
            System.setProperty("baidu.location", "25.05,102.72")
            // After the position is set, one more second lets the next fix succeed.
            looper.idleFor(java.time.Duration.ofSeconds(1))
            awaitText(screen, "海州东站集散点")
            // Later fixes ask no more; 附近车场 asks once again.
            looper.idleFor(java.time.Duration.ofSeconds(3))
            screen.findViewById<View>(R.id.llNearbyPark).performClick()
            await("asked again") { server.requests("travel/retrieval-location").size >= 2 }
            // Both requests carry the latitude 25.05, which is the first half of "25.05,102.72",
            // so the clicked request uses the same position as the first one.
            assertEquals(listOf("25.05", "25.05"), server.requests("travel/retrieval-location").map { it.param("lat") })
            screen.findViewById<View>(R.id.llGoToPark).performClick()
            // The go-to-park click starts the next activity, and startNext returns it so its park
            // name can be read.
            val nav = HomeScreens.startNext()
            assertEquals("海州东站集散点", nav.findViewById<android.widget.TextView>(R.id.tvParkName).text.toString())
            nav.findViewById<View>(R.id.ivParkNav).performClick()
        } finally {
            // Clearing the property in finally keeps a failed assertion from leaving a position
            // set for later tests.
            System.clearProperty("baidu.location")
        }
    }

    @Test fun nearbyParksAreTheAreasParksNearestFirstAndOneIsPicked() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The position is set before the screen opens, so its first fix already succeeds.
        System.setProperty("baidu.location", "25.05,102.72")
        try {
            val screen = open("/module_travel/nearby_park", mapOf("formType" to 0, "areaId" to "a1", "lineIds" to arrayListOf("L1")))
            val list = screen.findViewById<RecyclerView>(R.id.rvNearbyPark)
            // At least two rows are needed before the order of the parks can be checked.
            await("parks") { (list.adapter?.itemCount ?: 0) >= 2 }
            val adapter = list.adapter as BaseQuickAdapter<*, *>
            assertEquals(listOf("海州东站", "海州北站"), adapter.data.map { (it as NearbyParkBean).parkName })
            var picked: List<*>? = null
            // The observer is registered before the click, so the list posted on "travel_park_id"
            // is caught in picked.
            LiveEventBus.get("travel_park_id", ArrayList::class.java).observeForever { picked = it }
            // Position 1 is 海州北站, the second park in the list, and its id is expected to come back
            // as "park3".
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
            assertEquals(listOf("park3"), picked)
            assertTrue(screen.isFinishing)
        } finally {
            System.clearProperty("baidu.location")
        }
    }
}
