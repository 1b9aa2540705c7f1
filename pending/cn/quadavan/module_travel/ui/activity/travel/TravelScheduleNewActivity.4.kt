package cn.quadavan.module_travel.ui.activity.travel

import adapter.MinimalismParkAdapter
import android.view.View
import androidx.core.widget.NestedScrollView
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.MinimalismPark
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import cn.quadavan.module_travel.databinding.TravelLayoutMinimalismTravelBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import cn.quadavan.library_common.ext.gone
import ext.showDialog
import ext.showTips
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.router.navigateTo
import util.ParkOrderComparator
import util.ScheduleRecordFilter
import java.util.ArrayList
import java.util.Collections

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity :
    BaseVMActivity<TravelActivityScheduleNewBinding>(), View.OnClickListener {

    /**
     * 优先选中的站点id
     * */
    @JvmField
    var parkIds = ArrayList<String>()

    @Autowired
    @JvmField
    var startParkId: String? = null

    @Autowired
    @JvmField
    var endParkId: String? = null

    /**站点位置索引
     * */
    private var minimalismParkPosition = 0

    /**
     * 站点适配器
     * */
    private lateinit var minimalismParkAdapter: MinimalismParkAdapter

    /**紧凑型站点ui布局*/
    private lateinit var minimalismTravelView: TravelLayoutMinimalismTravelBinding

    /**
     * 选中的站点(只有一个值)
     * */
    var minimalismPark: MinimalismPark? = null

    private lateinit var expressViewModel: ExpressViewModel

    /**
     * 汽车筛选类型列表
     * */
    private var scheduleTypeList = mutableListOf<ScheduleType>()

    /**
     * 行程列表
     * */
    private var travelScheduleList = mutableListOf<SingleScheduleRecord>()

    /**
     * 站点列表
     * */
    private var minimalismParkList = mutableListOf<MinimalismPark>()

    /**
     * 约车临时行程列表
     * */
    private var expressScheduleTempList = mutableListOf<ExpressScheduleBean>()


    /**
     * 设置行程筛选类型
     * */
    private fun initExpressScheduleTypeData() {
        scheduleTypeList.clear()
        val scheduleList = expressScheduleTempList
        //九座车辆类型
        val highCarTempList = scheduleList.filter {
            // Types 7 and 99 are kept out of both seat groups and collected as freight below, so
            // each record lands in at most one group. Records with other types and more than nine
            // seats fall into none.
            it.arrangeType != 7 &&
                    it.arrangeType != 99 &&
                    it.carSeatTotalNum == 9
        }
        // map is used only for its side effect here: every record in the group gets itemType 0,
        // and the mapped result is discarded.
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
        // This call runs after the nine-seat and under-nine lists are taken and before the freight
        // list is filtered, so only the freight filter sees any change it makes to the list's
        // membership. The earlier lists hold the same element objects, so they still see changes
        // to fields.
        ScheduleRecordFilter.processExpressSchedules(scheduleList)
        //货运专线类型
        val lowCarTempList = scheduleList.filter {
            it.arrangeType == 7 ||
                    it.arrangeType == 99
        }
        lowCarTempList.map {
            it.itemType = 0
        }
        // A tab is added only for a non-empty group, so the list may be empty. The order is always
        // under-nine, then nine-seat, then freight.
        val list = ArrayList<ScheduleType>()
        if (middleCarTempList.isNotEmpty()) {
            list.add(
                ScheduleType(
                    type = 1,
                    icon = R.mipmap.icon_special_intercity_car_img,
                    text = "城际约车",
                    minPrice = ScheduleRecordFilter.getMinPrice(middleCarTempList),
                    index = 0,
                    isSelected = false
                )
            )
        }
        if (highCarTempList.isNotEmpty()) {
            list.add(
                ScheduleType(
                    type = 20,
                    icon = R.mipmap.icon_special_car_share_car_img,
                    text = "九座商务",
                    minPrice = ScheduleRecordFilter.getMinPrice(highCarTempList),
                    index = 1,
                    isSelected = false
                )
            )
        }
        if (lowCarTempList.isNotEmpty()) {
            list.add(
                ScheduleType(
                    type = 7,
                    icon = R.mipmap.icon_special_freight_line_car_img,
                    text = "货运专线",
                    minPrice = ScheduleRecordFilter.getMinPrice(lowCarTempList),
                    index = 3,
                    isSelected = false
                )
            )
        }
        // The old list is replaced by a new one rather than refilled.
        scheduleTypeList = list
        setScheduleTypeView()
    }

    /**
     * 列表条目点击
     * @param item 车次
     */
    internal fun initItemClick(item: SingleScheduleRecord) {
        // Type 99 skips every availability check below and loads its detail instead.
        if (item.arrangeType == 99) {
            //临时约车行程
            showLoading()
            expressViewModel.queryExpressScheduleDetail(item.arrangeSectionNo)
        } else {
            // The first matching branch wins, so "departed" is reported before "sold out", and
            // both before the status and type checks.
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
                // itemType 0 goes through the pick-up confirmation; any other itemType opens the
                // carpool page for this section number.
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
        // For transferUseParkType 1, the tip names the start park with type 0; otherwise it names
        // the end park with type 1.
        if (item.transferType != 0) {
            showTips(
                context = mContext,
                type = if (item.transferUseParkType == 1) 0 else 1,
                parkName = if (item.transferUseParkType == 1) item.startParkName else item.endParkName,
                kind = item.transferType,
                onConfirmAction = {
                    intentReserveSeat(item)
                }
            )
        } else {
            // Booking happens only when the dialog action is 1. The wording depends on whether
            // startStationId is "7".
            if (item.kmShuttleType == 3) {//3代表不提供接送服务区域出行
                showDialog(this,
                    content = if (item.startStationId == "7")
                        "该预约时间昆明市区【不提供接送服务】，需自行前往【${item.startParkName}】乘车。感谢您的配合！您确认预约吗？"
                    else
                        "该预约时间昆明市区【不提供接送服务】，需自行离开【${item.endParkName}】乘车。感谢您的配合！您确认预约吗？",
                    onAction = {
                        if (it == 1) {
                            intentReserveSeat(item)
                        }
                    })
            } else {
                intentReserveSeat(item)
            }
        }
    }

    private fun initListenerRefresh(activity: TravelScheduleNewActivity, listener: P1.d) {
        activity.queryScheduleInfo()
    }

    private fun initListenerNextPark(activity: TravelScheduleNewActivity, view: View) {
        // The position only advances while it is below the list size.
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
        // The next park loads when the visible bottom (height plus scrollY) reaches 60 past the
        // child's height.
        if ((v.height + scrollY) >= (v.getChildAt(0).height + 60)
            && activity.minimalismParkPosition < activity.minimalismParkList.size
        ) {
            ++activity.minimalismParkPosition
            activity.setNextMinimalismParkData()
        }
    }

    /**初始化站点位置
     * */
    private fun initMinimalismParkData() {
        minimalismParkList.clear()
        // Park selection is shown only when the start or end area id is "7"; otherwise it is
        // cleared and hidden.
        if (!(startArea.areaId == "7" || endArea.areaId == "7")) {
            minimalismPark = null
            gone(minimalismTravelView.tvParkTitle)
            gone(minimalismTravelView.rvTravelPark)
        } else {
            // If both areas are "7", the start area wins and parks are pick-up points (start
            // parks, parkType 0). Otherwise they are drop-off points (end parks, parkType 1).
            val start = startArea.areaId == "7"
            val end = !start
            minimalismTravelView.tvParkTitle.text = if (start) "选择上车点" else "选择下车点"
            /**
             * 筛选出符合条件站点
             * */
            val parkList = ArrayList<MinimalismPark>()
            // Only a record with status 1, isOutDepartureTime 1 and seats left can add a park, and
            // each park id is added once, using the first such record's name. Seat number and
            // count are still taken over the whole travelScheduleList.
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
                                    seatNum = ScheduleRecordFilter.getSeatNum(list),
                                    totalCount = count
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
                                    seatNum = ScheduleRecordFilter.getSeatNum(list),
                                    totalCount = count
                                )
                            )
                        }
                    }
                }
            }
            // The list is sorted before selection, so index 0 below means the first park in
            // ParkOrderComparator(1) order.
            Collections.sort(
                parkList,
                ParkOrderComparator(1)
            )
            minimalismParkList.addAll(parkList)
            if (minimalismParkList.isNotEmpty()) {
                // The first park is flagged by default, and the current park is replaced by it
                // only when isMinimalismParkInMinimalismParkList is false.
                minimalismParkList[0].isSelected = true
                if (!isMinimalismParkInMinimalismParkList()) {
                    minimalismPark = minimalismParkList[0]//当前选中站点
                }
                visible(minimalismTravelView.tvParkTitle)
                visible(minimalismTravelView.rvTravelPark)
                minimalismTravelView.rvTravelPark.scrollToPosition(minimalismParkPosition)
            } else {
                minimalismPark = null
                gone(minimalismTravelView.tvParkTitle)
                gone(minimalismTravelView.rvTravelPark)
            }
        }
        //优先选中parkIds中的站点，否则保持当前选中的站点
        if (minimalismParkList.isNotEmpty()) {
            // parkIds[0] takes priority over the current park. Every other park is unflagged, and
            // the position moves to its index.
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
                // The current park object is kept as is; only the flags and the position follow
                // it.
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
        // The adapter receives the list only after the selection flags are final.
        minimalismParkAdapter.setList(minimalismParkList)
        minimalismTravelView.rvTravelPark.scrollToPosition(minimalismParkPosition)
    }

}
