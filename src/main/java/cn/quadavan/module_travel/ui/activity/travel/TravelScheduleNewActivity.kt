/*
 * Shows the bookable schedules between startArea and endArea for one sale day, with tab 0 for
 * travel schedules and tabs 1 and 2 for express schedules, and lets the user filter, switch
 * between a list and a compact park-by-park view, and open booking or detail pages. initView
 * builds adapters and initial state, initData starts the view-model queries, and initObserve
 * routes each LiveData result into an on…Loaded or on…Error handler. Those handlers store raw
 * records in travelScheduleTempList or expressScheduleTempList. From the raw lists the type-data
 * methods build the schedule-type chips, setScheduleTypeView picks one, and initTravelScheduleData
 * or initExpressScheduleData derive the displayed lists and apply the drawer filters kept in the
 * string fields. The loading status fields (0 not loaded, 1 loaded, 2 failed) let a tab switch
 * reuse loaded data. A date change resets both status fields to 0 and queries again.
 */
package cn.quadavan.module_travel.ui.activity.travel

import filter.ScheduleListFilter

import schedulefilter.ScheduleRecordFilter

import adapter.ClearUserLineCall

import adapter.TabMenuAdapter

import adapter.TravelScheduleAdapter

import adapter.TimeOptionAdapter

import adapter.ScheduleTypeAdapter

import adapter.ParkAdapter

import adapter.MinimalismScheduleAdapter

import adapter.MinimalismParkAdapter

import adapter.ExpressScheduleAdapter

import adapter.DescOptionAdapter

import cn.quadavan.library_res.adapter.DateCalendarAdapter

