/*
 * Shows a bottom sheet 80% of the screen tall where the user picks one combination schedule and
 * sends its arrange section number back through LiveEventBus key "combine_section_id". A
 * horizontal strip of sale dates comes from UiUtils.getSellDates; it starts at five days and grows
 * when TravelViewModel reports a longer pre-sell date list. Each schedule query is built as a
 * QueryMoreCombineScheduleBean, converted to JSON with Gson, encoded and passed to the view model.
 * Its LiveData results are filtered into scheduleList. Selection is stored on the DateMenu and
 * ArrangeSection items themselves, and newArrangeSectionNo holds the chosen id.
 */
package cn.quadavan.module_travel.ui.activity.combine

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityCombineMoreScheduleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_res.adapter.DateCalendarAdapter
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.router.ArouterNavigator
import schedule.ScheduleAdapter
import bean.QueryMoreCombineScheduleBean
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/combine_more_schedule")
class CombineMoreScheduleActivity : BaseVMActivity<TravelActivityCombineMoreScheduleBinding>() {
    @Autowired
    lateinit var startAreaId: String

    @Autowired
    lateinit var endAreaId: String

    @Autowired
    lateinit var combinationLineSectionId: String

    @Autowired
    lateinit var arrangeSectionNo: String

    @Autowired
    lateinit var departureTime: String

    private lateinit var travelViewModel: TravelViewModel

    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private lateinit var scheduleAdapter: ScheduleAdapter
    /**
     * Bounds of the selected day: a dayDate of D gives "D 00:00" and "D 23:59". They are sent only
     * when departureTime is non-empty.
     */
    private var startDateTime = ""
    private var endDateTime = ""
    private var dateList = mutableListOf<DateMenu>()
    private var datePosition = 0
    private var dayDate = ""
    /**
     * Number of sale dates to show. It starts at 5 and only ever grows, when the pre-sell date
     * list is longer.
     */
    private var sellDateNum = 5
    private var scheduleList = mutableListOf<ArrangeSection>()
    private var newArrangeSectionNo = ""     //选中的车次id

