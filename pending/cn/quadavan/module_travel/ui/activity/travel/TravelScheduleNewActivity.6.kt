package cn.quadavan.module_travel.ui.activity.travel

import adapter.DescOptionAdapter
import adapter.TimeOptionAdapter
import adapter.TravelScheduleAdapter
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.ScheduleType
import cn.quadavan.module_api.bean.travel.CarParkBean
import cn.quadavan.module_api.bean.travel.DescOption
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.ScheduleOptionBean
import cn.quadavan.module_api.bean.travel.SingleLineRemark
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.bean.travel.TimeOption
import cn.quadavan.module_travel.databinding.TravelActivityScheduleNewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import option.DescOptionFactory
import park.ParkAdapter
import schedule.ScheduleRecordFilter
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_schedule_new")
class TravelScheduleNewActivity : BaseVMActivity<TravelActivityScheduleNewBinding>(), View.OnClickListener {

    private var dayDate: String = ""
    private var selectDateList: MutableList<String> = mutableListOf()
    private var startParkCityId = ""
    private var endParkCityId = ""

    private var carParkData: MutableList<CarParkBean> = mutableListOf()       //当前业务类型的所有车站

    private val startPosition = -1
    private val endPosition = -1
    internal var parkList: MutableList<CarParkBean> = mutableListOf()       //当前业务类型的所有车站
    private var singleLineRemark: SingleLineRemark? = null
    private lateinit var timeAdapter: TimeOptionAdapter
    private var timeList: MutableList<TimeOption> = mutableListOf()
    private lateinit var childSeatAdapter: DescOptionAdapter
    private var childSeatList: MutableList<DescOption> = mutableListOf()
    private lateinit var surplusSeatAdapter: DescOptionAdapter
    private var surplusSeatList: MutableList<DescOption> = mutableListOf()
    private lateinit var seatRowAdapter: DescOptionAdapter
    private var seatRowList: MutableList<DescOption> = mutableListOf()
    private var oneDayTourInfo: OneDayTourInfoBean? = null

    @Autowired
    @JvmField
    var campusExpressType: Int = -1 //校园专车类型，默认-1
    private var scheduleType: ScheduleType? = null
    private var scheduleOption: ScheduleOptionBean? = null
    private var travelScheduleTempList: MutableList<SingleScheduleRecord> = mutableListOf()
    private var travelScheduleList: MutableList<SingleScheduleRecord> = mutableListOf()
    internal lateinit var parkAdapter: ParkAdapter
    private lateinit var travelScheduleAdapter: TravelScheduleAdapter
    internal var tabPosition = 0
    private var isSpecialRoute = false

    private fun initOptionView() {
        timeList = if (scheduleOption == null) mutableListOf() else scheduleOption!!.timeOptionVO
        // Without server options, the list falls back to fixed buckets. "全部" covers the whole day
        // and is preselected, followed by morning, afternoon, evening and 00:00–05:59.
        if (timeList.isEmpty()) {
            timeList.add(TimeOption("", "00:00", "23:59", "全部", true))
            timeList.add(TimeOption("", "06:00", "11:59", ""))
            timeList.add(TimeOption("", "12:00", "17:59", ""))
            timeList.add(TimeOption("", "18:00", "23:59", ""))
            timeList.add(TimeOption("", "00:00", "05:59", ""))
        } else {
            // Server options always get "全部" inserted first and preselected.
            timeList.add(0, TimeOption("", "00:00", "23:59", "全部", true))
        }
        timeAdapter.setList(timeList)

        childSeatList = if (scheduleOption == null) mutableListOf() else scheduleOption!!.childrenAvailableOptionVO
        if (childSeatList.isEmpty()) {
            DescOptionFactory.addOption("", "全部", true, childSeatList)
            DescOptionFactory.addOption("-1", "不可购", false, childSeatList)
            DescOptionFactory.addOption("1", "可购", false, childSeatList)
        } else {
            // As with time options, the "全部" entry sits at index 0 and starts selected.
            childSeatList.add(0, DescOption("", "全部", true))
        }
        childSeatAdapter.setList(childSeatList)

        surplusSeatList = if (scheduleOption == null) mutableListOf() else scheduleOption!!.remainingSeatsOptionVO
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
        parkList.clear()
        for (park in carParkData) {
            if (tabPosition == 0) {
                // Tab 0 drops parks with businessType 2 and the other tab drops businessType 1.
                // Parks with a null businessType appear in both.
                if (park.businessType == null || park.businessType != 2) {
                    parkList.add(park)
                }
            } else {
                if (park.businessType == null || park.businessType != 1) {
                    parkList.add(park)
                }
            }
        }
        // The "全部" entry sits at index 0 and is selected by default.
        parkList.add(0, CarParkBean(select = true, parkName = "全部"))
        if (campusExpressType != -1) {
            // Campus type 2 selects the park matching the start park id, and other campus types
            // match the end park id. Every entry, including "全部", is reassigned, so an empty id
            // leaves nothing selected.
            if (campusExpressType == 2) {
                for (park in parkList) park.select =
                    getStartParkId().isNotEmpty() && park.id == getStartParkId()
            } else {
                for (park in parkList) park.select = getEndParkId().isNotEmpty() && park.id == getEndParkId()
            }
        }
        parkAdapter.setList(parkList)
    }

