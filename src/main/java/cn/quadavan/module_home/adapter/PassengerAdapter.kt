package cn.quadavan.module_home.adapter

import android.widget.ImageView
import cn.quadavan.customer.R
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_home.ui.activity.passenger.PassengerActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The passengers of the passenger screen (home_adapter_passenger_item): name, adult or child, masked
 * mobile and ID number, the badge of a passenger whose risk check holds; the option button deletes a deletable passenger or marks the picked ones.
 */
class PassengerAdapter(layoutResId: Int) : BaseQuickAdapter<PassengerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PassengerBean) {
        holder.setText(R.id.tvPassengerName, item.userName)
        holder.setText(R.id.tvPassengerType, if (item.userType == 1) "成人" else "儿童")
        holder.setText(R.id.tvPassengerMobile, item.hideMobile ?: item.mobile)
        holder.setText(R.id.tvPassengerIDCode, item.hideIdCard ?: item.idCard)
        holder.setGone(R.id.tvPassengerAuth, !item.riskIsEffective)
        // A deletable passenger's button deletes it: it shows the delete image, not the pick box, except where rows are picked (form types 1-8).
        val picking = ((context as? PassengerActivity)?.formType ?: 0) > 0
        holder.setImageResource(R.id.ivOption, if (item.isDelete && !picking) R.drawable.map_ic_delete else R.drawable.i2_passenger_option)
        holder.getView<ImageView>(R.id.ivOption).isSelected = item.isSelected
    }
}
