package cn.quadavan.module_charter.adapter

import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.charter.CharterTripBean
import cn.quadavan.module_charter.bean.OptionMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The drivers of a charter order's trips (charter_adapter_driver_car_info): name and car. */
class StationAreaSyncTask :
    BaseQuickAdapter<CharterTripBean, BaseViewHolder>(R.layout.charter_adapter_driver_car_info) {
    init {
        addChildClickViewIds(R.id.llCallDriver)
    }

    override fun convert(holder: BaseViewHolder, item: CharterTripBean) {
        holder.setText(R.id.tvDriverName, item.driverName)
        holder.setText(R.id.tvCarInfo, "${item.carTypeTxt} ${item.carLicenseNum}")
    }
}

/** The buttons under a charter order (charter_adapter_option_menu); [type] 1 is the detail screen. */
class CarpoolRecordListener(val type: Int) :
    BaseQuickAdapter<OptionMenu, BaseViewHolder>(R.layout.charter_adapter_option_menu) {
    override fun convert(holder: BaseViewHolder, item: OptionMenu) {
        holder.setText(R.id.tvOptionTab, item.tabName)
    }
}
