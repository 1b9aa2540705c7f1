/*
 * Shows carpool schedules between a start and an end area for one sale date, filtered by boarding
 * park, departure time slot, child availability and remaining seats. initView assigns the view
 * model and builds the adapters and default date strip, and initData then requests parks, filter
 * options, the route remark and the pre-sell dates. initObserve feeds each LiveData result back
 * into the shared lists and adapters. Every list load goes through initCombinationSchedule, which
 * serialises the current filter fields, so a field only affects results once it is written before
 * that call. A tapped schedule passes status checks, a near-departure dialog and a shuttle notice
 * before the detail route opens.
 */
package cn.quadavan.module_travel.ui.activity.combine

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.dateToString
import cn.quadavan.library_common.utils.stringToDate
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CombineScheduleRecord
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CombineChangeTicket
import cn.quadavan.module_travel.databinding.TravelActivityScheduleBinding
import cn.quadavan.module_travel.databinding.TravelDialogNearDepartureTimeBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

import adapter.DescOptionAdapter
import adapter.ScheduleAdapter
import adapter.TimeOptionAdapter as TimeAdapter
import bean.CombinationScheduleQuery
import cn.quadavan.library_res.dialog.DatePickerDialog
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener as LoadingRetryListener
import cost.DescOptionFactory
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import span.AgreementSpan
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_res.adapter.DateCalendarAdapter
import adapter.ParkAdapter

/**
 * 拼车行程
 */
@Route(path = "/module_travel/combine_schedule")
class CombineScheduleActivity : BaseVMActivity<TravelActivityScheduleBinding>(),View.OnClickListener {
    /**
     * Assigned in initView through Koin's getViewModel, so initData and the observers need
     * initView to have run first; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var travelViewModel: TravelViewModel
    /**
     * Query window in "yyyy-MM-dd HH:mm:ss". Date taps rewrite it to the full day, and only
     * confirming or resetting the filter applies startTime/endTime.
     */
    private var startDateTime = ""
    private var endDateTime = ""
    /**
     * Ids of the selected parks other than the "全部" entry, rebuilt on filter confirm. It is empty
     * when only "全部" is selected.
     */
    private var parkIds = ArrayList<String>()
    /**
     * Codes of the chosen seat and child options; the "全部" option gives "".
     */
    private var surplusSeatNum = ""
    private var isChildrenAvailable = ""

    /**
     * 日历
     */
    private var dateList = mutableListOf<DateMenu>()
    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    /**
     * Selected day as "yyyy-MM-dd"; setSellDateView resets it to the first day in the strip.
     */
    private var dayDate = ""
    /**
     * Index in dateList of the selected day, used to scroll the strip back to it.
     */
    private var datePosition = 0
    /**
     * Number of days in the date strip. It starts at 5 and only grows when the pre-sell response
     * lists more dates.
     */
    private var sellDateNum = 5

    /**
     * 行程（底部）
     */
    private lateinit var scheduleAdapter: ScheduleAdapter

    /**
     * 筛选项
     */
    private var scheduleOption: ScheduleOptionBean?=null
    /**
     * 上车地点（筛选）
     */
    private lateinit var parkAdapter: ParkAdapter
    /**
     * Backing list of parkAdapter. After initParkData, index 0 is always the "全部" entry, which the
     * reset code relies on.
     */
    private var parkList = mutableListOf<CarParkBean>()
    /**
     * 发车时间（筛选）
     */
    private lateinit var timeAdapter: TimeAdapter
    /**
     * Replaced wholesale by initOptionView; click listeners read the field at click time, so they
     * always see the current list.
     */
    private var timeList = mutableListOf<TimeOption>()
    /**
     * "HH:mm" bounds of the chosen slot, applied to the query only on filter confirm or reset.
     */
    private var startTime = "00:00"
    private var endTime = "23:59"
    /**
     * 是否可儿童（筛选）
     */
    private lateinit var childSeatAdapter: DescOptionAdapter
    private var childSeatList = mutableListOf<DescOption>()
    /**
     * 剩余座位
     */
    private lateinit var surplusSeatAdapter: DescOptionAdapter
    private var surplusSeatList = mutableListOf<DescOption>()
    /**
     * 拼车备注
     */
    private var combineRemark = ""
    /**
     * 交换出发地/目的地时暂存
     */
    private lateinit var areaBean: AreaBean
    /**
     * 起始地
     */
    @Autowired
    lateinit var startArea: AreaBean
    /**
     * 目的地
     */
    @Autowired
    lateinit var endArea: AreaBean

