/*
 * Shows a bottom panel of bookable schedules between two areas for one day, lets the user step
 * between days, and hands the tapped schedule back to listeners. initView runs setDateView, which
 * builds the day's time window, updates the day-step flags and calls queryTravelSchedule; the
 * TravelViewModel result then reaches the observer in initObserve. The observer filters the
 * records in two passes and fills the adapter. A tap posts the record on the
 * "travel_schedule_item" LiveEventBus channel and closes the screen.
 */
package cn.quadavan.module_travel.ui.activity.travel

import adapter.GetSectionFenceCall
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityTimetableBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.widget.DividerItemDecoration
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import schedule.filterScheduleFirst
import schedule.filterScheduleSecond
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_travel/travel_timetable")
class TravelTimetableActivity : BaseVMActivity<TravelActivityTimetableBinding>(), View.OnClickListener {

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var scheduleAdapter: GetSectionFenceCall

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    //传递跳转类型
    @Autowired
    @JvmField
    var scheduleType: Int = -1

    @Autowired
    @JvmField
    // 可以预定天数
    var sellDateNum: Int = -1

    @Autowired
    @JvmField
    //传入跑腿服务类型
    var campusExpressType: Int = -1

    @Autowired
    lateinit var dayDate: String //日期，格式 yyyy-MM-dd

    @Autowired
    lateinit var startParkId: String

    @Autowired
    lateinit var endParkId: String

    /**
     * Start and end of the queried window, rebuilt from dayDate by setDateView before each query.
     */
    private var startDateTime = ""
    private var endDateTime = ""
    /**
     * Day-step guards: isToday blocks stepping back past today, isMaxDay blocks stepping forward
     * past the last sellable day.
     */
    private var isToday = true
    private var isMaxDay = false

    /**
     * Records left after the scheduleType pass; replaced on every result.
     */
    private var recordList = mutableListOf<SingleScheduleRecord>() //车次列表

    /**
     * Records actually shown, a subset of recordList.
     */
    private var scheduleList = mutableListOf<SingleScheduleRecord>() //可选车次列表

    override fun initView() {
        travelViewModel = getViewModel()
        // Sizes the window to 70% of the screen height and pins it to the bottom, so the activity
        // appears as a bottom panel.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ArouterNavigator.screenHeight() * 0.7).toInt())
        window.setGravity(Gravity.BOTTOM)

        mVB.statusLayout.setBackground(R.color.color_FF)

        setDateView()
        initAdapter()
    }

    override fun initListener() {
        mVB.ivClose.setOnClickListener(this)
        mVB.ivBeforeDay.setOnClickListener(this)
        mVB.ivAfterDay.setOnClickListener(this)
    }

