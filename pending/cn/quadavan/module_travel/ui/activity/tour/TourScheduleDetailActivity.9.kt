package cn.quadavan.module_travel.ui.activity.tour

import address.PassengerAddressLauncher
import costdetail.CostDetailLauncher
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.navigateTo
import android.content.Intent
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity : BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener {

    /**
     * The field is public and exposed with JvmField so ARouter's Autowired injection can write it.
     * When it is non-null, the screen is in change-ticket mode.
     */
    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    /**
     * The size of this list is the upper limit for meal portions and hotel rooms.
     */
    private var selectedPassengerList: MutableList<PassengerBean> = arrayListOf()   //已选择的游客
    private var selectedSeatList: MutableList<ArrangeSectionSeat> = arrayListOf()   //已选择的座位
    private var changeSeatCost: ChangeSeatCostBean? = null  //变更座位费用明细
    lateinit var mineViewModel: MineViewModel
    private var couponViewModel: CouponViewModel? = null


    //围栏
    private val startFenceList: ArrayList<SectionFenceBean> = ArrayList()
    private val endFenceList: ArrayList<SectionFenceBean> = ArrayList()
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true
    @JvmField
    var fenceClickType = 0

    @JvmField
    var passengerAddressList: MutableList<MultiplePassengerAddress> = arrayListOf()
    private var isMealSelected = false      //是否选择就餐
    /**
     * Starts at 1, and the minus button never takes it lower.
     */
    private var mealNumber = 1              //就餐份数

    private var isHotelSelected = false     //是否选择订房
    private var hotelRoomNumber = 1         //间数

    private var remarkList: MutableList<OrderRemarkBean> = arrayListOf()

    private var busViewModel: BusViewModel? = null
    private var seatActivityList: MutableList<ArrangeSectionActivity> = arrayListOf()

    /**
     * Platform and company discounts start selected, while the coupon discount starts unselected.
     */
    private var isPlatformDiscountSelected = true                          //是否选择平台优惠，默认选中平台优惠
    private val orderCostItemList: MutableList<OrderCostItemBean> = arrayListOf()
    /**
     * Amounts are kept as strings and start at "0", which is the form passed to the discount
     * screen.
     */
    private var seatAmount = "0"
    private lateinit var scheduleDetail: ScheduleDetailBean //当前选择的班次详情
    private var selectedCoupon: TravelCoupon? = null
    private var couponData: TravelCouponBean? = null
    private var isCouponDiscountSelected = false                           //是否选择优惠券
    private var seatActivity: ArrangeSectionActivity? = null
    private var originalCouponId: String = ""
    private var isCompanyDiscountSelected = true                          //是否选择公司折扣
    private var companyDiscountPrice: String = "0"
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null


    private var travelViewModel: TravelViewModel? = null
    private var payViewModel: PayViewModel? = null
    private var mapViewModel: MapViewModel? = null

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF).init()

        travelViewModel = getViewModel<TravelViewModel>()
        payViewModel = getViewModel<PayViewModel>()

        busViewModel = getViewModel<BusViewModel>()
        mineViewModel = getViewModel<MineViewModel>()
        mapViewModel = getViewModel<MapViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()

        initSeatMatchingDialog()
        setCompanyInfo()
        initAdapter()

        //设置默认的上下车地点
        startDefaultAddress = startArea.address
        endDefaultAddress = endArea.address
        setDefaultAddressData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //客服
            R.id.llCustomerService -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }
            //添加乘客
            R.id.tvSelectedPassenger -> {
                // When changing a ticket, the tourist list is fixed and the passenger picker is
                // not opened.
                if (changeTicket != null) {
                    return
                }
                navigateTo(
                    "/module_home/passenger",
                    mapOf(
                        "arrangeType" to 20,
                        "formType" to 8,
                        "seatNum" to 1,
                        "selectedPassengerList" to selectedPassengerList
                    )
                )
            }
            //选择联系人
            R.id.llSelectedContact -> {
                navigateTo(
                    "/module_home/passenger",
                    mapOf(
                        "arrangeType" to 20,
                        "formType" to 4
                    )
                )
            }

            //编辑地址
            R.id.tvAddPassengerAddress,
            R.id.tvEditPassengerAddress -> {
                // If both the boarding and the drop-off ends are locked, neither address can
                // change, so the tap does nothing.
                if (!isStartAddressClickable && !isEndAddressClickable) return
                // Both checks must pass before any fence loading starts. A tap with no tourists or
                // no seats never sets fenceClickType or shows the loading indicator.
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择游客")
                    return
                }
                if (selectedSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择座位")
                    return
                }
                // Set before both branches so the direct call and the fence-loading path run with
                // the same value of 3.
                fenceClickType = 3
                // Fences are fetched only when either list is still empty; once both are loaded,
                // taps go straight to setPassengerAddress without another request.
                if (startFenceList.isEmpty() || endFenceList.isEmpty()) {
                    showLoading()
                    initSectionFence()
                } else {
                    setPassengerAddress()
                }
            }

            //查看其余地址
            R.id.llMorePassengerAddress -> {
                PassengerAddressLauncher.show(mContext, passengerAddressList)
            }
            //选择就餐
            R.id.ivMealSelected,
            R.id.llMealInfo -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                // Each tap flips the selection. The total is recalculated even when the service is
                // switched off, so its cost drops out.
                isMealSelected = !isMealSelected
                mVB.mealSelectedIcon.setImageResource(if (isMealSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                calculateOtherServiceTotalPrice()
            }
            //就餐介绍
            R.id.tvMealDesc -> {
                UiUtils.showServiceDesc(mContext, 0, oneDayTourInfo.diningPriceKm)
            }
            //就餐--
            R.id.tvMealReduce -> {
                if (isMealSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // The count never goes below 1. Turning the service off is done by deselecting it,
                // not by reducing to zero.
                if (mealNumber == 1) return
                mealNumber--
                mVB.mealNumberText.text = mealNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //就餐++
            R.id.tvMealAdd -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                if (isMealSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // Meals are capped at one per selected tourist. With 3 tourists the count can go
                // 1, 2, 3 and a further tap only shows the toast.
                if (mealNumber == selectedPassengerList.size) {
                    UiUtils.showToast(this, "每位游客限购一份")
                    return
                }
                mealNumber++
                mVB.mealNumberText.text = mealNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //选择订房
            R.id.ivHotelSelected,
            R.id.llHotelInfo -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                isHotelSelected = !isHotelSelected
                mVB.hotelSelectedIcon.setImageResource(if (isHotelSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected)
                calculateOtherServiceTotalPrice()
            }
            //订房介绍
            R.id.tvHotelDesc -> {
                // The double-bang throws if hotelInfo is null, so this row needs hotel data to be
                // present.
                UiUtils.showServiceDesc(mContext, 1, oneDayTourInfo.hotelInfo!!.hotelPrice)
            }
            //订房--
            R.id.tvHotelReduce -> {
                if (isHotelSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // The lower bound is 1, matching the initial hotelRoomNumber.
                if (hotelRoomNumber == 1) return
                hotelRoomNumber--
                mVB.hotelRoomNumberText.text = hotelRoomNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //订房++
            R.id.tvHotelAdd -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请添加游客再进行加购")
                    return
                }
                if (isHotelSelected.not()) {
                    UiUtils.showToast(this, "请选择加购服务")
                    return
                }
                // Rooms use the same cap as meals: at most one per selected tourist, and the count
                // starts at 1.
                if (hotelRoomNumber == selectedPassengerList.size) {
                    UiUtils.showToast(this, "每位游客限购一间")
                    return
                }
                hotelRoomNumber++
                mVB.hotelRoomNumberText.text = hotelRoomNumber.toString()
                calculateOtherServiceTotalPrice()
            }
            //组合优惠
            R.id.llCombineDiscount -> {
                if (selectedPassengerList.isEmpty()) {
                    UiUtils.showToast(this, "请先选择游客")
                    return
                }
                // The null fallbacks always hand the discount screen non-null coupon objects.
                // isAllChange reads the change ticket only when one exists and is false otherwise.
                navigateTo(
                    "/module_travel/travel_combine_discount",
                    mapOf(
                        "formType" to 1,
                        "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                        "selectedSeatList" to selectedSeatList,
                        "bizType" to "5",
                        "isPlatformDiscountSelected" to isPlatformDiscountSelected,//平台优惠
                        "selectActivity" to seatActivity,//座位参与活动
                        "activityList" to seatActivityList,//座位可参与的活动列表
                        "isCompanyDiscountSelected" to isCompanyDiscountSelected,
                        "companyDiscountPrice" to companyDiscountPrice,
                        "isChangeTicket" to (changeTicket != null),
                        "isAllChange" to (if (changeTicket != null) getChangeTicket().isAllChange else false),
                        "isCouponDiscountSelected" to isCouponDiscountSelected,
                        "travelCouponBean" to (couponData ?: TravelCouponBean()),
                        "travelCoupon" to (selectedCoupon ?: TravelCoupon()),
                        "orderCouponId" to originalCouponId,
                        "seatAmount" to seatAmount
                    )
                )
            }
            //订单备注
            R.id.llRemark -> {
                navigateTo(
                    "/module_travel/travel_remark",
                    mapOf(
                        "bizType" to 4,
                        "selectRemarkList" to remarkList
                    )
                )
            }
            //费用明细
            R.id.llPayPrice -> {
                // In change-ticket mode only the seat-change breakdown is shown, and nothing opens
                // until changeSeatCost is set. Otherwise the order breakdown opens only when it
                // has items.
                if(changeTicket != null){
                    changeSeatCost?.let {
                        CostDetailLauncher.showChangeSeatCost(mContext, it, 1)
                    }
                } else {
                    if (orderCostItemList.isNotEmpty()) CostDetailLauncher.showOrderCost(mContext, orderCostItemList, 1)
                }
            }
            //立即支付
            R.id.tvPay -> {
                createBusOrder()
            }
        }
    }


    /**
     * This mirrors the deprecation on the overridden Activity method.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Only an OK result with request code 10001
        // starts payment.
        if (resultCode == RESULT_OK) {
            //支付渠道
            if (requestCode == 10001) {
                // The non-null cast needs the result intent to carry orderPayType. Without it the
                // cast throws instead of skipping payment.
                val orderPaymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
                executeOrderPay(orderPaymentType)
            }
        }
    }

}
