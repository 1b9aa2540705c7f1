package cn.quadavan.module_home

import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coupon center and the user's coupons, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun couponCenterClaimsACoupon() {
        val screen = open("/module_home/coupon_center")
        awaitText(screen, "今日城际立减8元")
        awaitText(screen, "包车满300减30")
        val today = screen.findViewById<RecyclerView>(cn.quadavan.customer.R.id.rvTodayCoupon)
        today.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The center reloads after the claim: the claimed coupon now says "去使用".
        awaitText(screen, "去使用")
        assertEquals(4, server.store.find("couponCenter", "id", "cc1").get("num").asInt)
        assertEquals(1, server.store.where("coupons") { it.get("source")?.asString == "center:cc1" }.size)
    }
}
