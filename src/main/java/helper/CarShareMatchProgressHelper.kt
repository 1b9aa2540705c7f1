/*
 * Fills the match-progress layout from an order detail. It places the layout in the container and
 * derives a single step from the first scheduling's main driver and the order's final state. That
 * step then drives the progress bar, the status texts, three step icons and the driver card.
 */
package helper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.loadAvatar
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_travel.databinding.TravelLayoutCarShareMatchProgressBinding

/**
 * A shared charter's matching: matching (no main driver yet), driver matched (with the driver and
 * car), trip over (the order done). The status text, when given, follows the step.
 */
object CarShareMatchProgressHelper {
    fun bind(context: Context, status: TextView?, binding: TravelLayoutCarShareMatchProgressBinding, container: LinearLayout, orderDetail: SingleOrderDetailBean) {
        // Clearing first lets bind run again on the same container; adding binding.root while it
        // is still a child there would throw.
        container.removeAllViews()
        container.addView(binding.root)
        val main = orderDetail.scheduling.firstOrNull()?.mainInfo
        val matched = !main?.mainDriver.isNullOrEmpty()
        val over = orderDetail.finalOrderStates == 3
        // The final state wins: with finalOrderStates 3 but no driver, the step is 3 and the
        // driver card stays hidden. With a driver and any other state, the step is 2.
        val step = if (over) 3 else if (matched) 2 else 1
        binding.matchProgress.max = 3
        binding.matchProgress.progress = step
        binding.tvMatchStatus.text = when (step) {
            3 -> "行程已结束"
            2 -> "已匹配司机"
            else -> "正在为您匹配司机"
        }
        status?.text = "委托拼座包车(" + binding.tvMatchStatus.text + ")"
        // The icons tick cumulatively, so step 2 ticks the first two and leaves trip-over
        // unticked.
        binding.ivMatching.setImageResource(if (step >= 1) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        binding.ivMatchDriver.setImageResource(if (step >= 2) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        binding.ivTripOver.setImageResource(if (step >= 3) R.mipmap.icon_selected else R.mipmap.icon_unselected)
        binding.clDriverInfo.visibility = if (matched) View.VISIBLE else View.GONE
        if (matched) {
            // matched is true only when main and its mainDriver are non-null, so main is present
            // here.
            binding.tvDriverName.text = main!!.mainDriver
            binding.tvDriverVehicle.text = main.mainVehicle
            binding.ivDriverHead.loadAvatar(main.headImg, R.mipmap.icon_default_driver_img_big)
        }
        binding.tvMatchIntro.text = orderDetail.finalOrderStatesDes
        binding.tvCompanyMobile.text = orderDetail.agreementCompany ?: ""
    }
}
