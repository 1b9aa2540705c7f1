/*
 * Booking screen for a combined multi-section trip. It loads the schedule for the ticket passed
 * in, then lets the user pick passengers, a contact, seats for each section in order, pickup and
 * drop-off addresses and remarks, and finally prices and prepays the order. Results from other
 * screens arrive as LiveEventBus events and view-model LiveData, and each handler updates shared
 * fields such as selectedPassengerList, the section adapter's rows, startAddress/endAddress and
 * combineCost. Once every input is filled, initCombineOrderPrepayParams builds one request object
 * that serves both the cost query and the prepay call. Fence lookups for the first and last
 * sections check the current addresses and, when fenceClickType marks a user click, go on to the
 * address picker; payment outcomes end in goToOrderPager.
 */
package cn.quadavan.module_travel.ui.activity.combine

import adapters.ArrangeSectionAdapter
import adapter.SelectedPassengerAdapter2 as SelectedPassengerAdapter
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.databinding.ResDialogCostDetailBinding
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.ArrangeLineSection
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.bean.travel.CombineCostBean
import cn.quadavan.module_api.bean.travel.CombineScheduleDetailBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CombineChangeTicket
import cn.quadavan.module_travel.bean.CombineSeat
import cn.quadavan.module_travel.databinding.TravelActivityCombineScheduleDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogEditContactBinding
import cn.quadavan.module_travel.databinding.TravelLayoutSceduleStopoverBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.service.ServiceLocator
import fence.FenceUtils
import cn.quadavan.library_common.ext.dp
import cn.quadavan.library_common.router.navigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.config.PayConfig
import params.AddressOrderParams
import params.CombineOrderPrepayParams
import params.CombineScheduleQueryParams
import params.CombineSectionParams
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.codec.encode
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.widget.DividerItemDecoration as ColorDividerDecoration
import adapters.OrderCostAdapter as CostDetailAdapter

/**
 * 合班详情
 */
