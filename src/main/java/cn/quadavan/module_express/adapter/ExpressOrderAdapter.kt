/*
 * Fills each express order row from its record and builds a horizontal row of action buttons from
 * the record's button flags, invoice state and order type. A collapsed row shows only the first
 * three actions, in the order options() adds them, and item.isOpen shows them all. The "更多"/"收起"
 * toggle appears only when there are more than three actions. A button tap reaches itemClick with
 * the record and the chosen OrderOptionMenu, with no position.
 */
package cn.quadavan.module_express.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.adapter.OrderOptionAdapter
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The express order rows: title, type, state, from and to, pickup time, pay way and amount, the pay
 * deadline of an unpaid order, and the actions the server allows (the first three, or all once
 * the row is opened with "更多").
 */
class ExpressOrderAdapter(layoutResId: Int) : BaseQuickAdapter<ExpressOrderRecord, BaseViewHolder>(layoutResId) {
    var itemClick: ((ExpressOrderRecord, OrderOptionMenu) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ExpressOrderRecord) {
        // The deadline text is set for every row but stays visible only while payStatus is 0.
        holder.setText(R.id.tvExpressTitle, item.orderTitle)
            .setText(R.id.tvOrderType, item.orderTypeTxt)
            .setText(R.id.tvOrderStatus, item.orderStatusTxt)
            .setText(R.id.tvSendAddress, item.startAddress)
            .setText(R.id.tvConsigneeAddress, item.endAddress)
            .setText(R.id.tvDepartureTime, item.startPickUpTime)
            .setText(R.id.tvPayType, item.payMethodTxt)
            .setText(R.id.tvOrderPrice, "¥" + CommonUtils.formatMoney(item.shouldPayMoney))
            .setText(R.id.tvCancelTime, "请在${item.payTimeExpire}前支付")
            .setGone(R.id.tvCancelTime, item.payStatus != 0)
        val options = options(item)
        holder.setGone(R.id.llMoreOption, options.size <= 3)
            .setText(R.id.tvMoreTxt, if (item.isOpen) "收起" else "更多")
        val optionAdapter = OrderOptionAdapter()
        // The list is cut to three while closed: an order with pay, cancel, change and refund
        // shows pay, cancel and change, and refund waits until the row is opened. take(3) on a
        // shorter list keeps it whole.
        optionAdapter.setList(if (item.isOpen) options else options.take(3))
        // getItem reads the list actually handed to the nested adapter, so the position maps to
        // the shown button even when the row is collapsed.
        optionAdapter.setOnItemClickListener { _, _, position -> itemClick?.invoke(item, optionAdapter.getItem(position)) }
        holder.getView<RecyclerView>(R.id.rvOption).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = optionAdapter
        }
    }

    /** The actions the order's buttons allow, with the tab ids the list screen acts on. */
    private fun options(item: ExpressOrderRecord): List<OrderOptionMenu> {
        val btn = item.btnShowInfo
        val out = mutableListOf<OrderOptionMenu>()
        if (btn.payBtnIsShow) out.add(OrderOptionMenu("去支付", 0))
        if (btn.cancelBtnIsShow) out.add(OrderOptionMenu("取消订单", 7))
        if (btn.deleteBtnIsShow) out.add(OrderOptionMenu("删除订单", 6))
        if (btn.orderChangeBtnIsShow) out.add(OrderOptionMenu("改签", 1))
        if (btn.updateAddressBtnIsShow) out.add(OrderOptionMenu("修改地址", 2))
        if (btn.expressItineraryBtnIsShow) out.add(OrderOptionMenu("运输行程", 3))
        if (btn.updateGoodsInfoBtnIsShow) out.add(OrderOptionMenu("修改货物信息", 4))
        if (btn.refundBtnIsShow) out.add(OrderOptionMenu("申请退款", 5))
        if (btn.invoiceBtnIsShow && item.invoiceStatus == 0) out.add(OrderOptionMenu("申请发票", 8))
        if (item.invoiceStatus == 1) out.add(OrderOptionMenu("查看发票", 14))
        if (btn.complaintBtnIsShow) out.add(OrderOptionMenu("投诉", 10))
        // This action is added from orderType alone, not from the server flags, so it is always
        // the last action whenever orderType is not 1.
        if (item.orderType != 1) out.add(OrderOptionMenu("查看原订单", 12))
        return out
    }
}
