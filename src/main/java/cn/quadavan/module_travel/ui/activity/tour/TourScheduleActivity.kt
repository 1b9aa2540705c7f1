/*
 * Shows the bookable days, a grid of four fixed routes and the schedules for the chosen route and
 * day, and opens a schedule's detail page when it can be booked. Picking a day re-queries
 * schedules, and picking a route also re-fetches the one-day tour info for that route's end
 * station. Both results arrive through view-model observers, and each sets its own loading flag.
 * setTourScheduleData renders only after both flags have left the loading state, then copies the
 * tour title, images and attractions onto every schedule record. tourStation and the adapters are
 * set in initView, and initData and every query rely on them with !!.
 */
package cn.quadavan.module_travel.ui.activity.tour

import adapters.TourStationAdapter
import adapter.TravelScheduleAdapter
import cn.quadavan.library_res.adapter.DateCalendarAdapter
import cn.quadavan.library_common.cache.SectionAreaCache
import cn.quadavan.library_res.dialog.DatePickerDialog
import section.SectionAreaHelper
import extension.toScheduleList
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.utils.CommonUtils

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.library_res.bean.TourStation
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.bean.travel.SingleScheduleBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/travel/tour_schedule")
class TourScheduleActivity : BaseVMActivity<TravelActivityTourScheduleBinding>() {

    /**
     * Assigned in initView, and dereferenced by initObserve and every query, so both must run
     * after it.
     */
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private lateinit var tourStationAdapter: TourStationAdapter
    private lateinit var scheduleAdapter: TravelScheduleAdapter

    /**
     * Replaced wholesale by setSellDateView; its indices match the calendar adapter positions used
     * in the click handlers.
     */
    private var dateList = mutableListOf<DateMenu>()
    /**
     * After initView this always points at one entry of tourStationList, the one marked selected.
     */
    private var tourStation: TourStation? = null
    private var tourStationList = mutableListOf<TourStation>()
    /**
     * Records in this list are changed in place by setTourScheduleData before they reach the
     * adapter.
     */
    private var scheduleList: List<SingleScheduleRecord> = ArrayList()

