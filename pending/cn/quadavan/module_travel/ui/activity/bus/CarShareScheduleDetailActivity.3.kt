package cn.quadavan.module_travel.ui.activity.bus

import dialog.AddressTipsDialog
import cn.quadavan.library_common.codec.RequestEncoder
import request.ReminderQueryRequest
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
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import location.CoordinateConverter
import adapter.AdRepository
import adapter.PassengerAddressAdapter
import adapter.SelectedSeatAdapter
import adapter.StopoverAdapter

@Route(path = "/module_travel/car_share_schedule_detail")
class CarShareScheduleDetailActivity : BaseVMActivity<TravelActivityCarShareScheduleDetailBinding>(),
    View.OnClickListener {
    @Autowired
    @JvmField
    var changeTicket: ChangeTicket? = null

    private lateinit var travelViewModel: TravelViewModel

    private lateinit var passengerAdapter: AdRepository
    private lateinit var stopoverAdapter: StopoverAdapter
    private lateinit var selectSeatAdapter: SelectedSeatAdapter
    lateinit var passengerAddressAdapter: PassengerAddressAdapter
    private var selectedPassengerList = mutableListOf<PassengerBean>()
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    private lateinit var scheduleDetail: ScheduleDetailBean
    private var isEndAddressClickable = true //终点站是否可点击
    private var startDefaultAddress: AddressBean? = null
    private var endDefaultAddress: AddressBean? = null
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()
    var passengerAddressTempList = mutableListOf<MultiplePassengerAddress>()
    private var fixedAddressType = 1 //固定地址类型，默认1（非固定地址），2（固定起点地址），3（固定终点地址），4（固定起终点地址）

    private var addressReminderType = 0 //0上车点提醒 1下车点提醒

    var isCheckChangeAgreement = false //是否签过改签，补票协议了


    private var seatActivityList = mutableListOf<ArrangeSectionActivity>() //活动信息
    private var couponData: TravelCouponBean? = null //优惠券数据
    private var selectedCouponId = ""//优惠券id

    /**
     * 获取上下车点提醒列表
     */
    private fun getRideReminderList(isStart: Boolean, address: AddressBean) {
        // Coordinates are converted before the query; first is latitude and second is longitude.
        val convertedCoordinate = CoordinateConverter.convertCoordinate(address.lat, address.lng)
        val lat = convertedCoordinate.first
        val lng = convertedCoordinate.second

        // Despite its name, this holds the end station id when isStart is false.
        val startStationId = if (isStart) scheduleDetail.startStationId else scheduleDetail.endStationId

        val reminderQueryRequest =
            ReminderQueryRequest(
                startStationId,
                scheduleDetail.lineId,
                PointXY(lat, lng),
                isStart //上下车类型 true上车 false下车
            )
        val json = Gson().toJson(reminderQueryRequest)
        // The request is serialized to JSON and encoded before being sent.
        travelViewModel.getRideReminderList(RequestEncoder.encode(json))
    }

    /**
     * 获取班次说明
     */
    private fun getScheduleExplain(){
        travelViewModel.getScheduleExplain(20)
    }

    /**
     * 获取已选择优惠券信息
     */
    private fun getSelectedCoupon(): TravelCoupon? {
        // An empty id returns null without scanning. Only usable coupons are searched, and the
        // first id match wins.
        if (selectedCouponId.isNotEmpty()) {
            couponData?.usableCoupons?.forEach {
                if (it.couponId == selectedCouponId) {
                    return it
                }
            }
        }
        return null
    }


    /**
     * 跳转订单页
     */
    fun goToOrderPager() {
        if (changeTicket != null) { //二次购票支付
            showLoading()
            // With changeTicket set, the order page opens after a 1000 ms loading pause on the
            // main thread; otherwise it opens at once.
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                intentOrderPager()
            }, 1000)
        } else {
            intentOrderPager()
        }
    }


    /**
     * 初始化活动数据
     */
    private fun initActivityData() {
        val adultCount = selectedSeatList.count { !it.isChildSeat } //成人数量

        seatActivityList.forEach {
            if (it.activityTypeCode == "11") { //积分活动
                // Points are capped at the per-adult requirement times the adult count, else the
                // user's whole balance is used; e.g. value "10" with 3 adults needs 30, so a
                // balance of 50 gives 30 and a balance of 20 gives 20. Child seats never count,
                // and toInt throws on a non-numeric value.
                if (UserCache.integral() > ((it.activityItemValue.toInt() * adultCount))) { //积分大于活动所需积分
                    it.integral = (it.activityItemValue.toInt() * adultCount)
                } else {
                    it.integral = UserCache.integral()
                }
            } else { //其他活动
                it.integral = 0
                // Non-points activities carry no points and price per adult; e.g. value "5.5" with
                // 2 adults gives a cashPrice of 11.0.
                it.cashPrice = it.activityItemValue.toDouble() * adultCount
            }
        }
        setBestActivityData()
    }


    private fun initAdapter() {
        //经停站
        stopoverAdapter = StopoverAdapter()
        mVB.scheduleSection.stopoverList.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
        mVB.scheduleSection.stopoverList.adapter = stopoverAdapter

        //已选座位
        selectSeatAdapter = SelectedSeatAdapter(R.layout.travel_adapter_car_share_selected_seat)
        selectSeatAdapter.setOnItemClickListener { _, _, _ ->
            selectedCarSelectedSeat()
        }
        // Selected seats flow left to right and wrap onto new rows.
        mVB.selectedSeatList.layoutManager = FlexboxLayoutManager(
            mContext,
            FlexDirection.ROW,
            FlexWrap.WRAP
        )
        mVB.selectedSeatList.adapter = selectSeatAdapter

        //乘车人
        passengerAdapter = AdRepository()
        passengerAdapter.addChildClickViewIds(R.id.ivDelete) //监听删除乘车人
        passengerAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (changeTicket != null) return@setOnItemChildClickListener //二次购票不能调整行程信息
            val item = adapter.getItem(position) as PassengerBean //获取当前乘车人信息
            // The item is read before removal because afterwards the position points at the next
            // passenger. This list and the adapter are indexed by the same position, so both must
            // stay in the same order.
            selectedPassengerList.removeAt(position) //将乘车人从已选择列表移除
            adapter.removeAt(position) //将乘车人从适配器中移除

            judgmentInsuranceData() //判断保险数据
            initPassengerAddressData(item)
            setDeletePassengerNextData() //设置删除乘车人后的数据
        }
        mVB.passengerList.layoutManager = LinearLayoutManager(mContext)
        mVB.passengerList.adapter = passengerAdapter

        //乘车人地址
        passengerAddressAdapter = PassengerAddressAdapter(passengerAddressTempList)
        passengerAddressAdapter.addChildClickViewIds(R.id.llStartAddress, R.id.llEndAddress, R.id.ivAddressTips)
        // Only the tips button uses the clicked row; the start and end clicks open the same
        // selectors for any row.
        passengerAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llStartAddress -> selectStartAddress()

                R.id.llEndAddress -> selectEndAddress()

                R.id.ivAddressTips ->{
                    val item = adapter.getItem(position) as MultiplePassengerAddress
                    AddressTipsDialog.show(mContext,item)
                }
            }
        }
        mVB.passengerAddressList.layoutManager = LinearLayoutManager(mContext)
        mVB.passengerAddressList.adapter = passengerAddressAdapter
    }

    /**
     * 统计各地址下的乘车人数量
     */
    private fun initAddressPassengerNum(): Int {
        // Sums passengers over all address groups, giving 0 for an empty list; a passenger listed
        // in two groups counts twice.
        var passengerNum = 0
        passengerAddressList.forEach {
            passengerNum += it.passengerList.size
        }
        return passengerNum
    }


    /**
     * 跳转签订改签协议
     */
    private fun initCheckChangeAgreement(it: CheckChangeAgreementBean) {
        // When neither list has passengers, no signing is needed, so the flag is set and prepay
        // starts directly. Otherwise the signing page opens and this flag stays as it was.
        if(it.originalAgreementPassengers.isEmpty() && it.changeAgreementPassengers.isEmpty()){
            //不需要再签订合同,直接去往支付页面
            isCheckChangeAgreement = true
            changeTicketPrepay()
        }else{
            //原协议乘车人
            val originalPassengerList = mutableListOf<PassengerBean>()
            // Masked card and phone values are for display, while the raw values travel in
            // certificateCode and certificateName.
            it.originalAgreementPassengers.forEach { passenger ->
                originalPassengerList.add(
                    PassengerBean(
                        passengerName = passenger.passengerName,
                        passengerType = 1,
                        certificateValue = CommonUtils.maskIdCard(passenger.cardNum),
                        certificateNumber = CommonUtils.maskPhone(passenger.mobile),
                        certificateCode = passenger.cardNum,
                        certificateName = passenger.mobile,
                    )
                )
            }

            //改签协议乘车人
            val changePassengerList = mutableListOf<PassengerBean>()
            it.changeAgreementPassengers.forEach { passenger ->
                changePassengerList.add(
                    PassengerBean(
                        passengerName = passenger.passengerName,
                        passengerType = 1,
                        certificateValue = CommonUtils.maskIdCard(passenger.cardNum),
                        certificateNumber = CommonUtils.maskPhone(passenger.mobile),
                        certificateCode = passenger.cardNum,
                        certificateName = passenger.mobile,
                    )
                )
            }

            ArouterNavigator.navigate(this,
                "/module_travel/bus_contract_sign", mapOf(
                    "formType" to 1,
                    "travelOrderType" to 0,
                    "arrangeNo" to scheduleDetail.arrangeNo,
                    "originalPassengerList" to originalPassengerList,
                    "changePassengerList" to changePassengerList,
                    "orderNo" to getChangeTicket().orderNo,
                    "isChange" to true
                )
            )
        }
    }

    /**
     * 初始化单位支付密码错误提示框
     */
    private fun initCompanyPayPwsDialog(msg: String) {
        // The dialog is chosen by matching the message text, so a reworded server message falls
        // through to the plain dialog.
        if(msg.contains("密码输入错误")){
            UiUtils.showDialog(mContext, null, msg, "重新输入", "忘记密码", 0
            ) {
                // A callback value of 1 opens the forgot-password page; any other value reopens
                // the password input.
                if(it == 1){
                    ArouterNavigator.navigate(
                        this,
                        "/module_home/company_forgot_pay_password",
                    )
                }else{
                    showPwdInputDialog()
                }
            }
        }else{
            UiUtils.showDialog(mContext, null, msg, "", "知道了", 0)
        }
    }


    /**
     * 初始化固定地址
     */
    private fun initFixedAddress() {
        // Fixed addresses are written into the first address group before it is copied, so the
        // adapter shows them. Type 1 changes nothing and starts no reminder query.
        when (fixedAddressType) {
            2 -> initFixedStartAddress() //初始化固定起点地址
            3 -> initFixedEndAddress()  //初始化固定终点地址
            4 -> {
                initFixedStartAddress() //初始化固定起点地址
                initFixedEndAddress()  //初始化固定终点地址
            }
        }

        passengerAddressTempList.clear()
        passengerAddressTempList.addAll(passengerAddressList)
        passengerAddressAdapter.setList(passengerAddressTempList)

        when (fixedAddressType) {
            2 -> { //固定起点地址
                addressReminderType = 0
                // The !! requires the start address to have been set above, so scheduleDetail must
                // already be initialized.
                getRideReminderList(true, startDefaultAddress!!) //获取上车点提醒
            }

            3 -> { //固定终点地址
                addressReminderType = 1
                getRideReminderList(false, endDefaultAddress!!) //获取下车点提醒
            }

            // With both ends fixed, only the boarding reminder is queried here.
            4 -> { //固定起点地址和终点地址
                addressReminderType = 0
                getRideReminderList(true, startDefaultAddress!!) //获取上车点提醒
            }
        }
    }

    /**
     * 初始化固定终点地址
     */
    private fun initFixedEndAddress() {
        // Returns before any state changes, leaving endDefaultAddress as it was.
        if (!this::scheduleDetail.isInitialized) return

        val parkPoint = Gson().fromJson<ParkPoint>(
            scheduleDetail.arrangeLineSectionVO.endParkPointXy,
            ParkPoint::class.java
        )
        val name = scheduleDetail.arrangeLineSectionVO.endParkName
        val provinceName = scheduleDetail.arrangeLineSectionVO.endParkProvinceName
        val cityName = scheduleDetail.arrangeLineSectionVO.endParkCityName
        val countyName = scheduleDetail.arrangeLineSectionVO.endParkDistrictName
        // The station name goes into address, and the street address joined with the province goes
        // into detail.
        val address = CommonUtils.joinAddress(scheduleDetail.arrangeLineSectionVO.endParkAddress, scheduleDetail.arrangeLineSectionVO.endParkProvinceName)
        // Coordinates are read from the bd09ll member of the parsed park point.
        val lat = parkPoint.bd09ll.lat
        val lng = parkPoint.bd09ll.lng

        endDefaultAddress = AddressBean(
            provinceName = provinceName,
            cityName = cityName,
            countyName = countyName,
            address = name,
            detail = address,
            lat = lat,
            lng = lng,
            hasAlert = true
        )
        // A fixed end station cannot be changed by the user.
        isEndAddressClickable = false
        // Only the first address group gets the fixed end, and an empty passengerAddressList
        // throws here.
        passengerAddressList[0].endAddressCost.address = endDefaultAddress
        passengerAddressList[0].itemType = 0
    }
}
