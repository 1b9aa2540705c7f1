package cn.quadavan.module_home

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import com.google.gson.Gson
import java.time.LocalDate
import cn.quadavan.module_home.HomeScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab's member screens that show fixed content or stored state. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun agreementsShowPlatformAgreementsOrLicences() {
        val agreements = open("/module_home/agreement_Licenses", mapOf("formType" to 0))
        assertTrue(texts(agreements).contains("平台协议"))
        assertEquals(View.GONE, agreements.findViewById<View>(R.id.llCertificateInfo).visibility)
        val licences = open("/module_home/agreement_Licenses", mapOf("formType" to 1))
        assertTrue(texts(licences).contains("证照信息"))
        assertEquals(View.VISIBLE, licences.findViewById<View>(R.id.llCertificateInfo).visibility)
    }

    @Test fun applyCompanyMemberDialsTheConsultNumber() {
        val screen = open("/module_home/apply_company_member")
        screen.findViewById<View>(R.id.tvCallConsultMobile).performClick()
        val dial = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000000", dial.dataString)
    }

    @Test fun companyPaySettingOffersSetOrChangeByResetState() {
        CompanyCache.saveCompanies(listOf(CompanyVo(id = "co1", name = "海州科技", isReset = 0, cooperationType = 1),
            CompanyVo(id = "co2", name = "云城物流", isReset = 1, cooperationType = 1)))
        val fresh = open("/module_home/company_pay_setting", mapOf("companyId" to "co1"))
        assertTrue(texts(fresh).contains("海州科技"))
        assertEquals(View.VISIBLE, fresh.findViewById<View>(R.id.tvSetPayPassword).visibility)
        assertEquals(View.GONE, fresh.findViewById<View>(R.id.tvChangePayPassword).visibility)
        val set = open("/module_home/company_pay_setting", mapOf("companyId" to "co2"))
        assertEquals(View.GONE, set.findViewById<View>(R.id.tvSetPayPassword).visibility)
        assertEquals(View.VISIBLE, set.findViewById<View>(R.id.tvForgotPayPassword).visibility)
    }

    /** The signed-in user as the Mine tab caches it from mine/member-info. */
    private fun cacheUser() = UserCache.saveUser(Gson().fromJson(server.store.find("users", "uid", "u1").toString(), UserBean::class.java))

    @Test fun integralShowsPointsAndOpensTheCode() {
        cacheUser()
        val screen = open("/module_home/home_integral")
        assertTrue(texts(screen).contains("320"))
        screen.findViewById<View>(R.id.tvLookCode).performClick()
        awaitText(HomeScreens.startNext(), "二维码有效期：2020-01-31")
    }

    @Test fun extensionCodeExtendsAnExpiredCode() {
        cacheUser()
        val screen = open("/module_home/extension_code")
        awaitText(screen, "二维码有效期：2020-01-31")
        assertTrue(texts(screen).contains("林小舟"))
        screen.findViewById<View>(R.id.tvRebuildCode).performClick()
        awaitText(screen, "二维码有效期：" + LocalDate.now().plusDays(30))
    }

    @Test fun integralRecordsByMonth() {
        val record = com.google.gson.JsonObject().apply {
            addProperty("userId", "u1"); addProperty("content", "完成城际出行"); addProperty("createTime", "${LocalDate.now()} 08:00:00")
            addProperty("isExp", 0); addProperty("num", 20); addProperty("balanceSnapshot", 340)
        }
        server.store.add("creditRecords", record)
        val screen = open("/module_home/integral_record")
        awaitText(screen, "余额 340")
        screen.findViewById<View>(R.id.tvDate).performClick()
        val months = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val lastMonth = java.time.YearMonth.now().minusMonths(1)
        HomeScreens.texts(months.window!!.decorView).let { assertEquals(12, it.size) }
        (months.window!!.decorView as android.view.ViewGroup).let { root ->
            fun find(v: View): View? = if (v is android.widget.TextView && v.text.startsWith("${lastMonth.year}年")
                && v.text.contains("%02d月".format(lastMonth.monthValue))) v
                else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            find(root)!!.performClick()
        }
        awaitText(screen, "暂无数据")
        assertEquals(lastMonth.atDay(1).toString(), server.requests("mine/credit-records").last().param("startTime"))
    }

    @Test fun memberCentreShowsTheMemberAndANewVersion() {
        val screen = open("/module_home/member_centre")
        awaitText(screen, "林小舟")
        assertTrue(texts(screen).contains("绑定手机号:138****5678"))
        HomeScreens.await("new version") { screen.findViewById<View>(R.id.ivNewVersion).visibility == View.VISIBLE }
        // The member info it loaded is cached for the other member screens.
        assertEquals("u1", UserCache.getUser()!!.uid)
    }

    @Test fun travelTutorialPagesAndItsLastButton() {
        val screen = open("/module_home/travel_tutorial")
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        assertEquals(6, pager.adapter!!.count)
        pager.currentItem = 5
        HomeScreens.await("page 6") { pager.currentItem == 5 }
        val dots = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvIndicator).adapter
            as cn.quadavan.module_home.adapter.IndicatorAdapter
        assertEquals(listOf(false, false, false, false, false, true), dots.data.map { it.isSelected })
        var toHome = false
        com.jeremyliao.liveeventbus.LiveEventBus.get("mine_travel_home", Boolean::class.javaObjectType).observeForever { toHome = it }
        screen.findViewById<View>(R.id.ivButton).performClick()
        HomeScreens.await("home") { toHome }
        assertTrue(screen.isFinishing)
    }

    @Test fun companyNoticesCloseOnTheirButton() {
        val complete = open("/module_home/apply_company_complete")
        complete.findViewById<View>(R.id.tvBackHome).performClick()
        assertTrue(complete.isFinishing)
        val forgot = open("/module_home/company_forgot_pay_password")
        forgot.findViewById<View>(R.id.tvKnow).performClick()
        assertTrue(forgot.isFinishing)
    }

    @Test fun cancelAccountIsRefusedWhileAnOrderIsOpen() {
        server.store.add("orders", com.google.gson.JsonObject().apply {
            addProperty("userId", "u1"); addProperty("orderNo", "T1001"); addProperty("status", "PAID")
        })
        val screen = open("/module_home/cancel_account")
        screen.findViewById<View>(R.id.tvCancel).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        HomeScreens.await("refusal") { screen.findViewById<View>(R.id.tvOrderTitle).isShown }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvInvoiceTitle).visibility)
        assertEquals("u1", server.store.find("tokens", "access_token", "u1-access").get("uid").asString)
    }

    @Test fun accountStatusWithdrawsTheClosing() {
        server.store.find("users", "uid", "u1").add("accountStatus", com.google.gson.JsonParser.parseString(
            """{"applyCloseAccountId":"ca9","applyAccountTime":"2024-05-01","applyAccountCompleteTime":"2024-05-08"}"""))
        val screen = open("/module_home/account_status",
            mapOf("data" to server.store.find("users", "uid", "u1").get("accountStatus").toString()))
        assertTrue(texts(screen).containsAll(listOf("2024-05-01", "2024-05-08")))
        screen.findViewById<View>(R.id.tvLogin).performClick()
        HomeScreens.await("withdrawn") { !server.store.find("users", "uid", "u1").has("accountStatus") }
    }
}
