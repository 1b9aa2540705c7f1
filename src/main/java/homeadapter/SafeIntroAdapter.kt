/*
 * Fills each safety-guarantee row with its item's image, title and explanation, with no click
 * handling or state of its own.
 */
package homeadapter

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.SafeIntroItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The safety centre's guarantees (home_adapter_safe_intro): picture, title and what it means. */
class SafeIntroAdapter(layoutResId: Int) : BaseQuickAdapter<SafeIntroItem, BaseViewHolder>(layoutResId) {
    /**
     * All three views are set on every bind, so a recycled row keeps nothing from its last item.
     */
    override fun convert(holder: BaseViewHolder, item: SafeIntroItem) {
        holder.setImageResource(R.id.ivIntroImage, item.safeImage)
        holder.setText(R.id.tvIntroTitle, item.safeTitle)
        holder.setText(R.id.tvIntroContent, item.safeIntro)
    }
}