    /**
     * Passed unchanged both to the schedule query and to the nearby-park screen.
     */
    @Autowired
    lateinit var lineIds: ArrayList<String>

    /**
     * Fires the startup requests; the results arrive through the observers registered in
     * initObserve.
     */
    override fun initData() {
        travelViewModel.queryCarPark(true,startArea.areaId,endArea.areaId)
        travelViewModel.getScheduleOptions()
        val params = HashMap<String,String>()
        //拼车出发地areaId
        params["startAreaId"] = startArea.areaId
        //拼车目的地areaId
        params["endAreaId"] = endArea.areaId
        travelViewModel.getCombineRemark(params)

        //获取可售卖日期
        travelViewModel.getPreSellDates(startArea.areaId,endArea.areaId)
    }

    /**
     * Order matters: the adapters must exist before setSellDateView calls
     * dateCalendarAdapter.setList.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_FF761A)
            init()
        }

        travelViewModel  = getViewModel()
        initAdapter()
        //设置可售卖日期
        setSellDateView()
        // dayDate now holds the first strip date, so the first query covers that whole day.
        startDateTime = "$dayDate 00:00:00"
        endDateTime = "$dayDate 23:59:00"

        setAreaView()

        // The nearby-park entry and its divider are shown only when either area id equals "7".
        if (startArea.areaId == "7" || endArea.areaId== "7"){
            UiUtils.visible(mVB.nearbyParkLine)
            UiUtils.visible(mVB.nearbyPark)
        }
    }

    /**
     * All clickable views route to onClick. Pull-to-refresh reloads without the full loading page.
     */
    override fun initListener() {
        mVB.apply {
            changeLineLayout.setOnClickListener(this@CombineScheduleActivity)
            dateSelectLayout.setOnClickListener(this@CombineScheduleActivity)
            marqueeLayout.setOnClickListener(this@CombineScheduleActivity)
            travelFilter.setOnClickListener(this@CombineScheduleActivity)
            nearbyPark.setOnClickListener(this@CombineScheduleActivity)
            filterReset.setOnClickListener(this@CombineScheduleActivity)
            filterSure.setOnClickListener(this@CombineScheduleActivity)
            refreshLayout.setOnRefreshListener {
                initCombinationSchedule(false)
            }
            // The listener gets this activity and 12; it handles retries from the status layout.
            statusLayout.setMLoadingListener(LoadingRetryListener(this@CombineScheduleActivity,12))
        }
    }

