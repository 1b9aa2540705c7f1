/*
 * Binds each carpool record row: start and end addresses, state text, and a departure line built
 * from the record's date and start time.
 */
package cn.quadavan.module_travel.adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.candidate.CandidateOrderRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The carpool record rows: from, to, departure and the group's state. */
class CarpoolRecordAdapter(layoutResId: Int) : BaseQuickAdapter<CandidateOrderRecord, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CandidateOrderRecord) {
        // Departure joins the date and start time with one space; the end time is not shown.
        holder.setText(R.id.tvStartAddress, item.departureAddress)
            .setText(R.id.tvEndAddress, item.destinationAddress)
            .setText(R.id.tvGroupDepartureTime, "${item.alternateDate} ${item.alternateStartTime}")
            .setText(R.id.tvGroupStatus, item.alternateStatusTxt)
    }
}
