/*
 * Binds recommended attractions to rows that show the attraction's name and a single address line.
 */
package adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.RecommendedAttractionVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The tour's recommended attractions: name and address. */
class AttractionAdapter(layoutResId: Int) : BaseQuickAdapter<RecommendedAttractionVO, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RecommendedAttractionVO) {
        // The address line is the district followed directly by the street address, with nothing
        // between them.
        holder.setText(R.id.tvAttractionName, item.attractionName)
            .setText(R.id.tvAttractionAddress, item.district + item.attractionAddress)
    }
}