@Route(path = "/module_travel/combine_schedule_detail")
class CombineScheduleDetailActivity :
    BaseVMActivity<TravelActivityCombineScheduleDetailBinding>(),
    View.OnClickListener {

    /**
     * Fences of the first section whose use type contains "start". initSectionFence fills the
     * list, and later start-address clicks reuse it without a second query.
     */
    private val startFenceList = arrayListOf<SectionFenceBean>()
    /**
     * Same as startFenceList, but for the last section and the use type "end".
     */
    private val endFenceList = arrayListOf<SectionFenceBean>()
    /**
     * Last successful cost result. It is null until a cost query succeeds and goes back to null on
     * a cost error, which makes the payment dialog refuse to open.
     */
    private var combineCost: CombineCostBean? = null
    /**
     * Passengers in seat order: sortWithPassenger puts non-adults first, and the prepay params
     * give seat i of each section to passenger i.
     */
    private var selectedPassengerList = arrayListOf<PassengerBean>()
    lateinit var sectionAdapter: ArrangeSectionAdapter
    private var remarkList: MutableList<OrderRemarkBean> = arrayListOf()
    private var remark = ""
    /**
     * Payment type sent in the prepay request and used to branch on its response. The payment
     * dialog sets it just before prepaying.
     */
    private var prepaymentTypeId = 1
    private lateinit var scheduleDetail: CombineScheduleDetailBean
    private lateinit var selectedPassengerAdapter: SelectedPassengerAdapter
    /**
     * After the first schedule load this is the same list object as sectionAdapter.data, so
     * writing to it changes the adapter's rows.
     */
    var sectionList = mutableListOf<ArrangeSection>()
    /**
     * Which address the user is picking: 0 means none (automatic fence loads), 1 the start and 2
     * the end. It decides whether fence results open the address picker and which address an
     * address-cost event replaces.
     */
    var fenceClickType = 0
    var startOrderCostItem: OrderCostItemBean? = null
    var endOrderCostItem: OrderCostItemBean? = null
    /**
     * Row of the section whose seat or more-schedule button was tapped last. The combine_seat_info
     * event writes into this row.
     */
    var sectionPosition = 0
    var baggageType = 0
    var contact : PassengerBean? = null
    var startAddress: AddressBean? = null
    var endAddress: AddressBean? = null
    private var orderId = ""
    /**
     * Set after handing off to an external payment flow, so the next onResume moves on to the
     * order page.
     */
    private var isPayClick = false
    private var paymentDialog: Dialog? = null
    private lateinit var travelViewModel:TravelViewModel
    private lateinit var payViewModel:PayViewModel
    private lateinit var mapViewModel:MapViewModel
    /**
     * Points offered to the first section's seat screen. Later sections get userSurplusIntegral,
     * which only the address-cost event updates.
     */
    var userTotalIntegral = 0
    var userSurplusIntegral = 0

    /**
     * Filled by the injector before initView reads startArea and endArea from it.
     */
    @Autowired
    lateinit var combineChangeTicket: CombineChangeTicket

    override fun initData() {
        // The explainBean observer shows the result of this query as a dialog.
        queryCombineScheduleDetail()
        travelViewModel.getScheduleExplain(1)
    }

    override fun initListener() {
        mVB.apply {
            //乘车人
            llSelectedPassenger.setOnClickListener(this@CombineScheduleDetailActivity)
            tvSelectedPassenger.setOnClickListener(this@CombineScheduleDetailActivity)
            //联系人
            llSelectedContact.setOnClickListener(this@CombineScheduleDetailActivity)
            tvSelectedContact.setOnClickListener(this@CombineScheduleDetailActivity)
            tvContactName.setOnClickListener(this@CombineScheduleDetailActivity)
            tvContactMobile.setOnClickListener(this@CombineScheduleDetailActivity)
            //地址
            clStartAddress.setOnClickListener(this@CombineScheduleDetailActivity)
            llStartAddress.setOnClickListener(this@CombineScheduleDetailActivity)
            tvStartAddress.setOnClickListener(this@CombineScheduleDetailActivity)
            clEndAddress.setOnClickListener(this@CombineScheduleDetailActivity)
            llEndAddress.setOnClickListener(this@CombineScheduleDetailActivity)
            tvEndAddress.setOnClickListener(this@CombineScheduleDetailActivity)
            //备注
            llRemark.setOnClickListener(this@CombineScheduleDetailActivity)
            //预约协议
            tvAgreement.setOnClickListener(this@CombineScheduleDetailActivity)
            //费用明细
            tvCostDetail.setOnClickListener(this@CombineScheduleDetailActivity)
            //立即预约
            tvPay.setOnClickListener(this@CombineScheduleDetailActivity)
            // Retrying from the error state simply runs the schedule query again.
            statusLayout.setMLoadingListener { queryCombineScheduleDetail() }
        }
    }

    override fun initObserve() {

        // The !! assumes a non-null schedule on success. setScheduleView then fills or resets the
        // sections and starts both fence lookups.
        travelViewModel.combineScheduleDetailBean.observe(this) {
            mVB.statusLayout.showContent()
            scheduleDetail = it!!
            setScheduleView()
        }
        travelViewModel.combineScheduleDetailError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }

        travelViewModel.explainBean.observe(this) {
            UiUtils.showExplainDialog(0, mContext, it!!, null)
        }

        travelViewModel.explainError.observe(this) {

        }

        // Automatic and click-driven fence loads share this observer; initSectionFence uses
        // fenceClickType to decide whether to go on to the address picker.
        travelViewModel.startCombineSectionFenceBean.observe(this) {
            hideLoading()
            initSectionFence(it!!, true)
        }

        travelViewModel.startCombineSectionFenceError.observe(this) {
            hideLoading()
            // Errors from the automatic load after the schedule arrives stay silent. Only a failed
            // lookup started by a start-address click is shown.
            if (fenceClickType == 1) {
                UiUtils.toast(this, it.errorMsg)
            }
        }

        travelViewModel.endCombineSectionFenceBean.observe(this) {
            hideLoading()
            initSectionFence(it!!, false)
        }

        travelViewModel.endCombineSectionFenceError.observe(this) {
            hideLoading()
            if (fenceClickType == 2) {
                UiUtils.toast(this, it.errorMsg)
            }
        }

        travelViewModel.combineCostBean.observe(this) {
            combineCost = it
            // actualPrice is what the bottom bar shows and what the payment dialog charges.
            mVB.tvTotalPayPrice.text = CommonUtils.formatMoney(combineCost!!.actualPrice)
        }

        travelViewModel.combineCostError.observe(this) {
            combineCost = null
            // Clearing combineCost stops the user from paying a stale price until a new query
            // succeeds.
            mVB.tvTotalPayPrice.text = "￥0.00"
        }

        payViewModel.orderPrePayBean.observe(this) {
            hideLoading()
            // The order number becomes the text "null" when the response or its field is null.
            orderId = it?.middleOrderNum.toString()
            // Type 1: a missing prePay means there is nothing to pay. Otherwise the external
            // payment starts, and isPayClick lets onResume move on afterwards.
            if (prepaymentTypeId == 1) {
                if (it?.prePay == null) {
                    //无需支付，预约完成
                    UiUtils.toast(this, "预约成功")
                    goToOrderPager()
                }else {
                    //微信支付
                    PayConfig.payType = 0
                    ServiceLocator.startPay(it, mContext)
                    isPayClick = true
                }
            }else if (prepaymentTypeId == 2) {
                //扫码支付
                if (it?.codeUrl == null) {
                    //无需支付，预约完成
                    goToOrderPager()
                } else {
                    val codeUrl = it.codeUrl
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }else {
                //微信支付
                if (it?.prePay == null) {
                    //无需支付，预约完成
                    goToOrderPager()
                }else {
                    if (it.prePay?.payStatus != "TRADE_SUCCESS") {
                        UiUtils.toast(this, it.prePay?.errMsg.toString())
                    }else {
                        goToOrderPager()
                    }
                }
            }
        }

        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            // This one error code shows a tips dialog whose callback can lead to the order page.
            // Every other error is shown as a toast.
            if (it.errorCode == 4000022) {
                initRepeatOrderTipsDialog(it.errorMsg)
            }else {
                UiUtils.toast(this, it.errorMsg)
            }
        }

        LiveEventBus.get("passenger_info", List::class.java).observe(this) {
            @Suppress("UNCHECKED_CAST")
            val passengers = it as List<PassengerBean>
            if (passengers.isEmpty()) {
                selectedPassengerList.clear()
                selectedPassengerAdapter.setList(selectedPassengerList)
            }else {
                // Sorting keeps the passenger order that the prepay params use to give out seats.
                sortWithPassenger(passengers)
            }
            setPassengerViewData()
        }

        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this) {
            contact = it
            setContactViewData()
        }

        LiveEventBus.get("combine_seat_info", CombineSeat::class.java).observe(this) {
            // sectionPosition still holds the row whose seat button opened the seat screen, so the
            // returned seats land on that section. Setting isChooseSeat unlocks the next section
            // for seat picking.
            with(sectionAdapter.getItem(sectionPosition)) {
                isChooseSeat = true
                arrangeSectionActivity = it.arrangeSectionActivity
                arrangeSectionSeatList = it.arrangeSectionSeatList.toMutableList()
                arrangeLineSection = it.arrangeLineSection
            }
            sectionAdapter.notifyDataSetChanged()
        }

        LiveEventBus.get("combine_section_id", String::class.java).observe(this) {
            // The section whose lineSectionId matches the posted id is removed from the adapter's
            // rows.
            val position = sectionAdapter.data.indexOfFirst { bean -> bean.lineSectionId == it }
            sectionAdapter.setList(sectionAdapter.data.toMutableList().apply {
                removeAt(position)
            })
        }

        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this) {
            // The side picked (fenceClickType) 1 replaces the start address and 2 the end address.
            // The cost items, baggage type and surplus integral are replaced for either side.
            if (fenceClickType == 1) {
                startAddress = it.address
            }else if (fenceClickType == 2) {
                endAddress = it.address
            }
            startOrderCostItem = it.startAddressCostItem
            endOrderCostItem = it.endAddressCostItem
            baggageType = it.baggageType
            userSurplusIntegral = it.surplusIntegral
            // The tips, the address labels and the price all depend on the new address and cost
            // items, so each one is redone here.
            initAddressReserveTips()
            initAddressView()
            queryCombineCost()
        }

        LiveEventBus.get("travel_remark_info", List::class.java).observe(this) {
            @Suppress("UNCHECKED_CAST")
            setTravelRemark(it as List<OrderRemarkBean>)
        }

        // A false result keeps the page open and refreshes the price instead of leaving.
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                goToOrderPager()
            }else {
                queryCombineCost()
            }
        }
    }

    /**
     * 提交预支付
     */
    private fun combineOrderPrepay() {
        showLoading()
        // The params are built without toasts because tvPay already checked them with toasts. The
        // JSON is encoded before it goes to the view model.
        payViewModel.combineOrderPrepay(Gson().toJson(initCombineOrderPrepayParams(false)).encode())
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(false).init()
        // The view models are lateinit, so they must be assigned here before any observer, query
        // or click handler uses them.
        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        mapViewModel = getViewModel()
        // Cached total points, used for the first section's seat screen.
        userTotalIntegral = UserCache.totalIntegral()
        startAddress = combineChangeTicket.startArea.address
        endAddress = combineChangeTicket.endArea.address
        // setAreaView sets startAddress and endAddress again from the same ticket and renders
        // them.
        setAreaView()
        initAdapter()
    }

    /**
     * 还原状态
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared first so a later resume does not repeat the jump. Returning from any
        // external payment ends on the order page, whatever the payment result.
        if (isPayClick) {
            isPayClick = false
            goToOrderPager()
        }
    }

    private fun initAdapter() {
        sectionAdapter = ArrangeSectionAdapter(R.layout.travel_adapter_combine_arrange_section).apply {
            // sectionList is still empty here; the rows arrive with the first schedule load in
            // setScheduleView.
            setList(sectionList)
            addChildClickViewIds(R.id.tvMoreTravelTime, R.id.tvSelectSeat)
            setOnItemChildClickListener { adapter, itemView, position ->
                sectionPosition = position
                val section = adapter.getItem(position) as ArrangeSection
                when (itemView.id) {
                    R.id.tvMoreTravelTime -> {
                        moreTravel(section)
                    }
                    R.id.tvSelectSeat -> {
                        selectCombineSeat(section)
                    }
                }
            }
        }
        mVB.rvArrangeSection.layoutManager = LinearLayoutManager(mContext)
        mVB.rvArrangeSection.addItemDecoration(
            ColorDividerDecoration(mContext).apply {
                paint.color = getColor(R.color.color_00)
                dividerSize = 10f.dp
            }
        )
        mVB.rvArrangeSection.adapter = sectionAdapter
        selectedPassengerAdapter = SelectedPassengerAdapter(R.layout.travel_adapter_selected_passenger)
        mVB.rvPassenger.layoutManager = LinearLayoutManager(mContext)
        mVB.rvPassenger.addItemDecoration(
            ColorDividerDecoration(mContext).apply {
                paint.color = mContext.getColor(R.color.color_00)
                dividerSize = 10f.dp
                showLastDivider = false
            }
        )
        mVB.rvPassenger.adapter = selectedPassengerAdapter
    }

    /**
     * 初始化费用计算参数
     */
    private fun initCombineOrderPrepayParams(isShowToast:Boolean):CombineOrderPrepayParams? {
        // The agreement checkbox is only enforced when toasts are requested, so the silent cost
        // query can price an order before the user agrees.
        if (!mVB.checkbox.isChecked && isShowToast) {
            UiUtils.toast(this, "请阅读并同意《乘车服务协议》")
            return null
        }
        // Checks run in a fixed order, and the first failure returns null. With isShowToast false,
        // callers treat null as "not ready" and skip their request.
        if (selectedPassengerList.isEmpty()) {
            if (isShowToast) {
                UiUtils.toast(this, "请选择乘车人")
            }
            return null
        }
        sectionAdapter.data.forEach {
            val sectionSeats = it.arrangeSectionSeatList
            // A section with no seat list, or with more seats than passengers, fails here, because
            // each seat index must map to a passenger index further down.
            if (sectionSeats == null || sectionSeats.size > selectedPassengerList.size) {
                if (isShowToast) {
                    UiUtils.toast(this, "请选择座位")
                }
                return null
            }
        }
        if (startAddress == null) {
            if (isShowToast) {
                UiUtils.toast(this, "请选择上车地址")
            }
            return null
        }
        if (endAddress == null) {
            if (isShowToast) {
                UiUtils.toast(this, "请选择下车地址")
            }
            return null
        }
        if (contact == null) {
            if (isShowToast) {
                UiUtils.toast(this, "请选择联系人")
            }
            return null
        }
        // Every passenger's contactId is attached to both the start and the end address entries.
        val contactIds = arrayListOf<String>().apply {
            selectedPassengerList.forEach {
                add(it.contactId.toString())
            }
        }
        val addressOrderList = arrayListOf<AddressOrderParams>().apply {
            startAddress?.let {
                add(
                    AddressOrderParams(
                        addressType = "start",
                        province = it.province,
                        city = it.city,
                        district = it.district,
                        business = it.business,
                        fenceId = it.fenceId,
                        location = LocationParams(PointXY(it.lat, it.lng)),
                        contactIds = contactIds,
                        lat = it.lat,
                        lng = it.lng,
                    )
                )
            }
            endAddress?.let {
                add(
                    AddressOrderParams(
                        addressType = "end",
                        province = it.province,
                        city = it.city,
                        district = it.district,
                        business = it.business,
                        fenceId = it.fenceId,
                        location = LocationParams(PointXY(it.lat, it.lng)),
                        contactIds = contactIds,
                        lat = it.lat,
                        lng = it.lng,
                    )
                )
            }
        }
        val combineSectionList = arrayListOf<CombineSectionParams>().apply {
            sectionAdapter.data.forEachIndexed { index, arrangeSection ->
                val lineSection = arrangeSection.arrangeLineSection
                val seatList = arrangeSection.arrangeSectionSeatList
                val arrangeSectionActivity = arrangeSection.arrangeSectionActivity
                // Sections missing a line section, seats or an activity are left out of the
                // request instead of failing it.
                if (lineSection != null && seatList != null && arrangeSectionActivity != null) {
                    add(
                        CombineSectionParams(
                            lineSectionId = lineSection.lineSectionId,
                            activityTypeCode = arrangeSectionActivity.activityTypeCode,
                            arrangeSectionId = lineSection.arrangeSectionNo,
                            arrangeId = lineSection.arrangeNo,
                            integral = arrangeSectionActivity.integral.toString(),
                            passengers =
                            arrayListOf<PrepayPassengerItem>().apply {
                                // Seat i goes to selectedPassengerList[i], so seat order and
                                // passenger order decide who sits where. Child seats get
                                // ticketType 2 and all other seats get 1.
                                seatList.forEachIndexed { index, seat ->
                                    add(
                                        PrepayPassengerItem(
                                            contactId = selectedPassengerList[index].contactId.toString(),
                                            ticketType = if (seat.isChildSeat) 2 else 1,
                                            arrangeSeatId = seat.arrangeSeatId,
                                            seatType = 0
                                        )
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }

        return CombineOrderPrepayParams(
            combinationLineSectionId = combineChangeTicket.combinationLineSectionId,
            remarkInfo = remark,
            paymentTypeId = prepaymentTypeId,
            contactInfoVOList = arrayListOf<ContactInfo>().apply {
                // Only one contact is sent; the check above guarantees contact is non-null here.
                add(ContactInfo(contact!!.userName, contact!!.mobile))
            },
            addressOrderList = addressOrderList,
            combineSectionVOList = combineSectionList
        )
    }

    private fun setAreaView() {
        //线路
        mVB.ilAreaView.apply {
            //上车区域
            tvStartArea.text = combineChangeTicket.startArea.areaName
            //上车站
            tvStartPark.text = combineChangeTicket.combinationStartParkName
            //发车时间
            UiUtils.hide(tvDate)
            // The departure-time slot shows a fixed label instead of a date.
            tvDepartureTime.text = "经停"
            //下车区域
            tvEndArea.text = combineChangeTicket.endArea.areaName
            //下车站
            tvEndPark.text = combineChangeTicket.combinationEndParkName
            // Sets the ticket's default areas as the current addresses, which throws away any
            // address picked earlier.
            startAddress = combineChangeTicket.startArea.address
            endAddress = combineChangeTicket.endArea.address
            initAddressView()
        }
    }

    /**
     * 查询合班详情
     */
    fun queryCombineScheduleDetail() {
        // The ticket's combinationLineSectionId and arrangeSectionNo identify the schedule, and
        // the JSON request is encoded before sending.
        travelViewModel.queryCombineScheduleDetail(Gson().toJson(
            CombineScheduleQueryParams(
                combinationLineSectionId = combineChangeTicket.combinationLineSectionId,
                arrangeSectionNo = combineChangeTicket.arrangeSectionNo
            )
        ).encode())
    }

    /**
     * 获取联系人，优先取成人乘车人
     */
    fun getContacts(): PassengerBean? {
        var hasAdult = false
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                hasAdult = true
            }
        }
        if (hasAdult) {
            selectedPassengerList.forEach {
                if (it.userType == 1) {
                    return it
                }
            }
            return null
        }
        return selectedPassengerList[0]
    }

    /**
     * Adults are appended in order and everyone else is inserted at the front, so [A1, C1, A2, C2]
     * becomes [C2, C1, A1, A2]. The prepay params and the seat screen then see non-adults first.
     */
    fun sortWithPassenger(it : List<PassengerBean>) {
        selectedPassengerList.clear()
        it.forEach { item ->
            if (item.userType == 1) {
                selectedPassengerList.add(item)
            }else {
                selectedPassengerList.add(0,item)
            }
        }
        selectedPassengerAdapter.setList(selectedPassengerList)
    }

    private fun setScheduleView() {
        mVB.apply {
            // Points at the adapter's own list, so the clear and addAll below fill the adapter
            // directly.
            sectionList = sectionAdapter.data
            // An empty adapter means this is the first load, so rows and stopover views are built
            // from the response. Later loads only overwrite existing rows.
            if (sectionList.isEmpty()) {
                sectionList.clear()
                sectionList.addAll(scheduleDetail.arrangeSections)
                llStopover.removeAllViews()
                var stopoverName = ""
                //停靠站点
                scheduleDetail.stopovers.forEach {
                    val binding =
                        TravelLayoutSceduleStopoverBinding.inflate(layoutInflater)
                    binding.tvStopoverName.text = it.stationName + it.parkName
                    llStopover.addView(binding.root)

                    // Station names are joined with two spaces and shown as the route's stop
                    // summary.
                    stopoverName += it.stationName + "  "
                }
                ilAreaView.tvArrangeLineTime.text = stopoverName
            }else {
                // On reloads, each returned section has its seats and activity reset and is
                // written over the trailing rows. With 3 rows and 2 returned sections, indices
                // 3+0-2=1 and 3+1-2=2 are replaced and row 0 stays.
                scheduleDetail.arrangeSections.forEachIndexed { index, _ ->
                    val section = scheduleDetail.arrangeSections[index]
                    section.isChooseSeat = false
                    section.arrangeLineSection = null
                    section.arrangeSectionSeatList = null
                    section.arrangeSectionActivity = null
                    sectionList[sectionAdapter.data.size+index-scheduleDetail.arrangeSections.size] = section
                }
            }
            sectionAdapter.notifyDataSetChanged()
            // The fence lookups started here are automatic, so resetting to 0 keeps them from
            // opening the address picker and silences their errors.
            fenceClickType = 0
            // Start fences come from the first section and end fences from the last.
            queryCombineStartSectionFence(sectionList[0].arrangeSectionNo)
            queryCombineEndSectionFence(sectionList.last().arrangeSectionNo)
        }
    }

    /**
     * 设置乘车人view数据
     */
    fun setPassengerViewData() {
        // A non-empty list shows the passenger list and clears the "select" prompt.
        if (selectedPassengerList.isNotEmpty()) {
            UiUtils.show(mVB.rvPassenger)
            mVB.tvSelectedPassenger.text = ""
        }else {
            UiUtils.hide(mVB.rvPassenger)
            mVB.tvSelectedPassenger.text = "选择"
        }
    }

    /**
     * 设置联系人view数据
     */
    fun setContactViewData() {
        if (contact == null) {
            mVB.apply {
                //联系人显示/隐藏
                UiUtils.hide(llContact)
                tvContactName.text = ""
                tvContactMobile.text = ""
                //联系人未选择
                tvSelectedContact.text = "选择"
            }
        }else {
            mVB.apply {
                UiUtils.show(llContact)
                tvContactName.text = "姓名：" + contact!!.userName
                tvContactMobile.text =
                    "电话：" + (contact!!.hideMobile ?: CommonUtils.hideMobile(contact!!.mobile))
                tvSelectedContact.text = ""
            }
        }
    }

    /**
     * 初始化地址View数据
     */
    fun initAddressView() {
        mVB.apply {
            if (startAddress != null) {
                UiUtils.hide(llStartAddress)
                UiUtils.show(tvStartAddress)
                // The label is the city, district and business fields joined without separators.
                tvStartAddress.text = (startAddress?.city + startAddress?.district + startAddress?.business)
            }else {
                UiUtils.show(llStartAddress)
                UiUtils.hide(tvStartAddress)
            }
            if (endAddress != null) {
                UiUtils.hide(llEndAddress)
                UiUtils.show(tvEndAddress)
                tvEndAddress.text = (endAddress?.city + endAddress?.district + endAddress?.business)
            }else {
                UiUtils.show(llEndAddress)
                UiUtils.hide(tvEndAddress)
            }
        }
    }

    private fun initEditDialog(type:Int) {
        // Bottom sheet at full width; type 0 edits the contact's name and type 1 its phone number.
        val dialog = UiUtils.createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val view = TravelDialogEditContactBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(view.root)

        view.apply {
            when(type) {
                0 -> {
                    //姓名
                    titleText.text = "修改联系人"
                    remarkTitle.text = "修改姓名"
                    contactInput.inputType = InputType.TYPE_CLASS_TEXT
                    contactInput.maxLines = 30
                    // contact must be non-null; the !! here and in the confirm handler throw
                    // otherwise.
                    contactInput.setText(contact!!.userName)
                }
                1 -> {
                    //电话
                    titleText.text = "修改联系人"
                    remarkTitle.text = "修改电话"
                    contactInput.inputType = InputType.TYPE_CLASS_PHONE
                    contactInput.maxLines = 11
                    contactInput.setText(contact!!.mobile)
                }
            }
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            confirmButton.setOnClickListener {
                when(type) {
                    0 -> {
                        //姓名
                        contact!!.userName = contactInput.text.toString()
                        setContactViewData()
                    }
                    1 -> {
                        //电话
                        contact!!.hideMobile = CommonUtils.hideMobile(contactInput.text.toString())
                        contact!!.mobile = contactInput.text.toString()
                        setContactViewData()
                    }
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * 设置行程备注
     */
    fun setTravelRemark(data: List<OrderRemarkBean>) {
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        remarkList.forEach {
            // Custom remarks contribute their remarkLabel and all others their labelDesc, each
            // followed by ";".
            remark += if (it.isCustom == 1) {
                it.remarkLabel + ";"
            } else {
                it.labelDesc + ";"
            }
        }
        if (remark.isNotEmpty()) {
            // Drops the trailing separator: remarks "A" and "B" give "A;B;" and then "A;B".
            remark = remark.substring(0, remark.length - 1)
        }
        // The same joined text is sent as remarkInfo with the order.
        if (remark.isNotEmpty()) {
            mVB.tvRemark.text = remark
            mVB.tvRemark.setTextColor(getColor(R.color.color_FF761A))
        } else {
            mVB.tvRemark.text = "请选择"
            mVB.tvRemark.setTextColor(getColor(R.color.color_99))
        }
    }

    /**
     * 选择座位
     */
    private fun selectCombineSeat(item: ArrangeSection) {

        // Seats cannot be chosen before passengers, and at least one passenger must be an adult.
        if (selectedPassengerList.isEmpty()) {
            UiUtils.toast(this, "请选择乘车人")
            return
        }
        if (isAllChildren()) {
            UiUtils.toast(this, "儿童不能单独乘车，请重新选择")
            return
        }
        // Sections must be seated in order: row 2 opens only after row 1's seats have come back.
        if (sectionPosition > 0 && !sectionAdapter.getItem(sectionPosition - 1).isChooseSeat) {
            UiUtils.toast(this, "请按出行顺序选择行程")
            return
        }

        val params = mutableMapOf<String,Any>().apply {
            put("arrangeSection", item)
            put("passengerList", selectedPassengerList)
            //如果这里选择了座位，就将选择的座位传过去
            put("selectSeatList", item.arrangeSectionSeatList ?: arrayListOf<ArrangeSectionSeat>())
            // The first section gets the cached total points; later sections get the surplus from
            // the last address-cost event.
            put("userIntegral", if (sectionPosition == 0) userTotalIntegral else userSurplusIntegral)
        }
        navigate("/module_travel/combine_seat", params)
    }

    /**
     * 更多行程
     */
    private fun moreTravel(item: ArrangeSection) {
        var firstTime = ""
        var preScheduleId = ""

        // The first section passes its own departure time and number. Later sections pass the
        // previous section's number and an empty time.
        if (sectionPosition == 0) {
            //第一段行程，取自身的发车时间和车次班期流程ID
            firstTime = item.departureTime
            preScheduleId = item.arrangeSectionNo
        }else {
            //查询上一个行程，获取车次班期流程ID
            val preArrangeSection = sectionAdapter.getItem(sectionPosition - 1)
            firstTime = ""
            preScheduleId = preArrangeSection.arrangeSectionNo
        }
        navigate(
            "/module_travel/combine_more_schedule",
            mapOf(
                "startAreaId" to item.startStationId,
                "endAreaId" to item.endStationId,
                "combinationLineSectionId" to combineChangeTicket.combinationLineSectionId,
                "arrangeSectionNo" to preScheduleId,
                "departureTime" to firstTime,
            )
        )
    }

    /**
     * 查询起点车站围栏信息
     */
    private fun queryCombineStartSectionFence(arrangeSectionNo:String) {
        travelViewModel.queryCombineStartSectionFence(arrangeSectionNo)
    }

    /**
     * 查询终点车站围栏信息
     */
    private fun queryCombineEndSectionFence(arrangeSectionNo:String) {
        travelViewModel.queryCombineEndSectionFence(arrangeSectionNo)
    }

    /**
     * 解析围栏信息
     */
    private fun initSectionFence(list : List<SectionFenceBean>, start:Boolean) {
        if (start) {
            //起点围栏
            startFenceList.clear()
            list.forEach {
                // Only fences whose use type contains "start" serve the pickup side.
                if (it.fenceUseType.contains("start")) {
                    startFenceList.add(it)
                }
            }
            if (startAddress != null) {
                // An address that no longer lies inside any start fence is cleared, so the user
                // must pick again. An address inside a fence takes that fence's id for the order.
                val sectionFence = FenceUtils.findFence(startFenceList, startAddress!!)
                if (sectionFence == null) {
                    startAddress = null
                }else {
                    startAddress?.fenceId = sectionFence.arrangeSectionFenceId
                }
            }
        }else {
            //终点围栏
            endFenceList.clear()
            list.forEach {
                if (it.fenceUseType.contains("end")) {
                    endFenceList.add(it)
                }
            }
            if (endAddress != null) {
                val sectionFence = FenceUtils.findFence(endFenceList, endAddress!!)
                if (sectionFence == null) {
                    endAddress = null
                }else {
                    endAddress?.fenceId = sectionFence.arrangeSectionFenceId
                }
            }
        }
        // Labels are refreshed before selectTravelAddress, which only continues when a click has
        // set fenceClickType.
        initAddressView()
        selectTravelAddress()
    }

    /**
     * 跳转到选择上下车地址页面
     */
    private fun selectTravelAddress() {
        // Automatic fence loads stop here.
        if (fenceClickType == 0) {
            return
        }
        var lineSection: ArrangeLineSection? = null
        val seatIdList = arrayListOf<String>()
        var childrenSeatId = ""

        if (fenceClickType == 1) {
            lineSection = sectionList[0].arrangeLineSection
            seatIdList.clear()
            // The click handler has already checked that this seat list is non-empty. The last
            // child seat found becomes childrenSeatId.
            sectionList[0].arrangeSectionSeatList!!.forEach {
                if (it.isChildSeat) childrenSeatId = it.arrangeSeatId
                seatIdList.add(it.arrangeSeatId)
            }
        }else {
            lineSection = sectionList.last().arrangeLineSection
            seatIdList.clear()
            sectionList.last().arrangeSectionSeatList!!.forEach {
                if (it.isChildSeat) childrenSeatId = it.arrangeSeatId
                seatIdList.add(it.arrangeSeatId)
            }
        }

        // The picker only gets the fences for the chosen side.
        val scheduleFenceList = if (fenceClickType == 1) startFenceList else endFenceList

        val travelAddress = if (fenceClickType == 1) {
            // A missing address is sent as an empty TravelAddress, so the picker starts blank.
            // Otherwise the current address fields are copied over.
            if (startAddress == null) TravelAddress() else {
                TravelAddress().apply {
                    province = startAddress!!.province
                    city = startAddress!!.city
                    district = startAddress!!.district
                    business = startAddress!!.business
                    address = startAddress!!.address
                    adCode = startAddress!!.adCode
                    lat = startAddress!!.lat
                    lng = startAddress!!.lng
                }
            }
        }else {
            if (endAddress == null) TravelAddress() else {
                TravelAddress().apply {
                    province = endAddress!!.province
                    city = endAddress!!.city
                    district = endAddress!!.district
                    business = endAddress!!.business
                    address = endAddress!!.address
                    adCode = endAddress!!.adCode
                    lat = endAddress!!.lat
                    lng = endAddress!!.lng
                }
            }
        }

        val options = mutableMapOf<String,Any?>().apply {
            put("bizType", 1)
            put("formType", fenceClickType)//起点，终点类型
            // lineSection comes from the seat event of the first or last section and must be set
            // for this !!.
            put("arrangeSectionNo", lineSection!!.arrangeSectionNo)//行程ID
            put("fences", scheduleFenceList)//线路系统围栏列表
            put("sectionVOBean", lineSection)//行程
            put("travelAddress", travelAddress)//旧的联系地址
            put("childSeatId", childrenSeatId)//儿童座位id
            put("seatIds", seatIdList)//所有座位id
            // The times always come from the schedule's first section, for both start and end
            // picks.
            put("departureTime", scheduleDetail.arrangeSections[0].departureTime)//发车时间
            put("arrivalTime", scheduleDetail.arrangeSections[0].arrivalTime)//到达时间
        }
        navigate("/module_map/travel_address", options)
    }

    /**
     * 查询订单费用
     */
    fun queryCombineCost() {
        // Nothing is priced until every field is filled. The params are built twice: once to check
        // them and once to send them.
        if (initCombineOrderPrepayParams(false) == null) {
            return
        }
        travelViewModel.queryCombineCost(Gson().toJson(initCombineOrderPrepayParams(false)).encode())
    }

    /**
     * 前往订单页面
     */
    fun goToOrderPager() {
        // Closes the schedule list screen as well, then posts 1 on intent_order_record before
        // finishing this screen.
        ActivityStack.finishActivity(CombineScheduleActivity::class.java)
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(1)
        finish()
    }

    /**
     * 初始化地址预约注意事项提示
     */
    fun initAddressReserveTips() {
        // Only start cost items typed "CHANG_SHUI_AIRPORT" or "QU_JING_NORTH" produce a tip. Any
        // other case gives an empty message and no dialog.
        var hitMessage = if (startOrderCostItem != null && startOrderCostItem?.itemOtherInfo?.addressNoticeType == "CHANG_SHUI_AIRPORT") {
            //长水机场
            startOrderCostItem?.itemOtherInfo?.addressNoticeContent!!.split("|").toTypedArray().run {
                if (baggageType == 0) get(1) else get(0)
            }.split("&").toTypedArray().run {
                // Parts split by "&" are numbered and separated by blank lines, so "x&y" becomes
                // "1、x\n\n2、y". A single part is shown unchanged.
                if (size == 1) get(0) else {
                    var temp = ""
                    forEachIndexed { index, s ->
                        temp += "${index + 1}、${s}${if (index != size - 1) "\n\n" else ""}"
                    }
                    temp
                }
            }
        }else if (startOrderCostItem != null && startOrderCostItem?.itemOtherInfo?.addressNoticeType == "QU_JING_NORTH") {
            // The second notice type shows its content unchanged, or nothing when the content is
            // null.
            startOrderCostItem?.itemOtherInfo?.addressNoticeContent ?: ""
        }else {
            ""
        }
        if (hitMessage.isNotEmpty()) {
            UiUtils.showTips(mContext, content = hitMessage, cancelText = "")
        }
    }

    /**
     * 显示支付方式弹窗
     */
    private fun initPrepaymentDialog() {
        // A missing price blocks the dialog and starts a new cost query, so the next tap can
        // succeed.
        val cost = combineCost ?: run {
            UiUtils.toast(this, "正在计算费用，请稍后重试")
            queryCombineCost()
            return
        }
        paymentDialog = PaymentDialogs.create(
            context = mContext,
            priceText = CommonUtils.formatPrice(cost.actualPrice)
        ) { type ->
            prepaymentTypeId = type.paymentTypeId
            combineOrderPrepay()
            paymentDialog?.dismiss()
        }
        paymentDialog?.show()
    }

    /**
     * 重复下单提示
     */
    private fun initRepeatOrderTipsDialog(msg: String?) {
        UiUtils.showTips(mContext, content = msg, confirmText = "", callback = {
            if (it == 1) {
                goToOrderPager()
            }
        })
    }

    /**
     * 是否全部都是儿童
     */
    private fun isAllChildren() : Boolean {
        // Returns true for an empty list too, although selectCombineSeat checks for emptiness
        // first.
        selectedPassengerList.forEach {
            if (it.userType == 1) {
                return false
            }
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectedPassenger,R.id.tvSelectedPassenger -> {
                //乘车人
                val map = mutableMapOf<String,Any>().apply {
                    // Opens the passenger picker with the current selection; the result comes back
                    // through the passenger_info event.
                    put("arrangeType", 1)
                    put("formType", 3)
                    put("selectedPassengerList", selectedPassengerList)
                }
                navigate("/module_home/passenger", map)
            }
            R.id.llSelectedContact,R.id.tvSelectedContact -> {
                //联系人
                val map = mutableMapOf<String,Any>().apply {
                    // The chosen contact comes back through the contact_info event.
                    put("arrangeType", 1)
                    put("formType", 4)
                }
                navigate("/module_home/passenger", map)
            }
            R.id.tvContactName -> {
                //修改联系人姓名
                initEditDialog(0)
            }
            R.id.tvContactMobile -> {
                //修改联系人电话
                initEditDialog(1)
            }
            R.id.llStartAddress,R.id.clStartAddress,R.id.tvStartAddress -> {
                //选择上车地址
                if (sectionAdapter.getItem(0).arrangeSectionSeatList.isNullOrEmpty()) {
                    UiUtils.toast(this, "请先选择座位")
                    return
                }
                fenceClickType = 1
                // Cached fences go straight to the picker. Otherwise the lookup runs under a
                // loading indicator, and its observer opens the picker because fenceClickType is
                // now 1.
                if (startFenceList.isNotEmpty()) {
                    selectTravelAddress()
                    return
                }
                showLoading()
                queryCombineStartSectionFence(sectionList[0].arrangeSectionNo)
            }
            R.id.llEndAddress,R.id.clEndAddress,R.id.tvEndAddress -> {
                //选择下车地址
                if (sectionAdapter.getItem(sectionAdapter.data.size-1).arrangeSectionSeatList.isNullOrEmpty()) {
                    UiUtils.toast(this, "请先选择座位")
                    return
                }
                fenceClickType = 2
                if (endFenceList.isNotEmpty()) {
                    selectTravelAddress()
                    return
                }
                showLoading()
                queryCombineEndSectionFence(sectionList.last().arrangeSectionNo)
            }
            R.id.llRemark -> {
                //备注
                val params = mutableMapOf<String,Any>().apply {
                    put("bizType",  1)
                    // Earlier remarks are passed along; the result comes back through
                    // travel_remark_info.
                    put("selectRemarkList", remarkList)
                }
                navigate("/module_travel/travel_remark", params)
            }
            R.id.tvAgreement -> {
                //预约协议
                navigate("/module_web/agreement", mapOf("formType" to 4))
            }
            R.id.tvCostDetail -> {
                //费用明细
                combineCost?.run {
                    // The dialog opens only when a cost result with items exists; otherwise the
                    // tap does nothing.
                    if (orderCostItems.isNotEmpty()) {
                        val dialog = UiUtils.createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
                        val costBinding = ResDialogCostDetailBinding.inflate(dialog.layoutInflater)
                        dialog.setContentView(costBinding.root)
                        costBinding.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }
                        val costAdapter = CostDetailAdapter(17)
                        costAdapter.setList(orderCostItems)
                        costBinding.rvCostDetail.layoutManager = LinearLayoutManager(dialog.context)
                        costBinding.rvCostDetail.adapter = costAdapter
                        // The dialog total is the sum of the items' costAmount values, computed
                        // here rather than taken from actualPrice.
                        var totalAmount = 0
                        orderCostItems.forEach {
                            totalAmount += it.costAmount
                        }
                        costBinding.tvPayPrice.text = CommonUtils.formatMoney(totalAmount).toString()
                        dialog.show()
                    }
                }
            }
            R.id.tvPay -> {
                //预约
                if (initCombineOrderPrepayParams(true) == null) {
                    return
                }
                initPrepaymentDialog()
            }
        }
    }
}
