/*
 * Binds travel order rows and the action buttons under each one. convert reads the order's first
 * list item for most texts, then builds the allowed actions through options and shows them in a
 * fresh horizontal list. A tap on an action goes to the callback registered with setItemClick,
 * together with the row's record.
 */
package cn.quadavan.module_travel.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.adapter.OrderOptionAdapter
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.order.TravelOrderRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The travel order rows: type, state, time, route, seats and amount of the order's first item, the
 * parking space tip, and the actions the server allows (the first three, or all once the row is
 * opened with "更多").
 */
class OrderRecordAdapter(layoutResId: Int) : BaseQuickAdapter<TravelOrderRecord, BaseViewHolder>(layoutResId) {
    /**
     * Null until setItemClick runs; taps before that are dropped, because invoke is reached
     * through ?.
     */
    private var itemClick: ((TravelOrderRecord, OrderOptionMenu) -> Unit)? = null

    fun setItemClick(click: (TravelOrderRecord, OrderOptionMenu) -> Unit) {
        itemClick = click
    }

    override fun convert(holder: BaseViewHolder, item: TravelOrderRecord) {
        val vo = item.orderBizVo
        val first = vo.orderListItems.firstOrNull()
        // An order with no list items leaves each first-item text blank and the seat count empty
        // rather than failing. The pay deadline shows only for orderStatus 1 and stays visible but
        // empty when there is no first item. The parking tip needs both the flag and a non-null
        // state.
        holder.setText(R.id.tvOrderType, vo.orderName)
            .setText(R.id.tvOrderTypeLabel, first?.typeCodeName ?: "")
            .setText(R.id.tvOrderStatus, first?.showStatusName ?: "")
            .setText(R.id.tvDepartureTime, first?.departureTime ?: "")
            .setText(R.id.tvStartAddress, first?.startTitle ?: "")
            .setText(R.id.tvEndAddress, first?.endTitle ?: "")
            .setText(R.id.tvSeatName, first?.seatTitle ?: "")
            .setText(R.id.tvSeatNum, if (first == null) "" else "${first.seatNum}座")
            .setText(R.id.tvCarType, first?.carTypeTitle ?: "")
            .setText(R.id.tvOrderPrice, "¥" + CommonUtils.formatPrice(vo.payAmount))
            .setText(R.id.tvCancelTime, if (vo.orderStatus == 1 && first != null) "请在${first.autoCancelTime}前支付" else "")
            .setGone(R.id.tvCancelTime, vo.orderStatus != 1)
            .setGone(R.id.llParkSpaceNumber, !item.showParkingSpaceTip || item.parkingSpaceState == null)
            .setText(R.id.tvParkSpaceNumber, item.parkingSpaceState?.let { "${it.parkingSpaceNumber}号车位" } ?: "")

        val options = options(item)
        // Three or fewer actions fit without the toggle, so it hides. Four actions, for example,
        // show the first three with the toggle reading 更多 while closed, and all four with 收起 once
        // opened.
        holder.setGone(R.id.llMoreOption, options.size <= 3)
            .setText(R.id.tvMoreTxt, if (item.isOpen) "收起" else "更多")
        // A new adapter and layout manager are set on every bind, so a reused row's list always
        // matches this record and its click closure.
        val optionAdapter = OrderOptionAdapter()
        optionAdapter.setList(if (item.isOpen) options else options.take(3))
        // position indexes this row's own list, so the menu handed on is the one shown, whether
        // truncated or not.
        optionAdapter.setOnItemClickListener { _, _, position -> itemClick?.invoke(item, optionAdapter.getItem(position)) }
        holder.getView<RecyclerView>(R.id.rvOption).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = optionAdapter
        }
    }

    /** The actions the order's flags allow, with the tab ids the list screen acts on. */
    private fun options(item: TravelOrderRecord): List<OrderOptionMenu> {
        // The order of the checks below is the display order, which decides which three survive
        // truncation. Pay, refund, delete and trip flags, for example, give 去支付, 退票, 删除订单 and 行程单,
        // with 行程单 hidden until the row is opened.
        val out = mutableListOf<OrderOptionMenu>()
        if (item.payBtnIsShow) out.add(OrderOptionMenu("去支付", 0))
        if (item.modifyContactBtnIsShow) out.add(OrderOptionMenu("修改联系人", 3))
        if (item.modifyArrangeBtnIsShow) out.add(OrderOptionMenu("改签", 1))
        if (item.modifyAddressBtnIsShow) out.add(OrderOptionMenu("修改地址", 2))
        if (item.refundBtnIsShow) out.add(OrderOptionMenu("退票", 5))
        if (item.modifyPassengerBtnIsShow) out.add(OrderOptionMenu("修改乘车人", 4))
        if (item.cancelBtnIsShow) out.add(OrderOptionMenu("取消订单", 7))
        if (item.deleteBtnIsShow) out.add(OrderOptionMenu("删除订单", 6))
        // Apply needs both the flag and invoiceStatus 0, while view depends on status 1 alone, so
        // at most one invoice action appears.
        if (item.invoiceBtnIsShow && item.invoiceStatus == 0) out.add(OrderOptionMenu("申请发票", 8))
        if (item.invoiceStatus == 1) out.add(OrderOptionMenu("查看发票", 16))
        if (item.tripBtnIsShow) out.add(OrderOptionMenu("行程单", 9))
        if (item.complaintBtnIsShow) out.add(OrderOptionMenu("投诉", 10))
        if (item.commentBtnIsShow) out.add(OrderOptionMenu("去评价", 11))
        if (item.agreementBtnIsShow) out.add(OrderOptionMenu("查看协议", 14))
        if (item.vehicleLocationBtnIsShow) out.add(OrderOptionMenu("车辆位置", 20))
        return out
    }
}
