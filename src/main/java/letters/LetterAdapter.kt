package letters

import cn.quadavan.customer.R
import cn.quadavan.library_res.bean.LetterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The first-letter menu of a city list: each letter, the picked one marked. */
class LetterAdapter(layoutResId: Int) : BaseQuickAdapter<LetterBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: LetterBean) {
        holder.setText(R.id.tvLetterTitle, item.letter)
        holder.getView<android.widget.TextView>(R.id.tvLetterTitle).isSelected = item.isSelected
    }
}
