package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.order.CommentLabel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Comment rows in the layout given: a driver's praise labels with how often they were given
 * (CommentLabel).
 */
class CommentAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is CommentLabel -> holder.setText(R.id.tvLabel, "${item.labelName} ${item.totalTimes}")
        }
    }
}