    override fun initView() {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ArouterNavigator.getScreenHeight() * 0.8).toInt()
        )
        window.setGravity(Gravity.BOTTOM)
        travelViewModel = getViewModel()
        initAdapter()
        // setSellDateView sets dayDate, so it has to run before the day window below is built. It
        // also reads departureTime, which must already be injected.
        setSellDateView()
        startDateTime = "$dayDate 00:00"
        endDateTime = "$dayDate 23:59"
    }

    private fun initAdapter() {
        dateCalendarAdapter = DateCalendarAdapter(0).apply {
            setOnItemClickListener(::onDateItemClick)
        }
        mVB.dateList.let {
            it.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = dateCalendarAdapter
        }

        scheduleAdapter = ScheduleAdapter(R.layout.travel_adapter_combine_more_schedule).apply {
            setOnItemClickListener(::onScheduleItemClick)
        }
        mVB.scheduleList.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = scheduleAdapter
        }
    }

    private fun onDateItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        dateList.forEach { it.isSelected = false }
        dateList[position].isSelected = true
        adapter.notifyDataSetChanged()
        dayDate = CommonUtils.formatDate(dateList[position].date, "yyyy-MM-dd")
        // When departureTime is empty the query ignores this window, so picking a date only
        // changes the request in date mode.
        startDateTime = "$dayDate 00:00"
        endDateTime = "$dayDate 23:59"
        initCombinationSchedule()
        mVB.statusLayout.showLoading()
    }

    private fun onScheduleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Single selection: every item is cleared, then the tapped one is marked.
        // notifyDataSetChanged then redraws all rows.
        scheduleList.forEach { it.isSelect = false }
        scheduleList[position].isSelect = true
        newArrangeSectionNo = scheduleList[position].arrangeSectionNo
        adapter.notifyDataSetChanged()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start, so the schedule list is reloaded each
        // time the sheet comes back to the front.
        mVB.statusLayout.showLoading()
        initCombinationSchedule()
    }

    fun initCombinationSchedule() {
        // There are two modes. If departureTime is empty, only the arrange section number is sent
        // and both times are null. Otherwise the day window is sent and the section number is
        // null.
        val queryMoreCombineScheduleBean = QueryMoreCombineScheduleBean(
                combinationLineSectionId,
                if (departureTime.isEmpty()) arrangeSectionNo else null,
                if (departureTime.isEmpty()) null else startDateTime,
                if (departureTime.isEmpty()) null else endDateTime,
            )
        val json = Gson().toJson(queryMoreCombineScheduleBean)
        travelViewModel.queryMoreCombineSchedule(RequestEncoder.encode(json))
    }

    override fun initListener() {
        mVB.statusLayout.setMLoadingListener {
            mVB.statusLayout.showLoading()
            initCombinationSchedule()
        }
        mVB.closeImage.setOnClickListener(::onCloseClick)
        mVB.sureText.setOnClickListener(::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // With no schedule picked, a toast is shown and the sheet stays open.
        if (newArrangeSectionNo.isEmpty()) {
            UiUtils.toast(this, "请选择行程")
            return
        }
        // The chosen id is delivered to whoever observes this key, and then the sheet closes.
        LiveEventBus
            .get("combine_section_id", String::class.java)
            .post(newArrangeSectionNo)
        finish()
    }

    override fun initObserve() {
        travelViewModel.combineMoreScheduleBean.observe(this) {
            onScheduleListChanged(it)
        }
        travelViewModel.combineMoreScheduleError.observe(this) {
            onScheduleError(it)
        }
        travelViewModel.preSellDateBean.observe(this) {
            onPreSellDatesChanged(it)
        }
        travelViewModel.preSellDateError.observe(this) {
            onPreSellDatesError(it)
        }
    }

    private fun onScheduleListChanged(list: List<ArrangeSection>?) {
        scheduleList.let {
            it.clear()
            // A null list throws a NullPointerException here because of the !! operator.
            for (item in list!!) {
                // Rows with isOutDepartureTime equal to 2 are dropped; every other value is kept.
                // If all rows are dropped, the empty message is shown.
                if (item.isOutDepartureTime != 2) {
                    it.add(item)
                }
            }
            when {
                it.isEmpty() -> mVB.statusLayout.showEmptyMessage("暂无行程数据")
                else -> mVB.statusLayout.showContent()
            }
        }
        scheduleAdapter.setList(scheduleList)
    }

    private fun onScheduleError(bean: ErrorBean) {
        mVB.statusLayout.showError(bean.errorMsg)
    }

    private fun onPreSellDatesChanged(bean: List<*>?) {
        // A null result counts as an empty list, so the strip keeps its current size.
        val sellDateOrigin = bean ?: ArrayList<Any?>()
        // For example, 7 pre-sell dates against the default 5 sets sellDateNum to 7 and rebuilds
        // the strip, while a list of 3 keeps 5.
        if (sellDateOrigin.size > sellDateNum) {
            sellDateNum = sellDateOrigin.size
            setSellDateView()
        }
    }

    private fun onPreSellDatesError(bean: ErrorBean?) {
        // Errors are ignored; the default number of sell dates stays shown
    }

    private fun setSellDateView() {
        dateList.clear()
        dateList = UiUtils.getSellDates(sellDateNum)
        if (departureTime.isEmpty()) {
            datePosition = 0
            // Indexing 0 requires getSellDates to return at least one entry.
            dateList[0].isSelected = true
            dayDate = CommonUtils.formatDate(dateList[0].date, "yyyy-MM-dd")
        } else {
            // departureTime must match "yyyy-MM-dd HH:mm:ss". Its day is selected in the strip; if
            // no date matches, nothing is selected and datePosition keeps its previous value.
            dayDate = CommonUtils.formatDate(
                CommonUtils.parseDate(departureTime, "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd"
            )
            val size = dateList.size
            for (index in 0 until size) {
                if (CommonUtils.formatDate(dateList[index].date, "yyyy-MM-dd") == dayDate) {
                    dateList[index].isSelected = true
                    datePosition = index
                } else {
                    dateList[index].isSelected = false
                }
            }
        }
        dateCalendarAdapter.setList(dateList)
        mVB.dateList.scrollToPosition(datePosition)
    }

    override fun initData() {
        // The result arrives through preSellDateBean, which may widen the date strip.
        travelViewModel.getPreSellDates(startAreaId, endAreaId)
    }
}
