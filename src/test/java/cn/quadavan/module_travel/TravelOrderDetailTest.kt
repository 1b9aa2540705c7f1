package cn.quadavan.module_travel

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A travel order's detail, opened from the order list as the app opens it, and what it leads to. */
@RunWith(RobolectricTestRunner::class)
class TravelOrderDetailTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** The order tab's travel list, then a tap on the order's row: the detail it opens. */
    private fun openFromList(orderNo: String): Activity {
        val fragment = ARouter.getInstance().build("/module_travel/order").navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTravelOrder)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        await("orders") { adapter.data.isNotEmpty() }
        val row = adapter.data.indexOfFirst { (it as cn.quadavan.module_api.bean.order.TravelOrderRecord).orderBizVo.orderNum == orderNo }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, row)
        return HomeScreens.startNext()
    }

    private fun departIn(hours: Long) {
        val time = LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.addProperty("departureTime", time)
    }

    private fun nextStarted() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    @Test fun theListOpensTheDetailWithItsSectionsPlanAndOptions() {
        departIn(30)
        val detail = openFromList("T240502001")
        awaitText(detail, "T240502001")
        assertTrue(texts(detail).containsAll(listOf("待出行", "请提前到达上车点", "138****5678", "100.00", "王师傅", "云A12345", "东站停车场", "退座")))
        assertTrue(texts(detail).any { it.contains("林小舟 1号座") })
        assertTrue(texts(detail).any { it.contains("上车点：海州市东区望海路8号") })
    }

    @Test fun theDetailLeadsToCostsDriverCarParkGuideAndRefund() {
        departIn(30)
        val detail = openFromList("T240502001")
        awaitText(detail, "T240502001")
        nextStarted()
        detail.findViewById<View>(R.id.tvOrderPrice).performClick()
        assertTrue(nextStarted().component!!.className.endsWith("OrderCostDetailActivity"))
        detail.findViewById<View>(R.id.ivMainLineDriverImg).performClick()
        nextStarted().let {
            assertTrue(it.component!!.className.endsWith("TravelDriverInfoActivity"))
            assertEquals("d1", it.getStringExtra("driverId"))
        }
        detail.findViewById<View>(R.id.tvMainLineLocation).performClick()
        nextStarted().let {
            assertTrue(it.component!!.className.endsWith("VehicleLocationActivity"))
            assertEquals("云A12345", (it.getSerializableExtra("vehicleGpsInfo") as VehicleGpsInfo).carLicenseNum)
        }
        detail.findViewById<View>(R.id.llMainLineParkGuiding).performClick()
        assertEquals("park1", nextStarted().getStringExtra("parkId"))

        // 退座: the seats to refund are picked, the first passenger here; the other stays.
        val tabs = detail.findViewById<RecyclerView>(R.id.rvOptionTab).adapter as BaseQuickAdapter<*, *>
        tabs.getOnItemClickListener()!!.onItemClick(tabs, detail.window.decorView, tabs.data.indexOfFirst { (it as cn.quadavan.library_res.bean.OrderOptionMenu).tabId == 5 })
        val seats = ShadowDialog.getLatestDialog()
        val rows = seats.findViewById<RecyclerView>(R.id.rvPassenger).adapter as BaseQuickAdapter<*, *>
        rows.getOnItemClickListener()!!.onItemClick(rows, seats.window!!.decorView, 0)
        seats.findViewById<View>(R.id.tvConfirm).performClick()
        nextStarted().let {
            assertTrue(it.component!!.className.endsWith("RefundSeatNewActivity"))
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("林小舟"), (it.getSerializableExtra("passengerList") as ArrayList<OrderPassenger>).map { p -> p.passengerName })
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("周一帆"), (it.getSerializableExtra("unPassengerList") as ArrayList<OrderPassenger>).map { p -> p.passengerName })
        }
    }

    @Test fun aNewContactPickedReachesTheServerAndTheDetailReloads() {
        departIn(30)
        val detail = openFromList("T240502001")
        awaitText(detail, "T240502001")
        LiveEventBus.get("contact_info", PassengerBean::class.java).post(PassengerBean(userName = "周一帆", mobile = "13987654321"))
        awaitText(detail, "139****4321")
        val contact = server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("contacts")[0].asJsonObject
        assertEquals("周一帆", contact["name"].asString)
    }

    @Test fun anUnpaidOrderPastItsTimeToPayIsCancelled() {
        val detail = openFromList("T240501001")
        awaitText(detail, "已取消")
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tvMore).visibility)
    }
}
