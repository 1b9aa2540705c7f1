package cn.quadavan.module_travel.ui.activity.bus

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.bean.TravelRemarkData
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import params.AddressCostPoint
import params.ShuttleCostRequest
import protocol.ProtocolTextHelper
import cn.quadavan.library_common.codec.RequestEncoder
import storage.MmkvStoreHolder
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity :
    BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var couponViewModel: CouponViewModel
    lateinit var mineViewModel: MineViewModel

    @Autowired
    lateinit var arrangeSectionNo: String

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    @Autowired
    lateinit var changeTicket: ChangeTicket

    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    private var isInsuranceSelected = false

    private var selectedPassengerList: MutableList<PassengerBean> = ArrayList()

    private var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()

    private var seatIdList: MutableList<String> = ArrayList()

    private var childSeatIds = ""

    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()

    /**
     * When false, only passengerAddressList[0] is used and its passengers mirror
     * selectedPassengerList.
     */
    var isMultipleAddress = false

    /**
     * Read by the seat-selection observer and the cost query; touching it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scheduleDetail: ScheduleDetailBean

    fun simpleShuttleCostDetailQuery() {
        if (seatIdList.isEmpty()) {
            return
        }
        // Single-address mode needs a start or end address on the first entry before any cost can
        // be quoted. This and the lines below read index 0, so passengerAddressList must not be
        // empty here.
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null && passengerAddressList[0].endAddressCost.address == null) {
            return
        }
        // In single-address mode every selected passenger rides from the one shared address, so
        // the first entry's passengers are rebuilt from the current selection before counting.
        if (!isMultipleAddress) {
            passengerAddressList[0].passengerList.clear()
            passengerAddressList[0].passengerList.addAll(selectedPassengerList)
        }
        // Skips the query until the passenger count from initAddressPassengerNum equals the number
        // of selected seats, so a half-updated selection is never priced.
        if (initAddressPassengerNum() != selectedSeatList.size) {
            return
        }
        // One point per side that has an address. Each point carries the seat ids of its own group
        // and the same childSeatIds string. A group with neither address adds nothing.
        val list = ArrayList<AddressCostPoint>()
        passengerAddressList.forEach {
            val ids = ArrayList<String>()
            it.passengerList.forEach { ids.add(it.seatId) }
            it.startAddressCost.address?.run {
                list.add(
                    AddressCostPoint(
                        "start", this.lat, this.lng, this.province, this.city, this.district, this.business,
                        this.fenceId, this@CarShareScheduleDetailActivity.childSeatIds, ids
                    )
                )
            }
            it.endAddressCost.address?.run {
                list.add(
                    AddressCostPoint(
                        "end", this.lat, this.lng, this.province, this.city, this.district, this.business,
                        this.fenceId, this@CarShareScheduleDetailActivity.childSeatIds, ids
                    )
                )
            }
        }
        // The request is serialized to JSON and passed through RequestEncoder before it is sent.
        val encryptStr = RequestEncoder.encode(
            Gson().toJson(ShuttleCostRequest(scheduleDetail.arrangeSectionNo, list))
        )
        travelViewModel.simpleShuttleCostDetail(encryptStr)
    }

    override fun initData() {
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    override fun initListener() {
        mVB.scheduleSection.instructionsIcon.setOnClickListener(this)
        mVB.scheduleSection.sectionDetail.setOnClickListener(this)
        mVB.scheduleSection.priceDetail.setOnClickListener(this)
        mVB.customerService.setOnClickListener(this)
        mVB.selectPassenger.setOnClickListener(this)
        mVB.selectedContact.setOnClickListener(this)
        mVB.addPassengerAddressText.setOnClickListener(this)
        mVB.editPassengerAddressText.setOnClickListener(this)
        mVB.closeAddressTipsIcon.setOnClickListener(this)
        mVB.morePassengerAddress.setOnClickListener(this)
        mVB.intelligentMatchSeat.setOnClickListener(this)
        mVB.seatPreferenceMatch.setOnClickListener(this)
        mVB.setChildSeatText.setOnClickListener(this)
        mVB.companyBenefitsInfo.setOnClickListener(this)
        mVB.insuranceSelected.setOnClickListener(this)
        mVB.combineDiscount.setOnClickListener(this)
        mVB.remark.setOnClickListener(this)
        mVB.payPrice.setOnClickListener(this)
        mVB.payText.setOnClickListener(this)

        ProtocolTextHelper.setInsuranceProtocol(mContext, mVB.tvInsuranceProtocol)
        // The checkbox callback switches the pay button between the blue and gray backgrounds.
        ProtocolTextHelper.setServiceProtocol(
            mContext, 20, mVB.checkBox.isChecked,
            mVB.tvServiceProtocol
        ) {
            if (it) {
                mVB.payPrice.setBackgroundResource(R.drawable.travel_bg_blue_dark_frame_4dp)
            } else {
                mVB.payPrice.setBackgroundResource(R.drawable.travel_bg_gray_deeper_frame_4dp)
            }
        }

        // The retry action of the status layout reloads through getData.
        mVB.statusLayout.setMLoadingListener { getData() }
    }

    override fun initObserve() {
        travelViewModel.apply {
            singleScheduleDetailBean.observe(this@CarShareScheduleDetailActivity, Observer {
                singleScheduleDetail(it)
            })
            singleScheduleDetailError.observe(this@CarShareScheduleDetailActivity, Observer {
                this@CarShareScheduleDetailActivity.singleScheduleDetailError(it)
            })
            explainBean.observe(this@CarShareScheduleDetailActivity, Observer {
                travelSeatRecommend(it)
            })
            explainError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            sectionFenceBean.observe(this@CarShareScheduleDetailActivity, Observer {
                sectionFence(it)
            })
            sectionFenceError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            seatCostDetailBean.observe(this@CarShareScheduleDetailActivity, Observer {
                seatCostDetail(it)
            })
            seatCostDetailError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            orderCostItemBean.observe(this@CarShareScheduleDetailActivity, Observer {
                orderCostItem(it)
            })
            orderCostItemError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            changeSeatCostBean.observe(this@CarShareScheduleDetailActivity, Observer {
                changeSeatCost(it)
            })
            changeSeatCostError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            supplementOrderBean.observe(this@CarShareScheduleDetailActivity, Observer {
                supplementOrder(it)
            })
            supplementOrderError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            travelReminderPointBean.observe(this@CarShareScheduleDetailActivity, Observer {
                travelReminderPoint(it)
            })
            travelReminderPointError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
        }

        mineViewModel.apply {
            checkCompanyUseBean.observe(this@CarShareScheduleDetailActivity, Observer {
                checkCompanyUse(it)
            })
            checkCompanyUseError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
            companyPayPwdError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
        }

        couponViewModel.apply {
            travelCouponBean.observe(this@CarShareScheduleDetailActivity, Observer {
                travelCoupon(it)
            })
            travelCouponError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
        }

        payViewModel.apply {
            orderPrePayBean.observe(this@CarShareScheduleDetailActivity, Observer {
                orderPrePay(it)
            })
            orderPrePayError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
        }

        busViewModel.apply {
            checkChangeAgreementBean.observe(this@CarShareScheduleDetailActivity, Observer {
                checkChangeAgreement(it)
            })
            checkChangeAgreementError.observe(this@CarShareScheduleDetailActivity, Observer {
                travelError(it)
            })
        }

        LiveEventBus.get("passenger_info", List::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    //匹配乘车人中的座位偏好
                    val traveler = ArrayList<PassengerBean>(it as List<PassengerBean>)
                    // Only passengers who have no seat yet take the preference, matched by userId.
                    // Passengers already seated keep theirs.
                    selectedPassengerList.forEachIndexed { index, item ->
                        traveler.forEach { passenger ->
                            if (item.userId == passenger.userId && TextUtils.isEmpty(item.seatId)) {
                                selectedPassengerList[index].let { ite ->
                                    ite.seatPreference = passenger.seatPreference
                                    ite.seatPreferenceName = passenger.seatPreferenceName
                                    ite.seatPreferenceDescription =
                                        passenger.seatPreferenceDescription
                                    ite.seatPreferenceOpinion = passenger.seatPreferenceOpinion
                                }
                            }
                        }
                    }
                    //乘车人有修改 重新选座
                    LiveEventBus.get("car_share_selected_seat", List::class.java)
                        .post(ArrayList<ArrangeSectionSeat>())
                    updatePassenger(ArrayList(it))
                }
            }
        LiveEventBus.get("contact_info", PassengerBean::class.java)
            .observe(this) {
                //匹配联系人中的座位偏好
                run outer@{
                    // Stops at the first seat whose user matches the contact, so only that seat's
                    // user gets the preference.
                    selectedSeatList.forEach { seat ->
                        if (it.userId == seat.user.userId) {
                            seat.user.seatPreference = it.seatPreference
                            seat.user.seatPreferenceName = it.seatPreferenceName
                            seat.user.seatPreferenceDescription = it.seatPreferenceDescription
                            seat.user.seatPreferenceOpinion = it.seatPreferenceOpinion
                            return@outer
                        }
                    }
                }
                updateContactPerson(it)
            }
        LiveEventBus.get("car_share_selected_seat", List::class.java)
            .observe(this) { data ->
                selectedSeatList.clear()
                selectedSeatList.addAll(data as ArrayList<ArrangeSectionSeat>)

                // With scaleType 1 the unit price is multiplied by the seat count and rounded
                // half-up to two decimals, e.g. "12.5" with 3 seats shows "￥37.50*3". Any other
                // scaleType shows the price string unchanged. BigDecimal throws
                // NumberFormatException if price is not a decimal string.
                scheduleDetail.arrangePrice?.run {
                    var price = ""
                    if (this.scaleType == 1) {
                        price = BigDecimal(this.price).multiply(BigDecimal(selectedSeatList.size))
                            .setScale(2, RoundingMode.HALF_UP).toPlainString()
                    } else {
                        price = this.price
                    }
                    mVB.seatDetailPrice.text = "￥$price*${selectedSeatList.size}"
                }

                if (selectedSeatList.size > 0) {
                    mVB.scheduleSeatingLayout.isEnabled = true
                    mVB.scheduleSeatingPrompt.text = "选择乘车人"
                    mVB.scheduleSeatingText.text = selectedSeatList.joinToString { it.user.shortName }
                    mVB.scheduleSeatingText.visibility = View.VISIBLE
                    mVB.scheduleSeatingNumLayout.visibility = View.GONE
                    mVB.selectPassenger.visibility = View.VISIBLE
                } else {
                    mVB.scheduleSeatingLayout.isEnabled = false
                    mVB.scheduleSeatingPrompt.text = "无可选乘车人"
                    mVB.scheduleSeatingText.text =
                        "您还有${scheduleDetail.remainSeatCount}张余票 预估${scheduleDetail.deliverTime}出票"
                    mVB.scheduleSeatingText.visibility = View.GONE
                    mVB.scheduleSeatingNumLayout.visibility = View.GONE
                    mVB.selectPassenger.visibility = View.GONE
                    // getItem(0) needs at least one adapter item. Costs and the coupon are cleared
                    // only when that first item already has an address.
                    if (seatAdapter.getItem(0).startAddressCost.address != null || seatAdapter.getItem(
                            0
                        ).endAddressCost.address != null
                    ) {
                        //清空价格
                        for (index in passengerAddressList.indices) {
                            // With no seats left, address surcharges are zeroed so the old amounts
                            // are not kept in the total.
                            passengerAddressList[index].startAddressCost.cost = 0.0
                            passengerAddressList[index].endAddressCost.cost = 0.0
                        }
                        seatAdapter.setNewInstance(passengerAddressList)
                        //清除同乘券
                        passengerAddressList[0].couponId = ""
                        priceUtils.setCouponId(passengerAddressList[0].couponId)
                        priceUtils.setCouponCount(0)
                        priceUtils.setCouponDetail(null)
                    }
                }
                // The seat count and child-seat price must be set before countPrice, which reads
                // them.
                priceUtils.setSectionSeatCount(selectedSeatList.size)
                priceUtils.setChildSeatPrice()
                priceUtils.countPrice()
                simpleShuttleCostDetailQuery()
            }
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this) { addressCost ->
            addressCost?.run {
                // Results for seats outside the current selection, as listed by
                // getSelectedSeatIntId, are ignored.
                if (getSelectedSeatIntId().contains(seatId)) {
                    // Updates the first address group that holds a passenger with this seatId.
                    // isStartAddress decides whether the start or the end cost and address are
                    // overwritten.
                    val bean = passengerAddressList.find { bean ->
                        bean.passengerList.find {
                            it.seatId == seatId
                        } != null
                    }
                    bean?.let { item ->
                        if (item.isStartAddress) {
                            item.startAddressCost.cost = addressCost.startAddressCost.cost
                            item.startAddressCost.address = addressCost.startAddressCost.address
                        } else {
                            item.endAddressCost.cost = addressCost.endAddressCost.cost
                            item.endAddressCost.address = addressCost.endAddressCost.address
                        }
                    }
                    seatAdapter.setNewInstance(passengerAddressList)
                    //订单价格刷新和优惠券刷新
                    priceUtils.setTempPassengerAddressList(passengerAddressList)
                    //重新选择优惠券
                    passengerAddressList[0].couponId = ""
                    priceUtils.setCouponId(passengerAddressList[0].couponId)
                    priceUtils.setCouponCount(0)
                    priceUtils.setCouponDetail(null)
                    priceUtils.countPrice()
                    simpleShuttleCostDetailQuery()
                }
            }
        }
        // A non-empty list switches to multi-address mode and replaces the groups.
        // selectedPassengerList is rebuilt in group order, and each passenger's preference is
        // copied onto the user of the seat with the same seatId.
        LiveEventBus.get("multiple_passenger_address_list", List::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    isMultipleAddress = true
                    passengerAddressList = ArrayList(it as List<MultiplePassengerAddress>)
                    selectedPassengerList.clear()
                    passengerAddressList.forEach { addressItem ->
                        selectedPassengerList.addAll(addressItem.passengerList)
                        addressItem.passengerList.forEach { passenger ->
                            selectedSeatList.find { seat ->
                                passenger.seatId == seat.seatId
                            }?.user?.apply {
                                this.seatPreference = passenger.seatPreference
                                this.seatPreferenceName = passenger.seatPreferenceName
                                this.seatPreferenceDescription = passenger.seatPreferenceDescription
                                this.seatPreferenceOpinion = passenger.seatPreferenceOpinion
                            }
                        }
                    }
                    priceUtils.setTempPassengerAddressList(passengerAddressList)
                    priceUtils.setSelectedSeatList(selectedSeatList)
                    //重新选择优惠券
                    passengerAddressList[0].couponId = ""
                    priceUtils.setCouponId(passengerAddressList[0].couponId)
                    priceUtils.setCouponCount(0)
                    priceUtils.setCouponDetail(null)
                    priceUtils.countPrice()
                    simpleShuttleCostDetailQuery()
                } else {
                    // Refreshes when passengers are selected and the first group has a start
                    // address, or whenever it has an end address, whether or not passengers are
                    // selected.
                    if ((selectedPassengerList.isNotEmpty() && passengerAddressList[0].startAddressCost.address != null) || passengerAddressList[0].endAddressCost.address != null) {
                        seatAdapter.setNewInstance(passengerAddressList)
                        priceUtils.setTempPassengerAddressList(passengerAddressList)
                        //重新选择同乘券
                        passengerAddressList[0].couponId = ""
                        priceUtils.setCouponId(passengerAddressList[0].couponId)
                        priceUtils.setCouponCount(0)
                        priceUtils.setCouponDetail(null)
                        //计算同乘价格
                        priceUtils.countPrice()
                        simpleShuttleCostDetailQuery()
                    }
                }
            }
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java)
            .observe(this) { data ->
                data?.let {
                    // Only index 0 holds the coupon, for all groups. The discount count comes from
                    // the event, the detail from the first group.
                    passengerAddressList[0].couponId = if (data.couponId.isNotEmpty()) data.couponId else ""
                    priceUtils.setCouponId(passengerAddressList[0].couponId)
                    priceUtils.setCouponCount(it.discount)
                    priceUtils.setCouponDetail(passengerAddressList[0].couponDetail)
                    priceUtils.countPrice()
                }
            }
        // The remark price and child-seat price are recomputed before the total. An empty list
        // leaves the previous remarks in place.
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    priceUtils.setRemark(ArrayList(it as List<TravelRemarkData>))
                    priceUtils.setRemarkPrice()
                    priceUtils.setChildSeatPrice()
                    priceUtils.countPrice()
                }
            }
        // Events with an empty sectionNo are ignored. Company payment goes straight to
        // orderPrePay. Otherwise the section number is sent as a one-element JSON array, encoded,
        // to checkChangeAgreement.
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this) {
                if (!TextUtils.isEmpty(it.sectionNo)) {
                    if (it.isCompanyPay) {
                        payViewModel.orderPrePay(travelOrderPage.sectionNo, "3", "")
                    } else {
                        val params = ArrayList<String>(1)
                        params.add(travelOrderPage.sectionNo)
                        busViewModel.checkChangeAgreement(RequestEncoder.encode(Gson().toJson(params)))
                    }
                }
            }
        // Only a true result closes the screen. A false result leaves it open.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType)
            .observe(this) {
                if (it) {
                    finish()
                }
            }
        // After the company payment password changes, the page data is reloaded.
        LiveEventBus.get(
            "finish_company_change_pay_password",
            Boolean::class.javaObjectType
        ).observe(this) {
            getData()
        }
    }

    override fun initView() {
        val bar: ImmersionBar = ImmersionBar.with(this)
        bar.statusBarView(mVB.bar)
        bar.statusBarDarkFont(true)
        bar.statusBarColor(R.color.color_00)
        bar.init()

        // Every view model is lateinit and is assigned here. Observers or requests that run
        // earlier would throw.
        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        busViewModel = getViewModel()
        mineViewModel = getViewModel()
        mapViewModel = getViewModel()
        couponViewModel = getViewModel()

        initSeatMatchingDialog()

        //初始化座位服务选中状态
        setSeatServiceSelected()

        //保险信息
        if (MmkvStoreHolder.kv.decodeBool("insurance", false)) {
            UiUtils.visible(mVB.clInsuranceView)
        } else {
            UiUtils.gone(mVB.clInsuranceView)
            isInsuranceSelected = false
        }

        setCompanyInfo()

        initAdapter()

        // The default addresses come from the route arguments startArea and endArea.
        startDefaultAddress = startArea.address
        endDefaultAddress = endArea.address
        setDefaultAddressData()
    }

    /**
     * Holds one user id per selected seat, in seat order, with duplicates kept.
     */
    fun getSelectedSeatIntId() = ArrayList<Int>().apply {
        selectedSeatList.forEach { add(it.user.userId) }
    }
}
