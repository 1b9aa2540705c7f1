/*
 * Shows express schedules between two areas for one chosen day, lets the user filter them by stop,
 * and lets them open a schedule or rebook onto it. initView builds the adapters and the date
 * strip, and initData asks TravelViewModel for stops, a line remark and pre-sell dates. The
 * observers in initObserve feed those answers back into the lists and views. Picking a day,
 * swapping the line, refreshing or resuming all end in queryExpressSchedule, whose answer replaces
 * scheduleList and is then narrowed by parkIds. When changeTicket is injected the screen works in
 * rebook mode: the date strip starts on the ticket's day, and choosing a schedule asks for
 * confirmation first.
 */
package cn.quadavan.module_express.ui.activity.express

import cn.quadavan.library_res.adapter.DateCalendarAdapter
import adapter.ExpressScheduleAdapter
import adapter.ParkAdapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.DateUtils
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_express.bean.ExpressChangeTicket
import cn.quadavan.module_express.databinding.ExpressActivityScheduleBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_res.dialog.DatePickerDialog
import filter.ScheduleListFilter
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * startArea and endArea must be injected before initView reads them. changeTicket is optional, and
 * every path that depends on it is guarded by isInitialized.
 */
@Route(path = "/module_express/express_schedule")
class ExpressScheduleActivity: BaseVMActivity<ExpressActivityScheduleBinding>(), View.OnClickListener {

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    @Autowired
    lateinit var changeTicket: ExpressChangeTicket

    @Autowired
    lateinit var lineIds: ArrayList<String>

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var scheduleAdapter: ExpressScheduleAdapter
    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private lateinit var parkAdapter: ParkAdapter
    private lateinit var areaBean: AreaBean // 切换线路时暂存的始发地


    /**
     * These are the day bounds sent to the schedule query, rebuilt from dayDate by setDateView.
     */
    private var startDateTime = ""
    private var endDateTime = ""
    /**
     * Filled from the selected stops when the filter is confirmed, or replaced wholesale by the
     * travel_park_id event. It is then passed to ScheduleListFilter.
     */
    private var parkIds = arrayListOf<String>() // 站点过滤集合
    private var dateList: MutableList<DateMenu> = arrayListOf() // 出发时间日期筛选
    private var dayDate = "" // 选中的日期
    /**
     * Index used to scroll the date strip. It keeps its old value when no entry in dateList
     * matches dayDate.
     */
    private var datePosition = 0 // 选中的日期位置
    /**
     * Starts at 10 and only grows, when preSellDateBean reports more dates. It is also passed to
     * DatePickerDialog.
     */
    private var sellDateNum = 10 // 可售天数
    private var singleLineRemark: SingleLineRemark? = null // 线路备注
    private val parkList: MutableList<CarParkBean> = arrayListOf() // 站点过滤数据集合
    /**
     * Holds the unfiltered result of the last query; the adapter may be showing a filtered list
     * instead.
     */
    private val scheduleList: MutableList<ExpressScheduleBean> = arrayListOf() // 班次数据集合

    /**
     * Must run before setSellDateView, which calls setList on dateCalendarAdapter and would
     * otherwise touch an uninitialized lateinit property.
     */
    private fun initAdapter(){
        // 日期筛选
        dateCalendarAdapter = DateCalendarAdapter().apply {
            setList(dateList)
            // Single-select: clears every flag, marks the tapped date, then rebuilds the day range
            // and re-queries.
            setOnItemClickListener{ _, _, position ->
                dateList.forEach {
                    it.isSelected = false
                }
                dateList[position].isSelected = true
                notifyDataSetChanged()
                dayDate = DateUtils.getTime(dateList[position].date, "yyyy-MM-dd")
                setDateView()
                queryExpressSchedule()
            }
        }
        mVB.rvCalendarDate.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = dateCalendarAdapter
        }

