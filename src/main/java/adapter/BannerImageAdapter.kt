/*
 * Binds a list of image address strings to banner pages, one page per string, loading each into
 * the page's ImageView.
 */
package adapter

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A banner of pictures: one page per image address. */
class BannerImageAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item is the image address itself, handed to the common load extension for this
        // page's view.
        holder.getView<ImageView>(R.id.bannerImage).load(item)
    }
}
