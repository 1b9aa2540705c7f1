/*
 * Binds candidate order records to list rows. convert writes every text and visibility of a row
 * from one record, so a reused row keeps nothing from the record it showed before.
 */
package cn.quadavan.module_travel.adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.candidate.CandidateOrderRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The alternate (candidate) order rows: route, day and time span, passengers, price, state, pay and delete. */
class CandidateOrderAdapter(layoutResId: Int) : BaseQuickAdapter<CandidateOrderRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CandidateOrderRecord) {
        // Only arrangeType 2 reads as 拼车, and any other value as 候补. The menu strip hides only
        // when pay and delete are both off, so pay false with delete true hides 去支付 but keeps the
        // strip and 删除.
        holder.setText(R.id.tvLineAreaName, "${item.startArea} — ${item.endArea}")
            .setText(R.id.tvArrangeType, if (item.arrangeType == 2) "拼车" else "候补")
            .setText(R.id.tvDepartureDay, item.alternateDate)
            .setText(R.id.tvTimePeriod, "${item.alternateStartTime}-${item.alternateEndTime}")
            .setText(R.id.tvPassengerNum, "${item.passengerSize}人")
            .setText(R.id.tvOrderPrice, "¥" + CommonUtils.formatPrice(item.price))
            .setText(R.id.tvOrderStatus, item.alternateStatusTxt)
            .setText(R.id.tvOrderPay, "去支付")
            .setText(R.id.tvOrderDelete, "删除")
            .setGone(R.id.tvOrderPay, !item.btn.pay)
            .setGone(R.id.tvOrderDelete, !item.btn.delete)
            .setGone(R.id.llOptionMenu, !item.btn.pay && !item.btn.delete)
    }
}
