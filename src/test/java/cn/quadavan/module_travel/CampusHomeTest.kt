/*
 * Drives the campus express home screen under Robolectric against the server from
 * HomeScreens.startServer. Each test opens the screen by its route and waits with await until an
 * asynchronous answer fills a list. It then taps rows and compares the first text of each row. The
 * hot trip list, its park chips and the direction tabs are checked together. Further tests cover
 * the start-area picker, the schedule list a trip opens, a tap that races the area load, and the
 * filter dialog's reset.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_home.HomeScreens.texts
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The campus express home, as the home menu opens it: hot trips by direction and park, and its areas. */
@RunWith(RobolectricTestRunner::class)
class CampusHomeTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * store, and stop releases it afterwards.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * Reads only each row's first text, so every row is compared as one line.
     */
    private fun lines(list: RecyclerView) = HomeScreens.rows(list).map { texts(it)[0] }

    @Test fun hotTripsFilterByParkAndDirectionAndTheStartAreaIsPickedFromTheCampusAreas() {
        val home = open("/module_travel/campus_home")
        val trips = home.findViewById<RecyclerView>(R.id.idListRecycler)
        // The list fills only after the server answers; asserting earlier would see an empty
        // adapter.
        await("hot trips") { (trips.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("大学城东门 → 云城南站停车场", "大学城西门 → 云城北站停车场", "大学城东门 → 云城北站停车场"), lines(trips))
        val chips = home.findViewById<RecyclerView>(R.id.idFilterRecycler)
        assertEquals(listOf("全部", "大学城东门", "大学城西门"), lines(chips))
        // Row 1 is the first park chip after the "全部" chip, and it narrows the three trips to the
        // two starting at that park.
        HomeScreens.rows(chips)[1].performClick()
        assertEquals(listOf("大学城东门 → 云城南站停车场", "大学城东门 → 云城北站停车场"), lines(trips))
        // returning to school: its own trips and parks
        HomeScreens.rows(home.findViewById(R.id.idHotTravelRecycler))[1].performClick()
        assertEquals(listOf("云城南站停车场 → 大学城东门"), lines(trips))
        // The chips are rebuilt from the other direction's trips, so only one park remains beside
        // "全部".
        assertEquals(listOf("全部", "大学城东门"), lines(chips))

        // the leaving tab's start is one of the campus areas
        home.findViewById<android.view.View>(R.id.llStartStation).performClick()
        val city = startNext()
        val cities = city.findViewById<RecyclerView>(R.id.rvCitySection)
        await("campus areas") { (cities.adapter?.itemCount ?: 0) > 0 }
        // Each city section row becomes a set of its texts, so their order within the row does not
        // matter, and exactly one section is expected.
        assertEquals(listOf(setOf("海州", "海州大学城")), HomeScreens.rows(cities).map { texts(it).toSet() })
        // Taps the first area in the only section's nested list; the home's start label changes
        // asynchronously, hence the await.
        HomeScreens.rows(HomeScreens.rows(cities)[0].findViewById(R.id.rvAreaStation))[0].performClick()
        await("start area") { home.findViewById<TextView>(R.id.tvStartStation).text.toString() == "海州大学城区域" }
    }

    @Test fun aTappedHotTripListsItsSchedules() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val trips = open("/module_travel/campus_home").findViewById<RecyclerView>(R.id.idListRecycler)
        // a tap opens the trip's schedules once the campus lines are in
        await("the schedule list") { HomeScreens.tapRow(trips, "大学城西门 → 云城北站停车场"); shadowOf(app).peekNextStartedActivity() != null }
        val list = startNext()
        val schedules = list.findViewById<RecyclerView>(R.id.rvTravelSchedule)
        // Either the empty-state text or a filled adapter ends the wait, so a wrong outcome fails
        // on the assertions below rather than as a timeout.
        await("the day's schedules") { texts(list).contains("暂无行程") || (schedules.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // Rows without any text are dropped so only schedule rows are compared.
        val rows = HomeScreens.rows(schedules).map { texts(it) }.filter { it.isNotEmpty() }
        assertEquals(listOf("10:30"), rows.map { it[0] })
        assertTrue(rows[0].contains("￥50"))
        // listed under the campus line's chip, not the intercity cars'
        assertEquals(listOf("校园直通车"), HomeScreens.rows(list.findViewById(R.id.rvScheduleType)).map { texts(it)[0] })
    }

    @Test fun aStationTappedBeforeTheAreasCameOpensTheAreaPageOnce() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Keeps the server's own handler so the override below can delay it and then answer as
        // usual; route gives null for an unknown route, hence the !!.
        val areas = server.route("GET", "travel/campus-section-area")!!
        // the first answer waits for the tap, the tap's own comes half a second after it
        val gate = java.util.concurrent.CountDownLatch(1)
        // The first request blocks until the latch opens after the tap; once the count is zero,
        // each later request sleeps half a second, so the tap's request is answered after the
        // first.
        server.on("GET", "travel/campus-section-area") { if (gate.count > 0) gate.await() else Thread.sleep(500); areas.handle(it) }
        val home = open("/module_travel/campus_home")
        OldAppTesting.touch(home.findViewById(R.id.llStartStation))
        gate.countDown()
        // Two requests are expected: the screen's initial load and the one the tap sends.
        await("both answers") { server.requests("travel/campus-section-area").size == 2 }
        // Waits past the half-second delay so that a second start, if any, has happened before
        // counting.
        OldAppTesting.pause(500)
        // Drains every started activity; exactly one must have opened, although two answers
        // arrived.
        assertEquals(1, generateSequence { shadowOf(app).nextStartedActivity }.count())
    }

    @Test fun resetInTheFilterDialogShowsAllHotTripsAgain() {
        val home = open("/module_travel/campus_home")
        val trips = home.findViewById<RecyclerView>(R.id.idListRecycler)
        // Starts from all three trips, so the counts below compare against the full list.
        await("hot trips") { (trips.adapter?.itemCount ?: 0) == 3 }
        OldAppTesting.touch(HomeScreens.rowAt(home.findViewById(R.id.idFilterRecycler), 1))
        assertEquals(2, trips.adapter!!.itemCount)
        OldAppTesting.touch(home.findViewById(R.id.ivMoreFilter))
        OldAppTesting.touch(HomeScreens.dialog().findViewById(R.id.tvReset))
        // Reset clears the chip filter, so the count returns from 2 to 3.
        assertEquals(3, trips.adapter!!.itemCount)
    }
}
