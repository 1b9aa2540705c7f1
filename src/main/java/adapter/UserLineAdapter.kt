package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.UserLineBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The user's recent lines on the home page: start area, end area. */
class UserLineAdapter(layoutResId: Int) : BaseQuickAdapter<UserLineBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: UserLineBean) {
        holder.setText(R.id.tvStartStation, item.startAreaName)
        holder.setText(R.id.tvEndStation, item.endAreaName)
    }
}
