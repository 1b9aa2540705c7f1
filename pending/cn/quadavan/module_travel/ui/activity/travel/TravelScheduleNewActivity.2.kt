package cn.quadavan.module_travel.ui.activity.travel

import adapter.DateCalendarAdapter
import adapter.ExpressScheduleAdapter
import adapter.ParkAdapter
import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.library_res.databinding.ResLayoutPetExpressAgentBinding
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.jvm.JvmField
import router.ARouterUtils
import traveladapter.CarTypeAdapter
import traveladapter.DescOptionAdapter
import traveladapter.MinimalismParkAdapter
import traveladapter.MinimalismScheduleAdapter
import traveladapter.ScheduleTypeAdapter
import traveladapter.TabMenuAdapter
import traveladapter.TimeOptionAdapter
import traveladapter.TravelScheduleAdapter
import utils.ContentUtils

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(),View.OnClickListener{

    @Autowired
    @JvmField
    var isPetExpress = false

    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private var dateList: MutableList<DateMenu> = arrayListOf()
    private var dayDate = ""

    private lateinit var tabMenuAdapter: TabMenuAdapter
    private var tabMenuList: MutableList<TabMenu> = arrayListOf()
    var tabPosition = 0

    /**班次类型*/
    private lateinit var scheduleTypeAdapter: ScheduleTypeAdapter
    private var scheduleTypeList: MutableList<ScheduleType> = arrayListOf()
    private var scheduleType: ScheduleType? = null

    private lateinit var minimalismTravelView: TravelLayoutMinimalismTravelBinding
    private lateinit var travelScheduleAdapter: TravelScheduleAdapter
    private var travelScheduleList: MutableList<SingleScheduleRecord> = arrayListOf()
    private lateinit var travelEmptyView: ResLayoutEmptyViewBinding
    private var isConventionalView = true
    private var loadingTravelScheduleStatus = 0

    private lateinit var expressScheduleAdapter: ExpressScheduleAdapter
    private lateinit var petExpressAgentView: ResLayoutPetExpressAgentBinding
    private lateinit var expressEmptyView: ResLayoutEmptyViewBinding
    private var loadingExpressScheduleStatus  = 0

    private var expressScheduleList: MutableList<ExpressScheduleBean> = arrayListOf()

    lateinit var parkAdapter: ParkAdapter
    var parkList: MutableList<CarParkBean> = arrayListOf()

    private var minimalismPark: MinimalismPark? = null
    private lateinit var minimalismParkAdapter: MinimalismParkAdapter
    private lateinit var minimalismScheduleAdapter: MinimalismScheduleAdapter

    private lateinit var timeAdapter: TimeOptionAdapter
    private var timeList: MutableList<TimeOption> = arrayListOf()

    private lateinit var childSeatAdapter: DescOptionAdapter
    private var childSeatList: MutableList<DescOption> = arrayListOf()

    private lateinit var carTypeAdapter: CarTypeAdapter

    private lateinit var surplusSeatAdapter: DescOptionAdapter
    private var surplusSeatList: MutableList<DescOption> = arrayListOf()

    private lateinit var seatRowAdapter: DescOptionAdapter
    private var seatRowList: MutableList<DescOption> = arrayListOf()


    /**
     * Wires every list on the page. minimalismTravelView is read further down, so it must already
     * be assigned before this runs, or the lateinit access throws.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initAdapter() {
        dateCalendarAdapter = DateCalendarAdapter(1).apply {
            setOnItemClickListener { adapter, view, position ->
                dateList.forEach { it.selected = false }
                dateList[position].selected = true
                notifyDataSetChanged()
                // Resetting both load flags to 0 makes both the travel tab and the express tab
                // fetch again for the new day, instead of reusing the previous day's schedules.
                loadingTravelScheduleStatus = 0
                loadingExpressScheduleStatus = 0
                // A park chosen in the minimalism view belongs to the old day, so it is dropped.
                minimalismPark = null
                // The query day is kept as a string such as "2024-03-05". It is formatted before
                // setDateView and queryScheduleInfo run, so both see the new day.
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
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TabMenu
                // This uses the tab number stored on the item, not the adapter position. Tab 0 is
                // the travel list and any other value is the express list.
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
                // The line remark is queried again on every tab click, whether or not the
                // schedules were reused.
                queryLineRemark()
            }
        }
        mVB.rvTabMenu.run {
            // One column per tab: three when the page is opened for pet express, otherwise two.
            val count = if(isPetExpress) 3 else 2
            layoutManager = GridLayoutManager(mContext, count)
            adapter = tabMenuAdapter
        }
        scheduleTypeAdapter = ScheduleTypeAdapter(R.layout.travel_adapter_schedule_type).apply {
            setOnItemClickListener { adapter, view, position ->
                // Arrange type 2 is a charter, which has its own page
                if(scheduleTypeList[position].arrangeType == 2){
                    ARouterUtils.navigate(this@TravelScheduleNewActivity, "/module_charter/charter_home",
                        bundleOf("formType" to 1))
                    return@setOnItemClickListener
                }
                // Only reached for non-charter types, so a charter click leaves the current
                // selection unchanged.
                scheduleTypeList.forEach { it.selected=false }
                scheduleTypeList[position].selected = true
                this.notifyDataSetChanged()
                scheduleType = scheduleTypeList[position]
                if(tabPosition == 0) {
                    // Schedule type 2 on the travel tab must use the conventional view. If the
                    // minimalism view is showing, it is switched back before the data is rebuilt.
                    if(scheduleType!!.scheduleType == 2 && !isConventionalView){
                        isConventionalView = true
                        setChangeScheduleModel()
                    }
                }
                // The list is rebuilt for the new type without a network query.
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
            addChildClickViewIds(R.id.tvStopoverOn, R.id.ivVehicleLocation, R.id.ivChildrenLabel, R.id.viewDiscountLabel, R.id.llCandidate)
            setOnItemChildClickListener { adapter, view, position ->
                val viewId = view.id
                if (viewId == R.id.tvStopoverOn) {
                    val item = adapter.getItem(position) as SingleScheduleRecord
                    // Expands this row's stopover parks. stopoverOffClick below collapses it again
                    // through the same flag.
                    item.showTripPark = true
                    travelScheduleAdapter.notifyDataSetChanged()
                }else if(viewId == R.id.ivVehicleLocation){
                    val item = adapter.getItem(position) as SingleScheduleRecord
                    // The child-click listener casts each item to SingleScheduleRecord. Every row
                    // in this adapter must be of that type.
                    intentVehicleLocation(item)
                }else if(viewId == R.id.ivChildrenLabel || viewId == R.id.viewDiscountLabel){
                    ContentUtils.showLabelIntro(mContext)
                }else if(R.id.llCandidate == viewId){
                    goToCandidateOrder()
                }
            }
            itemClick = {
                initItemClick(it)
            }
            stopoverOffClick = {
                it.showTripPark = false
                travelScheduleAdapter.notifyDataSetChanged()
            }
        }
        travelEmptyView = ResLayoutEmptyViewBinding.inflate(layoutInflater).apply {
            // The empty view is attached as a footer, so it sits below any rows rather than
            // replacing the list.
            travelScheduleAdapter.addFooterView(this.root)
        }
        mVB.rvTravelSchedule.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = travelScheduleAdapter
        }

        //宠物班次列表 、用品班车
        expressScheduleAdapter = ExpressScheduleAdapter(expressScheduleList).apply {
            // Row clicks and the itemClick callback both lead to initItemClick, the same as the
            // travel list.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ExpressScheduleBean

                initItemClick(item)
            }
            addChildClickViewIds(R.id.llPetFeeIntro, R.id.tvStopoverOn)
            setOnItemChildClickListener { adapter, view, position ->
                val viewId = view.id
                if (viewId == R.id.tvStopoverOn) {
                    val item = adapter.getItem(position) as ExpressScheduleBean
                    item.showTripPark = true
                    expressScheduleAdapter.notifyDataSetChanged()
                }else if(viewId == R.id.llPetFeeIntro){
                    // The pet fee entry opens the same label intro as the travel list's child and
                    // discount labels.
                    ContentUtils.showLabelIntro(mContext)
                }
            }
            itemClick = {
                initItemClick(it)
            }
            stopoverOffClick = {
                it.showTripPark = false
                expressScheduleAdapter.notifyDataSetChanged()
            }
        }
        petExpressAgentView = ResLayoutPetExpressAgentBinding.inflate(layoutInflater).apply {
            viewPetExpressAgent.setOnClickListener {
                ARouterUtils.navigate(this@TravelScheduleNewActivity, ARouterPath.app_express_pet_distribution)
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
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MinimalismPark?
                if(item?.selected==true)return@setOnItemClickListener
                item?.selected = true
                // Keeps at most one park selected by clearing every other entry in the adapter's
                // data.
                minimalismParkAdapter.data.forEach { park ->
                    if(park != item){
                        park.selected = false
                    }
                }
                // A non-null minimalismPark marks that a park was picked. Picking a park swaps the
                // park strip for the schedule grid and shows the add and confirm controls.
                minimalismPark = item
                minimalismTravelView.ivTravelAdd.visibility = View.VISIBLE
                minimalismTravelView.tvParkConfirm.visibility = View.VISIBLE
                minimalismTravelView.rvTravelPark.visibility = View.GONE
                minimalismTravelView.rvTravelSchedule.visibility = View.VISIBLE
            }
        }
        minimalismTravelView.rvTravelPark.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = minimalismParkAdapter
        }
        minimalismScheduleAdapter = MinimalismScheduleAdapter(R.layout.travel_adapter_minimalism_schedule_item).apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }
        minimalismTravelView.rvTravelSchedule.run {
            // Minimalism schedules are laid out three per row.
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = minimalismScheduleAdapter
        }


        parkAdapter = ParkAdapter().apply {
            setList(parkList)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CarParkBean?
                if(item!!.selected == true)return@setOnItemClickListener
                item.selected = true
                // Only the clicked park stays selected.
                parkAdapter.data.forEach { if(it != item) it.selected = false }
                parkAdapter.notifyDataSetChanged()
            }
        }
        mVB.rvPark.run {
            // FlexboxLayoutManager with ROW and WRAP lets the chips flow onto new lines as wide as
            // their text. The same layout is used for every option list below.
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = parkAdapter
        }
        timeAdapter = TimeOptionAdapter().apply {
            setList(timeList)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TimeOption

                // Options are single-choice. Returning early on the selected one avoids a needless
                // redraw.
                if(item.selected)
                    return@setOnItemClickListener
                timeList.forEach {
                    it.selected = false
                }
                // Selection is set through timeList by position. This relies on timeList being the
                // list handed to setList, so that positions match.
                timeList[position].selected = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvDepartureTime.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = timeAdapter
        }

        childSeatAdapter = DescOptionAdapter().apply {
            setList(childSeatList)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DescOption
                if(item.selected)
                    return@setOnItemClickListener
                childSeatList.forEach {
                    it.selected = false
                }
                // Unlike the time list, this sets the flag on the item returned by the adapter, so
                // it does not depend on position matching childSeatList.
                item.selected = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvChildSeat.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = childSeatAdapter
        }

        carTypeAdapter = CarTypeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SingleScheduleRecord

                if(item.selected)
                    return@setOnItemClickListener
                carTypeAdapter.data.forEach {
                    it.selected = false
                }
                // Changing car type triggers a fresh query only on the travel tab (0).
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
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DescOption
                if(item.selected)
                    return@setOnItemClickListener
                surplusSeatList.forEach {
                    it.selected = false
                }
                // Same single-choice rule as the child-seat options.
                item.selected = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvSurplusSeat.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = surplusSeatAdapter
        }

        seatRowAdapter = DescOptionAdapter().apply {
            setList(seatRowList)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DescOption
                if(item.selected)
                    return@setOnItemClickListener
                seatRowList.forEach {
                    it.selected = false
                }
                // Same single-choice rule as the child-seat options.
                item.selected = true
                this.notifyDataSetChanged()
            }
        }
        mVB.rvSeatRow.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = seatRowAdapter
        }
    }

}
