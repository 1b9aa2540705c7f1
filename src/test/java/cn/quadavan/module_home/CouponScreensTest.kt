package cn.quadavan.module_home

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.OldAppTesting.touch
import cn.quadavan.customer.R
import cn.quadavan.library_common.widget.Toolbar
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The coupon center and the user's coupons, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun couponCenterClaimsACoupon() {
        val screen = open("/module_home/coupon_center")
        awaitText(screen, "今日城际立减8元")
        awaitText(screen, "包车满300减30")
        val today = screen.findViewById<RecyclerView>(R.id.rvTodayCoupon)
        today.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The center reloads after the claim: the claimed coupon now says "去使用".
        awaitText(screen, "去使用")
        assertEquals(4, server.store.find("couponCenter", "id", "cc1").get("num").asInt)
        assertEquals(1, server.store.where("coupons") { it.get("source")?.asString == "center:cc1" }.size)
    }

    @Test fun mineCouponsListsUsableAndRedeemsACode() {
        server.store.add("coupons", com.google.gson.JsonParser.parseString("""{"id": "cp2", "userId": "u1", "name": "已过期立减3元",
            "couponType": "CASH", "deduction": 3.0, "fullAmount": 0.0, "expireTime": "2020-01-31", "status": 0}""").asJsonObject)
        val screen = open("/module_home/mine_coupon")
        awaitText(screen, "城际满50减10")
        assertFalse(HomeScreens.texts(screen).contains("已过期立减3元"))
        // The rule, with the one button that closes it.
        HomeScreens.tapChild(screen.findViewById(R.id.rvCoupon), 0, R.id.tvCouponRule)
        assertEquals(listOf("订单满50.0元可用", "我知道了"), HomeScreens.texts(HomeScreens.dialog()))
        ShadowDialog.getLatestDialog().dismiss()
        // The second tab, 不可用, lists the expired one only; back on 可用, the usable one again.
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        awaitText(screen, "已过期立减3元")
        assertFalse(HomeScreens.texts(screen).contains("城际满50减10"))
        tabs.getTabAt(0)!!.select()
        awaitText(screen, "城际满50减10")
        screen.findViewById<Toolbar>(R.id.toolbar).tvRight!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etRedeemCode).setText("WRONG")
        dialog.findViewById<TextView>(R.id.tvRedeem).performClick()
        // A code the server refuses (code -1) keeps the dialog open with its reason inline.
        await("inline error") { dialog.findViewById<TextView>(R.id.tvRedeemError).text == "兑换码不存在" }
        dialog.findViewById<EditText>(R.id.etRedeemCode).setText("QDV2024")
        dialog.findViewById<TextView>(R.id.tvRedeem).performClick()
        await("redeemed") { !dialog.isShowing }
        assertEquals(true, server.store.find("redeemCodes", "code", "QDV2024").get("used").asBoolean)
        assertEquals("兑换券立减5元", server.store.where("coupons") { it.get("source")?.asString == "redeem:QDV2024" }[0].get("name").asString)
    }

    /** On a phone, a finger on 我的优惠券's 不可用 tab lists the user's expired coupon. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun unusableTabTouchedListsAnExpiredCoupon() {
        fun coupon(id: String, name: String, expire: String) = server.store.add("coupons", com.google.gson.JsonParser.parseString(
            """{"id": "$id", "userId": "u1", "name": "$name", "couponType": "CASH", "deduction": 3.0, "fullAmount": 0.0, "expireTime": "$expire", "status": 0}""").asJsonObject)
        (2..4).forEach { coupon("cp$it", "城际立减${it}元", "2030-12-31") } // with cp1, more usable coupons than a screen holds
        coupon("cp5", "已过期立减3元", "2020-01-31")
        val screen = open("/module_home/mine_coupon")
        awaitText(screen, "城际满50减10")
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        cn.quadavan.customer.OldAppTesting.touch(tabs.getTabAt(1)!!.view)
        awaitText(screen, "已过期立减3元")
    }

    /** On a phone, a finger on 我的优惠券's 兑换 redeems a code; 兑换成功 shows and the coupon is listed. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun redeemTouchedInTheTitleBarListsTheCoupon() {
        val screen = open("/module_home/mine_coupon")
        awaitText(screen, "城际满50减10")
        touch(screen.findViewById<Toolbar>(R.id.toolbar).tvRight!!)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etRedeemCode).setText("QDV2024")
        touch(dialog.findViewById(R.id.tvRedeem))
        await("redeemed") { !dialog.isShowing }
        assertEquals(listOf("兑换成功"), HomeScreens.texts(HomeScreens.dialog()))
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        touch(tabs.getTabAt(1)!!.view)
        touch(tabs.getTabAt(0)!!.view)
        awaitText(screen, "兑换券立减5元")
    }

    /** A mistyped last character of the redeem code deleted again, a finger on 兑换 still redeems it. */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun redeemCodeWithItsTypoDeletedIsRedeemed() {
        val screen = open("/module_home/mine_coupon")
        awaitText(screen, "城际满50减10")
        touch(screen.findViewById<Toolbar>(R.id.toolbar).tvRight!!)
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<EditText>(R.id.etRedeemCode)
        code.setText("QDV2024X")
        code.text.delete(7, 8)
        touch(dialog.findViewById(R.id.tvRedeem))
        await("redeemed") { !dialog.isShowing }
        assertEquals(true, server.store.find("redeemCodes", "code", "QDV2024").get("used").asBoolean)
    }
}
