package cn.quadavan.module_home.adapter

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.TravelTypeItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

private fun BaseViewHolder.bindType(item: TravelTypeItem) {
    setText(R.id.tvTravelName, item.tabName)
    setImageResource(R.id.ivTravelImage, item.tabImage)
}

/** The invoice home's businesses to invoice (home_adapter_travel_type): icon and name. */
class TravelTypeAdapter(layoutResId: Int) : BaseQuickAdapter<TravelTypeItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TravelTypeItem) = holder.bindType(item)
}

/** The invoice home's services (home_adapter_invoice_service): icon and name. */
class InvoiceServiceAdapter(layoutResId: Int) : BaseQuickAdapter<TravelTypeItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TravelTypeItem) = holder.bindType(item)
}
