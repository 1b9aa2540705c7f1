package cn.quadavan.module_travel.ui.activity.order

import request.PrepayRequestBody
import request.CompanyPaymentCheckRequest
import net.toRequest
import android.os.CountDownTimer
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.OrderCostItem
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import ordersection.OrderSectionDetailAdapter
import optiontab.OrderOptionTabAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.google.gson.Gson

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity  : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener {

    /**
     * JvmField keeps the field non-private so the router can inject it.
     */
    @Autowired
    @JvmField
    var orderNum: String? = null

    @Autowired
    @JvmField
    var fragmentOrder: String? = null

    @Autowired
    @JvmField
    var optionTab: OrderOptionMenu? = null

    private var orderViewModel: OrderViewModel? = null
    private var travelViewModel: TravelViewModel? = null
    lateinit var mineViewModel: MineViewModel
    private lateinit var payViewModel: PayViewModel
    private var orderSectionDetailAdapter: OrderSectionDetailAdapter? = null

    private var driverFeedback: DriverFeedbackBean? = null

    private var oneDayTourInfo: OneDayTourInfoBean? = null

    lateinit var countDownTimer: CountDownTimer

    /**
     * 当前定位位置
     */
    var mLocationClient: LocationClient? = null
    private var arrangeType: Int = 1
    private var locLat: Double = 0.0
    private var locLng: Double = 0.0
    private var navLat: Double = 0.0
    private var navLng: Double = 0.0
    private var navAddress = ""
    private var locAddress = ""

    private var busViewModel: BusViewModel? = null

    private var optionList: MutableList<OrderOptionMenu> = mutableListOf()
    private var optionTabList: MutableList<OrderOptionMenu> = mutableListOf()
    private var orderPassengerList: MutableList<OrderPassenger> = mutableListOf()
    private var optionTabAdapter: OrderOptionTabAdapter? = null

    private var isRefreshDetail = false
    var isUpdateContact = false
    var isOnlySign = false
    private var isCompanyPaymentUsed = false
    var originalAgreement: AgreementSignInfo? = null
    var isFirst = false
    private var isNoticeOnlyShow = true
    private var selectPassengerList: MutableList<OrderPassenger> = mutableListOf()
    private var unSelectPassengerList: MutableList<OrderPassenger> = mutableListOf()

    private var optionType: Int = -1

    private var startArea: AreaBean? = null
    private var endArea: AreaBean? = null

    /**
     * 订单总价
     */
    private var payTotalPrice: Int = 0

    /**
     * 选择清除的儿童座椅乘客订单号
     */
    private var clearCarryChildOrderItemNo = ""

    /**
     * 行程合并预下单检查
     */
    private var combineCostCheck: CombineCostCheckBean? = null

    /**
     * 选择的支付类型
     */
    private var prepaymentTypeId: Int = 1

    /**
     * 选择的支付方式的钱包签名
     */
    private var walletSign: String = ""

    var payPwd: String = ""

    /**
     * 选择的乘客
     */
    var selectPassenger: PassengerBean? = null

    /**
     * 更换的乘客
     */
    private var changePassenger: OrderPassenger? = null

    /**
     * 修改类型
     */
    private var modifyType: Int = 0

    /**
     * 当前订单存在儿童乘客
     */
    private var isCarryChild: Boolean = false

    var companyVo: CompanyVo? = null

    /**
     * Assigned before the helpers below run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderDetail: SingleOrderDetailBean

    /**
     * ICT and any unlisted business type both map to 1.
     */
    private fun getArrangeType(): Int {
        return when (orderDetail.orderBusinessType) {
            "BUS" -> 4
            "CAR_SHARE" -> 20
            "ICT" -> 1
            else -> 1
        }
    }

    private fun getBusType(): Int {
        return when {
            // Nine seats or fewer map to 2 and ten or more to 1, so a 9-seat order gives 2 and a
            // 10-seat one gives 1.
            orderDetail.seatTotalNum <= 9 -> 2
            orderDetail.seatTotalNum > 9 -> 1
            else -> {
                0
            }
        }
    }

    /**
     * Returns 1 or 0, not a count. On the first passenger carrying children it also records that
     * passenger's orderItemNo in clearCarryChildOrderItemNo. With no such passenger, or an empty
     * list, it returns 0 and leaves the stored number unchanged.
     */
    private fun getCarryChildCount(): Int {
        orderPassengerList.forEach {
            if (it.carryChildCount > 0) {
                clearCarryChildOrderItemNo = it.orderItemNo
                return 1
            }
        }
        return 0
    }

    /**
     * 通过费用类型获取费用
     */
    private fun getOrderCostItemByCode(type: String): OrderCostItem? {
        // Returns the first cost item of the given type, or null when none matches or the list is
        // empty.
        for (item in orderDetail.orderCostItems) {
            if (item.itemType == type) {
                return item
            }
        }
        return null
    }


    /**
     * 检查公司是否有使用专属公司账户
     */
    private fun checkCompanyUsePayment() {
        // Does nothing when no company is set. The business code sent is 5 for CAR_SHARE and 1 for
        // every other type.
        val vo = companyVo ?: return
        mineViewModel.checkCompanyUsePayment(
            Gson().toJson(
                CompanyPaymentCheckRequest(
                    if (orderDetail.orderBusinessType == "CAR_SHARE") 5 else 1,
                    vo.id
                )
            ).toRequest()
        )
    }

    /**
     * Sends prepay kind 3 with the combination number and the selected payment type. Loading is
     * shown before the request goes out.
     */
    private fun combineOrderPay(bean: CombineCostCheckBean) {
        val combineOrderPrepayRequest = PrepayRequestBody(
            3,
            bean.orderCombinationNo, prepaymentTypeId
        )
        showLoading()
        payViewModel.travelOrderPrepay(Gson().toJson(combineOrderPrepayRequest).toRequest())
    }

    /**
     * Type id and wallet sign are stored before dispatch so the prepay request built next reads
     * this choice.
     */
    private fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        // A pending combine check takes priority: the orders are paid together by combination
        // number. Only without one does the single-order path run.
        combineCostCheck?.also {
            combineOrderPay(it)
        } ?: singleOrderPay()
    }


}
