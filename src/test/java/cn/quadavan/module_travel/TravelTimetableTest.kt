/*
 * Opens the timetable route under Robolectric against a local test server started for each test.
 * Each test checks the day's schedule rows and the request the screen sent. Bookings are added to
 * the server's "seats" store before the screen opens. Each booking names a section as arrange
 * number, dash and yyyyMMdd, and the rows' seats-left counts come from how many bookings each
 * section has. The first test waits for rows, then checks them, the request's start time and that
 * a tap closes the screen. The second books every seat and waits for the empty-state text.
 */
package cn.quadavan.module_travel

import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The day's timetable between two areas, as the schedule search screen opens it. */
@RunWith(RobolectricTestRunner::class)
class TravelTimetableTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun showsTheDaysSchedulesWithSeatsLeftAndPicksOne() {
        // ISO yyyy-MM-dd, as the screen takes dayDate; only the section number drops the dashes.
        val day = LocalDate.now().plusDays(1).toString()
        // One seat of the 13:00 schedule is already booked that day.
        server.store.add("seats", JsonObject().apply { addProperty("arrangeSectionNo", "T102-" + day.replace("-", "")) })
        // The booking above gives only the section, with no seat id, yet it lowers the 13:00 row
        // from six seats left to five.
        val screen = open("/module_travel/travel_timetable", mapOf("startArea" to AreaBean("a1", "海州东站"),
            "endArea" to AreaBean("a2", "云城南站"), "scheduleType" to 0, "sellDateNum" to 5, "dayDate" to day,
            "startParkId" to "", "endParkId" to "", "campusExpressType" to -1))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        // Rows load asynchronously, so the test waits until the adapter has any.
        await("schedules") { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = HomeScreens.rows(list).map { HomeScreens.texts(it) }
        assertEquals(listOf(listOf("08:30", "东站 - 南站", "余6座", "￥88"), listOf("13:00", "东站 - 南站", "余5座", "￥88"),
            listOf("18:30", "东站 - 南站", "余6座", "￥98")), rows)
        // The request asks for the whole day, starting at its midnight.
        assertEquals("$day 00:00:00", server.requests("travel/single-schedules")[0].param("startDatetime"))
        // Tapping the 13:00 row picks it and closes the timetable.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test fun aDayWithEverySeatSoldSaysThereIsNoTrip() {
        val day = LocalDate.now().plusDays(1).toString()
        // Six bookings for each of the three sections, each of which showed six seats left, leave
        // none on any trip.
        for (no in listOf("T101", "T102", "T103")) repeat(6) {
            server.store.add("seats", JsonObject().apply { addProperty("arrangeSectionNo", "$no-" + day.replace("-", "")) })
        }
        val screen = open("/module_travel/travel_timetable", mapOf("startArea" to AreaBean("a1", "海州东站"),
            "endArea" to AreaBean("a2", "云城南站"), "scheduleType" to 0, "sellDateNum" to 5, "dayDate" to day,
            "startParkId" to "", "endParkId" to "", "campusExpressType" to -1))
        HomeScreens.awaitText(screen, "暂无行程数据")
    }
}
