package cn.quadavan.module_travel.ui.activity.travel

import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.library_res.databinding.ResLayoutPetExpressAgentBinding
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CandidateParkInfo
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import cn.quadavan.library_common.router.ArouterNavigator
import scheduleadapter.DateCalendarAdapter
import scheduleadapter.ExpressScheduleAdapter
import scheduleadapter.ParkAdapter
import schedulefilter.ExpressScheduleFilter
import schedulefilter.ScheduleRecordFilter
import traveladapter.CarTypeAdapter
import traveladapter.DescOptionAdapter
import traveladapter.MinimalismParkAdapter
import traveladapter.MinimalismScheduleAdapter
import traveladapter.ScheduleTypeAdapter
import traveladapter.TabMenuAdapter
import traveladapter.TimeAdapter
import traveladapter.TravelScheduleAdapter

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity :
    BaseVMActivity<TravelActivityScheduleNewBinding>(),
    View.OnClickListener {


    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private var dateList: MutableList<DateMenu> = mutableListOf()

    private var tabPosition = 0
    private lateinit var tabMenuAdapter: TabMenuAdapter
    private var tabMenuList: MutableList<TabMenu> = mutableListOf()
    private var dayDate = ""
    private var startDateTime = ""
    private var endDateTime = ""
    private var sellDateNum = 5
    private var datePosition = 0
    private var runTime = 0

    // 乘车公园ids
    private var parkIds = arrayListOf<String>()

    // 选中日期集合
    private var selectDateList: MutableList<String> = mutableListOf()


    // 通勤班次类型所需字段
    private lateinit var scheduleTypeAdapter: ScheduleTypeAdapter
    private var scheduleType: ScheduleType? = null

    // 通勤班次类型
    private var scheduleTypeList: MutableList<ScheduleType> = mutableListOf()

    // 通勤筛选所需字段
    private var surplusSeatNum = ""
    private var seatRow = ""
    private var isChildrenAvailable = ""
    private var carTypeId = ""

    // 备选方案相关字段
    private var candidateParkList: MutableList<CandidateParkInfo> = mutableListOf()

    private lateinit var travelScheduleAdapter: TravelScheduleAdapter
    private var travelViewModel: TravelViewModel? = null

    // 通勤（精简）相关字段
    private var isConventionalView = true
    private var minimalismTravelView: TravelLayoutMinimalismTravelBinding? = null
    private lateinit var minimalismParkAdapter: MinimalismParkAdapter
    private lateinit var minimalismScheduleAdapter: MinimalismScheduleAdapter
    private var minimalismPark: MinimalismPark? = null
    private var minimalismParkList: MutableList<MinimalismPark> = mutableListOf()
    private var minimalismParkPosition = 0
    private var minimalismScheduleFilterList: MutableList<SingleScheduleRecord> = mutableListOf()
    private var minimalismScheduleList: MutableList<SingleScheduleRecord> = mutableListOf()

    // 拼车筛选所需字段
    private var isCarpoolRoute = false
    private var oneDayTourInfo: OneDayTourInfoBean? = null

    private var singleLineRemark: SingleLineRemark? = null
    private var scheduleOption: ScheduleOptionBean? = null
    private var isHasIntercitySchedule = false

    // 专享路线标记
    private var isSpecialRoute = false

    // 快递查询起点
    @Autowired
    lateinit var startArea: AreaBean

    // 快递查询终点
    @Autowired
    lateinit var endArea: AreaBean

    // 站点编号
    @Autowired
    lateinit var startParkId: String

    // 站点编号
    @Autowired
    lateinit var endParkId: String

    /**
     * ARouter fills these from the route extras. A lateinit field left unset throws
     * UninitializedPropertyAccessException on first read.
     */
    @Autowired
    lateinit var lineIds: ArrayList<String>

    // 宠物快递
    @JvmField
    @Autowired
    var isPetExpress = false
    private var petExpressAgentView: ResLayoutPetExpressAgentBinding? = null

    @Autowired
    @JvmField
    var formType = 0

    /**
     * This stays -1 when the caller passes no campusExpressType.
     */
    @Autowired
    @JvmField
    var campusExpressType = -1

    private var isSpecialExpress = false

    // 快递相关数据
    private lateinit var expressViewModel: ExpressViewModel
    private var isFirstShowExpressDialog = true
    private var loadingExpressScheduleStatus = 0
    private var expressEmptyView: ResLayoutEmptyViewBinding? = null
    private lateinit var expressScheduleAdapter: ExpressScheduleAdapter
    private var expressScheduleTempList: MutableList<ExpressScheduleBean> = mutableListOf()
    private var expressScheduleList: MutableList<ExpressScheduleBean> = mutableListOf()
    private var loadingTravelScheduleStatus = 0
    private var travelEmptyView: ResLayoutEmptyViewBinding? = null

    // 车筛选 相关数据
    private var carParkData = mutableListOf<CarParkBean>()
    var parkList = mutableListOf<CarParkBean>()
    private lateinit var parkAdapter: ParkAdapter

    private lateinit var carTypeAdapter: CarTypeAdapter
    private var carTypeList: MutableList<CarTypeBean> = mutableListOf()

    private lateinit var timeAdapter: TimeAdapter
    private var timeList: MutableList<TimeOption> = mutableListOf()
    /**
     * The default range 00:00 to 23:59 covers the whole day, so no departure time is excluded
     * until the user picks a slot.
     */
    private var startTime: String = "00:00"
    private var endTime: String = "23:59"

    private lateinit var childSeatAdapter: DescOptionAdapter
    private var childSeatList: MutableList<DescOption> = mutableListOf()

    private lateinit var surplusSeatAdapter: DescOptionAdapter
    private var surplusSeatList: MutableList<DescOption> = mutableListOf()

    private lateinit var seatRowAdapter: DescOptionAdapter
    private var seatRowList: MutableList<DescOption> = mutableListOf()


    /** 更换班次类型*/
    private fun changeScheduleType() {
        // Every type with arrangeType 1 is selected and triggers a reload, so if several match,
        // the last one becomes scheduleType. If none match, all are deselected, scheduleType keeps
        // its old value and nothing reloads.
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
        // Express schedules are narrowed only by the selected boarding park ids; the date and seat
        // filters do not apply here.
        val expressScheduleFilterList = ExpressScheduleFilter.filter(
            expressScheduleList,
            parkIds
        )

        expressScheduleAdapter.setList(expressScheduleFilterList)

        // 滚动到列表顶部
        getMVB().rvExpressSchedule.scrollToPosition(0)
    }

    /**筛选通勤班次数据*/
    private fun filterTravelSchedule() {
        // The time window, child seat, car type, remaining seat, seat row and boarding park
        // choices are all applied in one pass, so changing any single filter recomputes the whole
        // list.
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

        // The filtered list replaces the adapter contents, and the view jumps to the first row so
        // a shorter result is not shown from a stale scroll offset.
        travelScheduleAdapter.setList(travelScheduleFilterList)

        // 滚动到列表顶部
        getMVB().rvTravelSchedule.scrollToPosition(0)
    }




    /**
     * 前往候补下单
     */
    private fun goToCandidateOrder() {
        // scheduleType must be set before this runs, or the !! throws NullPointerException.
        // alternateType is the type's scheduleType plus one, so 0 is sent as 1 and 1 as 2.
        val params = mapOf(
            "startArea" to startArea,
            "endArea" to endArea,
            "dayDate" to dayDate,
            "runTime" to runTime,
            "alternateType" to scheduleType!!.scheduleType + 1,
            "candidateParks" to candidateParkList
        )

        // The route path must match the @Route declared on the candidate order screen, or
        // navigation finds no target.
        ArouterNavigator.navigate(this, "/module_travel/travel_candidate", params)
    }

}
