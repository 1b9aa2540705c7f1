/*
 * Checks the parcel insurance screen and the pet agent page under Robolectric against a local
 * server that is stopped after each test. The insurance test observes the LiveEventBus key the
 * screen posts its value on, then drives the price field through the quote, the cap, the minimum
 * and a confirmed value.
 */
package cn.quadavan.module_express

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.awaitText
import cn.quadavan.module_home.HomeScreens.open
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The parcel insurance screen (premium 0.5% rounded up, 1000 to 10000 insurable) and the pet agent page. */
@RunWith(RobolectricTestRunner::class)
class InsuranceScreensTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    @Test fun insuranceQuotesCapsAndHandsBackTheValue() {
        var posted: String? = null
        LiveEventBus.get("express_insurance_cost", String::class.java).observeForever { posted = it }
        // The goods screen passes the value insured so far.
        val screen = open("/module_express/express_insurance", mapOf("insuredCost" to "1500"))
        // 1500 × 0.5% is 7.5, which rounds up to 8.
        awaitText(screen, "8元")
        val price = screen.findViewById<EditText>(R.id.etGoodsPrice)
        price.setText("20000")
        // Typing over the cap clamps the field to 10000.
        assertEquals("10000", price.text.toString())
        // 10000 × 0.5% gives 50.
        awaitText(screen, "50元")
        price.setText("500")
        screen.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        screen.findViewById<TextView>(R.id.tvSureInsurance).performClick()
        // 500 is under the 1000 minimum, so confirming gives a toast and the screen stays open.
        assertEquals("保价金额最低1千元，最高1万元", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        price.setText("3000")
        screen.findViewById<TextView>(R.id.tvSureInsurance).performClick()
        // The insured value itself is posted, not the premium.
        HomeScreens.await("value handed back") { posted == "3000" }
        assertTrue(screen.isFinishing)
    }

    @Test fun petAgentPageCallsTheAgent() {
        val screen = open("/module_express/pet_express_agent")
        screen.findViewById<TextView>(R.id.tvCall).performClick()
        // The call button starts an activity whose data is a tel: URI.
        val call = org.robolectric.Shadows.shadowOf(screen.application).nextStartedActivity
        assertEquals("tel:13800000000", call?.data?.toString())
    }
}
