package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.candidate.CandidatePassenger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The passengers of a waitlist order: name, adult or child, the ID number masked, and a mark when it is given. */
class CandidatePassengerAdapter(layoutResId: Int) : BaseQuickAdapter<CandidatePassenger, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CandidatePassenger) {
        holder.setText(R.id.tvPassengerName, item.passengerName)
            .setText(R.id.tvPassengerType, if (item.passengerType == 2) "儿童" else "成人")
            .setText(R.id.tvPassengerIdCard, CommonUtils.encryptCardNum(item.certNum))
            .setGone(R.id.tvPassengerAuth, item.certNum.isEmpty())
    }
}
