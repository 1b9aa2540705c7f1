package adapter

import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A schedule's stops in the compact view's schedule dialog: each park with its time (the schedule's [departureTime] where a stop has none). */
class ClearUserLineCall(private val departureTime: String) :
    BaseQuickAdapter<ArrangeTripPark, BaseViewHolder>(R.layout.res_adapter_schedule_stopover) {
    override fun convert(holder: BaseViewHolder, item: ArrangeTripPark) {
        holder.setText(R.id.tvParkName, item.parkName)
        holder.setText(R.id.tvArrivalTime, CommonUtils.formatDate(item.departureTime.ifEmpty { departureTime }, "HH:mm"))
        holder.setGone(R.id.tvStopoverOff, true)
    }
}
