/*
 * Binds one points record per row and derives the label and the sign of the amount from the
 * record.
 */
package cn.quadavan.module_home.adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.IntegralRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The credit records (home_adapter_integral_record): what earned or spent points, when, how many, the balance after. */
class IntegralRecordAdapter(layoutResId: Int) : BaseQuickAdapter<IntegralRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: IntegralRecord) {
        holder.setText(R.id.tvIntegralDesc, item.content)
        holder.setText(R.id.tvIntegralDate, item.createTime)
        // Expiry (isExp 1) takes precedence. Otherwise num of 0 or more reads as earned, and below
        // 0 as spent.
        holder.setText(R.id.tvIntegralType, if (item.isExp == 1) "已过期" else if (item.num >= 0) "获得" else "使用")
        // Zero and positive amounts get a plus sign, so 5 shows "+5" and 0 shows "+0"; negative
        // amounts already carry a minus, so -3 shows "-3".
        holder.setText(R.id.tvIntegralNum, if (item.num >= 0) "+${item.num}" else item.num.toString())
        holder.setText(R.id.tvIntegralBalance, "余额 ${item.balanceSnapshot}")
    }
}
