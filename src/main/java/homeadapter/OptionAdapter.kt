package homeadapter

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.OptionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The filters of the complaint records (home_adapter_complain_option): icon and title, the picked one highlighted. */
class OptionAdapter(layoutResId: Int) : BaseQuickAdapter<OptionItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: OptionItem) {
        holder.setImageResource(R.id.ivImage, if (item.isSelect) item.itemImageS else item.itemImageN)
        holder.setText(R.id.tvTitle, item.itemTitle)
        holder.setTextColorRes(R.id.tvTitle, if (item.isSelect) R.color.color_FF761A else R.color.color_66)
    }
}
