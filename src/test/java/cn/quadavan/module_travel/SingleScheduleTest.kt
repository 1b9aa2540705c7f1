/*
 * Opens the single-schedule list with a ChangeTicket for rebooking tomorrow's 08:30 schedule. It
 * checks that the list asks for that order's day and shows its three schedules, that the booked
 * schedule is refused, and that another schedule sends a change check with the old and new section
 * numbers. Confirming the notice starts the schedule detail with the new section and the ticket
 * passed on. The second test fails the car-type request and checks that resetting the filter
 * leaves only the all option.
 */
package cn.quadavan.module_travel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.rows
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleDetailActivity
import cn.quadavan.customer.OldAppTesting
import server.Reply
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Rebooking: the order's line on the order's day, as the order detail opens it; a picked schedule
 * goes to the change check, whose notice, once confirmed, opens the schedule detail for the change.
 */
@RunWith(RobolectricTestRunner::class)
class SingleScheduleTest {
    private val server = HomeScreens.startServer()
    private val detail = "/module_travel/single_schedule_detail"

    @After fun stop() = server.stop()

    @Test fun listsTheOrdersDayAndChecksTheRebookingOfThePickedSchedule() {
        val day = LocalDate.now().plusDays(1).toString()
        // Section numbers join the schedule id with the day's digits in yyyyMMdd form.
        val booked = "T101-" + day.replace("-", "")
        // orderTime puts the booked trip at 08:30 that day, the first schedule listed.
        val ticket = ChangeTicket("O1", booked, listOf(), PassengerBean(userName = "张三"), listOf(), orderTime = "$day 08:30:00",
            isChange = true, orderCouponId = "", payType = 1, busAgreement = listOf())
        val screen = open("/module_travel/single_schedule", mapOf("lineIds" to arrayListOf("l1"),
            "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"), "changeTicket" to ticket))
        val list = screen.findViewById<RecyclerView>(R.id.rvSchedule)
        await("the order day's schedules") { (list.adapter?.itemCount ?: 0) == 3 }
        // The query starts at midnight of the order's day.
        assertEquals("$day 00:00:00", server.requests("travel/single-schedules").last().param("startDatetime"))
        // Each row's first text is its departure time.
        assertEquals(listOf("08:30", "13:00", "18:30"), rows(list).map { texts(it)[0] })

        HomeScreens.tapRow(list, "08:30") // the booked schedule itself: refused, only toasted
        await("the refused change") { HomeScreens.toast() == "请选择其他班次改签" }
        HomeScreens.tapRow(list, "13:00")
        // Two checks are expected by now, and the last one is for the 13:00 schedule.
        await("the change check") { server.requests("travel/change-ticket-tips").size == 2 }
        val body = server.requests("travel/change-ticket-tips").last().jsonObject()
        assertEquals(booked, body.get("arrangeSectionNo").asString)
        val picked = "T102-" + day.replace("-", "")
        // T102 is the 13:00 schedule's section for that day.
        assertEquals(picked, body.get("newArrangeSectionNo").asString)

        // The notice begins with the new day and time.
        await("the change notice") { texts(HomeScreens.dialog()).any { it.startsWith("您将改签至$day 13:00") } }
        HomeScreens.click(HomeScreens.dialog(), "确定")
        // Confirming starts TravelScheduleDetailActivity with the picked section and transferType
        // 0.
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(TravelScheduleDetailActivity::class.java.name, next.component!!.className)
        assertEquals(picked, next.getStringExtra("arrangeSectionNo"))
        assertEquals(0, next.getIntExtra("transferType", -1))
        // The ticket passed on is still marked a change and keeps the old section number.
        @Suppress("DEPRECATION") val change = next.getSerializableExtra("changeTicket") as ChangeTicket
        assertTrue(change.isChange)
        assertEquals(booked, change.arrangeSectionNo)
        // The end area is passed through from the list's extras.
        @Suppress("DEPRECATION") assertEquals("a2", (next.getSerializableExtra("endArea") as AreaBean).areaId)
    }

    @Test fun theFilterIsResetWhenTheCarTypesFailedToLoad() {
        // The car-type request answers with a 500 error.
        server.on("GET", "travel/car-types") { Reply.fail(500, "服务繁忙") }
        val day = LocalDate.now().plusDays(1).toString()
        val ticket = ChangeTicket("O1", "T101-" + day.replace("-", ""), listOf(), PassengerBean(userName = "张三"), listOf(), orderTime = "$day 08:30:00",
            isChange = true, orderCouponId = "", payType = 1, busAgreement = listOf())
        val screen = open("/module_travel/single_schedule", mapOf("lineIds" to arrayListOf("l1"),
            "startArea" to AreaBean("a1", "海州东站"), "endArea" to AreaBean("a2", "云城南站"), "changeTicket" to ticket))
        // Waits until the time options are shown and both filter lists have been requested.
        await("the filter's options") { (screen.findViewById<RecyclerView>(R.id.rvDepartureTime).adapter?.itemCount ?: 0) > 0
            && server.requests("travel/car-types").isNotEmpty() && server.requests("travel/car-parks").isNotEmpty() }
        // The pause lets the replies be applied before the filter is used.
        OldAppTesting.pause(500)
        // the filter drawer slides in only as frames are drawn, which nothing does here: its buttons are pressed
        screen.findViewById<View>(R.id.tvTravelFilter).performClick()
        screen.findViewById<View>(R.id.tvFilterReset).performClick()
        // After the reset, the car types hold only the 全部 entry.
        assertEquals(listOf("全部"), rows(screen.findViewById(R.id.rvCarType)).map { texts(it)[0] })
    }
}
