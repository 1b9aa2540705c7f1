package cn.quadavan.module_travel.ui.activity.travel

import adapter.PassengerAddressAdapter
import android.content.Intent
import android.net.Uri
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
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.SectionSuitBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_home.ui.fragment.PoiSearchListener
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.google.gson.Gson
import cn.quadavan.library_common.config.PayConfig
import location.LocationHelper
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity : BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(),
    View.OnClickListener {

    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null // 改签票对象

    // 行程详情对象
    private lateinit var scheduleDetail: ScheduleDetailBean

    private var changeSeatCost: ChangeSeatCostBean? = null // 升降舱费用

    private var differenceFee = 0 // 差额费用

    private var isChangeSchedule = false // 是否更换了班次
    private var isFirstChangeSchedule = true // 避免第一次进入时 ，改变班次 重新加载规则
    private var couponData: TravelCouponBean? = null // 优惠券对象
    private var isPayClick = false // 是否点击了支付按钮
    private var prepaymentTypeId = 1  // 预授权类型

    private var isCompanyPaymentUsed = false // 公司支付是否可用

    private var fenceClickType = 0// 围栏点击类型

    private val addressOrderCostList = mutableListOf<OrderCostItemBean>() // 地址价格结果集合
    private var isRestCalculateCoupon = true // 是否需要重新计算优惠券

    var isMultipleAddress = false // 是否是多人地址
    var passengerAddressList: MutableList<MultiplePassengerAddress> =
        mutableListOf() // 乘车人地址参数
    private var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()

    private lateinit var passengerAddressAdapter: PassengerAddressAdapter

    var startDefaultAddress: AddressBean? = null // 起点地址

    private lateinit var mPoiSearch: PoiSearch
    var isFirst = true
    var mLocationClient: LocationClient? = null

    private var seatCostList = mutableListOf<OrderCostItemBean>() // 座位费用集合

    private var isStartAddressClickable = true // 起始地址是否可点击

    private var orderId = "" // 预订单ID

    //********初始化起点固定地址********
    private fun initFixedStartAddress() {
        val startParkXY = Gson().fromJson(
            scheduleDetail.arrangeLineSectionVO.startParkPointXy,
            ParkPoint::class.java
        )
        startDefaultAddress = AddressBean(
            province = scheduleDetail.arrangeLineSectionVO.startParkProvinceName,
            city = scheduleDetail.arrangeLineSectionVO.startParkCityName,
            district = scheduleDetail.arrangeLineSectionVO.startParkDistrictName,
            location = scheduleDetail.arrangeLineSectionVO.startParkName,
            address = CommonUtils.formatAddress(scheduleDetail.arrangeLineSectionVO.startParkAddress, scheduleDetail.arrangeLineSectionVO.startParkProvinceName)
            ,
            lat = startParkXY.bd09ll.lat,
            lng = startParkXY.bd09ll.lng,
            isFixAddress = true
        )
        // The fixed start address cannot be edited. It is written into the first passenger entry,
        // so passengerAddressList must hold at least one entry here.
        isStartAddressClickable = false
        //设置起点固定地址
        passengerAddressList[0].apply {
            startAddressCost.address = startDefaultAddress
            itemType = 0
        }
    }

    // 设置复选框选中状态
    private fun setCompanyBenefitsChecked(mVB: TravelActivitySingleScheduleDetailBinding, isChecked: Boolean) {
        mVB.checkbox.isChecked = isChecked
    }

    private fun initLocationClient() {
        val option = LocationHelper.defaultOption
        mLocationClient = LocationHelper.createLocationClient(mContext) { onLocation(this, it) }
    }

    //********定位回调********
    private fun onLocation(it: TravelScheduleDetailActivity, location: BDLocation?) {
        // Only the first non-null fix starts a nearby search. isFirst is cleared first, so later
        // location updates are ignored.
        if (it.isFirst && location != null) {
            it.apply {
                isFirst = false
                initPoiSearch(LatLng(location.latitude, location.longitude))
            }
        }
    }

    private fun initLocationPermission() {
        initScreenshotView()
        // No location permission is asked for when changing a ticket, or when the start address is
        // fixed or already set. The screenshot view is set up in every case.
        if (changeTicket != null) return
        if (!isStartAddressClickable) return
        if (startDefaultAddress != null) return
        ArouterNavigator.requestPermission(this,
            false,
            "定位权限",
            "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location",
            PermissionConstants.LOCATION,
            ScheduleLoadingListener(this))
    }

    private fun initMapListener() {
        //设置POI检索结果监听器
        mPoiSearch.setOnGetPoiSearchResultListener(PoiSearchListener(this, 1))
    }

    private fun onMapErrorHideLoading(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    //********获取订单价格计算结果********
    private fun onOrderCostList(data: MutableList<OrderCostItemBean>) {
        addressOrderCostList.clear()
        addressOrderCostList.addAll(data)
        // A ticket change first asks for the seat-class difference. onChangeSeatCost then runs the
        // price calculation with differenceFee applied.
        if (changeTicket != null && getChangeTicket().isChange()) {
            changeTicketCost()
        } else {
            calculatePayPrice()
        }
    }

    private fun onMapErrorToast(bean: ErrorBean) = UiUtils.showToast(this, bean.errorMsg)

    //***********请求升降舱价格结果********
    private fun onChangeSeatCost(bean: ChangeSeatCostBean) {
        changeSeatCost = bean
        differenceFee = bean.differenceFee
        calculatePayPrice()
    }

    private fun onChangeSeatError(bean: ErrorBean) {
        // The cost is cleared before any dialog opens, so a failed request never leaves an old
        // differenceFee in the price.
        changeSeatCost = null
        differenceFee = 0
        when (bean.errorCode) {
            -200000 -> initSupplementOrderDialog(bean.errorMsg)
            // This dialog has no cancel button. Confirming (result 1) closes the screen.
            600001 -> UiUtils.showDialog(mContext,
                errorMsg = bean.errorMsg,
                cancelText = "",
                confirmListener = { onChangeSeatDialogResult(it) })
            else -> UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onChangeSeatDialogResult(it: Int) {
        if (it == 1) {
            finish()
        }
    }

    private fun onSupplementOrder(it: SupplementOrderBean) {
        hideLoading()
        val type = SupplementType.getSupplementType(it.supplementType) ?: return
        ArouterNavigator.goToSupplementDetail(mContext, type, it.supplementNo)
    }

    private fun onSupplementError(bean: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, bean.errorMsg)
    }

    private fun onSectionSuit(bean: SectionSuitBean?) = bean?.let { showOptimumSectionDialog(it) }

    private fun onRideReminder(it: MutableList<TravelReminder>) = setRideReminder(it)

    private fun onRideReminderError(bean: ErrorBean) = setRideReminder(mutableListOf())

    private fun onScheduleDetail(data: ScheduleDetailBean) {
        // The content is shown before the views are filled, so a reload replaces an earlier error
        // state.
        mVB.statusLayout.showContent()
        scheduleDetail = data
        initViewInfo()
        // Only the first load of an unchanged schedule fetches the explain dialog; reloads after a
        // schedule switch just refresh the views.
        if (isChangeSchedule || !isFirstChangeSchedule) {
            return
        }
        getScheduleExplain()
    }

    private fun onScheduleDetailError(bean: ErrorBean) {
        mVB.statusLayout.showError(bean.errorMsg)
    }

    private fun onTravelExplain(data: MutableList<ExplainBean>) = showTravelExplainDialog(data)

    private fun onTravelExplainError(bean: ErrorBean) = showTravelExplainDialog(mutableListOf())

    private fun onSectionFence(it: MutableList<SectionFenceBean>) {
        hideLoading()
        setSectionFence(it)
    }

    private fun onSectionFenceError(bean: ErrorBean) {
        hideLoading()
        // With fenceClickType 0 the fence request is a background load, so its errors are not
        // shown.
        if (fenceClickType != 0) {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    private fun onSeatCostList(orderSeatCostList: MutableList<OrderCostItemBean>) {
        hideLoading()
        // The list is copied, so later changes to the caller's list do not affect seatCostList.
        // The price is recalculated before the seat amount is shown.
        seatCostList = orderSeatCostList.toMutableList()
        calculatePayPrice()
        // The seat amount is refreshed only while the coupon needs recalculating.
        if (isRestCalculateCoupon) {
            setSeatAmount()
        }
        simpleShuttleCostDetailQuery()
    }

    private fun onCompanyUse(bean: CheckCompanyUseBean) {
        // Company payment is usable if either the normal account or the credit account is
        // available.
        isCompanyPaymentUsed =
            bean.corporateAccountDto.availability || bean.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(bean: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    private fun onCompanyPrepay(bean: ErrorBean) {
        hideLoading()
        // Error code 0 means the company payment check passed and the prepay can go ahead. Any
        // other code reopens the password dialog with the message.
        if (bean.errorCode == 0) {
            if (changeTicket != null) {
                simpleChangeTicketPrepay()
            } else {
                simpleOrderPrepay()
            }
        } else {
            initCompanyPayPwsDialog(bean.errorMsg)
        }
    }

    private fun onCouponData(data: TravelCouponBean?) {
        couponData = data
        setCouponUsedStatus()
    }

    private fun onCouponError(bean: ErrorBean) {
        couponData = null
        setCouponUsedStatus()
    }

    private fun onPrepayResult(bean: OrderPrePayBean?) {
        hideLoading()
        // Left empty when no result comes back.
        orderId = bean?.middleOrderNum ?: "" // 获取预订单ID Dialog使用
        // Each prepayment type reads different fields of the result: 1 uses prePay, 2 uses
        // codeUrl, 6 needs no payment step, and any other type checks prePay.payStatus.
        when (prepaymentTypeId) {
            1 -> {
                if (null == bean?.prePay) {
                    if (changeTicket != null) {
                        UiUtils.showToast(this, "改签成功")
                    } else {
                        UiUtils.showToast(this, "预约成功")
                    }
                    goToOrderPager()
                } else {
                    // Starting in-app payment sets isPayClick, which marks that the user went off
                    // to pay.
                    PayConfig.payType = 0
                    ServiceLocator.startPay(bean, mContext)
                    isPayClick = true
                }
            }
            2 -> {
                if (null == bean?.codeUrl) {
                    goToOrderPager()
                } else {
                    // 打开支付链接
                    val codeUrl = bean.codeUrl
                    // An empty codeUrl opens nothing, but isPayClick is still set below.
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent("android.intent.action.VIEW",
                            Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }

            }
            6 -> {
                if (changeTicket != null) {
                    UiUtils.showToast(this, "改签成功")
                } else {
                    UiUtils.showToast(this, "预约成功")
                }
                goToOrderPager()
            }
            else -> {
                // Only the status string "TRADE_SUCCESS" counts as paid; any other status shows
                // the returned error message.
                if ("TRADE_SUCCESS" == bean?.prePay?.payStatus) {
                    goToOrderPager()
                } else {
                    UiUtils.showToast(this, "${bean?.prePay?.errMsg}")
                }
            }
        }
    }

    private fun onPrepayError(bean: ErrorBean) {
        hideLoading()
        // 4000022 is the repeat-order error, which gets a dialog instead of a toast.
        if (bean.errorCode == 4000022) {
            initRepeatOrderTipsDialog(bean.errorMsg)
        } else {
            UiUtils.showToast(this, bean.errorMsg)
        }
    }

    /**
     * 删除乘车人地址 调用乘车人列表更新数据时调用
     */
    private fun initPassengerAddressData(item: PassengerBean) {
        // Only multi-address mode keeps one entry per passenger group.
        if (!isMultipleAddress || passengerAddressList.isEmpty()) {
            return
        }
        // 获取索要删除的乘车人下标 在多人乘车地址集合中删除
        var index = -1
        // If the contact appears in more than one entry, index ends on the last match, and only
        // that one entry is removed.
        passengerAddressList.forEachIndexed { index1, passengerAddress ->
            passengerAddress.passengerList.forEach { passenger ->
                if (item.contactId == (passenger as PassengerBean).contactId) {
                    index = index1
                }
            }
        }
        if (index != -1) {
            passengerAddressList.removeAt(index)
        }
        // 重新显示集合
        initPassengerAddressTempData()
        // 若乘车人为空 则显示默认地址选择列表
        if (passengerAddressList.isEmpty()) {
            // Once the last passenger is removed, the default address list is shown instead.
            setDefaultAddressData()
        }
    }

    /**
     * 初始化乘车人地址页面布局
     * 最多显示两个地址 超过两个时显示更多按钮
     * */
    private fun initPassengerAddressTempData() {
        passengerAddressTempList.clear()
        // At most two entries are shown. With 5 addresses, entries 0 and 1 are shown and the
        // "more" row becomes visible.
        if (passengerAddressList.size <= 2) {
            passengerAddressTempList.addAll(passengerAddressList)
            UiUtils.gone(mVB.llMorePassengerAddress)
        } else {
            passengerAddressTempList.add(passengerAddressList[0])
            passengerAddressTempList.add(passengerAddressList[1])
            UiUtils.visible(mVB.llMorePassengerAddress)
        }
        passengerAddressAdapter.setList(passengerAddressTempList)
    }


    /**
     * Every name is followed by a space: ["A", "B"] gives "A B ", and an empty list gives "".
     */
    private fun initPassengerName(passengerNames: MutableList<PassengerBean>): String {
        var name = ""
        passengerNames.forEach {
            name = "$name${it.userName} "
        }
        return name
    }

    private fun initPoiSearch(it: LatLng) {
        // Searches a 200 m radius around the fix. Keywords are joined with "$", and only the first
        // page of 10 results is returned.
        mPoiSearch.searchNearby(
            PoiNearbySearchOption().location(it)
                .radius(200)
                .keyword("出行\$住宅\$餐饮\$企业\$学校\$银行\$公交地铁\$机构\$生活\$商铺")
                .pageNum(0).pageCapacity(10)
        )
    }

    /***
     * 重复下单提示弹窗
     */
    private fun initRepeatOrderTipsDialog(msg: String) {
        // With prepayment type 6 the dialog only informs. Otherwise, confirming leads to the order
        // page when the message mentions a repeat order.
        if (prepaymentTypeId == 6) {
            UiUtils.showDialog(mContext, errorMsg = msg, cancelText = "")
        } else {
            UiUtils.showDialog(mContext,
                errorMsg = msg,
                cancelText = "",
                confirmListener = { onRepeatOrderDialogResult(msg, it) })
        }
    }

    private fun onRepeatOrderDialogResult(msg: String, it: Int) {
        if (it == 1 && msg.contains("重复下单")) {
            goToOrderPager()
        }
    }

}
