package cn.quadavan.module_travel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The combined line's screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner::class)
class CombineScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun moreSchedulesListTheDaysSchedulesAndHandTheOnePickedBack() {
        val day = LocalDate.now().plusDays(1).toString()
        val screen = open("/module_travel/combine_more_schedule", mapOf("startAreaId" to "a7", "endAreaId" to "a8",
            "combinationLineSectionId" to "cl1", "arrangeSectionNo" to "C401-" + day.replace("-", ""), "departureTime" to "$day 07:30:00"))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        await("schedules") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf(listOf("07:30", "海州港-云城东站联程", "余7座"), listOf("14:00", "海州港-云城东站联程", "余7座")),
            HomeScreens.rows(list).map { texts(it) })
        assertEquals("$day 00:00", server.requests("travel/combine-more-schedules").last().param("startDatetime"))
        var picked: String? = null
        LiveEventBus.get("combine_section_id", String::class.java).observeForever { picked = it }
        HomeScreens.rows(list)[1].performClick()
        screen.findViewById<View>(R.id.tvSure).performClick()
        assertEquals("C402-" + day.replace("-", ""), picked)
        assertTrue(screen.isFinishing)
    }
}