    private fun initSeatRowList() {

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

    private fun isHaveRestSet(): Boolean {
        var hasRestSet = false
        for (travelSchedule in travelScheduleList) {
            if (travelSchedule.candidateStatus == 1) {
                hasRestSet = true
            }
        }
        return hasRestSet
    }

    private fun isSelectDate(): Boolean {
        var isSelectData = false
        for (date in selectDateList) {
            if (date == dayDate) {
                isSelectData = true
            }
        }
        return isSelectData
    }

    private fun isSoldOutPosition(): Int {
        var soldOutPostion = -1
        for ((index, travelSchedule) in travelScheduleList.withIndex()) {
            // A schedule counts as sold out when seatRestNum is 0 and isOutDepartureTime() is 1.
            // The method returns the first such index, or -1 when there is none.
            if (travelSchedule.seatRestNum == 0 && travelSchedule.isOutDepartureTime() == 1) {
                soldOutPostion = index
                LogUtils.e("========售空位置："+soldOutPostion)
                break
            }
        }
        return soldOutPostion
    }

    internal fun initSpecialNoSeatTips() {
        if (null == scheduleType) {
            return
        }
        // No tip is shown when any schedule already has candidateStatus 1.
        if (isHaveRestSet()) {
            return
        }
        if (isSelectDate()) {
            return
        }
        // The date is recorded before the dialog opens, so the tip shows at most once per date
        // while this activity lives.
        selectDateList.add(dayDate)
        UiUtils.showConfirmDialog(mContext, null, "当前预约时间九座车已经无可售座位，推荐您查看城际网约车。", null, "查看", 0) {
            if (it == 1) {
                changeScheduleType()
            }
        }
    }

    private fun initTravelScheduleCandidateStatus() {
        if (travelScheduleList.isEmpty()) {
            return
        }
        if (travelScheduleList.size >= 4) {
            // every run of 4 sold-out, departed schedules marks its 4th one as candidate
            var currentNum = 0
            for (travelSchedule in travelScheduleList) {
                if (travelSchedule.seatRestNum == 0 && travelSchedule.isOutDepartureTime() == 1) {
                    currentNum += 1
                } else {
                    currentNum = 0
                }
                // The count resets after each mark, so a run of 9 such schedules marks the 4th and
                // 8th, and the 9th is not marked.
                if (currentNum == 4) {
                    travelSchedule.showCandidate = true
                    currentNum = 0
                }
            }
        } else {
            // With fewer than 4 schedules, only the first sold-out, departed schedule is marked as
            // candidate.
            if (isSoldOutPosition() != -1) {
                travelScheduleList[isSoldOutPosition()].showCandidate = true
            }
        }
    }

    internal fun initTravelScheduleData() {
        UiUtils.gone(mVB.llMarquee)
        val mType = scheduleType ?: return
        val mRemark = singleLineRemark?.noHtmlText
        when (mType.scheduleType) {
            0, 1 -> {
                // The marquee appears only for types 0 and 1 and only when the remark text is
                // non-empty.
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
        when (mType.scheduleType) {
            0,
            1 -> {
                // Seat row filters apply only to types 0 and 1.
                UiUtils.visible(mVB.tvSeatRowTitle)
                UiUtils.visible(mVB.rvSeatRow)
            }

            else -> {
                UiUtils.gone(mVB.tvSeatRowTitle)
                UiUtils.gone(mVB.rvSeatRow)
            }
        }
        setTimeTableView()
        if (mType.scheduleType == 2) {
            UiUtils.visible(mVB.llCarpoolHead)
            UiUtils.visible(mVB.llPublishCarpoolView)
            UiUtils.gone(mVB.llFilterView)
        } else {
            UiUtils.gone(mVB.llCarpoolHead)
            UiUtils.gone(mVB.llPublishCarpoolView)
            UiUtils.visible(mVB.llFilterView)
        }
        // This runs after the branch above, so the publish-carpool view ends up hidden for every
        // schedule type.
        UiUtils.gone(mVB.llPublishCarpoolView)
        travelScheduleList.clear()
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
                    // isOutDepartureTime() == 1 and a group-buy order number, and show them as
                    // itemType 1.
                    travelScheduleTempList.filter { it.seatRestNum != 0 && it.isOutDepartureTime() == 1 && !it.groupBuyOrderNo.isNullOrEmpty() }
                            .onEach {
                                it.itemType = 1
                            }.toMutableList()
                }
            }
        }
        travelScheduleList.addAll(tempList)
        // Clears showCandidate flags left from an earlier pass, so
        // initTravelScheduleCandidateStatus starts from a clean list.
        for (travelSchedule in travelScheduleList) {
            travelSchedule.scheduleType = mType.scheduleType
            travelSchedule.showCandidate = false
        }

        when (mType.scheduleType) {
            2 -> {
                oneDayTourInfo?.let {
                    val size: Int = it.titleImage.size
                    var position = 0
                    for (travelSchedule in travelScheduleList) {
                        travelSchedule.tourTitle = it.title
                        // titleImage is reused in a cycle, so it must hold at least one image
                        // whenever there are schedules, because index 0 is read first. With 3
                        // images and 5 schedules, the images used are 0, 1, 2, 0, 1.
                        travelSchedule.tourTitleImage = it.titleImage[position]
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
        setCandidateView()
        // Candidate marking applies only to schedule type 0.
        if (mType.scheduleType == 0) {
            initTravelScheduleCandidateStatus()
        }
        travelScheduleAdapter.setList(travelScheduleList)
        mVB.rvTravelSchedule.scrollToPosition(0)
        when (mType.scheduleType) {
            // Type 2 shows content even when the list is empty.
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
        initMinimalismTravelData()
        initSeatRowList()
        // Types 0 and 1 are filtered again here, after the seat row options have been rebuilt.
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
                    // Dispatchers.Main posts the block, so the dialog check runs after this method
                    // has finished filling the list.
                    CoroutineScope(Dispatchers.Main).launch {
                        initSpecialNoSeatTips()
                    }
                }
                else -> {
                }
            }
        }
    }

}
