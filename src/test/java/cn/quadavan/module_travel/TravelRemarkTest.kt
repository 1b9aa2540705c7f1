/*
 * Robolectric test of the order remark screen. It opens the screen with one label already picked,
 * taps a custom label, confirms, and checks the labels handed back on LiveEventBus. The screen and
 * its requests go through a local test server that is started for each instance and stopped after
 * each test.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.open
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The order remark labels a booking screen opens with the labels already picked. */
@RunWith(RobolectricTestRunner::class)
class TravelRemarkTest {
    private val server = HomeScreens.startServer()

    /**
     * Stopping after every test keeps the next test's server separate.
     */
    @After fun stop() = server.stop()

    @Test fun keepsPickedLabelsAddsACustomOneAndHandsThemBack() {
        val picked = arrayListOf(OrderRemarkBean("需要联系我", "13900001111", 2, 0, 0))
        // The already picked list is passed in as the screen's "selectRemarkList" extra.
        val screen = open("/module_travel/travel_remark", mapOf("bizType" to 0, "selectRemarkList" to picked))
        val list = screen.findViewById<RecyclerView>(R.id.rvRemark)
        await("labels") { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = HomeScreens.rows(list)
        // Each row's first child is its label text. The picked label keeps its place among the
        // server's labels.
        assertEquals(listOf("携带大件行李", "需要联系我", "晕车请安排前排"), rows.map { (it as android.view.ViewGroup).getChildAt(0).let { v -> (v as TextView).text.toString() } })
        // A custom label is picked at once and shows its description.
        rows[2].performClick()
        assertTrue(HomeScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("晕车的乘客请提前告知司机") })
        var handed: List<*>? = null
        // The observer is registered before 确定 is tapped, so the posted list is caught.
        LiveEventBus.get("travel_remark_info", MutableList::class.java).observeForever { handed = it }
        screen.findViewById<TextView>(R.id.tvSure).performClick()
        // 携带大件行李 was never tapped, so only the preset label and the custom one come back, in the
        // order shown.
        assertEquals(listOf("需要联系我", "晕车请安排前排"), handed!!.map { (it as OrderRemarkBean).remarkLabel })
        assertTrue(screen.isFinishing)
    }
}
