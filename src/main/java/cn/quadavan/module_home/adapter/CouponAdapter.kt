/*
 * Binds one coupon record per row into the given layout; each time a row is bound it writes the
 * texts and rebuilds the business-type labels.
 */
package cn.quadavan.module_home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.coupon.CouponRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The user's coupons (home_adapter_coupon): amount, name, rule, expiry, the businesses it serves; status 2 can be used. */
class CouponAdapter(layoutResId: Int) : BaseQuickAdapter<CouponRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CouponRecord) {
        holder.setText(R.id.tvCouponPrice, "¥${item.deductionPrice}")
        holder.setText(R.id.tvCouponTitle, item.couponName)
        // A positive fullPrice shows the spending threshold; otherwise the coupon's type name is
        // shown.
        holder.setText(R.id.tvCouponIntro, if (item.fullPrice > 0) "满${item.fullPrice}元可用" else item.couponTypeZh)
        holder.setText(R.id.tvExpiredDate, "有效期至${item.expireTime}")
        holder.setText(R.id.tvCouponRule, "使用规则")
        // Status 2 shows the use label. Any other status shows the record's reason, or a fallback
        // when the reason is null.
        holder.setText(R.id.tvUseCoupon, if (item.status == 2) "去使用" else (item.unDisableReason ?: "不可用"))
        val types = holder.getView<LinearLayout>(R.id.llCouponBizType)
        // Cleared first, because a reused row still holds the labels of the coupon it showed
        // before.
        types.removeAllViews()
        item.businessTypesZh.forEach { name ->
            types.addView(TextView(context).apply { text = name })
        }
    }
}
