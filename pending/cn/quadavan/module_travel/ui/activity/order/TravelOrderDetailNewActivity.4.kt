package cn.quadavan.module_travel.ui.activity.order

import C.ServiceLocator
import I.RequestEncoder
import L0.UiUtils
import S.OrderModifyStatusRequest
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener{

    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var orderDetail: SingleOrderDetailBean
    var isOnlySign = false
    private var modifyType = 0
    private var oneDayTourInfo: OneDayTourInfoBean? = null
    private var isCompanyPaymentUsed: Boolean = false        // 是否使用企业预付款支付
    private var prepaymentTypeId = 1

    private var orderPassengerList: MutableList<OrderPassenger> = mutableListOf()

    private fun initOptionItemClick(optionTab: OrderOptionMenu) {
        // Tab ids with no branch, such as 12, are ignored.
        when (optionTab.tabId) {
            0 -> {
                // Business types other than ICT, BUS and CAR_SHARE do nothing for tab 0.
                when (orderDetail.orderBusinessType) {
                    "ICT" -> {                          //去支付
                        showLoading()
                        payViewModel.combinationCostQuery(orderDetail.orderNo)
                    }

                    "BUS" -> {
                        initPrepaymentDialog(null)
                    }

                    "CAR_SHARE" -> {             //包车签字
                        // 企业预付款方式下企业支付不可用时不能继续
                        if (prepaymentTypeId == 6 && !isCompanyPaymentUsed) {
                            UiUtils.showToast(this, "企业支付不可用")
                            return
                        }
                        // This is set before navigating so it records that signing was started
                        // from the pay option rather than from sign-only (tab 15).
                        isOnlySign = false
                        val changePassenger: ArrayList<PassengerBean> = arrayListOf()
                        for (passengerBean in orderPassengerList) {
                            changePassenger.add(
                                PassengerBean(
                                    passengerCode = if (passengerBean.passengerTypeCode == 1) 1 else 2,
                                    passengerName = passengerBean.passengerName,
                                    certTypeCode = CommonUtils.hideCertNum(passengerBean.certNum),
                                    certNumHide = passengerBean.certNum,
                                    phoneCodeHide = CommonUtils.hideMobile(passengerBean.passengerMobile),
                                    phoneCode = passengerBean.passengerMobile,
                                    isSelected = false,
                                )
                            )
                        }

                        ArouterNavigator.navigate(
                            this, "/module_travel/bus_contract_sign",
                            mapOf(
                                "formType" to 3,
                                "travelOrderType" to if (orderDetail.seatTotalNum <= 9) 0 else 1,
                                "arrangeNo" to orderDetail.arrangeNo,
                                "originalPassengerList" to changePassenger,
                                "changePassengerList" to ArrayList<PassengerBean>(),
                                "orderNo" to orderDetail.orderNo,
                                "isChange" to false
                            )
                        )
                    }
                }
            }

            1, 2, 3, 4 -> {
                // The chosen tab is kept so later handling knows which of tabs 1 to 4 was checked.
                // The request body is the JSON of the order number and this type, passed through
                // RequestEncoder.encode.
                modifyType = optionTab.tabId
                showLoading()
                orderViewModel.travelOrderCheckModifyStatus(RequestEncoder.encode(Gson().toJson(OrderModifyStatusRequest(orderDetail.orderNo, modifyType))))
            }

            5 -> {                                           //5退座
                initRefundSeatDialog()
            }

            6 -> {                                           //6删除订单
                // Deletion is requested only after the user confirms.
                UiUtils.showConfirmDialog(
                    mContext,
                    message = "确定删除？",
                    onConfirmClick = {
                        showLoading()
                        orderViewModel.travelOrderDel(orderDetail.orderNo)
                    }
                )
            }
            7 -> {                                           //7申请退款
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_order_cancel",
                    mapOf(
                        "formType" to 1,
                        "orderNo" to orderDetail.orderNo,
                        "orderBusinessType" to orderDetail.orderBusinessType,
                        "serviceChargeFee" to 0.0,
                        "actualRefundAmount" to 0.0
                    )
                )
            }
            8 -> {                                           //8申请发票
                ArouterNavigator.navigate(
                    this, "/module_home/invoice_order",
                    ServiceLocator.mapOfSingle(if (orderDetail.orderBusinessType == "ICT") 1 else 2, "bizType")
                )
            }
            9 -> {                                           //9查看行程单
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_itinerary",
                    mapOf(
                        "formType" to 0,
                        "orderNo" to orderDetail.orderNo
                    )
                )
            }
            10 -> {                                          //10投诉
                // Only the first section is read, so an empty orderArgSectionDetails throws here.
                // A park name is added in parentheses only when it is non-empty. For example,
                // station "A" with park "B" gives "A(B)", and the title becomes "A(B)—C".
                val stationName1 = if (orderDetail.orderArgSectionDetails[0].startParkName.length != 0) "(${orderDetail.orderArgSectionDetails[0].startParkName})" else ""
                val stationName = orderDetail.orderArgSectionDetails[0].startStationName + stationName1
                val stationName2 = if (orderDetail.orderArgSectionDetails[0].endParkName.length != 0) "(${orderDetail.orderArgSectionDetails[0].endParkName})" else ""
                val stationName3 = orderDetail.orderArgSectionDetails[0].endStationName + stationName2
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_order_complain",
                    mapOf(
                        "formType" to if (orderDetail.seatTotalNum <= 9) 0 else 1,
                        "orderNo" to orderDetail.orderNo,
                        "orderBusinessType" to orderDetail.orderBusinessType,
                        "orderTime" to orderDetail.orderArgSectionDetails[0].departureTime,
                        "orderTitle" to if (orderDetail.seatTotalNum > 9) {
                            // For orders above 9 seats, the tour title is used once tour info has
                            // loaded. Otherwise, including after a failed load clears it, the
                            // title falls back to the station route.
                            if (oneDayTourInfo == null) "${stationName}—${stationName3}" else oneDayTourInfo!!.title
                        } else {
                            "${stationName}—${stationName3}"
                        }
                    )
                )
            }
            11 -> {                                          //11评价
                ArouterNavigator.navigate(
                    this, "/module_travel/travel_order_comment",
                    mapOf("orderNo" to orderDetail.orderNo)
                )
            }

            13 -> {                                          //联系客服
                UiUtils.callPhone(mContext, "0000-00000000")
            }

            14 -> {                                          //查看协议
                UiUtils.openUrl(mContext, orderDetail.agreementUrl.toString())
            }

            15 -> {                                          //仅签字
                // This is set before navigating so the signing flow can tell it was opened for
                // signing only.
                isOnlySign = true
                val changePassenger: ArrayList<PassengerBean> = arrayListOf()
                for (passengerBean in orderPassengerList) {
                    changePassenger.add(
                        PassengerBean(
                            passengerCode = if (passengerBean.passengerTypeCode == 1) 1 else 2,
                            passengerName = passengerBean.passengerName,
                            certTypeCode = CommonUtils.hideCertNum(passengerBean.certNum),
                            certNumHide = passengerBean.certNum,
                            phoneCodeHide = CommonUtils.hideMobile(passengerBean.passengerMobile),
                            phoneCode = passengerBean.passengerMobile,
                            isSelected = false,
                        )
                    )
                }

                ArouterNavigator.navigate(
                    this, "/module_travel/bus_contract_sign",
                    mapOf(
                        "formType" to 3,
                        "travelOrderType" to if (orderDetail.seatTotalNum <= 9) 0 else 1,
                        "arrangeNo" to orderDetail.arrangeNo,
                        "originalPassengerList" to changePassenger,
                        "changePassengerList" to ArrayList<PassengerBean>(),
                        "orderNo" to orderDetail.orderNo,
                        "isChange" to false
                    )
                )
            }

            16 -> {                                          //清除行程携带儿童座
                UiUtils.showConfirmDialog(
                    mContext,
                    message = "清除行程携带儿童座？",
                    negativeText = "不清除",
                    positiveText = "清除",
                    onConfirmClick = {
                        showLoading()
                        payViewModel.travelDelOrderChildCheckStatus(orderDetail.orderNo)
                    }
                )
            }

            17 -> {                                          //17查看发票
                ArouterNavigator.navigate(
                    this, "/module_home/invoice_detail",
                    mapOf(
                        "bizType" to if (orderDetail.orderBusinessType != "ICT") 2 else 1,
                        "mainOrderNo" to orderDetail.orderNo
                    )
                )
            }
        }
    }

    /**
     * This closes the loading shown before combinationCostQuery. Error code 0 goes straight to
     * payment. Any other code opens the company pay password dialog with the returned message.
     */
    private var onCombineCheckResult: (ErrorBean) -> Unit = {
        hideLoading()
        if (it.errorCode == 0) {
            singleOrderPay()
        } else {
            initCompanyPayPwsDialog(it.errorMsg)
        }
    }


    private val onOneDayTourInfoLoaded: (OneDayTourInfoBean) -> Unit = {
        oneDayTourInfo = it
        setOneDayTourInfo()
        mVB.stateLayout.showContent()
    }

    /**
     * Clearing the tour info makes the complaint title fall back to the station route.
     */
    private val onOneDayTourInfoFailed: (ErrorBean) -> Unit = {
        oneDayTourInfo = null
        setOneDayTourInfo()
        mVB.stateLayout.showError(it.errorMsg)
    }
}
