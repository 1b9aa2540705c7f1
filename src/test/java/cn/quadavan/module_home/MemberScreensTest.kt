package cn.quadavan.module_home

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import cn.quadavan.customer.R
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.module_home.HomeScreens.open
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
}
