package cn.quadavan.module_travel

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.startNext
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.ui.activity.bus.SupplierImageGalleyActivity
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bus booking screens, each opened as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class BusScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun suppliersShowTheirCertificatesWhichOpenInTheGallery() {
        val screen = open("/module_travel/bus_supplier")
        val list = screen.findViewById<RecyclerView>(R.id.rvSupplier)
        await("suppliers") { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = HomeScreens.rows(list)
        assertEquals(listOf("海州捷运", "海州捷运客运有限公司", "调度电话 0510-88880001", "道路运输经营许可证", "营业执照"),
            HomeScreens.texts(rows[0]))
        rows[0].findViewById<LinearLayout>(R.id.llCertificate).getChildAt(0).performClick()
        val gallery = startNext() as SupplierImageGalleyActivity
        assertEquals("道路运输经营许可证", gallery.certificate.title)
        HomeScreens.awaitText(gallery, "道路运输经营许可证")
    }

    @Test fun seatMapPicksFreeSeatsAndHandsThemBack() {
        val no = "T101-" + LocalDate.now().plusDays(1).toString().replace("-", "")
        server.store.add("seats", JsonObject().apply { addProperty("arrangeSeatId", "$no-2") })
        val screen = open("/module_travel/bus_schedule_seat",
            mapOf("arrangeSectionNo" to no, "isCarryChild" to false, "selectedSeatList" to ArrayList<ArrangeSectionSeat>()))
        val map = screen.findViewById<RecyclerView>(R.id.rvScheduleSeat)
        await("seat map") { (map.adapter?.itemCount ?: 0) > 0 }
        // six seats in two columns of a three-column car grid, the third column empty
        assertEquals(9, map.adapter!!.itemCount)
        var picked: List<*>? = null
        LiveEventBus.get("bus_selected_seat", MutableList::class.java).observeForever { picked = it }
        HomeScreens.rows(map)[0].performClick()
        HomeScreens.rows(map)[1].performClick() // sold: stays unpicked
        HomeScreens.rows(map)[3].performClick()
        screen.findViewById<android.view.View>(R.id.tvSure).performClick()
        await("picked seats") { picked != null }
        assertEquals(listOf("1号座", "3号座"), picked!!.map { (it as ArrangeSectionSeat).arrangeSeatVO.seatName })
        assertTrue(screen.isFinishing)
    }
}
