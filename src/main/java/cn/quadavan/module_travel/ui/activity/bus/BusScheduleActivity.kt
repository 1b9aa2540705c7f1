/*
 * Shows the bus schedules between two areas for one chosen day and sends a tapped schedule to a
 * detail or ticket-change flow. initView must run first: it assigns travelViewModel, builds both
 * adapters and the date strip, and sets dayDate and the query time window. After that, initData
 * sends the tour-info, line-remark, presale-date and schedule requests, and the initObserve
 * handlers turn the LiveData results into list and status-layout changes. A schedule tap goes
 * through seat and status checks, then optional pickup confirmations, then either direct
 * navigation or a change check. When busType is 1, the list waits until both the tour info and the
 * schedule results have arrived.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_res.adapter.DateCalendarAdapter
import adapter.TravelScheduleAdapter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.formatDate
import cn.quadavan.library_common.utils.toMillis
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import common.FinishActivityRunnable
import cn.quadavan.library_common.utils.UiUtils.showDiscountTips
import cn.quadavan.library_res.dialog.DatePickerDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.codec.encode as toRequestJson
import cn.quadavan.library_common.router.ArouterNavigator.copyText
import cn.quadavan.library_common.router.navigate
import request.ChangeTicketRequest as CheckChangeAgreementRequest
import cn.quadavan.library_common.utils.UiUtils.getDateMenuList
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showConfirmDialog as initAffirmAlert
import cn.quadavan.library_common.utils.UiUtils.showTransferDialog as initInviteCarpoolAlert
import cn.quadavan.library_common.ext.showToast as initShowToast
import cn.quadavan.library_common.ext.visible

@Route(path = "/module_travel/bus_schedule")
class BusScheduleActivity : BaseVMActivity<TravelBusActivityScheduleBinding>(),
    View.OnClickListener {

    /**
     * Assigned only in initView through Koin's getViewModel, so initData, initObserve and every
     * request helper depend on initView having run.
     */
    private lateinit var travelViewModel: TravelViewModel

    /**
     * The filter in the schedule observer, the business codes in both requests, the tour-merge
     * path and the branch taken in intentBusScheduleDetail all depend on this value.
     */
    @Autowired
    @JvmField
    var busType: Int = 0 //车辆类型 0=班车 1=单日游 2=九座车

    /**
     * Must arrive with the route extras, because initView and initData read it without a check;
     * the swap in onClick exchanges it with endArea.
     */
    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean
    /**
     * Used only as the temporary slot while startArea and endArea are swapped.
     */
    private lateinit var areaBean: AreaBean

    /**
     * Optional. Every path that reads it first checks isInitialized, except
     * intentBusScheduleDetail, which is reached only after the change check that requires it.
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket//改签车票

    //日期
    private var dateList = ArrayList<DateMenu>()
    /**
     * The horizontal strip of day chips; its items are the same DateMenu objects as in dateList.
     */
    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    /**
     * Day in yyyy-MM-dd form; setDateView turns it into the two bounds sent by queryBusSchedule.
     */
    private var dayDate: String = ""
    /**
     * Set only when a date is picked in setSellDateView or the picker, and used for scrolling the
     * strip; a tap on a chip does not change it.
     */
    private var datePosition = 0// 选择日期index
    /**
     * For a dayDate D these become "D 00:00:00" and "D 23:59:00", so one query covers the whole
     * day.
     */
    private var startDateTime = ""// 出行开始时间
    private var endDateTime = ""// 出行结束时间
    /**
     * Starts at 5 days, only grows when the server returns more presale dates, and is also passed
     * to DatePickerDialog.
     */
    private var sellDateNum = 5//预售期

    //行程数据
    private var scheduleList: ArrayList<SingleScheduleRecord> = ArrayList()
    /**
     * Owns the rows that scheduleList holds; every reload replaces both the list and the adapter
     * data through setList.
     */
    private lateinit var scheduleAdapter: TravelScheduleAdapter

    //加载数据类型 0：不加载 1: 加载成功 2：加载失败
    private var loadingTourInfoType = 0 //单日游 行程信息
    /**
     * Read only in setBusScheduleData, together with loadingTourInfoType, to decide when the
     * busType 1 list may be shown.
     */
    private var loadingScheduleType = 0 //单日游 车次列表

    /**
     * Holds the section tapped during a change, so the detail route can open the new section
     * instead of the old one.
     */
    private var newArrangeSectionNo: String = ""//改签车次编号
    private var oneDayTourInfo: OneDayTourInfoBean? = null
    /**
     * The last record passed to initScheduleDetailIntent; the busType 1 and 2 routes force-unwrap
     * it, which relies on that assignment happening first.
     */
    private var busSchedule: SingleScheduleRecord? = null
    /**
     * Kept only so that the marquee click can copy the full remark text.
     */
    private var lineRemark: SingleLineRemark? = null

    /**
     * Wires both lists. Tapping a date chip or a schedule row leads to a reload or to the
     * eligibility checks in initItemClick.
     */
    private fun initAdapter() {
        dateCalendarAdapter = DateCalendarAdapter().apply {
            // 选择日期
            setOnItemClickListener { _, _, position ->
                dateList.forEach {
                    it.isSelected = false
                }
                dateList[position].isSelected = true
                notifyDataSetChanged()

                // setDateView must run before queryBusSchedule, because the query reads the
                // startDateTime and endDateTime it derives from dayDate.
                dayDate = dateList[position].date.formatDate("yyyy-MM-dd")
                setDateView()
                queryBusSchedule()
            }
        }
        mVB.calendarDateList.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = dateCalendarAdapter
        }

        scheduleAdapter = TravelScheduleAdapter(scheduleList).apply {
            // 跳转 - 进入详情
            setOnItemClickListener { adapter, _, position ->
                initItemClick(adapter.getItem(position) as SingleScheduleRecord)
            }
            // Only views registered here send clicks to setOnItemChildClickListener.
            addChildClickViewIds(R.id.tvStopoverOn, R.id.ivVehicleLocation, R.id.ivChildrenLabel, R.id.viewDiscountLabel)
            // 展开点击 停靠点、车辆位置、减免优惠
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvStopoverOn -> {
                        // 停靠点展开
                        val rec = adapter.getItem(position) as SingleScheduleRecord
                        // Expanding only flags the record; the whole list is redrawn to show its
                        // stopovers.
                        rec.isShowTripPark = true
                        notifyDataSetChanged()
                    }
                    R.id.ivVehicleLocation -> {
                        // 车辆位置
                        val rec = adapter.getItem(position) as SingleScheduleRecord
                        intentVehicleLocation(rec)
                    }
                    R.id.ivChildrenLabel, R.id.viewDiscountLabel -> {
                        showDiscountTips(mContext)
                    }
                }
            }
            // 行程展开
            itemClick = { item ->
                initItemClick(item)
            }
            // 停靠点收起
            stopoverOffClick = { record ->
                scheduleList.forEach {
                    if (it.arrangeSectionNo == record.arrangeSectionNo) {
                        it.isShowTripPark = false
                    }
                }
                notifyDataSetChanged()
            }
        }
        mVB.scheduleList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = scheduleAdapter
        }
        // 添加底部空白布局
        val view = View(mContext).apply {
            // -1 is MATCH_PARENT, so the footer is a full-width blank block 200 pixels tall below
            // the last row.
            layoutParams = LinearLayout.LayoutParams(-1, 200)
        }
        scheduleAdapter.addFooterView(view)
    }

    override fun initData() {
        queryOneDayTourInfo()
        // The remark request uses business code "4" for busType 0 and "20" for all other types;
        // the same method runs again after an area swap.
        travelViewModel.getSingleLineRemark(startArea.areaId, endArea.areaId, businessTypeCode = if (busType == 0) "4" else "20")
        travelViewModel.getPreSellDates(startArea.areaId, endArea.areaId)

        // Passing false keeps the status layout from switching to its loading view on the first
        // load.
        queryBusSchedule(false)
    }

    override fun initListener() {
        mVB.run {
            marqueeLayout.setOnClickListener(this@BusScheduleActivity)
            changeLineLayout.setOnClickListener(this@BusScheduleActivity)
            dateSelectLayout.setOnClickListener(this@BusScheduleActivity)
            supplierInfoText.setOnClickListener(this@BusScheduleActivity)
            statusLayout.setBackground(R.color.color_F5F7FA)
            // Retrying from the status layout shows the loading view, while a pull-to-refresh does
            // not; both observers end the refresh.
            statusLayout.setMLoadingListener {
                queryBusSchedule()
            }
            refreshLayout.setOnRefreshListener {
                queryBusSchedule(false)
            }
        }
    }

    override fun initObserve() {
        travelViewModel.oneDayTourInfoBean.observe(this) { oneDayTourInfo ->
            this.oneDayTourInfo = oneDayTourInfo
            // Marks the tour half as done; setBusScheduleData still returns early until the
            // schedule half has also finished.
            loadingTourInfoType = 1
            setBusScheduleData()
        }
        travelViewModel.oneDayTourInfoError.observe(this) {
            oneDayTourInfo = null
            loadingTourInfoType = 2
            setBusScheduleData()
        }
        travelViewModel.singleScheduleBean.observe(this) { bean ->
            val schedule = bean?.records ?: ArrayList<SingleScheduleRecord>()

            val list = ArrayList<SingleScheduleRecord>()
            // Example: for records with 9, 12 and 45 seats in total, busType 2 keeps the 9-seat
            // record as itemType 0, while other types keep 12 and 45 as itemType 1. Records with
            // fewer than 9 seats are dropped for every type.
            when (busType) {
                2 -> {// 九座车
                    schedule.forEach {
                        if (it.carSeatTotalNum == 9) {
                            it.itemType = 0
                            list.add(it)
                        }
                    }
                }
                else -> {// 大于9座
                    schedule.forEach {
                        if (it.carSeatTotalNum > 9) {
                            it.itemType = 1
                            list.add(it)
                        }
                    }
                }
            }
            // scheduleList now points to a fresh list, so old expansion flags on the earlier
            // records no longer show.
            scheduleList = list

            mVB.refreshLayout.finishRefresh() // 刷新隐藏

            // The busType 1 rows still need the tour title, image and attractions, so they go
            // through setBusScheduleData instead of going to the adapter directly.
            if (busType == 1) {//单日游行程
                loadingScheduleType = 1
                setBusScheduleData()
            } else {
                if (scheduleList.isEmpty()) {
                    mVB.statusLayout.showEmpty("暂无行程数据")
                } else {
                    mVB.statusLayout.showContent()
                }
                scheduleAdapter.setList(scheduleList)
            }
        }
        travelViewModel.singleScheduleError.observe(this) { bean ->
            mVB.refreshLayout.finishRefresh(0, false, null)
            mVB.statusLayout.showError(bean.errorMsg)
            // An error is shown for every type; for busType 1 the flag and the emptied list also
            // let setBusScheduleData judge the combined result.
            if (busType == 1) {//单日游行程
                loadingScheduleType = 2
                scheduleList = ArrayList()
                setBusScheduleData()
            }
        }
        travelViewModel.singleLineRemarkBean.observe(this) { lineRemark ->
            this.lineRemark = lineRemark
            // An empty plain-text remark hides the whole bar instead of showing an empty marquee.
            if (lineRemark!!.noHtmlText.isEmpty()) {
                mVB.marqueeLayout.gone()
            } else {
                mVB.marqueeLayout.visible()
                // 跑马灯显示备注
                val textView = mVB.remarkTipsText
                val noHtmlText = lineRemark.noHtmlText
                // A TextView marquee scrolls only when it is single-line, ellipsized with MARQUEE
                // and selected; a repeat limit of -1 makes it repeat without end.
                textView.setHorizontallyScrolling(true)
                textView.setSingleLine(true)
                textView.text = noHtmlText
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                textView.marqueeRepeatLimit = -1
                textView.isFocusable = true
                textView.isSelected = true
                textView.isFocusableInTouchMode = true
                Handler(Looper.getMainLooper()).postDelayed(FinishActivityRunnable(textView, 1), 500L)
            }
        }
        travelViewModel.singleLineRemarkError.observe(this) {
            mVB.marqueeLayout.gone()
        }
        travelViewModel.preSellDateBean.observe(this) { list ->
            val resultList = list ?: ArrayList<Any?>()
            // Example: seven presale dates raise sellDateNum from 5 to 7 and rebuild the strip,
            // while three dates leave the default 5 in place.
            if (resultList.size > sellDateNum) {
                sellDateNum = resultList.size
                setSellDateView()
            }
        }
        // On failure the default presale length stays in use.
        travelViewModel.preSellDateError.observe(this) {
            // 预售期失败无法查询到数据
        }
        travelViewModel.changeTicketTipsError.observe(this) { bean ->
            hideLoading()
            // The change check replies only through this error channel. Code 0 carries a message
            // that the user must confirm before navigation, and any other code just shows a toast;
            // hideLoading pairs with the showLoading in initScheduleDetailIntent.
            if (bean.errorCode == 0) {
                initChangeTicketTips(bean.errorMsg)
            } else {
                initShowToast(bean.errorMsg)
            }
        }
    }

    override fun initView() {
        //透明状态栏
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF)
            .init()

        // Assigned before initAdapter and setSellDateView, which use the adapters and the view
        // model afterwards.
        travelViewModel = getViewModel()
        initAdapter()
        mVB.statusLayout.setBackground(R.color.color_F5F7FA)
        // The supplier link is shown only for busType 0.
        if (busType == 0) {
            mVB.supplierInfoText.visible()
        } else {
            mVB.supplierInfoText.gone()
        }
        // setSellDateView sets dayDate and setDateView derives the query bounds from it, so these
        // calls must stay in this order and before initData.
        setSellDateView()
        setAreaView()
        setDateView()
    }

    // 实现点击事件OnClickListener的接口，并设置点击触发事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llMarquee -> { // 复制
                lineRemark?.let {
                    copyText(mContext, it.text)
                }
            }
            R.id.llChangeLine -> { // 交换出发和目的地
                // Only result 1 swaps the areas. The chosen day stays the same, while the remark,
                // the tour info, the presale dates and the schedules are all requested again for
                // the new direction.
                initAffirmAlert(mContext, changeContent = "您确定需要交换出发地/目的地吗？") { changeType ->
                    if (changeType == 1) {
                        areaBean = startArea
                        startArea = endArea
                        endArea = areaBean
                        setAreaView()
                        initData()
                    }
                }
            }
            R.id.llDateSelect -> { // 选择时间
                DatePickerDialog(mContext, sellDateNum).apply {
                    setSelectedDate(dayDate.toMillis("yyyy-MM-dd")) { selectTime ->
                        // 修改筛选日期
                        dayDate = selectTime.formatDate("yyyy-MM-dd")
                        // If the picked day is not in the strip, no chip is selected and
                        // datePosition keeps its old value, but the query still uses the picked
                        // day.
                        dateList.forEachIndexed { index, _ ->
                            if (dateList[index].date.formatDate("yyyy-MM-dd") == dayDate) {
                                dateList[index].isSelected = true
                                datePosition = index
                            } else {
                                dateList[index].isSelected = false
                            }
                        }
                        dateCalendarAdapter.notifyDataSetChanged()
                        setDateView()
                        queryBusSchedule()
                        mVB.calendarDateList.scrollToPosition(datePosition)
                    }
                    show()
                }
            }
            R.id.tvSupplierInfo -> { // 运营商
                navigate("/module_travel/bus_supplier")
            }
        }
    }

    /*********************************  方法  **************************************/
    // 行程列表条目
    private fun initItemClick(dto: SingleScheduleRecord) {
        //车辆已发出
        if (dto.isOutDepartureTime == 2) {
            // The checks run in order and the first one that fails shows its toast and stops:
            // departed, sold out, status not 1, arrangeType 2, then a missing child seat for a
            // change that carries a child.
            initShowToast("抱歉，此行程车辆已发出")
            return
        }
        // 余座
        if (dto.seatRestNum <= 0) {
            initShowToast("抱歉，此行程座位已售罄，请选择其他时间段行程！")
            return
        }

        if (dto.arrangeSectionStatus != 1) {
            initShowToast("抱歉，此行程暂不可售")
            return
        }

        if (dto.arrangeType == 2) {
            initShowToast("抱歉，此行程暂不可售")
            return
        }

        //验证儿童的改签
        if (::changeTicket.isInitialized && changeTicket.isCarryChild
            && dto.isChildrenAvailable != 1
        ) {
            initShowToast("抱歉，您的改签行程暂无可免费携带儿童座数")
            return
        }

        // busType 1 skips the pickup and drop-off confirmations in initJudgePickUp.
        if (busType == 1) {
            /**判断车次信息点击区分*/
            initScheduleDetailIntent(dto)
        } else {
            initJudgePickUp(dto)
        }
    }

    private fun initJudgePickUp(dto: SingleScheduleRecord) {
        // A non-zero transferType opens the transfer dialog. When transferUseParkType is 1 it is
        // given 0 and the start park name, otherwise 1 and the end park name, and continuing from
        // the dialog proceeds to the detail step.
        if (dto.transferType != 0) {
            initInviteCarpoolAlert(
                mContext, if (dto.transferUseParkType == 1) 0 else 1, if (dto.transferUseParkType == 1) dto.startParkName else dto.endParkName
                , dto.transferType) {
                initScheduleDetailIntent(dto)
            }
        } else if (dto.kmShuttleType == 3) { // 昆明市区不提供接送客服务，需确认
            initAffirmAlert(this, changeContent = if (dto.startStationId == "7") "该预约时间昆明市区「不提供接客服务」，需自行前往「${dto.startParkName}」乘车。感谢您的配合！您确认预约吗？" else "该预约时间昆明市区「不提供送客服务」，需自行离开「${dto.endParkName}」。感谢您的配合！您确认预约吗？") { result ->
                if (result == 1) {
                    initScheduleDetailIntent(dto)
                }
            }
        } else {
            initScheduleDetailIntent(dto)
        }
    }

    private fun initScheduleDetailIntent(dto: SingleScheduleRecord) {
        //车次对应的信息填充
        busSchedule = dto
        // During a change, the old and new section numbers are sent as a JSON request and the
        // reply is handled by the changeTicketTipsError observer. Otherwise the code navigates at
        // once, without passing changeTicket.
        if (::changeTicket.isInitialized && changeTicket.isChange) {
            //支持改签才进入
            newArrangeSectionNo = dto.arrangeSectionNo
            showLoading()
            travelViewModel.changeTicketTips(
                (Gson().toJson(
                    CheckChangeAgreementRequest(
                        changeTicket.arrangeSectionNo, newArrangeSectionNo
                    )
                )).toRequestJson()
            )
        } else {
            /**进入详情*/
            navigate(
                "/module_travel/car_share_schedule_detail",
                mapOf(
                    "startArea" to startArea, "endArea" to endArea,
                    "arrangeSectionNo" to dto.arrangeSectionNo,
                    "transferType" to dto.transferType,
                )
            )
        }
    }

    /**
     * Runs only after a confirmed change tip. Any busType other than 0, 1 or 2 navigates nowhere.
     */
    private fun intentBusScheduleDetail() {
        when (busType) {
            0 -> { // 班车行程 -> 班车详情
                navigate(
                    "/module_travel/bus_schedule_detail",
                    mapOf(
                        "busType" to 0,
                        "startArea" to startArea, "endArea" to endArea, "arrangeSectionNo" to newArrangeSectionNo,
                        "changeTicket" to changeTicket,
                    )
                )
            }
            1 -> { // 单日游行程列表 -> 行程介绍
                // Here busSchedule is the record that initScheduleDetailIntent stored just before
                // the change request.
                val dto = busSchedule
                navigate(
                    "/travel/tour_schedule_desc",
                    mapOf(
                        "startArea" to startArea,
                        "endArea" to endArea,
                        "travelSchedule" to dto!!,
                        "oneDayTourInfo" to oneDayTourInfo,
                        "changeTicket" to changeTicket,
                    )
                )
            }
            2 -> { // 九座车行程 -> 行程详情
                val dto = busSchedule
                navigate(
                    "/module_travel/car_share_schedule_detail",
                    mapOf(
                        "startArea" to startArea, "endArea" to endArea, "arrangeSectionNo" to newArrangeSectionNo,
                        "transferType" to dto!!.transferType,
                        "changeTicket" to changeTicket,
                    )
                )
            }
        }
    }

    /**进入位置中心*/
    private fun intentVehicleLocation(dto: SingleScheduleRecord) {
        // 获取当前班车的集散点
        var arrangeTripParkName = ""
        // With more than two parks, every park is listed and parks whose startType is "up" are
        // wrapped in orange font tags; otherwise only the start (in orange) and end parks are
        // listed. For parks A (up), B and C the text becomes the orange A, then B, then C, each
        // followed by 集散点-.
        if (dto.arrangeTripParks != null && dto.arrangeTripParks!!.size > 2) {
            dto.arrangeTripParks!!.forEach {
                arrangeTripParkName += if (it.startType == "up") {
                    "<font color=\"#FF751A\">${it.parkName}</font>集散点-"
                } else {
                    "${it.parkName}集散点-"
                }
            }
        } else {
            arrangeTripParkName =
                "<font color=\"#FF751A\">${dto.startParkName}</font>集散点-${dto.endParkName}集散点-"
        }
        // The substring removes the single trailing "-" that each segment adds, which relies on
        // the text never being empty.
        navigate(
            "/module_travel/travel_vehicle_location",
            mapOf(
                "startArea" to startArea, "endArea" to endArea, "formType" to 0, "startArea" to startArea, "endArea" to endArea,
                "vehicleGpsInfo" to VehicleGpsInfo(startArea.areaId, startArea.areaName, endArea.areaId, endArea.areaName, dto.arrangeType,
                    dto.arrangeSectionNo, dto.departureTime, dto.transferType, arrangeTripParkName.substring(0, arrangeTripParkName.length - 1), dto.carLicenseNum, dto.carSeatTotalNum, dto.seatRestNum
                )
            )
        )
    }

    /***********************************  view  ************************************/
    /**区域显示*/
    private fun setAreaView() {
        mVB.startAreaText.text = "${startArea.areaName}区域"
        mVB.endAreaText.text = "${endArea.areaName}区域"
    }

    /**设置页面班车列表信息*/
    private fun setBusScheduleData() {
        // If either request is still pending, nothing is shown yet; if one succeeded and the other
        // failed, no branch below runs and the status layout stays as it was.
        if (loadingTourInfoType == 0) return
        if (loadingScheduleType == 0) return

        if (loadingTourInfoType == 2 && loadingScheduleType == 2) {
            mVB.statusLayout.showError("加载错误")
            return
        }

        if (loadingTourInfoType == 1 && loadingScheduleType == 1) {
            if (oneDayTourInfo == null || scheduleList.isEmpty()) {
                mVB.statusLayout.showEmpty("暂无行程")
                return
            }

            //拼接填充数据，标题图片循环使用
            val scheduleSize = oneDayTourInfo!!.titleImage.size
            var imageIndex = 0
            scheduleList.forEach { bean ->
                bean.tourTitle = oneDayTourInfo!!.title
                if (scheduleSize > 0) bean.tourTitleImage = oneDayTourInfo!!.titleImage[imageIndex]
                bean.tourAttractions = oneDayTourInfo!!.attractions
                imageIndex++
                if (imageIndex == scheduleSize) imageIndex = 0
            }
            scheduleAdapter.setList(scheduleList)
            mVB.statusLayout.showContent()
        }
    }

    /**设置日期*/
    private fun setDateView() {
        // The end bound stops at 23:59:00, not at 23:59:59.
        startDateTime = "$dayDate 00:00:00"
        endDateTime = "$dayDate 23:59:00"
    }

    /**
     * 设置日期选择
     * 1.初始化预售期 默认5天
     * 2.改签设置固定日期
     * */
    private fun setSellDateView() {
        // getDateMenuList returns a fresh list, so the old selection flags are dropped together
        // with the old list.
        dateList.clear()
        dateList = getDateMenuList(sellDateNum)
        val selectIndex = 0
        if (::changeTicket.isInitialized) {
            // During a change, the order day is preselected and becomes dayDate even when it lies
            // outside the strip.
            val changeDate = changeTicket.orderTime.toMillis("yyyy-MM-dd HH:mm:ss") //改签时间
            dateList.forEachIndexed { index, _ ->
                //如果此时间段存在 标记选中
                if (dateList[index].date.formatDate("yyyy-MM-dd") == changeDate.formatDate("yyyy-MM-dd")) {
                    dateList[index].isSelected = true
                    datePosition = index
                } else {
                    dateList[index].isSelected = false
                }
            }
            dayDate = changeDate.formatDate("yyyy-MM-dd")
        } else {
            // Without a change the first day in the strip is selected.
            datePosition = selectIndex
            dateList[datePosition].isSelected = true
            dayDate = dateList[datePosition].date.formatDate("yyyy-MM-dd")
        }
        dateCalendarAdapter.setList(dateList)
        mVB.calendarDateList.scrollToPosition(datePosition)
    }

    /***********************************  请求  ************************************/
    /**获取单日游行程信息*/
    private fun queryOneDayTourInfo() {
        // Resetting to 0 keeps an earlier success from letting setBusScheduleData run before the
        // new reply arrives.
        loadingTourInfoType = 0
        travelViewModel.queryOneDayTourInfo(endArea.areaId)
    }

    /**获取班车信息*/
    private fun queryBusSchedule(isLoading: Boolean = true) {
        // Reset before every request, so a reload of busType 1 waits for the new schedule reply;
        // busType 0 queries code "4" and all other types query "1,20".
        loadingScheduleType = 0
        if (isLoading) {
            mVB.statusLayout.showLoading()
        }
        travelViewModel.querySingleSchedule(
            startArea.areaId,
            endArea.areaId,
            startDateTime,
            endDateTime,
            if (busType == 0) "4" else "1,20",
            0,
            null,
            null,
            null
        )
    }

    /***********************************  单日游支持改签  ************************************/
    /**改签提示弹窗*/
    private fun initChangeTicketTips(msg: String) {
        // Only result 1 continues to the detail route chosen by busType.
        initAffirmAlert(mContext, changeContent = msg) { result ->
            if (result == 1) {
                intentBusScheduleDetail()
            }
        }
    }
}
