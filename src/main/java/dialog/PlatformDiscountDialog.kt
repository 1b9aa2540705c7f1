/*
 * A bottom sheet lists the offers for a single choice, and the local variable picked holds the
 * current choice. On opening, each offer's isSelected is set by comparing its id with selected's.
 * A row tap moves the tick and picked, and only tvSure passes picked to callback. Closing with
 * ivClose leaves the caller's choice alone, though the isSelected flags on the passed offers may
 * have been rewritten.
 */
package dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.databinding.ResDialogArrangeDiscountBinding
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The schedule's platform offers (cash off, or points for cash) to pick one from; the chosen one is
 * handed back on confirm.
 */
object PlatformDiscountDialog {
    fun show(context: Context, selected: ArrangeSectionActivity?, activities: List<ArrangeSectionActivity>,
             callback: (ArrangeSectionActivity?) -> Unit) {
        val dialog = createDialog(context, 1.0, gravity = Gravity.BOTTOM)
        val binding = ResDialogArrangeDiscountBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Ticks the offer whose id matches the current choice, so the list opens showing it.
        activities.forEach { it.isSelected = it.arrangeSectionActivityId == selected?.arrangeSectionActivityId }
        // If no row is tapped before confirming, callback receives selected unchanged, which may
        // be null.
        var picked = selected
        // toMutableList copies the list but not the offers, so flags set through activities show
        // in the adapter's rows.
        val adapter = object : BaseQuickAdapter<ArrangeSectionActivity, BaseViewHolder>(R.layout.res_adapter_seat_activity, activities.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ArrangeSectionActivity) {
                holder.setText(R.id.tvActivityTitle, item.activityItemTitle)
                    .setText(R.id.tvActivityContent, item.activityItemUseRule)
                    .setText(R.id.tvDiscountPrice, "-￥" + if (item.activityTypeCode == "11") "${item.integral}" else CommonUtils.formatAmount(item.cashPrice))
                    .setImageResource(R.id.ivSelected, if (item.isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                    .setGone(R.id.etIntegral, true)
            }
        }
        adapter.setOnItemClickListener { a, _, position ->
            activities.forEachIndexed { i, it -> it.isSelected = i == position }
            picked = activities[position]
            a.notifyDataSetChanged()
        }
        binding.rvActivity.layoutManager = LinearLayoutManager(context)
        binding.rvActivity.adapter = adapter
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvSure.setOnClickListener {
            dialog.dismiss()
            callback(picked)
        }
        dialog.show()
    }
}
