/*
 * Drives the driver-comment screen in Robolectric against the fake server that HomeScreens starts,
 * then opens the driver info screen to see the saved comment counted. Each test instance starts
 * its own server and stop shuts it down after the test. The comment written through the screen is
 * read back from that server's store.
 */
package cn.quadavan.module_travel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_home.HomeScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Commenting on an order's driver, opened with the order number as the detail and the list open it. */
@RunWith(RobolectricTestRunner::class)
class OrderCommentTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun aScoreWithLabelsIsKeptOnceAndCountsForTheDriver() {
        val screen = open("/module_travel/travel_order_comment", mapOf("orderNo" to "T240504001"))
        val drivers = screen.findViewById<RecyclerView>(R.id.rvDriverComment)
        // The adapter fills only after the order's drivers load from the server, and this order
        // has one driver.
        await("drivers") { (drivers.adapter?.itemCount ?: 0) == 1 }
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        // Submitting before any score is chosen is refused with a toast that names the driver.
        await("refused") { ShadowToast.getTextOfLatestToast() == "请为王师傅评分" }

        HomeScreens.rows(drivers)[0].findViewById<View>(R.id.llScoreOptimal).performClick()
        // The row is fetched again after the score click instead of reusing the earlier view, so
        // the labels checked belong to the row as it is now.
        val row = HomeScreens.rows(drivers)[0]
        val labels = row.findViewById<android.view.ViewGroup>(R.id.warpLabel)
        assertEquals(3, labels.childCount)
        labels.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        await("kept") { ShadowToast.getTextOfLatestToast() == "评价成功" }
        // Once the comment is kept, the screen shows the repeat-comment text in place of another
        // submit.
        awaitText(screen, "请不要重复评价")
        val comment = server.store.list("orderComments")[0].asJsonObject
        // The top score option is saved as 5, and the first label's text becomes the first entry
        // of labelStr.
        assertEquals(5, comment["score"].asInt)
        assertEquals("准时", comment.getAsJsonArray("labelStr")[0].asString)

        val driver = open("/module_travel/travel_driver_info", mapOf("driverId" to "d1", "headImg" to "", "driverName" to "王师傅",
            "complainTime" to 0, "type" to arrayListOf<String>()))
        // In the driver info test this driver shows 4.5 and 准时 1, so these values show the new
        // five-star comment and its 准时 label counted in.
        awaitText(driver, "4.7")
        assertTrue(texts(driver).contains("准时 2"))
    }
}