import adapter.CarTypeAdapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import animation.FlipAnimatorListener
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.navigateTo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.library_res.databinding.ResLayoutPetExpressAgentBinding
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.AreaCity
import cn.quadavan.module_travel.bean.CandidateParkInfo
import cn.quadavan.module_travel.bean.TravelSection
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogMinimalismScheduleInfoBinding
import cn.quadavan.module_travel.databinding.TravelLayoutCarpoolSuccessTipsBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import cn.quadavan.library_common.ext.showConfirmDialog as showDialog
import cn.quadavan.library_common.ext.visible as vis
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.getTabMenus
import cost.DescOptionFactory
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_res.dialog.DatePickerDialog
import common.FinishActivityRunnable
import span.SpanHelper
import util.ParkOrderComparator

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity :
    BaseVMActivity<TravelActivityScheduleNewBinding>(),
    View.OnClickListener {

    /**
     * Built in initAdapter. A tap on a date selects only that entry, resets both loading states,
     * recomputes the day's time range and queries again with the loading overlay.
     */
    private lateinit var dateCalendarAdapter: DateCalendarAdapter

    // 日历日期展示
    private var dateList: MutableList<DateMenu> = ArrayList()
    /**
     * 0 is the travel tab; any other value shows the express list. Value 2 also hides the filter
     * bar and the schedule-type chips and adds the pet agent header. initView seeds it from
     * formType.
     */
    internal var tabPosition = 0 // 当前选中的Tab菜单位置

    // 顶部菜单数据展示
    private lateinit var tabMenuAdapter: TabMenuAdapter

    //标签菜单
    private var tabMenuList: List<TabMenu> = ArrayList()
    /**
     * Kept as "yyyy-MM-dd". setDateView and the filter confirm build startDateTime and endDateTime
     * from it, and selectDateList is compared against it so the no-seat tip shows at most once per
     * day.
     */
    private var dayDate: String = "" // 日期

    //班次筛选条件
    private var startDateTime = ""
    /**
     * Together with startDateTime, this holds a "yyyy-MM-dd HH:mm:ss" window. It is sent with both
     * schedule queries and passed to the record filters. setDateView sets the whole day (00:00:00
     * to 23:59:00); confirming the drawer narrows it to the chosen time option, e.g. "2024-05-01
     * 06:00:00" to "2024-05-01 11:59:00" for the 06:00–11:59 option.
     */
    private var endDateTime: String = ""

    /**
     * Number of days the date strip and the date picker offer. It starts at 5.
     * onSellDateListLoaded only ever raises it, when the server returns more presale dates, and
     * then rebuilds the strip.
     */
    private var sellDateNum = 5
    /**
     * Index of the selected entry in dateList, used only to scroll the horizontal date strip to
     * it.
     */
    private var datePosition = 0
    /**
     * Copied from the first displayed travel schedule in setCandidateView and passed to the
     * candidate order page.
     */
    private var runTime: Int = 0

    /**
     * 优先选中的站点id
     * */
    @JvmField
    var parkIds = ArrayList<String>()

    // 选中日期集合
    private var selectDateList: MutableList<String> = mutableListOf()

    // 通勤班次类型所需字段
    private lateinit var scheduleTypeAdapter: ScheduleTypeAdapter
    /**
     * The selected chip, or null when no chip exists. Most list-building methods return early on
     * null. Its scheduleType field picks the list variant (travel: 0, 1, 2; express: 0, 1, 3), and
     * its arrangeType and arrangeName are used to match and route.
     */
    private var scheduleType: ScheduleType? = null //班次类型

    /**
     * 汽车筛选类型列表
     * */
    private var scheduleTypeList = mutableListOf<ScheduleType>()

    // 通勤筛选所需字段
    private var surplusSeatNum = ""
    /**
     * Like surplusSeatNum, isChildrenAvailable and carTypeId, this holds the code of the option
     * chosen in the drawer, with an empty string for "全部". Only setFilterSureView writes these
     * from the selections and only setFilterRestView clears them, so tapping a drawer chip has no
     * effect on the lists until the user confirms.
     */
    private var seatRow: String = ""
    private var isChildrenAvailable: String = ""
    private var carTypeId: String = ""

    // 备选方案相关字段
    private var candidateParkList: MutableList<CandidateParkInfo> = mutableListOf()

    /**
     * Created over travelScheduleList with travelEmptyView as footer. filterTravelSchedule hands
     * it filtered copies, so its contents can differ from travelScheduleList.
     */
    private lateinit var travelScheduleAdapter: TravelScheduleAdapter
    /**
     * Obtained through Koin in initView, which runs before initObserve and initData use it.
     */
    private lateinit var travelViewModel: TravelViewModel

    /**
     * Flipped by the llChangeSchedule button, and forced back to true when a scheduleType 2 chip
     * is picked on the travel tab. setTabMenuView, setScheduleAdapter, setNearbyParkView and
     * setTimeTableView all read it to choose between the list and the compact layout.
     */
    private var isConventionalView: Boolean = true // true-常规车次列表，false-极简车次列表

    /**紧凑型站点ui布局*/
    private lateinit var minimalismTravelView: TravelLayoutMinimalismTravelBinding

    /**
     * 站点适配器
     * */
    private lateinit var minimalismParkAdapter: MinimalismParkAdapter
    /**
     * Drives the three-column grid in the compact layout; a tap opens
     * showMinimalismScheduleInfoDialog for that record.
     */
    private lateinit var minimalismScheduleAdapter: MinimalismScheduleAdapter

    /**
     * 选中的站点(只有一个值)
     * */
    var minimalismPark: MinimalismPark? = null

    /**
     * 站点列表
     * */
    private var minimalismParkList = mutableListOf<MinimalismPark>()
    /**
     * Index in minimalismParkList of the park whose schedules are shown. The next-park button and
     * scrolling to the bottom step it forward, and it can reach the list size, which
     * setNextMinimalismParkData treats as "no further park".
     */
    private var minimalismParkPosition = 0//极简行程停车点锁定position

    //筛选后的微小木屋数据
    private var minimalismScheduleFilterList: MutableList<SingleScheduleRecord> = ArrayList()

    //微小木屋线上班次数据源
    private var minimalismScheduleList: MutableList<SingleScheduleRecord> = ArrayList()

    // 拼车筛选所需字段
    private var isCarpoolRoute = false
    /**
     * Set only when the one-day tour query succeeds. initTravelScheduleData copies its title,
     * images and attractions onto scheduleType 2 records, and intentReserveSeat passes it to the
     * tour page.
     */
    private var oneDayTourInfo: OneDayTourInfoBean? = null //一日游项目
    // 路程线路的说明
    private var singleLineRemark: SingleLineRemark? = null
    /**
     * Filter options from the server. When null, initOptionView falls back to built-in time, child
     * seat and remaining seat options.
     */
    private var scheduleOption: ScheduleOptionBean? = null

    /**
     * Mirrors whether setCandidateView found any start/end park pair; setCandidateMenuView shows
     * or hides the candidate entry from it.
     */
    private var isHasIntercitySchedule: Boolean = false //是否有可候选线路
    /**
     * Computed in setAreaView from fixed area id pairs. When true, initTravelScheduleTypeData puts
     * the 九座商务 chip before 城际约车, and a scheduleType 1 list with no free seats triggers
     * initSpecialNoSeatTips.
     */
    private var isSpecialRoute: Boolean = false //是否特殊路线，特殊路线时车型按优先级排序

    // 跳转路径页面所需要的参数
    @Autowired
    lateinit var startArea: AreaBean

    // 快递查询终点
    @Autowired
    lateinit var endArea: AreaBean

    /**
     * Sent as a park constraint to querySingleSchedule and the timetable page only when
     * campusExpressType is not -1. With campusExpressType 2, the drawer's park choice is written
     * here; otherwise it goes to endParkId.
     */
    @Autowired
    @JvmField
    var startParkId: String? = null

    /**
     * Counterpart of startParkId, used when campusExpressType is set but not 2.
     */
    @Autowired
    @JvmField
    var endParkId: String? = null

    /**
     * Injected by the router and only forwarded to the nearby park page.
     */
    @Autowired
    lateinit var lineIds: ArrayList<String>

    //travel
    //通过Intent传递的数据
    @Autowired
    @kotlin.jvm.JvmField
    var isPetExpress = false
    /**
     * Inflated once in initAdapter; initExpressScheduleData adds its root as the express list
     * header only on tab 2, after removing all headers.
     */
    private lateinit var petExpressAgentView: ResLayoutPetExpressAgentBinding

    /**
     * Starting tab position. A value of 2 also hides the tab menu in initView and skips the park,
     * car type and option queries in initData.
     */
    @Autowired
    @JvmField
    var formType = 0
    /**
     * -1 means no campus constraint. Any other value is forwarded to querySingleSchedule and
     * decides which of startParkId (value 2) or endParkId (any other value) follows the drawer's
     * park selection.
     */
    @JvmField
    @Autowired
    var campusExpressType = -1

    /**
     * Computed in initView from the two area names; showExpressLineDialog only shows its notice
     * when this is true on tab 1.
     */
    private var isSpecialExpress = false

    // 快递相关数据
    private lateinit var expressViewModel: ExpressViewModel

    /**
     * Cleared when the express notice dialog opens and set back to true by the dialog's callback,
     * so the notice does not stack while it is open but can appear again on a later trigger.
     */
    private var isFirstShowExpressDialog = true

    //当前选择的快递出行的状态：0未加载，1已加载，2加载数据失败
    private var loadingExpressScheduleStatus = 0
    /**
     * Added as a footer of expressScheduleAdapter, so it sits below any express rows.
     */
    private lateinit var expressEmptyView: ResLayoutEmptyViewBinding

    /**
     * Created over expressScheduleList; filterExpressSchedule gives it filtered copies without
     * changing that list.
     */
    private lateinit var expressScheduleAdapter: ExpressScheduleAdapter

    /**
     * 约车临时行程列表
     * */
    private var expressScheduleTempList = mutableListOf<ExpressScheduleBean>()
    /**
     * Rebuilt from expressScheduleTempList by initExpressScheduleData according to the tab and the
     * selected chip.
     */
    private var expressScheduleList: MutableList<ExpressScheduleBean> = mutableListOf()//快线行程列表
    //当前选择的网约出行的状态：0未加载，1已加载，2加载数据失败
    private var loadingTravelScheduleStatus = 0
    /**
     * Footer of travelScheduleAdapter, added once in initAdapter.
     */
    private lateinit var travelEmptyView: ResLayoutEmptyViewBinding

    /**
     * Raw park list from queryCarPark with nulls removed. initParkData derives parkList from it
     * whenever the tab changes.
     */
    private var carParkData: MutableList<CarParkBean> = mutableListOf()       //当前业务类型的所有车站
    /**
     * Options shown in the drawer's park grid. initParkData inserts a synthetic "全部" entry at
     * index 0, and setFilterRestView relies on that index existing.
     */
    internal var parkList: MutableList<CarParkBean> = mutableListOf()       //当前业务类型的所有车站
    /**
     * Single-select adapter over parkList. A selection only takes effect on confirm, when
     * setFilterSureView turns it into parkIds.
     */
    internal lateinit var parkAdapter: ParkAdapter

    /**
     * Single-select car type grid. On the travel tab a tap queries schedules again at once, while
     * carTypeId itself is taken from the selection only on confirm.
     */
    private lateinit var carTypeAdapter: CarTypeAdapter
    /**
     * initCarType rebuilds it with a selected "全部" entry at index 0, which setFilterRestView
     * depends on.
     */
    private var carTypeList: MutableList<CarTypeBean> = mutableListOf()//车辆型号列表

    /**
     * Departure time options. Unlike the other option adapters, a tap also stores startTime and
     * endTime directly.
     */
    private lateinit var timeAdapter: TimeOptionAdapter
    /**
     * First entry is a selected "全部" 00:00–23:59 option put in by initOptionView.
     */
    private var timeList: MutableList<TimeOption> = mutableListOf()//出发时间列表
    /**
     * HH:mm bounds of the chosen time option. They reach startDateTime and endDateTime only when
     * the drawer is confirmed or reset.
     */
    private var startTime: String = "00:00"
    /**
     * Pairs with startTime; both are reset to the full day by setFilterRestView.
     */
    private var endTime: String = "23:59"

    /**
     * Child seat options; the selection's code becomes isChildrenAvailable on confirm.
     */
    private lateinit var childSeatAdapter: DescOptionAdapter
    /**
     * Built by initOptionView; index 0 is a selected "全部" option with code "".
     */
    private var childSeatList: MutableList<DescOption> = mutableListOf()//儿童座位列表

    /**
     * Remaining seat options; the selection's code becomes surplusSeatNum on confirm.
     */
    private lateinit var surplusSeatAdapter: DescOptionAdapter
    /**
     * Built by initOptionView; the defaults carry codes "", "1", "2" and "3".
     */
    private var surplusSeatList: MutableList<DescOption> = mutableListOf()//剩余座位列表

    /**
     * Seat row options; the selection's code becomes seatRow on confirm.
     */
    private lateinit var seatRowAdapter: DescOptionAdapter
    /**
     * Rebuilt by initSeatRowList for each schedule type; it stays empty while no chip is selected.
     */
    private var seatRowList: MutableList<DescOption> = mutableListOf()//座位排数列表

    /** 更换班次类型*/
    private fun changeScheduleType() {
        // Selects every chip whose arrangeType is 1 and clears the others. initTravelScheduleData
        // runs once for each match inside the loop, so scheduleType ends as the last match. It is
        // reached from the no-seat tip's 查看 button.
        scheduleTypeList.forEach { scheduleType ->
            if (scheduleType.arrangeType == 1) {
                scheduleType.isSelected = true
                this.scheduleType = scheduleType
                initTravelScheduleData()
            } else
                scheduleType.isSelected = false
        }

        scheduleTypeAdapter.setList(scheduleTypeList)
    }

    // 快递筛选数据
    private fun filterExpressSchedule() {
        // Narrows the displayed express list to schedules matching parkIds. Only the adapter gets
        // the result and expressScheduleList stays whole, so the next rebuild starts from the
        // unfiltered set.
        val expressScheduleFilterList = ScheduleListFilter.expressScheduleFilterStopoverPark(
            expressScheduleList,
            parkIds
        )

        expressScheduleAdapter.setList(expressScheduleFilterList)

        // 滚动到列表顶部
        mVB.rvExpressSchedule.scrollToPosition(0)
    }

    /**筛选通勤班次数据*/
    private fun filterTravelSchedule() {
        // Applies every drawer criterion (time window, child seat, car type, remaining seats, seat
        // row, parks) to travelScheduleList. The adapter receives the result and
        // travelScheduleList itself is kept unfiltered for the compact view and for candidate
        // handling.
        val travelScheduleFilterList = ScheduleRecordFilter.filter(
            startDateTime,
            endDateTime,
            isChildrenAvailable,
            carTypeId,
            surplusSeatNum,
            seatRow,
            travelScheduleList,
            parkIds
        )

        travelScheduleAdapter.setList(travelScheduleFilterList)

        // 滚动到列表顶部
        mVB.rvTravelSchedule.scrollToPosition(0)
    }

    /**
     * 前往候补下单
     */
    private fun goToCandidateOrder() {
        // Requires scheduleType to be set. alternateType is the chip's scheduleType plus one, so a
        // chip with scheduleType 0 sends 1 and one with 1 sends 2.
        val params = mapOf(
            "startArea" to startArea,
            "endArea" to endArea,
            "dayDate" to dayDate,
            "runTime" to runTime,
            "alternateType" to scheduleType!!.scheduleType + 1,
            "candidateParks" to candidateParkList
        )

        ArouterNavigator.navigate(this, "/module_travel/travel_candidate", params)
    }

    /**
     * 行程列表
     * */
    private var travelScheduleList = mutableListOf<SingleScheduleRecord>()

    /**
     * Wires every list with its layout manager and click handling. It must run after
     * minimalismTravelView is inflated and after tabMenuList is filled, since it attaches to that
     * binding and loads that list.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initAdapter() {
        // Date strip tap handler: only the tapped date stays selected. Both loading states go back
        // to 0, so the next tab switch queries again, and minimalismPark is cleared, so the
        // compact view picks its park anew.
        dateCalendarAdapter = DateCalendarAdapter(1).apply {
            setOnItemClickListener { adapter, view, position ->
                dateList.forEach { it.isSelected = false }
                dateList[position].isSelected = true
                notifyDataSetChanged()
                loadingTravelScheduleStatus = 0
                loadingExpressScheduleStatus = 0
                minimalismPark = null
                dayDate = CommonUtils.formatDate(dateList[position].date, "yyyy-MM-dd")
                setDateView()
                queryScheduleInfo(true)
            }
        }
        mVB.rvCalendarDate.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = dateCalendarAdapter
        }
        /*Tab菜单*/
        tabMenuAdapter = TabMenuAdapter(R.layout.travel_adapter_tab_menu_item).apply {
            setList(tabMenuList)
            // Tab tap handler: setTabMenuView runs first so the right list is visible before data
            // arrives or is rebuilt.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TabMenu
                tabPosition = item.tabPosition
                setTabMenuView(tabPosition)
                // A status of 1 reuses the schedules already loaded for this tab
                if(tabPosition == 0) {
                    if(loadingTravelScheduleStatus == 1){
                        initTravelScheduleTypeData()
                    }else {
                        queryScheduleInfo(true)
                    }
                }else{
                    if(loadingExpressScheduleStatus == 1){
                        initExpressScheduleTypeData()
                    }else{
                        queryScheduleInfo(true)
                    }
                }
                // The line remark is fetched again on every tab tap because queryLineRemark
                // chooses its parkType from tabPosition.
                queryLineRemark()
            }
        }
        mVB.rvTabMenu.run {
            // Three columns when isPetExpress is true, otherwise two; updateTabMenuData recomputes
            // the span the same way after a route change.
            val count = if(isPetExpress) 3 else 2
            layoutManager = GridLayoutManager(mContext, count)
            adapter = tabMenuAdapter
        }
        scheduleTypeAdapter = ScheduleTypeAdapter(R.layout.travel_adapter_schedule_type).apply {
            // Schedule-type chip tap handler. A chip with arrangeType 2 opens the charter page and
            // leaves the current selection untouched.
            setOnItemClickListener { adapter, view, position ->
                // Arrange type 2 is a charter, which has its own page
                if(scheduleTypeList[position].arrangeType == 2){
                    ArouterNavigator.navigate(this@TravelScheduleNewActivity, "/module_charter/charter_home",
                        mapOf("formType" to 1))
                    return@setOnItemClickListener
                }
                // Single selection: every chip is cleared before the tapped one is marked.
                scheduleTypeList.forEach { it.isSelected=false }
                scheduleTypeList[position].isSelected = true
                this.notifyDataSetChanged()
                scheduleType = scheduleTypeList[position]
                if(tabPosition == 0) {
                    // A scheduleType 2 chip is shown only in the list layout, so picking it while
                    // the compact layout is active flips back with the same animation as the
                    // toggle button.
                    if(scheduleType!!.scheduleType == 2 && !isConventionalView){
                        isConventionalView = true
                        setChangeScheduleModel()
                    }
                }
                // Rebuilds the displayed list for the current tab from the raw data already
                // loaded; no new query is made.
                if(tabPosition == 0) {
                    initTravelScheduleData()
                }else {
                    initExpressScheduleData()
                }
            }
        }
        mVB.rvScheduleType.run {
            adapter = scheduleTypeAdapter
        }

        //网约车班次列表
        travelScheduleAdapter = TravelScheduleAdapter(travelScheduleList).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SingleScheduleRecord
                initItemClick(item)
            }
            // Registers the row views whose taps reach the child click handler below; a view not
            // listed here does not trigger it.
            addChildClickViewIds(R.id.tvStopoverOn, R.id.ivVehicleLocation, R.id.ivChildrenLabel, R.id.viewDiscountLabel, R.id.llCandidate)
            setOnItemChildClickListener { adapter, view, position ->
                val viewId = view.id
                // Expanding stopovers sets a flag on the record and redraws the whole list;
                // stopoverOffClick clears it the same way.
                if (viewId == R.id.tvStopoverOn) {
                    val item = adapter.getItem(position) as SingleScheduleRecord
                    item.isShowTripPark = true
                    travelScheduleAdapter.notifyDataSetChanged()
                }else if(viewId == R.id.ivVehicleLocation){
                    val item = adapter.getItem(position) as SingleScheduleRecord
                    intentVehicleLocation(item)
                }else if(viewId == R.id.ivChildrenLabel || viewId == R.id.viewDiscountLabel){
                    UiUtils.showDiscountTips(mContext)
                }else if(R.id.llCandidate == viewId){
                    goToCandidateOrder()
                }
            }
            // The adapter's own itemClick callback goes through the same checks as a row tap.
            itemClick = {
                initItemClick(it)
            }
            stopoverOffClick = {
                it.isShowTripPark = false
                travelScheduleAdapter.notifyDataSetChanged()
            }
        }
        travelEmptyView = ResLayoutEmptyViewBinding.inflate(layoutInflater).apply {
            travelScheduleAdapter.addFooterView(this.root)
        }
        mVB.rvTravelSchedule.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = travelScheduleAdapter
        }

        //宠物班次列表 、用品班车
        expressScheduleAdapter = ExpressScheduleAdapter(expressScheduleList).apply {
            // Express row tap handler: eligibility checks and routing live in
            // initExpressItemClick.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ExpressScheduleBean

                initExpressItemClick(item)
            }
            // Only the fee intro and stopover expander are registered as clickable children of
            // express rows.
            addChildClickViewIds(R.id.llPetFeeIntro, R.id.tvStopoverOn)
            setOnItemChildClickListener { adapter, view, position ->
                val viewId = view.id
                if (viewId == R.id.tvStopoverOn) {
                    val item = adapter.getItem(position) as ExpressScheduleBean
                    item.isShowTripPark = true
                    expressScheduleAdapter.notifyDataSetChanged()
                }else if(viewId == R.id.llPetFeeIntro){
                    UiUtils.showDiscountTips(mContext)
                }
            }
            itemClick = {
                initExpressItemClick(it)
            }
            stopoverOffClick = {
                it.isShowTripPark = false
                expressScheduleAdapter.notifyDataSetChanged()
            }
        }
        // The agent banner opens the pet express agent page; the banner is shown only as the tab 2
        // header.
        petExpressAgentView = ResLayoutPetExpressAgentBinding.inflate(layoutInflater).apply {
            viewPetExpressAgent.setOnClickListener {
                navigateTo("/module_express/pet_express_agent")
            }
        }
        expressEmptyView = ResLayoutEmptyViewBinding.inflate(layoutInflater).apply {
            expressScheduleAdapter.addFooterView(this.root)
        }
        mVB.rvExpressSchedule.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = expressScheduleAdapter
        }

        //极简管班次
        minimalismParkAdapter = MinimalismParkAdapter(R.layout.travel_adapter_minimalism_park_item).apply {
            // Compact park tap handler. A tap on the already selected park does nothing. Otherwise
            // it becomes the only selected park and its index is stored for next-park stepping.
            // The grid is rebuilt for it, and the park strip is hidden in favour of the schedule
            // grid.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MinimalismPark?
                if(item?.isSelected==true)return@setOnItemClickListener
                item?.isSelected = true
                minimalismParkAdapter.data.forEach { park ->
                    if(park != item){
                        park.isSelected = false
                    }
                }
                minimalismPark = item
                minimalismParkPosition = position
                minimalismParkAdapter.notifyDataSetChanged()
                initMinimalismScheduleData()
                minimalismTravelView.rvTravelPark.visibility = View.GONE
                minimalismTravelView.rvTravelSchedule.visibility = View.VISIBLE
            }
        }
        minimalismTravelView.rvTravelPark.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = minimalismParkAdapter
        }
        minimalismScheduleAdapter = MinimalismScheduleAdapter(R.layout.travel_adapter_minimalism_schedule_item).apply {
            // Compact grid tap handler: opens the bottom dialog with the record's stops and a
            // reserve button.
            setOnItemClickListener { adapter, view, position ->
                showMinimalismScheduleInfoDialog(adapter.getItem(position) as SingleScheduleRecord)
            }
        }
        minimalismTravelView.rvTravelSchedule.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = minimalismScheduleAdapter
        }

        parkAdapter = ParkAdapter().apply {
            setList(parkList)
            // Drawer park tap handler. A repeated tap on the selected park is ignored, and the new
            // choice is kept only in isSelect flags until confirm.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CarParkBean?
                if(item!!.isSelect == true)return@setOnItemClickListener
                item.isSelect = true
                parkAdapter.data.forEach { if(it != item) it.isSelect = false }
                parkAdapter.notifyDataSetChanged()
            }
        }
        mVB.rvPark.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = parkAdapter
        }
        timeAdapter = TimeOptionAdapter().apply {
            setList(timeList)
            // Time option tap handler: also copies the option's bounds into startTime and endTime,
            // which setFilterSureView later joins with dayDate.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TimeOption

                if(item.isSelect)
                    return@setOnItemClickListener
                timeList.forEach {
                    it.isSelect = false
                }
                timeList[position].isSelect = true
                this.notifyDataSetChanged()
                startTime = item.startTime
                endTime = item.endTime
            }
        }
        mVB.rvDepartureTime.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = timeAdapter
        }

        childSeatAdapter = DescOptionAdapter().apply {
            setList(childSeatList)
            // Child seat tap handler: single-select over childSeatList; nothing is applied until
            // confirm.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DescOption
                if(item.isSelect)
                    return@setOnItemClickListener
                childSeatList.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvChildSeat.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = childSeatAdapter
        }

        carTypeAdapter = CarTypeAdapter().apply {
            // Car type tap handler: single-select over the adapter's data. On the travel tab it
            // also queries schedules again immediately.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CarTypeBean

                if(item.isSelect)
                    return@setOnItemClickListener
                carTypeAdapter.data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                notifyDataSetChanged()
                if(tabPosition == 0) {
                    queryScheduleInfo(true)
                }
            }
        }
        mVB.rvCarType.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = carTypeAdapter
        }

        surplusSeatAdapter = DescOptionAdapter().apply {
            setList(surplusSeatList)
            // Remaining seat tap handler: single-select over surplusSeatList; nothing is applied
            // until confirm.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DescOption
                if(item.isSelect)
                    return@setOnItemClickListener
                surplusSeatList.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvSurplusSeat.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = surplusSeatAdapter
        }

        seatRowAdapter = DescOptionAdapter().apply {
            setList(seatRowList)
            // Seat row tap handler: single-select over seatRowList; nothing is applied until
            // confirm.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DescOption
                if(item.isSelect)
                    return@setOnItemClickListener
                seatRowList.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvSeatRow.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = seatRowAdapter
        }
    }

    /**
     * Replaces the car type list in place and always puts a selected "全部" entry first. An empty or
     * failed result leaves just that one entry, e.g. two server types give three chips.
     */
    private fun initCarType(it: MutableList<CarTypeBean>){
        carTypeList.clear()
        if(it.isNotEmpty()){
            carTypeList.addAll(it)
        }
        carTypeList.add(0,CarTypeBean(carTypeName = "全部", isSelect = true))
        carTypeAdapter.setList(carTypeList)
    }

    /**
     * desc:模拟显示成功信息
     */
    private fun initCarpoolSuccessInfo(){
        //创建随机的成功信息列表
        val list= mutableListOf<String>()
        // Builds 31 entries (0 through 30). Math.random() * 8999 + 1000 lies in [1000, 9999), so
        // toInt yields four-digit numbers from 1000 to 9998.
        for (index in 0..30){
            val num=Math.random() *8999 +1000
            list.add("尾号${num.toInt()}已拼团成功")
        }
        // Old entries are removed first, so calling this again after a route change does not pile
        // up tips in the flipper.
        mVB.vtCarpoolSuccess.removeAllViews()
        list.forEachIndexed { _, item ->
            val binding=TravelLayoutCarpoolSuccessTipsBinding.inflate(layoutInflater)
            binding.tipsText.text=item
            mVB.vtCarpoolSuccess.addView(binding.root)
        }
        // Starts cycling the inflated tip views and lets the flipper restart on its own when it is
        // reattached.
        mVB.vtCarpoolSuccess.startFlipping()
        mVB.vtCarpoolSuccess.isAutoStart=true
    }

    /**
     * desc:点击行程项目
     */
    private fun initExpressItemClick(item: ExpressScheduleBean){
        // For arrangeType 99, itemType 0 rows also need hasPetOrder. Example: canOrder true with
        // hasPetOrder false blocks the row and shows cannotReason. itemType 1 rows check only
        // canOrder, and other itemType values skip both checks.
        var isCan=item.canOrder
        if(item.arrangeType==99){
            //当前为宠物件
            isCan=item.canOrder&&item.hasPetOrder
        }
        if(item.itemType == 0){
            if(!isCan){
                UiUtils.showTip(this,item.cannotReason)
                return
            }
        }else if(item.itemType == 1){
            if(!item.canOrder){
                UiUtils.showTip(this,item.cannotReason)
                return
            }
        }
        // Tab 1 fetches the schedule detail, and onExpressDetailLoaded opens the page once it
        // arrives. Other tabs hand the route to the WeChat mini program list instead.
        if(tabPosition==1){
            showLoading()
            expressViewModel.queryExpressScheduleDetail(item.arrangeSectionNo)
        }else{
            //打开微信小程序的班次列表
            val startArea= AreaCity(startArea.areaId,startArea.areaName,startArea.cityName,startArea.cityName)
            val startAreaJson = Gson().toJson(startArea)
            val st= CommonUtils.encode(startAreaJson)

            val endArea= AreaCity(endArea.areaId,endArea.areaName,endArea.cityName,endArea.cityName)
            val endAreaJson = Gson().toJson(endArea)
            val et=CommonUtils.encode(endAreaJson)

            val id=PayConfig.WX_APP_ID
            val path = "express/pages/arrange_list/arrange_list?start=$st&end=$et&tabIndex=0"
            val req= WXAPIFactory.createWXAPI(mContext,id)
            // The launch request goes out only when the WeChat app is reported as installed;
            // otherwise the user gets a toast asking them to install it.
            if(req.isWXAppInstalled){
                val launchMiniProgramReq= WXLaunchMiniProgram.Req()
                launchMiniProgramReq.userName="YOUR_MINI_PROGRAM_ID"
                launchMiniProgramReq.path=path
                launchMiniProgramReq.miniprogramType=WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                req.sendReq(launchMiniProgramReq)
            }else{
                UiUtils.showToast(mContext,"请先安装微信")
            }
        }
    }

    /**
     * desc:筛选时刻表
     */
    internal fun initExpressScheduleData(){
        // Returns without touching the list when no chip is selected.
        val type = scheduleType?:return
        //行程类型为3且有备注时才显示滚动提示
        if(type.scheduleType == 3){
            if(singleLineRemark?.noHtmlText.isNullOrEmpty()){
                UiUtils.gone(mVB.llMarquee)
            }else{
                UiUtils.visible(mVB.llMarquee)
            }
        }else{
            UiUtils.gone(mVB.llMarquee)
        }
        expressScheduleList.clear()
        // On tab 1 each chip takes its own slice of the raw records. scheduleType 0 takes rows
        // that are neither arrangeType 7 nor 99 with under 9 seats, and 1 takes such rows with
        // exactly 9 seats. 2 takes the result of filterArrangeSchedule, and any other value takes
        // arrangeType 7 or 99. A 9-seat arrangeType 1 record appears only under scheduleType 1.
        if(tabPosition == 1){
            val list= mutableListOf<ExpressScheduleBean>()
            when(scheduleType!!.scheduleType){
                0->{
                    expressScheduleTempList.forEach { item->
                        if(item.arrangeType!=7&&item.arrangeType!=99&&item.carSeatTotalNum<9){
                            item.itemType = 0
                            list.add(item)
                        }
                    }
                }

                2->{
                    val detailList=ScheduleRecordFilter.filterArrangeSchedule(expressScheduleTempList)
                    list.addAll(detailList)
                }
                1->{
                    expressScheduleTempList.forEach { item->
                        if(item.arrangeType!=7&&item.arrangeType!=99&&item.carSeatTotalNum == 9){
                            item.itemType = 0
                            list.add(item)
                        }
                    }
                }
                else->{
                    expressScheduleTempList.forEach { item->
                        if(item.arrangeType==7||item.arrangeType==99){
                            item.itemType = 0
                            list.add(item)
                        }
                    }
                }
            }
            expressScheduleList.addAll(list)
        }else{
            // Tabs other than 1 show only arrangeType 99 records, marked itemType 1, so
            // initExpressItemClick checks only their canOrder flag.
            val list= mutableListOf<ExpressScheduleBean>()
            expressScheduleTempList.forEach { item->
                if(item.arrangeType ==99){
                    item.itemType = 1
                    list.add(item)
                }
            }
            expressScheduleList.addAll(list)
        }
        // All headers are removed before the pet agent banner is added back, which keeps tab 2
        // from collecting duplicate headers across rebuilds.
        expressScheduleAdapter.removeAllHeaderView()
        if(tabPosition ==2){
            val headerView=petExpressAgentView.root
            expressScheduleAdapter.addHeaderView(headerView)
        }
        expressScheduleAdapter.setList(expressScheduleList)
        mVB.rvExpressSchedule.scrollToPosition(0)
        // Park filtering runs only when the selected chip's arrangeType is 1 (the 城际约车 chip built
        // by initExpressScheduleTypeData). It then replaces the adapter contents set just above.
        if(scheduleType!!.arrangeType == 1){
            filterExpressSchedule()
        }
        // The empty state looks at the unfiltered expressScheduleList, so a park filter that hides
        // every row still leaves the content state shown.
        if(expressScheduleList.isNotEmpty()){
            mVB.statusLayout.showContent()
        }else{
            mVB.statusLayout.showEmpty("暂无行程")
        }
    }

    /**
     * 设置行程筛选类型
     * */
    private fun initExpressScheduleTypeData() {
        // Builds the express chips from the raw records. The map calls are used only to set
        // itemType 0 on each group. processExpressSchedules runs on the full list after the first
        // two groups are taken.
        scheduleTypeList.clear()
        val scheduleList = expressScheduleTempList
        //九座车辆类型
        val highCarTempList = scheduleList.filter {
            it.arrangeType != 7 &&
                    it.arrangeType != 99 &&
                    it.carSeatTotalNum == 9
        }
        highCarTempList.map {
            it.itemType = 0
        }
        //九座以下车辆类型
        val middleCarTempList = scheduleList.filter {
            it.arrangeType != 7 &&
                    it.arrangeType != 99 && it.carSeatTotalNum < 9
        }
        middleCarTempList.map {
            it.itemType = 0
        }
        ScheduleRecordFilter.processExpressSchedules(scheduleList)
        //货运专线类型
        val lowCarTempList = scheduleList.filter {
            it.arrangeType == 7 ||
                    it.arrangeType == 99
        }
        lowCarTempList.map {
            it.itemType = 0
        }
        // At most three chips, in a fixed order: 城际约车 (scheduleType 0), 九座商务 (1) and 货运专线 (3).
        // Each is added only when its group is non-empty and carries that group's minimum price
        // from getMinPrice.
        val list = ArrayList<ScheduleType>()
        if (middleCarTempList.isNotEmpty()) {
            list.add(
                ScheduleType(
                    arrangeType = 1,
                    arrangeIcon = R.mipmap.icon_special_intercity_car_img,
                    arrangeName = "城际约车",
                    minPrice = ScheduleRecordFilter.getMinPrice(middleCarTempList),
                    scheduleType = 0,
                    isSelected = false
                )
            )
        }
        if (highCarTempList.isNotEmpty()) {
            list.add(
                ScheduleType(
                    arrangeType = 20,
                    arrangeIcon = R.mipmap.icon_special_car_share_car_img,
                    arrangeName = "九座商务",
                    minPrice = ScheduleRecordFilter.getMinPrice(highCarTempList),
                    scheduleType = 1,
                    isSelected = false
                )
            )
        }
        if (lowCarTempList.isNotEmpty()) {
            list.add(
                ScheduleType(
                    arrangeType = 7,
                    arrangeIcon = R.mipmap.icon_special_freight_line_car_img,
                    arrangeName = "货运专线",
                    minPrice = ScheduleRecordFilter.getMinPrice(lowCarTempList),
                    scheduleType = 3,
                    isSelected = false
                )
            )
        }
        // setScheduleTypeView then restores the previous chip by name, or falls back to the first,
        // and rebuilds the list.
        scheduleTypeList = list
        setScheduleTypeView()
    }

    /**
     * 列表条目点击
     * @param item 车次
     */
    internal fun initItemClick(item: SingleScheduleRecord) {
        // arrangeType 99 records skip the booking checks and go to the express detail query; its
        // result opens the detail page in onExpressDetailLoaded.
        if (item.arrangeType == 99) {
            //临时约车行程
            showLoading()
            expressViewModel.queryExpressScheduleDetail(item.arrangeSectionNo)
        } else {
            // Checks run in order and the first failure shows its toast: departed
            // (isOutDepartureTime 2), no seats, status not 1, arrangeType 2. A passing itemType 0
            // record goes to the pickup prompts, and any other itemType opens the join carpool
            // page.
            when {
                item.isOutDepartureTime == 2 -> {
                    showToast(this, "抱歉，此行程车辆已发出")
                    return
                }
                item.seatRestNum <= 0 -> {
                    showToast(this, "抱歉，此行程座位已售罄，请选择其他时间段行程！")
                    return
                }
                item.arrangeSectionStatus != 1 -> {
                    showToast(this, "抱歉，此行程暂不可售")
                    return
                }
                item.arrangeType == 2 -> {
                    showToast(this, "抱歉，此行程暂不可售")
                    return
                }
                item.itemType == 0 -> initJudgePickUp(item)
                else -> {//拼车
                    navigateTo(
                        "/module_travel/join_carpool",
                        mapOf("arrangeSectionNo" to item.arrangeSectionNo)
                    )
                }
            }
        }
    }

    /**
     * 有接驳或不提供接送时先提示，确认后预订座位
     * */
    private fun initJudgePickUp(item: SingleScheduleRecord) {
        // Records with a transfer show the transfer dialog first. transferUseParkType 1 gives
        // dialog type 0 with the start park name; other values give type 1 with the end park name.
        // Booking continues only from the dialog's callback.
        if (item.transferType != 0) {
            UiUtils.showTransferDialog(
                context = mContext,
                type = if (item.transferUseParkType == 1) 0 else 1,
                parkName = if (item.transferUseParkType == 1) item.startParkName else item.endParkName,
                transferType = item.transferType,
                callback = {
                    intentReserveSeat(item)
                }
            )
        } else {
            // With kmShuttleType 3 a confirmation names the start park when startStationId is "7"
            // and the end park otherwise. Only an answer of 1 goes on to book.
            if (item.kmShuttleType == 3) {//3代表不提供接送服务区域出行
                showDialog(this,
                    content = if (item.startStationId == "7")
                        "该预约时间昆明市区【不提供接送服务】，需自行前往【${item.startParkName}】乘车。感谢您的配合！您确认预约吗？"
                    else
                        "该预约时间昆明市区【不提供接送服务】，需自行离开【${item.endParkName}】乘车。感谢您的配合！您确认预约吗？",
                    action = {
                        if (it == 1) {
                            intentReserveSeat(item)
                        }
                    })
            } else {
                intentReserveSeat(item)
            }
        }
    }

    /**
     * Pull-to-refresh queries again without the loading overlay; the loaded and error handlers
     * finish the refresh.
     */
    private fun initListenerRefresh(activity: TravelScheduleNewActivity, listener: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        activity.queryScheduleInfo()
    }

    private fun initListenerNextPark(activity: TravelScheduleNewActivity, view: View) {
        // Steps to the next park only while the index is below the list size. With 3 parks the
        // index can reach 3, and setNextMinimalismParkData then returns without change.
        if (activity.minimalismParkPosition < activity.minimalismParkList.size) {
            ++activity.minimalismParkPosition
            activity.setNextMinimalismParkData()
        }
    }

    private fun initListenerScroll(
        activity: TravelScheduleNewActivity,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The next park loads when the visible bottom (height plus scrollY) reaches the child's
        // height.
        if ((v.height + scrollY) >= v.getChildAt(0).height
            && activity.minimalismParkPosition < activity.minimalismParkList.size
        ) {
            // Each time the compact scroll view reaches its end, the next park's schedules replace
            // the grid, and initMinimalismScheduleData scrolls back to the top, so one scroll to
            // the end advances one park.
            ++activity.minimalismParkPosition
            activity.setNextMinimalismParkData()
        }
    }

    /**初始化站点位置
     * */
    private fun initMinimalismParkData() {
        // The park strip exists only when either area id is "7". Otherwise the list stays empty,
        // minimalismPark is cleared and the strip and its title are hidden.
        minimalismParkList.clear()
        if (!(startArea.areaId == "7" || endArea.areaId == "7")) {
            minimalismPark = null
            UiUtils.gone(minimalismTravelView.tvParkTitle)
            UiUtils.gone(minimalismTravelView.rvTravelPark)
        } else {
            // The start side is listed when the start area is "7"; otherwise the end side is
            // listed. The end flag is passed to the filter helpers to say which side the park id
            // refers to.
            val start = startArea.areaId == "7"
            val end = !start
            minimalismTravelView.tvParkTitle.text = if (start) "选择上车点" else "选择下车点"
            /**
             * 筛选出符合条件站点
             * */
            val parkList = ArrayList<MinimalismPark>()
            // Candidate parks come only from schedules with status 1, isOutDepartureTime 1 and
            // free seats. Each park id is added once, at its first such schedule, with counts and
            // lists taken from ScheduleRecordFilter over the whole travelScheduleList.
            travelScheduleList.map { schedule ->
                if (schedule.arrangeSectionStatus == 1 && schedule.isOutDepartureTime == 1 && schedule.seatRestNum > 0) {
                    if (start) {
                        if (parkList.none { it.parkId == schedule.startParkId }) {
                            val list = ScheduleRecordFilter.filterByPark(
                                end,
                                schedule.startParkId,
                                travelScheduleList
                            )
                            val count =
                                ScheduleRecordFilter.countByPark(
                                    end,
                                    schedule.startParkId,
                                    travelScheduleList
                                )
                            parkList.add(
                                MinimalismPark(
                                    parkType = 0,
                                    parkName = schedule.startParkName,
                                    parkId = schedule.startParkId,
                                    minPrice = ScheduleRecordFilter.getSeatNum(list),
                                    scheduleNum = count
                                )
                            )
                        }
                    } else {
                        if (parkList.none { it.parkId == schedule.endParkId }) {
                            val list =
                                ScheduleRecordFilter.filterByPark(
                                    end,
                                    schedule.endParkId,
                                    travelScheduleList
                                )
                            val count =
                                ScheduleRecordFilter.countByPark(
                                    end,
                                    schedule.endParkId,
                                    travelScheduleList
                                )
                            parkList.add(
                                MinimalismPark(
                                    parkType = 1,
                                    parkName = schedule.endParkName,
                                    parkId = schedule.endParkId,
                                    minPrice = ScheduleRecordFilter.getSeatNum(list),
                                    scheduleNum = count
                                )
                            )
                        }
                    }
                }
            }
            Collections.sort(
                parkList,
                ParkOrderComparator(1)
            )
            minimalismParkList.addAll(parkList)
            // The first park is marked, and it becomes minimalismPark only when the previous
            // choice is not in the new list, so a reload keeps the park the user had.
            if (minimalismParkList.isNotEmpty()) {
                minimalismParkList[0].isSelected = true
                if (!isMinimalismParkInMinimalismParkList()) {
                    minimalismPark = minimalismParkList[0]//当前选中站点
                }
                UiUtils.visible(minimalismTravelView.tvParkTitle)
                UiUtils.visible(minimalismTravelView.rvTravelPark)
                minimalismTravelView.rvTravelPark.scrollToPosition(minimalismParkPosition)
            } else {
                minimalismPark = null
                UiUtils.gone(minimalismTravelView.tvParkTitle)
                UiUtils.gone(minimalismTravelView.rvTravelPark)
            }
        }
        //优先选中parkIds中的站点，否则保持当前选中的站点
        if (minimalismParkList.isNotEmpty()) {
            if (parkIds.isNotEmpty() && isFilterParkInMinimalismParkList(parkIds[0])) {
                minimalismParkList.forEachIndexed { index, park ->
                    if (park.parkId == parkIds[0]) {
                        park.isSelected = true
                        minimalismPark = park
                        minimalismParkPosition = index
                    } else {
                        park.isSelected = false
                    }
                }
            } else {
                minimalismPark?.let {
                    if (isFilterParkInMinimalismParkList(it.parkId)) {
                        minimalismParkList.forEachIndexed { index, park ->
                            if (park.parkId == it.parkId) {
                                park.isSelected = true
                                minimalismParkPosition = index
                            } else {
                                park.isSelected = false
                            }
                        }
                    }
                }
            }
        }
        // The strip is reloaded and scrolled to the selected index computed above.
        minimalismParkAdapter.setList(minimalismParkList)
        minimalismTravelView.rvTravelPark.scrollToPosition(minimalismParkPosition)
    }

    //线上班次临时数据
    private var travelScheduleTempList: MutableList<SingleScheduleRecord> = ArrayList()

