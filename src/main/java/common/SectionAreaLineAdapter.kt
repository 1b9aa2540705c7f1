package common

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.travel.SectionAreaLine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The other lines between the chosen start and end, by their areas. */
class SectionAreaLineAdapter : BaseQuickAdapter<SectionAreaLine, BaseViewHolder>(R.layout.home_adapter_section_area_line) {
    override fun convert(holder: BaseViewHolder, item: SectionAreaLine) {
        holder.setText(R.id.tvLineName, "${item.startArea.areaName}区域 - ${item.endArea.areaName}区域")
    }
}
