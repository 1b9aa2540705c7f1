package cn.quadavan.module_travel.ui.activity.order

import adapter.FeedbackQuestionAdapter
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.library_common.utils.loadingTransformation
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogConfirmOrderBinding
import cn.quadavan.module_travel.databinding.TravelLayoutItineraryPlanBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import crypto.EncryptUtils
import cn.quadavan.library_common.ext.createDialog
import extension.formatDepartureTime
import extension.formatTourDepartureTime
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.visible
import helper.ItineraryPlanViewHelper
import helper.OrderCountdownTimer
import cn.quadavan.library_common.codec.toJsonRequestBody
import model.PrepayRequestBody

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity :
    BaseVMActivity<TravelActivityOrderDetailNewBinding>(),
    View.OnClickListener {

    /**
     * This must be set before the confirm dialog or payment is used, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderDetail: SingleOrderDetailBean
    private var oneDayTourInfo: OneDayTourInfoBean? = null
    private var payPwd: String = ""
    private var prepaymentTypeId: Int = 1

    private var originalAgreement: AgreementSignInfo? = null
    private var walletSign: String = ""

    private lateinit var payViewModel: PayViewModel

    private fun showTravelConfirmOrderDialog() {
        val mContext = getMContext()
        val callback: (Boolean) -> Unit = { success ->
            if (success) {
                getMVB().refreshLayout.refresh()
                initData()
            } else {
                // Closing without confirming leaves the page 500 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 500L)
            }
        }
        // Declared before the timer so the timer's finish lambda can capture it. It is assigned
        // just before show(), and the lambda reads it only when the timer ends.
        var confirmDialog: Dialog? = null
        val dialog = createDialog(
            context = mContext,
            widthScale = 1.0,
            animations = null,
        )
        val binding = TravelDialogConfirmOrderBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        val createTime = orderDetail.orderConfirmTime
        val currentTime = CommonUtils.dateToMillis(
            orderDetail.timestamp,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Seconds left until the order confirmation deadline
        val countdown = (createTime - currentTime / 1000)
        val ivLockedSeat = binding.ivLockedSeat
        val ivCheckPassengerSeat = binding.ivCheckPassengerSeat
        val ivCheckPayment = binding.ivCheckPayment
        // With no time left, no timer starts, so the dialog never dismisses itself and
        // callback(true) is never fired; only the close button ends it.
        if (countdown > 0) {
            // Counting down from countdown * 1000 ms, the timer flips the three step icons and
            // then dismisses the dialog and reloads the order.
            OrderCountdownTimer(
                ivCheckPayment, ivCheckPassengerSeat, ivLockedSeat, binding.tvOrderConfirmTime,
                {
                    confirmDialog?.dismiss()
                    callback(true)
                }, countdown * 1000
            ).start()
        }
        // Each confirmation step shows a loading icon until its share of the countdown has passed
        if (countdown > 7) {
            ivCheckPayment.loadImage(R.drawable.common_icon_loading, loadingTransformation)
        } else if (countdown in 4L..7L) {
            ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
            ivCheckPassengerSeat.loadImage(R.drawable.common_icon_loading, loadingTransformation)
        } else if (countdown in 0L..3L) {
            ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
            ivCheckPassengerSeat.loadImage(R.mipmap.icon_confirm_order_complete)
            ivLockedSeat.loadImage(R.drawable.common_icon_loading, loadingTransformation)
        } else {
            ivCheckPayment.loadImage(R.mipmap.icon_confirm_order_complete)
            ivCheckPassengerSeat.loadImage(R.mipmap.icon_confirm_order_complete)
            ivLockedSeat.loadImage(R.mipmap.icon_confirm_order_complete)
        }
        if (orderDetail.orderBusinessType == "CAR_SHARE") {
            val carShareOrderInfo = binding.llCarShareOrderInfo
            val travelOrderInfo = binding.llTravelOrderInfo
            binding.tvLockedSeat.text =
                if (orderDetail.seatTotalNum > 9) "一日游行程下单中" else "委托拼座包车下单中"
            binding.tvCheckPassengerSeat.text = "核对乘客信息中"
            travelOrderInfo.gone()
            carShareOrderInfo.visible()
            val serviceType = when (orderDetail.orderBusinessType) {
                "CAR_SHARE" -> {
                    if (orderDetail.seatTotalNum > 9) {
                        "一日游行程"
                    } else {
                        "委托拼座包车"
                    }
                }

                "ICT" -> {
                    "城际网约车"
                }

                "BUS" -> {
                    "定制客运"
                }

                else -> {
                    "星程网约车"
                }
            }
            binding.tvServiceType.text = serviceType
            // Only the first section is shown, and an empty section list throws here.
            val sourceName = orderDetail.orderArgSectionDetails[0].startStationName
            binding.tvStartStation.text = sourceName
            val destinationName = orderDetail.orderArgSectionDetails[0].endStationName
            binding.tvEndStation.text = destinationName
            val departureTime =
                if (orderDetail.seatTotalNum > 9) "预计${
                    formatTourDepartureTime(
                        orderDetail.orderArgSectionDetails[0].departureTime
                    )
                }启程"
                else "预计${
                    formatDepartureTime(
                        orderDetail.orderArgSectionDetails[0].departureTime
                    )
                }出发"
            val departureTimeTextView = binding.tvDepartureTime
            departureTimeTextView.text = departureTime
            val price = "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"
            binding.tvPrice.text = price
            val totalSeatNumber = orderDetail.seatTotalNum
            val personalName = binding.llTourPassenger
            val recyclerView = binding.rvOrderPassenger
            if (totalSeatNumber > 9) {
                recyclerView.gone()
                personalName.visible()
                var name = ""
                // Tour passengers from every section are joined with "、". For example, A and B
                // build "A、B、".
                for (sectionDetail in orderDetail.orderArgSectionDetails) {
                    for (orderPassenger in sectionDetail.orderDetailPassengers) {
                        name += "${orderPassenger.passengerName}、"
                    }
                }
                // This drops the trailing separator, so "A、B、" becomes "A、B". With no passengers
                // the name stays empty.
                if (name.length > 0) name = name.substring(0, name.length - 1)
                binding.tvTourPassenger.text = name
            } else {
                recyclerView.visible()
                personalName.gone()
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                val adapter = FeedbackQuestionAdapter(24)
                val passengers = orderDetail.orderArgSectionDetails[0].orderDetailPassengers
                adapter.setList(passengers)
                recyclerView.adapter = adapter
            }
        } else {
            binding.tvCheckPassengerSeat.text = "核对乘客、座位信息"
            binding.tvLockedSeat.text = "锁座中"
            binding.llTravelOrderInfo.visible()
            binding.llCarShareOrderInfo.gone()
            val departureTime = "${
                formatDepartureTime(orderDetail.orderArgSectionDetails[0].departureTime)
            }出发"
            binding.tvTravelDepartureTime.text = departureTime
            val price = "${CommonUtils.formatPrice(orderDetail.actualPrice)}元"
            binding.tvTravelPrice.text = price
            val flexboxLayoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            val recyclerView = binding.rvTravelPassenger
            recyclerView.layoutManager = flexboxLayoutManager
            val nameAdapter = FeedbackQuestionAdapter(25)
            nameAdapter.setList(orderDetail.orderArgSectionDetails[0].orderDetailPassengers)
            recyclerView.adapter = nameAdapter
            val seatTotalNum = orderDetail.seatTotalNum
            // Only 5, 7 and 9 seats have names; any other count reads as a coach, e.g. 45 gives
            // "45座大巴".
            binding.tvCarType.text = when (seatTotalNum) {
                5 -> "五座轿车"
                7 -> "七座商务车"
                9 -> "九座商务车"
                else -> "${orderDetail.seatTotalNum}座大巴"
            }
        }
        confirmDialog = dialog
        dialog.show()
    }

    private fun showTravelPlanView() {
        val mContext = getMContext()
        val binding = TravelLayoutItineraryPlanBinding.inflate(layoutInflater)
        val mVB = getMVB()
        ItineraryPlanViewHelper.bindItineraryPlan(
            mContext,
            0,
            binding,
            mVB.llTravelPlan,
            orderDetail,
            oneDayTourInfo?.travelAgencyName.orEmpty(),
            { latitude, longitude, address ->
                initNavAddress(latitude, longitude, address)
            },
            { carSeatTotalNum, carLicenseNum ->
                intentVehicleLocation(carSeatTotalNum, carLicenseNum)
            }
        )
    }

    private fun singleOrderPay() {
        val orderNo = orderDetail.orderNo
        val paymentTypeId = prepaymentTypeId
        // Only payment type 6 sends the encrypted password, upper-cased; a null result from
        // encrypt throws here. Other types send an empty string.
        val payPwd = if (paymentTypeId == 6) EncryptUtils.encrypt(this.payPwd)!!.uppercase() else ""
        // The wallet signature goes only with payment type 8, otherwise null.
        val walletSign = if (prepaymentTypeId == 8) this.walletSign else null
        // The agreement path and name are sent only for CAR_SHARE orders, and are null if no
        // agreement is held.
        val originalAgreementPath =
            if (orderDetail.orderBusinessType == "CAR_SHARE") originalAgreement?.agreementPath else null
        val agreementName =
            if (orderDetail.orderBusinessType == "CAR_SHARE") originalAgreement?.agreementName else null
        val requestBody = PrepayRequestBody(
            orderType = 1,
            orderNo = orderNo,
            prepaymentTypeId = paymentTypeId,
            payPwd = payPwd,
            walletSign = walletSign,
            originalAgreement = originalAgreementPath,
            originalAgreementName = agreementName,
        )

        // The loading indicator shows before the request is serialized and sent through the view
        // model.
        showLoading()
        val gson = Gson()
        val json = gson.toJson(requestBody)
        payViewModel.travelOrderPrepay(json.toJsonRequestBody())
    }
}