    override fun initObserve() {
        travelViewModel.apply {
            carParkBean.observe(this@CombineScheduleActivity) {
                // Rebuilds parkList with "全部" prepended.
                initParkData(it!!)
            }

            carParkError.observe(this@CombineScheduleActivity) {
                // On error the list still receives the "全部" entry, so parkList[0] exists for reset
                // and confirm.
                initParkData(ArrayList())
            }

            // Null becomes an empty list. Example: 7 dates gives sellDateNum 5→7, and the strip is
            // rebuilt with day one selected; 3 dates leave it at 5.
            preSellDateBean.observe(this@CombineScheduleActivity) {
                val slist = it ?:ArrayList()
                val num = slist.size
                if (num > sellDateNum){
                    sellDateNum = slist.size
                    setSellDateView()
                }
            }

            preSellDateError.observe(this@CombineScheduleActivity) {
            }

            combineScheduleBean.observe(this@CombineScheduleActivity) {
                // Stops the refresh header first, then picks the empty or success state from the
                // record count.
                mVB.refreshLayout.finishRefresh()
                if (it!!.records.isEmpty()){
                    mVB.statusLayout.empty("暂无行程数据")
                }else{
                    mVB.statusLayout.success()
                }
                scheduleAdapter.setList(it.records)
            }
            combineScheduleError.observe(this@CombineScheduleActivity) {
                // Passing false marks the refresh as failed; the status layout shows the error
                // text.
                mVB.refreshLayout.finishRefresh(false)
                mVB.statusLayout.error(it.errorMsg)
            }

            addressTipBean.observe(this@CombineScheduleActivity) {
                // The remark is shown only when it is non-empty; otherwise the banner is hidden.
                if (it != null && it.addrDetailTips.isNotEmpty()){
                    // Stored so the marquee tap can open it in the browser route.
                    combineRemark = it.addrDetailTips
                    UiUtils.visible(mVB.marqueeLayout)
                    // The remark text is rendered as HTML.
                    mVB.remarkTips.text = Html.fromHtml(combineRemark)
                    mVB.remarkTips.requestFocus()
                }else{
                    UiUtils.gone(mVB.marqueeLayout)
                }
            }

            // Both success and error call initOptionView, so the time, child and seat lists always
            // get their leading "全部" entry.
            scheduleOptionBean.observe(this@CombineScheduleActivity) {
                scheduleOption = it
                initOptionView()
            }

            scheduleOptionError.observe(this@CombineScheduleActivity) {
                initOptionView()
            }
        }
    }

    /**
     * Dispatches by view id; a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.llChangeLine->{
                // After the swap, which == 1 is the accepting button. The old start is held in
                // areaBean while the fields exchange, and then the list reloads with the loading
                // page.
                UiUtils.showConfirmDialog(
                    context = mContext,
                    title = "您确定需要交换出发地/目的地吗？"
                ) { which ->
                    if (which == 1) {
                        areaBean = startArea
                        startArea = endArea
                        endArea = areaBean
                        setAreaView()
                        initCombinationSchedule(true)
                    }
                }
            }
            R.id.llDateSelect->{
                // The picker is opened at the current dayDate and given sellDateNum.
                val datePicker = DatePickerDialog(mContext, sellDateNum)
                datePicker.setSelectDate(dayDate.stringToDate("yyyy-MM-dd")) { selectDate ->
                    dayDate = selectDate.dateToString("yyyy-MM-dd")
                    // Marks only the strip day equal to the picked date. If none matches, no day
                    // is marked and datePosition keeps its old value.
                    for (i in dateList.indices) {
                        if (dateList[i].date.dateToString("yyyy-MM-dd") == dayDate){
                            dateList[i].isSelected = true
                            datePosition = i
                        }else{
                            dateList[i].isSelected = false
                        }
                    }
                    dateCalendarAdapter.notifyDataSetChanged()
                    mVB.calendarDateList.scrollToPosition(datePosition)
                    startDateTime = "$dayDate 00:00:00"
                    endDateTime = "$dayDate 23:59:00"
                    initCombinationSchedule(true)
                }
                datePicker.show()
            }
            R.id.llMarquee->{
                // Nothing opens when no remark has arrived.
                if (combineRemark.isEmpty())return
                ArouterNavigator.sendTravelBrowser(mContext, combineRemark)
            }
            R.id.tvTravelFilter->{
                // Filter drawer slides in from the end edge.
                mVB.drawerLayout.openDrawer(GravityCompat.END)
            }
            R.id.tvNearbyPark->{
                // Opens the nearby-park screen with formType 1, the current start area and
                // lineIds.
                ArouterNavigator.navigation(
                    this,
                    "/module_travel/nearby_park",
                    mapOf(
                        "formType" to 1,
                        "areaId" to startArea.areaId,
                        //乘车线路ID
                        "lineIds" to lineIds
                    )
                )
            }
            // Reset changes state and closes the drawer but does not re-query; results refresh on
            // the next confirm, date change or resume.
            R.id.tvFilterReset->{
                setFilterRestView()
                mVB.drawerLayout.closeDrawer(GravityCompat.END)
            }
            R.id.tvFilterSure->{
                setFilterSureView()
                mVB.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
    }

    /**
     * Reloads every time the screen returns to the foreground, without the loading page.
     */
    override fun onResume() {
        super.onResume()
        initCombinationSchedule(false)
    }

