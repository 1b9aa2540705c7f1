package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.CarParkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The park filter chips of a schedule list (res_adapter_schedule_filter); the chosen ones are marked. */
class ParkAdapter : BaseQuickAdapter<CarParkBean, BaseViewHolder>(R.layout.res_adapter_schedule_filter) {
    override fun convert(holder: BaseViewHolder, item: CarParkBean) {
        holder.setText(R.id.tvTitle, item.parkName)
        holder.getView<android.view.View>(R.id.tvTitle).isSelected = item.isSelect
        holder.setTextColor(R.id.tvTitle, context.getColor(if (item.isSelect) R.color.color_FF761A else R.color.color_33))
    }
}
