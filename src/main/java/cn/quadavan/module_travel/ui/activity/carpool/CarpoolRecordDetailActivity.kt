/*
 * Shows one carpool alternate order, identified by alternateNo, and lets the user pay, cancel or
 * view its rules and agreement. initView creates the two view models, and initData requests the
 * detail. The detail observer stores the result in orderDetail and calls setViewInfo, which maps
 * alternateStatus to images, texts, progress colours and visible buttons. Paying runs from the pay
 * button to the payment-type dialog, then candidateOrderPay, then the orderPrePayBean observer. A
 * cancel result, a pay-result event or an empty prepay response calls initData again, so every
 * outcome is rendered from a fresh detail. orderDetail is lateinit and set only by the detail
 * observer, so click handlers assume a load has already succeeded.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.candidate.CandidateOrderDetailBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelActivityPublishCarpoolDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogPublishCarpoolRuleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.module_api.bean.pay.CandidatePayRequest
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.service.ServiceLocator
import timer.WaitPayCountDownTimer
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/carpool_record_detail")
class CarpoolRecordDetailActivity : BaseVMActivity<TravelActivityPublishCarpoolDetailBinding>(),
    View.OnClickListener {

    /**
     * Filled by the companion inject method from the intent extra of the same name. It keys the
     * detail query, the pay request and the cancel navigation, and reading it before injection has
     * set it throws.
     */
    @Autowired
    lateinit var alternateNo: String
    private lateinit var candidateViewModel: CandidateViewModel
    private lateinit var payViewModel: PayViewModel
    /**
     * Set only in the candidateOrderDetailBean observer. initPrepaymentDialog and onClick read it,
     * so they throw if used before the first successful load.
     */
    private lateinit var orderDetail: CandidateOrderDetailBean
    /**
     * Cancelled at the start of every render and in onDestroy, so at most one countdown writes to
     * the status text and none outlives the activity.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept as a field so the payment-type callback can dismiss the dialog it came from.
     */
    private var paymentDialog: Dialog? = null

    override fun initData() {
        // The result arrives through the candidateOrderDetailBean or candidateOrderDetailError
        // observers, not as a return value.
        candidateViewModel.queryCandidateOrderDetail(
            alternateNo
        )
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB!!.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00).init()
        // The view models are assigned here, so initView must run before initData, initObserve or
        // the reload listener touch them.
        candidateViewModel =
            getViewModel<CandidateViewModel>()
        payViewModel = getViewModel<PayViewModel>()
    }

    override fun initListener() {
        mVB!!.tvCarpoolStatusDes.setOnClickListener(this)
        mVB!!.tvPublishCarpoolRule.setOnClickListener(this)
        mVB!!.tvCarpoolProtocol.setOnClickListener(this)
        mVB!!.tvCustomerService.setOnClickListener(this)
        mVB!!.tvCarpoolCancel.setOnClickListener(this)
        mVB!!.tvCarpoolPay.setOnClickListener(this)
        // The status layout's retry re-issues the same detail query that initData makes.
        mVB!!.statusLayout.setMLoadingListener {
            candidateViewModel.queryCandidateOrderDetail(
                alternateNo
            )
        }
    }

    override fun initObserve() {
        // Each successful load replaces orderDetail and re-renders the whole page before the
        // content is shown.
        candidateViewModel.candidateOrderDetailBean.observe(this) {
            orderDetail = it
            setViewInfo()
            mVB!!.statusLayout.showContent()
        }
        candidateViewModel.candidateOrderDetailError.observe(this) {
            mVB!!.statusLayout.showError(it.errorMsg)
        }
        // This observer handles both outcomes. errorCode 0 counts as a successful cancel: it shows
        // a toast and reloads the detail. Any other code only shows its message.
        candidateViewModel.refundCandidateOrderError.observe(this) {
            hideLoading()
            if (it.errorCode==0){
                UiUtils.showToast(this,"取消成功")
                initData()
            }else{
                UiUtils.showToast(this,it.errorMsg)
            }
        }


        // Branches on the payment type chosen in the dialog. Type 1 passes the response to
        // ServiceLocator.startPay, and any other type opens codeUrl with an ACTION_VIEW intent. If
        // the response or the needed field is null, the detail is reloaded instead.
        payViewModel.orderPrePayBean.observe(this) {
            hideLoading()
            if(prepaymentTypeId == 1){
                if (it == null || it.prePay == null) {
                    initData()
                    return@observe
                }
                PayConfig.payType = 4
                ServiceLocator.startPay(it, mContext)
            }else{
                if (it == null || it.codeUrl == null) {
                    initData()
                    return@observe
                }
                val codeUrl = it.codeUrl
                // Null was already handled above; this check also skips an empty codeUrl.
                if (!codeUrl.isNullOrEmpty()) {
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                }
            }
        }
        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }

        // Any pay-result event reloads the detail, whether its Boolean value is true or false.
        LiveEventBus.get("candidate_pay_result", Boolean::class.java)
            .observe(this) {
                // 更新UI
                initData()
            }
    }

    /**
     * Defaults to 1 and is overwritten by the dialog callback. It is read both when building the
     * pay request and when handling the prepay response, so both steps see the same type.
     */
    private var prepaymentTypeId = 1
    private fun initPrepaymentDialog() {
        // The dialog shows the order price formatted by CommonUtils. Picking a payment type stores
        // its id, sends the pay request, then dismisses the dialog.
        paymentDialog = PaymentDialogs.create(
            mContext,
            CommonUtils.formatPrice(orderDetail.price),
            "0",
            false,
            false,
            false,
            null,
            { paymentType ->
                prepaymentTypeId = paymentType.paymentTypeId
                candidateOrderPay()
                paymentDialog?.dismiss()
            }
        )
        paymentDialog?.show()
    }

    private fun candidateOrderPay(){
        // Loading is hidden again by either the orderPrePayBean or the orderPrePayError observer.
        showLoading()
        val payRequest = CandidatePayRequest(
            alternateNo = alternateNo,
            paymentTypeId = prepaymentTypeId,
        )
        // The request is serialised to JSON with Gson and passed through RequestEncoder before it
        // is sent. The reply lands in orderPrePayBean or orderPrePayError.
        payViewModel.candidateOrderPay(RequestEncoder.encode(Gson().toJson(payRequest)))
    }

    private fun initWaitPayCountDownTimer(tv: TextView, times: Int) {
        // times is in seconds and is converted to milliseconds, e.g. 900 becomes 900000L.
        countDownTimer = WaitPayCountDownTimer(this, tv, times * 1000L, 2).apply {
            start()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 设置界面信息
     */
    private fun setViewInfo() {
        // The share entry is hidden on every render, whatever the status.
        UiUtils.hide(mVB!!.tvCarpoolShare)
        // Stops the previous render's countdown, so a reload does not leave two timers updating
        // the same text view.
        countDownTimer?.cancel()
        if (orderDetail.alternateStatus == 1) {//备选状态，1待支付 2 待审核 3已完成 4审核失败 5超时已取消 6用户自主取消
            mVB!!.ivCarpoolBg.setImageResource(R.mipmap.icon_travel_wait_pay_bg)
            mVB!!.ivCarpoolStatusImg.setImageResource(R.mipmap.icon_travel_wait_pay)
            mVB!!.tvCarpoolStatus.setText("拼团待支付")
            // Throws if the detail omits autoClosePaySeconds for a pending-payment order. The same
            // value seeds both the message and the countdown.
            val seconds = orderDetail.autoClosePaySeconds!!
            mVB!!.tvCarpoolStatusDes.setText("请在${seconds}秒内完成支付，超时将自动取消")
            initWaitPayCountDownTimer(mVB!!.tvCarpoolStatusDes, seconds)
        } else if (orderDetail.alternateStatus == 2) {
            mVB!!.ivCarpoolBg.setImageResource(R.mipmap.icon_travel_accomplish_bg)
            mVB!!.ivCarpoolStatusImg.setImageResource(R.mipmap.icon_carpool_under_review)
            mVB!!.tvCarpoolStatus.setText("拼团审核中")
            mVB!!.tvCarpoolStatusDes.setText("出发时间前12小时未审核通过自动取消")
        } else if (orderDetail.alternateStatus == 3) {
            mVB!!.ivCarpoolBg.setImageResource(R.mipmap.icon_travel_wait_bg)
            mVB!!.ivCarpoolStatusImg.setImageResource(R.mipmap.icon_carpool_pass_review)
            mVB!!.tvCarpoolStatus.setText("审核已通过")
            mVB!!.tvCarpoolStatusDes.setText("点我查看拼团详情 >")
        } else if (orderDetail.alternateStatus == 4) {
            mVB!!.ivCarpoolBg.setImageResource(R.mipmap.icon_travel_ticket_failure_bg)
            mVB!!.ivCarpoolStatusImg.setImageResource(R.mipmap.icon_travel_ticket_failure)
            mVB!!.tvCarpoolStatus.setText("审核未通过")
            mVB!!.tvCarpoolStatusDes.setText("发起拼团费已原路退还，请注意查收")
        } else {
            mVB!!.ivCarpoolBg.setImageResource(R.mipmap.icon_travel_cancle_bg)
            mVB!!.ivCarpoolStatusImg.setImageResource(R.mipmap.icon_travel_cancle)
            mVB!!.tvCarpoolStatus.setText("拼团已取消")
            // Status 5 shows the timed-out text. Every other status reaching this branch,
            // including values outside 1 to 6, shows the user-cancelled text.
            mVB!!.tvCarpoolStatusDes.setText(if (orderDetail.alternateStatus == 5) "超时已取消" else "用户自主取消")
        }

        // The last three characters are dropped from alternateStartTime and alternateEndTime, e.g.
        // "08:30:00" becomes "08:30". Each value must be at least 3 characters long.
        mVB!!.tvGroupDepartureTime.setText(
            "${CommonUtils.formatDateStr(orderDetail.alternateDate + " 00:00:00")} ${
                orderDetail.alternateStartTime.substring(
                    0,
                    orderDetail.alternateStartTime.length - 3
                )
            }-${
                orderDetail.alternateEndTime.substring(
                    0,
                    orderDetail.alternateEndTime.length - 3
                )
            }出发"
        )

        mVB!!.tvStartAddress.setText(orderDetail.ext?.departureAddress ?: "")
        mVB!!.tvEndAddress.setText(orderDetail.ext?.destinationAddress ?: "")
        // Assumes alternatePassengerList is non-empty. The first passenger is shown as the group
        // leader, with a masked mobile number.
        mVB!!.tvGroupLeader.setText(
            "${orderDetail.alternatePassengerList[0].passengerName} ${
                CommonUtils.maskMobile(
                    orderDetail.alternatePassengerList[0].passengerMobile
                )
            }"
        )


        // The creation time is blank while payment is pending, and otherwise formatted as month,
        // day, hour and minute.
        val time: String = if (orderDetail.alternateStatus == 1) {
            ""
        } else {
            CommonUtils.formatDate(orderDetail.createTime, "MM月dd日 HH:mm")
        }
        mVB!!.tvPublishCarpoolTime.setText(time)

        //加入拼团审核进度
        val viewReviewProgressOneColor: Int
        // The first progress segment is grey only while payment is pending. It turns green from
        // status 2 on.
        if (orderDetail.alternateStatus == 1) {
            viewReviewProgressOneColor = getColor(R.color.color_D9)
        } else if (orderDetail.alternateStatus == 2) {
            viewReviewProgressOneColor = getColor(R.color.color_28C087)
        } else {
            viewReviewProgressOneColor = getColor(R.color.color_28C087)
        }
        mVB!!.viewReviewProgressOne.setBackgroundColor(viewReviewProgressOneColor)

        // Middle node: thick grey ring while payment is pending, thick green while under review,
        // thin green once review has ended.
        var viewReviewProgressDrawable: Int
        if (orderDetail.alternateStatus == 1) {
            viewReviewProgressDrawable = R.drawable.travel_bg_ff_stroke_d9_width_4_circle
        } else if (orderDetail.alternateStatus == 2) {
            viewReviewProgressDrawable = R.drawable.travel_bg_ff_stroke_28c087_width_4_circle
        } else {
            viewReviewProgressDrawable = R.drawable.travel_bg_ff_stroke_28c087_width_1_circle
        }
        mVB!!.viewReviewProgress.setBackgroundResource(viewReviewProgressDrawable)

        var reviewProgressTitleColor: Int
        // The review-progress title is green only while the order is under review (status 2).
        if (orderDetail.alternateStatus == 2) {
            reviewProgressTitleColor = getColor(R.color.color_28C087)
        } else {
            reviewProgressTitleColor = getColor(R.color.color_33)
        }
        mVB!!.tvReviewProgressTitle.setTextColor(reviewProgressTitleColor)

        val viewReviewProgressTwoColor: Int
        // The second segment stays grey until review has ended (status 3 and above).
        if (orderDetail.alternateStatus == 1) {
            viewReviewProgressTwoColor = getColor(R.color.color_D9)
        } else if (orderDetail.alternateStatus == 2) {
            viewReviewProgressTwoColor = getColor(R.color.color_D9)
        } else {
            viewReviewProgressTwoColor = getColor(R.color.color_28C087)
        }
        mVB!!.viewReviewProgressTwo.setBackgroundColor(viewReviewProgressTwoColor)

        // Result node: grey before any result, green when approved, red for a failed review or any
        // cancellation.
        if (orderDetail.alternateStatus == 1 || orderDetail.alternateStatus == 2) {
            viewReviewProgressDrawable = R.drawable.travel_bg_ff_stroke_d9_width_4_circle
        } else if (orderDetail.alternateStatus == 3) {
            viewReviewProgressDrawable = R.drawable.travel_bg_ff_stroke_28c087_width_4_circle
        } else {
            viewReviewProgressDrawable = R.drawable.travel_bg_ff_stroke_f12f2f_width_4_circle
        }
        mVB!!.viewReviewResult.setBackgroundResource(viewReviewProgressDrawable)

        val title: String = if (orderDetail.alternateStatus == 1 || orderDetail.alternateStatus == 2) {
            "审核结果"
        } else if (orderDetail.alternateStatus == 3) {
            "审核通过"
        } else if (orderDetail.alternateStatus == 4) {
            "审核未通过"
        } else {
            "拼团已取消"
        }
        mVB!!.tvReviewResultTitle.setText(title)

        //审核状态颜色
        if (orderDetail.alternateStatus == 3) {
            reviewProgressTitleColor = getColor(R.color.color_28C087)
        } else if (orderDetail.alternateStatus == 4 || orderDetail.alternateStatus == 5 || orderDetail.alternateStatus == 6) {
            reviewProgressTitleColor = getColor(R.color.color_F12F2F)
        } else {
            reviewProgressTitleColor = getColor(R.color.color_33)
        }
        mVB!!.tvReviewResultTitle.setTextColor(reviewProgressTitleColor)

        // only the last event counts: a non-matching event clears the time
        var reviewTime = ""
        val alternateEventList = orderDetail.alternateEventList
        if(alternateEventList != null){
            for (i in alternateEventList){
                if(orderDetail.alternateStatus == 3 && i.eventName.contains("成功")){
                    reviewTime = i.createTime
                }else if(orderDetail.alternateStatus == 4 && i.eventName.contains("失败")){
                    reviewTime = i.createTime
                }else if((orderDetail.alternateStatus == 5 || orderDetail.alternateStatus == 6) && i.eventName.contains("取消")){
                    reviewTime = i.createTime
                }else{
                    reviewTime = ""
                }
            }
        }
        // The result time stays blank before review ends, and also when no event matched the
        // status.
        val reviewResultTime = if (orderDetail.alternateStatus == 1 || orderDetail.alternateStatus == 2) {
            ""
        } else {
            if(reviewTime.isNotEmpty()){
                CommonUtils.formatDate(reviewTime, "MM月dd日 HH:mm")
            }else{
                ""
            }
        }
        mVB!!.tvReviewResultTime.setText(reviewResultTime)



        // Cancelled orders (status 5 or 6) hide the approval section and the other-info section
        // entirely.
        if (orderDetail.alternateStatus == 5 || orderDetail.alternateStatus == 6) {
            UiUtils.hide(mVB!!.clApproveView)
            UiUtils.hide(mVB!!.llOtherView)
        } else {
            UiUtils.show(mVB!!.clApproveView)
            UiUtils.show(mVB!!.llOtherView)
        }
        if (orderDetail.alternateStatus == 3) {
            UiUtils.show(mVB!!.tvCarpoolProtocol)
            UiUtils.show(mVB!!.viewCarpoolProtocolLine)
            // The span covers the last five characters, the bracketed signed marker, and colours
            // only that suffix green.
            var text = SpannableString("云行拼团车服务协议 (已签署)")
            text.setSpan(
                ForegroundColorSpan(getColor(R.color.color_28C087)),
                text.length - 5,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mVB!!.tvCarpoolProtocol.setText(text)
        } else {
            UiUtils.hide(mVB!!.tvCarpoolProtocol)
            UiUtils.hide(mVB!!.viewCarpoolProtocolLine)
        }

        // The option bar is shown first, then hidden again for statuses 3 and above. So it appears
        // only while payment is pending (cancel and pay) or under review (cancel only).
        UiUtils.show(mVB!!.llOption)
        if (orderDetail.alternateStatus == 1) {
            UiUtils.show(mVB!!.tvCarpoolCancel)
            UiUtils.show(mVB!!.tvCarpoolPay)
        } else if (orderDetail.alternateStatus == 2) {
            UiUtils.show(mVB!!.tvCarpoolCancel)
            UiUtils.hide(mVB!!.tvCarpoolPay)
        } else {
            UiUtils.hide(mVB!!.llOption)
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCarpoolStatusDes -> {//查看详情
                // Tapping the status text does something only for approved orders. The !! on order
                // and ext throws if either is missing for an approved order.
                if (orderDetail.alternateStatus != 3) {
                    return
                }
                val middleOrderNum: String? =
                    orderDetail.order!!.ext!!.middleOrderNum
                // With no middle order number there is nothing to open, so the click does nothing.
                if (middleOrderNum.isNullOrEmpty()) {
                    return
                }

                ArouterNavigator.navigate(
                    this,
                    "/module_travel/carpool_order_detail",
                    mapOf(
                        "orderNum" to middleOrderNum,
                        "fragmentOrder" to "0",
                        "optionTab" to OrderOptionMenu()
                    )
                )
            }
            R.id.tvPublishCarpoolRule -> {
                // Bottom-gravity dialog showing the carpool rules; its confirm button only
                // dismisses it.
                val dialog = cn.quadavan.library_common.ext.createDialog(
                    mContext,
                    1.0,
                    0.0,
                    Gravity.BOTTOM
                )
                val dialogView = TravelDialogPublishCarpoolRuleBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(dialogView.root)
                dialogView.confirmButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            R.id.tvCarpoolProtocol -> {
                // Throws if ext is null. A null or empty agreement URL leaves the click with no
                // effect.
                val url= orderDetail.ext!!.orderAgreementUrl
                if (url.isNullOrEmpty()) {
                    return
                }
                UiUtils.openUrl(mContext, url)
            }

            R.id.tvCustomerService->{
                UiUtils.callPhone(
                    mContext,
                    "0000-00000000"
                )
            }
            // formType is 5 for a pending-payment order and 6 for any other status. Both fee
            // values are sent as zero.
            R.id.tvCarpoolCancel -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/travel_order_cancel",
                    mapOf(
                        "formType" to if (orderDetail.alternateStatus == 1) 5 else 6,
                        "orderNo" to alternateNo,//取消的订单号
                        "orderBusinessType" to "CARPOOL",
                        "serviceChargeFee" to 0.toDouble(),//取消费
                        "actualRefundAmount" to 0.toDouble()  //退款金额
                    )
                )
            }
            // Opens the payment-type dialog. Payment starts only after a type is picked there.
            R.id.tvCarpoolPay -> {//待支付
                initPrepaymentDialog()
            }
        }
    }
}