//=============================================================================================

    private fun initMinimalismScheduleData() {
        // Both lists are rebuilt from scratch on each call from travelScheduleList, which holds
        // the unfiltered records for the current chip.
        minimalismScheduleList.clear()
        minimalismScheduleFilterList.clear()
        //起点或终点区域编号为"7"且已选景点时，按景点筛选班次
        if (startArea.areaId == "7" || endArea.areaId == "7") {
            // With a park chosen, the records for that park are taken from the side given by the
            // first argument: 1 when the start area is not "7", 0 when it is. Without a park,
            // every schedule with seats above 0 is kept.
            if (minimalismPark != null) {
                val filter = startArea.areaId != "7"
                val data = ScheduleRecordFilter.filterByPark(
                    if (filter) 1 else 0,
                    minimalismPark!!.parkId,
                    travelScheduleList
                )
                minimalismScheduleFilterList.addAll(data)
            } else {
                for (singleScheduleRecord in travelScheduleList) {
                    if (singleScheduleRecord.seatRestNum > 0) {
                        minimalismScheduleFilterList.add(singleScheduleRecord)
                    }
                }
            }
        } else {
            for (singleScheduleRecord in travelScheduleList) {
                if (singleScheduleRecord.seatRestNum > 0) {
                    minimalismScheduleFilterList.add(singleScheduleRecord)
                }
            }
        }
        // The drawer criteria are applied with an empty park list, because in this view the park
        // is chosen in the strip and not through parkIds.
        val data = ScheduleRecordFilter.filterSchedules(
            startDateTime,
            endDateTime, isChildrenAvailable,
            carTypeId, surplusSeatNum, seatRow, minimalismScheduleFilterList,
            ArrayList()
        )
        minimalismScheduleList.addAll(data)
        minimalismScheduleAdapter.setList(minimalismScheduleList)
        // The "from" price label shows only when no park is selected, using the lowest price among
        // the remaining schedules followed by "起".
        if (minimalismPark == null) {
            val show = minimalismTravelView.tvMinPrice
            UiUtils.show(show)
            val minPrice = ScheduleRecordFilter.lowestPrice(minimalismScheduleList)
            val priceText = SpannableString(CommonUtils.formatNumber(minPrice)+"起")
            SpanHelper.setSpan(priceText, 1,
                ForegroundColorSpan(getColor(R.color.color_FF7307)), 1, 33)
            minimalismTravelView.tvMinPrice.text = priceText
        } else {
            val hide = minimalismTravelView.tvMinPrice
            UiUtils.hide(hide)
        }
        minimalismTravelView.scrollView.scrollTo(0, 0)
        // With a park strip the next-park button hides when nothing is left or the last park is
        // shown. Example: 4 parks at index 3 hides it. Without a strip it is always hidden.
        if (startArea.areaId == "7" || endArea.areaId == "7") {
            if (minimalismScheduleList.isEmpty()) {
                val hide = minimalismTravelView.tvNextPark
                UiUtils.hide(hide)
                minimalismTravelView.tvTravelScheduleEmpty.text = "暂无班次数据"
            } else {
                if (minimalismParkPosition == minimalismParkList.size - 1) {
                    val hide = minimalismTravelView.tvNextPark
                    UiUtils.hide(hide)
                } else {
                    val view = minimalismTravelView.tvNextPark
                    UiUtils.show(view)
                }
                minimalismTravelView.tvTravelScheduleEmpty.text = ""
            }
        } else {
            val hide = minimalismTravelView.tvNextPark
            UiUtils.hide(hide)
            if (minimalismScheduleList.isEmpty()) {
                minimalismTravelView.tvTravelScheduleEmpty.text = "暂无班次数据"
            } else {
                minimalismTravelView.tvTravelScheduleEmpty.text = ""
            }
        }
    }

    private fun initMinimalismTravelData() {
        //初始化微小木屋列表
        minimalismParkPosition = 0
        // Park data must be rebuilt before schedule data, because the schedule step reads the
        // minimalismPark chosen there; the index is reset to 0 first.
        initMinimalismParkData()
        initMinimalismScheduleData()
    }
    private fun ignoreTravelError(error:ErrorBean){}
    /**
     * 网约车--线上班次成功
     */
    private fun onTravelScheduleLoaded(context:TravelScheduleNewActivity,bean: SingleScheduleBean) {
        // Status 1 lets later tab switches reuse this data. A null record list becomes empty. The
        // tab menu is rebuilt according to whether any travel records came back.
        context.loadingTravelScheduleStatus = 1
        context.travelScheduleTempList.clear()
        context.travelScheduleTempList.addAll(bean.records ?: ArrayList())
        context.tabMenuList = getTabMenus(
            context.isPetExpress,
            context.travelScheduleTempList.isNotEmpty()
        )
        context.setTabMenuView(context.tabPosition)
        // Chips are built after the tab view is set, so the rebuild uses the current tabPosition;
        // the pull-to-refresh spinner is closed last.
        context.initTravelScheduleTypeData()
        context.mVB.refreshLayout.finishRefresh()
    }

    /**
     * 网约车--线上班次失败
     */
    private fun onTravelScheduleError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // Status 2 makes the next tap on this tab query again instead of reusing data. The status
        // layout shows the server message, and the refresh ends with its failure flag.
        context.loadingTravelScheduleStatus = 2
        context.mVB.statusLayout.showError(error.errorMsg)
        context.mVB.refreshLayout.finishRefresh(0, false, null)
    }

    /**
     * 成功--客户端筛选项
     */
    private fun onScheduleOptionLoaded(context: TravelScheduleNewActivity,table: ScheduleOptionBean) {
        // Both success and failure end in initOptionView; on failure scheduleOption keeps whatever
        // it held before.
        context.scheduleOption = table
        context.initOptionView()
    }

    /**
     * 失败--客户端筛选项
     */
    private fun onScheduleOptionError(context: TravelScheduleNewActivity,error: ErrorBean) {
        context.initOptionView()
    }

    /**
     * 成功注意事项
     */
    private fun onSingleLineRemarkLoaded(context: TravelScheduleNewActivity,table: SingleLineRemark) {
        // The remark is stored so the list builders and the copy action can read it. A non-empty
        // text turns the bar into a single-line marquee that repeats without end. Selection and
        // focus are set because a TextView marquee only runs while the view is selected or
        // focused.
        context.singleLineRemark = table
        if (table.noHtmlText.isNotEmpty()) {
            val visible = context.mVB.llMarquee
            UiUtils.show(visible)
            val marqueeView = context.mVB.tvRemarkTips
            val noHtmlText = table.noHtmlText
            marqueeView.setHorizontallyScrolling(true)
            marqueeView.isSingleLine = true
            marqueeView.text = noHtmlText
            marqueeView.ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeView.marqueeRepeatLimit = -1
            marqueeView.isFocusable = true
            marqueeView.isSelected = true
            marqueeView.isFocusableInTouchMode = true
            // After 500 ms, FinishActivityRunnable is posted on the main looper with the marquee
            // view and 1.
            Handler(Looper.getMainLooper()).postDelayed(
                FinishActivityRunnable(
                    marqueeView,
                    1
                ), 500
            )
        } else {
            val gone = context.mVB.llMarquee
            UiUtils.hide(gone)
        }
    }

    /**
     * 失败注意事项
     */
    private fun onSingleLineRemarkError(context: TravelScheduleNewActivity,error: ErrorBean) {
        // Clearing the remark makes the list builders hide the bar and makes the bar's copy action
        // return early.
        context.singleLineRemark = null
        val gone = context.mVB.llMarquee
        UiUtils.hide(gone)
    }

    //region=====================================一日游=====================================
    /**
     * 成功--获取一日游车次信息
     */
    private fun onOneDayTourInfoLoaded(context: TravelScheduleNewActivity,table: OneDayTourInfoBean) {
        // Only stored here; it is applied the next time initTravelScheduleData builds a
        // scheduleType 2 list.
        context.oneDayTourInfo = table
    }

    /**
     * 获取一日游车次信息--失败
     */
    private fun ignoreOneDayTourInfoError(error: ErrorBean) {
    }

    //endregion
    //region=====================================Park车辆停车列表=====================================
    /**
     * 成功--Park车辆停车列表，放入数据集合中
     */
    private fun onCarParkListLoaded(context:TravelScheduleNewActivity,list: List<CarParkBean?>) {
        // Null entries are dropped before the tab-specific park list is built; the observer also
        // refreshes the filter bar afterwards.
        context.carParkData.clear()
        context.carParkData.addAll(list.filterNotNull())
        context.initParkData()
    }

    /**
     * 失败--Park车辆停车列表，数据集合为空
     */
    private fun onCarParkListError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // A failure leaves only the synthetic "全部" park in the drawer.
        context.carParkData.clear()
        context.initParkData()
    }

    //endregion
    //region=====================================车型列表=====================================
    /**
     * 获取车型列表
     */
    private fun onCarTypeListLoaded(context:TravelScheduleNewActivity,list: List<CarTypeBean>) {
        // A null result was already turned into an empty list by the observer, which still yields
        // the "全部" chip.
        context. initCarType(list.toMutableList())
    }

    /**
     * 获取车型列表--数据加载失败
     */
    private fun onCarTypeListError(context:TravelScheduleNewActivity,error: ErrorBean) {
        context.initCarType(ArrayList())
    }

    private fun onSellDateListLoaded(context:TravelScheduleNewActivity,list: List<Any>?) {
        // A null list counts as 0 dates. Example: 7 dates with sellDateNum 5 raises it to 7 and
        // rebuilds the strip with the first day selected. 3 dates change nothing.
        var size = list?.size?:0
        if(size>context.sellDateNum){
            context.sellDateNum = size
            context.setSellDateView()
        }
    }

    //endregion
    //region=====================================网约快递=====================================
    /**
     * 网约快递数据
     */
    private fun onExpressScheduleLoaded(context:TravelScheduleNewActivity,list: List<ExpressScheduleBean>) {
        // Status 1 lets tab switches reuse the express data, and the raw list is replaced before
        // the chips are built from it.
        context.loadingExpressScheduleStatus = 1
        context.expressScheduleTempList.clear()
        context.expressScheduleTempList.addAll(list.toMutableList())
        context.initExpressScheduleTypeData()
        context.mVB.refreshLayout.finishRefresh()
    }

    /**
     * 网约快递数据全部加载失败
     */
    private fun onExpressScheduleError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // Status 2 makes the next express tab tap query again; the refresh ends with its failure
        // flag.
        context.loadingExpressScheduleStatus = 2
        context.mVB.statusLayout.showError(error.errorMsg)
        context.mVB.refreshLayout.finishRefresh(0, false, null)
    }

    /**
     * 快递班次/宠物托运下单详情展示
     */
    private fun onExpressDetailLoaded(context:TravelScheduleNewActivity,bean: ExpressScheduleDetailBean) {
        // Closes the loading shown when the detail query started. Tab 1 opens the express detail
        // page and other tabs the pet detail page, with an empty AddressBean standing in for a
        // missing area address.
        context.hideLoading()
        if (context.tabPosition == 1) {
            ArouterNavigator.navigate(
                context, "/module_express/express_schedule_detail", mapOf(
                    "scheduleDetail" to        bean,
                    "startDefaultAddress" to   (context.startArea.address?:AddressBean()),
                    "endDefaultAddress" to     (context.endArea.address?:AddressBean()),
                )
            )
        } else {
            ArouterNavigator.navigate(
                context,
                "/module_express/pet_express_detail",
                mapOf(
                    "scheduleDetail" to        bean,
                    "startDefaultAddress" to   (context.startArea.address?:AddressBean()),
                    "endDefaultAddress" to     (context.endArea.address?:AddressBean()),
                )
            )
        }
    }

    private fun onExpressDetailError(context:TravelScheduleNewActivity,error: ErrorBean) {
        // Closes the loading and shows the server message as a toast.
        context.hideLoading()
        UiUtils.toast(context, error.errorMsg)
    }
    private var startParkCityId = ""
    private var endParkCityId = ""

    private val startPosition = -1
    private val endPosition = -1

    private fun initOptionView() {
        // With no server options, four fixed time ranges plus "全部" are used. Server options get
        // "全部" (00:00–23:59, selected) put in front. Either way index 0 is the selected all-day
        // option that setFilterRestView resets to.
        timeList = if (scheduleOption == null) mutableListOf() else scheduleOption!!.timeOptionVO.toMutableList()
        if (timeList.isEmpty()) {
            timeList.add(TimeOption("", "00:00", "23:59", "全部", true))
            timeList.add(TimeOption("", "06:00", "11:59", ""))
            timeList.add(TimeOption("", "12:00", "17:59", ""))
            timeList.add(TimeOption("", "18:00", "23:59", ""))
            timeList.add(TimeOption("", "00:00", "05:59", ""))
        } else {
            timeList.add(0, TimeOption("", "00:00", "23:59", "全部", true))
        }
        timeAdapter.setList(timeList)

        // Default child seat codes are "" for all, "-1" and "1"; server options get a selected
        // "全部" first.
        childSeatList = if (scheduleOption == null) mutableListOf() else scheduleOption!!.childrenAvailableOptionVO.toMutableList()
        if (childSeatList.isEmpty()) {
            DescOptionFactory.addOption("", "全部", true, childSeatList)
            DescOptionFactory.addOption("-1", "不可购", false, childSeatList)
            DescOptionFactory.addOption("1", "可购", false, childSeatList)
        } else {
            childSeatList.add(0, DescOption("", "全部", true))
        }
        childSeatAdapter.setList(childSeatList)

        // Default remaining seat codes are "" for all, then "1" to "3"; server options get a
        // selected "全部" first.
        surplusSeatList = if (scheduleOption == null) mutableListOf() else scheduleOption!!.remainingSeatsOptionVO.toMutableList()
        if (surplusSeatList.isEmpty()) {
            DescOptionFactory.addOption("", "全部", true, surplusSeatList)
            DescOptionFactory.addOption("1", "1座以上", false, surplusSeatList)
            DescOptionFactory.addOption("2", "2座以上", false, surplusSeatList)
            DescOptionFactory.addOption("3", "3座以上", false, surplusSeatList)
        } else {
            surplusSeatList.add(0, DescOption("", "全部", true))
        }
        surplusSeatAdapter.setList(surplusSeatList)
    }

    private fun initParkData() {
        // The travel tab drops parks with businessType 2, and express tabs drop businessType 1;
        // parks without a businessType appear on every tab. Example: a park with businessType 1
        // shows only on the travel tab.
        parkList.clear()
        for (park in carParkData) {
            if (tabPosition == 0) {
                if (park.businessType == null || park.businessType != 2) {
                    parkList.add(park)
                }
            } else {
                if (park.businessType == null || park.businessType != 1) {
                    parkList.add(park)
                }
            }
        }
        parkList.add(0, CarParkBean(isSelect = true, parkName = "全部"))
        // With a campus constraint, the selection is recomputed. Only the park whose id equals
        // startParkId (type 2) or endParkId is marked, "全部" included in the clearing. An empty id
        // leaves nothing marked.
        if (campusExpressType != -1) {
            if (campusExpressType == 2) {
                for (park in parkList) park.isSelect =
                    !startParkId.isNullOrEmpty() && park.id == startParkId
            } else {
                for (park in parkList) park.isSelect = !endParkId.isNullOrEmpty() && park.id == endParkId
            }
        }
        parkAdapter.setList(parkList)
    }

    private fun initSeatRowList() {

        // Options exist only while a chip is selected. scheduleType 0 gives 全部, 副驾, 中排, 后排 (codes
        // "", "1", "2", "3"), and 1 gives 中二排, 中三排 and 后排 with codes 2 to 4. Other types keep just
        // 全部 and 副驾.
        seatRowList.clear()
        scheduleType?.apply {
            DescOptionFactory.addOption("", "全部", true, seatRowList)
            DescOptionFactory.addOption("1", "副驾", false, seatRowList)
            when (scheduleType) {
                0 -> {
                    DescOptionFactory.addOption("2", "中排", false, seatRowList)
                    DescOptionFactory.addOption("3", "后排", false, seatRowList)
                }
                1 -> {
                    DescOptionFactory.addOption("2", "中二排", false, seatRowList)
                    DescOptionFactory.addOption("3", "中三排", false, seatRowList)
                    DescOptionFactory.addOption("4", "后排", false, seatRowList)
                }
                else -> {
                }
            }
        }
        seatRowAdapter.setList(seatRowList)
    }

    /**
     * 是否有余位
     */
    private fun isHaveRestSet(): Boolean {
        // True as soon as one displayed schedule has seatRestNum different from 0; an empty list
        // gives false.
        travelScheduleList.forEach {
            if (it.seatRestNum != 0) {
                return true
            }
        }
        return false
    }

    private fun isSelectDate(): Boolean {
        // Tells whether the no-seat tip was already shown for dayDate.
        var isSelectData = false
        for (date in selectDateList) {
            if (date == dayDate) {
                isSelectData = true
            }
        }
        return isSelectData
    }

    /**
     * 是否全售罄：单程是否都卖完
     */
    private fun isSoldOutPosition(): Int {
        // Looks only at schedules with isOutDepartureTime 1. If all of them have 0 seats, it
        // returns the index of the last one within that subset, else -1. Example: three such
        // schedules, all sold out, give 2. An empty subset also gives -1 because all() holds and
        // size - 1 is -1.
        var soldOutCount = 0
        val tempList = mutableListOf<SingleScheduleRecord>()
        travelScheduleList.forEach { schedule ->
            if (schedule.isOutDepartureTime == 1) {
                tempList.add(schedule)
            }
        }

        val isSoldOut = tempList.all { it.seatRestNum == 0 }
        if (isSoldOut) {
            soldOutCount = tempList.size - 1
        } else {
            soldOutCount = -1
        }

        return soldOutCount
    }

    /**
     * Shown at most once per day, and only when a chip is selected and no displayed schedule has
     * seats; the 查看 button (result 1) switches to the arrangeType 1 chip.
     */
    internal fun initSpecialNoSeatTips() {
        if (null == scheduleType) {
            return
        }
        if (isHaveRestSet()) {
            return
        }
        if (isSelectDate()) {
            return
        }
        // The day is recorded before the dialog opens, so later rebuilds for the same day skip the
        // tip.
        selectDateList.add(dayDate)
        UiUtils.showConfirmDialog(mContext, null, "当前预约时间九座车已经无可售座位，推荐您查看城际网约车。", null, "查看", 0) {
            if (it == 1) {
                changeScheduleType()
            }
        }
    }

    private fun initTravelScheduleCandidateStatus() {
        // Called only for scheduleType 0, after initTravelScheduleData has cleared every
        // isShowCandidate flag.
        if (travelScheduleList.isEmpty()) {
            return
        }
        if (travelScheduleList.size >= 4) {
            // every run of 4 sold-out, departed schedules marks its 4th one as candidate
            var currentNum = 0
            for (travelSchedule in travelScheduleList) {
                if (travelSchedule.seatRestNum == 0 && travelSchedule.isOutDepartureTime == 1) {
                    currentNum += 1
                } else {
                    currentNum = 0
                }
                // Example: eight sold-out, not-yet-departed schedules in a row flag the 4th and
                // 8th; any schedule with seats or another departure state restarts the count.
                if (currentNum == 4) {
                    travelSchedule.isShowCandidate = true
                    currentNum = 0
                }
            }
        } else {
            // Lists under four entries flag at most one schedule: the last not-yet-departed one,
            // and only when every such schedule is sold out.
            val soldOutPosition = isSoldOutPosition()
            if (soldOutPosition != -1) {
                travelScheduleList.filter { it.isOutDepartureTime == 1 }[soldOutPosition].isShowCandidate = true
            }
        }
    }

    internal fun initTravelScheduleData() {
        // The remark bar starts hidden and is shown only for scheduleType 0 or 1 with a non-empty
        // remark text.
        UiUtils.gone(mVB.llMarquee)
        val mType = scheduleType ?: return
        val mRemark = singleLineRemark?.noHtmlText
        when (mType.scheduleType) {
            0, 1 -> {
                if (mRemark == null || mRemark.isEmpty()) {
                    UiUtils.gone(mVB.llMarquee)
                } else {
                    UiUtils.visible(mVB.llMarquee)
                }
            }

            else -> {
                UiUtils.gone(mVB.llMarquee)
            }
        }
        // Seat row filters apply only to scheduleType 0 and 1.
        when (mType.scheduleType) {
            0,
            1 -> {
                UiUtils.visible(mVB.tvSeatRowTitle)
                UiUtils.visible(mVB.rvSeatRow)
            }

            else -> {
                UiUtils.gone(mVB.tvSeatRowTitle)
                UiUtils.gone(mVB.rvSeatRow)
            }
        }
        setTimeTableView()
        // scheduleType 2 swaps the filter bar for the carpool header; the publish view is then
        // hidden in every case.
        if (mType.scheduleType == 2) {
            UiUtils.visible(mVB.llCarpoolHead)
            UiUtils.visible(mVB.llPublishCarpoolView)
            UiUtils.gone(mVB.llFilterView)
        } else {
            UiUtils.gone(mVB.llCarpoolHead)
            UiUtils.gone(mVB.llPublishCarpoolView)
            UiUtils.visible(mVB.llFilterView)
        }
        UiUtils.gone(mVB.llPublishCarpoolView)
        travelScheduleList.clear()
        // scheduleType 1, 0 and campus chips each take a ScheduleRecordFilter subset of the raw
        // records, and the remaining types fall through to the group-buy branch.
        val tempList: MutableList<SingleScheduleRecord> = when (mType.scheduleType) {
            1 -> {
                ScheduleRecordFilter.filterNineSeatList(travelScheduleTempList)
            }
            0 -> {
                ScheduleRecordFilter.filterSevenSeatList(travelScheduleTempList)
            }
            else -> {
                if (mType.isCampus) {
                    ScheduleRecordFilter.filterCampusList(travelScheduleTempList)
                } else {
                    // Other non-campus types keep only schedules with seats left,
                    // isOutDepartureTime == 1 and a group-buy order number, and show them as
                    // itemType 1.
                    travelScheduleTempList.filter { it.seatRestNum != 0 && it.isOutDepartureTime == 1 && !it.groupBuyOrderNo.isNullOrEmpty() }
                            .onEach {
                                it.itemType = 1
                            }.toMutableList()
                }
            }
        }
        // Each displayed record gets the chip's scheduleType, which intentReserveSeat later reads.
        // Stale candidate flags from an earlier build are cleared here.
        travelScheduleList.addAll(tempList)
        for (travelSchedule in travelScheduleList) {
            travelSchedule.scheduleType = mType.scheduleType
            travelSchedule.isShowCandidate = false
        }

        when (mType.scheduleType) {
            2 -> {
                // Runs only when tour info has loaded. With an empty titleImage list the image is
                // left unset and the counter never wraps, which is harmless because it is then
                // never used as an index.
                oneDayTourInfo?.let {
                    val size: Int = it.titleImage.size
                    var position = 0
                    for (travelSchedule in travelScheduleList) {
                        travelSchedule.tourTitle = it.title
                        // titleImage is reused in a cycle. With 3 images and 5 schedules, the
                        // images used are 0, 1, 2, 0, 1.
                        if (size > 0) travelSchedule.tourTitleImage = it.titleImage[position]
                        travelSchedule.tourAttractions = it.attractions
                        position++
                        if (position == size) {
                            position = 0
                        }
                    }
                }

            }
            else -> {
            }
        }
        // Candidate parks and runTime are taken from the unfiltered list before the candidate
        // flags are worked out.
        setCandidateView()
        if (mType.scheduleType == 0) {
            initTravelScheduleCandidateStatus()
        }
        travelScheduleAdapter.setList(travelScheduleList)
        mVB.rvTravelSchedule.scrollToPosition(0)
        // A scheduleType 2 list shows content even when empty; other types show "暂无行程" when
        // nothing is left.
        when (mType.scheduleType) {
            2 -> {
                mVB.statusLayout.showContent()
            }
            else -> {
                if (travelScheduleList.isNotEmpty()) {
                    mVB.statusLayout.showContent()
                } else {
                    mVB.statusLayout.showEmpty("暂无行程")
                }
            }
        }
        // The compact view and seat row options are rebuilt on every list rebuild, before the
        // drawer filters are applied.
        initMinimalismTravelData()
        initSeatRowList()
        // Only scheduleType 0 and 1 lists pass through the drawer filters; other types are shown
        // unfiltered.
        when (mType.scheduleType) {
            0 -> {
                filterTravelSchedule()
            }
            1 -> {
                filterTravelSchedule()
            }
            else -> {
            }
        }

        if (isSpecialRoute) {
            when (mType.scheduleType) {
                1 -> {
                    // On special routes a scheduleType 1 list may prompt the no-seat tip, launched
                    // on the main dispatcher so it runs after the current rebuild.
                    CoroutineScope(Dispatchers.Main).launch {
                        initSpecialNoSeatTips()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 初始化班次类型数据：包含城际约车、九座商务、校园直通车
     */
    private fun initTravelScheduleTypeData() {
        // Builds the travel chips from the raw records and then lets setScheduleTypeView choose
        // and build the list.
        scheduleTypeList.clear()

        val isSpecialRoute = this.isSpecialRoute
        val currentEndStation = endArea.areaName
        // Inside this method, travelScheduleList refers to the raw travelScheduleTempList and not
        // to the displayed field.
        val travelScheduleList = travelScheduleTempList

        val resultList = mutableListOf<ScheduleType>()
        val busiScheduleRecordList = ScheduleRecordFilter.filterBusinessRecords(travelScheduleList)
        val intercityScheduleRecordList = ScheduleRecordFilter.filterIntercityRecords(travelScheduleList)
        ScheduleRecordFilter.sortByDeparture(travelScheduleList)

        val combinationSingleScheduleRecordList = mutableListOf<SingleScheduleRecord>() //拼车班次
        // Group-buy schedules that still have seats and have not departed are marked itemType 1;
        // initItemClick later routes such rows to the join carpool page.
        travelScheduleList.forEach { schedule ->
            if (schedule.seatRestNum != 0 && schedule.isOutDepartureTime == 1) {
                if (!schedule.groupBuyOrderNo.isNullOrEmpty()) {
                    schedule.itemType = 1
                    combinationSingleScheduleRecordList.add(schedule)
                }
            }
        }

        val campusScheduleRecordList = ScheduleRecordFilter.filterCampusRecords(travelScheduleList)
        // On special routes 九座商务 comes before 城际约车, otherwise the reverse. The first chip matters
        // because setScheduleTypeView selects index 0 when there is no earlier choice. 校园直通车 is
        // always added last.
        if (isSpecialRoute) {
            if (busiScheduleRecordList.isNotEmpty()) {
                resultList.add(
                    ScheduleType(
                        0,
                        20,
                        R.mipmap.icon_special_car_share_car_img,
                        "九座商务",
                        CommonUtils.formatNumber(ScheduleRecordFilter.getMinPrice(busiScheduleRecordList)).toDouble(),
                        1,
                        false,
                        false
                    )
                )
            }

            if (intercityScheduleRecordList.isNotEmpty()) {
                resultList.add(
                    ScheduleType(
                        0,
                        1,
                        R.mipmap.icon_special_intercity_car_img,
                        "城际约车",
                        CommonUtils.formatNumber(ScheduleRecordFilter.getMinPrice(intercityScheduleRecordList)).toDouble(),
                        0,
                        false,
                        false
                    )
                )
            }
        } else {
            if (intercityScheduleRecordList.isNotEmpty()) {
                resultList.add(
                    ScheduleType(
                        0,
                        1,
                        R.mipmap.icon_special_intercity_car_img,
                        "城际约车",
                        CommonUtils.formatNumber(ScheduleRecordFilter.getMinPrice(intercityScheduleRecordList)).toDouble(),
                        0,
                        false,
                        false
                    )
                )
            }

            if (busiScheduleRecordList.isNotEmpty()) {
                resultList.add(
                    ScheduleType(
                        0,
                        20,
                        R.mipmap.icon_special_car_share_car_img,
                        "九座商务",
                        CommonUtils.formatNumber(ScheduleRecordFilter.getMinPrice(busiScheduleRecordList)).toDouble(),
                        1,
                        false,
                        false
                    )
                )
            }
        }

        if (campusScheduleRecordList.isNotEmpty()) {
            resultList.add(
                ScheduleType(
                    0,
                    20,
                    R.mipmap.icon_special_campus_car_img,
                    "校园直通车",
                    CommonUtils.formatNumber(ScheduleRecordFilter.getMinPrice(campusScheduleRecordList)).toDouble(),
                    2,
                    true,
                    false
                )
            )
        }

        scheduleTypeList = resultList
        setScheduleTypeView()
    }

    /**
     * 预约座位
     */
    private fun intentReserveSeat(item: SingleScheduleRecord) {
            // arrangeType 1 opens the single schedule page and 4 the bus page. 20 opens the tour
            // page for a scheduleType 2 record and the car share page otherwise. Any other
            // arrangeType does nothing.
            when (item.arrangeType) {
                1 -> {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/single_schedule_detail",
                        mapOf(
                            "startArea" to startArea,
                            "endArea" to endArea,
                            "arrangeSectionNo" to item.arrangeSectionNo,
                            "transferType" to item.transferType
                        )
                    )
                }

                4 -> {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/bus_schedule_detail",
                        mapOf(
                            "busType" to 0,
                            "startArea" to startArea,
                            "endArea" to endArea,
                            "arrangeSectionNo" to item.arrangeSectionNo
                        )
                    )
                }

                20 -> {
                    if (item.scheduleType == 2) {
                        ArouterNavigator.navigate(
                            this,
                            "/travel/tour_schedule_desc",
                            mapOf(
                                "startArea" to startArea,
                                "endArea" to endArea,
                                "travelSchedule" to item,
                                "oneDayTourInfo" to oneDayTourInfo
                            )
                        )
                    } else {
                        //九座商务跨城拼车
                        ArouterNavigator.navigate(
                            this,
                            "/module_travel/car_share_schedule_detail",
                            mapOf(
                                "startArea" to startArea,
                                "endArea" to endArea,
                                "arrangeSectionNo" to item.arrangeSectionNo,
                                "transferType" to item.transferType
                            )
                        )
                    }
                }
            }
    }

    /**
     * 查看车辆位置
     */
    private fun intentVehicleLocation(item: SingleScheduleRecord) {
        // Builds an HTML route string. With two or fewer trip parks (or none), it is the
        // highlighted start park then the end park; otherwise every trip park is listed and parks
        // with startType "up" are highlighted.
        var parkName = ""
        val arrangeTripParks: List<ArrangeTripPark>? = item.arrangeTripParks
        if (arrangeTripParks == null || arrangeTripParks.size <= 2) {
            parkName =
                "<font color=\"#FF751A\">${item.startParkName}</font>集散点-${item.endParkName}集散点-"
        } else {
            arrangeTripParks.forEach {
                if (it.startType == "up") {
                    parkName += "<font color=\"#FF751A\">${it.parkName}</font>集散点-"
                } else {
                    parkName = "${parkName}${it.parkName}集散点-"
                }
            }
        }

        // Drops the trailing "-". Example: start A and end B give <font
        // color="#FF751A">A</font>集散点-B集散点.
        val tempParkName = parkName.substring(0, parkName.length - 1)
        val tempTravelSchedule = VehicleGpsInfo(
            startArea.areaId,
            startArea.areaName,
            endArea.areaId,
            endArea.areaName,
            item.arrangeType,
            item.arrangeSectionNo,
            item.departureTime,
            item.transferType,
            tempParkName, item.carLicenseNum,
            item.carSeatTotalNum,
            item.seatRestNum
        )
        ArouterNavigator.navigate(
            this,
            "/module_travel/travel_vehicle_location",
            mapOf(
                "startArea" to startArea,
                "endArea" to endArea,
                "formType" to 0,
                "vehicleGpsInfo" to tempTravelSchedule
            )
        )
    }

    /**
     * 判断过滤的车次集散点是否存在于极简版集散点列表中
     */
    private fun isFilterParkInMinimalismParkList(parkId: String): Boolean {
        // An empty id matches nothing; otherwise it is a linear search by parkId.
        if (parkId.isEmpty()) {
            return false
        }

        minimalismParkList.forEach {
            if (it.parkId == parkId) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否存在与候选列表中
     */
    private fun isHasInCandidatePark(startParkName: String, endParkName: String): Boolean {
        // Pairs are compared by park names, so two id pairs with identical names count as one
        // candidate.
        candidateParkList.forEach {
            if (it.getStartParkName() == startParkName && it.getEndParkName() == endParkName) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否存在于列表中
     */
    private fun isMinimalismParkInMinimalismParkList(): Boolean {
        // Looks for the current minimalismPark by parkId; a null park gives false.
        if (minimalismPark == null) {
            return false
        }

        minimalismParkList.forEach {
            if (it.parkId == minimalismPark!!.parkId) {
                return true
            }
        }
        return false
    }

    /**
     * 已选择班次类型
     */
    private fun isSelectScheduleTye(): Boolean {
        // Chips are recreated on every load, so the previous choice is matched by arrangeName and
        // not by object identity.
        if (scheduleType == null) {
            return false
        }

        scheduleTypeList.forEach {
            if (it.arrangeName == scheduleType!!.arrangeName) {
                return true
            }
        }
        return false
    }

    /**
     * 查询寄快递班次信息
     */
    private fun queryExpressSchedule() {
        // Both area ids and the current day window are sent; the result arrives in
        // onExpressScheduleLoaded or onExpressScheduleError.
        expressViewModel.queryExpressSchedule(startArea.areaId, endArea.areaId, startDateTime, endDateTime)
    }

    /**
     * 查询线路说明
     */
    private fun queryLineRemark() {
        val startId = startArea.areaId
        val endId = endArea.areaId
        // The bar is hidden first so a previous route's remark does not stay up while the new one
        // loads.
        UiUtils.hide(mVB.llMarquee)

        // The flag is true only for areas "7" and "8" in either order.
        val isShenZhenRoute: Boolean = ((startId == "7") && (endId == "8"))
                || ((startId == "8") && (endId == "7"))
        val startAreaId = startArea.areaId
        val endAreaId = endArea.areaId

        // Tab 0 sends "1", tab 1 "7", tab 2 "31", and any other tab "1".
        val parkType = when (tabPosition) {
            0 -> "1" // 单程
            1 -> "7"
            2 -> "31"
            else -> "1"
        }
        travelViewModel.getSingleLineRemark(startAreaId, endAreaId, isShenZhenRoute, parkType)
    }

    /**
     * 查询班次信息
     * isLoading 是否显示加载中
     */
    fun queryScheduleInfo(isLoading: Boolean = false) {
        // Tab 0 queries travel schedules and any other tab express schedules; isLoading only
        // controls the overlay.
        if (isLoading) {
            mVB.statusLayout.showLoading()
        }

        if (tabPosition == 0) {
            queryTravelSchedule()
        } else {
            queryExpressSchedule()
        }
    }

    /**
     * 查询单程班次信息
     */
    private fun queryTravelSchedule() {
        val startAreaId = startArea.areaId
        val endAreaId = endArea.areaId
        // The type list "1, 2, 20" is sent as written. Park ids and the campus type are sent only
        // when campusExpressType is set; otherwise all three are null.
        travelViewModel.querySingleSchedule(
            startAreaId,
            endAreaId,
            startDateTime,
            endDateTime,
            "1, 2, 20",
            1,
            if (campusExpressType == -1) null else startParkId,
            if (campusExpressType == -1) null else endParkId,
            if (campusExpressType != -1) campusExpressType else null
        )
    }
    /**
     * 设置出发、目的地路线
     */
    fun setAreaView() {
        mVB.tvStartArea.text = "${startArea.areaName}区域"
        mVB.tvEndArea.text = "${endArea.areaName}区域"
        // True for four fixed area id pairs, each in both directions.
        isSpecialRoute =
            (startArea.areaId == "7" && endArea.areaId == "48")
                    || (startArea.areaId == "48" && endArea.areaId == "7")

                    || (startArea.areaId == "7" && endArea.areaId == "8")
                    || (startArea.areaId == "8" && endArea.areaId == "7")

                    || (startArea.areaId == "8" && endArea.areaId == "35")
                    || (startArea.areaId == "35" && endArea.areaId == "8")

                    || (startArea.areaId == "8" && endArea.areaId == "231010004")
                    || (startArea.areaId == "231010004" && endArea.areaId == "8")

        //是否拼车路线
        isCarpoolRoute =
            (startArea.areaId == "7" && endArea.areaId == "8")
                    || (startArea.areaId == "8" && endArea.areaId == "7")
                    || (startArea.areaId == "7" && endArea.areaId == "36")
                    || (startArea.areaId == "36" && endArea.areaId == "7")

        // Only listed carpool routes refill the flipper with tips.
        if (isCarpoolRoute) {
            initCarpoolSuccessInfo()
        }
    }

    /**
     * 设置候线班次菜单
     */
    private fun setCandidateMenuView() {
        // Visibility of the candidate entry follows the flag set by setCandidateView.
        if (isHasIntercitySchedule) {
            UiUtils.show(mVB.viewCandidateLine)
            UiUtils.show(mVB.tvCandidate)
        } else {
            UiUtils.hide(mVB.viewCandidateLine)
            UiUtils.hide(mVB.tvCandidate)
        }
    }

    /**
     * 设置候选内容
     */
    private fun setCandidateView() {
        // runTime comes from the first displayed schedule. Candidate pairs are deduplicated by
        // park names, e.g. schedules A→B, A→B and A→C give two entries.
        if (travelScheduleList.isNotEmpty()) {
            val minRunTime = travelScheduleList[0].runTime
            runTime = minRunTime
        }

        candidateParkList.clear()
        travelScheduleList.forEach {
            if (isHasInCandidatePark(it.startParkName, it.endParkName).not()) {
                val candidateParkInfo = CandidateParkInfo(
                    it.startParkId,
                    it.startParkName,
                    it.endParkId,
                    it.endParkName
                )
                candidateParkList.add(candidateParkInfo)
            }
        }

        isHasIntercitySchedule = candidateParkList.isNotEmpty()
        setCandidateMenuView()
    }

    /**
     * 切换班次模式
     */
    private fun setChangeScheduleModel() {
        // The direction comes from whether rvTravelSchedule is currently visible, not from
        // isConventionalView. The visible view turns 90° over 400 ms, and FlipAnimatorListener
        // receives both views and 1 or 0. The button text then names the layout the next tap will
        // switch to.
        val scheduleRecyclerView = mVB.rvTravelSchedule
        val minimalismLayoutView = mVB.llMinimalismTravel
        val isConstantMode = scheduleRecyclerView.visibility == View.VISIBLE
        val btnTitleText = mVB.tvChangeScheduleTitle

        if (isConstantMode) {
            val flipAnimator: ObjectAnimator = ObjectAnimator.ofFloat(scheduleRecyclerView, "rotationY", 0f, -90f)
            flipAnimator.setDuration(400)
            flipAnimator.addListener(FlipAnimatorListener(scheduleRecyclerView, minimalismLayoutView, 1))
            flipAnimator.start()
            btnTitleText.text = "常规版"
        } else {
            val flipAnimator: ObjectAnimator = ObjectAnimator.ofFloat(minimalismLayoutView, "rotationY", 0f, 90f)
            flipAnimator.setDuration(400)
            flipAnimator.addListener(FlipAnimatorListener(scheduleRecyclerView, minimalismLayoutView, 0))
            flipAnimator.start()
            btnTitleText.text = "极简版"
        }
        setUIFilterView()
    }

    /**
     * 设置时间选项
     */
    private fun setDateView() {
        // The day window always ends at 23:59:00, the same bound used by the drawer's defaults.
        startDateTime = "${dayDate} 00:00:00"
        endDateTime = "${dayDate} 23:59:00"
    }

    /**
     * The park selection and parkIds are reset on every tab, and on the travel tab every other
     * option goes back to its index-0 "全部" entry. Nothing is filtered again until the user
     * confirms.
     */
    private fun setFilterRestView() {
        parkList.forEach {
            it.isSelect = false
        }
        parkList[0].isSelect = true
        parkIds.clear()
        // With a campus constraint, the matching park id becomes an empty string, and the next
        // query sends it as is.
        if (campusExpressType != -1) {
            if (campusExpressType == 2) {
                startParkId = ""
            } else {
                endParkId = ""
            }
        }
        parkAdapter.notifyDataSetChanged()
        if (tabPosition == 0) {
            timeList.forEach {
                it.isSelect = false
            }
            timeList[0].isSelect = true
            timeAdapter.notifyDataSetChanged()
            startTime = "00:00"
            endTime = "23:59"
            // The day window is rebuilt from the reset times, e.g. "2024-05-01 00:00:00" to
            // "2024-05-01 23:59:00".
            startDateTime = "$dayDate ".plus(startTime).plus(":00")
            endDateTime = "$dayDate ".plus(endTime).plus(":00")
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
            // seatRowList is empty while no chip is selected, so it is reset only when it has
            // entries.
            if (seatRowList.isNotEmpty()) {
                seatRowList.forEach {
                    it.isSelect = false
                }
                seatRowList[0].isSelect = true
                seatRowAdapter.notifyDataSetChanged()
            }
            seatRow = ""
        }
    }

    private fun setFilterSureView() {
        // Every selected park with a non-empty id goes into parkIds. With a campus constraint, the
        // last such id also replaces startParkId or endParkId.
        parkIds.clear()
        parkList.forEach { park ->
            if (park.isSelect) {
                if (park.id.isNotEmpty()) {
                    parkIds.add(park.id)
                    if (campusExpressType != -1) {
                        if (campusExpressType == 2) {
                            startParkId = park.id
                        } else {
                            endParkId = park.id
                        }
                    }
                }
            }
        }
        // The travel tab turns the chosen options into the filter fields, filters the list and
        // rebuilds the compact view; express tabs only apply the park filter.
        if (tabPosition == 0) {
            startDateTime = "$dayDate ".plus(startTime).plus(":00")
            endDateTime = "$dayDate ".plus(endTime).plus(":00")
            carTypeList.forEach { type ->
                if (type.isSelect) {
                    carTypeId = type.carTypeId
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
            filterTravelSchedule()
            initMinimalismTravelData()
        } else {
            filterExpressSchedule()
        }
    }

    private fun setFilterView() {
        // Express tabs hide every travel-only drawer section. On the travel tab the seat row
        // section is hidden only for scheduleType 2.
        mvb.apply {
            if (tabPosition == 0) {
                tvDepartureTimeTitle.vis()
                rvDepartureTime.vis()
                tvChildSeatTitle.vis()
                rvChildSeat.vis()
                tvCarTypeTitle.vis()
                rvCarType.vis()
                tvSurplusSeatTitle.vis()
                rvSurplusSeat.vis()
                val type = scheduleType
                if (type != null) {
                    if (type.scheduleType == 2) {
                        tvSeatRowTitle.gone()
                        rvSeatRow.gone()
                    } else {
                        tvSeatRowTitle.vis()
                        rvSeatRow.vis()
                    }
                }
            } else {
                tvDepartureTimeTitle.gone()
                rvDepartureTime.gone()
                tvChildSeatTitle.gone()
                rvChildSeat.gone()
                tvCarTypeTitle.gone()
                rvCarType.gone()
                tvSurplusSeatTitle.gone()
                rvSurplusSeat.gone()
                tvSeatRowTitle.gone()
                rvSeatRow.gone()
            }
        }
    }

    private fun setNearbyParkView() {
        // The nearby park entry is shown only when either area id is "7", and on the travel tab
        // only in the list layout.
        mvb.apply {
            if (startArea.areaId == "7" || endArea.areaId == "7") {
                if (tabPosition == 0) {
                    if (isConventionalView) {
                        viewNearbyParkLine.vis()
                        tvNearbyPark.vis()
                    } else {
                        viewNearbyParkLine.gone()
                        tvNearbyPark.gone()
                    }
                } else {
                    viewNearbyParkLine.vis()
                    tvNearbyPark.vis()
                }
            } else {
                viewNearbyParkLine.gone()
                tvNearbyPark.gone()
            }
        }
    }

    private fun setNextMinimalismParkData() {
        // An index equal to the list size means the last park was already reached, so nothing
        // changes.
        if (minimalismParkPosition == minimalismParkList.size) {
            return
        }
        minimalismParkList.forEach {
            it.isSelected = false
        }
        // The next park becomes the only marked one and minimalismPark, and its schedules are
        // rebuilt.
        minimalismParkList[minimalismParkPosition].isSelected = true
        minimalismParkAdapter.setList(minimalismParkList)
        minimalismTravelView.rvTravelPark.scrollToPosition(minimalismParkPosition)
        minimalismPark = minimalismParkList[minimalismParkPosition]
        initMinimalismScheduleData()
    }

    private fun setScheduleAdapter() {
        // Tab 0 shows either the list or the compact layout according to isConventionalView; other
        // tabs show only the express list.
        mvb.apply {
            if (tabPosition == 0) {
                if (isConventionalView) {
                    rvTravelSchedule.vis()
                    llMinimalismTravel.gone()
                } else {
                    rvTravelSchedule.gone()
                    llMinimalismTravel.vis()
                }
                rvExpressSchedule.gone()
            } else {
                rvTravelSchedule.gone()
                llMinimalismTravel.gone()
                rvExpressSchedule.vis()
            }
        }
    }

    private fun setScheduleTypeView() {
        // Every chip gets the current tabPosition and starts unselected.
        scheduleTypeList.forEach {
            it.tabPosition = tabPosition
            it.isSelected = false
        }
        // An earlier chip is kept by name, except that one with scheduleType 2 falls back to the
        // first chip. No match selects the first chip, and an empty list clears scheduleType.
        if (isSelectScheduleTye()) {
            if (scheduleType!!.scheduleType == 2) {
                scheduleTypeList[0].isSelected = true
                scheduleType = scheduleTypeList[0]
            } else {
                scheduleTypeList.forEach {
                    if (it.arrangeName == scheduleType!!.arrangeName) {
                        it.isSelected = true
                        scheduleType = it
                    }
                }
            }
        } else {
            if (scheduleTypeList.isNotEmpty()) {
                scheduleTypeList[0].isSelected = true
                scheduleType = scheduleTypeList[0]
            } else {
                scheduleType = null
            }
        }
        // The chip row is shown only with more than one chip and never on tab 2.
        if (scheduleTypeList.size > 1 && tabPosition != 2) {
            mvb.rvScheduleType.vis()
        } else {
            mvb.rvScheduleType.gone()
        }
        scheduleTypeAdapter.setList(scheduleTypeList)
        // The columns match the chip count up to 4. Example: 3 chips give 3 columns and 5 chips
        // give 4; an empty list also gets 4.
        val _spanCount: Int = when (scheduleTypeList.size) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            else -> {
                4
            }
        }
        mvb.rvScheduleType.layoutManager = GridLayoutManager(mContext, _spanCount)
        mvb.llCarpoolHead.gone()
        // With a chip, the selected list is rebuilt. Without one, the raw records fill the list
        // and "暂无行程" is shown.
        if (scheduleType != null) {
            if (tabPosition == 0) {
                initTravelScheduleData()
            } else {
                initExpressScheduleData()
            }
        } else {
            if (tabPosition == 0) {
                travelScheduleList.clear()
                travelScheduleList.addAll(travelScheduleTempList)
                travelScheduleAdapter.setList(travelScheduleList)
                setCandidateView()
                initMinimalismTravelData()
            } else {
                expressScheduleList.clear()
                expressScheduleList.addAll(expressScheduleTempList)
                expressScheduleAdapter.setList(expressScheduleList)
            }
            mvb.statusLayout.showEmpty("暂无行程")
        }
        setFilterView()
        setScheduleAdapter()
    }
    private fun setSellDateView() {
        // The strip is rebuilt for sellDateNum days and reset to the first day; getSellDates must
        // return at least one date for dateList[0].
        dateList.clear()
        dateList = UiUtils.getSellDates(sellDateNum)
        dateList[0].isSelected = true
        dayDate = CommonUtils.formatDate(dateList[0].date, "yyyy-MM-dd")
        dateCalendarAdapter.setList(dateList)
        datePosition = 0
        mVB.rvCalendarDate.scrollToPosition(datePosition)
    }
    internal fun updateTabMenuData() {
        // Tabs are rebuilt as if travel data exists, and the grid span follows isPetExpress again.
        tabMenuList = getTabMenus(isPetExpress, true)
        tabMenuAdapter.setList(tabMenuList)
        val spanCount = if (isPetExpress) 3 else 2
        val gridLayoutManager = GridLayoutManager(mContext, spanCount)
        mVB.rvTabMenu.layoutManager = gridLayoutManager
        // A position equal to the tab count is out of range and falls back to 1. Example: two tabs
        // with tabPosition 2 move to tab 1.
        if (tabMenuList.size == tabPosition) {
            tabPosition = 1
        }
        setTabMenuView(tabPosition)
    }

    private fun setTabMenuView(position: Int) {
        // Besides switching the visible list, this shows the express notice when due, marks the
        // matching tab, refreshes the filter bar and rebuilds the drawer parks for the tab.
        tabPosition = position
        mVB.apply {
            if (tabPosition == 0) {
                if (isConventionalView) {
                    UiUtils.show(rvTravelSchedule)
                    UiUtils.hide(llMinimalismTravel)
                } else {
                    UiUtils.hide(rvTravelSchedule)
                    UiUtils.show(llMinimalismTravel)
                }
            } else {
                showExpressLineDialog()
            }

            for (menu in tabMenuList) {
                menu.isSelected = menu.tabPosition == tabPosition
            }
            tabMenuAdapter.setList(tabMenuList)
            setUIFilterView()
        }
        initParkData()
    }

    // 填充时刻表
    private fun setTimeTableView() {
        mVB.apply {
            // The timetable entry is hidden on express tabs and, on the travel tab, in the compact
            // layout when the chip's arrangeType is 20.
            if (tabPosition == 0) {
                if (scheduleType != null &&
                    scheduleType?.arrangeType == 20 &&
                    !isConventionalView
                ) {
                    // 极简车次列表，不显示时刻表
                    UiUtils.hide(viewTimeTableLine)
                    UiUtils.hide(tvTimeTable)
                } else {
                    UiUtils.show(viewTimeTableLine)
                    UiUtils.show(tvTimeTable)
                }
            } else {
                UiUtils.hide(viewTimeTableLine)
                UiUtils.hide(tvTimeTable)
            }
        }
    }

    // 填充拼车发布UI
    private fun setUIFilterView() {
        mVB.apply {
            // Tab 2 hides the whole filter bar. Other tabs choose between the carpool header and
            // the filter bar, then set the nearby park, timetable, candidate and layout-toggle
            // entries.
            if (tabPosition == 2) {
                UiUtils.hide(llFilterView)
                UiUtils.hide(llPublishCarpoolView)
            } else {
                if (tabPosition == 0 && scheduleType != null && scheduleType?.scheduleType == 2) {
                    UiUtils.show(llCarpoolHead)
                    UiUtils.show(llPublishCarpoolView)
                    UiUtils.hide(llFilterView)
                } else {
                    UiUtils.hide(llCarpoolHead)
                    UiUtils.hide(llPublishCarpoolView)
                    UiUtils.show(llFilterView)
                }

                UiUtils.hide(mVB.llPublishCarpoolView)
                setNearbyParkView() // 填充附近站点

                setTimeTableView() // 填充时刻表

                if (tabPosition == 0) {
                    setCandidateMenuView()
                } else {
                    UiUtils.hide(viewCandidateLine)
                    UiUtils.hide(tvCandidate)
                }

                // The layout toggle exists only on the travel tab; express tabs show a blank
                // spacer in its place.
                if (tabPosition == 0) {
                    UiUtils.show(llChangeSchedule)
                    UiUtils.hide(viewFilterBlank)
                } else {
                    UiUtils.hide(llChangeSchedule)
                    UiUtils.show(viewFilterBlank)
                }
            }
        }
    }

    private fun showExpressLineDialog() {
        // The notice appears only on tab 1 for isSpecialExpress routes and while no notice is
        // already open.
        if (isSpecialExpress && tabPosition == 1 && isFirstShowExpressDialog) {
            isFirstShowExpressDialog = false
            UiUtils.showTipDialog(
                mContext,
                null,
                "接上级部门通知，前往六库方向禁止电子产品货物托运，平台郑重提醒，本平台禁止托运电子产品，如遇违规托运被相关部门查封扣押的所有损失自行承担。",
                "",
                "知道了"
            ) {
                isFirstShowExpressDialog = true
            }
        }
    }

    private fun showMinimalismScheduleInfoDialog(item: SingleScheduleRecord) {
        // arrangeType 2 records are refused here, the same as in initItemClick.
        if (item.arrangeType == 2) {
            UiUtils.showToast(this, "抱歉，此行程暂不可售")
            return
        }
        val dialogContext: Context = mContext

        val realItems = mutableListOf<ArrangeTripPark>()
        // A record with trip parks shows all of them, whether or not one is a stopover. Without
        // any, two stops are made up from the start and end parks with "up" and "down".
        if (item.arrangeTripParks?.find { station ->
                station.startType == "stopover"
            } != null) {
            realItems.addAll(item.arrangeTripParks!!)
        } else if (!item.arrangeTripParks.isNullOrEmpty()) {
            realItems.addAll(item.arrangeTripParks!!)
        } else {
            realItems.add(
                ArrangeTripPark(
                    item.startParkId,
                    item.startParkName,
                    item.departureTime,
                    "up"
                )
            )
            realItems.add(
                ArrangeTripPark(
                    item.endParkId,
                    item.endParkName,
                    item.arrivalTime,
                    "down"
                )
            )
        }
        // Full-width dialog anchored to the bottom of the screen.
        val infoDialog: Dialog = UiUtils.createDialog(
            dialogContext,
            1.0, 0.0,
            Gravity.BOTTOM, R.style.dialogInUpOutDownStyle
        )
        val infoBinding = TravelDialogMinimalismScheduleInfoBinding.inflate(infoDialog.layoutInflater)
        infoDialog.setContentView(infoBinding.root)

        var clickListener = View.OnClickListener {
            infoDialog.dismiss()
        }

        infoBinding.apply {
            closeButton.setOnClickListener(clickListener)
            departureTimeText.text = "${UiUtils.formatDepartureTime(item.departureTime)}出发"
            // 中转开关
            val transferTypeString = SpannableString(
                if (item.transferType == 1) "(兔耳关转乘)" else "(松茂转乘)"
            )
            SpanHelper.setSpan(
                transferTypeString, 1, ForegroundColorSpan(
                    Color.parseColor("#1F81F4")
                ), 1, 33
            )
            tvTransferType.text = transferTypeString
            // The transfer label shows only when transferType is not 0. The pickup time shows only
            // when it is 0, and kmShuttleType 3 replaces it with the no-shuttle text.
            if (item.transferType == 0) {
                UiUtils.hide(tvTransferType)
            } else {
                UiUtils.show(tvTransferType)
            }
            // 出发接人时间
            tvStartPickupTime.text = if (item.kmShuttleType == 3) {
                SpannableString("(昆明市区不接送)").apply {
                    SpanHelper.setSpan(
                        this, 1, ForegroundColorSpan(
                            Color.parseColor("#F12F2F")
                        ), 1, 33
                    )
                }
            } else {
                "(${CommonUtils.formatTime(item.startPickupTime, "HH:mm")}开始接)"
            }
            if (item.transferType != 0) {
                UiUtils.hide(tvStartPickupTime)
            } else {
                UiUtils.show(tvStartPickupTime)
            }
            seatPriceText.text = CommonUtils.formatPrice(item.seatPriceMin)
            // 5, 7 and 9 seats get fixed names; any other count uses carTypeName.
            carTypeText.text = when (item.carSeatTotalNum) {
                5 -> "五座轿车"
                7 -> "七座商务车"
                9 -> "九座商务车"
                else -> item.carTypeName
            }

            // The cash discount label hides unless isUseScore or isPreferential is 1. The children
            // label hides when children are not available or at most one seat remains.
            if (item.isUseScore != 1 && item.isPreferential != 1) {
                UiUtils.hide(tvCashDiscount)
            }
            if (item.isChildrenAvailable != 1 || item.seatRestNum <= 1) {
                UiUtils.hide(tvChildrenDiscount)
            }
            // For these park ids the label names the other end's park, chosen by the station ids,
            // or stays empty.
            if (item.startParkId == "218"
                || item.endParkId == "218"
                || item.startParkId == "241910003"
                || item.endParkId == "241910003") {
                UiUtils.show(tvShowEndParkName)
                tvShowEndParkName.text =
                    if (item.startStationId == "7" || item.startStationId == "54") "${item.endParkName}集散点"
                    else if (item.endStationId == "7" || item.endStationId == "54") "${item.startParkName}集散点"
                    else ""
            } else {
                UiUtils.hide(tvShowEndParkName)
            }
            // Images go by seat count: 5, 7 and 9 have their own, 10–19 and 20–40 share one each,
            // and any other count, e.g. 45, gets the last image.
            ivCarImage.loadImage(
                when (item.carSeatTotalNum) {
                    5 -> R.mipmap.icon_travel_five_seat_car_img
                    7 -> R.mipmap.icon_travel_seven_seat_car_img
                    9 -> R.mipmap.icon_travel_nine_seat_car_img
                    in 10..19 -> R.mipmap.icon_travel_nineteen_seat_car_img
                    in 20..40 -> R.mipmap.icon_travel_thirty_four_seat_car_img
                    else -> R.mipmap.icon_travel_forty_nine_seat_car_img
                }
            )
            recyclerView.apply {
                layoutManager = LinearLayoutManager(dialogContext)
                adapter = ClearUserLineCall(item.departureTime).apply {
                    setList(realItems)
                }
            }

            // Reserve goes straight to intentReserveSeat, without the seat and status checks or
            // pickup prompts of initItemClick, then closes the dialog.
            reserveButton.setOnClickListener {
                intentReserveSeat(item)
                infoDialog.dismiss()
            }
        }
        infoDialog.show()
    }

    private fun showScheduleDateDialog() {
        // The picker covers sellDateNum days from the current dayDate. A picked date outside the
        // strip leaves no strip entry selected.
        DatePickerDialog(mContext, sellDateNum).apply {
            setSelectedDate(CommonUtils.parseDate(dayDate, "yyyy-MM-dd")) { longDate ->
                dayDate = CommonUtils.formatDate(longDate, "yyyy-MM-dd")

                for (i in dateList.indices) {
                    if (CommonUtils.formatDate(dateList[i].date, "yyyy-MM-dd") == dayDate) {
                        dateList[i].isSelected = true
                        datePosition = i
                    } else {
                        dateList[i].isSelected = false
                    }
                }
                dateCalendarAdapter.notifyDataSetChanged()
                mVB.rvCalendarDate.scrollToPosition(datePosition)

                // Like a strip tap, a pick resets both loading states and the compact park, then
                // queries schedules and the line remark again.
                loadingTravelScheduleStatus = 0
                loadingExpressScheduleStatus = 0
                minimalismPark = null
                setDateView()
                queryScheduleInfo(true)
                queryLineRemark()
            }
            show()
        }
    }

    override fun initData() {
        // Form type 2 skips the park, car type and option queries, so its drawer keeps whatever
        // defaults exist.
        if(formType != 2){
            travelViewModel.queryCarPark(true,startArea.areaId,endArea.areaId)
            travelViewModel.getCarTypeList(startArea.areaId,endArea.areaId)
            travelViewModel.getScheduleOptions()
        }

        // Presale dates and the line remark are requested for every form type, then the schedules
        // with the loading overlay.
        travelViewModel.getPreSellDates(startArea.areaId,endArea.areaId)
        // 查询所选该路程的线路说明
        queryLineRemark()
        queryScheduleInfo(true)
    }

    override fun initListener() {
        // Every plain click goes through onClick; the refresh, retry and compact-view listeners
        // are set separately below.
        mVB.llChangeLine.setOnClickListener(this)
        mVB.llDateSelect.setOnClickListener(this)
        mVB.llMarquee.setOnClickListener(this)
        mVB.tvTravelFilter.setOnClickListener(this)
        mVB.tvNearbyPark.setOnClickListener(this)
        mVB.tvTimeTable.setOnClickListener(this)
        mVB.tvCandidate.setOnClickListener(this)
        mVB.ivPublishCarpool.setOnClickListener(this)
        mVB.llCarpoolNotice.setOnClickListener(this)
        mVB.tvFilterReset.setOnClickListener(this)
        mVB.tvFilterSure.setOnClickListener(this)
        mVB.llChangeSchedule.setOnClickListener(this)
        mVB.refreshLayout.setOnRefreshListener {
            initListenerRefresh(this, it)
        }
        mVB.statusLayout.setMLoadingListener {
            queryScheduleInfo(true)
        }
        minimalismTravelView.tvNextPark.setOnClickListener {
            initListenerNextPark(this, it)
        }
        // 极简视图滚动到顶部时才允许下拉刷新
        minimalismTravelView.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            mVB.refreshLayout.isEnabled = scrollY == 0
            // Also checks whether the compact view has scrolled to its end, to step to the next
            // park.
            initListenerScroll(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    override fun initObserve() {
        travelViewModel.oneDayTourInfoBean.observe(this) {
            // Null results from the view models are ignored for the tour, schedule and remark
            // streams. A null option result falls back to initOptionView.
            if (it != null) onOneDayTourInfoLoaded(this, it)
        }
        travelViewModel.oneDayTourInfoError.observe(this) { ignoreOneDayTourInfoError(it) }
        travelViewModel.carParkBean.observe(this) {
            onCarParkListLoaded(this, it.orEmpty())
            setUIFilterView()
        }
        travelViewModel.carParkError.observe(this) {
            onCarParkListError(this, it)
        }
        travelViewModel.carTypeBean.observe(this) {
            onCarTypeListLoaded(this, it.orEmpty())
        }
        travelViewModel.carTypeError.observe(this) {
            onCarTypeListError(this, it)
        }
        // 查询剩余日期
        travelViewModel.preSellDateBean.observe(this) {
            onSellDateListLoaded(this, it)
        }
        travelViewModel.preSellDateError.observe(this) { }
        travelViewModel.singleScheduleBean.observe(this) {
            if (it != null) onTravelScheduleLoaded(this, it)
        }
        travelViewModel.singleScheduleError.observe(this) {
            onTravelScheduleError(this, it)
        }
        // 班次时间选项
        travelViewModel.scheduleOptionBean.observe(this) {
            if (it != null) onScheduleOptionLoaded(this, it) else initOptionView()
        }
        travelViewModel.scheduleOptionError.observe(this) {
            onScheduleOptionError(this, it)
        }

        // 线路说明
        travelViewModel.singleLineRemarkBean.observe(this) {
            if (it != null) onSingleLineRemarkLoaded(this, it)
        }
        travelViewModel.singleLineRemarkError.observe(this) {
            onSingleLineRemarkError(this, it)
        }

        // 快递班次显示
        expressViewModel.expressScheduleBean.observe(this) {
            // After express data loads, the special route notice may show.
            onExpressScheduleLoaded(this, it)
            showExpressLineDialog()
        }
        expressViewModel.expressScheduleError.observe(this) {
            onExpressScheduleError(this, it)
        }

        // 班次详情
        expressViewModel.scheduleDetailBean.observe(this) {
            onExpressDetailLoaded(this, it)
        }
        expressViewModel.scheduleDetailError.observe(this) {
            onExpressDetailError(this, it)
        }
        // 监听公园Id
        LiveEventBus.get("travel_park_id", ArrayList::class.java).observe(this) {
            // parkIds is replaced with a copy of the event's list before the query, so the rebuild
            // applies it and the compact view prefers its first park.
            parkIds = ArrayList(it as ArrayList<String>)
            queryScheduleInfo(true)
        }

        // 班次页面结束
        LiveEventBus.get("travel_schedule_finish", Boolean::class.javaObjectType).observe(this) {
            // A true event closes this page.
            if (it) finish()
        }

        // 选择第几路线
        LiveEventBus.get("travel_change_section", TravelSection::class.java).observe(this) {
            // A route change swaps both areas and isPetExpress, rebuilds the tabs and route flags,
            // and queries again.
            startArea = it.startArea
            endArea = it.endArea
            isPetExpress = it.isPetExpress
            updateTabMenuData()
            setAreaView()
            queryScheduleInfo(true)
        }

        // 监听班次信息
        LiveEventBus.get("travel_schedule_item", SingleScheduleRecord::class.java).observe(this) {
            // Schedule items from other pages go through the same booking checks as a row tap.
            initItemClick(it)
        }

    }

    override fun initView() {
        // Order matters. The compact layout is inflated and tabMenuList filled before initAdapter
        // uses them. Adapters exist before setTabMenuView and setSellDateView load into them.
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00)
            .init()
        travelViewModel = getViewModel()
        expressViewModel = getViewModel()
        tabPosition = formType
        if(tabPosition == 2){
            UiUtils.setGone(mVB.clTabMenu)
        }
        // 根据条件添加视图
        tabMenuList = getTabMenus(isPetExpress, true)
        minimalismTravelView = TravelLayoutMinimalismTravelBinding.inflate(layoutInflater)
        mVB.llMinimalismTravel.addView(minimalismTravelView.root)

        initAdapter()
        setTabMenuView(tabPosition)
        setSellDateView()
        setAreaView()
        setDateView()
        // 初始化
        setUIFilterView()

        // 判断是否是特殊的快递
        isSpecialExpress =
            ((startArea.areaName == "昆明" || startArea.areaName == "保山" || startArea.areaName == "兰坪" || startArea.areaName == "大理")
                    && endArea.areaName == "六库")

        // 每次启动页面查看是否需要弹出记录
        showExpressLineDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llChangeLine -> {
                ArouterNavigator.navigate(this,"/module_travel/change_section",
                    mapOf<String, Any?>(
                        "formType" to formType,
                        "startArea" to startArea,
                        "endArea" to endArea)
                )
            }
            R.id.llDateSelect -> {
                showScheduleDateDialog()
            }
            R.id.llMarquee -> {
                // With no remark loaded the tap does nothing; otherwise the full remark text is
                // copied.
                val remarkText = singleLineRemark ?: return
                ArouterNavigator.copyText(mContext,remarkText.text)

            }
            R.id.tvTravelFilter -> {
                // The filter drawer slides in from the end edge.
                mVB.drawerLayout.openDrawer(GravityCompat.END)
            }
            R.id.tvNearbyPark -> {
                ArouterNavigator.navigate(this,"/module_travel/nearby_park",
                    mapOf<String, Any> (
                        "formType" to 0,
                        "areaId" to startArea.areaId,
                        "lineIds" to lineIds
                    )
                )
            }
            R.id.tvTimeTable -> {
                // The timetable gets -1 as scheduleType when no chip is selected, along with the
                // day, the sale range and the campus park settings.
                ArouterNavigator.navigate(this,"/module_travel/travel_timetable",
                    mapOf<String, Any?>(
                        "startArea" to startArea,
                        "endArea" to endArea,
                        "scheduleType" to (scheduleType?.scheduleType ?: -1),
                        "sellDateNum" to sellDateNum,
                        "dayDate" to dayDate,
                        "startParkId" to startParkId,
                        "endParkId" to endParkId,
                        "campusExpressType" to campusExpressType
                    )
                )
            }
            R.id.tvCandidate -> {
                goToCandidateOrder()
            }

            R.id.ivPublishCarpool -> {
                ArouterNavigator.navigate(this,"/module_travel/publish_carpool",
                    mapOf<String, Any>(
                        "startArea" to startArea,
                        "endArea" to endArea,
                    )
                )

            }
            R.id.llCarpoolNotice -> {
                ArouterNavigator.navigate(this,"/module_web/agreement", mapOf("formType" to 30))

            }
            R.id.tvFilterReset -> {
                setFilterRestView()
            }
            R.id.tvFilterSure -> {
                // Filters are applied before the drawer closes.
                setFilterSureView()
                mVB.drawerLayout.closeDrawer(GravityCompat.END)
            }
            R.id.llChangeSchedule -> {
                // The flag flips first, and setChangeScheduleModel then animates based on which
                // view is currently visible.
                isConventionalView = !isConventionalView
                setChangeScheduleModel()
            }
        }
    }

}
