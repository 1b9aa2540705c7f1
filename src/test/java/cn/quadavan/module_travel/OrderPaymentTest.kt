/*
 * Opens the order payment route with the extras a booking screen passes, then checks the shown
 * total, the payment ways its adapter lists, and the result the screen hands back when pay is
 * tapped. Each test gets a fresh instance and so its own HomeScreens server, stopped after the
 * test. The ways helper reads the adapter's data rather than the rendered rows, so the checks see
 * titles and enabled flags directly.
 */
package cn.quadavan.module_travel

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.bean.PaymentType
import cn.quadavan.library_res.adapter.PaymentTypeAdapter
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment way picker the booking screens open before paying an order. */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * The cast fails with ClassCastException if rvPayment holds any adapter other than
     * PaymentTypeAdapter.
     */
    private fun ways(screen: Activity) =
        (screen.findViewById<RecyclerView>(R.id.rvPayment).adapter as PaymentTypeAdapter).data

    @Test fun picksWeChatAndHandsItBack() {
        // As the schedule detail screen opens it: the price to pay and no company discount.
        val screen = open("/module_travel/order_payment", mapOf("totalPrice" to "128.00", "discountPrice" to "0",
            "isBuyInsurance" to false, "isCompanyPaymentUsable" to false, "isDigitalWalletUsable" to false))
        assertEquals("128.00", screen.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
        assertEquals(listOf("微信支付", "支付宝支付"), ways(screen).map(PaymentType::paymentTitle))
        // No way is tapped first, so the screen hands back the way it has picked on opening.
        screen.findViewById<TextView>(R.id.tvPay).performClick()
        // The shadow exposes the result code and intent the screen set before finishing.
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(1, (result.resultIntent.getSerializableExtra("orderPayType") as OrderPaymentType).paymentTypeId)
    }

    @Test fun theTotalToPayReadsWithItsLabelAndCurrency() {
        val screen = open("/module_travel/order_payment", mapOf("totalPrice" to "171.00", "discountPrice" to "0",
            "isBuyInsurance" to false, "isCompanyPaymentUsable" to false, "isDigitalWalletUsable" to false))
        // The label, the currency sign and the amount come from separate views under llTotalPrice,
        // so the whole line only reads once their texts are joined.
        assertEquals("合计：￥171.00", HomeScreens.texts(screen.findViewById<android.view.View>(R.id.llTotalPrice)).joinToString(""))
    }

    @Test fun insuranceLeavesOnlyWeChatUsable() {
        val screen = open("/module_travel/order_payment", mapOf("totalPrice" to "128.00", "discountPrice" to "12",
            "isBuyInsurance" to true, "isCompanyPaymentUsable" to true, "isDigitalWalletUsable" to true))
        // Three ways are listed here, against two when company payment and wallet are unusable,
        // yet insurance leaves only the first one enabled.
        assertEquals(listOf(true, false, false), ways(screen).map(PaymentType::isEnable))
        // The company discount row shows because discountPrice is 12 rather than 0.
        assertEquals(android.view.View.VISIBLE, screen.findViewById<android.view.View>(R.id.llCompanyDiscount).visibility)
    }
}
