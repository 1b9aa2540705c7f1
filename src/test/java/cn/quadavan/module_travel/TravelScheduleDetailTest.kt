package cn.quadavan.module_travel

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_home.HomeScreens.texts
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** A schedule's booking detail, as the schedule list opens it, through to an unpaid order. */
@RunWith(RobolectricTestRunner::class)
class TravelScheduleDetailTest {
    private val server = HomeScreens.startServer()
    private val seatRoute = "/module_travel/travel_schedule_seat"
    private var routes: MutableMap<String, RouteMeta>? = null

    @After fun stop() {
        routes?.remove(seatRoute)
        server.stop()
    }

    private val day = LocalDate.now().plusDays(1).toString()

    /** The 13:00 schedule's detail, opened from tomorrow's list; T102 gets T101's boarding and alighting fences. */
    private fun detail(): Activity {
        server.store.list("sectionFences").map { it.asJsonObject }.filter { it["arrangeNo"].asString == "T101" }.toList().forEach {
            server.store.add("sectionFences", it.deepCopy().apply {
                addProperty("arrangeSectionFenceId", "t" + it["arrangeSectionFenceId"].asString)
                addProperty("arrangeSectionNo", ""); addProperty("arrangeNo", "T102")
            })
        }
        val screen = open("/module_travel/travel_schedule_new", mapOf("formType" to 0, "lineIds" to arrayListOf("l1"),
            "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"), "isPetExpress" to false,
            "startParkId" to "", "endParkId" to "", "campusExpressType" to -1))
        val dates = screen.findViewById<RecyclerView>(R.id.rvCalendarDate)
        await("the date strip") { (dates.adapter?.itemCount ?: 0) > 1 }
        dates.scrollToPosition(1)
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        dates.layout(0, 0, 1080, 200)
        dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await("tomorrow's schedules") { server.requests("travel/single-schedules").any { it.param("startDatetime") == "$day 00:00:00" } && texts(screen).contains("13:00") }
        HomeScreens.tapRow(screen.findViewById(R.id.rvTravelSchedule), "13:00")
        return startNext()
    }

    @Test fun showsThePickedSchedule() {
        val detail = detail()
        await("the schedule") { texts(detail).contains("东站集散点") }
        assertEquals("T102-" + day.replace("-", ""), server.requests("travel/single-schedule-detail").last().param("arrangeSectionNo"))
        val date = LocalDate.parse(day)
        assertTrue(texts(detail).containsAll(listOf("%02d月%02d日 13:00出发".format(date.monthValue, date.dayOfMonth), "南站集散点", "全程约2小时30分钟")))
    }
}
