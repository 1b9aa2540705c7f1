package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A schedule's parks in the detail screens: each park's name and kind (上车 "up", 下车 "down",
 * else 途经); the stretch the passenger rides is marked.
 */
class StopoverAdapter : BaseQuickAdapter<ArrangeTripPark, BaseViewHolder>(R.layout.travel_adapter_schedule_detail_stopover) {
    override fun convert(holder: BaseViewHolder, item: ArrangeTripPark) {
        holder.setText(R.id.tvParkName, item.parkName)
            .setText(R.id.tvParkType, when (item.startType) {
                "up" -> "上车"
                "down" -> "下车"
                else -> "途经"
            })
            .setBackgroundColor(R.id.llLineParkBg, if (item.isShowLineBg) 0xFFFFF4E5.toInt() else 0xFFFFFFFF.toInt())
            .setGone(R.id.viewNormalType, item.isShowLineBg)
    }
}
