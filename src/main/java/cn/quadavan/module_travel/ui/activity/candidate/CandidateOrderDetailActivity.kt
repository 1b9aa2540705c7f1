/*
 * Displays one candidate order identified by alternateNo and drives its trip-detail, cancel,
 * refund, delete and pay actions. initView creates both view models and the adapters, initObserve
 * wires the LiveData observers, and initData asks CandidateViewModel for the detail. Each
 * delivered detail replaces orderDetail and re-renders the whole screen through setViewInfo, so
 * the views follow the latest response. Status 1 starts a payment countdown and status 2 requests
 * the queue count. Payment goes through a dialog whose chosen type is stored in prepaymentTypeId
 * before PayViewModel is called, so the result observer knows which response field to use.
 */
package cn.quadavan.module_travel.ui.activity.candidate

import adapter.CandidateParkAdapter
import adapter.CandidatePassengerAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.candidate.CandidateOrderDetailBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelActivityCandidateOrderDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.codec.encode
import observer.EventObserver
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.pay.CandidatePayRequest
import model.CandidateSumRequest
import cn.quadavan.library_common.router.navigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.config.PayConfig
import timer.WaitPayCountDownTimer
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.showToast

@Route(path = "/module_travel/travel_candidate_order_detail")
class CandidateOrderDetailActivity : BaseVMActivity<TravelActivityCandidateOrderDetailBinding>(),
    View.OnClickListener {

    /**
     * Both view models are lateinit and assigned in initView; the observers and initData
     * dereference them, so those must run after initView or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var candidateViewModel: CandidateViewModel
    private lateinit var payViewModel: PayViewModel

    /**
     * Filled by the injector from the "alternateNo" extra; it keys the detail query, the delete
     * call, the cancel/refund route and the pay request.
     */
    @Autowired
    lateinit var alternateNo: String

    /**
     * Assigned only in the detail observer; setViewInfo, onClick, sumAlternateCount and the pay
     * dialog all read it, so they depend on a detail having been delivered.
     */
    private lateinit var orderDetail: CandidateOrderDetailBean

    /**
     * Payment type picked in the dialog; 1 selects the prePay branch of the pay result observer,
     * any other value the codeUrl branch, so it must be set before candidateOrderPay sends it.
     */
    private var prepaymentTypeId = 1
    private var paymentDialog: Dialog? = null
    /**
     * At most one countdown is held: setViewInfo, initWaitPayCountDownTimer and onDestroy cancel
     * the previous one before replacing or dropping it.
     */
    private var waitPayCountDownTimer: WaitPayCountDownTimer? = null

    private lateinit var startParkAdapter: CandidateParkAdapter
    private lateinit var endParkAdapter: CandidateParkAdapter
    private lateinit var passengerAdapter: CandidatePassengerAdapter


    override fun initData() {
        // Also called from the pay observer when the response carries no payment data, which
        // reloads and re-renders the order.
        candidateViewModel.queryCandidateOrderDetail(alternateNo)
    }

    override fun initListener() {
        mVB.llTravelArrangeInfo.setOnClickListener(this)
        mVB.tvOrderCancel.setOnClickListener(this)
        mVB.tvOrderDelete.setOnClickListener(this)
        mVB.tvCustomerService.setOnClickListener(this)
        mVB.tvOrderPay.setOnClickListener(this)
        mVB.tvOrderRefund.setOnClickListener(this)
        mVB.mlvLoadingView.setMLoadingListener(IndexedLoadingListener(this, 7))
    }

    override fun initObserve() {
        candidateViewModel.candidateOrderDetailBean.observe(this) {
            orderDetail = it
            setViewInfo()
            // setViewInfo hides tvOrderTips for status 2, and the count observer below shows it
            // again with the queue message.
            if (it.alternateStatus == 2) {
                sumAlternateCount()
            }
            mVB.mlvLoadingView.showContent()
        }
        candidateViewModel.candidateOrderDetailError.observe(this) {
            mVB.mlvLoadingView.showError(it.errorMsg)
        }

        candidateViewModel.sumAlternateCountBean.observe(this) {
            mVB.tvOrderTips.show()
            if (it > 0) {
                val text = "您前面还有${it}个订单候补中..."
                val highlightText =
                    SpannableString(text).apply {
                        // The prefix before the count is five characters, so the span starts at
                        // index 5 and covers as many characters as the count has digits; for 12 it
                        // colours indices 5 to 7, exactly "12".
                        setSpan(
                            ForegroundColorSpan(getColor(R.color.color_FF761A)),
                            5,
                            it.toString().length + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                mVB.tvOrderTips.text = highlightText
            } else {
                // A count of zero or less switches to the no-queue message, shown without a
                // highlight span.
                mVB.tvOrderTips.text = "当前无排队订单，系统正火速匹配中…"
            }
        }

        candidateViewModel.deleteCandidateOrderError.observe(this) {
            hideLoading()
            // The delete result arrives through this error LiveData; errorCode 0 is treated as
            // success, and any other code only shows its message.
            if (it.errorCode == 0) {
                showToast("已删除")
                // Posting true on candidate_pay_result notifies every observer of that key, this
                // screen's own EventObserver included, before the activity finishes.
                LiveEventBus.get("candidate_pay_result", Boolean::class.java).post(true)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }

        payViewModel.orderPrePayBean.observe(this) {
            hideLoading()
            // The branch follows the type the user picked in the dialog, not any field of the
            // response.
            when (prepaymentTypeId) {
                1 -> {
                    if (it?.prePay == null) {
                        initData()
                    } else {
                        // PayConfig.payType is set before launchPay, so anything reading it
                        // afterwards sees 4 for this payment.
                        PayConfig.payType = 4
                        ServiceLocator.launchPay(it, mContext)
                    }
                }

                else -> {
                    // With no codeUrl the order is reloaded instead; an empty codeUrl passes this
                    // check but fails the inner test, so nothing opens.
                    if (it?.codeUrl == null) {
                        initData()
                    } else {
                        val codeUrl = it.codeUrl
                        if (!codeUrl.isNullOrEmpty()) {
                            // The URL is handed to whichever app handles ACTION_VIEW for it.
                            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                    }
                }
            }
        }
        // Failures only clear the loading indicator and show the message; prepaymentTypeId keeps
        // its last value.
        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            showToast(it.errorMsg)
        }
        LiveEventBus.get("candidate_pay_result", Boolean::class.java)
            .observe(this, EventObserver(this, 26))
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.vLoadingTop)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // View models and adapters are created here, ahead of the observers and initData that use
        // them.
        candidateViewModel = getViewModel()
        payViewModel = getViewModel()
        initAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llTravelArrangeInfo -> {
                // Uses !! on order and its ext; the row that triggers this is shown only for
                // status 3, where setViewInfo fills it from order.
                val order = orderDetail.order!!
                // Orders that need an agreement open the detail screen on tab 15, others with the
                // default menu.
                val option =
                    if (order.needSignAgreement) {
                        OrderOptionMenu(tabId = 15)
                    } else {
                        OrderOptionMenu()
                    }
                navigate(
                    "/module_travel/travel_order_detail_NEW",
                    mapOf(
                        "orderNum" to orderDetail.order!!.ext!!.middleOrderNum,
                        "fragmentOrder" to "0",
                        "optionTab" to option
                    )
                )
            }

            R.id.tvOrderCancel -> {
                cancelOrRefundOrder(0)
            }

            R.id.tvOrderDelete -> {
                deleteOrder()
            }

            R.id.tvOrderPay -> {
                initPrepaymentDialog()
            }

            R.id.tvOrderRefund -> {
                cancelOrRefundOrder(1)
            }

            R.id.tvCustomerService -> {
                callPhone(mContext, "0000-00000000")
            }
        }
    }

    private fun cancelOrRefundOrder(type: Int) {
        // Type 0 (cancel) maps to formType 5 and anything else (refund) to 6; fee and refund
        // amounts go as 0.0, and the candidate number is sent as orderNo with business type
        // CANDIDATE.
        navigate(
            "/module_travel/travel_order_cancel",
            mapOf(
                "formType" to if (type == 0) 5 else 6,
                "orderNo" to alternateNo,
                "orderBusinessType" to "CANDIDATE",
                "serviceChargeFee" to 0.0,
                "actualRefundAmount" to 0.0
            )
        )
    }

    private fun deleteOrder() {
        showConfirmDialog(
            mContext,
            "确认删除吗？",
            "删除后不可恢复，请谨慎操作!",
            leftText = "返回",
            rightText = "确认",
            callback =
                fun(position: Int) {
                    // Only the right-hand confirm button (position 1) deletes; the result comes
                    // back through deleteCandidateOrderError.
                    if (position == 1) {
                        showLoading()
                        candidateViewModel.deleteCandidateOrder(alternateNo)
                    }
                }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        // Each render starts by cancelling any countdown, so reloading the detail never leaves two
        // timers writing to tvOrderTips.
        waitPayCountDownTimer?.cancel()
        waitPayCountDownTimer = null
        // 支付时间显示
        if (orderDetail.alternateStatus == 1) {
            // 待支付
            mVB.tvOrderTips.show()
            // autoClosePaySeconds is unwrapped with !!, so a status-1 detail must carry it.
            mVB.tvOrderTips.text =
                "请在${orderDetail.autoClosePaySeconds!!}秒内完成支付，超时将自动取消"
            mVB.tvOrderTips.setTextColor(getColor(R.color.color_F12F2F))
            // The timer gets the same label and second count and takes over updating tvOrderTips.
            initWaitPayCountDownTimer(mVB.tvOrderTips, orderDetail.autoClosePaySeconds!!)
        } else if (orderDetail.alternateStatus == 4 || orderDetail.alternateStatus == 6) {
            mVB.tvOrderTips.show()
            val price = CommonUtils.formatAmount(orderDetail.price)
            val highlightText =
                SpannableString(price + "元预付款已原路退还，请注意查收").apply {
                    // The span runs from 0 to price.length + 1, covering the amount and the
                    // character after it; if formatAmount gave "30.00", indices 0 to 6 colour
                    // "30.00元".
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.color_FF761A)),
                        0,
                        price.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            mVB.tvOrderTips.text = highlightText
        } else {
            mVB.tvOrderTips.hide()
        }

        mVB.customerOrderStatus.text = orderDetail.alternateStatusTxt
        mVB.customerOrderTime.text = "下单日期：${CommonUtils.formatDate(orderDetail.createTime, "yyyy-MM-dd")}"

        // Status 3 shows the arranged trip row and hides the area block; every other status does
        // the reverse.
        if (orderDetail.alternateStatus == 3) {
            mVB.llTravelArrangeInfo.show()
            mVB.tvGoToTitle.hide()
            mVB.llAreaInfo.hide()

            orderDetail.order?.let {
                mVB.orderNo.text = it.orderNo
                mVB.tvOrderDepartureTime.text = it.departureTime
                // An empty plate hides its view instead of showing a blank label.
                if (it.licensePlate.isNullOrEmpty()) {
                    mVB.tvCarPlate.hide()
                } else {
                    mVB.tvCarPlate.text = it.licensePlate
                }
                mVB.tvStartStationName.text = it.startStationName
                mVB.tvStartParkName.text = "(${it.startParkName})"

                mVB.tvEndStationName.text = it.endStationName
                mVB.tvEndParkName.text = "(${it.endParkName})"
            }
            mVB.customerOrderRedemptionTime.text = "兑现日期：${orderDetail.redemptionTime}"
        } else {
            mVB.tvGoToTitle.show()
            mVB.llAreaInfo.show()
            mVB.llTravelArrangeInfo.hide()

            // The duration goes into customerOrderEndArea and the end area into
            // customerOrderEndStart.
            mVB.customerOrderStartArea.text = orderDetail.startArea
            mVB.customerOrderEndArea.text =
                "全程约${CommonUtils.formatDuration(orderDetail.travelTime)}"
            mVB.customerOrderEndStart.text = orderDetail.endArea
        }

        // Every park is given display type 1 before its list is handed to the adapter.
        orderDetail.startPark.forEach {
            it.setDisplayType(1)
        }
        startParkAdapter.setList(orderDetail.startPark)
        orderDetail.endPark.forEach {
            it.setDisplayType(1)
        }
        endParkAdapter.setList(orderDetail.endPark)

        // The address block appears when ext exists and at least one coordinate string is
        // non-empty; each side is then shown or hidden on its own, the start separator following
        // the start address.
        if (orderDetail.ext != null &&
            ((!orderDetail.ext?.departureCoordinates.isNullOrEmpty() ||
                    !orderDetail.ext?.destinationCoordinates.isNullOrEmpty()))
        ) {
            mVB.llOrderAddress.show()
            if (!orderDetail.ext?.departureCoordinates.isNullOrEmpty()) {
                mVB.tvStartAddress.show()
                mVB.viewStartAddressLine.show()
                mVB.tvStartAddress.text = orderDetail.ext?.departureAddress
            } else {
                mVB.tvStartAddress.hide()
                mVB.viewStartAddressLine.hide()
            }
            if (!orderDetail.ext?.destinationCoordinates.isNullOrEmpty()) {
                mVB.tvEndAddress.show()
                mVB.tvEndAddress.text = orderDetail.ext?.destinationAddress
            } else {
                mVB.tvEndAddress.hide()
            }
        } else {
            mVB.llOrderAddress.hide()
        }

        // substring(0, 5) keeps hours and minutes, so "08:30:00" becomes "08:30"; a value shorter
        // than five characters throws.
        val startTime =
            orderDetail.alternateStartTime.substring(0, 5)
        val endTime =
            orderDetail.alternateEndTime.substring(0, 5)
        // A midnight time is appended so the bare date can be formatted as a full datetime.
        mVB.tvStartDate.text =
            "${
                CommonUtils.formatDate(orderDetail.alternateDate + " " + "00:00:00", "yyyy年MM月dd日")
            } ${startTime}-$endTime"
        // alternateEndTime on alternateDate minus deadline minutes in milliseconds; an end of
        // 18:00:00 with deadline 30 shows 17:30 on that day.
        mVB.tvEndDate.text =
            "${
                CommonUtils.formatDate(CommonUtils.parseDate("${orderDetail.alternateDate} ${orderDetail.alternateEndTime}", "yyyy-MM-dd HH:mm:ss").minus(
                    orderDetail.deadline * 60 * 1000
                ), "yyyy-MM-dd HH:mm")
            }"

        passengerAdapter.setList(orderDetail.alternatePassengerList)

        mVB.tvCustomerMobile.text = "联系电话    ${CommonUtils.maskPhone(orderDetail.contactNumber)}"
        mVB.tvOrderNo.text = orderDetail.alternateNo

        mVB.tvTotalPrice.text = CommonUtils.formatAmount(orderDetail.price)

        // Statuses 4 and 6 show the refunded amount row, matching the refund tip set above.
        if (orderDetail.alternateStatus == 4 || orderDetail.alternateStatus == 6) {
            mVB.viewLine.show()
            mVB.llOrderRefundPrice.show()
            mVB.tvPreOrderPrice.text = CommonUtils.formatAmount(orderDetail.price)
        } else {
            mVB.viewLine.hide()
            mVB.llOrderRefundPrice.hide()
        }

        // Each action button follows the btn flags of the response rather than the status code.
        if (orderDetail.btn.cancel) mVB.tvOrderCancel.show() else mVB.tvOrderCancel.hide()
        if (orderDetail.btn.delete) mVB.tvOrderDelete.show() else mVB.tvOrderDelete.hide()
        if (orderDetail.btn.pay) mVB.tvOrderPay.show() else mVB.tvOrderPay.hide()
        if (orderDetail.btn.refund) mVB.tvOrderRefund.show() else mVB.tvOrderRefund.hide()

    }

    private fun sumAlternateCount() {
        // The request is serialized with Gson and passed through encode() before sending; the
        // count comes back through sumAlternateCountBean.
        candidateViewModel.sumAlternateCount(
            Gson().toJson(
                CandidateSumRequest(
                    orderDetail.alternateDate,
                    orderDetail.startAreaId,
                    orderDetail.endAreaId,
                    orderDetail.alternateNo
                )
            ).encode()
        )
    }

    private fun initWaitPayCountDownTimer(tv_tips: TextView, second: Int) {
        waitPayCountDownTimer?.cancel()
        // Seconds become milliseconds as a Long, so 900 becomes 900000.
        waitPayCountDownTimer = WaitPayCountDownTimer(this, tv_tips, second * 1000L, 1)
        waitPayCountDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelling here stops the timer from writing to tvOrderTips after the activity is
        // destroyed.
        waitPayCountDownTimer?.cancel()
        waitPayCountDownTimer = null
        super.onDestroy()
    }

    private fun initAdapter() {
        // Both park lists use a wrapping row Flexbox layout so items flow onto new lines;
        // passengers use a vertical linear list.
        startParkAdapter =
            CandidateParkAdapter(0).apply {
                mVB.rvTravelArrangeStartPark.layoutManager =
                    FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
                mVB.rvTravelArrangeStartPark.adapter = this@apply
            }
        endParkAdapter =
            CandidateParkAdapter(1).apply {
                mVB.rvTravelArrangeEndPark.layoutManager =
                    FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
                mVB.rvTravelArrangeEndPark.adapter = this@apply
            }
        passengerAdapter =
            CandidatePassengerAdapter(R.layout.travel_adapter_candidate_passenger).apply {
                mVB.rvPassenger.layoutManager = LinearLayoutManager(mContext)
                mVB.rvPassenger.adapter = this@apply
            }
    }

    private fun initPrepaymentDialog() {
        // The callback stores the picked paymentTypeId before candidateOrderPay, since both the
        // request and the pay result observer read prepaymentTypeId.
        paymentDialog =
            PaymentDialogs.create(
                mContext,
                CommonUtils.formatAmount(orderDetail.price),
                "0",
                false,
                payTypes = null,
                callback = {
                    prepaymentTypeId = it.paymentTypeId
                    candidateOrderPay()
                    paymentDialog?.dismiss()
                }
            )
        paymentDialog?.show()
    }

    private fun candidateOrderPay() {
        showLoading()
        // The response arrives through orderPrePayBean or orderPrePayError, and both observers
        // hide the loading shown here.
        payViewModel.candidateOrderPay(
            Gson().toJson(
                CandidatePayRequest(
                    alternateNo,
                    prepaymentTypeId
                )
            )
                .encode()
        )
    }
}
