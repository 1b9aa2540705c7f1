package cn.quadavan.module_home

import android.os.Looper
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_home.HomeScreens.await
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.texts
import cn.quadavan.module_home.ui.activity.HomePagerActivity
import cn.quadavan.module_home.ui.activity.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Reply
import storage.LiveDataObserver
import java.time.Duration

/** The start: the welcome screen's privacy terms, the key config from the server, the home pager. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = HomeScreens.startServer()

    @Before fun fresh() {
        LiveDataObserver.mmkv.removeValueForKey("policy_state")
        PayConfig.baiduMap = ""
    }

    /** The home tab keeps the section areas in memory (as for the process); the next test starts without. */
    @After fun stop() {
        server.stop()
        UiUtils.sectionArea = null
    }

    private fun welcome() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The config is loaded and decrypted; after the welcome's two seconds the home pager opens. */
    private fun awaitHomePager(): HomePagerActivity {
        await("key config") { PayConfig.baiduMap.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return HomeScreens.startNext() as HomePagerActivity
    }

    /** Taps the tab and lets the pager lay out its page (a second of frames). */
    private fun showTab(pager: HomePagerActivity, position: Int) {
        pager.initMenuClick(position)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test fun agreeLoadsTheConfigAndOpensTheHomePagerWithTheServersData() {
        server.store.add("coupons", com.google.gson.JsonParser.parseString("""{"id": "cp2", "userId": "u1", "name": "已过期立减3元",
            "couponType": "CASH", "deduction": 3.0, "fullAmount": 0.0, "expireTime": "2020-01-31", "status": 0}""").asJsonObject)
        welcome()
        tap(R.id.tvAgree)
        assertTrue(LiveDataObserver.mmkv.decodeBool("policy_state"))
        val pager = awaitHomePager()
        assertEquals("bd-ak-91e0", PayConfig.baiduMap)
        assertEquals(32, server.requests("home/config-data")[0].param("key").length)
        assertTrue(texts(pager).containsAll(listOf("首页", "我的订单", "个人中心")))
        // Home: the banner ad and the user's line.
        awaitText(pager, "城际出行八折")
        awaitText(pager, "海州东站")
        // Orders: the user's trips.
        showTab(pager, 1)
        awaitText(pager, "海州-云城")
        // Mine: the member info (once home's gift coupon is in).
        await("home gift") { server.store.where("coupons") { it.has("campaignId") }.isNotEmpty() }
        showTab(pager, 2)
        awaitText(pager, "林小舟")
        awaitText(pager, "黄金会员")
        // Its coupons as the coupon list's 可用 tab counts them: the seeded one and the home gift, not the expired one.
        await("coupon count") { pager.findViewById<android.widget.TextView>(R.id.tvMemberCoupon).text.toString() == "2" }
        // The member info was asked for with the saved login's token.
        assertEquals("u1-access", server.requests("mine/member-info")[0].header("authorization"))
        // Every request of the start was answered without a server error (the unpaid-order check too).
        assertEquals(200, server.requests("home/member-black")[0].status)
        assertEquals(emptyList<String>(), server.received.filter { it.status >= 500 }.map { it.path })
    }

    @Test fun nobodySignedInSeesNoOnesDataAndTheTokenRefreshEnds() {
        LoginCache.clear()
        welcome()
        tap(R.id.tvAgree)
        val pager = awaitHomePager()
        showTab(pager, 2)
        await("member info refused") { server.requests("mine/member-info").isNotEmpty() }
        // Nobody is signed in, so no refresh is asked for and the requests come to an end (a 401
        // asked for another refresh, without end).
        var count = -1
        var since = 0L
        await("the requests to end") {
            if (server.received.size != count) { count = server.received.size; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
        assertTrue(server.requests("login/refresh-token").isEmpty())
        assertFalse(texts(pager).contains("林小舟"))
    }

    @Test fun aCompanyMemberSeesItsCompanyOnTheMineTab() {
        server.store.find("users", "uid", "u1").add("companyIds", com.google.gson.JsonParser.parseString("[\"co1\"]"))
        welcome()
        tap(R.id.tvAgree)
        val pager = awaitHomePager()
        await("company info") { CompanyCache.getCompanyList().isNotEmpty() }
        assertEquals("co1", CompanyCache.getCompanyList()[0].id)
        showTab(pager, 2)
        awaitText(pager, "海州科技有限公司")
    }

    @Test fun disagreeClosesTheApp() {
        val screen = welcome()
        tap(R.id.tvDisagree)
        assertTrue(screen.isFinishing)
        assertFalse(LiveDataObserver.mmkv.decodeBool("policy_state"))
        assertTrue(server.requests("home/config-data").isEmpty())
    }

    @Test fun aFailedConfigShowsTheRetryDialogWhoseRetryQueriesAgain() {
        val real = server.route("POST", "home/config-data")
        var calls = 0
        server.on("POST", "home/config-data") { if (calls++ == 0) Reply.fail(500, "busy") else real.handle(it) }
        welcome()
        tap(R.id.tvAgree)
        await("retry dialog") { texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("获取配置信息失败") } }
        tap(R.id.tvSure)
        awaitHomePager()
        assertEquals(2, server.requests("home/config-data").size)
    }
}