    /**
     * 选择车辆
     */
    override fun initObserve() {
        travelViewModel.apply {
            singleScheduleBean.observe(this@TravelTimetableActivity) {
                // A null value is ignored, so whatever list was already shown stays on screen.
                it ?: return@observe
                when (scheduleType) {
                    0 -> {
                        recordList = filterScheduleFirst(it.records ?: mutableListOf())
                    }
                    1 -> {
                        recordList = filterScheduleSecond(it.records ?: mutableListOf())
                    }
                    else -> { //拼单
                        // For any other scheduleType, keeps only records with seats not at zero,
                        // isOutDepartureTime equal to 1 and a non-empty groupBuyOrderNo, and sets
                        // itemType to 1 on each one kept.
                        recordList = mutableListOf()
                        it.records?.forEach { record ->
                            if (record.seatRestNum != 0 && record.isOutDepartureTime == 1 && !record.groupBuyOrderNo.isNullOrEmpty()) {
                                record.itemType = 1
                                recordList.add(record)
                            }
                        }
                    }
                }

                // Cleared before refilling, so switching days never mixes in records from the
                // previous day.
                scheduleList.clear()
                recordList.forEach { item ->
                    if (item.arrangeSectionStatus == 1 && item.isOutDepartureTime == 1 && item.seatRestNum > 0) {
                        scheduleList.add(item)
                    }
                }

                // Only the second-pass list decides between the empty message and the content
                // view.
                if (scheduleList.isEmpty()) {
                    mVB.statusLayout.showEmptyMessage("暂无行程数据")
                } else {
                    mVB.statusLayout.showContent()
                }
                scheduleAdapter.setList(scheduleList)
            }

            singleScheduleError.observe(this@TravelTimetableActivity) {
                mVB.statusLayout.showError(it.errorMsg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //关闭弹窗
            R.id.ivClose -> {
                finish()
            }
            //前一天时间
            R.id.ivBeforeDay -> {
                // Stepping back is ignored on today, so no earlier day can be chosen.
                if (isToday) return
                // Parses the date, subtracts 86,400,000 ms (one day, kept in Long by the 24L) and
                // formats it back; setDateView then queries the new day.
                dayDate = CommonUtils.formatDate(CommonUtils.parseDate(dayDate, "yyyy-MM-dd") - (1000 * 60 * 60 * 24L), "yyyy-MM-dd")
                setDateView()
            }
            //后一天时间
            R.id.ivAfterDay -> {
                // Forward stepping stops once dayDate equals today plus sellDateNum days.
                if (isMaxDay) return
                dayDate = CommonUtils.formatDate(CommonUtils.parseDate(dayDate, "yyyy-MM-dd") + (1000 * 60 * 60 * 24L), "yyyy-MM-dd")
                setDateView()
            }
        }
    }

    /**
     * 初始化RV
     */
    private fun initAdapter() {
        scheduleAdapter = GetSectionFenceCall(R.layout.travel_adapter_timetable_schedule).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SingleScheduleRecord
                // Posts before finish so the selected record reaches listeners while the panel
                // closes.
                LiveEventBus.get("travel_schedule_item", SingleScheduleRecord::class.java).post(item)
                finish()
            }
        }
        mVB.rvSchedule.layoutManager = LinearLayoutManager(mContext)
        val itemDecoration = DividerItemDecoration(mVB.rvSchedule.context)
        itemDecoration.dividerSize = ArouterNavigator.dp(1f)
        itemDecoration.paint.color = mVB.rvSchedule.context.getColor(R.color.color_F5F7FA)
        mVB.rvSchedule.addItemDecoration(itemDecoration)
        mVB.rvSchedule.adapter = scheduleAdapter
    }

    //查询行程
    private fun queryTravelSchedule() {
        mVB.statusLayout.showLoading()

        // The park IDs are only read when campusExpressType was supplied. Otherwise null is sent
        // for them and for the type, which also keeps the lateinit park fields from being read
        // when unset.
        travelViewModel.querySingleSchedule(
            startArea.areaId,
            endArea.areaId,
            startDateTime,
            endDateTime,
            arrangeTypes = "1, 2, 20",
            noFilterSeatNum = 1,
            startParkId = if (campusExpressType == -1) null else startParkId,
            endParkId = if (campusExpressType == -1) null else endParkId,
            campusExpressType = if (campusExpressType == -1) null else campusExpressType
        )
    }

    /**
     * 设置顶部日期和星期，并查询行程
     */
    private fun setDateView() {
        // Header text is the date as MM月dd日 followed by the weekday name.
        mVB.tvDayTime.text = "${CommonUtils.formatDate(CommonUtils.parseDate(dayDate, "yyyy-MM-dd"), "MM月dd日")} ${CommonUtils.getWeekName(dayDate)}" //获取周数

        startDateTime = "$dayDate 00:00:00"
        endDateTime = "$dayDate 23:59:00"

        isToday = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd") == dayDate
        // Example: with sellDateNum 3, the last day is the one that formats the same as the
        // current time plus 3 × 86,400,000 ms.
        isMaxDay = CommonUtils.formatDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24L * sellDateNum), "yyyy-MM-dd") == dayDate

        // Every date change triggers a fresh query, and this also issues the first query from
        // initView.
        queryTravelSchedule()
    }
}
