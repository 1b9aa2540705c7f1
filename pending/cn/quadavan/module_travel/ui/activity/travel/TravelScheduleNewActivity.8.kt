package cn.quadavan.module_travel.ui.activity.travel

import adapter.CarTypeAdapter
import adapter.DescOptionAdapter
import adapter.MinimalismParkAdapter
import adapter.ScheduleTypeAdapter
import adapter.TimeOptionAdapter
import adapter.TravelScheduleAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.CarTypeBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import cn.quadavan.library_common.ext.gone
import extensions.vis
import kotlin.jvm.JvmField
import listadapter.ExpressScheduleAdapter
import listadapter.ParkAdapter

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(),
    View.OnClickListener {
    private lateinit var timeAdapter: TimeOptionAdapter
    private lateinit var carTypeAdapter: CarTypeAdapter
    private lateinit var childSeatAdapter: DescOptionAdapter
    private lateinit var surplusSeatAdapter: DescOptionAdapter
    private lateinit var seatRowAdapter: DescOptionAdapter
    private lateinit var scheduleTypeAdapter: ScheduleTypeAdapter
    private lateinit var travelScheduleAdapter: TravelScheduleAdapter
    private lateinit var expressScheduleAdapter: ExpressScheduleAdapter
    private var scheduleTypeList: List<ScheduleType> = mutableListOf()
    private var scheduleType: ScheduleType? = null
    private var dayDate: String = ""
    var tabPosition: Int = 0//0为出行行程，其他为快线行程
    var parkIds = arrayListOf<String>()//已选停车点IDs
    private var startDateTime: String = ""
    private var endDateTime: String = ""
    private var surplusSeatNum: String = ""
    private var seatRow: String = ""
    private var isChildrenAvailable: String = ""
    private var carTypeId: String = ""
    private var travelScheduleTempList: MutableList<SingleScheduleRecord> = mutableListOf()//出行行程临时列表
    private lateinit var minimalismTravelView: TravelLayoutMinimalismTravelBinding
    private var travelScheduleList: MutableList<SingleScheduleRecord> = mutableListOf()//出行行程列表
    private var isConventionalView: Boolean = true//true为常规布局 false为极简布局
    private var minimalismParkList: MutableList<MinimalismPark> = mutableListOf()//极简行程停车点
    private lateinit var minimalismParkAdapter: MinimalismParkAdapter
    /**
     * This is the index into minimalismParkList of the park currently shown. It may equal the list
     * size once every park has been passed.
     */
    private var minimalismParkPosition = 0//极简行程停车点锁定position
    lateinit var minimalismPark: MinimalismPark
    private var expressScheduleTempList: MutableList<ExpressScheduleBean> = mutableListOf()//快线行程临时列表
    private var expressScheduleList: MutableList<ExpressScheduleBean> = mutableListOf()//快线行程列表

    @Autowired
    @JvmField
    var campusExpressType: Int = -1
    lateinit var parkAdapter: ParkAdapter//停车点适配器
    var parkList: MutableList<CarParkBean> = mutableListOf()//停车点列表
    private var carTypeList: MutableList<CarTypeBean> = mutableListOf()//车辆型号列表
    private var timeList: MutableList<TimeOption> = mutableListOf()//出发时间列表
    /**
     * The defaults cover the whole day, and setFilterRestView restores them.
     */
    private var startTime = "00:00"
    private var endTime = "23:59"
    private var childSeatList: MutableList<DescOption> = mutableListOf()//儿童座位列表
    private var surplusSeatList: MutableList<DescOption> = mutableListOf()//剩余座位列表
    private var seatRowList: MutableList<DescOption> = mutableListOf()//座位排数列表


    private fun setFilterRestView() {
        parkList.forEach {
            it.isSelect = false
        }
        // Index 0 of parkList, timeList, carTypeList, childSeatList and surplusSeatList is the
        // default choice, so these lists must not be empty here. seatRowList is the only one
        // allowed to be empty.
        parkList[0].isSelect = true
        parkIds.clear()
        // A value of -1 means no campusExpressType was passed in. A value of 2 clears the start
        // park, and any other value clears the end park.
        if (campusExpressType != -1) {
            if (campusExpressType == 2) {
                setStartParkId("")
            } else {
                setEndParkId("")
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
            // This rebuilds the full-day range, e.g. "<dayDate> 00:00:00" to "<dayDate> 23:59:00".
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
        // parkIds is rebuilt from scratch on each confirm. Selected parks with an empty id add
        // nothing, so a reset selection leaves it empty.
        parkIds.clear()
        parkList.forEach { park ->
            if (park.isSelect) {
                if (park.id.isNotEmpty()) {
                    parkIds.add(park.id)
                    if (campusExpressType != -1) {
                        if (campusExpressType == 2) {
                            // If several parks are selected, the last one in list order becomes
                            // the start or end park id.
                            setStartParkId(park.id)
                        } else {
                            setEndParkId(park.id)
                        }
                    }
                }
            }
        }
        if (tabPosition == 0) {
            // startTime and endTime are "HH:mm", so ":00" appended gives "<dayDate> HH:mm:ss".
            startDateTime = "$dayDate ".plus(startTime).plus(":00")
            endDateTime = "$dayDate ".plus(endTime).plus(":00")
            // Only selected items assign a value. With nothing selected, carTypeId and the fields
            // below keep whatever they held before.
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
                    // Schedule type 2 has no seat-row filter. When scheduleType is null, seat-row
                    // visibility is left as it was.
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
        mvb.apply {
            // The nearby-park entry shows only when either area id is "7". On tab 0 it also needs
            // the conventional layout.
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
        // A position equal to the size means the last park has already been shown, so nothing
        // changes.
        if (minimalismParkPosition == minimalismParkList.size) {
            return
        }
        minimalismParkList.forEach {
            it.isSelected = false
        }
        // Exactly one park is marked selected before the adapter list is replaced.
        minimalismParkList[minimalismParkPosition].isSelected = true
        minimalismParkAdapter.setList(minimalismParkList)
        minimalismTravelView.rvTravelPark.scrollToPosition(minimalismParkPosition)
        // minimalismPark is updated before initMinimalismScheduleData runs.
        minimalismPark = minimalismParkList[minimalismParkPosition]
        initMinimalismScheduleData()
    }

    private fun setScheduleAdapter() {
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
        scheduleTypeList.forEach {
            // Every type gets the current tab stamped on it, and all selections are cleared before
            // one is chosen below.
            it.tabPosition = tabPosition
            it.isSelected = false
        }
        if (isSelectScheduleTye()) {
            // A previous type 2 always falls back to the first entry. Otherwise the previous
            // choice is kept by matching arrangeName.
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
        // The type row is shown only when there is a real choice and the tab is not 2.
        if (scheduleTypeList.size > 1 && tabPosition != 2) {
            mvb.rvScheduleType.vis()
        } else {
            mvb.rvScheduleType.gone()
        }
        scheduleTypeAdapter.setList(scheduleTypeList)
        // The span count equals the number of types, capped at 4. An empty list also gets 4.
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
        if (scheduleType != null) {
            if (tabPosition == 0) {
                initTravelScheduleData()
            } else {
                initExpressScheduleData()
            }
        } else {
            // With no schedule type, the shown lists are refilled from the temp lists, and the
            // empty status is shown.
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
        // These run last because setFilterView reads scheduleType, which is only settled above.
        setFilterView()
        setScheduleAdapter()
    }

}
