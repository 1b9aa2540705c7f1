package cn.quadavan.module_travel.ui.activity.travel

import android.view.View
import androidx.lifecycle.Observer
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.IntercityCreateOrderData
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.codec.RequestEncoder
import protocol.ProtocolHelper
import cn.quadavan.library_common.router.navigateTo
import shuttle.AddressCostPoint
import shuttle.ShuttleCostRequest

@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity : BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(), View.OnClickListener {

    private lateinit var travelViewModel: TravelViewModel

    internal lateinit var mineViewModel: MineViewModel

    private lateinit var payViewModel: PayViewModel

    private lateinit var couponViewModel: CouponViewModel

    @Autowired
    lateinit var changeTicket: ChangeTicket

    @Autowired
    lateinit var arrangeSectionNo: String

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean


    var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    /**
     * Both fence lists are passed unchanged to the seat screen.
     */
    private val startFenceList = arrayListOf<SectionFenceBean>()
    private val endFenceList = arrayListOf<SectionFenceBean>()

    /**
     * Starts at 0, meaning no step has been reached yet.
     */
    private var stepType = 0 // 1: 乘车人 2：座位

    private var seatIdList: ArrayList<String> = arrayListOf()


    internal var isMultipleAddress = false

    internal var selectedSeatList: List<ArrangeSectionSeat> = arrayListOf()

    internal var passengerAddressList: List<MultiplePassengerAddress> = arrayListOf()

    internal var selectedPassengerList: List<PassengerBean> = arrayListOf()

    private fun simpleShuttleCostDetailQuery() {
        if (seatIdList.isEmpty()) return
        // Single-address mode reads only the first entry of passengerAddressList. With neither a
        // start nor an end address chosen there is nothing to price, so no request is sent.
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null && passengerAddressList[0].endAddressCost.address == null) return
        // In single-address mode every selected passenger rides from the one address pair. The
        // entry's list is cleared first so repeated calls replace the passengers instead of
        // appending duplicates.
        if (!isMultipleAddress) {
            passengerAddressList[0].also {
                it.passengerList.clear()
                it.passengerList.addAll(selectedPassengerList)
            }
        }
        // The request is only sent when the count from initAddressPassengerNum equals the number
        // of selected seats, so a half-assigned selection is never priced.
        if (initAddressPassengerNum() != selectedSeatList.size) return

        val addressList = arrayListOf<AddressCostPoint>()

        passengerAddressList.forEach {
            val passengerSeatArray = arrayListOf<String>()
            // Stays empty when no passenger has a child seat. If several passengers do, the last
            // one in the list wins.
            var childSeatId = ""
            it.passengerList.forEach { passenger ->
                passengerSeatArray.add(passenger.seatId)
                if (passenger.isChildSeat) {
                    childSeatId = passenger.seatId
                }
            }

            // A missing start address adds no start point, so an entry may contribute zero, one or
            // two points.
            val startAddress = it.startAddressCost.address
            if (startAddress != null) {
                addressList.add(
                    AddressCostPoint(
                        type = "start",
                        lat = startAddress.lat,
                        lng = startAddress.lng,
                        province = startAddress.province,
                        city = startAddress.city,
                        district = startAddress.district,
                        address = startAddress.business,
                        fenceId = startAddress.fenceId,
                        childSeatId = childSeatId,
                        seatIdArray = passengerSeatArray,
                    )
                )
            }

            // The end point carries the same seat list and child seat as the start point of this
            // entry.
            val endAddress = it.endAddressCost.address
            if (endAddress != null) {
                addressList.add(
                    AddressCostPoint(
                        type = "end",
                        lat = endAddress.lat,
                        lng = endAddress.lng,
                        province = endAddress.province,
                        city = endAddress.city,
                        district = endAddress.district,
                        address = endAddress.business,
                        fenceId = endAddress.fenceId,
                        childSeatId = childSeatId,
                        seatIdArray = passengerSeatArray,
                    )
                )
            }
        }


        // The request is serialized to JSON, and the encoded string, not the raw JSON, goes to the
        // view model.
        val param = Gson().toJson(
            ShuttleCostRequest(
                arrangeSectionNo = arrangeSectionNo,
                addressList = addressList,
            )
        ).run { RequestEncoder.encode(this) }
        travelViewModel.simpleShuttleCostDetail(param)
    }

    private fun startScheduleSeat() {
        // Never sends the seat screen past a step whose data is missing. For example, stepType 2
        // with 3 passengers and no seats becomes step 1, and stepType 2 with no passengers becomes
        // step 0.
        val step = if (stepType == 1 && selectedPassengerList.isEmpty()) {
            0
        } else if (stepType == 2) {
            when {
                selectedPassengerList.isEmpty() -> 0
                selectedSeatList.isEmpty() -> 1
                else -> stepType
            }
        } else {
            stepType
        }
        navigateTo(
            "/module_travel/travel_schedule_seat",
            mapOf(
                "formStep" to step,
                "isChangeTicket" to (::changeTicket.isInitialized && changeTicket.isChange),
                "selectedPassengerList" to selectedPassengerList,
                "selectedSeatList" to selectedSeatList,
                "startFenceList" to startFenceList,
                "endFenceList" to endFenceList,
                "startAddress" to (startDefaultAddress ?: AddressBean()),
                "endAddress" to (endDefaultAddress ?: AddressBean()),
                "passengerAddressList" to passengerAddressList,
            )
        )
    }

    /**
     * Results come back through the observers registered in initObserve, not as a return value.
     */
    override fun initData() {
        getSingleScheduleDetail()
    }

    override fun initListener() {
        getMVB().also { mVB ->
            mVB.sectionView.apply {
                // 路线详情
                routeDetail.setOnClickListener(this@TravelScheduleDetailActivity)
                // 查看点位
                viewPoint.setOnClickListener(this@TravelScheduleDetailActivity)
                // 转车规则
                transferRule.setOnClickListener(this@TravelScheduleDetailActivity)
            }
            // 客服
            mVB.customerService.setOnClickListener(this@TravelScheduleDetailActivity)
            // 切换常用乘车人
            mVB.selectedPassenger.setOnClickListener(this@TravelScheduleDetailActivity)
            // 切换联系人
            mVB.selectedContact.setOnClickListener(this@TravelScheduleDetailActivity)
            // 选择座位
            mVB.selectSeat.setOnClickListener(this@TravelScheduleDetailActivity)
            // 切换乘车地址
            mVB.selectedAddress.setOnClickListener(this@TravelScheduleDetailActivity)
            // 多人多地址
            mVB.morePassengerAddress.setOnClickListener(this@TravelScheduleDetailActivity)
            // 企业保障信息
            mVB.companyBenefitsInfo.setOnClickListener(this@TravelScheduleDetailActivity)
            // 推荐保险
            mVB.insuranceSelectedLayout.setOnClickListener(this@TravelScheduleDetailActivity)
            // 优惠信息
            mVB.combineDiscount.setOnClickListener(this@TravelScheduleDetailActivity)
            // 备注
            mVB.remark.setOnClickListener(this@TravelScheduleDetailActivity)
            // 种类信息
            mVB.totalPayPrice.setOnClickListener(this@TravelScheduleDetailActivity)
            //确认支付
            mVB.pay.setOnClickListener(this@TravelScheduleDetailActivity)

            ProtocolHelper.initInsuranceProtocol(getMContext(), mVB.tvInsuranceProtocol)
            // The checkbox state is read once here. The callback only flips the current checked
            // state.
            ProtocolHelper.initServiceProtocol(
                getMContext(),
                1,
                mVB.checkbox.isChecked,
                mVB.tvServiceProtocol
            ) {
                mVB.checkbox.isChecked = !mVB.checkbox.isChecked
            }

            // The loading listener takes this activity so retries from the status layout can act
            // on it.
            mVB.statusLayout.setMLoadingListener(ScheduleLoadingListener(this))
        }
    }

    override fun initObserve() {
        travelViewModel.singleScheduleDetailBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { singleScheduleDetailSuccess(it) }
        )
        travelViewModel.singleScheduleDetailError.observe(
            this@TravelScheduleDetailActivity,
            Observer { singleScheduleDetailFailed(it) }
        )

        travelViewModel.explainBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { explainSuccess(it) }
        )

        travelViewModel.explainError.observe(
            this@TravelScheduleDetailActivity,
            Observer { explainFailed(it) }
        )

        travelViewModel.sectionFenceBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { sectionFenceSuccess(it) }
        )

        travelViewModel.sectionFenceError.observe(
            this@TravelScheduleDetailActivity,
            Observer { sectionFenceFailed(it) }
        )

        travelViewModel.seatCostDetailBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { seatCostDetailSuccess(it) }
        )

        travelViewModel.seatCostDetailError.observe(
            this@TravelScheduleDetailActivity,
            Observer { seatCostDetailFailed(it) }
        )

        travelViewModel.orderCostItemBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { orderCostItemSuccess(it) }
        )

        travelViewModel.orderCostItemError.observe(
            this@TravelScheduleDetailActivity,
            Observer { orderCostItemFailed(it) }
        )

        travelViewModel.changeSeatCostBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { changeSeatCostSuccess(it) }
        )

        travelViewModel.changeSeatCostError.observe(
            this@TravelScheduleDetailActivity,
            Observer { changeSeatCostFailed(it) }
        )

        travelViewModel.supplementOrderBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { supplementOrderSuccess(it) }
        )

        travelViewModel.supplementOrderError.observe(
            this@TravelScheduleDetailActivity,
            Observer { supplementOrderFailed(it) }
        )

        travelViewModel.sectionSuitBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { sectionSuitSuccess(it) }
        )

        travelViewModel.travelReminderPointBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { travelReminderPointSuccess(it) }
        )

        travelViewModel.travelReminderPointError.observe(
            this@TravelScheduleDetailActivity,
            Observer { travelReminderPointFailed(it) }
        )

        mineViewModel.checkCompanyUseBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { checkCompanyUseSuccess(it) }
        )

        mineViewModel.checkCompanyUseError.observe(
            this@TravelScheduleDetailActivity,
            Observer { checkCompanyUseFailed(it) }
        )

        mineViewModel.companyPayPwdError.observe(
            this@TravelScheduleDetailActivity,
            Observer { companyPayPwdFailed(it) }
        )

        couponViewModel.travelCouponBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { travelCouponSuccess(it) }
        )

        couponViewModel.travelCouponError.observe(
            this@TravelScheduleDetailActivity,
            Observer { travelCouponFailed(it) }
        )

        payViewModel.orderPrePayBean.observe(
            this@TravelScheduleDetailActivity,
            Observer { orderPrePaySuccess(it) }
        )

        payViewModel.orderPrePayError.observe(
            this@TravelScheduleDetailActivity,
            Observer { orderPrePayFailed(it) }
        )

        // New order data replaces the remarks instead of merging them, and it clears the
        // pay-waiting flag.
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java)
            .observe(this@TravelScheduleDetailActivity) { data ->
                remarks.clear()
                remarks.addAll(data.remarks)
                isPayWaiting = false
                isWaiting = data.isWaiting
            }
        // 选择联系人
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(
            this@TravelScheduleDetailActivity
        ) { bean ->
            selectedPassenger = bean
            // The contact is kept in selectedPassenger, and only the displayed name is written to
            // the view.
            getMVB().selectedContact.getRightTextView().text = bean.name
        }
        //  优惠信息
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observe(
            this@TravelScheduleDetailActivity,
            Observer { data ->
                // 优惠券
                if (data.selectedCoupon != null) {
                    selectedCoupon = data.selectedCoupon
                }
                // Only non-null fields overwrite the current choice, so an event without a coupon
                // keeps the previous selection.
                if (data.useCoupon != null) {
                    useCoupon = data.useCoupon
                }
            })

        // 乘车须知
        LiveEventBus.get("travel_remark_info", List::class.java)
            .observe(
                this@TravelScheduleDetailActivity
            ) {
                remarks.clear()
                // The event is typed as a raw List, so the element type is not checked when the
                // items are added.
                @Suppress("UNCHECKED_CAST")
                remarks.addAll(it as List<Nothing>)
            }
        // javaObjectType gives the boxed Boolean class that the event payload is delivered as. A
        // false result leaves the screen open.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(
            this@TravelScheduleDetailActivity
        ) {
            if (it) {
                finish()
            }
        }
        // Like the pay result, this closes the screen only on true.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(
            this@TravelScheduleDetailActivity
        ) {
            if (it) {
                finish()
            }
        }
    }

}
