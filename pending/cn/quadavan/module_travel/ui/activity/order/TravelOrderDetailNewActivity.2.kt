package cn.quadavan.module_travel.ui.activity.order

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogPassengerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import listener.ConfirmClickListener
import cn.quadavan.library_common.router.ArouterNavigator
import optionadapter.OrderOptionTabAdapter
import orderadapter.OrderSectionDetailAdapter
import orderadapter.PassengerSelectAdapter
import cn.quadavan.library_common.utils.UiUtils
import widget.DialogClickListener
import widget.LineItemDecoration

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(),
    View.OnClickListener {

    /**
     * Must be assigned before any status, dialog or navigation method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderDetail: SingleOrderDetailBean
    private var startArea: AreaBean? = null
    private var endArea: AreaBean? = null

    private lateinit var orderSectionDetailAdapter: OrderSectionDetailAdapter

    private var isCarryChild = false

    private lateinit var optionTabAdapter: OrderOptionTabAdapter

    /**
     * All passengers of the order, the current selection, and the rest; the last two are rebuilt
     * each time a selection is confirmed.
     */
    private var orderPassengerList: MutableList<OrderPassenger> = arrayListOf()
    private var selectPassengerList: MutableList<OrderPassenger> = arrayListOf()
    private var unSelectPassengerList: MutableList<OrderPassenger> = arrayListOf()

    /**
     * Only states 2 and 3 on orders above 9 seats get fixed text; everything else shows
     * finalOrderStatesTxt unchanged.
     */
    private fun getOrderStatusName(): String {
        return when (orderDetail.finalOrderStates) {
            2 -> {
                if (orderDetail.seatTotalNum > 9) {
                    "待游玩"
                } else {
                    orderDetail.finalOrderStatesTxt
                }
            }
            3 -> {
                if (orderDetail.seatTotalNum > 9) {
                    "行程结束"
                } else {
                    orderDetail.finalOrderStatesTxt
                }
            }
            else -> orderDetail.finalOrderStatesTxt
        }
    }

    /**
     * 一日游的执行状态
     */
    private fun getTourFinalOrderStatesTxt(): String {
        val sb = StringBuilder()
        sb.append("一日游")
        // Status 2 gives "一日游预定成功". Codes -2, -3 and -4 all map to the same cancelled text, and
        // unknown codes fall back to the server text.
        when (orderDetail.finalOrderStates) {
            2 -> sb.append("预定成功")
            3 -> {
                sb.append("行程结束，期待再见")
            }
            5 -> sb.append("行程已变更")
            -1 -> sb.append("预约失败")
            -2, -3, -4 -> {
                sb.append("已取消")
            }
            else -> sb.append(orderDetail.finalOrderStatesTxt)
        }

        return sb.toString()
    }

    private fun goToChangeTicket(isCarryChild: Boolean) {
        // Assumes at least one contact and one section detail; an empty list throws
        // IndexOutOfBoundsException.
        val passengerBean = PassengerBean(
            name = orderDetail.contacts[0].name,
            phone = orderDetail.contacts[0].phone
        )
        if (!isCarryChild) {
            // Entries here are the same objects held in orderPassengerList, so zeroing
            // carryChildCount also changes them there, not just in this request.
            selectPassengerList.forEach { it.carryChildCount = 0 }
        }
        val changeTicket = ChangeTicket(
            orderNo = orderDetail.orderNo,
            arrangeSectionNo = orderDetail.orderArgSectionDetails[0].arrangeSectionNo,
            passengerList = selectPassengerList,
            contactUser = passengerBean,
            address = orderDetail.orderArgSectionDetails[0].orderDetailAddresses,
            departureTime = orderDetail.orderArgSectionDetails[0].departureTime,
            isSplice = true,
            couponId = orderDetail.couponId,
            orderPayType = orderDetail.orderPayType,
            isCarryChild = isCarryChild,
            isAll = (selectPassengerList.size == orderPassengerList.size),
            orderAgreements = orderDetail.orderAgreements ?: arrayListOf()
        )
        // Shared-car orders pick from bus schedules. All other types are limited to the first
        // section's line.
        if (orderDetail.orderBusinessType == "CAR_SHARE") {
            ArouterNavigator.navigate(
                this,
                "/module_travel/bus_schedule", mapOf(
                    "busType" to getBusType(),
                    "startArea" to startArea,
                    "endArea" to endArea,
                    "changeTicket" to changeTicket
                )
            )
        } else {
            ArouterNavigator.navigate(
                this,
                "/module_travel/single_schedule", mapOf(
                    "lineIds" to arrayListOf(orderDetail.orderArgSectionDetails[0].lineId),
                    "startArea" to startArea,
                    "endArea" to endArea,
                    "changeTicket" to changeTicket
                )
            )
        }
    }

    private fun goToRefundSeat(isHasChild: Boolean) {
        if (!isHasChild) {
            // Same shared objects as in goToChangeTicket: the zeroed child count also shows in
            // orderPassengerList.
            selectPassengerList.forEach { it.carryChildCount = 0 }
        }
        ArouterNavigator.navigate(
            this, "/module_travel/travel_refund_seat_new", mapOf(
                "orderNo" to orderDetail.orderNo,
                "travelOrderType" to if (orderDetail.seatTotalNum > 9) 1 else 0,
                "arrangeNo" to orderDetail.arrangeNo,
                "passengerList" to selectPassengerList,
                "unPassengerList" to unSelectPassengerList,
                "orderBusinessType" to orderDetail.orderBusinessType,
                "payType" to orderDetail.orderPayType
            )
        )
    }

    private fun initAdapter() {
        orderSectionDetailAdapter =
            OrderSectionDetailAdapter(R.layout.travel_adapter_order_section_detail_new)
        mVB.rvSection.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderSectionDetailAdapter
        }

        optionTabAdapter = OrderOptionTabAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                initOptionItemClick(adapter.data[position] as OrderOptionMenu)
            }
        }

        mVB.rvOptionTab.apply {
            // Option tabs flow left to right and wrap onto new rows when they run out of width.
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = optionTabAdapter
        }
    }

    private fun initChangeTicketDialog() {
        // Only the list is copied; the OrderPassenger objects are shared, so resetting isSelected
        // below also clears it on orderPassengerList entries.
        val passengerList: MutableList<OrderPassenger> = arrayListOf()
        orderPassengerList.forEach {
            passengerList.add(it)
        }

        // A single passenger skips the dialog. They are always fully selected, and the unselected
        // list is left empty.
        if (passengerList.size == 1) {
            isCarryChild = isCarryChildren()
            //单人使用默认全部改签
            selectPassengerList.clear()
            selectPassengerList.addAll(passengerList)

            unSelectPassengerList.clear()
            goToChangeTicket(isCarryChild)
            return
        }

        val context = mContext
        // Orders with more than 9 seats use "change booking" wording instead of "rebook"; 51, 58
        // and 142 use the same threshold, so change them together.
        val isChange = if (orderDetail.seatTotalNum > 9) true else false
        val orderBusinessType = orderDetail.orderBusinessType

        val onConfirmClick: (MutableList<OrderPassenger>, MutableList<OrderPassenger>) -> Unit =
            { selectList, unSelectList ->
                selectPassengerList.clear()
                selectPassengerList.addAll(selectList)

                unSelectPassengerList.clear()
                unSelectPassengerList.addAll(unSelectList)

                //有携童的情况下需要判断是否全改
                if (isCarryChildren() && selectList.size != passengerList.size) {
                    // With children aboard, a partial selection is routed to a confirmation dialog
                    // instead of navigating straight to the change.
                    showSeatHasCarryChildrenDialog(0)
                } else {
                    isCarryChild = isCarryChildren()
                    goToChangeTicket(isCarryChild)
                }
            }
        UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM).apply {
            val dialogBinding = TravelDialogPassengerBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            val title = if (isChange) "选择变更预订游客" else "选择改签座位"
            dialogBinding.tvTitle.text = title
            val confirmTxt = if (isChange) "确认变更预订" else "确认改签"
            dialogBinding.tvConfirm.text = confirmTxt

            passengerList.forEach {
                // Every dialog opens with nothing selected, whatever an earlier dialog left
                // behind.
                it.isSelected = false
            }
            val dialogPassengerAdapter = PassengerSelectAdapter(!isChange).apply {
                setList(passengerList)
                setOnItemClickListener { _, _, position ->
                    data[position].isSelected = !data[position].isSelected
                    notifyDataSetChanged()
                }
            }

            dialogBinding.rvPassenger.run {
                layoutManager = LinearLayoutManager(this.context)
                val itemDecoration =
                    LineItemDecoration(this.context).apply {
                        paint.setColor(this@run.context.getColor(R.color.color_EE))
                        dividerHeight = ArouterNavigator.dpToPx(1f)
                    }
                addItemDecoration(itemDecoration)
                adapter = dialogPassengerAdapter
            }

            dialogBinding.btnClose.setOnClickListener(DialogClickListener(this, 10))
            dialogBinding.btnCancel.setOnClickListener(DialogClickListener(this, 11))
            dialogBinding.tvConfirm.setOnClickListener(
                ConfirmClickListener(
                    passengerList, context, isChange,
                    orderBusinessType, onConfirmClick, this
                )
            )

            show()
        }
    }
}
