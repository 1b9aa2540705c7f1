/*
 * Opens the combined-discount screen with fixed booking extras and a varying coupon list. It
 * checks which coupon the screen preselects and what it posts on the travel_combine_discount_data
 * bus when confirmed. Each test registers an observer before tapping confirm, then polls until the
 * posted TravelCombineDiscount lands in a local variable.
 */
package cn.quadavan.module_travel

import android.widget.TextView
import cn.quadavan.customer.OldAppTesting
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_home.HomeScreens
import cn.quadavan.module_home.HomeScreens.open
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The discounts combined on a booking (platform offer, company, coupon), as the detail screens open it. */
@RunWith(RobolectricTestRunner::class)
class CombineDiscountTest {
    private val server = HomeScreens.startServer()

    @After fun stop() = server.stop()

    /**
     * The extras are fixed apart from the coupons: platform discount on with no activities, a
     * company discount of 3 passed while not selected, coupon discount on, and seat amount 8800.
     * Inside, open resolves to the imported HomeScreens.open, which takes a route and extras.
     */
    private fun open(coupons: List<TravelCoupon>) = open("/module_travel/travel_combine_discount", mapOf(
        "formType" to 1, "arrangeSectionNo" to "T101-20300601", "selectedSeatList" to ArrayList<ArrangeSectionSeat>(), "bizType" to "1",
        "isPlatformDiscountSelected" to true, "activityList" to ArrayList<ArrangeSectionActivity>(), "isCompanyDiscountSelected" to false,
        "companyDiscountPrice" to "3", "isChangeTicket" to false, "isAllChange" to false, "isCouponDiscountSelected" to true,
        "travelCouponBean" to TravelCouponBean(coupons.toMutableList()), "travelCoupon" to TravelCoupon(), "orderCouponId" to "", "seatAmount" to "8800"))

    @Test fun picksTheBiggestCouponAndHandsTheChoiceBack() {
        val screen = open(listOf(TravelCoupon(couponId = "c5", deductionPrice = 5.0, isActive = true),
            TravelCoupon(couponId = "c8", deductionPrice = 8.0, isActive = true)))
        // Between two active coupons of 5 and 8, the 8 is preselected, shown as -￥ followed by the
        // Double printed with one decimal.
        assertEquals("-￥8.0", screen.findViewById<TextView>(R.id.tvCouponInfo).text.toString())
        var picked: TravelCombineDiscount? = null
        // observeForever needs no lifecycle owner; registering before the tap makes sure the post
        // is caught.
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observeForever { picked = it }
        screen.findViewById<TextView>(R.id.tvSure).performClick()
        HomeScreens.await("discount") { picked != null }
        assertEquals("c8", picked!!.selectedCoupon!!.couponId)
        // Confirming closes the screen once the choice is posted.
        assertTrue(screen.isFinishing)
    }

    @Test fun theCouponPickedOnOpeningCountsInTheTotalHandedBack() {
        val screen = open(listOf(TravelCoupon(couponId = "c8", deductionPrice = 8.0, isActive = true)))
        var picked: TravelCombineDiscount? = null
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observeForever { picked = it }
        OldAppTesting.touch(screen.findViewById(R.id.tvSure))
        HomeScreens.await("discount") { picked != null }
        // With no activities and the company discount off, the handed-back total is the coupon's 8
        // alone, formatted with two decimals.
        assertEquals("8.00", picked!!.payTotalDiscountPrice)
    }

    @Test fun aCouponNotSharedWinsOnlyWhenItBeatsTheSharedOnePlusTheOtherDiscounts() {
        // 5 shared + 3 company (no platform offer here) = 8 beats a 7 not shared; a 12 not shared beats it.
        val shared = TravelCoupon(couponId = "c5", deductionPrice = 5.0, isActive = true)
        // c7 and c12 are built without isActive = true, which is what makes them the not-shared
        // coupons in this test.
        assertEquals("-￥5.0", open(listOf(shared, TravelCoupon(couponId = "c7", deductionPrice = 7.0))).findViewById<TextView>(R.id.tvCouponInfo).text.toString())
        val screen = open(listOf(shared, TravelCoupon(couponId = "c12", deductionPrice = 12.0)))
        assertEquals("-￥12.0", screen.findViewById<TextView>(R.id.tvCouponInfo).text.toString())
        // A coupon not shared turns the platform and company discounts off.
        var picked: TravelCombineDiscount? = null
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observeForever { picked = it }
        screen.findViewById<TextView>(R.id.tvSure).performClick()
        HomeScreens.await("discount") { picked != null }
        assertEquals(listOf(false, false, true), listOf(picked!!.isPlatformDiscountSelected, picked!!.isCompanyDiscountSelected, picked!!.isCouponDiscountSelected))
    }
}
