/*
 * Binds car type choices to schedule filter chips. Each chip shows the type's name, and the chip
 * whose isSelect is true is marked both by its selected state and by an orange text color.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.CarTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A schedule list's car type chips: the type's name, the chosen one marked. */
class CarTypeAdapter : BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.res_adapter_schedule_filter) {
    override fun convert(holder: BaseViewHolder, item: CarTypeBean) {
        holder.setText(R.id.tvTitle, item.carTypeName)
        holder.getView<android.view.View>(R.id.tvTitle).isSelected = item.isSelect
        // The color is set on every bind, not only for the chosen chip, so a recycled chip loses a
        // previous item's highlight.
        holder.setTextColor(R.id.tvTitle, context.getColor(if (item.isSelect) R.color.color_FF761A else R.color.color_33))
    }
}
