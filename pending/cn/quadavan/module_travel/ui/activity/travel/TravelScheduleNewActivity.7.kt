package cn.quadavan.module_travel.ui.activity.travel

import android.animation.ObjectAnimator
import android.view.View

import animation.FlipAnimatorListener
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.module_api.bean.travel.ArrangeTripPark
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CandidateParkInfo
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.library_common.router.ArouterNavigator
import schedule.ScheduleRecordFilter
import cn.quadavan.library_common.utils.UiUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.jvm.JvmField

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(), View.OnClickListener{

    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var travelViewModel: TravelViewModel

    private var isHasIntercitySchedule: Boolean = false //是否有可候选线路
    private var isCarpoolRoute = false //拼车路线
    private var isSpecialRoute: Boolean = false //是否特殊路线，特殊路线时车型按优先级排序
    private var runTime: Int = 0
    var tabPosition: Int = 0 //tab选项，0=单程
    @JvmField @Autowired var campusExpressType: Int = -1 //-1：非直通车类型
    private var dayDate: String = "" //查询班次时间
    private var selectDateList: MutableList<String> = mutableListOf() //已选时间片段
    private var startDateTime: String = ""
    private var endDateTime: String = ""
    private var scheduleType: ScheduleType? = null //班次类型
    var minimalismPark: MinimalismPark? = null  //选择的极简版集散点
    private var scheduleTypeList: MutableList<ScheduleType> = mutableListOf() //车次类型
    private var travelScheduleTempList: MutableList<SingleScheduleRecord> = mutableListOf() //缓存：获取班次列表
    private var travelScheduleList: MutableList<SingleScheduleRecord> = mutableListOf() //班次列表
    private var candidateParkList: MutableList<CandidateParkInfo> = mutableListOf()  //候选线路
    private var minimalismParkList: MutableList<MinimalismPark> = mutableListOf()  //极简版站点
    private var oneDayTourInfo: OneDayTourInfoBean? = null //一日游项目

    /**
     * 初始化班次类型数据：包含城际约车、九座商务、校园直通车
     */
    private fun initTravelScheduleTypeData() {
        scheduleTypeList.clear()

        val isSpecialRoute = this.isSpecialRoute
        val currentEndStation = endArea.areaName
        // These locals shadow the fields of the same name. The lists here come from the cache
        // travelScheduleTempList, not the displayed travelScheduleList.
        val travelScheduleList = travelScheduleTempList

        val resultList = mutableListOf<ScheduleType>()
        // The business and intercity filters run before sortByDeparture, and the campus filter at
        // the later line runs after it.
        val busiScheduleRecordList = ScheduleRecordFilter.filterBusinessRecords(travelScheduleList)
        val intercityScheduleRecordList = ScheduleRecordFilter.filterIntercityRecords(travelScheduleList)
        ScheduleRecordFilter.sortByDeparture(travelScheduleList)

        val combinationSingleScheduleRecordList = mutableListOf<SingleScheduleRecord>() //拼车班次
        travelScheduleList.forEach { schedule ->
            if (schedule.seatRestNum != 0 && schedule.isOutDepartureTime == 1) {
                if (!schedule.groupBuyOrderNo.isNullOrEmpty()) {
                    // This sets itemType on the cached record itself, and only for records that
                    // have seats, pass the isOutDepartureTime check and carry a group-buy order
                    // number.
                    schedule.itemType = 1
                    combinationSingleScheduleRecordList.add(schedule)
                }
            }
        }

        val campusScheduleRecordList = ScheduleRecordFilter.filterCampusRecords(travelScheduleList)
        // Special routes list 九座商务 before 城际约车, while other routes list 城际约车 first. 校园直通车 is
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

        // The field is pointed at the new list. Any earlier reference to the old list still sees
        // it emptied by the clear at the start.
        scheduleTypeList = resultList
        setScheduleTypeView()
    }

    /**
     * 预约座位
     */
    private fun intentReserveSeat(item: SingleScheduleRecord) {
            // Only arrangeType 1, 4 and 20 navigate, so any other value makes the tap do nothing.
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
                    // For scheduleType 2, oneDayTourInfo is passed as it stands and may still be
                    // null.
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
        var parkName = ""
        val arrangeTripParks: List<ArrangeTripPark>? = item.arrangeTripParks
        // With no list, or at most two parks, the record's own start and end names are used and
        // the start is highlighted. Longer lists highlight every park whose startType is "up".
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

        // Every branch above ends parkName with "-", so dropping the last character removes only
        // that trailing separator. For example, "A集散点-B集散点-" becomes "A集散点-B集散点".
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
        // An empty id never matches, even if a park in the list has an empty id.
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
        candidateParkList.forEach {
            // Candidates are de-duplicated by park names only. Two records with the same names but
            // different park ids give a single candidate.
            if (it.startParkName == startParkName && it.endParkName == endParkName) {
                return true
            }
        }
        return false
    }

    /**
     * 是否有余位
     */
    private fun isHaveRestSet(): Boolean {
        travelScheduleList.forEach {
            // Any non-zero seatRestNum counts as seats remaining.
            if (it.seatRestNum != 0) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否存在于列表中
     */
    private fun isMinimalismParkInMinimalismParkList(): Boolean {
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
     * 已选择日期
     */
    private fun isSelectDate(): Boolean {
        selectDateList.forEach {
            if (it == dayDate) {
                return true
            }
        }
        return false
    }

    /**
     * 已选择班次类型
     */
    private fun isSelectScheduleTye(): Boolean {
        if (scheduleType == null) {
            return false
        }

        scheduleTypeList.forEach {
            // The match is by arrangeName, so a chosen type stays selected after the list is
            // rebuilt as long as a type with the same name still exists.
            if (it.arrangeName == scheduleType!!.arrangeName) {
                return true
            }
        }
        return false
    }

    /**
     * 是否全售罄：单程是否都卖完
     */
    private fun isSoldOutPosition(): Int {
        var soldOutCount = 0
        val tempList = mutableListOf<SingleScheduleRecord>()
        travelScheduleList.forEach { schedule ->
            if (schedule.isOutDepartureTime == 1) {
                tempList.add(schedule)
            }
        }

        // Only records with isOutDepartureTime == 1 take part, so records outside that filter
        // never stop the sold-out result.
        val isSoldOut = tempList.all { it.seatRestNum == 0 }
        if (isSoldOut) {
            // When every departed-filter record has no seats, this yields the index of the last
            // such record; for 3 sold-out records it returns 2. An empty filtered list passes
            // `all` and also ends at 0 - 1 = -1, the same value as "some seats left".
            soldOutCount = tempList.size - 1
        } else {
            soldOutCount = -1
        }

        return soldOutCount
    }

    /**
     * 查询寄快递班次信息
     */
    private fun queryExpressSchedule() {
        expressViewModel.queryExpressSchedule(startArea.areaId, endArea.areaId, startDateTime, endDateTime)
    }

    /**
     * 查询线路说明
     */
    private fun queryLineRemark() {
        val startId = startArea.areaId
        val endId = endArea.areaId
        UiUtils.hide(mVB.llMarquee)

        // Both directions between areas 7 and 8 count.
        val isShenZhenRoute: Boolean = ((startId == "7") && (endId == "8"))
                || ((startId == "8") && (endId == "7"))
        val startAreaId = startArea.areaId
        val endAreaId = endArea.areaId

        // Any tab other than 1 or 2 falls back to the one-way park type "1".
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
        if (isLoading) {
            mVB.statusLayout.showLoading()
        }

        // Tab 0 queries travel schedules, and every other tab queries express schedules.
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
        mVB.startAreaText.text = "${startArea.areaName}区域"
        mVB.endAreaText.text = "${endArea.areaName}区域"
        // Each pair is listed in both directions, so the result does not depend on which end is
        // the start. Areas 7 and 8 also count as a carpool route below.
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

        // Carpool info is only initialised here. Switching to a non-carpool route does not reset
        // it.
        if (isCarpoolRoute) {
            initCarpoolSuccessInfo()
        }
    }

    /**
     * 设置候线班次菜单
     */
    private fun setCandidateMenuView() {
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
        if (travelScheduleList.isNotEmpty()) {
            // runTime takes the first record's value. When the list is empty, the previous runTime
            // is kept.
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

        // The candidate menu is shown exactly when at least one distinct start/end pair exists.
        isHasIntercitySchedule = candidateParkList.isNotEmpty()
        setCandidateMenuView()
    }

    /**
     * 切换班次模式
     */
    private fun setChangeScheduleModel() {
        val scheduleRecyclerView = mVB.rvTravelSchedule
        val minimalismLayoutView = mVB.llMinimalismTravel
        // Mode is read from the list's visibility. A visible list means regular mode, which flips
        // to minimalism, and the other way round.
        val isConstantMode = scheduleRecyclerView.visibility == View.VISIBLE
        val btnTitleText = mVB.changeScheduleTitleText

        if (isConstantMode) {
            // Each flip rotates the currently visible view by 90 degrees over 400 ms.
            // FlipAnimatorListener receives both views and the target mode (1 or 0).
            val flipAnimator: ObjectAnimator = ObjectAnimator.ofFloat(scheduleRecyclerView, "rotationY", 0f, -90f)
            flipAnimator.setDuration(400)
            flipAnimator.addListener(FlipAnimatorListener(scheduleRecyclerView, minimalismLayoutView, 1))
            flipAnimator.start()
            // The button shows the label of the mode the user can switch back to. It is set right
            // away, before the animation finishes.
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
        // The range covers the whole of dayDate up to 23:59:00. For a day D it is "D 00:00:00" to
        // "D 23:59:00".
        startDateTime = "${dayDate} 00:00:00"
        endDateTime = "${dayDate} 23:59:00"
    }
}
