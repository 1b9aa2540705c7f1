/*
 * Sends each server answer of the bus schedule detail to its handler. The index given at
 * construction picks the branch. Some answers go to the activity's own initObserve methods, and
 * the rest go to handlers on its companion that take the activity as an argument. Index numbers do
 * not follow the order of the branches, and an unmatched index is ignored.
 */
package observer

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleDetailActivity
import cn.quadavan.module_travel.ui.activity.bus.BusScheduleDetailActivity.Companion as Handlers

/**
 * What the bus schedule detail does with each answer of the server, one per index: the schedule,
 * its fences, seat and address prices, the change cost, supplement order, ride reminders, company
 * pay checks, coupons, the prepay and the change agreement check (and their failures).
 */
@Suppress("UNCHECKED_CAST")
class ChangeFeeConfirmListener(private val activity: BusScheduleDetailActivity, private val index: Int) : (Any?) -> Unit {
    /**
     * Casts to a non-null type fail on a null value. Casts to a nullable type (the lists, the
     * coupon, the prepay and the agreement check) let null through to the handler.
     */
    override fun invoke(value: Any?) {
        when (index) {
            28 -> Handlers.applyScheduleDetail(activity, value as ScheduleDetailBean)
            10 -> Handlers.showScheduleError(activity, value as ErrorBean)
            // A null list stays null, and any other list is passed on as a fresh mutable copy.
            16 -> Handlers.showBusList(activity, (value as List<ExplainBean>?)?.toMutableList())
            17 -> Handlers.applySectionFence(activity, (value as List<SectionFenceBean>?)?.toMutableList())
            18 -> Handlers.handleFenceError(activity, value as ErrorBean)
            // Seat and address costs, with their errors, go to the activity's member methods
            // rather than to the companion handlers.
            19 -> activity.run { initObserveSeatCostResult(value as List<OrderCostItemBean>) }
            20 -> activity.run { initObserveSeatCostError(value as ErrorBean) }
            21 -> activity.run { initObserveAddressCostResult(value as List<OrderCostItemBean>) }
            22 -> activity.run { initObserveAddressCostError(value as ErrorBean) }
            // Index 0 is the change cost result, and index 1 is its failure.
            0 -> activity.run { initObserveChangeSeatCost(value as ChangeSeatCostBean) }
            1 -> Handlers.handleChangeSeatError(activity, value as ErrorBean)
            2 -> Handlers.showSupplementOrder(activity, value as SupplementOrderBean)
            3 -> Handlers.handleSupplementFailure(activity, value as ErrorBean)
            4 -> Handlers.setRideReminderData(activity, (value as List<TravelReminder>?)?.toMutableList())
            5 -> Handlers.clearRideReminder(activity, value as ErrorBean)
            6 -> Handlers.updateCompanyPaymentUsed(activity, value as CheckCompanyUseBean)
            7 -> Handlers.resetCompanyPaymentUsed(activity, value as ErrorBean)
            8 -> Handlers.handleCompanyPayCheck(activity, value as ErrorBean)
            // A null coupon is handed on as null. Index 11, not 10, is the coupon failure, because
            // 10 is the schedule error.
            9 -> Handlers.applyCoupon(activity, value as TravelCouponBean?)
            11 -> Handlers.clearCoupon(activity, value as ErrorBean)
            12 -> Handlers.handlePrepayResult(activity, value as OrderPrePayBean?)
            13 -> Handlers.handleOrderError(activity, value as ErrorBean)
            14 -> Handlers.handleChangeAgreement(activity, value as CheckChangeAgreementBean?)
            15 -> Handlers.handleAgreementError(activity, value as ErrorBean)
        }
    }
}