    /**
     * adapter
     */
    private fun initAdapter(){
        /**
         * 日期数据
         */
        dateCalendarAdapter = DateCalendarAdapter(0)
        // Single-select date: every day is cleared, the tapped one is marked, and the window
        // becomes that full day before reloading.
        dateCalendarAdapter.setOnItemClickListener { _, _, position ->
            for (i in dateList.indices) {
                dateList[i].isSelected = false
            }
            dateList[position].isSelected = true
            dateCalendarAdapter.notifyDataSetChanged()
            dayDate = dateList[position].date.dateToString("yyyy-MM-dd")
            startDateTime = "$dayDate 00:00:00"
            endDateTime = "$dayDate 23:59:00"
            initCombinationSchedule(true)
        }
        mVB.calendarDateList.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
            adapter = dateCalendarAdapter
        }

        // Checks run in order — departed (isOutDepartureTime 2), no seats (seatRestNum ≤ 0), not
        // on sale (arrangeSectionStatus not 1). The first failure shows its toast and stops.
        scheduleAdapter = ScheduleAdapter(R.layout.travel_adapter_combine_schedule).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as CombineScheduleRecord
                if (item.isOutDepartureTime == 2){
                    UiUtils.showToast(this@CombineScheduleActivity, "抱歉，此行程车辆已发出")
                    return@setOnItemClickListener
                }
                if (item.seatRestNum <= 0){
                    UiUtils.showToast(this@CombineScheduleActivity, "抱歉，此行程座位已售罄，请选择其他时间段行程！")
                    return@setOnItemClickListener
                }
                if (item.arrangeSectionStatus != 1){
                    UiUtils.showToast(this@CombineScheduleActivity, "抱歉，此行程暂不可售")
                    return@setOnItemClickListener
                }
                initItemClick(item)
            }
        }

        mVB.scheduleList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = scheduleAdapter
        }
        // A 200-pixel blank footer is added below the last schedule card.
        val footerView = View(mContext)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,200)
        footerView.layoutParams = lp
        scheduleAdapter.addFooterView(footerView)

        // "全部" (empty id) is exclusive: tapping it clears all others. Tapping a real park clears
        // "全部" and toggles that park, so several parks can be chosen, or none.
        parkAdapter = ParkAdapter().apply {
            setList(parkList)
            setOnItemClickListener { _ , _ , position ->
                if (parkList[position].id.isEmpty()){
                    for(data  in parkList ){
                        data.isSelect = false
                    }
                    parkList[position].isSelect = true
                }else{
                    for (data in parkList){
                        if (data.id.isEmpty()){
                            data.isSelect = false
                        }
                    }
                    parkList[position].isSelect = !parkList[position].isSelect
                }
                notifyDataSetChanged()
            }
        }
        mVB.parkList.apply {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = parkAdapter
        }

        // Single-select time slot. The bounds are saved now but only reach the query in
        // setFilterSureView.
        timeAdapter = TimeAdapter().apply {
            setList(timeList)
            setOnItemClickListener { _ , _ , position ->
                for(data in timeList){
                    data.isSelect = false
                }
                timeList[position].isSelect = true
                notifyDataSetChanged()
                startTime = timeList[position].startTime
                endTime = timeList[position].endTime
            }
        }

        mVB.departureTimeList.apply {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = timeAdapter
        }

        // Single-select; the chosen code is read on confirm.
        childSeatAdapter = DescOptionAdapter().apply {
            setList(childSeatList)
            setOnItemClickListener { _, _, position ->
                for (i in 0 until childSeatList.size){
                    childSeatList[i].isSelect = false
                }
                childSeatList[position].isSelect = true
                notifyDataSetChanged()
            }
        }

        mVB.childSeatList.apply {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = childSeatAdapter
        }

        // Single-select, same as the child-seat list.
        surplusSeatAdapter = DescOptionAdapter().apply {
            setList(surplusSeatList)
            setOnItemClickListener { _, _, position ->
                for (i in 0 until surplusSeatList.size){
                    surplusSeatList[i].isSelect = false
                }
                surplusSeatList[position].isSelect = true
                notifyDataSetChanged()
            }
        }

        mVB.surplusSeatList.apply {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = surplusSeatAdapter
        }

    }

    /**
     * 筛选项初始化
     */
    private fun initOptionView(){
        // Server options are copied, and "全部" is inserted at index 0 as selected. Example: 3
        // server slots give 4 entries. An empty or missing list falls back to four built-in slots
        // after "全部".
        timeList = scheduleOption?.timeOptionVO?.toMutableList() ?: ArrayList()
        if (timeList.isEmpty()){
            timeList.add(TimeOption("", "00:00", "23:59", "全部", true))
            timeList.add(TimeOption("", "06:00", "11:59", ""))
            timeList.add(TimeOption("", "12:00", "17:59", ""))
            timeList.add(TimeOption("", "18:00", "23:59", ""))
            timeList.add(TimeOption("", "00:00", "05:59", ""))
        }else{
            timeList.add(0,TimeOption("", "00:00", "23:59", "全部", true))
        }
        // Resets the adapter to the new list object, since timeList was just replaced.
        timeAdapter.setList(timeList)

        //是否可带儿童,-1：不可带；1可带
        childSeatList = scheduleOption?.childrenAvailableOptionVO?.toMutableList() ?: ArrayList()
        // Fallback codes are -1 and 1, as noted above.
        if (childSeatList.isEmpty()){
            DescOptionFactory.addOption("", "全部", true, childSeatList)
            DescOptionFactory.addOption("-1", "不可购", false, childSeatList)
            DescOptionFactory.addOption("1", "可购", false, childSeatList)
        }else{
            childSeatList.add(0, DescOption("", "全部", true))
        }
        childSeatAdapter.setList(childSeatList)

        //剩余座位数
        surplusSeatList = scheduleOption?.remainingSeatsOptionVO?.toMutableList() ?: ArrayList()
        // Fallback codes "1"–"3" for at least that many seats.
        if (surplusSeatList.isEmpty()){
            DescOptionFactory.addOption("", "全部", true, surplusSeatList)
            DescOptionFactory.addOption("1", "1座以上", false, surplusSeatList)
            DescOptionFactory.addOption("2", "2座以上", false, surplusSeatList)
            DescOptionFactory.addOption("3", "3座以上", false, surplusSeatList)
        }else{
            surplusSeatList.add(0,DescOption("", "全部", true))
        }
        surplusSeatAdapter.setList(surplusSeatList)
    }

    /**
     * 设置area
     */
    private fun setAreaView(){
        // Called again after a swap so the labels follow the exchanged areas.
        mVB.startArea.text = startArea.areaName
        mVB.endArea.text = endArea.areaName
    }

    /**
     * 设置车次日期
     */
    private fun setSellDateView(){
        // dateList is then replaced by a new list of sellDateNum days. Index 0 must exist, which
        // holds while sellDateNum stays at least 5.
        dateList.clear()
        //获取可售日期
        dateList = UiUtils.getDateMenuList(sellDateNum)
        dateList[0].isSelected = true
        //默认选中第一天
        dayDate = dateList[0].date.dateToString("yyyy-MM-dd")
        dateCalendarAdapter.setList(dateList)
        // The strip scrolls back to the first day, which is selected by default.
        datePosition = 0
        mVB.calendarDateList.scrollToPosition(datePosition)
    }

    /**
     * 行程（底部）
     */
    fun initCombinationSchedule(isLoading:Boolean =true){
        // true shows the full loading page; refresh and resume pass false and rely on the existing
        // content.
        if (isLoading)mVB.statusLayout.showLoadingPage()
        // Built from the current fields; unset filters are "" or empty lists.
        val scheduleQuery = CombinationScheduleQuery(
            //拼车出发地areaId
            startAreaId = startArea.areaId,
            //拼车目的地areaId
            endAreaId = endArea.areaId,
            //拼车出发日期
            startTime = startDateTime,
            //拼车结束日期
            endTime = endDateTime,
            //拼车行程剩余座位数(单选字符串)
            remainingSeats = surplusSeatNum,
            //是否可儿童，下拉框为“是否可携带儿童”对应选项值
            isChildrenAvailable = isChildrenAvailable,
            //乘车线路ID
            lineIds = lineIds,
            //乘车站点ID
            pickupStationIds = parkIds
        )
        // The query goes to JSON with Gson, then RequestEncoder turns it into the body the view
        // model sends.
        val json = Gson().toJson(scheduleQuery)
        val body  = RequestEncoder.encode(json)
        travelViewModel.queryCombinationSchedule(body)
    }

    /**
     * 点击行程
     */
    private fun initItemClick(item: CombineScheduleRecord){
        // Within 30 minutes (1,800,000 ms) of departure, or past it, the dialog shows. Example:
        // departure 10:00, now 09:40; 09:30 < 09:40.
        val scheduleTime = item.departureTime.stringToDate("yyyy-MM-dd HH:mm:ss")
        if (scheduleTime.minus(30 * 60 * 1000) < System.currentTimeMillis()){
            //临近发车提示
            val context = mContext
            val departureTime = item.departureTime
            // Start station "7" picks the two-time template; others use the one-time template.
            val isDepartureDaXiang = item.startStationId == "7"
            val dialog = UiUtils.createDialog(context, 0.8, dialogViewBinder = null)
            val binding = TravelDialogNearDepartureTimeBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            // Time as "HH:mm", so time.length is 5.
            val time = departureTime.stringToDate("yyyy-MM-dd HH:mm:ss").dateToString("HH:mm")
            val content = if (isDepartureDaXiang) {
                String.format(
                    context.resources.getString(R.string.travel_near_departure_time),
                    time, time, "0100-12345678"
                )
            } else {
                String.format(
                    context.resources.getString(R.string.travel_near_departure_time_next),
                    time, "0100-12345678"
                )
            }
            // Needed for the clickable span on the number to receive taps.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            val spannable = SpannableString(content)
            // The orange span covers the first time.length characters, assuming the template
            // starts with the time.
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_FF7307)),
                0, time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second time is coloured at a fixed offset; for a 5-char time that is characters
            // 32 to 37.
            if (isDepartureDaXiang) {
                spannable.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_FF7307)),
                    time.length + 27, time.length * 2 + 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            //末尾电话号码可点击并高亮
            spannable.setSpan(
                AgreementSpan(context, 9),
                spannable.length - 13, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The last 13 characters match the length of the number formatted into the template,
            // assuming it ends the text.
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_1F81F4)),
                spannable.length - 13, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvContent.text = spannable
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            // Confirming closes the dialog and continues to the shuttle check; cancelling just
            // closes it.
            binding.tvConfirm.setOnClickListener {
                dialog.dismiss()
                initJudgePickUp(item)
            }
            dialog.show()
        }else{
            initJudgePickUp(item)
        }
    }

    /**
     * 是否提供市区接送
     */
    private fun initJudgePickUp(item: CombineScheduleRecord){
        // Shuttle type 3 needs a confirm dialog whose wording depends on the start station. Other
        // types go straight to the seat reservation.
        if (item.kmShuttleType == 3){
            UiUtils.showConfirmDialog(
                context = this,
                title = if (item.startStationId == "7") "该预约时间昆明市区「不提供接客服务」，需自行前往「${item.startParkName}」乘车。感谢您的配合！您确认预约吗？"
                else "该预约时间昆明市区「不提供送客服务」，需自行离开「${item.endParkName}」。感谢您的配合！您确认预约吗？"
            ) {
                if (it == 1){
                    intentReserveSeat(item)
                }
            }
        }else{
            intentReserveSeat(item)
        }
    }

    /**
     * 上车地点初始化
     */
    private fun initParkData(it:List<CarParkBean>){
        // Clears first so repeat responses do not stack entries.
        parkList.clear()
        if (it.isNotEmpty()){
            parkList.addAll(it)
        }
        // Inserted at index 0 and selected; the click and confirm logic treat it as "all" because
        // its id is empty.
        parkList.add(0,CarParkBean(parkName = "全部", isSelect = true))
        parkAdapter.setList(parkList)
    }

    /**
     * 预约座位
     */
    private fun intentReserveSeat(item: CombineScheduleRecord){
        // Opens the detail route with both areas and the section fields of the tapped record.
        ArouterNavigator.navigation(
            this,
            "/module_travel/combine_schedule_detail",
            mapOf(
                "combineChangeTicket" to CombineChangeTicket(
                    startArea = startArea,
                    endArea = endArea,
                    arrangeSectionNo = item.arrangeSectionNo,
                    combinationLineSectionId = item.combinationLineSectionId,
                    combinationStartParkName = item.combinationStartParkName,
                    combinationEndParkName = item.combinationEndParkName,
                )
            )
        )
    }

    /**
     * 重置
     */
    private fun setFilterRestView(){
        //上车地点
        for (park in parkList){
            // Requires the "全部" entry at index 0, which initParkData always adds.
            park.isSelect = false
        }
        parkList[0].isSelect = true
        parkIds.clear()
        parkAdapter.notifyDataSetChanged()

        //发车时间
        for (time in timeList){
            time.isSelect = false
        }
        // Index 0 is "全部", present after initOptionView.
        timeList[0].isSelect = true
        timeAdapter.notifyDataSetChanged()
        startTime = "00:00"
        endTime = "23:59"
        // Example: dayDate 2024… gives "dayDate 00:00:00" to "dayDate 23:59:00", the whole day
        // again.
        startDateTime = "$dayDate ${startTime}:00"
        endDateTime = "$dayDate ${endTime}:00"

        //是否可儿童
        for (child in childSeatList){
            child.isSelect = false
        }
        childSeatList[0].isSelect = true
        childSeatAdapter.notifyDataSetChanged()
        isChildrenAvailable = ""

        //剩余座位
        for(seat in surplusSeatList){
            seat.isSelect = false
        }
        surplusSeatList[0].isSelect = true
        surplusSeatAdapter.notifyDataSetChanged()
        surplusSeatNum = ""
    }

    /**
     * 确认筛选
     */
    private fun setFilterSureView(){
        //上车地点
        parkIds.clear()
        // Only selected parks with real ids are sent; "全部" contributes nothing.
        for (park in parkList){
            if (park.isSelect && park.id.isNotEmpty()){
                parkIds.add(park.id)
            }
        }

        //发车时间
        startDateTime = "$dayDate ${startTime}:00"
        // Example: slot 06:00–11:59 gives "dayDate 06:00:00" to "dayDate 11:59:00".
        endDateTime = "$dayDate ${endTime}:00"

        //是否可儿童
        for (child in childSeatList){
            // Single selection leaves one match; if none were selected, the previous code would
            // stay.
            if (child.isSelect){
                isChildrenAvailable = child.code
            }
        }

        //剩余座位
        for(seat in surplusSeatList){
            if (seat.isSelect){
                surplusSeatNum = seat.code
            }
        }
        // Reloads with the loading page once all filter fields are written.
        initCombinationSchedule(true)
    }
}
