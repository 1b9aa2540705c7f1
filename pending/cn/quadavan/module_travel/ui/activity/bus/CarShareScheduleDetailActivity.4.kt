package cn.quadavan.module_travel.ui.activity.bus

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.order.SupplementOrderBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.config.PayConfig
import payment.PayUtils
import store.KeyValueStore
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {

    private lateinit var scheduleDetail: ScheduleDetailBean
    private lateinit var seatMatchingLoading: Dialog
    private var selectedPassengerList: MutableList<PassengerBean> = mutableListOf()
    private var startDefaultAddress: AddressBean? = null
    private var isPayClick = false
    private var isStartAddressClickable = true
    private var isCompanyPaymentUsed = false
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()
    @JvmField
    var isMultipleAddress: Boolean = false
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    @JvmField
    var fenceClickType: Int = 0
    private var seatCostList = mutableListOf<OrderCostItemBean>()
    private var changeSeatCost: ChangeSeatCostBean? = null
    private var differenceFee: Int = 0
    private var isRestCalculateCoupon = true
    private var couponData: TravelCouponBean? = null
    private var prepaymentTypeId = 1
    private var orderId = ""

    @Autowired
    lateinit var changeTicket: ChangeTicket

    /**
     * 设置固定起点地址
     */
    private fun initFixedStartAddress() {
        // Does nothing until onScheduleDetailLoaded has stored the schedule. When it runs,
        // passengerAddressList must already hold at least one entry, because index 0 is written
        // below.
        if (this::scheduleDetail.isInitialized) {
            val json = Gson()
            val pt = json.fromJson(
                scheduleDetail.arrangeLineSectionVO.startParkPointXy,
                ParkPoint::class.java
            )
            val startName = scheduleDetail.arrangeLineSectionVO.startParkName
            val startProvinceName =
                scheduleDetail.arrangeLineSectionVO.startParkProvinceName
            val startCityName = scheduleDetail.arrangeLineSectionVO.startParkCityName
            val startCityCode =
                scheduleDetail.arrangeLineSectionVO.startParkDistrictName
            val startAddress = scheduleDetail.arrangeLineSectionVO.startParkAddress
            val allStartAddress = CommonUtils.fullAddress (startAddress,
                    scheduleDetail.arrangeLineSectionVO.startParkProvinceName )
            startDefaultAddress = AddressBean(
                null,
                null,
                null,
                null,
                null,
                startProvinceName,
                startCityName,
                startCityCode,
                null,
                startName,
                allStartAddress,
                pt.bd09ll.lat,
                pt.bd09ll.lng,
                0,0,
                null,
                null,
                null,
                null,
                true,
                false
            )
            // A fixed start point locks the start address so the passenger cannot pick another
            // one.
            isStartAddressClickable = false
            passengerAddressList[0].startAddressCost.address = startDefaultAddress
            passengerAddressList[0].itemType = 0
        }
    }

    /**
     * 设置智能匹配的地址与坐席
     */
    private fun initIntelligentMatchingSeat() {
        seatMatchingLoading.show()
        // The loading dialog stays up for a fixed 1000 ms on the main thread before the matched
        // seat data is applied, so the dialog shows for at least one second.
        Handler(Looper.getMainLooper()).postDelayed({
            seatMatchingLoading.dismiss()
            setIntelligentMatchingSeatData()
        }, 1000)
    }

    /**
     * 同步勾选框状态
     */
    private fun syncCheckBoxState(binding: TravelActivityCarShareScheduleDetailBinding, checked: Boolean) {
        binding.checkBox.isChecked = checked
    }

    /**
     * 班次详情加载成功
     */
    private fun onScheduleDetailLoaded(scheduleDetail: ScheduleDetailBean){
        // The schedule is stored before the follow-up calls so that later isInitialized checks on
        // it pass.
        this.scheduleDetail = scheduleDetail
        // 获取数据
        getScheduleExplain()
        // 设置数据
        setViewInfo()
        mVB.statusLayout.showContent()
    }

    private fun onScheduleDetailError(bean: ErrorBean) {
        mVB.statusLayout.showError(bean.errorMsg)
    }

    private fun onTravelExplainLoaded(list: List<ExplainBean>?) {
        // The list must not be null here. The error path passes an empty list instead, so the
        // explain dialog opens either way.
        showTravelExplainDialog(list!!)
    }

    private fun onTravelExplainError(bean: ErrorBean) {
        showTravelExplainDialog(ArrayList())
    }

    /**
     * 获取分路段围栏
     */
    private fun onSectionFenceLoaded(itemDetail: List<SectionFenceBean>?){
        hideLoading()
        setSectionFence(itemDetail!!)
    }

    private fun onSectionFenceError(bean: ErrorBean) {
        hideLoading()
        // 仅在非自动查询时提示错误
        if (fenceClickType != 0) {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 座位费用加载成功
     */
    private fun onSeatCostLoaded(list: List<OrderCostItemBean>?) {
        hideLoading()
        // The seat cost list is replaced, not merged. The price is recalculated before the seat
        // amount is refreshed, and the refresh only happens while isRestCalculateCoupon is set.
        seatCostList = list!!.toMutableList()
        calculatePayPrice()
        if (isRestCalculateCoupon) {
            setSeatAmount()
        }
        simpleShuttleCostDetailQuery()
    }

    private fun onSeatCostError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 地址差价加载成功
     */
    private fun onAddressCostLoaded(list: List<OrderCostItemBean>?) {
        addressOrderCostList.clear()
        addressOrderCostList.addAll(list!!)
        // changeTicket is injected by route and may never be set. Only an injected ticket with
        // isChange set takes the change-ticket pricing path.
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            changeTicketCost()
        } else {
            calculatePayPrice()
        }
    }

    private fun onAddressCostError(bean: ErrorBean) {
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 改签差价加载成功
     */
    private fun onChangeSeatCostLoaded(changeSeatCost: ChangeSeatCostBean?) {
        this.changeSeatCost = changeSeatCost
        // The difference fee is taken from this result. On error it goes back to 0, so a stale
        // difference is never priced.
        differenceFee = changeSeatCost!!.differenceFee
        calculatePayPrice()
    }

    private fun onChangeSeatCostError(bean: ErrorBean) {
        changeSeatCost = null
        differenceFee = 0
        // -200000 opens the supplement-order dialog. 600001 shows a confirm dialog and closes the
        // screen when its result is 1. Any other code only shows a toast.
        when (bean.errorCode) {
            -200000 -> initSupplementOrderDialog(bean.errorMsg)
            600001 -> UiUtils.showConfirmDialog(mContext, null, bean.errorMsg, "") { result ->
                if (result == 1) {
                    finish()
                }
            }
            else -> UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 补单信息加载成功，跳转补单页面
     */
    private fun onSupplementOrderLoaded(bean: SupplementOrderBean) {
        hideLoading()
        // An unrecognised supplement type returns without navigating anywhere.
        val supplementType = SupplementType.getSupplementType(bean.supplementType) ?: return
        ArouterNavigator.toSupplementOrder(mContext, supplementType, bean.supplementNo)
    }

    private fun onSupplementOrderError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    private fun onRideReminderLoaded(list: List<TravelReminder>?) {
        setRideReminder(list!!)
    }

    private fun onRideReminderError(bean: ErrorBean) {
        setRideReminder(ArrayList())
    }

    /**
     * 是否可用公司支付
     */
    private fun onCompanyUseLoaded(bean: CheckCompanyUseBean) {
        // Company payment counts as usable if either the corporate account or the credit account
        // is available.
        isCompanyPaymentUsed = bean.corporateAccountDto.availability
                || bean.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(bean: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    /**
     * 公司支付密码校验结果
     */
    private fun onCompanyPayPwdChecked(bean: ErrorBean) {
        hideLoading()
        if (bean.errorCode == 0) {
            // Here an injected changeTicket alone selects the change-ticket prepay, whatever its
            // isChange value.
            if (this::changeTicket.isInitialized) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        } else {
            initCompanyPayPwsDialog(bean.errorMsg)
        }
    }

    private fun onCouponLoaded(couponData: TravelCouponBean?) {
        this.couponData = couponData
        setCouponUsedStatus()
    }

    private fun onCouponError(bean: ErrorBean) {
        couponData = null
        setCouponUsedStatus()
    }

    /**
     * 预约下单成功，按支付方式处理
     */
    private fun onPrepayLoaded(bean: OrderPrePayBean?) {
        hideLoading()
        // A null response leaves orderId empty.
        orderId = bean?.middleOrderNum ?: ""
        // Type 1 with no prePay needs no payment step and goes straight to the order page. Type 2
        // opens codeUrl in an external viewer. Type 6 always succeeds at once. Any other type
        // succeeds only on the status "TRADE_SUCCESS".
        when (prepaymentTypeId) {
            1 -> {
                if (bean?.prePay == null) {
                    if (this::changeTicket.isInitialized) {
                        UiUtils.showToast(this, "改签成功")
                    } else {
                        UiUtils.showToast(this, "预约成功")
                    }
                    goToOrderPager()
                } else {
                    PayConfig.payScene = 0
                    PayUtils.startPay(bean, mContext)
                    // Marks that payment was handed off outside this screen.
                    isPayClick = true
                }
            }
            2 -> {
                if (bean?.codeUrl == null) {
                    goToOrderPager()
                } else {
                    val codeUrl = bean.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }
            6 -> {
                if (this::changeTicket.isInitialized) {
                    UiUtils.showToast(this, "改签成功")
                } else {
                    UiUtils.showToast(this, "预约成功")
                }
                goToOrderPager()
            }
            else -> {
                if (bean?.prePay?.payStatus == "TRADE_SUCCESS") {
                    goToOrderPager()
                } else {
                    UiUtils.showToast(this, bean?.prePay?.errMsg.toString())
                }
            }
        }
    }

    private fun onPrepayError(bean: ErrorBean) {
        hideLoading()
        // 4000022 gets the repeat-order dialog instead of a toast.
        if (bean.errorCode == 4000022) {
            initRepeatOrderTipsDialog(bean.errorMsg)
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onCheckChangeAgreementLoaded(bean: CheckChangeAgreementBean?) {
        hideLoading()
        initCheckChangeAgreement(bean!!)
    }

    private fun onCheckChangeAgreementError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    /**
     * 移除乘车人对应的多地址数据
     */
    private fun initPassengerAddressData(item: PassengerBean) {
        if (isMultipleAddress && passengerAddressList.isNotEmpty()) {
            // Records the last group that contains the passenger, so at most one group is removed
            // per call.
            var spliceIndex = -1
            passengerAddressList.forEachIndexed { index, it ->
                it.passengerList.forEach {
                    if (item.contactId == (it as PassengerBean).contactId) {
                        spliceIndex = index
                    }
                }
            }
            if (spliceIndex != -1) {
                passengerAddressList.removeAt(spliceIndex)
            }
            // Temp address data is rebuilt from the list after the removal.
            initPassengerAddressTempData()
            // 无数据关闭多址模式
            if (passengerAddressList.isEmpty()) {
                isMultipleAddress = false
                setDefaultAddressData()
                UiUtils.hide(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
            }
        }
        // Runs in every case so the button visibility always follows the current passenger count
        // and mode.
        initPassengerAddressState()
    }

    /**
     * 乘坐人地址隐藏控制
     */
    fun initPassengerAddressState() {
        // Single-address mode shows "add" only for more than one passenger. Multi-address mode
        // shows "edit" when groups exist and "add" when none do.
        if (!isMultipleAddress) {
            if (selectedPassengerList.size > 1) {
                UiUtils.show(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
            } else {
                UiUtils.hide(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
            }
        } else {
            if (selectedPassengerList.size > 1) {
                if (passengerAddressList.isNotEmpty()) {
                    UiUtils.hide(mVB.tvAddPassengerAddress)
                    UiUtils.show(mVB.tvEditPassengerAddress)

                } else {
                    UiUtils.show(mVB.tvAddPassengerAddress)
                    UiUtils.hide(mVB.tvEditPassengerAddress)
                }
                // The tips stay visible unless "show_state" has been stored as false. The stored
                // value defaults to true.
                if (KeyValueStore.instance.decodeBool("show_state",true)){
                    UiUtils.show(mVB.llMultipleAddressTips)
                }
            } else {
                UiUtils.hide(mVB.tvAddPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
                UiUtils.hide(mVB.tvEditPassengerAddress)
                UiUtils.hide(mVB.llMultipleAddressTips)
            }
        }
    }

}
