/*
 * Shows the single-trip schedules between two areas for one sale day, lets the user filter them,
 * and starts booking or a ticket change for a chosen trip. Intent extras supply the areas, line
 * ids and an optional change ticket. initView builds the adapters and the date strip, and initData
 * asks TravelViewModel for parks, car types, filter options, a route remark and the pre-sale
 * dates. The schedule itself is queried on every onResume and on each date change. Responses come
 * back through LiveData observers, are deduplicated into scheduleRecordList, and filterSchedule
 * narrows them locally using the drawer choices that setFilterSureView copies into the filter
 * fields. Tapping a record runs the sale checks and any transfer or shuttle confirmation, then
 * opens the detail page or, in change mode, first asks the server for change tips.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelActivityScheduleBinding
import cn.quadavan.library_res.adapter.DateCalendarAdapter
import adapter.ParkAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_res.dialog.DatePickerDialog
import cost.DescOptionFactory
import request.ChangeTicketRequest
import cn.quadavan.library_common.router.ArouterNavigator
import schedulefilter.ScheduleRecordFilter
import adapter.CarTypeAdapter
import adapter.DescOptionAdapter
import adapter.TravelScheduleAdapter
import adapter.TimeOptionAdapter
import cn.quadavan.library_common.utils.UiUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/single_schedule")
class SingleScheduleActivity : BaseVMActivity<TravelActivityScheduleBinding>(), View.OnClickListener {

    /**
     * Date strip entries. setSellDateView replaces this list, and the click handlers keep exactly
     * one entry flagged isSelected.
     */
    private var dateList: MutableList<DateMenu> = mutableListOf()
    /**
     * Selected day as yyyy-MM-dd. It stays empty until setSellDateView runs in initView, and every
     * time window below is built from it.
     */
    private var dayDate: String = ""
    /**
     * Index of the selected day in dateList, used to scroll the strip so it stays visible.
     */
    private var datePosition = 0
    /**
     * Number of sale days offered in the strip and the date dialog. It starts at 5 and only grows,
     * when preSellDateBean reports more dates.
     */
    private var sellDateNum: Int = 5
    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    /**
     * Query and filter window in yyyy-MM-dd HH:mm:ss form. setDateView makes it the whole day, and
     * setFilterSureView narrows it to the chosen time slot.
     */
    private var startDateTime = ""
    private var endDateTime = ""
    /**
     * Selected park ids handed to ScheduleRecordFilter. They are written by the drawer's Sure
     * button and by the travel_park_id event.
     */
    @JvmField
    var parkIds = ArrayList<String>()

    @Autowired
    lateinit var startArea: AreaBean
    @Autowired
    lateinit var endArea: AreaBean

    @Autowired
    lateinit var lineIds: ArrayList<String>

    private lateinit var scheduleAdapter: TravelScheduleAdapter

    private var arrangeType = 0
    /**
     * Copied from the tapped record so that initChangeTicketTips can pass it on after the
     * asynchronous tips response arrives.
     */
    private var transferType = 0
    private var kmShuttleType = 0
    private var carSeatTotalNum = 0

    @Autowired
    lateinit var changeTicket: ChangeTicket

    private lateinit var travelViewModel: TravelViewModel

    private lateinit var parkAdapter: ParkAdapter
    /**
     * Filter codes read from the selected chips. An empty string is the code of each prepended
     * "全部" (all) option.
     */
    private var surplusSeatNum = ""
    private var seatRow = ""
    private var isChildrenAvailable = ""
    private var carTypeId = ""
    /**
     * Deduplicated full result of the latest query. Filtering never removes entries from it, and
     * the adapter may show a filtered copy.
     */
    private var scheduleRecordList = mutableListOf<SingleScheduleRecord>()
    private var singleLineRemark: SingleLineRemark? = null
    /**
     * Section chosen in change mode, kept until the user confirms the change-tips dialog.
     */
    private var newArrangeSectionNo = ""

    private var parkList = mutableListOf<CarParkBean>()
    private var carTypeList = mutableListOf<CarTypeBean>()
    private lateinit var carTypeAdapter: CarTypeAdapter

    private var timeList = mutableListOf<TimeOption>()
    private lateinit var timeAdapter: TimeOptionAdapter
    /**
     * HH:mm bounds of the chosen time chip. They reach the query window only when Sure or Reset is
     * tapped.
     */
    private var startTime = "00:00"
    private var endTime = "23:59"
    private var childSeatList = mutableListOf<DescOption>()
    private lateinit var childSeatAdapter: DescOptionAdapter
    private var surplusSeatList = mutableListOf<DescOption>()
    private lateinit var surplusSeatAdapter: DescOptionAdapter
    private var seatRowList = mutableListOf<DescOption>()
    private lateinit var seatRowAdapter: DescOptionAdapter
    /**
     * Server filter options. This stays null when the request fails, and initOptionView then falls
     * back to built-in defaults.
     */
    private var scheduleOption: ScheduleOptionBean? = null

    /**
     * Temporary holder used only to swap startArea and endArea.
     */
    private lateinit var areaBean: AreaBean

    /**
     * Builds the seven RecyclerViews and their click rules. It must run before any response
     * arrives, because the observers call setList on these adapters.
     */
    private fun initAdapter() {
        dateCalendarAdapter = DateCalendarAdapter(0)
        // Picking a day selects only that entry, resets the window to the whole day (this drops
        // any drawer time slot), and re-queries with the loading overlay.
        dateCalendarAdapter.setOnItemClickListener { adapter, view, position ->
            for (date in dateList) {
                date.isSelected = false
            }
            dateList[position].isSelected = true
            dateCalendarAdapter.notifyDataSetChanged()
            dayDate = CommonUtils.formatDate(dateList[position].date, "yyyy-MM-dd")
            setDateView()
            initSingleSchedule()

        }
        mVB.calendarDateList.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = dateCalendarAdapter
        }

        scheduleAdapter = TravelScheduleAdapter()
        scheduleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SingleScheduleRecord
            initItemClick(item)
        }
        // Only child views registered here reach setOnItemChildClickListener.
        scheduleAdapter.addChildClickViewIds(
            R.id.tvStopoverOn,
            R.id.ivVehicleLocation,
            R.id.ivChildrenLabel,
            R.id.viewDiscountLabel,
        )
        scheduleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvStopoverOn) {
                val item = adapter.getItem(position) as SingleScheduleRecord
                // The record is changed in place, so the whole list is notified rather than one
                // item.
                item.isShowTripPark = true
                scheduleAdapter.notifyDataSetChanged()
            } else if (view.id == R.id.ivVehicleLocation) {
                val item = adapter.getItem(position) as SingleScheduleRecord
                intentVehicleLocation(item)
            } else if (view.id == R.id.ivChildrenLabel || view.id == R.id.viewDiscountLabel) {
                UiUtils.showDiscountTips(mContext)
            }

        }
        scheduleAdapter.itemClick = {
            initItemClick(it)
        }
        // Collapses every record sharing the tapped arrangeSectionNo, matching by value, so
        // duplicates in the shown list collapse together.
        scheduleAdapter.stopoverOffClick = {
            for (item in scheduleRecordList) {
                if (item.arrangeSectionNo == it.arrangeSectionNo) {
                    item.isShowTripPark = false
                }
            }
            scheduleAdapter.notifyDataSetChanged()
        }
        mVB.scheduleList.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = scheduleAdapter
        }

        //附近停靠点
        parkAdapter = ParkAdapter()
        parkAdapter.setList(parkList)
        // The handler treats an entry with an empty id as the "all" choice. Picking it clears
        // every other park. Picking a real park clears the "all" entry and toggles the park
        // itself, so several parks can be selected, or none at all.
        parkAdapter.setOnItemClickListener { adapter, view, position ->
            if (parkList[position].id.isEmpty()) {
                parkList.forEach {
                    it.isSelect = false
                }
                parkList[position].isSelect = true
            } else {
                parkList.forEach {
                    if (it.id.isEmpty()) {
                        it.isSelect = false
                    }
                }
                parkList[position].isSelect = !parkList[position].isSelect
            }
            parkAdapter.notifyDataSetChanged()
        }
        mVB.parkList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = parkAdapter
        }

        //发车时段
        timeAdapter = TimeOptionAdapter()
        timeAdapter.setList(timeList)
        // Single-select. startTime and endTime change at once, but the query window changes only
        // on Sure.
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            timeList.forEach {
                it.isSelect = false
            }
            timeList[position].isSelect = true
            timeAdapter.notifyDataSetChanged()

            startTime = timeList[position].startTime
            endTime = timeList[position].endTime
        }
        mVB.departureTimeList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = timeAdapter
        }

        //儿童/免票
        childSeatAdapter = DescOptionAdapter()
        childSeatAdapter.setList(childSeatList)
        // Single-select, as are the car type, seat and row chips below. The selected code is read
        // in setFilterSureView.
        childSeatAdapter.setOnItemClickListener { adapter, view, position ->
            childSeatList.forEach { it.isSelect = false }
            childSeatList[position].isSelect = true
            childSeatAdapter.notifyDataSetChanged()
        }
        mVB.childSeatList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = childSeatAdapter
        }

        //车型
        carTypeAdapter = CarTypeAdapter()
        // This adapter gets no list here. initCarType supplies it after the car-type response or
        // error.
        carTypeAdapter.setOnItemClickListener { adapter, view, position ->
            carTypeList.forEach {
                it.isSelect = false
            }
            carTypeList[position].isSelect = true
            carTypeAdapter.notifyDataSetChanged()
        }
        mVB.carTypeList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = carTypeAdapter
        }

        //剩余座位数
        surplusSeatAdapter = DescOptionAdapter()
        surplusSeatAdapter.setList(surplusSeatList)
        surplusSeatAdapter.setOnItemClickListener { adapter, view, position ->
            surplusSeatList.forEach { it.isSelect = false }
            surplusSeatList[position].isSelect = true
            surplusSeatAdapter.notifyDataSetChanged()
        }
        mVB.surplusSeatList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = surplusSeatAdapter
        }

        //座位排次
        seatRowAdapter = DescOptionAdapter()
        seatRowAdapter.setList(seatRowList)
        seatRowAdapter.setOnItemClickListener { adapter, view, position ->
            seatRowList.forEach { it.isSelect = false }
            seatRowList[position].isSelect = true
            seatRowAdapter.notifyDataSetChanged()
        }
        mVB.seatRowList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = seatRowAdapter
        }
    }

    /**
     * Applies all current filter fields to the full scheduleRecordList and shows the result or the
     * empty state. It starts no network request.
     */
    private fun filterSchedule() {
        val list = ScheduleRecordFilter.filterRecords(
            startDateTime,
            endDateTime,
            isChildrenAvailable,
            carTypeId,
            surplusSeatNum,
            seatRow,
            scheduleRecordList,
            parkIds
        )
        if (list.isEmpty()) {
            mVB.statusLayout.showEmpty("暂无行程数据")
        } else {
            mVB.statusLayout.showContent()
        }
        scheduleAdapter.setList(list)
    }

    /**
     * Checks run in this order, and the first failing one shows its toast and stops. The checks
     * are: vehicle departed (isOutDepartureTime 2), no seats left (seatRestNum ≤ 0), status not 1,
     * and arrangeType 2.
     */
    private fun initItemClick(item: SingleScheduleRecord) {
        if (item.isOutDepartureTime == 2) {
            UiUtils.showToast(this, "抱歉，此行程车辆已发出")
            return
        }
        if (item.seatRestNum <= 0) {
            UiUtils.showToast(this, "抱歉，此行程座位已售罄，请选择其他时间段行程！")
            return
        }
        if (item.arrangeSectionStatus != 1) {
            UiUtils.showToast(this, "抱歉，此行程暂不可售")
            return
        }
        if (item.arrangeType == 2) {
            UiUtils.showToast(this, "抱歉，此行程暂不可售")
            return
        }
        initJudgePickUp(item)
    }

    /**
     * A transfer trip shows the transfer dialog. When transferUseParkType is 1 the dialog gets
     * mode 0 with the start park, otherwise mode 1 with the end park. A kmShuttleType 3 trip needs
     * a confirm result of 1. Every other trip goes straight to intentReserveSeat.
     */
    private fun initJudgePickUp(item: SingleScheduleRecord) {
        if (item.transferType != 0) {
            //换乘
            UiUtils.showTransferDialog(
                mContext,
                if (item.transferUseParkType == 1) 0 else 1,
                if (item.transferUseParkType == 1) {
                    item.startParkName
                } else {
                    item.endParkName
                },
                item.transferType
            ) {
                intentReserveSeat(item)
            }
        } else {
            //昆明用车
            if (item.kmShuttleType == 3) {
                UiUtils.showConfirmDialog(
                    this,
                    content = "${
                        if (item.startStationId == "7") "该预约时间昆明市区【不提供接送服务】，需自行前往【${item.startParkName}】乘车。感谢您的配合！您确认预约吗？" else "该预约时间昆明市区【不提供接送服务】，需自行离开【${item.endParkName}】乘车。感谢您的配合！您确认预约吗？"
                    }",
                    callback = {
                        if (it == 1) {
                            intentReserveSeat(item)
                        }
                    }
                )
            } else {
                intentReserveSeat(item)
            }
        }
    }

    /**
     * Fires five independent requests whose results are handled in initObserve in whatever order
     * they arrive. The schedule query is not among them, because onResume starts it.
     */
    override fun initData() {
        travelViewModel.queryCarPark(true, startArea.areaId, endArea.areaId)
        travelViewModel.getCarTypeList(startArea.areaId, endArea.areaId)
        travelViewModel.getScheduleOptions()
        travelViewModel.getSingleLineRemark(
            startArea.areaId,
            endArea.areaId,
            businessTypeCode = "1",
        )
        travelViewModel.getPreSellDates(startArea.areaId, endArea.areaId)
    }

    override fun initListener() {
        mVB.changeLineLayout.setOnClickListener(this)
        mVB.dateSelectLayout.setOnClickListener(this)
        mVB.marqueeLayout.setOnClickListener(this)
        mVB.travelFilter.setOnClickListener(this)
        mVB.nearbyPark.setOnClickListener(this)
        mVB.filterReset.setOnClickListener(this)
        mVB.filterSure.setOnClickListener(this)

        // A pull-to-refresh skips the loading overlay because the refresh layout shows its own
        // indicator. A retry from the status layout shows the overlay.
        mVB.refreshLayout.setOnRefreshListener {
            initSingleSchedule(false)
        }
        mVB.statusLayout.setMLoadingListener {
            initSingleSchedule()
        }
    }


    /**
     * Reloads the schedule each time the page returns to the foreground, including the first
     * display, without the overlay.
     */
    override fun onResume() {
        super.onResume()
        initSingleSchedule(false)
    }

    override fun initObserve() {
        travelViewModel.carParkBean.observe(this) {
            // A null result or an error both become an empty list, so the "all" entry is still
            // added.
            initParkData(it ?: arrayListOf())
        }
        travelViewModel.carParkError.observe(this) {
            initParkData(arrayListOf())
        }

        travelViewModel.carTypeBean.observe(this) {
            initCarType(it ?: arrayListOf())
        }
        travelViewModel.carTypeError.observe(this) {
            initCarType(arrayListOf())
        }

        //获取可算日期
        travelViewModel.preSellDateBean.observe(this) {
            val size = it?.size ?: 0
            // Only a larger count rebuilds the strip. Rebuilding resets the selected day, to the
            // order day in change mode or the first day otherwise.
            if (size > sellDateNum) {
                sellDateNum = size
                setSellDateView()
            }
        }
        travelViewModel.preSellDateError.observe(this) {
        }

        //获取行程列表
        travelViewModel.singleScheduleBean.observe(this) {
            // Replaces the full list and rebuilds the seat-row chips. The unfiltered list is shown
            // briefly, then filterSchedule replaces it, so the filtered result decides the final
            // empty or content state.
            scheduleRecordList = ScheduleRecordFilter.dedupe(it?.records ?: arrayListOf())
            initSeatRowList()
            mVB.refreshLayout.finishRefresh()
            if (scheduleRecordList.isEmpty()) {
                mVB.statusLayout.showEmpty("暂无行程数据")
            } else {
                mVB.statusLayout.showContent()
            }
            scheduleAdapter.setList(scheduleRecordList)

            filterSchedule()
        }
        travelViewModel.singleScheduleError.observe(this) {
            mVB.refreshLayout.finishRefresh()
            mVB.statusLayout.showError(it.errorMsg)
        }

        travelViewModel.scheduleOptionBean.observe(this) {
            scheduleOption = it
            initOptionView()
        }

        travelViewModel.scheduleOptionError.observe(this) {
            initOptionView()
        }

        travelViewModel.singleLineRemarkBean.observe(this) {
            singleLineRemark = it
            // Shows the scrolling remark only when the plain-text version is non-empty. A null
            // remark or an error hides the bar.
            if (it != null && it.noHtmlText.isNotEmpty()) {
                UiUtils.setVisible(mVB.marqueeLayout)
                val noHtmlText = it.noHtmlText
                mVB.remarkTips.run {
                    setHorizontallyScrolling(true)
                    setSingleLine(true)
                    setText(noHtmlText)
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    // -1 repeats the marquee without limit. A TextView marquee scrolls only while
                    // the view is selected, so selection is set again 500 ms later.
                    marqueeRepeatLimit = -1
                    isFocusable = true
                    isSelected = true
                    isFocusableInTouchMode = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        isSelected = true
                    }, 500L)
                }
            } else {
                UiUtils.setGone(mVB.marqueeLayout)
            }
        }
        travelViewModel.singleLineRemarkError.observe(this) {
            UiUtils.setGone(mVB.marqueeLayout)
        }

        //改签提示
        travelViewModel.changeTicketTipsError.observe(this) {
            hideLoading()
            // This error channel also carries the tips text: code 0 means a message to confirm,
            // and any other code is shown as a toast. hideLoading pairs with showLoading in
            // intentReserveSeat.
            if (it.errorCode == 0) {
                initChangeTicketTips(it.errorMsg)
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }

        // Ids posted on travel_park_id replace parkIds. Null elements are skipped and the rest are
        // turned into strings, then the list is refiltered at once without changing the drawer's
        // park chips.
        LiveEventBus.get("travel_park_id", ArrayList::class.java).observe(this) {
            parkIds.clear()
            it?.forEach { id ->
                if (id != null) {
                    parkIds.add(id.toString())
                }
            }
            filterSchedule()
        }
    }

    /**
     * Runs on both success and error. Each list copies the server options and puts a selected "全部"
     * entry first. With no server options it builds defaults instead, for example the time slots
     * all-day 00:00–23:59, then 06:00–11:59, 12:00–17:59, 18:00–23:59 and 00:00–05:59.
     */
    private fun initOptionView() {
        timeList = scheduleOption?.timeOptionVO?.toMutableList() ?: mutableListOf()
        if (timeList.isEmpty()) {
            timeList.add(TimeOption("", "00:00", "23:59", "全部", true))
            timeList.add(TimeOption("", "06:00", "11:59", ""))
            timeList.add(TimeOption("", "12:00", "17:59", ""))
            timeList.add(TimeOption("", "18:00", "23:59", ""))
            timeList.add(TimeOption("", "00:00", "05:59", ""))
        } else {
            timeList.add(
                0, TimeOption(
                    "", "00:00", "23:59", "全部", true
                )
            )
        }
        timeAdapter.setList(timeList)

        childSeatList = scheduleOption?.childrenAvailableOptionVO?.toMutableList() ?: mutableListOf()
        if (childSeatList.isEmpty()) {
            DescOptionFactory.addOption("", "全部", true, childSeatList)
            DescOptionFactory.addOption("-1", "不可购", false, childSeatList)
            DescOptionFactory.addOption("1", "可购", false, childSeatList)
        } else {
            childSeatList.add(
                0,
                DescOption("", "全部", true)
            )
        }
        childSeatAdapter.setList(childSeatList)

        surplusSeatList = scheduleOption?.remainingSeatsOptionVO?.toMutableList() ?: mutableListOf()
        if (surplusSeatList.isEmpty()) {
            DescOptionFactory.addOption("", "全部", true, surplusSeatList)
            DescOptionFactory.addOption("1", "1座以上", false, surplusSeatList)
            DescOptionFactory.addOption("2", "2座以上", false, surplusSeatList)
            DescOptionFactory.addOption("3", "3座以上", false, surplusSeatList)
        } else {
            surplusSeatList.add(
                0,
                DescOption("", "全部", true)
            )
        }
        surplusSeatAdapter.setList(surplusSeatList)
    }

    /**
     * Always ends with the "all" entry at index 0, which setFilterRestView relies on.
     */
    private fun initParkData(it: List<CarParkBean>) {
        parkList.clear()
        if (it.isNotEmpty()) {
            parkList.addAll(it)
        }
        parkList.add(
            0, CarParkBean(
                parkName = "全部",
                isSelect = true
            )
        )
        parkAdapter.setList(parkList)
    }

    /**
     * Fixed options rebuilt on every schedule response, so the drawer's row chip returns to "全部"
     * each time. The seatRow field keeps its last value until the next Sure or Reset.
     */
    private fun initSeatRowList() {
        seatRowList.clear()
        DescOptionFactory.addOption("", "全部", true, seatRowList)
        DescOptionFactory.addOption("1", "副驾", false, seatRowList)
        DescOptionFactory.addOption("2", "中排", false, seatRowList)
        DescOptionFactory.addOption("3", "后排", false, seatRowList)
        seatRowAdapter.setList(seatRowList)
    }

    private fun initCarType(it: List<CarTypeBean>) {
        carTypeList.clear()
        if (it.isNotEmpty()) {
            carTypeList.addAll(it)
        }
        carTypeList.add(
            0, CarTypeBean(
                carTypeName = "全部",
                isSelect = true
            )
        )
        carTypeAdapter.setList(carTypeList)
    }

    /**
     * On confirmation (1) it opens the detail page for the new section and passes the original
     * changeTicket along with it.
     */
    private fun initChangeTicketTips(msg: String) {
        UiUtils.showConfirmDialog(
            mContext,
            content = msg,
            callback = {
                if (it == 1) {
                    ArouterNavigator.navigate(
                        this, "/module_travel/single_schedule_detail", mapOf(
                            "startArea" to startArea,
                            "endArea" to endArea,
                            "arrangeSectionNo" to newArrangeSectionNo,
                            "transferType" to transferType,
                            "changeTicket" to changeTicket,
                        )
                    )
                }
            }
        )
    }

    /**
     * 查询行程列表
     */
    private fun initSingleSchedule(isLoading: Boolean = true) {
        // The window comes from startDateTime and endDateTime, so after Sure the server query is
        // also narrowed to the time slot. Every other filter is applied locally.
        if (isLoading) {
            mVB.statusLayout.showLoading()
        }
        travelViewModel.querySingleSchedule(
            startArea.areaId,
            endArea.areaId,
            startDateTime,
            endDateTime,
            "1, 2",
            0,
            null,
            null,
            null,
        )
    }

    private fun intentReserveSeat(item: SingleScheduleRecord) {
        arrangeType = item.arrangeType
        transferType = item.transferType
        carSeatTotalNum = item.carSeatTotalNum
        kmShuttleType = item.kmShuttleType
        //改签逻辑
        if (this::changeTicket.isInitialized && changeTicket.isChange) {
            newArrangeSectionNo = item.arrangeSectionNo
            showLoading()
            val json = Gson().toJson(ChangeTicketRequest(changeTicket.arrangeSectionNo, newArrangeSectionNo))
            travelViewModel.changeTicketTips(RequestEncoder.encode(json))
        } else {
            ArouterNavigator.navigate(
                this, "/module_travel/single_schedule_detail", mapOf(
                    "startArea" to startArea,
                    "endArea" to endArea,
                    "arrangeSectionNo" to item.arrangeSectionNo,
                    "transferType" to transferType,
                )
            )
        }
    }

    //跳转车辆位置页面
    private fun intentVehicleLocation(item: SingleScheduleRecord) {
        // Builds the HTML stop line. With more than two trip parks, each park becomes "name集散点-",
        // and parks whose startType is "up" are wrapped in an orange font tag. Otherwise only the
        // start park (highlighted) and the end park are used. A null list or one with two or fewer
        // parks takes the else branch.
        var stopOver = ""
        var arrangeName = ""
        if (item.arrangeTripParks != null && item.arrangeTripParks!!.size > 2) {
            item.arrangeTripParks!!.forEach {
                arrangeName = if (it.startType == "up") {
                    "<font color=\"#FF751A\">${it.parkName}</font>集散点-"
                } else {
                    "${it.parkName}集散点-"
                }
                stopOver += arrangeName
            }
        } else {
            stopOver =
                "<font color=\"#FF751A\">${item.startParkName}</font>集散点-${item.endParkName}集散点-"
        }
        // Removes the trailing "-". For parks A (up), B and C the result is "<font
        // color=\"#FF751A\">A</font>集散点-B集散点-C集散点". Both branches produce a non-empty string, so
        // the cut is in range.
        stopOver = stopOver.substring(0, stopOver.length - 1)

        val vehicleGps = VehicleGpsInfo(
            startArea.areaId,
            startArea.areaName,
            endArea.areaId,
            endArea.areaName,
            item.arrangeType,
            item.arrangeSectionNo,
            item.departureTime,
            item.transferType,
            stopOver,
            item.carLicenseNum,
            item.carSeatTotalNum,
            item.seatRestNum
        )
        ArouterNavigator.navigate(
            this, "/module_travel/travel_vehicle_location", mapOf(
                "startArea" to startArea,
                "endArea" to endArea,
                "formType" to 0,
                "vehicleGpsInfo" to vehicleGps
            )
        )
    }

    private fun setAreaView() {
        mVB.run {
            // Inside mVB.run, startArea and endArea resolve to the binding's views, so
            // this@SingleScheduleActivity reaches the area fields.
            startArea.text = "${this@SingleScheduleActivity.startArea.areaName}区域"
            endArea.text = "${this@SingleScheduleActivity.endArea.areaName}区域"
        }
    }

    /**
     * Whole-day window, for example "<day> 00:00:00" to "<day> 23:59:00".
     */
    private fun setDateView() {
        startDateTime = "$dayDate 00:00:00"
        endDateTime = "$dayDate 23:59:00"
    }

    /**
     * Returns every chip group and filter field to its index 0 "all" entry and the window to the
     * whole day, so each list must already hold that entry. The list is refiltered only when Sure
     * is tapped.
     */
    private fun setFilterRestView() {
        parkList.forEach {
            it.isSelect = false
        }
        parkList[0].isSelect = true
        parkIds.clear()
        parkAdapter.notifyDataSetChanged()

        timeList.forEach {
            it.isSelect = false
        }
        timeList[0].isSelect = true
        timeAdapter.notifyDataSetChanged()
        startTime = "00:00"
        endTime = "23:59"
        startDateTime = "$dayDate $startTime:00"
        endDateTime = "$dayDate $endTime:00"

        carTypeList.forEach {
            it.isSelect = false
        }
        carTypeList[0].isSelect = true
        carTypeAdapter.notifyDataSetChanged()
        carTypeId = ""

        childSeatList.forEach {
            it.isSelect = false
        }
        childSeatList[0].isSelect = true
        childSeatAdapter.notifyDataSetChanged()
        isChildrenAvailable = ""

        surplusSeatList.forEach {
            it.isSelect = false
        }
        surplusSeatList[0].isSelect = true
        surplusSeatAdapter.notifyDataSetChanged()
        surplusSeatNum = ""

        seatRowList.forEach {
            it.isSelect = false
        }
        seatRowList[0].isSelect = true
        seatRowAdapter.notifyDataSetChanged()
        seatRow = ""
    }

    /**
     * Copies the drawer selections into the filter fields and refilters locally. Parks with an
     * empty id are skipped, so choosing "all" leaves parkIds empty. Choosing 06:00–11:59 gives the
     * window "<day> 06:00:00" to "<day> 11:59:00".
     */
    private fun setFilterSureView() {
        parkIds.clear()
        parkList.forEach {
            if (it.isSelect && it.id.isNotEmpty()) {
                parkIds.add(it.id)
            }
        }
        startDateTime = "$dayDate $startTime:00"
        endDateTime = "$dayDate $endTime:00"
        // The chip groups are single-select, so at most one entry assigns each field. With none
        // selected, the field keeps its previous value.
        carTypeList.forEach {
            if (it.isSelect) {
                carTypeId = it.carTypeId
            }
        }
        childSeatList.forEach {
            if (it.isSelect) {
                isChildrenAvailable = it.code
            }
        }
        surplusSeatList.forEach {
            if (it.isSelect) {
                surplusSeatNum = it.code
            }
        }
        seatRowList.forEach {
            if (it.isSelect) {
                seatRow = it.code
            }
        }
        filterSchedule()
    }

    /**
     * Rebuilds the strip for sellDateNum days. In change mode it selects the day of
     * changeTicket.orderTime; if no strip day matches, nothing is marked and datePosition keeps
     * its old value. Otherwise it selects the first day.
     */
    private fun setSellDateView() {
        dateList.clear()
        dateList = UiUtils.getSellDates(sellDateNum)
        if (this::changeTicket.isInitialized) {
            dayDate = CommonUtils.formatDate(
                CommonUtils.parseDate(
                    changeTicket.orderTime,
                    "yyyy-MM-dd HH:mm:ss"
                ), "yyyy-MM-dd"
            )
            dateList.forEachIndexed { index, dateMenu ->
                if (CommonUtils.formatDate(
                        dateMenu.date,
                        "yyyy-MM-dd"
                    ) == dayDate
                ) {
                    dateMenu.isSelected = true
                    datePosition = index
                } else {
                    dateMenu.isSelected = false
                }
            }
        } else {
            datePosition = 0
            dateList[0].isSelected = true
            dayDate = CommonUtils.formatDate(dateList[0].date, "yyyy-MM-dd")
        }
        dateCalendarAdapter.setList(dateList)
        mVB.calendarDateList.scrollToPosition(datePosition)
    }

    /**
     * The dialog covers sellDateNum days and opens on the current day. A pick marks the matching
     * strip entry, resets the window to the whole day and re-queries.
     */
    private fun showScheduleDateDialog() {
        val datePickerDialog = DatePickerDialog(mContext, sellDateNum)
        val selectedDate = CommonUtils.parseDate(dayDate, "yyyy-MM-dd")
        datePickerDialog.setSelectedDate(selectedDate) {
            dayDate = CommonUtils.formatDate(it, "yyyy-MM-dd")
            dateList.forEachIndexed { index, dateMenu ->
                if (CommonUtils.formatDate(
                        dateMenu.date,
                        "yyyy-MM-dd"
                    ) == dayDate
                ) {
                    dateMenu.isSelected = true
                    datePosition = index
                } else {
                    dateMenu.isSelected = false
                }
            }
            dateCalendarAdapter.notifyDataSetChanged()
            mVB.calendarDateList.scrollToPosition(datePosition)
            setDateView()
            initSingleSchedule()
        }
        datePickerDialog.show()
    }

    /**
     * Order matters here. initAdapter creates dateCalendarAdapter before setSellDateView uses it,
     * and setSellDateView sets dayDate before setDateView builds the window from it.
     */
    override fun initView() {
        immersionBar {
            statusBarView(mVB.bar)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_FF761A)
        }
        travelViewModel = getViewModel()
        initAdapter()
        setSellDateView()
        // The nearby-park entry is shown only when either area id is "7".
        if (startArea.areaId == "7" || endArea.areaId == "7") {
            UiUtils.setVisible(mVB.nearbyParkLine)
            UiUtils.setVisible(mVB.nearbyPark)
        }
        UiUtils.setVisible(mVB.carTypeTitle)
        UiUtils.setVisible(mVB.carTypeList)
        setAreaView()
        setDateView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llChangeLine -> {
                UiUtils.showConfirmDialog(
                    mContext,
                    content = "您确定需要交换出发地/目的地吗？",
                    callback = {
                        if (it == 1) {
                            // Swaps the two areas through areaBean, updates the labels and
                            // re-queries the schedule. Parks and car types keep their current
                            // lists.
                            areaBean = startArea
                            startArea = endArea
                            endArea = areaBean
                            setAreaView()
                            initSingleSchedule()
                        }
                    }
                )
            }

            //选择日期
            R.id.llDateSelect -> {
                showScheduleDateDialog()
            }

            R.id.llMarquee -> {
                // Copies the full remark text, not the plain marquee text. Nothing happens until a
                // remark has arrived.
                singleLineRemark ?: return
                ArouterNavigator.copyText(mContext, singleLineRemark!!.text)
            }

            //筛选
            R.id.tvTravelFilter -> {
                mVB.drawerLayout.openDrawer(Gravity.END)
            }

            R.id.tvNearbyPark -> {
                ArouterNavigator.navigate(this, "/module_travel/nearby_park", mapOf(
                    "formType" to 0, "areaId" to startArea.areaId, "lineIds" to lineIds
                ))
            }

            R.id.tvFilterReset -> {
                setFilterRestView()
            }

            R.id.tvFilterSure -> {
                setFilterSureView()
                mVB.drawerLayout.closeDrawer(Gravity.END)
            }
        }
    }
}
