package cn.quadavan.module_map.dialog

import android.content.Context
import android.view.View
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_map.databinding.MapDialogNearDepartureBinding
import cn.quadavan.module_map.databinding.MapDialogTransferFenceIntroBinding
import com.bumptech.glide.Glide

/**
 * How the pick-up (formType 1) or drop-off price of an address was reached: the service, its price
 * and the server's account of it.
 */
fun showFeeDetailDialog(context: Context, formType: Int, fenceUseType: String?, item: OrderCostItemBean) {
    val service = when {
        fenceUseType == "start_path_way_fence" || fenceUseType == "end_path_way_fence" -> "沿途站点"
        formType == 1 -> "上门接"
        else -> "送到家"
    }
    showConfirmDialog(
        context,
        title = "费用说明",
        content = "$service：${item.itemTitle} ${CommonUtils.formatAmount(item.itemAmount.toInt())}元\n${item.amountCalculateDesc}",
        cancelText = "",
        confirmText = "我知道了"
    )
}

/**
 * Tells that the bus leaves too soon to come to the address: the callback hears 0 for keeping the
 * address (no pick-up) and, when the section has a park to go to (hasPark), 1 for going there.
 */
fun showDepartureTipDialog(context: Context, hasPark: Boolean, callback: (Int) -> Unit) {
    val dialog = createDialog(context, 0.8)
    val binding = MapDialogNearDepartureBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.tvContentTips.text = if (hasPark) "距发车时间较近，来不及到当前位置接您，您可以自行前往车场乘车"
    else "距发车时间较近，来不及到当前位置接您"
    binding.tvClose.text = "重选地址"
    binding.tvSure.text = "自行前往车场"
    binding.tvSure.visibility = if (hasPark) View.VISIBLE else View.GONE
    binding.tvClose.setOnClickListener {
        dialog.dismiss()
        callback(0)
    }
    binding.tvSure.setOnClickListener {
        dialog.dismiss()
        callback(1)
    }
    dialog.show()
}

/**
 * Tells that the picked address lies in a transfer fence: the passenger rides a transfer line
 * between the address and the park (type 0 boarding, 1 alighting) for about runTime minutes; the
 * introduction (its picture) opens on request. The callback hears 1 when the user goes on.
 */
fun showTransferIntroDialog(
    context: Context,
    type: Int,
    introImageUrl: String,
    address: String,
    parkName: String,
    runTime: String,
    callback: (Int) -> Unit
) {
    val dialog = createDialog(context, 0.85)
    val binding = MapDialogTransferFenceIntroBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.tvTransferTips.text = if (type == 0) "您选择的$address 为换乘上车点，将由换乘车辆送您到$parkName，约${runTime}分钟"
    else "您选择的$address 为换乘下车点，将在${parkName}换乘车辆送您到达，约${runTime}分钟"
    binding.tvTransferIntro.text = "换乘站点简介"
    binding.llTransferIntro.visibility = View.GONE
    binding.tvLookIntro.setOnClickListener {
        binding.llTransferIntro.visibility = View.VISIBLE
        Glide.with(context).load(introImageUrl).into(binding.ivTransferImage)
    }
    binding.tvBack.setOnClickListener {
        dialog.dismiss()
        callback(0)
    }
    binding.tvSure.setOnClickListener {
        dialog.dismiss()
        callback(1)
    }
    dialog.show()
}
