package cn.quadavan.module_home.adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.coupon.CouponData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The coupon center's label for a coupon's state: 2 can be claimed, 3 is claimed (go use it). */
private fun optionText(status: Int) = when (status) {
    2 -> "立即领取"
    3 -> "去使用"
    else -> "已抢光"
}

private fun BaseViewHolder.bindCoupon(item: CouponData) {
    setText(R.id.tvCouponPrice, "¥${item.deduction}")
    setText(R.id.tvCouponIntro, item.couponName)
    setText(R.id.tvCouponNum, "剩余${item.num}张")
    setText(R.id.tvExpiredDate, "有效期至${item.expireDate}")
    setText(R.id.tvCouponOption, optionText(item.status))
}

/** The coupon center's row of today's coupons (home_adapter_today_coupon). */
class TodayCouponAdapter(layoutResId: Int) : BaseQuickAdapter<CouponData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CouponData) = holder.bindCoupon(item)
}

/** The coupon center's list of more coupons (home_adapter_more_coupon). */
class MoreCouponAdapter(layoutResId: Int) : BaseQuickAdapter<CouponData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CouponData) = holder.bindCoupon(item)
}
