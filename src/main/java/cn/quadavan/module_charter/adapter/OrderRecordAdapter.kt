/*
 * Fills each charter order row from its record and builds inside it a horizontal row of action
 * buttons picked from the record's button flags and invoice state. A button tap reaches itemClick
 * with the record, the chosen OptionMenu and the row's data index. The buttons and their nested
 * adapter are made anew on every bind, so a recycled row drops the previous order's buttons.
 */
package cn.quadavan.module_charter.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.charter.CharterOrderRecord
import cn.quadavan.module_charter.bean.OptionMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The charter order rows: kind, state, start time, from and to, price, the pay deadline of an
 * unpaid order, and the actions the server allows; itemClick gets the row, the action and its
 * position.
 */
class OrderRecordAdapter(layoutResId: Int) : BaseQuickAdapter<CharterOrderRecord, BaseViewHolder>(layoutResId) {
    var itemClick: ((CharterOrderRecord, OptionMenu, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CharterOrderRecord) {
        // Orders of orderType 1 show a fixed label in place of charterTypeTxt. The deadline line
        // shows only while payStatus is 0 and payExpireTime is set, and its text is empty when the
        // time is null.
        holder.setText(R.id.tvCharterOrderType, if (item.orderType == 1) "包车补单" else item.charterTypeTxt)
            .setText(R.id.tvOrderStatus, item.orderStatusTxt)
            .setText(R.id.tvDepartureTime, item.startTime)
            .setText(R.id.tvStartAddress, item.startAddress)
            .setText(R.id.tvEndAddress, item.endAddress)
            .setText(R.id.tvOrderPrice, "¥" + CommonUtils.formatMoney(item.orderPrice))
            .setText(R.id.tvExpireTime, item.payExpireTime?.let { "请在${it}前支付" } ?: "")
            .setGone(R.id.tvExpireTime, item.payStatus != 0 || item.payExpireTime == null)
        val options = options(item)
        holder.setGone(R.id.llOption, options.isEmpty())
        val optionAdapter = OptionAdapter()
        optionAdapter.setList(options)
        // The position is read when the button is tapped, not when the row is bound. The header
        // count is taken off so it indexes the data list: with one header, adapter position 3
        // gives 2.
        optionAdapter.setOnItemClickListener { _, _, position ->
            itemClick?.invoke(item, optionAdapter.getItem(position), holder.bindingAdapterPosition - headerLayoutCount)
        }
        holder.getView<RecyclerView>(R.id.rvOption).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = optionAdapter
        }
    }

    /** The actions the order's buttons allow, with the tab ids the list screen acts on. */
    private fun options(item: CharterOrderRecord): List<OptionMenu> {
        val btn = item.btnShowVo
        val out = mutableListOf<OptionMenu>()
        if (btn.payBtnIsShow) out.add(OptionMenu("去支付", 3))
        if (btn.cancelBtnIsShow) out.add(OptionMenu("取消订单", 4))
        if (btn.deleteBtnIsShow) out.add(OptionMenu("删除订单", 1))
        // The two invoice buttons exclude each other: opening needs the flag and invoiceStatus 0,
        // while viewing needs only invoiceStatus 1 and ignores the flag.
        if (btn.invoiceBtnIsShow && item.invoiceStatus == 0) out.add(OptionMenu("开具发票", 2))
        if (item.invoiceStatus == 1) out.add(OptionMenu("查看发票", 6))
        if (btn.itineraryBtnIsShow) out.add(OptionMenu("行程单", 5))
        if (btn.complaintBtnIsShow) out.add(OptionMenu("投诉", 0))
        return out
    }

    private class OptionAdapter : BaseQuickAdapter<OptionMenu, BaseViewHolder>(R.layout.charter_adapter_option_menu) {
        override fun convert(holder: BaseViewHolder, item: OptionMenu) {
            holder.setText(R.id.tvOptionTab, item.tabName)
        }
    }
}