    // 0 = loading, 1 = loaded, 2 = failed
    private var loadingScheduleType = 0
    /**
     * Uses the same three codes as loadingScheduleType, for the one-day tour info request.
     */
    private var loadingTourInfoType = 0
    /**
     * Selected day in yyyy-MM-dd form; queryTourSchedule appends 00:00:00 and 23:59:00 to it to
     * build the query range.
     */
    private var dayDate = ""
    private var datePosition = 0
    /**
     * Starts at five days and only grows, in handlePreSellDates.
     */
    private var sellDateNum = 5
    private var oneDayTourInfo: OneDayTourInfoBean? = null

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_00)
            init()
        }

        travelViewModel = getViewModel()

        // The route list is built locally, not fetched, and the first entry is preselected.
        val stationList = arrayListOf<TourStation>().apply {
            add(TourStation("8", "昭通", "7", "昆明"))
            add(TourStation("36", "镇雄", "7", "昆明"))
            add(TourStation("7", "昆明", "8", "昭通"))
            add(TourStation("7", "昆明", "36", "镇雄"))
        }
        stationList[0].isSelected = true
        this.tourStationList = stationList
        this.tourStation = stationList[0]

        // initAdapter must come first, because setSellDateView calls setList on the lateinit
        // dateCalendarAdapter.
        initAdapter()
        setSellDateView()
    }

    private fun initAdapter() {
        dateCalendarAdapter = DateCalendarAdapter(1).apply {
            setOnItemClickListener { adapter, view, position -> onDateItemClick(adapter, view, position) }
        }
        mVB.calendarDateList.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = dateCalendarAdapter
        }

        tourStationAdapter = TourStationAdapter(R.layout.travel_adapter_tour_station).apply {
            setList(tourStationList)
            setOnItemClickListener { adapter, view, position -> onStationItemClick(adapter, view, position) }
        }
        mVB.tourStationList.apply {
            // Four columns, so the four routes fill a single row.
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = tourStationAdapter
        }

        // Built over the initial empty list; results are pushed later through setList in
        // setTourScheduleData.
        scheduleAdapter = TravelScheduleAdapter(scheduleList)
            .apply { setOnItemClickListener { adapter, view, position -> onScheduleItemClick(adapter, view, position) } }
        mVB.tourScheduleList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = scheduleAdapter
        }
    }

    private fun onDateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Keeps a single selection: every day is cleared before the clicked one is marked.
        dateList.forEach { it.isSelected = false }
        dateList[position].isSelected = true
        dateCalendarAdapter.notifyDataSetChanged()
        dayDate = CommonUtils.formatDate(dateList[position].date, "yyyy-MM-dd")
        queryTourSchedule(true)
    }

    private fun onStationItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        tourStationList.forEach { it.isSelected = false }
        tourStationList[position].isSelected = true
        tourStationAdapter.notifyDataSetChanged()
        tourStation = tourStationList[position]
        // queryOneDayTourInfo resets its flag to loading, so rendering waits until both the new
        // info and the new schedules arrive.
        queryOneDayTourInfo()
        queryTourSchedule(true)
    }

    private fun onScheduleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        initItemClick(adapter.data[position] as SingleScheduleRecord)
    }

    private fun initItemClick(it: SingleScheduleRecord) {
        // Checks run in order and only the first match shows a toast; for example, a departed trip
        // with zero seats shows only the departed message.
        when {
            it.isOutDepartureTime == 2 -> showToast(this, "抱歉，此行程车辆已发出")
            it.seatRestNum <= 0 -> showToast(this, "抱歉，此行程座位已售罄，请选择其他时间段行程！")
            it.arrangeSectionStatus != 1 -> showToast(this, "抱歉，此行程暂不可售")
            it.arrangeType == 2 -> showToast(this, "抱歉，此行程暂不可售")
            else -> {
                // Both areas come from the currently selected route.
                val startArea = AreaBean(tourStation!!.startStationId, tourStation!!.startStationName)
                val endArea = AreaBean(tourStation!!.endStationId, tourStation!!.endStationName)
                val json = SectionAreaCache.getSectionAreaJson()
                // The areas are added only when a cached section-area JSON exists; navigation
                // happens either way.
                if (json.isNotEmpty()) {
                    val sa = Gson().fromJson(json, SectionAreaBean::class.java)
                    SectionAreaHelper.addArea(sa!!, startArea)
                    SectionAreaHelper.addArea(sa, endArea)
                }

                // oneDayTourInfo may be null here if the info request failed or returned nothing.
                navigate(
                    "/travel/tour_schedule_desc",
                    mapOf(
                        "startArea" to startArea,
                        "endArea" to endArea,
                        "travelSchedule" to it,
                        "oneDayTourInfo" to oneDayTourInfo
                    )
                )
            }
        }
    }

    override fun initObserve() {
        travelViewModel.run {
            oneDayTourInfoBean.observe(this@TourScheduleActivity) { handleOneDayTourInfo(it) }
            oneDayTourInfoError.observe(this@TourScheduleActivity) { handleOneDayTourInfoError(it) }
            singleScheduleBean.observe(this@TourScheduleActivity) { handleScheduleSuccess(it) }
            singleScheduleError.observe(this@TourScheduleActivity) { handleScheduleError(it) }
            preSellDateBean.observe(this@TourScheduleActivity) { handlePreSellDates(it) }
            // The empty handler keeps the current sellDateNum, so the calendar stays at its
            // default length on failure.
            preSellDateError.observe(this@TourScheduleActivity) { }
        }
    }

    override fun initData() {
        queryOneDayTourInfo()
        // Pre-sell dates are requested only here, for the initial route; route clicks do not
        // request them again.
        travelViewModel.getPreSellDates(tourStation!!.startStationId, tourStation!!.endStationId)
        queryTourSchedule(true)
    }

    override fun initListener() {
        mVB.run {
            dateSelectLayout.setOnClickListener { showScheduleDateDialog() }
            // Pull-to-refresh skips the loading overlay; the schedule handlers end the refresh on
            // success and on error.
            refreshLayout.setOnRefreshListener { queryTourSchedule(false) }
        }
    }

    private fun onScheduleDateSelected(time: Long) {
        this.dayDate = CommonUtils.formatDate(time, "yyyy-MM-dd")
        // Matching is by formatted day string; if no entry matches, all are deselected and
        // datePosition keeps its old value.
        dateList.forEachIndexed { index, it ->
            if (CommonUtils.formatDate(it.date, "yyyy-MM-dd") == dayDate) {
                it.isSelected = true
                datePosition = index
            } else {
                it.isSelected = false
            }
        }
        dateCalendarAdapter.notifyDataSetChanged()
        queryTourSchedule(true)
        mVB.calendarDateList.scrollToPosition(datePosition)
    }

    private fun handleOneDayTourInfo(data: OneDayTourInfoBean?) {
        oneDayTourInfo = data
        loadingTourInfoType = 1
        setTourScheduleData()
    }

    private fun handleOneDayTourInfoError(data: ErrorBean) {
        oneDayTourInfo = null
        loadingTourInfoType = 2
        setTourScheduleData()
    }

    private fun handleScheduleSuccess(travelScheduleRecord: SingleScheduleBean?) {
        mVB.refreshLayout.finishRefresh()
        // A null bean or null records gives an empty list, which setTourScheduleData shows as the
        // empty message.
        scheduleList = (travelScheduleRecord?.records ?: mutableListOf()).toScheduleList()
        loadingScheduleType = 1
        setTourScheduleData()
    }

    private fun handleScheduleError(errorBean: ErrorBean) {
        mVB.refreshLayout.finishRefresh(0, false, null)
        scheduleList = mutableListOf()
        loadingScheduleType = 2
        setTourScheduleData()
    }

    private fun handlePreSellDates(data: List<*>?) {
        val preSellDate = data ?: mutableListOf<Any>()
        // The calendar only grows. For example, 7 returned dates raise sellDateNum to 7 and
        // rebuild the calendar, while 3 dates leave it at 5.
        if (preSellDate.size > sellDateNum) {
            sellDateNum = preSellDate.size
            // Rebuilding selects the first day again and resets dayDate to it.
            setSellDateView()
        }
    }

    private fun queryOneDayTourInfo() {
        loadingTourInfoType = 0
        travelViewModel.queryOneDayTourInfo(tourStation!!.endStationId)
    }

    private fun queryTourSchedule(showLoading: Boolean) {
        // Resetting to loading makes setTourScheduleData ignore a tour info result until this
        // schedule response arrives.
        loadingScheduleType = 0
        if (showLoading) mVB.statusLayout.showLoading()
        val sourceCity = tourStation!!.startStationId
        val targetCity = tourStation!!.endStationId
        val start = "$dayDate 00:00:00"
        val end = "$dayDate 23:59:00"
        val pageSize = "20"
        travelViewModel.querySingleSchedule(sourceCity, targetCity, start, end, pageSize, 0, null, null, null)
    }

    private fun setSellDateView() {
        dateList.clear()
        // Index 0 is read right after this, so getSellDates must return at least one date.
        dateList = UiUtils.getSellDates(sellDateNum)
        datePosition = 0
        dateList[0].isSelected = true
        dayDate = CommonUtils.formatDate(dateList[0].date, "yyyy-MM-dd")
        dateCalendarAdapter.setList(dateList)
        mVB.calendarDateList.scrollToPosition(datePosition)
    }

    private fun setTourScheduleData() {
        // Nothing is drawn while either request is still loading.
        if (loadingScheduleType == 0 || loadingTourInfoType == 0) return
        when {
            // A failure on either side shows the error view, even if the other request succeeded.
            loadingScheduleType == 2 || loadingTourInfoType == 2 -> mVB.statusLayout.showError("加载失败")
            loadingScheduleType == 1 && loadingTourInfoType == 1 ->
                if (scheduleList.isNotEmpty() && oneDayTourInfo != null) {

                    val tourInfo = oneDayTourInfo!!

                    // Title images are assigned to the records in turn, starting over when they run out
                    val titleImageSize = tourInfo.titleImage.size
                    // With 3 images and 5 records, the records get images 0, 1, 2, 0, 1. With no
                    // images, none is assigned and the index never wraps.
                    var index = 0
                    scheduleList.forEach {
                        it.apply {
                            tourTitle = tourInfo.title
                            if (titleImageSize > 0) tourTitleImage = tourInfo.titleImage[index]
                            tourAttractions = tourInfo.attractions
                        }
                        index++
                        if (index == titleImageSize) index = 0
                    }
                    scheduleAdapter.setList(scheduleList)
                    mVB.statusLayout.showContent()
                } else {
                    mVB.statusLayout.showEmptyMessage("暂无行程")
                }
        }
    }

    private fun showScheduleDateDialog() {
        // The dialog gets the current sellDateNum and opens on dayDate parsed back from its
        // yyyy-MM-dd form.
        DatePickerDialog(mContext, sellDateNum).run {
            setSelectedDate(CommonUtils.parseDate(dayDate, "yyyy-MM-dd")) { onScheduleDateSelected(it) }
            show()
        }
    }

}
