package adapters

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.CampusHotTravelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The park chips that filter the hot campus trips: a leaving trip's start park, a returning trip's end park, the picked one marked. */
class CancelCallback(layoutResId: Int) : BaseQuickAdapter<CampusHotTravelBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CampusHotTravelBean) {
        holder.setText(R.id.tvTitle, if (item.campusExpressType == 1) item.endParkName else item.startParkName)
        holder.setTextColorRes(R.id.tvTitle, if (item.isSelected) R.color.color_FF761A else R.color.color_33)
        holder.getView<android.view.View>(R.id.tvTitle).isSelected = item.isSelected
    }
}
