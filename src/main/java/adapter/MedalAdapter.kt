package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_travel.bean.DriverMedal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A driver's medals: the lit picture for a medal the driver holds, the grey one otherwise. */
class MedalAdapter(layoutResId: Int) : BaseQuickAdapter<DriverMedal, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DriverMedal) {
        holder.setText(R.id.tvMedalName, item.medalName)
        holder.setImageResource(R.id.ivMedal, if (item.isLightMedal) item.medalImageS else item.medalImageN)
    }
}
