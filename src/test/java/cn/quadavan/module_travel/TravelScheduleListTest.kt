/*
 * Robolectric tests of the schedule list between areas a1 and a2, opened with the extras the home
 * search passes. pickDay taps a day on the date strip after the first day's load has finished, so
 * that the earlier answer cannot overwrite it. book adds records to the test server's "seats"
 * store; judging by the expected counts, each record is a taken seat of one schedule on tomorrow's
 * date. The tests then check the rows, the filter sheet, the waitlist entry on sold-out schedules,
 * and the parcel tab's hand-off to the parcel order form.
 */
package cn.quadavan.module_travel

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.rows
import cn.quadavan.module_home.HomeScreens.texts
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The day's schedules between two areas, as the home's search opens them: filters, the waitlist prompt, parcels. */
@RunWith(RobolectricTestRunner::class)
class TravelScheduleListTest {
    /**
     * A new server for each test instance means the seats stored by one test never reach another.
     */
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * Tomorrow's date as an ISO string. Seat and section ids use it without its dashes.
     */
    private val day = LocalDate.now().plusDays(1).toString()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The list as the home opens it for a1 → a2, on tomorrow's date. */
    private fun tomorrowsList(): Activity = pickDay(openList(), 1)

    /**
     * These extras match what the home search hands to this route. Empty park ids and a
     * campusExpressType of -1 are passed as they stand.
     */
    private fun openList() = open("/module_travel/travel_schedule_new", mapOf("formType" to 0, "lineIds" to arrayListOf("l1"),
        "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"), "isPetExpress" to false,
        "startParkId" to "", "endParkId" to "", "campusExpressType" to -1))

    /** Taps the date strip's day at the position (0 is today) and waits for its schedules. */
    private fun pickDay(screen: Activity, position: Int): Activity {
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        await("today's answer") { texts(screen).none { it == "加载中..." } } // before the day's, or it would replace it
        // Scrolling alone does not create the view holder. Measuring and laying out at a fixed
        // 1080 by 200 does, so findViewHolderForAdapterPosition has a holder to return.
        dates.scrollToPosition(position)
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 1080, 200)
        dates.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The load text disappearing a second time marks the picked day's answer.
        await("the day's schedules") { texts(screen).none { it == "加载中..." } }
        return screen
    }

    private fun book(arrangeNo: String, seats: Int) = (1..seats).forEach {
        // Ids take the form arrangeNo-dayWithoutDashes-n, with n from 1 to seats. For example,
        // book("T102", 3) stores T102-…-1 through T102-…-3.
        server.store.add("seats", JsonObject().apply { addProperty("arrangeSeatId", "$arrangeNo-${day.replace("-", "")}-$it") })
    }

    @Test fun listsTheDaysSchedules() {
        val screen = tomorrowsList()
        // The list asks for the picked day starting at midnight.
        assertEquals("$day 00:00:00", server.requests("travel/single-schedules").last().param("startDatetime"))
        val list = screen.findViewById<RecyclerView>(R.id.rvTravelSchedule)
        await("the rows laid out") { rows(list).any { texts(it).isNotEmpty() } }
        // Rows with no text are left out, so only rows that are laid out get compared.
        val rows = rows(list).map { texts(it) }.filter { it.isNotEmpty() }
        // The first text of each row is its departure time. Tomorrow has three schedules.
        assertEquals(listOf("08:30", "13:00", "18:30"), rows.map { it[0] })
        assertTrue(rows[2].containsAll(listOf("七座商务", "余6座", "￥98")))
    }

    @Test fun theDateStripSpansTheSectionsSellingDays() {
        // A seven-day selling period for a1 → a2 is expected to give a date strip of seven days.
        server.store.add("preSellDays", JsonObject().apply { addProperty("startAreaId", "a1"); addProperty("endAreaId", "a2"); addProperty("days", 7) })
        val screen = openList()
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        await("seven days on sale") { dates.adapter?.itemCount == 7 }
        pickDay(screen, 6)
        // Position 6 is six days after today, and the request starts at that day's midnight.
        assertEquals("${LocalDate.now().plusDays(6)} 00:00:00", server.requests("travel/single-schedules").last().param("startDatetime"))
    }

    @Test fun theFilterSheetKeepsTheAfternoonSchedulesWithEnoughSeats() {
        book("T102", 3) // 13:00 has 3 of 6 seats left
        val screen = tomorrowsList()
        val list = screen.findViewById<RecyclerView>(R.id.rvTravelSchedule)
        HomeScreens.tapRow(screen.findViewById(R.id.rvDepartureTime), "下午")
        HomeScreens.tapRow(screen.findViewById(R.id.rvSurplusSeat), "4座以上")
        screen.findViewById<View>(R.id.tvFilterSure).performClick()
        // 下午 keeps only 13:00, and with 3 seats left it fails 4座以上, so no rows remain.
        assertEquals(listOf<List<String>>(), rows(list).map { texts(it) }.filter { it.isNotEmpty() })

        HomeScreens.tapRow(screen.findViewById(R.id.rvDepartureTime), "晚上")
        screen.findViewById<View>(R.id.tvFilterSure).performClick()
        // With 晚上 now tapped, only the 18:30 schedule passes.
        assertEquals(listOf("18:30"), rows(list).map { texts(it) }.filter { it.isNotEmpty() }.map { it[0] })

        screen.findViewById<View>(R.id.tvFilterReset).performClick()
        screen.findViewById<View>(R.id.tvFilterSure).performClick()
        // Resetting and confirming brings all three schedules back.
        assertEquals(3, rows(list).map { texts(it) }.filter { it.isNotEmpty() }.size)
    }

    @Test fun whenEverySeatIsGoneTheLastScheduleOffersTheWaitlist() {
        // Six taken seats on each schedule sells every schedule out.
        book("T101", 6); book("T102", 6); book("T103", 6)
        val screen = tomorrowsList()
        val list = screen.findViewById<RecyclerView>(R.id.rvTravelSchedule)
        val rows = rows(list)
        // Only the last row, 18:30, shows the waitlist entry.
        assertEquals(listOf(false, false, true), (0..2).map { rows[it].findViewById<View>(R.id.llCandidate).visibility == View.VISIBLE })

        HomeScreens.tapRow(list, "08:30")
        // A sold-out row gives this toast instead of opening its detail.
        assertEquals("抱歉，此行程座位已售罄，请选择其他时间段行程！", HomeScreens.toast())
        // The tap goes to the llCandidate view inside row 2, not to the row itself.
        HomeScreens.tapChild(list, 2, R.id.llCandidate)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("cn.quadavan.module_travel.ui.activity.candidate.TravelCandidateActivity", next.component!!.className)
        assertEquals(day, next.getStringExtra("dayDate"))
        // The waitlist screen gets the day as dayDate and an alternateType of 1.
        assertEquals(1, next.getIntExtra("alternateType", 0))
    }

    @Test fun theParcelTabOpensTheParcelOrderForm() {
        val screen = tomorrowsList()
        HomeScreens.tapRow(screen.findViewById(R.id.rvTabMenu), "同城快递")
        val list = screen.findViewById<RecyclerView>(R.id.rvExpressSchedule)
        // More than one row is needed before the parcel rows can be checked.
        await("parcel schedules") { (list.adapter?.itemCount ?: 0) > 1 }
        // The row's weight limit in kg, and the type tabs' lowest price in yuan (the schedules' 1800 fen).
        assertTrue(rows(list).flatMap { texts(it) }.contains("单票限重30kg"))
        assertTrue(rows(screen.findViewById(R.id.rvScheduleType)).flatMap { texts(it) }.contains("￥18起"))
        HomeScreens.tapRow(list, "23:50")
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity can still
        // take it on the next line.
        await("parcel order form") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals("cn.quadavan.module_express.ui.activity.express.ExpressScheduleDetailActivity", next.component!!.className)
        // getSerializableExtra is deprecated. The schedule passed on carries the section number
        // ES1 followed by the day without its dashes.
        @Suppress("DEPRECATION")
        assertEquals("ES1-" + day.replace("-", ""), (next.getSerializableExtra("scheduleDetail") as ExpressScheduleDetailBean).arrangeSectionNo)
    }
}