        // 班次列表
        scheduleAdapter = ExpressScheduleAdapter(scheduleList).apply {
            // For itemType 0, a schedule is bookable only if canOrder is true and, when
            // arrangeType is 99, hasPetOrder is true as well. itemType 1 needs only canOrder, and
            // other types pass unchecked. For example, itemType 0 with arrangeType 99, canOrder
            // true and hasPetOrder false shows cannotReason and stops.
            setOnItemClickListener { adapter, _, position ->
                val scheduleBean = adapter.getItem(position) as ExpressScheduleBean
                val isCanBook = if (scheduleBean.arrangeType == 99){
                    scheduleBean.canOrder && scheduleBean.hasPetOrder
                }else{
                    scheduleBean.canOrder
                }
                if (scheduleBean.itemType == 0 && !isCanBook){
                    UiUtils.showToast(this@ExpressScheduleActivity, scheduleBean.cannotReason)
                    return@setOnItemClickListener
                }
                if (scheduleBean.itemType == 1 && !scheduleBean.canOrder){
                    UiUtils.showToast(this@ExpressScheduleActivity, scheduleBean.cannotReason)
                    return@setOnItemClickListener
                }
                // initExpressItemClick repeats the same checks before acting, so a row that passes
                // here reaches scheduleItemClicked.
                initExpressItemClick(scheduleBean)
            }
            // Child clicks fire only for the view ids registered here.
            addChildClickViewIds(R.id.llPetFeeIntro, R.id.tvStopoverOn)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.llPetFeeIntro ->{
                        ArouterNavigator.toPetFeeIntro(mContext)
                    }
                    R.id.tvStopoverOn ->{
                        // 展开中途停靠站
                        val scheduleBean = adapter.getItem(position) as ExpressScheduleBean
                        // Expands the stopover list of this one item only.
                        scheduleBean.isShowTripPark = true
                        notifyDataSetChanged()
                    }
                }
            }
            // This is a second entry point from the adapter's own item callback, handled the same
            // way as a row tap.
            setItemClickListener { item ->
                initExpressItemClick(item)
            }
            // Collapses every item sharing the record's arrangeSectionNo, not only the tapped row.
            setStopoverOffClickListener { record ->
                scheduleList.forEach {
                    if (it.arrangeSectionNo == record.arrangeSectionNo) {
                        it.isShowTripPark = false
                    }
                }
                notifyDataSetChanged()
            }
        }
        mVB.rvSchedule.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = scheduleAdapter
        }
        // Adds a blank 200-pixel footer below the last schedule.
        scheduleAdapter.addFooterView(View(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200)
        })

        // 站点筛选
        parkAdapter = ParkAdapter().apply {
            setList(parkList)
            // An entry with an empty id acts as the "all" choice: picking it clears every other
            // selection. Picking a real stop clears only the empty-id entries and toggles the
            // tapped one, so tapping the same stop twice can leave nothing selected. The selection
            // takes effect only when the filter is confirmed.
            setOnItemClickListener { _, _, position ->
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
                notifyDataSetChanged()
            }
        }
        mVB.rvPark.apply {
            // Wraps the stop chips onto new rows.
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = parkAdapter
        }
    }

    /**
     * Keeps stops whose businessType is null or anything other than 1, then puts the preselected
     * 全部 entry at index 0. An empty input therefore still yields that one entry.
     */
    private fun initParkData(list: List<CarParkBean>){
        parkList.clear()
        list.forEach {
            if (it.businessType == null || it.businessType != 1){
                parkList.add(it)
            }
        }
        parkList.add(0, CarParkBean(
            parkName = "全部",
            isSelect = true
        ))
        parkAdapter.setList(parkList)
    }

    /**
     * 筛选班次
     */
    private fun filterSchedule(){
        val filterList = ScheduleListFilter.expressScheduleFilterStopoverPark(scheduleList, parkIds)
        // The empty message depends on the filtered list, so it can show even when scheduleList
        // has items.
        if(filterList.isEmpty()){
            mVB.statusLayout.showEmptyMessage("暂无行程数据")
        }else{
            mVB.statusLayout.showContent()
        }
        scheduleAdapter.setList(filterList)
    }

    /**
     * 查询班次
     */
    private fun queryExpressSchedule(isLoading: Boolean = true){
        // isLoading false (used by pull-to-refresh and onResume) keeps the current content visible
        // instead of showing the loading state. The answer arrives through expressScheduleBean or
        // expressScheduleError.
        if(isLoading){ mVB.statusLayout.showLoading() }
        expressViewModel.queryExpressSchedule(startArea.areaId, endArea.areaId, startDateTime, endDateTime)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvTravelFilter ->{
                mVB.drawerLayout.openDrawer(Gravity.END)
            }
            R.id.llChangeLine ->{
                // Swaps start and end through areaBean, then redraws the area names and re-queries
                // for the same day.
                areaBean = startArea
                startArea = endArea
                endArea = areaBean
                setAreaView()
                queryExpressSchedule()
            }
            R.id.llDateSelect ->{
                showScheduleDateDialog()
            }
            R.id.llMarquee ->{
                // There is nothing to open until a remark has arrived, or after the remark request
                // has failed.
                if(singleLineRemark == null){
                    return
                }
                ArouterNavigator.showRemarkDetail(mContext, singleLineRemark!!.text)
            }
            R.id.tvNearbyPark ->{
                // Passes formType 0, the current start area id and lineIds as route arguments.
                ArouterNavigator.navigation(this, "/module_travel/nearby_park",
                    mapOf("formType" to 0, "areaId" to startArea.areaId, "lineIds" to lineIds))
            }
            R.id.tvFilterReset->{
                setFilterRestView()
            }
            R.id.tvFilterSure->{
                // Applies the selection, then closes the drawer.
                setFilterSureView()
                mVB.drawerLayout.closeDrawer(Gravity.END)
            }
        }
    }

    /**
     * 停靠站重置
     */
    private fun setFilterRestView(){
        // Assumes initParkData has run, since that is what puts the "all" entry at index 0. Only
        // the chips are refreshed; the shown schedules change on the next confirm.
        parkList.forEach {
            it.isSelect = false
        }
        parkList[0].isSelect = true
        parkIds.clear()
        parkAdapter.notifyDataSetChanged()
    }

    /**
     * 停靠站筛选
     */
    private fun setFilterSureView(){
        parkIds.clear()
        parkList.forEach {
            // Empty-id entries are skipped, so choosing only 全部 leaves parkIds empty.
            if(it.isSelect && it.id.isNotEmpty()){
                parkIds.add(it.id)
            }
        }
        filterSchedule()
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // Sends three independent requests, each answered through its observer in initObserve. The
        // schedule query itself is not started here.
        travelViewModel.queryCarPark(true, startArea.areaId, endArea.areaId)
        travelViewModel.getSingleLineRemark(startArea.areaId, endArea.areaId, businessTypeCode = "7")
        travelViewModel.getPreSellDates(startArea.areaId, endArea.areaId)
    }

    /**
     * 绑定监听器
     */
    override fun initListener() {
        mVB.apply {
            tvTravelFilter.setOnClickListener(this@ExpressScheduleActivity)
            llChangeLine.setOnClickListener(this@ExpressScheduleActivity)
            llDateSelect.setOnClickListener(this@ExpressScheduleActivity)
            llMarquee.setOnClickListener(this@ExpressScheduleActivity)
            tvNearbyPark.setOnClickListener(this@ExpressScheduleActivity)
            tvFilterReset.setOnClickListener(this@ExpressScheduleActivity)
            tvFilterSure.setOnClickListener(this@ExpressScheduleActivity)
            // The status layout's listener re-queries with the loading state, whereas
            // pull-to-refresh re-queries without it.
            statusLayout.setMLoadingListener {
                queryExpressSchedule()
            }
            refreshLayout.setOnRefreshListener {
                queryExpressSchedule(false)
            }
        }
    }


    /**
     * 初始化监听器
     */
    override fun initObserve() {
        expressViewModel.apply {
            // Every result is forced to itemType 0, which selects the stricter booking check on
            // click. The list is shown unfiltered and then at once replaced by the
            // parkIds-filtered list, which also decides whether the empty or the content state is
            // shown.
            expressScheduleBean.observe(this@ExpressScheduleActivity){
                mVB.refreshLayout.finishRefresh()
                it!!.forEach { bean ->
                    bean.itemType = 0
                }
                scheduleList.clear()
                scheduleList.addAll(it.toMutableList())
                if(scheduleList.isEmpty()){
                    mVB.statusLayout.showEmptyMessage("暂无行程数据")
                }else{
                    mVB.statusLayout.showContent()
                }
                scheduleAdapter.setList(scheduleList)
                filterSchedule()
            }
            expressScheduleError.observe(this@ExpressScheduleActivity){
                mVB.refreshLayout.finishRefresh()
                mVB.statusLayout.showError(it.errorMsg)
            }
            scheduleDetailBean.observe(this@ExpressScheduleActivity) {
                hideLoading()
                if (this@ExpressScheduleActivity::changeTicket.isInitialized){
                    // In rebook mode, changeTicket is passed on together with the detail. Both
                    // routes pass empty AddressBean defaults.
                    ArouterNavigator.navigation(this@ExpressScheduleActivity, "/module_express/express_schedule_detail",
                        mapOf("scheduleDetail" to it,"startDefaultAddress" to AddressBean(),"endDefaultAddress" to AddressBean(),"changeTicket" to changeTicket));
                }else{
                    ArouterNavigator.navigation(this@ExpressScheduleActivity, "/module_express/express_schedule_detail",
                        mapOf("scheduleDetail" to it,"startDefaultAddress" to AddressBean(),"endDefaultAddress" to AddressBean()));
                }
            }
            scheduleDetailError.observe(this@ExpressScheduleActivity) {
                hideLoading()
                UiUtils.showToast(this@ExpressScheduleActivity, it.errorMsg)
            }
        }
        travelViewModel.apply {
            carParkBean.observe(this@ExpressScheduleActivity){
                initParkData(it!!)
            }
            carParkError.observe(this@ExpressScheduleActivity){
                // A failed request still leaves the 全部 entry, which keeps index 0 valid for reset.
                initParkData(mutableListOf())
            }
            singleLineRemarkBean.observe(this@ExpressScheduleActivity){
                singleLineRemark = it!!
                // Blank text hides the banner. A TextView marquee animates only when it is single
                // line, ellipsized with MARQUEE and selected, and a repeat limit of -1 makes it
                // repeat without end. The scrollTo runs half a second later on the main thread.
                if(it.noHtmlText.isNotEmpty()){
                    UiUtils.visible(mVB.llMarquee)
                    mVB.tvRemarkTips.apply {
                        setHorizontallyScrolling(true)
                        setSingleLine(true)
                        this.text = it.noHtmlText
                        ellipsize = TextUtils.TruncateAt.MARQUEE
                        marqueeRepeatLimit = -1
                        isFocusable = true
                        isSelected = true
                        isFocusableInTouchMode = true
                        Handler(Looper.getMainLooper()).postDelayed({
                            scrollTo(1,0)
                        }, 500L)
                    }
                }else{
                    UiUtils.gone(mVB.llMarquee)
                }
            }
            singleLineRemarkError.observe(this@ExpressScheduleActivity){
                singleLineRemark = null
                UiUtils.gone(mVB.llMarquee)
            }
            preSellDateBean.observe(this@ExpressScheduleActivity){
                // Null counts as zero dates, and only a list longer than sellDateNum triggers a
                // rebuild. With 10 and 14 returned dates, sellDateNum becomes 14, the strip is
                // rebuilt with its selection reset (or set to the ticket's day), and schedules are
                // re-queried. With 7 returned dates, nothing changes.
                val realSize = (it ?: arrayListOf()).size
                if (realSize > sellDateNum){
                    sellDateNum = realSize
                    setSellDateView()
                    setDateView()
                    queryExpressSchedule()
                }
            }
            preSellDateError.observe(this@ExpressScheduleActivity){

            }
        }
        LiveEventBus.get("travel_park_id", ArrayList::class.java).observe(this) {
            // Replaces parkIds with a copy of the posted list and filters at once. The drawer
            // chips are not updated to match.
            parkIds = ArrayList(it as ArrayList<String> )
            filterSchedule()
        }
        LiveEventBus.get("travel_schedule_finish", Boolean::class.javaObjectType).observe(this) {
            // Any value posted on this key closes the screen.
            finish()
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_FF761A)
            .init()
        travelViewModel = getViewModel()
        expressViewModel = getViewModel()


        // 初始化适配器
        initAdapter()
        // setSellDateView must run after initAdapter and before setDateView, because it is what
        // sets dayDate.
        setSellDateView()

        // The nearby-stops link is made visible only when either area id is "7"; otherwise its
        // layout visibility stays as it is.
        if(startArea.areaId == "7" || endArea.areaId == "7"){
            UiUtils.visible(mVB.tvNearbyPark)
        }

        // 设置始发地终点
        setAreaView()
        // 设置当前日期
        setDateView()
        showExpressLineDialog()

    }

    private fun setAreaView(){
        mVB.tvStartArea.text = startArea.areaName
        mVB.tvEndArea.text = endArea.areaName
    }

    private fun setDateView(){
        // For a day D, the query range is D 00:00:00 to D 23:59:00.
        startDateTime = "$dayDate 00:00:00"
        endDateTime = "$dayDate 23:59:00"
    }

    private fun setSellDateView(){
        dateList.clear()
        // getSellDates replaces the list object, so the adapter is handed the new list below. In
        // rebook mode the day comes from the ticket's departure time, with yyyy-MM-dd HH:mm:ss cut
        // to yyyy-MM-dd; if that day is not among the sale dates, nothing is selected and
        // datePosition keeps its old value. Outside rebook mode, the first date is chosen.
        dateList = UiUtils.getSellDates(sellDateNum)
        if(::changeTicket.isInitialized){  //处理改签日期列表显示
            dayDate = DateUtils.getTime(DateUtils.string2Milliseconds(changeTicket.departureTime,"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd")
            for((i,dateBean) in dateList.withIndex()){
                if (DateUtils.getTime(dateBean.date,"yyyy-MM-dd") == dayDate){
                    dateBean.isSelected = true
                    datePosition = i
                }else{
                    dateBean.isSelected = false
                }
            }
        }else{
            datePosition = 0
            dateList[0].isSelected = true
            dayDate = DateUtils.getTime(dateList[0].date, "yyyy-MM-dd")
        }
        dateCalendarAdapter.setList(dateList)
        mVB.rvCalendarDate.scrollToPosition(datePosition)
    }


    private fun showExpressLineDialog(){
        // The tip dialog appears only for these four start names combined with this end name, and
        // it has no cancel button.
        if((startArea.areaName == "昆明" || startArea.areaName == "保山"  || startArea.areaName == "兰坪" || startArea.areaName == "大理") && endArea.areaName == "六库"){
            UiUtils.showTipsDialog(
                context = mContext,
                tips = "接上级部门通知，前往六库方向禁止电子产品货物托运，平台郑重提醒，本平台禁止托运电子产品，如遇违规托运被相关部门查封扣押的所有损失自行承担。",
                cancelBtn = "",
                enSureBtn = "知道了"
            )
        }
    }

    private fun showScheduleDateDialog(){
        // The picker opens on dayDate, and its callback mirrors a strip tap: it marks the matching
        // date, scrolls to it and re-queries. If the picked day is not in dateList, no chip is
        // selected, but the query still uses that day.
        val picker = DatePickerDialog(mContext, sellDateNum)
        picker.setSelectedDate(
            DateUtils.string2Milliseconds(dayDate, "yyyy-MM-dd")
        ) { time ->
            dayDate = DateUtils.getTime(time, "yyyy-MM-dd")
            dateList.forEachIndexed { i, dateBean ->
                if (DateUtils.getTime(dateBean.date,"yyyy-MM-dd") == dayDate){
                    dateBean.isSelected = true
                    datePosition = i
                }else{
                    dateBean.isSelected = false
                }
            }
            dateCalendarAdapter.notifyDataSetChanged()
            mVB.rvCalendarDate.scrollToPosition(datePosition)
            setDateView()
            queryExpressSchedule()
        }
        picker.show()
    }

    /**
     * 班次列表点击事件
     */
    private fun initExpressItemClick(item: ExpressScheduleBean){
        // Applies the same booking rule as the row listener: itemType 0 needs canOrder, plus
        // hasPetOrder when arrangeType is 99, while itemType 1 needs only canOrder.
        val isCanBook = if (item.arrangeType == 99){
            item.canOrder && item.hasPetOrder
        }else{
            item.canOrder
        }
        if (item.itemType == 0 && !isCanBook){
            UiUtils.showToast(this,item.cannotReason)
            return
        }else if (item.itemType == 1 && !item.canOrder){
            UiUtils.showToast(this,item.cannotReason)
            return
        }
        scheduleItemClicked(item)
    }
    private fun scheduleItemClicked(item: ExpressScheduleBean){
        // Rebook mode asks for confirmation first. Otherwise the detail is fetched at once, and
        // the scheduleDetailBean observer navigates.
        if (::changeTicket.isInitialized){
            initOrderChangeTipsDialog(item)
        }else{
            showLoading()
            expressViewModel.queryExpressScheduleDetail(item.arrangeSectionNo)
        }
    }



    override fun onResume() {
        super.onResume()
        // Reloads schedules quietly on every return to the screen, including the first start.
        queryExpressSchedule(false)
    }

    /**
     * 修改班次弹窗
     */
    private fun initOrderChangeTipsDialog(item: ExpressScheduleBean){
        // This is written before the dialog shows, so the ticket keeps this schedule number even
        // if the user backs out.
        changeTicket.changeArrangeSectionNo = item.arrangeSectionNo
        val tips = "您要改签的预约时间为<font color = '#FF7307'>${item.departureTime}</font>，请注意接听取货员电话或准时将货物送至发货车场，以免影响发货！"
        UiUtils.showTipsDialog(
            context = mContext,
            tips = tips,
            enSureBtn = "确定改签",
            type = 1,
            clickCallback = { buttonId ->
                when(buttonId){
                    // Only button id 1 confirms; the detail answer then opens the detail screen
                    // with changeTicket.
                    1 -> {
                        showLoading()
                        expressViewModel.queryExpressScheduleDetail(item.arrangeSectionNo)
                    }
                }
            }
        )

    }
}
