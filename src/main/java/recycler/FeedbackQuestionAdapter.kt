package recycler

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The pictures of a complaint by their addresses (home_adapter_complain_image without delete); [spacing] dp apart. */
class FeedbackQuestionAdapter(private val spacing: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_adapter_complain_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setGone(R.id.ivDelete, true)
        holder.itemView.setPadding(0, 0, spacing, spacing)
        ImageLoader.load(holder.getView<ImageView>(R.id.ivImage), item)
    }
}
