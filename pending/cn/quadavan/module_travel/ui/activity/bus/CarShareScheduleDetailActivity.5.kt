package cn.quadavan.module_travel.ui.activity.bus

import adapter.PassengerAddressAdapter
import android.app.Dialog
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogSeatMatchingLoadingBinding
import cn.quadavan.module_travel.ui.activity.order.TravelOrderDetailNewActivity
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.A_2
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.UserCache
import dialog.showCarryChildrenSeatDialog
import cn.quadavan.library_common.codec.RequestEncoder
import request.OrderNoRequest
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import ui.showDialog
import cn.quadavan.library_common.ext.showToast

/**
 * The route path is what other screens navigate to, so renaming it breaks those callers.
 */
@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {

    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null

    private lateinit var scheduleDetail: ScheduleDetailBean       //行程/线路详情
    private var seatActivity: ArrangeSectionActivity? = null  //优惠
    private var seatMatchingLoading: Dialog? = null
    private lateinit var travelViewModel: TravelViewModel
    private var isInsuranceSelected = false                 //是否选中保险
    private var insuranceUnavailableType = 0                //0,无限制 1,非普通乘车人 2,证件类型 非身份证 3,携带儿童
    private var surplusSeatNum = 0   //剩余座位数
    private var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    private var seatIdList: MutableList<String> = mutableListOf()  //座位id
    private var isHasChildrenPassenger = false
    private var payTotalPrice = 0               //最终支付总金额
    private var isCompanyPaymentUsed = false    //是否使用企业支付
    private val startFenceList = ArrayList<SectionFenceBean>() //上车围栏
    private val endFenceList = ArrayList<SectionFenceBean>()//下车围栏

    private var isStartAddressClickable = true      //上车点可点击
    private var isEndAddressClickable = true        //下车点可点击

    lateinit var passengerAddressAdapter: PassengerAddressAdapter
    @JvmField
    var isMultipleAddress = false
    @JvmField
    var passengerAddressList: MutableList<MultiplePassengerAddress> = mutableListOf()          //上下车地址
    @JvmField
    var passengerAddressTempList: MutableList<MultiplePassengerAddress> = mutableListOf()      //上下车地址副本（新增、编辑）

    private var seatActivityList: MutableList<ArrangeSectionActivity> = mutableListOf()         //活动
    private var prepaymentTypeId = 1
    private var payTotalDiscountPrice = "0"

    private var orderId: String = ""       //订单id
    @JvmField
    var fenceClickType = 0              //1上车点、2下车点

    //拼接乘车人姓名
    private fun initPassengerName(passengerNames: List<PassengerBean>): String {
        var passengerName = ""
        for (p in passengerNames) {
            // Each name is followed by one space, so the result has a trailing space, and an empty
            // list gives "".
            passengerName = StringBuilder().append(passengerName).append(p.userName).append(" ")
                .toString()
        }
        return passengerName
    }

    //重复下单提示弹框
    private fun initRepeatOrderTipsDialog(msg: String) {
        // When prepaymentTypeId is 6, the dialog gets no callback, so confirming never opens the
        // orders screen.
        if (prepaymentTypeId == 6) {
            showDialog(
                mContext = getMContext(),
                msg = msg,
                confirmTxt = ""
            )
        } else {
            showDialog(
                mContext = getMContext(),
                msg = msg,
                confirmTxt = "",
                callback = { type ->
                    if (type == 1 && msg.contains("重复下单")) {
                        goToOrderPager()
                    }
                })
        }

    }

    //弹框-加载中
    private fun initSeatMatchingDialog() {
        seatMatchingLoading = createDialog(
            mContext = getMContext()
        )
        val dialogView = TravelDialogSeatMatchingLoadingBinding.inflate(
            seatMatchingLoading!!.layoutInflater
        )
        seatMatchingLoading!!.setContentView(dialogView.root)
    }


    //请求可用地址围栏
    private fun initSectionFence() {
        travelViewModel.run {
            getSectionFence(scheduleDetail.arrangeSectionNo)
        }
    }



    //补单提示弹窗
    private fun initSupplementOrderDialog(msg: String) {
        showDialog(
            mContext = getMContext(),
            msg = msg,
            confirmTxt = "知道了",
            cancelTxt = "去处理",
            callback = { type ->
                if (type == 1) {
                    // getChangeTicket() is only reached through this dialog, so changeTicket must
                    // already be set when it is shown.
                    showLoading()
                    travelViewModel.travelQuerySupplementOrder(
                        RequestEncoder.encode(Gson().toJson(OrderNoRequest(getChangeTicket().orderNo)))
                    )
                }
            }
        )
    }

    fun intentPrepaymentDialog() {
        navigate(
            pathRoute = "/module_travel/order_payment",
            params = mapOf(
                //需支付费用
                "totalPrice" to CommonUtils.formatPrice(payTotalPrice),
                "discountPrice" to if (changeTicket != null) "0" else payTotalDiscountPrice,
                "isBuyInsurance" to isInsuranceSelected,
                "isCompanyPaymentUsable" to isCompanyPaymentUsed,
                "isDigitalWalletUsable" to (changeTicket == null)
            ),
            requestCode = 10001,
            fragmentCallback = this@CarShareScheduleDetailActivity
        )
    }

    //已选全部活动 最优
    private fun isActivityAllSelect(): Boolean {
        var isAllSelect = true
        for (seat in seatActivityList) {
            if (!seat.isSelected) {
                // An empty activity list counts as all selected and returns true.
                isAllSelect = false
            }
        }
        return isAllSelect
    }

    //乘车人是否全部为儿童
    private fun isAllChildren(): Boolean {
        for (passenger in selectedPassengerList) {
            if (passenger.userType == 1) {
                return false
            }
        }
        // An empty passenger list returns true.
        return true
    }

    //是否携带儿童
    private fun isCarryChildren(): Boolean {
        var isCarryChildren = false
        for (seat in selectedSeatList) {
            if (seat.isCarryChild) {
                isCarryChildren = true
            }
        }
        return isCarryChildren
    }

    //乘车人中是否有儿童
    private fun isHasChildrenPassenger(): Boolean {
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                return true
            }
        }
        return false
    }

    //获取保险限制
    fun judgmentInsuranceData() {
        if (changeTicket != null && getChangeTicket().isChange) { //变更订单无需选择保险
            return
        }
        //携带儿童保险失效
        if (isCarryChildren()) {
            insuranceUnavailableType = 3
            setInsuranceSelectedStatus()
            return
        }

        //非普通乘车人保险失效
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                insuranceUnavailableType = 1
                setInsuranceSelectedStatus()
                return
            } else {
                //非身份证
                if (passenger.idCardType != 1) {
                    insuranceUnavailableType = 2
                    setInsuranceSelectedStatus()
                    return
                }
            }
        }
        insuranceUnavailableType = 0
        setInsuranceSelectedStatus()
    }

    private fun selectStartAddress() {
        if (!isStartAddressClickable) {
            return
        }
        //请先选择乘车人
        if (selectedPassengerList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
            return
        }
        //请先选择座位
        if (selectedSeatList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
            return
        }
        // This is set before the fence check, so it already holds the tapped side when the method
        // returns early to load fences.
        fenceClickType = 1
        // Fences are loaded on first use. This tap only starts the request and does not open the
        // address picker.
        if (startFenceList.size < 1) {
            showLoading()
            initSectionFence()
            return
        }
        selectTravelAddress()
    }

    private fun selectTravelAddress() {
        //预设地址
        var address: TravelAddress
        if (fenceClickType == 1) {
            // This reads passengerAddressList[0], so the list must have at least one entry or this
            // throws.
            if (passengerAddressList[0].startAddressCost.address == null) {
                address = TravelAddress()
            } else {
                // The preset is a fresh TravelAddress with the fields copied, so the picker never
                // gets the stored address object.
                address = TravelAddress()
                address.apply {
                    province = passengerAddressList[0].startAddressCost.address!!.province
                    city = passengerAddressList[0].startAddressCost.address!!.city
                    district = passengerAddressList[0].startAddressCost.address!!.district
                    business = passengerAddressList[0].startAddressCost.address!!.business
                    this.address = passengerAddressList[0].startAddressCost.address!!.address
                    adCode = passengerAddressList[0].startAddressCost.address!!.adCode
                    lat = passengerAddressList[0].startAddressCost.address!!.lat
                    lng = passengerAddressList[0].startAddressCost.address!!.lng
                }
            }
        } else {
            if (passengerAddressList[0].endAddressCost.address == null) {
                address = TravelAddress()
            } else {
                address = TravelAddress()
                address.apply {
                    province = passengerAddressList[0].endAddressCost.address!!.province
                    city = passengerAddressList[0].endAddressCost.address!!.city
                    district = passengerAddressList[0].endAddressCost.address!!.district
                    business = passengerAddressList[0].endAddressCost.address!!.business
                    this.address = passengerAddressList[0].endAddressCost.address!!.address
                    adCode = passengerAddressList[0].endAddressCost.address!!.adCode
                    lat = passengerAddressList[0].endAddressCost.address!!.lat
                    lng = passengerAddressList[0].endAddressCost.address!!.lng
                }
            }
        }
        navigate(
            pathRoute = "/module_map/travel_address",
            params = mapOf(
                "bizType" to 4,
                "formType" to fenceClickType,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to address,
                "childSeatId" to "",
                "seatIds" to seatIdList,
                "departureTime" to scheduleDetail.departureTime,
                "arrivalTime" to scheduleDetail.arrivalTime
            )
        )

    }

    private fun selectEndAddress() {
        if (!isEndAddressClickable) {
            return
        }
        //请先选择乘车人
        if (selectedPassengerList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
            return
        }
        //请先选择座位
        if (selectedSeatList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择座位")
            return
        }
        fenceClickType = 2
        if (endFenceList.size < 1) {
            //请求可用地址围栏
            showLoading()
            initSectionFence()
            return
        }
        selectTravelAddress()
    }

    //选座：乘车人过多时智能匹配，否则进入选座页
    private fun selectedCarSelectedSeat() {
        if (selectedPassengerList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请先选择乘车人")
            return
        }
        // If passengers exactly fill the remaining seats there is nothing left to choose, so
        // neither matching nor the seat page runs.
        if (selectedPassengerList.size == surplusSeatNum) {
            showToast(
                this@CarShareScheduleDetailActivity,
                "当前车辆剩余座位数与您的乘车人数相同，无其他座位可供匹配"
            )
            return
        }
        // With six or more passengers, seats are matched automatically instead of picked by hand.
        if (selectedPassengerList.size >= 6) {
            showToast(this@CarShareScheduleDetailActivity, "当前已择优安排最佳座位")
            initIntelligentMatchingSeat()
            return
        }
        navigate(
            pathRoute = "/module_travel/car_share_schedule_seat",
            params = mapOf(
                "arrangeSectionNo" to getArrangeSectionNo(),
                "passengerNum" to selectedPassengerList.size,
                "selectedSeats" to selectedSeatList
            )
        )
    }

    private fun intentOrderPager() {
        // The order detail opens only for a new order with a known id. During a ticket change this
        // screen just closes.
        if (orderId.isNotEmpty() && changeTicket == null) {
            navigate(
                pathRoute = "/module_travel/travel_order_detail_NEW",
                params = mapOf(
                    "orderNum" to orderId,
                    "fragmentOrder" to "0",
                    "optionTab" to OrderOptionMenu()
                ),
            )
        }

        // These screens close whether or not the detail was opened, and the event tells listeners
        // to show the order record.
        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        ActivityStack.finishActivity(BusScheduleActivity::class.java)
        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(1)

        finish()
    }

    //是否选择乘车人是儿童
    private fun isSelectPassengerHasChild(): Boolean {
        var isHasChild = false
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                isHasChild = true
            }
        }
        return isHasChild
    }

    //是否已填写全部上下车地址
    private fun isHasNotAddress(): Boolean {
        // This returns true only when every entry has passengers and both addresses. An empty list
        // returns true.
        var isNotAddress = true
        for (pAdress in passengerAddressList) {
            if (pAdress.passengerList.isNotEmpty() && pAdress.startAddressCost.address != null && pAdress.endAddressCost.address != null) {
                continue
            } else {
                isNotAddress = false
                break
            }
        }
        return isNotAddress
    }

    //初始化乘车人地址View
    fun initPassengerAddressView() {
        // With no per-passenger addresses, the screen falls back to one shared address and hides
        // both add and edit entries.
        if (passengerAddressList.isEmpty()) {
            isMultipleAddress = false
            setDefaultAddressData()
            //显示默认地址View
            getMVB().tvAddPassengerAddress.hide()
            getMVB().tvEditPassengerAddress.hide()
        } else {
            //显示多乘车人地址View
            getMVB().tvAddPassengerAddress.hide()
            getMVB().tvEditPassengerAddress.show()
        }
    }

    //添加/编辑多个上下车地址
    fun initPassengerAddressTempData() {
        //示例取前两条数据，其他提说编辑查看
        passengerAddressTempList.clear()
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            getMVB().llMorePassengerAddress.hide()
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            getMVB().llMorePassengerAddress.show()
        }

        // The temp list is cleared and refilled with every entry, so the adapter always shows the
        // full list. The two-entry preview above only changes whether llMorePassengerAddress is
        // visible.
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
    }

    //选择最优活动
    private fun setBestActivityData() {
        val loginType = UserCache.loginType()
        var minPrice = 0.0
        // For loginType 0 only type "21" entries are read. minPrice ends as the value of the last
        // such entry in list order.
        if (loginType == 0) {
            for (seat in seatActivityList) {
                if (seat.activityTypeCode == "21") {
                    minPrice = A_2.a(seat)
                }
            }
        } else {
            for (seat in seatActivityList) {
                if (seat.activityTypeCode == "11") {
                    // In this branch the highest value wins: integral for type "11", A_2.a(seat)
                    // for other types.
                    if (minPrice < seat.integral)
                        minPrice = seat.integral
                }else{
                    if (minPrice < A_2.a(seat))
                        minPrice = A_2.a(seat)
                }
            }
        }

        //默认均不选择
        seatActivityList.forEach {
            it.run {
                isSelected = false
                isBest = false
            }
        }

        //最优信息
        for (ns in seatActivityList) {
            // Several entries can match minPrice; all get marked, and seatActivity keeps the last
            // one matched.
            if (ns.activityTypeCode == "11" && minPrice == ns.integral) {
                ns.isSelected = true
                ns.isBest = true
                seatActivity = ns
            }
            if (ns.activityTypeCode == "21" && minPrice == A_2.a(ns)) {
                ns.isSelected = true
                ns.isBest = true
                seatActivity = ns
            }
        }

        // If every entry ended up selected (including when the list is empty), only type "21"
        // entries stay selected and seatActivity is the last of them.
        if (isActivityAllSelect()) {
            for (ns in seatActivityList) {
                if (ns.activityTypeCode == "21") {
                    ns.isSelected = true
                    ns.isBest = true
                    seatActivity = ns
                } else {
                    ns.isSelected = false
                    ns.isBest = false
                }
            }
        }
    }

    //携带儿童座位弹框
    private fun setCarryChildrenSeatDialog() {
        if (selectedSeatList.isEmpty()) {
            showToast(this@CarShareScheduleDetailActivity, "请选择座位")
            return
        }

        // When restChildCount is 0 the dialog never opens, even though totalChildCount is what
        // gets passed to it.
        if (scheduleDetail.restChildCount == 0) {
            showToast(this@CarShareScheduleDetailActivity, "当前行程暂无可免费携带儿童座数")
            return
        }

        showCarryChildrenSeatDialog(
            scheduleDetail.totalChildCount,
            getMContext(),
            selectedSeatList
        ) {
            // The insurance check runs again because a seat's carry-child flag may have changed,
            // which turns insurance limit 3 on or off.
            judgmentInsuranceData()
        }
    }

}
