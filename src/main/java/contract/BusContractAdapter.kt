package contract

import android.text.Html
import cn.quadavan.customer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The contracts to sign, each shown as its (HTML) text. */
class BusContractAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContract, Html.fromHtml(item))
    }
}
