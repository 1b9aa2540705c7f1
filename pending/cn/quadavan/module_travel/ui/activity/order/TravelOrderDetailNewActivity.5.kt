package cn.quadavan.module_travel.ui.activity.order

import timer.CodeCountDownTimer
import dialog.SeatDialogHelper
import cn.quadavan.library_common.utils.UiUtils
import request.ChangeTicketCallback
import request.OrderNoRequest
import request.RebindCarryChildRequest
import android.os.CountDownTimer
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener {
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var busViewModel: BusViewModel
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var orderDetail: SingleOrderDetailBean
    private var orderPassengerList: MutableList<OrderPassenger> = ArrayList()
    private var selectPassengerList: MutableList<OrderPassenger> = ArrayList()
    private var isCarryChild = false
    private var unSelectPassengerList: MutableList<OrderPassenger> = ArrayList()
    private var clearCarryChildOrderItemNo = ""
    var countDownTimer: CountDownTimer? = null

    @Autowired
    lateinit var optionTab: OrderOptionMenu

    private var prepaymentTypeId = 1

    private var isCompanyPaymentUsed = false
    private var payTotalPrice = 0
    var companyVo: CompanyVo? = null
    private var driverFeedback: DriverFeedbackBean? = null
    private var combineCostCheck: CombineCostCheckBean? = null

    // Confirmation result of the delete order dialog; 1 means confirmed
    private fun deleteOrderOptionClick(which: Int) {
        if (which == 1) {
            showLoading()
            orderViewModel.travelOrderDelete(RequestEncoder.encode(Gson().toJson(OrderNoRequest(orderDetail.orderNo))))
        }
    }

    // Confirmation result of the clear carry child dialog; 1 means confirmed
    private fun clearCarryChildOptionClick(which: Int) {
        if (which == 1) {
            showLoading()
            busViewModel.clearCarryChild(
                RequestEncoder.encode(
                    Gson().toJson(
                        ChangeTicketCallback(orderDetail.orderNo, clearCarryChildOrderItemNo)
                    )
                )
            )
        }
    }

    private fun initPrepaymentDialog(combineCostCheckBean: CombineCostCheckBean?) {
        this.combineCostCheck = combineCostCheckBean
        if (prepaymentTypeId == 6) {
            if (isCompanyPaymentUsed) {
                // companyVo is non-null here because setCompanyInfo only sets isCompanyPaymentUsed
                // to true together with companyVo. isReset 0 opens the dialog without a password.
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            } else {
                UiUtils.showToast(this, "企业支付不可用")
            }
        } else {
            // Any other prepayment type opens the payment page with request code 10001. The
            // digital wallet is only offered when there is no combined cost check.
            ArouterNavigator.navigate(
                this, "/module_travel/order_payment", mapOf(
                    "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                    "discountPrice" to "0",
                    "isBuyInsurance" to ((orderDetail.riskMark != null) && orderDetail.riskMark == 1),
                    "isCompanyPaymentUsable" to false,
                    "isDigitalWalletUsable" to ((combineCostCheckBean == null))
                ), 10001, this
            )
        }
    }

    private fun initWaitPayCountDownTimer(orderEndTime: String?) {
        val endTime = CommonUtils.parseTime(orderEndTime, "yyyy-MM-dd HH:mm:ss")
        // Duration is the gap between the order end time and now, e.g. end 10:15:00 and now
        // 10:00:00 gives 900000 ms. A past end time gives a negative value.
        countDownTimer = CodeCountDownTimer(endTime - System.currentTimeMillis(), this)
        countDownTimer!!.start()
    }

    private fun initRefundSeatDialog() {
        // Copied so the dialog works on its own list; its size is compared against the selection
        // below.
        val passengers: MutableList<OrderPassenger> = ArrayList()
        for (orderPassenger in orderPassengerList) {
            passengers.add(orderPassenger)
        }
        // A single passenger needs no choice, so the seat dialog is skipped.
        if (passengers.size == 1) {
            selectPassengerList.clear()
            selectPassengerList.addAll(passengers)
            unSelectPassengerList.clear()
            isCarryChild = isCarryChildren()
            goToRefundSeat(isCarryChild)
        } else {
            // Vehicles with more than 9 seats skip seat selection and refund every passenger.
            // Carry-child state is not checked, so false is passed.
            if (orderDetail.seatTotalNum > 9) { // 大于9座的车型不展示座位选择信息
                selectPassengerList.clear()
                selectPassengerList.addAll(passengers)
                unSelectPassengerList.clear()
                goToRefundSeat(false)
            } else {
                SeatDialogHelper.showSeatSelectDialog(
                    mContext,
                    if (orderDetail.seatTotalNum > 9) 1 else 0, orderDetail.orderBusinessType, passengers
                ) { passengerList: List<OrderPassenger>, unPassengerList: List<OrderPassenger> ->
                    selectPassengerList.clear()
                    selectPassengerList.addAll(passengerList)
                    unSelectPassengerList.clear()
                    unSelectPassengerList.addAll(unPassengerList)
                    // When the selected passengers carry a child but not every passenger was
                    // picked, the refund is held back and a dialog is shown instead.
                    if (isCarryChildren() && passengerList.size != passengers.size) {
                        showSeatHasCarryChildrenDialog(1)
                    } else {
                        isCarryChild = isCarryChildren()
                        goToRefundSeat(isCarryChild)
                    }
                }
            }
        }
    }

    private fun isCarryChildren(): Boolean {
        for (orderPassenger in selectPassengerList) {
            if (orderPassenger.carryChildCount > 0) {
                return true
            }
        }
        return false
    }

    private fun queryOneDayTourInfo() {
        // Uses the first section only; throws if the sections are null or empty.
        travelViewModel.queryOneDayTourInfo(orderDetail.orderArgSectionDetails!![0].endAreaId)
    }

    private fun intentVehicleLocation(carSeatTotalNum: Int, carLicenseNum: String) {
        // The start station is wrapped in a font tag so it renders highlighted.
        val groupName = "<font color=\"#FF751A\">" +
                orderDetail.orderArgSectionDetails!![0].startStationName +
                "</font>集散点-" +
                orderDetail.orderArgSectionDetails!![0].endStationName +
                "集散点"
        val vehicleGpsInfo = VehicleGpsInfo(
            orderDetail.orderArgSectionDetails!![0].startAreaId,
            orderDetail.orderArgSectionDetails!![0].startStationName,
            orderDetail.orderArgSectionDetails!![0].endAreaId,
            orderDetail.orderArgSectionDetails!![0].endStationName,
            getArrangeType(),
            orderDetail.orderArgSectionDetails!![0].arrangeSectionNo,
            orderDetail.orderArgSectionDetails!![0].departureTime,
            0,
            groupName,
            carLicenseNum,
            carSeatTotalNum,
            0
        )
        val vehicleLocation = mapOf(
            "startArea" to startArea,
            "endArea" to endArea,
            "formType" to 1,
            "startArea" to startArea,
            "endArea" to endArea,
            "vehicleGpsInfo" to vehicleGpsInfo
        )
        ArouterNavigator.navigate(this, "/module_travel/travel_vehicle_location", vehicleLocation)
    }

    private var startArea: AreaBean? = null
    private var endArea: AreaBean? = null

    private fun queryFeedbackQuestions() {
        orderViewModel.queryFeedbackQuestions(orderDetail.orderNo)
    }

    private fun setCompanyInfo() {
        // "5" is matched for car share orders and "1" for all others, against the first cached
        // company's bizType.
        var isCar: String = if (orderDetail.orderBusinessType == "CAR_SHARE") {
            "5"
        } else {
            "1"
        }
        val companies: MutableList<CompanyVo> = ArrayList(CompanyCache.getCompanies())
        // Only the first cached company is considered, and only with cooperationType 1. An empty
        // cache turns company payment off.
        if (!companies.isEmpty() && companies[0].bizType.contains(isCar) && companies[0].cooperationType == 1) {
            companyVo = companies[0]
            // Any value other than "0" enables company payment.
            isCompanyPaymentUsed = companies[0].isUsedCorporatePay != "0"
        } else {
            companyVo = null
            this.isCompanyPaymentUsed = false
        }

        checkCompanyUsePayment()
    }

    private fun setDriverFeedbackView() {
        if (driverFeedback == null) {
            UiUtils.hide(getMVB().llDriverFeedback)
        } else {
            UiUtils.show(getMVB().llDriverFeedback)
            if (driverFeedback!!.hasSubmitted) {
                getMVB().tvFeedBackStatus.text = "已完成"
            } else {
                getMVB().tvFeedBackStatus.text = "立即参与"
            }
        }
        // optionTab is injected by route and may be absent. Tab 20 opens the feedback dialog, and
        // the value is then replaced so this same request is not handled again.
        if (this::optionTab.isInitialized && optionTab.tabId == 20) {
            showDriverFeedbackDialog()
            optionTab = OrderOptionMenu()
        }
    }

    /**
     * If several selected passengers carry children, the last one in the list wins. If none match,
     * an empty item number is sent.
     */
    private fun rebindCarryChild() {
        var carryChildOrderItemNo = ""
        for (orderPassenger in selectPassengerList) {
            if (orderPassenger.carryChildCount > 0) {
                carryChildOrderItemNo = orderPassenger.orderItemNo
            }
        }
        // This local shadows the field of the same name; the field used by
        // clearCarryChildOptionClick is left unchanged here.
        var clearCarryChildOrderItemNo = ""
        // The item to clear is the last unselected passenger with passengerTypeCode 1, or empty if
        // there is none.
        for (orderPassenger in unSelectPassengerList) {
            if (orderPassenger.passengerTypeCode == 1) {
                clearCarryChildOrderItemNo = orderPassenger.orderItemNo
            }
        }
        val request = RebindCarryChildRequest(
            orderDetail.orderNo, carryChildOrderItemNo, clearCarryChildOrderItemNo
        )
        showLoading()
        busViewModel.rebindCarryChild(
            RequestEncoder.encode(
                Gson().toJson(
                    request
                )
            )
        )
    }
}
