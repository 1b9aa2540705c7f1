package cn.quadavan.module_travel.ui.activity.bus

import adapter.PassengerAdapter
import adapter.PassengerAddressAdapter2
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import decoration.SpaceItemDecoration
import dialog.AddressTipsDialog
import cn.quadavan.library_common.router.navigateTo
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.cache.UserCache

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(),
    View.OnClickListener {
    private lateinit var scheduleDetail: ScheduleDetailBean
    private lateinit var selectSeatAdapter: SelectedSeatAdapter  // 已选座位
    private lateinit var passengerAdapter: PassengerAdapter  // 选中的乘车人

    //经停站adapter
    private lateinit var stopoverAdapter: StopoverAdapter
    lateinit var passengerAddressAdapter: PassengerAddressAdapter2  // 乘客上下车地址

    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    private var changeSeatCost: ChangeSeatCostBean? = null
    private var differenceFee: Int = 0  // 变更座位差价
    @JvmField
    var isMultipleAddress = false  // 是否是多上下车地址
    /**
     * initFixedAddress sets this before querying the ride reminders, so the result can be matched
     * to the boarding or alighting address.
     */
    private var addressReminderType: Int = 0  // 获取乘车提醒的类型 0:查询上车地址 1:查询下车地址

    /**
     * ARouter injects this only when the caller passes it, so this::changeTicket.isInitialized is
     * used throughout as the test for the ticket-change flow.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket

    /**
     * 变更车票时是否已通过协议校验
     */
    @JvmField
    var isCheckChangeAgreement = false
    @JvmField
    var selectedPassengerList = mutableListOf<PassengerBean>()  // 已选中的乘客
    private var isStartAddressClickable = true  // 上车地址是否可更改
    private var isEndAddressClickable = true
    private var startDefaultAddress: AddressBean? = null  // 班次固定起点
    private var endDefaultAddress: AddressBean? = null  // 班次固定终点
    private val addressOrderCostList = mutableListOf<OrderCostItemBean>()  // 查询下单的费用规则
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()  // 多站点乘车-乘客分组
    @JvmField
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()  // 多站点乘车-乘客配置
    /**
     * Code 1 is the default, so no fixed point is applied until the schedule sets another type.
     */
    private var fixedAddressType: Int = 1  // 班次固定上下车点类型  1:不固定 2:上车地址固定 3:下车地址固定 4:上下车地址固定
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()
    private var seatCostList = mutableListOf<OrderCostItemBean>()
    private var isRestCalculateCoupon = true

    /**
     * In the ticket-change flow, the loading indicator stays up for 1000 ms before moving on.
     * Otherwise the order page opens at once. The delayed block runs on the main looper.
     */
    fun goToOrderPager() {
        if (this::changeTicket.isInitialized) {
            showLoading()
            // 变更车票时延迟跳转
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                intentOrderPager()
            }, 1000L)
        } else {
            intentOrderPager()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        stopoverAdapter = StopoverAdapter()
        mVB.sectionView.stopoverRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = stopoverAdapter
        }

        selectSeatAdapter = SelectedSeatAdapter(0)
        mVB.selectedSeatList.apply {
            layoutManager =
                FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_10, R.dimen.m_0))
            adapter = selectSeatAdapter
        }

        passengerAdapter =
            PassengerAdapter().apply {
                addChildClickViewIds(R.id.ivDelete)
                // Deleting passengers is blocked in the change flow. Elsewhere the same position
                // is removed from both selectedPassengerList and the adapter, so the two must stay
                // index-aligned.
                setOnItemChildClickListener { adapter, _, position ->
                    // 变更车票时不能删除乘客
                    if (this@BusScheduleDetailActivity::changeTicket.isInitialized) {
                        return@setOnItemChildClickListener
                    }
                    val item = adapter.getItem(position) as PassengerBean
                    selectedPassengerList.removeAt(position)
                    adapter.removeAt(position)
                    // The item is read before removal so the per-address passenger groups can be
                    // rebuilt without it.
                    initPassengerAddressData(item)
                }
            }
        mVB.passengerList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAdapter
        }

        passengerAddressAdapter =
            PassengerAddressAdapter2(0, passengerAddressTempList).apply {
                addChildClickViewIds(R.id.llStartAddress, R.id.llEndAddress, R.id.ivAddressTips)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.llStartAddress -> {
                            selectStartAddress()
                        }
                        R.id.llEndAddress -> {
                            selectEndAddress()
                        }
                        R.id.ivAddressTips -> {
                            val item = adapter.getItem(position) as MultiplePassengerAddress
                            AddressTipsDialog.showAddressTips(mContext, item)
                        }
                    }
                }
            }
        mVB.passengerAddressList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = passengerAddressAdapter
        }
    }

    private fun initAddressPassengerNum(): Int {
        // 统计多站点乘车的乘客总数
        var passengerCount = 0
        passengerAddressList.forEach {
            passengerCount += it.passengerList.size
        }
        return passengerCount
    }

    private fun initCheckChangeAgreement(it: CheckChangeAgreementBean) {
        // If neither list has entries, there is nothing to sign: the check counts as passed and
        // prepayment starts directly.
        if (it.originalAgreementPassengers.isNullOrEmpty() && it.changeAgreementPassengers.isNullOrEmpty()) {  //无协议
            isCheckChangeAgreement = true
            changeTicketPrepay()
        } else {
            // Both lists are rebuilt as unselected PassengerBeans with cardType 1, keeping raw and
            // masked card and mobile values, for the contract-sign page.
            val haveAgreementPeoples = mutableListOf<PassengerBean>()
            for (haveAgreementPeopleBean in it.originalAgreementPassengers) {
                haveAgreementPeoples.add(
                    PassengerBean(
                        cardType = 1,
                        passengerName = haveAgreementPeopleBean.passengerName,
                        cardNoEncode = CommonUtils.maskIdCard(haveAgreementPeopleBean.cardNum),
                        cardNo = haveAgreementPeopleBean.cardNum,
                        mobileEncode = CommonUtils.maskMobile(haveAgreementPeopleBean.mobile),
                        mobile = haveAgreementPeopleBean.mobile,
                        isSelected = false
                    )
                )
            }

            val newAgreementPeoples   = mutableListOf<PassengerBean>()
            for (newAgreementPersonBean in it.changeAgreementPassengers) {
                newAgreementPeoples.add(
                    PassengerBean(
                        cardType = 1,
                        passengerName = newAgreementPersonBean.passengerName,
                        cardNoEncode = CommonUtils.maskIdCard(newAgreementPersonBean.cardNum),
                        cardNo = newAgreementPersonBean.cardNum,
                        mobileEncode =  CommonUtils.maskMobile(newAgreementPersonBean.mobile),
                        mobile = newAgreementPersonBean.mobile,
                        isSelected = false
                    )
                )
            }
            navigateTo(
                "/module_travel/bus_contract_sign",
                mapOf(
                    "formType" to 1,
                    "travelOrderType" to 0,
                    "arrangeNo" to scheduleDetail.arrangeNo,
                    "originalPassengerList" to haveAgreementPeoples,
                    "changePassengerList" to newAgreementPeoples,
                    "orderNo" to changeTicket.orderNo,
                    "isChange" to true
                )
            )
        }
    }

    /**
     * 公司支付密码弹窗
     */
    private fun initCompanyPayPwsDialog(msg: String) {
        // Only a wrong-password message offers retry or reset. Result 1 is the confirm button
        // ("忘记密码"); any other result reopens the password input.
        if (msg.contains("密码输入错误")) {
            UiUtils.showTipsDialog(
                mContext, content = msg,
                cancelText = "重新输入", confirmText = "忘记密码", onDialogClick = {
                    if (it == 1) {
                        navigateTo("/module_home/company_forgot_pay_password")
                    } else {
                        showPwdInputDialog()
                    }
                })
        } else {
            // An empty cancel text leaves a single acknowledge button.
            UiUtils.showTipsDialog(mContext, content = msg, cancelText = "", confirmText = "知道了")
        }
    }

    /**
     * 班次固定上下车地址
     */
    private fun initFixedAddress() {
        // Fixed points must be built before the groups are copied into passengerAddressTempList
        // and before the reminder lookup below reads the defaults.
        when (fixedAddressType) {
            2 -> initFixedStartAddress()
            3 -> initFixedEndAddress()
            4 -> {
                initFixedStartAddress()
                initFixedEndAddress()
            }
        }
        // 更新地址
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)
        // 查询固定上下车点的乘车提醒
        when (fixedAddressType) {
            2 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
            3 -> {
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!)
            }
            4 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
        }
    }

    /**
     * 班次固定下车地址
     */
    private fun initFixedEndAddress() {
        if (this::scheduleDetail.isInitialized) {
            scheduleDetail.apply {
                // The park point is stored as JSON. Only its bd09ll coordinates are used for lat
                // and lng.
                val endPointXy = Gson().fromJson(
                    arrangeLineSectionVO.endParkPointXy,
                    ParkPoint::class.java
                )
                val endAddressName = arrangeLineSectionVO.endParkName
                val endProvince = arrangeLineSectionVO.endParkProvinceName
                val endCity = arrangeLineSectionVO.endParkCityName
                val endDistrict = arrangeLineSectionVO.endParkDistrictName
                val endDetailAddress = arrangeLineSectionVO.endParkAddress
                val endAddress = CommonUtils.joinAddress(endDetailAddress, arrangeLineSectionVO.endParkProvinceName)

                val endLat = endPointXy.bd09ll.lat
                val endLng = endPointXy.bd09ll.lng
                endDefaultAddress = AddressBean(
                    addressProvince = endProvince,
                    addressCity = endCity,
                    addressDistrict = endDistrict,
                    addressName = endAddressName,
                    detailedAddress = endAddress,
                    lat = endLat,
                    lng = endLng,
                    showReminderSwitch = true
                )
                // A fixed alighting point can no longer be changed by the user.
                isEndAddressClickable = false
                // In single-address mode, passengerAddressList must hold at least one group, since
                // index 0 receives the fixed point.
                if (!isMultipleAddress) {
                    passengerAddressList[0].endAddressCost.address = endDefaultAddress  // 设置为固定下车点
                }
            }
        }
    }

    /**
     * 班次固定上车地址
     */
    private fun initFixedStartAddress() {
        if (this::scheduleDetail.isInitialized) {
            scheduleDetail.apply {
                val startPointXy = Gson().fromJson(
                    arrangeLineSectionVO.startParkPointXy,
                    ParkPoint::class.java
                )
                val startAddressName = arrangeLineSectionVO.startParkName
                val startProvince = arrangeLineSectionVO.startParkProvinceName
                val startCity = arrangeLineSectionVO.startParkCityName
                val startDistrict = arrangeLineSectionVO.startParkDistrictName
                val startDetailAddress = arrangeLineSectionVO.startParkAddress
                val startAddress =
                    CommonUtils.joinAddress(startDetailAddress, arrangeLineSectionVO.startParkProvinceName)

                val startLat = startPointXy.bd09ll.lat
                val startLng = startPointXy.bd09ll.lng
                startDefaultAddress = AddressBean(
                    addressProvince = startProvince,
                    addressCity = startCity,
                    addressDistrict = startDistrict,
                    addressName = startAddressName,
                    detailedAddress = startAddress,
                    lat = startLat,
                    lng = startLng,
                    showReminderSwitch = true
                )
                // A fixed boarding point can no longer be changed by the user.
                isStartAddressClickable = false
                // In single-address mode, passengerAddressList must hold at least one group, since
                // index 0 receives the fixed point.
                if (!isMultipleAddress) {
                    passengerAddressList[0].startAddressCost.address = startDefaultAddress  // 设置为固定上车点
                }
            }
        }
    }

    private fun initListenerCheckChanged(
        binding: TravelBusActivityScheduleDetailBinding,
        isChecked: Boolean
    ) {
        binding.checkBox.isChecked = isChecked
    }

    private fun BusScheduleDetailActivity.initObserveSeatCostResult(
        it: List<OrderCostItemBean>
    ) {
        hideLoading()
        // The seat cost list is replaced rather than merged, so the pay price always reflects the
        // latest response.
        this.seatCostList = it.toMutableList()
        calculatePayPrice()
        // Seat amount and coupon are only recomputed while isRestCalculateCoupon is set. The pay
        // price is recomputed every time.
        if (this.isRestCalculateCoupon) {
            setSeatAmount()
        }
        this.simpleShuttleCostDetailQuery()  // 计算成本
    }

    private fun BusScheduleDetailActivity.initObserveSeatCostError(
        it: ErrorBean
    ) {
        hideLoading()
        UiUtils.showToast(this, it.errorMsg)
    }

    private fun BusScheduleDetailActivity.initObserveAddressCostResult(
        it: List<OrderCostItemBean>
    ) {
        this.addressOrderCostList.clear()
        this.addressOrderCostList.addAll(it)

        // In a ticket change, the new address rules feed the change-cost calculation instead of
        // the normal pay price.
        if (this::changeTicket.isInitialized && this.changeTicket.isChange) {  //变更计算
            this.changeTicketCost()
        } else {  // 其他计算
            this.calculatePayPrice()
        }
    }

    private fun BusScheduleDetailActivity.initObserveAddressCostError(
        it: ErrorBean
    ) {
        UiUtils.showToast(this, it.errorMsg)
    }

    private fun BusScheduleDetailActivity.initObserveChangeSeatCost(
        it: ChangeSeatCostBean
    ) {
        changeSeatCost = it
        // Keeps the seat price difference for the change flow, then recalculates the pay price
        // with it.
        differenceFee = it.differenceFee
        calculatePayPrice()
    }

    private fun initActivityData() {
        // Every activity amount scales with the number of selected seats.
        val seatNum = selectedSeatList.size
        for (arrangeSectionActivity in seatActivityList) {
            // Type "11" is paid in points and capped at the user's balance. For example, with a
            // value of 5 and 3 seats, 15 points are needed. A balance of 10 uses 10 points; a
            // balance of 20 uses 15.
            if (arrangeSectionActivity.activityTypeCode == "11") {
                //判断积分是否足够支付
                if (UserCache.getIntegral() <= arrangeSectionActivity.activityItemValue.toInt() * seatNum) {
                    arrangeSectionActivity.integral = UserCache.getIntegral()
                } else { //积分足够支付
                    arrangeSectionActivity.integral =
                        arrangeSectionActivity.activityItemValue.toInt() * seatNum
                }
            } else {
                // Other activity types carry no points, only a cash amount of value × seats.
                arrangeSectionActivity.integral = 0
                arrangeSectionActivity.cashPrice =
                    arrangeSectionActivity.activityItemValue.toDouble() * seatNum
            }
        }
        // Runs only after every activity has its integral and cash amounts set.
        setBestActivityData()
    }

}
