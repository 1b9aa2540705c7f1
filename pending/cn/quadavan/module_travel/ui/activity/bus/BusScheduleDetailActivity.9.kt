package cn.quadavan.module_travel.ui.activity.bus

import agreement.AgreementLinkUtils
import callback.ExplainErrorCallback
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.AddressCostPoint
import request.ShuttleCostRequest
import android.view.View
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
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import storage.MmkvStoreHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import observer.ActivityCallback
import observer.ChangeFeeConfirmListener
import observer.LiveDataObserver
import observer.LiveDataObserverWrapper

@Route(path = "/module_travel/bus_schedule_detail")
class BusScheduleDetailActivity : BaseVMActivity<TravelBusActivityScheduleDetailBinding>(),
    View.OnClickListener {

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var mapViewModel: MapViewModel
    private lateinit var couponViewModel: CouponViewModel

    // 班次no
    @Autowired
    lateinit var arrangeSectionNo: String

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    @Autowired
    lateinit var changeTicket: ChangeTicket
    private var isInsuranceSelected = false

    var isMultipleAddress = false

    var selectedPassengerList: MutableList<PassengerBean> = ArrayList()
    var passengerAddressList: MutableList<MultiplePassengerAddress> = ArrayList()
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    private var selectedSeatList: MutableList<ArrangeSectionSeat> = ArrayList()
    private var seatIdList: MutableList<String> = ArrayList()
    private lateinit var scheduleDetail: ScheduleDetailBean

    // 行车计费查询
    fun simpleShuttleCostDetailQuery() {
        // 查询用户选择的座位费用
        if (seatIdList.size == 0) return
        if (isMultipleAddress) {
            // 多地址模式
        } else {
            // Single-address mode relies on passengerAddressList holding at least one entry. It
            // stops when that entry has neither a start nor an end address chosen.
            if (passengerAddressList[0].startAddressCost.address == null && passengerAddressList[0].endAddressCost.address == null) return
            // 单地址模式：所有已选乘客共用第一个地址
            passengerAddressList[0].passengerList.clear()
            passengerAddressList[0].passengerList.addAll(selectedPassengerList)
        }
        // Pricing is requested only when initAddressPassengerNum() equals the number of selected
        // seats. Until every seat is covered by an address entry, the method silently does
        // nothing.
        if (initAddressPassengerNum() != selectedSeatList.size) return
        val addressCostPointList = ArrayList<AddressCostPoint>()
        passengerAddressList.forEach { item ->
            val seatIdList = ArrayList<String>()
            item.passengerList.forEach { bean ->
                seatIdList.add(bean.seatId)
            }
            // A point is added only for a non-null address. An entry with neither a start nor an
            // end address adds nothing, though its passengers were still counted above.
            item.startAddressCost.address?.let {
                addressCostPointList.add(
                    AddressCostPoint(
                        "start",
                        it.lat,
                        it.lng,
                        it.province,
                        it.city,
                        it.district,
                        it.business,
                        it.fenceId,
                        "",
                        seatIdList
                    )
                )
            }
            item.endAddressCost.address?.let {
                addressCostPointList.add(
                    AddressCostPoint(
                        "end",
                        it.lat,
                        it.lng,
                        it.province,
                        it.city,
                        it.district,
                        it.business,
                        it.fenceId,
                        "",
                        seatIdList
                    )
                )
            }
        }
        // scheduleDetail is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        val fee = ShuttleCostRequest(scheduleDetail.arrangeSectionNo, addressCostPointList)
        // The request goes out as Gson JSON passed through RequestEncoder.encode, not as the
        // object itself.
        val gson=Gson().toJson(fee)
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(gson))
    }

    override fun initData() {
        // Loading starts with the schedule for the routed arrangeSectionNo. Its result arrives
        // through singleScheduleDetailBean or singleScheduleDetailError.
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    override fun initListener() {
        mVB.sectionView.startStation.setOnClickListener(this)
        mVB.sectionView.endStation.setOnClickListener(this)
        mVB.sectionView.sectionNotice.setOnClickListener(this)
        mVB.customerService.setOnClickListener(this)
        mVB.childSeatTips.setOnClickListener(this)
        mVB.restSelectSeat.setOnClickListener(this)
        mVB.goSelectSeat.setOnClickListener(this)
        mVB.selectSeatView.setOnClickListener(this)
        mVB.selectPassenger.setOnClickListener(this)
        mVB.selectedContact.setOnClickListener(this)
        mVB.addPassengerAddress.setOnClickListener(this)
        mVB.editPassengerAddress.setOnClickListener(this)
        mVB.closeAddressTips.setOnClickListener(this)
        mVB.morePassengerAddress.setOnClickListener(this)
        mVB.combineDiscount.setOnClickListener(this)
        mVB.companyBenefitsInfo.setOnClickListener(this)
        mVB.insuranceSelectedLayout.setOnClickListener(this)
        mVB.remark.setOnClickListener(this)
        mVB.payPrice.setOnClickListener(this)
        mVB.pay.setOnClickListener(this)
        AgreementLinkUtils.setAgreementLink(mContext, mVB.tvInsuranceProtocol)
        // mVB.checkBox.isChecked is read once here as a Boolean value, so later ticks of the box
        // are not seen by this call.
        AgreementLinkUtils.setAgreementLinkWithCheck(
            mContext,
            4,
            mVB.checkBox.isChecked,
            mVB.tvServiceProtocol
        ) { mVB.sectionView.sectionNotice.performClick() }
        mVB.statusLayout.setMLoadingListener(LiveDataObserver(this))
    }

    override fun initObserve() {
        travelViewModel.singleScheduleDetailBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 28))
        )
        travelViewModel.singleScheduleDetailError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 10))
        )
        travelViewModel.explainBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 16))
        )
        // Explain errors go to ExplainErrorCallback, while every other result and error stream
        // goes to a ChangeFeeConfirmListener with its own number.
        travelViewModel.explainError.observe(this, LiveDataObserverWrapper(2, ExplainErrorCallback(9)))
        travelViewModel.sectionFenceBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 17))
        )
        travelViewModel.sectionFenceError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 18))
        )
        travelViewModel.seatCostDetailBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 19))
        )
        travelViewModel.seatCostDetailError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 20))
        )
        travelViewModel.orderCostItemBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 21))
        )
        travelViewModel.orderCostItemError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 22))
        )
        travelViewModel.changeSeatCostBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 0))
        )
        travelViewModel.changeSeatCostError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 1))
        )
        travelViewModel.supplementOrderBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 2))
        )
        travelViewModel.supplementOrderError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 3))
        )
        travelViewModel.travelReminderPointBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 4))
        )
        travelViewModel.travelReminderPointError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 5))
        )
        mineViewModel.checkCompanyUseBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 6))
        )
        mineViewModel.checkCompanyUseError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 7))
        )
        mineViewModel.companyPayPwdError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 8))
        )
        couponViewModel.travelCouponBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 9))
        )
        couponViewModel.travelCouponError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 11))
        )
        payViewModel.orderPrePayBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 12))
        )
        payViewModel.orderPrePayError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 13))
        )
        busViewModel.checkChangeAgreementBean.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 14))
        )
        busViewModel.checkChangeAgreementError.observe(
            this,
            LiveDataObserverWrapper(2, ChangeFeeConfirmListener(this, 15))
        )

        // 信息修改回调
        LiveEventBus.get("bus_selected_seat", List::class.java)
            .observe(this, ActivityCallback(this, 1))
        LiveEventBus.get("passenger_info", List::class.java)
            .observe(this, ActivityCallback(this, 2))
        LiveEventBus.get("contact_info", PassengerBean::class.java)
            .observe(this, ActivityCallback(this, 3))
        LiveEventBus.get("travel_address_cost", AddressCost::class.java)
            .observe(this, ActivityCallback(this, 4))
        LiveEventBus.get("multiple_passenger_address_list", List::class.java)
            .observe(this, ActivityCallback(this, 5))
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java)
            .observe(this, ActivityCallback(this, 6))
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(this, ActivityCallback(this, 7))
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this, ActivityCallback(this, 8))
        // Boolean::class.java is the primitive boolean type. javaObjectType gives the boxed
        // java.lang.Boolean that the posted values carry.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType)
            .observe(this, ActivityCallback(this, 9))
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType)
            .observe(this, ActivityCallback(this, 0))
    }

    override fun initView() {
        // statusBarView uses mVB.bar to fill the status bar area, and dark font keeps the icons
        // readable on the light bar colour.
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // The view models are lateinit and are read by initObserve, initData and the pricing
        // query, so they must be assigned before any of those run.
        travelViewModel = getViewModel<TravelViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        busViewModel = getViewModel<BusViewModel>()
        mineViewModel = getViewModel<MineViewModel>()
        mapViewModel = getViewModel<MapViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()

        // The insurance module shows only when the stored "insurance" flag is true. A missing flag
        // counts as false.
        if (MmkvStoreHolder.store.decodeBool("insurance", false)) {
            // 展示保险模块
            UiUtils.show(mVB.clInsuranceView)
        } else {
            // 隐藏保险模块
            UiUtils.hide(mVB.clInsuranceView)
            // When the module is hidden, the selection is cleared so insurance never counts as
            // chosen without being visible.
            isInsuranceSelected = false
        }
        setCompanyInfo()
        initAdapter()
        // Both default addresses are copied from the routed areas before setDefaultAddressData()
        // runs.
        startDefaultAddress = startArea.address // 初始化起点默认地址
        endDefaultAddress = endArea.address
        setDefaultAddressData()
    }

}
