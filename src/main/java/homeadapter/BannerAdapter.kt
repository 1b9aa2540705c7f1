package homeadapter

import android.widget.ImageView
import cn.quadavan.customer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A banner of the app's own pictures (drawable or mipmap resources), one a page. */
class BannerAdapter(layoutResId: Int) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.bannerImage).setImageResource(item)
    }
}
