package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A schedule's coupons (res_adapter_travel_coupon): amount, name, services, expiry, whether it
 * goes with the other discounts; a usable one ([isUsable]) can be picked, an unusable one says why.
 */
class TravelCouponAdapter(val isUsable: Boolean) :
    BaseQuickAdapter<TravelCoupon, BaseViewHolder>(R.layout.res_adapter_travel_coupon) {

    override fun convert(holder: BaseViewHolder, item: TravelCoupon) {
        holder.setText(R.id.tvCouponPrice, if (item.couponType == "2") "${item.deduction * 10}折" else "￥${item.deductionPrice}")
            .setText(R.id.tvCouponIntro, if (item.fullPrice > 0) "满${item.fullPrice}可用" else "无门槛")
            .setText(R.id.tvCouponTitle, item.couponName)
            .setText(R.id.tvExpiredDate, "有效期至${item.expireTime}")
            .setText(R.id.tvActiveDiscountState, if (item.isActive) "可与其他优惠同享" else "不与其他优惠同享")
            .setText(R.id.tvNotAvailableReason, item.unDisableReason)
            .setGone(R.id.llNotAvailableReason, isUsable)
            .setGone(R.id.ivCouponSelected, !isUsable)
            .setImageResource(R.id.ivCouponSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
    }
}
