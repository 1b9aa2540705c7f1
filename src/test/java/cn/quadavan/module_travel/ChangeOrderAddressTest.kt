package cn.quadavan.module_travel

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Changing an order's pick-up address from its detail's more menu, and what the change costs. */
@RunWith(RobolectricTestRunner::class)
class ChangeOrderAddressTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /** The order's detail, loaded. */
    private fun openDetail(): Activity {
        val detail = open("/module_travel/travel_order_detail_NEW", mapOf("orderNum" to "T240502001", "fragmentOrder" to "0", "optionTab" to OrderOptionMenu()))
        awaitText(detail, "T240502001")
        return detail
    }

    /** The detail's bottom 合计. */
    private fun detailTotal() = openDetail().findViewById<TextView>(R.id.tvPayTotalPrice).text.toString()

    /** The seeded order's change screen, from its detail's more menu. */
    private fun openFromDetail() = changeFrom(openDetail())

    companion object {
        private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
        private val server get() = HomeScreens.server

        /** The seeded order T240502001 leaves so many hours from now. */
        fun departIn(hours: Long) {
            val time = LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
                .asJsonObject.addProperty("departureTime", time)
        }

        /** The detail's more menu, its 改地址 option: the change screen it opens once the server allows it. */
        fun changeFrom(detail: Activity): Activity {
            val asked = server.requests("order/modify-status").size
            ShadowDialog.getLatestDialog()?.dismiss()
            detail.findViewById<View>(R.id.tvMore).performClick()
            val pop = shadowOf(app).latestPopupWindow.contentView
            val options = pop.findViewById<RecyclerView>(R.id.rvOption).adapter as BaseQuickAdapter<*, *>
            options.getOnItemClickListener()!!.onItemClick(options, pop, options.data.indexOfFirst { (it as OrderOptionMenu).tabName == "改地址" })
            await("the change screen") { server.requests("order/modify-status").size > asked && shadowOf(app).peekNextStartedActivity() != null }
            return HomeScreens.startNext()
        }

        /** The schedule the screen has loaded (a tap before it only gives a toast). */
        private fun scheduleOf(screen: Activity) =
            screen.javaClass.getDeclaredField("scheduleDetail").apply { isAccessible = true }.get(screen)

        /** Picks a new pick-up point (in the fence) on the first address, as the map picker hands it back. */
        fun pickUpAt(screen: Activity, lat: Double, lng: Double, fence: String = "f1") {
            val list = screen.findViewById<RecyclerView>(R.id.rvAddress)
            await("addresses and schedule") { (list.adapter?.itemCount ?: 0) == 2 && scheduleOf(screen) != null }
            val rows = list.adapter as BaseQuickAdapter<*, *>
            rows.getOnItemClickListener()!!.onItemClick(rows, list, 0)
            await("the map picker") { shadowOf(app).peekNextStartedActivity() != null }
            assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("TravelAddressActivity"))
            val address = AddressBean(business = "海州市东区观澜路16号", province = "云南省", city = "海州市", district = "东区",
                address = "海州市东区观澜路16号", lat = lat, lng = lng, fenceId = fence)
            val item = Gson().fromJson("""{"itemGroup":"address","itemType":"start_address_fee","itemTitle":"上门接费用","itemAmount":"800","customCostItemDesc":""}""", OrderCostItemBean::class.java)
            val asked = server.requests("travel/change-address-cost").size
            LiveEventBus.get("travel_address_cost", AddressCost::class.java).post(AddressCost(address, item))
            // The map picker's answer is priced, then the change (the shuttle price comes first).
            val end = System.currentTimeMillis() + 30_000
            while (server.requests("travel/change-address-cost").size == asked && System.currentTimeMillis() < end) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
    }

    @Test fun aCheaperPickUpIsChangedAtOnceAndTheDifferenceRefunded() {
        departIn(30)
        val screen = openFromDetail()
        pickUpAt(screen, 25.06, 102.72)
        awaitText(screen, "费用差额：-2.00")
        // The row shows the new place's fee, no longer the old ￥10.00.
        assertTrue(texts(screen).contains("￥8.00"))
        screen.findViewById<View>(R.id.tvUpdate).performClick()
        await("changed") { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val address = server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.getAsJsonArray("orderDetailAddresses")[0].asJsonObject
        assertEquals("海州市东区观澜路16号", address["address"].asString)
        assertEquals(800, address["itemAmount"].asInt)
        // The order's total and its orders row's amount move by the difference too.
        assertEquals(listOf(9800, 9800), listOf(server.store.find("travelOrderDetails", "orderNo", "T240502001")["actualPrice"].asInt,
            server.store.where("travelOrders") { it["orderBizVo"].asJsonObject["orderNum"].asString == "T240502001" }[0]["orderBizVo"].asJsonObject["payAmount"].asInt))
        val supplement = server.store.list("supplements").last().asJsonObject
        assertEquals(-200, supplement["actualPrice"].asInt)
        assertEquals("已退款", supplement["fundStatusName"].asString)
        // Reopened, the row reads the new place's fee, and the detail's 合计 the new total.
        awaitText(openFromDetail(), "￥8.00")
        assertEquals("98.00", detailTotal())
    }

    @Test fun aDearerPickUpIsPaidFirstAndNoChangeCloseToDeparture() {
        departIn(30)
        val screen = openFromDetail()
        pickUpAt(screen, 25.065, 102.73)
        awaitText(screen, "费用差额：1.00")
        screen.findViewById<View>(R.id.tvUpdate).performClick()
        await("payment sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(server.requests("pay/simple-address-update").isEmpty())
        // WeChat: the change waits for its payment, which the stand-in leaves unpaid.
        HomeScreens.rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvPayment)).first { texts(it).contains("微信支付") }.performClick()
        await("prepay") { server.store.where("prepays") { it["amount"].asString == "1.00" }.isNotEmpty() }
        val waiting = server.store.list("supplements").last().asJsonObject
        assertEquals(listOf(1, 100), listOf(waiting["fundStatus"].asInt, waiting["actualPrice"].asInt))
        assertEquals("海州市东区望海路8号", server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.getAsJsonArray("orderDetailAddresses")[0].asJsonObject["address"].asString)

        screen.finish()
        departIn(1)
        val late = openFromDetail()
        pickUpAt(late, 25.06, 102.72)
        await("refused") { ShadowToast.getTextOfLatestToast() == "距出发不足2小时，不可修改地址" }
        assertTrue(texts(late).contains("费用差额：0.00"))
    }

    @Test fun anAddressWithoutSeatIdsIsPricedToo() {
        departIn(30)
        server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.getAsJsonArray("orderDetailAddresses").forEach { it.asJsonObject.remove("arrangeSeatIds") }
        val screen = openFromDetail()
        pickUpAt(screen, 25.06, 102.72)
        awaitText(screen, "费用差额：-2.00")
    }

    @Test fun aSectionWithoutDropOffFencesLeavesTheScreenFreeOnceThePickerOpens() {
        departIn(30)
        server.store.where("sectionFences") { it["fenceUseType"].asString.startsWith("end") }.forEach { server.store.remove("sectionFences", it) }
        val screen = openFromDetail()
        pickUpAt(screen, 25.06, 102.72)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test fun theCompanyPaysADearerPickUpOfAnOrderItPaidAndTheAddressChanges() {
        departIn(30)
        server.store.find("travelOrderDetails", "orderNo", "T240502001").addProperty("orderPayType", 6)
        // its pick-up's cost item as an order booked in the app keeps it: of the address's own type, not named 接送费
        server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderCostItems")[1].asJsonObject
            .apply { addProperty("itemType", "start_address_fee"); remove("itemTypeName") }
        server.store.find("users", "uid", "u1").add("companyIds", com.google.gson.JsonParser.parseString("[\"co1\"]"))
        // The home pager caches the company as the stand-in answers it: its pay password set (and,
        // notifications granted, starts no permission request in the way of the screens after it).
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        open("/module_home/home")
        await("company info") { cn.quadavan.library_common.cache.CompanyCache.getCompanyList().isNotEmpty() }
        val screen = openFromDetail()
        pickUpAt(screen, 25.065, 102.73)
        awaitText(screen, "费用差额：1.00")
        screen.findViewById<View>(R.id.tvUpdate).performClick()
        HomeScreens.companyPassword("123456")
        await("changed") { screen.isFinishing }
        val address = server.store.find("travelOrderDetails", "orderNo", "T240502001").getAsJsonArray("orderArgSectionDetails")[0]
            .asJsonObject.getAsJsonArray("orderDetailAddresses")[0].asJsonObject
        assertEquals("海州市东区观澜路16号", address["address"].asString)
        assertEquals("已支付", server.store.list("supplements").last().asJsonObject["fundStatusName"].asString)
        assertEquals(4999.0, server.store.find("companies", "id", "co1")["balance"].asDouble, 0.001)
        assertEquals("101.00", detailTotal())
    }
}
