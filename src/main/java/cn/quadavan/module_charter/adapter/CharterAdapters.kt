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

/** The passenger and goods vehicle tabs (charter_adapter_tab_menu): the chosen one underlined. */
class TabMenuAdapter(layoutResId: Int) : BaseQuickAdapter<cn.quadavan.library_res.bean.TabMenu, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: cn.quadavan.library_res.bean.TabMenu) {
        holder.setText(R.id.tvTabName, item.tabName)
        holder.setVisible(R.id.viewTabIndicator, item.selected)
    }
}

/** The car types of the chosen tab (charter_adapter_car_type); the chosen one stands out. */
class CharterCarTypeAdapter(layoutResId: Int) : BaseQuickAdapter<cn.quadavan.module_api.bean.charter.CharterCarTypeBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: cn.quadavan.module_api.bean.charter.CharterCarTypeBean) {
        holder.setText(R.id.tvCarName, item.carTypeName)
        holder.setTextColorRes(R.id.tvCarName, if (item.isSelect) R.color.color_FF761A else R.color.color_33)
    }
}

/** One way, return or by the day (charter_adapter_type_menu). */
class CharterTypeMenuAdapter(layoutResId: Int) : BaseQuickAdapter<cn.quadavan.library_res.bean.TabMenu, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: cn.quadavan.library_res.bean.TabMenu) {
        holder.setText(R.id.tvTabMenu, item.tabName)
        holder.setTextColorRes(R.id.tvTabMenu, if (item.selected) R.color.color_FF761A else R.color.color_33)
    }
}

/** The passengers chosen for a charter (charter_adapter_selected_passenger), each with its delete mark. */
class PassengerAdapter(layoutResId: Int) : BaseQuickAdapter<cn.quadavan.module_api.bean.home.PassengerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: cn.quadavan.module_api.bean.home.PassengerBean) {
        holder.setText(R.id.tvPassengerName, item.userName)
        holder.setText(R.id.tvPassengerType, if (item.userType == 1) "成人" else "儿童")
        holder.setText(R.id.tvPassengerIdCard, cn.quadavan.library_common.utils.CommonUtils.encryptCardNum(item.idCard))
    }
}
