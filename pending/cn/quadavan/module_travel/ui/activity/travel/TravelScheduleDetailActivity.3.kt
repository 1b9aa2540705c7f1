package cn.quadavan.module_travel.ui.activity.travel

import request.ReminderQueryRequest
import cn.quadavan.library_common.codec.RequestEncoder
import decoration.SpaceItemDecoration
import cn.quadavan.library_common.utils.UiUtils
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivitySingleScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import cn.quadavan.library_common.router.navigateTo
import cn.quadavan.library_common.cache.UserCache
import coordinate.CoordinateConverter
import tips.AddressTipsHelper
import adapters.PassengerAddressAdapter
import adapters.StopoverAdapter
import adapters.SelectedPassengerAdapter2
import adapters.SelectedSeatAdapter3

// This excerpt is one part of a larger class that handles the travel schedule detail screen.
// This part covers fixed address setup, passenger and seat list adapters, activity
// integral and cash calculation, and the reserve tips and pay password dialogs.
// Members declared in other parts that this part uses:
// private fun deletePassengerSeat(item: PassengerBean)
// private fun initFixedStartAddress()
// private fun initPassengerAddressData(item: PassengerBean)
// private fun intentOrderPager()
// private fun judgmentFenceData()
// private fun judgmentInsuranceData()
// private fun setBestActivityData()
// private fun showPwdInputDialog()
// fun getArrangeSectionNo(): String
@Route(path = "/module_travel/single_schedule_detail")
class TravelScheduleDetailActivity :
    BaseVMActivity<TravelActivitySingleScheduleDetailBinding>(), View.OnClickListener {
    private lateinit var travelViewModel: TravelViewModel

    @JvmField
    @Autowired
    var changeTicket: ChangeTicket? = null

    private lateinit var scheduleDetail: ScheduleDetailBean //班次详情

    private var stepType = 0 //步骤流程类型

    private var isEndAddressClickable = true //目的地是否可点击
    private lateinit var passengerAddressAdapter: PassengerAddressAdapter
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>() //乘客地址数据集合
    private var passengerAddressTempList =
        mutableListOf<MultiplePassengerAddress>() //页面乘客地址数据集合
    private var fixedAddressType = 1 //固定地址类型 2- 起点固定  3- 目的地固定  4 起点和目的地固定

    private var couponData: TravelCouponBean? = null   //卡券数据
    private var selectedCouponId = ""

    var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null

    private lateinit var selectedPassengerAdapter: SelectedPassengerAdapter2
    var selectedPassengerList = mutableListOf<PassengerBean>()

    private lateinit var stopoverAdapter: StopoverAdapter

    private lateinit var selectedSeatAdapter: SelectedSeatAdapter3
    var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    //活动相关
    private var seatActivityList = mutableListOf<ArrangeSectionActivity>()

    //地址温馨提示相关
    private var addressReminderType = 0 //车站乘车提示弹框类型 0- 出发地  1 -目的地

    private fun getRideReminderList(sta: Boolean, address: AddressBean) {
        // The station sent depends on sta: the start station when true, the end station when
        // false.
        val pickPoint = CoordinateConverter.convert(address.lat, address.lng)
        val pickLat = pickPoint.first
        val pickLng = pickPoint.second
        val body = Gson().toJson(
            ReminderQueryRequest(
                rideNo = if (sta) scheduleDetail.startStationId else scheduleDetail.endStationId,
                lineNo = scheduleDetail.lineId,
                xy = PointXY(pickLat, pickLng),
                isStartStation = sta
            )
        )
        // The JSON body is encoded before it is sent.
        travelViewModel.getRideReminderList(RequestEncoder.encode(body))
    }

    private fun getScheduleExplain() {
        travelViewModel.getScheduleExplain(1)
    }

    //拿到选中的卡券
    private fun getSelectedCoupon(): TravelCoupon? {
        // An empty id or no usable coupons gives null. Otherwise the first coupon whose id matches
        // is returned.
        if (selectedCouponId.isNotEmpty() && couponData?.usableCoupons != null) {
            couponData?.usableCoupons!!.forEach {
                if (it.couponId == selectedCouponId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * 获取当前选中的座位 位置
     * @param p0: 乘车人信息
     */
    private fun getSelectedSeatPosition(p0: PassengerBean): Int {
        // Seats are matched by name. The first match wins, and -1 means none.
        for (i in 0 until selectedSeatList.size) {
            if (selectedSeatList[i].arrangeSeatVO.seatName == p0.seatName) {
                return i
            }
        }
        return -1
    }

    fun getSingleScheduleDetail() {
        travelViewModel.querySingleScheduleDetail(getArrangeSectionNo())
    }

    fun goToOrderPager() {
        if (changeTicket != null) {
            showLoading()
            // Only the change-ticket path waits 1 s with loading shown before opening the order
            // page. The callback runs on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                intentOrderPager()
            }, 1000L)
        } else {
            intentOrderPager()
        }
    }

    private fun initActivityData() {
        // Child seats are left out of every activity amount. With only child seats the count is 0,
        // so each amount becomes 0.
        val realCount = selectedSeatList.count {
            //去掉儿童座位
            !it.isChildSeat
        }
        seatActivityList.forEach {
            if (it.activityTypeCode == "11") {
                // Points are capped at the user's balance. With activityItemValue "10" and 3 adult
                // seats the need is 30; a balance of 20 gives 20, a balance of 50 gives 30. The
                // value must parse as an Int, or toInt throws.
                if (UserCache.getIntegral() > (it.activityItemValue.toInt() * realCount)) {
                    it.integral = it.activityItemValue.toInt() * realCount
                } else {
                    it.integral = UserCache.getIntegral()
                }
            } else {
                // Every other type is cash, and its points are reset to 0. With a value of "5.5"
                // and 2 adult seats, cashPrice is 11.0.
                it.integral = 0
                it.cashPrice = it.activityItemValue.toDouble() * realCount
            }
        }
        // Runs only after every activity has its amount for the current seat count.
        setBestActivityData()
    }

    private fun initAdapter() {
        mVB.apply {
            stopoverAdapter = StopoverAdapter()
            sectionView.insuranceView.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                adapter = stopoverAdapter
            }

            selectedPassengerAdapter = SelectedPassengerAdapter2()
            selectedPassengerAdapter.apply {
                addChildClickViewIds(R.id.ivDelete)
                setOnItemChildClickListener { adapter, _, position ->
                    //改签时不能删除乘客
                    if (changeTicket != null) {
                        return@setOnItemChildClickListener
                    }
                    val passenger = adapter.getItem(position) as PassengerBean
                    // The field list and the adapter are removed at the same position, so both
                    // must keep the same order. Insurance, address and seat data are then updated
                    // for the removed passenger.
                    selectedPassengerList.removeAt(position)
                    adapter.removeAt(position)
                    judgmentInsuranceData()
                    initPassengerAddressData(passenger)
                    deletePassengerSeat(passenger)
                }
            }
            passengerList.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = selectedPassengerAdapter
            }

            selectedSeatAdapter = SelectedSeatAdapter3()
            selectedSeatAdapter.setOnItemClickListener { _, _, _ ->
                stepType = 1
                judgmentFenceData()
            }
            // Inside mVB.apply this name resolves to the binding's view, not to the list field of
            // the same name. The same applies to passengerList and passengerAddressList below.
            selectedSeatList.apply {
                layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
                addItemDecoration(
                    SpaceItemDecoration(
                        mContext, R.dimen.m_10, R.dimen.m_10
                    )
                )
                adapter = selectedSeatAdapter
            }

            passengerAddressAdapter =
                PassengerAddressAdapter(passengerAddressTempList).apply {
                    // Type 0 is the start and destination layout, and type 1 is the per-passenger
                    // layout.
                    addItemType(0, R.layout.travel_adapter_intercity_single_address) //出发地和目的地布局
                    addItemType(1, R.layout.travel_adapter_intercity_passenger_address)
                    addChildClickViewIds(R.id.ivAddressTips)
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.ivAddressTips) {
                            val address = adapter.getItem(position) as MultiplePassengerAddress
                            AddressTipsHelper.show(mContext, address)
                        }
                    }
                }
            passengerAddressList.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = passengerAddressAdapter
            }
        }
    }

    /**
     * Total passengers across all address groups, e.g. groups of 2 and 1 give 3. An empty list
     * gives 0.
     */
    private fun initAddressPassengerNum() =
        passengerAddressList.fold(0) { p0: Int, p1: MultiplePassengerAddress -> p0 + p1.passengerList.size }

    fun initAddressReserveTips(address: AddressCost) {
        var content = ""
        // Set when there is no cost item, no other info, or an unknown notice type, and then no
        // dialog is shown.
        var ret=false   //规定这一次不做处理
        if (null != address.orderCostItem) {
            if (null == address.orderCostItem?.itemOtherInfo) {
                ret=true
            } else {
                when (address.orderCostItem?.itemOtherInfo?.addressNoticeType) {
                    "CHANG_SHUI_AIRPORT" -> {
                        address.orderCostItem?.itemOtherInfo?.let {
                            // Sections are split on "|", and baggageType 0 picks the first one
                            // while any other value picks the second. A non-zero baggageType
                            // therefore needs a "|" in the content. This val shadows the outer
                            // flag and does not change it.
                            val ret =
                                it.addressNoticeContent!!.split("|").toTypedArray()[if (address.baggageType == 0) 0 else 1].split(
                                    "&"
                                ).toTypedArray()
                            // A single item is shown as it is. Several items are numbered with a
                            // blank line between them, e.g. "a&b" becomes "1、a\n\n2、b".
                            if (ret.size == 1) content = ret[0] else ret.forEachIndexed { i, v ->
                                content += "${i + 1}、$v${if (i == ret.size - 1) "" else "\n\n"}"
                            }
                        }
                    }

                    "QU_JING_NORTH" -> {
                        address.orderCostItem?.itemOtherInfo?.let {
                            if (!it.addressNoticeContent.isNullOrEmpty()) content =
                                it.addressNoticeContent!!
                        }
                    }

                    else -> {
                        ret=true
                    }
                }
            }
        } else {
            ret=true
        }

        if(ret){
            //其他类型不弹出温馨提示弹框
            return
        }
        // A known notice type with empty content still shows nothing.
        if (content.isNotEmpty()) {
            UiUtils.showDialog(
                mContext,
                message = content,
                btLeftText = ""
            )
        }
    }

    private fun initCompanyPayPwsDialog(p0: String) {
        // The dialog is chosen by the message text. Only a message containing this phrase offers
        // retry or forgot-password.
        if (p0.contains("密码输入错误")) {
            UiUtils.showDialog(
                mContext,
                message = p0,
                btLeftText = "重新输入",
                btRightText = "忘记密码",
                funClickListener = { which: Int ->
                    if (which == 1) {
                        navigateTo("/module_home/company_forgot_pay_password")
                    } else {
                        showPwdInputDialog()
                    }
                }
            )
        } else {
            UiUtils.showDialog(
                mContext,
                message = p0,
                btLeftText = "",
                btRightText = "知道了"
            )
        }
    }

    private fun initFixedAddress() {
        // Type 1 or any other value fixes no address, but the list below is still refreshed and no
        // reminder is queried.
        when (fixedAddressType) {
            2 -> {
                initFixedStartAddress()  //起点固定
            }
            3 -> {
                initFixedEndAddress()//目的地固定
            }
            4 -> {
                initFixedStartAddress()  //起点固定
                initFixedEndAddress()//目的地固定
            }
        }
        //重新走乘车提醒
        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)    //刷新地址列表
        when (fixedAddressType) {
            2 -> {
                addressReminderType = 0
                // Relies on initFixedStartAddress having set the start address above.
                getRideReminderList(true, startDefaultAddress!!)
            }
            3 -> {
                addressReminderType = 1
                // endDefaultAddress was set by initFixedEndAddress above.
                getRideReminderList(false, endDefaultAddress!!)
            }
            // When both ends are fixed, only the start reminder is queried.
            4 -> {
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!)
            }
        }
    }

    private fun initFixedEndAddress() {
        val pointXy: ParkPoint
        // The end point comes as a JSON string, and only its bd09ll coordinates are used.
        pointXy =
            Gson().fromJson(scheduleDetail.arrangeLineSectionVO.endParkPointXy, ParkPoint::class.java)
        val provinceName = scheduleDetail.arrangeLineSectionVO.endParkProvinceName
        val cityName = scheduleDetail.arrangeLineSectionVO.endParkCityName
        val regionName = scheduleDetail.arrangeLineSectionVO.endParkDistrictName
        val stationName: String? = scheduleDetail.arrangeLineSectionVO.endParkName
        val stationAddress: String? = CommonUtils.formatAddress(
            scheduleDetail.arrangeLineSectionVO.endParkAddress, scheduleDetail.arrangeLineSectionVO.endParkProvinceName
        )
        val riderLat = pointXy.bd09ll.lat
        val riderLng = pointXy.bd09ll.lng
        endDefaultAddress =
            AddressBean(
                null,
                null,
                null,
                null,
                null,
                provinceName,
                cityName,
                regionName,
                null,
                stationName,
                stationAddress,
                riderLat,
                riderLng,
                0,
                0,
                null,
                null,
                null,
                null,
                true
            );
        // Once fixed, the destination can no longer be picked.
        isEndAddressClickable = false
        // Needs passengerAddressList to have at least one item. Type 0 switches that item to the
        // single-address layout.
        passengerAddressList[0].endAddressCost.address = endDefaultAddress
        passengerAddressList[0].itemType = 0

    }

}
