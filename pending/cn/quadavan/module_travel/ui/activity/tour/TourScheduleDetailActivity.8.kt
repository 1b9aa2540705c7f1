package cn.quadavan.module_travel.ui.activity.tour

import listener.LoadingRefreshListener
import request.AddressCostPoint
import request.SeatCostDetailParams
import request.SeatCostItem
import request.ShuttleCostRequest
import cn.quadavan.library_common.codec.RequestEncoder
import span.AgreementCheckSpan
import span.AgreementLinkSpan
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>()
    , View.OnClickListener{

    lateinit var mineViewModel: MineViewModel

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var couponViewModel: CouponViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    /**
     * Both cost queries read this, so it must be set before either runs, or the lateinit access
     * throws.
     */
    private lateinit var scheduleDetail:ScheduleDetailBean
    private var seatActivity: ArrangeSectionActivity? = null
    var companyVo:CompanyVo? = null
    private var selectedCoupon: TravelCoupon? = null
    private var selectedPassengerList = mutableListOf<PassengerBean>()
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    private var seatIdList = mutableListOf<String>()
    var isMultipleAddress = false
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    /**
     * The counts start at 1 but are sent only while the matching meal or hotel flag is set.
     */
    private var mealNumber = 1
    private var hotelRoomNumber = 1
    private var isMealSelected = false
    private var isHotelSelected = false
    /**
     * Platform and company discounts start on and coupons start off. These flags decide which
     * discount fields are sent in the seat cost request.
     */
    private var isPlatformDiscountSelected = true
    private var isCouponDiscountSelected = false
    private var isCompanyDiscountSelected = true

    /**
     * ARouter fills these from the route extras. Reading one before injection throws an
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var arrangeSectionNo: String
    @Autowired
    lateinit var startArea: AreaBean
    @Autowired
    lateinit var endArea: AreaBean
    @Autowired
    lateinit var changeTicket: ChangeTicket
    @Autowired
    lateinit var oneDayTourInfo: OneDayTourInfoBean

    /**
     * The result arrives through the singleScheduleDetailBean observer, not as a return value.
     */
    override fun initData() {
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    override fun initListener() {
        mVB.apply {
            customerServiceButton.setOnClickListener(this@TourScheduleDetailActivity)
            selectedPassengerText.setOnClickListener(this@TourScheduleDetailActivity)
            selectedContactLayout.setOnClickListener(this@TourScheduleDetailActivity)
            addPassengerAddressText.setOnClickListener(this@TourScheduleDetailActivity)
            editPassengerAddressText.setOnClickListener(this@TourScheduleDetailActivity)
            morePassengerAddressLayout.setOnClickListener(this@TourScheduleDetailActivity)
            mealSelectedIcon.setOnClickListener(this@TourScheduleDetailActivity)
            mealInfoLayout.setOnClickListener(this@TourScheduleDetailActivity)
            mealDescText.setOnClickListener(this@TourScheduleDetailActivity)
            mealReduceText.setOnClickListener(this@TourScheduleDetailActivity)
            mealAddText.setOnClickListener(this@TourScheduleDetailActivity)
            hotelSelectedIcon.setOnClickListener(this@TourScheduleDetailActivity)
            hotelInfoLayout.setOnClickListener(this@TourScheduleDetailActivity)
            hotelDescText.setOnClickListener(this@TourScheduleDetailActivity)
            hotelReduceText.setOnClickListener(this@TourScheduleDetailActivity)
            hotelAddText.setOnClickListener(this@TourScheduleDetailActivity)
            combineDiscountLayout.setOnClickListener(this@TourScheduleDetailActivity)
            remarkLayout.setOnClickListener(this@TourScheduleDetailActivity)
            payPriceLayout.setOnClickListener(this@TourScheduleDetailActivity)
            payText.setOnClickListener(this@TourScheduleDetailActivity)
            val checked = checkBox.isChecked
            val callback: (Boolean) -> Unit = { isChecked ->
                checkBox.isChecked = isChecked
            }
            // 协议说明：开头一段切换勾选，书名号及合同部分为可点击的协议链接
            tvServiceProtocol.movementMethod = LinkMovementMethod.getInstance()
            // The check span gets a mutable holder rather than a plain Boolean. It is seeded once
            // from the checkbox state at this point.
            val checkedRef = Ref.BooleanRef()
            checkedRef.element = checked
            val agreementText = SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u4e2a\u4eba\u4fe1\u606f\u6388\u6743\u58f0\u660e\u300b\u548c\u300a\u4ea7\u54c1\u9884\u8ba2\u987b\u77e5\u300b\uff0c\u5e76\u540c\u610f\u7b7e\u7f72\u5883\u5185\u65c5\u6e38\u201c\u4e00\u65e5\u6e38\u201d\u5408\u540c\uff0c\u5f53\u5408\u540c\u5185\u5bb9\u4e0e\u4ea7\u54c1\u9884\u8ba2\u9875\u9762\u6743\u5229\u4e49\u52a1\u4e0d\u4e00\u81f4\u65f6\uff0c\u4ee5\u4ea7\u54c1\u9884\u8ba2\u9875\u9762\u5c55\u793a\u5185\u5bb9\u4e3a\u51c6\u3002")
            // Span offsets are UTF-16 indices into the literal above; editing the text shifts
            // every range below, so they must be recounted. 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            agreementText.setSpan(AgreementCheckSpan(checkedRef, callback), 0, 7, 33)
            agreementText.setSpan(AgreementLinkSpan(mContext, 5), 7, 17, 33)
            // StyleSpan(1) is Typeface.BOLD. Each link range gets a link, bold and colour span
            // over the same start and end.
            agreementText.setSpan(StyleSpan(1), 7, 17, 33)
            agreementText.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 7, 17, 33)
            agreementText.setSpan(AgreementLinkSpan(mContext, 6), 18, 26, 33)
            agreementText.setSpan(StyleSpan(1), 18, 26, 33)
            agreementText.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 18, 26, 33)
            agreementText.setSpan(AgreementLinkSpan(mContext, 7), 32, 43, 33)
            agreementText.setSpan(StyleSpan(1), 32, 43, 33)
            agreementText.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 32, 43, 33)
            tvServiceProtocol.text = agreementText
            statusLayout.setMLoadingListener(LoadingRefreshListener(this@TourScheduleDetailActivity))
        }
    }

    override fun initObserve() {
        travelViewModel.singleScheduleDetailBean.observe(this) {

        }
        travelViewModel.singleScheduleDetailError.observe(this) {

        }
        travelViewModel.sectionFenceBean.observe(this) {

        }
        travelViewModel.sectionFenceError.observe(this) {

        }
        travelViewModel.seatCostDetailBean.observe(this) {

        }
        travelViewModel.seatCostDetailError.observe(this) {

        }
        travelViewModel.orderCostItemBean.observe(this) {

        }
        travelViewModel.orderCostItemError.observe(this) {

        }
        travelViewModel.changeSeatCostBean.observe(this) {

        }
        travelViewModel.changeSeatCostError.observe(this) {

        }
        travelViewModel.supplementOrderBean.observe(this) {

        }
        travelViewModel.supplementOrderError.observe(this) {

        }
        travelViewModel.travelReminderPointBean.observe(this) {

        }
        travelViewModel.travelReminderPointError.observe(this) {

        }
        mineViewModel.checkCompanyUseBean.observe(this) {

        }
        mineViewModel.checkCompanyUseError.observe(this) {

        }
        mineViewModel.companyPayPwdError.observe(this) {

        }
        couponViewModel.travelCouponBean.observe(this) {

        }
        couponViewModel.travelCouponError.observe(this) {

        }
        payViewModel.orderPrePayBean.observe(this) {

        }
        payViewModel.orderPrePayError.observe(this) {

        }
        busViewModel.checkChangeAgreementBean.observe(this) {

        }
        busViewModel.checkChangeAgreementError.observe(this) {

        }

        // 接收乘车人信息
        LiveEventBus.get("passenger_info", MutableList::class.java).observe(this, Observer {

        })
        // 接收联系人信息
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this, Observer {

        })
        // 地址费用信息
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this, Observer {

        })
        // 多乘车人服务地址信息
        LiveEventBus.get("multiple_passenger_address_list", MutableList::class.java).observe(this, Observer {

        })
        // 优惠组合数据
        LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).observe(this, Observer {

        })
        // 出行留言备注
        LiveEventBus.get("travel_remark_info", MutableList::class.java).observe(this, Observer {

        })
        // 合同签约信息
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java).observe(this, Observer {

        })
        // 出行支付结果
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this, Observer {

        })
        // 修改公司支付密码后返回
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this, Observer {

        })
    }

    /**
     * Nothing is sent while no seat is selected.
     */
    private fun simpleSeatCostDetail() {
        if (selectedSeatList.isEmpty()) {
            return
        }
        // Disabled options are sent as null, not as zero or an empty value. While a flag is on,
        // its object must be non-null: seatActivity for the platform discount and companyVo for
        // the company discount, or !! throws.
        val simpleSeatCostDetailParams = SeatCostDetailParams(
            scheduleCode = scheduleDetail.arrangeSectionNo,
            activityTypeCode = if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
            integralValue = if (isPlatformDiscountSelected) seatActivity!!.integral else null,
            seatList = selectedSeatList.filter { it.arrangeSeatId.isNotEmpty() }
                .map { SeatCostItem(it.arrangeSeatId, if (it.isChildSeat()) 2 else 1) }.toMutableList(),
            abandonPreferentialIdList = mutableListOf(),
            divideRatio = if (isCompanyDiscountSelected) companyVo!!.discount5 else null,
            couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
            endStationId = scheduleDetail.endStationId,
            mealNum = if (isMealSelected) mealNumber else null,
            hotelRoomNum = if (isHotelSelected) hotelRoomNumber else null
        )
        // The params are serialised to JSON and then passed through RequestEncoder before reaching
        // the view model.
        travelViewModel.simpleSeatCostDetail(RequestEncoder.encode(Gson().toJson(simpleSeatCostDetailParams)))
    }

    fun simpleShuttleCostDetailQuery() {
        if (seatIdList.isEmpty()) {
            return
        }
        // Single-address mode reads index 0, so passengerAddressList must hold at least one entry
        // here. The query waits until both start and end addresses are set.
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
            return
        }
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
            return
        }
        // In single-address mode, the one address entry carries every selected passenger. It is
        // rebuilt before the count check below, so that check sees the current selection.
        if (!isMultipleAddress) {
            passengerAddressList[0].passengerList.apply {
                clear()
                addAll(selectedPassengerList)
            }
        }
        // 地址分配的乘车人数与所选座位数一致时才查询
        if (
            initAddressPassengerNum() != selectedSeatList.size)
        // A mismatch, such as 3 seats with only 2 passengers assigned to addresses, skips the
        // query silently.
        return
        val addressCostPointList = mutableListOf<AddressCostPoint>()
        // Each address entry adds at most two points, start before end, and both carry that
        // entry's seat ids. Two entries with all addresses set give 4 points. In multiple mode an
        // entry without an address adds no point for that side.
        passengerAddressList.forEach { passengerAddress ->
            val seatIdList = passengerAddress.passengerList.map { it.seatId }.toMutableList()
            val startAddress = passengerAddress.startAddressCost.address
            if (startAddress != null) {
                addressCostPointList.add(AddressCostPoint(pointType = "start", pointLatitude = startAddress.lat,
                    pointLongitude = startAddress.lng, provinceName = startAddress.province, cityName = startAddress.city,
                    districtName = startAddress.district, businessName = startAddress.business, fenceId = startAddress.fenceId,
                    pointAddressName = "", seatIdList = seatIdList))
            }
            val endAddress = passengerAddress.endAddressCost.address
            if (endAddress != null) {
                addressCostPointList.add(AddressCostPoint(pointType = "end", pointLatitude = endAddress.lat,
                    pointLongitude = endAddress.lng, provinceName = endAddress.province, cityName = endAddress.city,
                    districtName = endAddress.district, businessName = endAddress.business, fenceId = endAddress.fenceId,
                    pointAddressName = "", seatIdList = seatIdList))
            }
        }
        // The request is tied to scheduleDetail's schedule number, not to the arrangeSectionNo
        // route extra.
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(Gson().toJson(ShuttleCostRequest(scheduleDetail.arrangeSectionNo, addressCostPointList))))
    }

}
