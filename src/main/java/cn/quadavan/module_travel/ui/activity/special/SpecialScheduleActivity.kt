/*
 * Shows a bottom, full-width window where the user picks a bookable schedule from startArea to
 * endArea on one of a strip of sale dates. initView obtains the TravelViewModel that the later
 * calls need, builds the date strip and schedule wheel, and fills sellDateNum days with the first
 * one selected. initData then requests pre-sale dates and the schedules for that day. Observers
 * widen the strip when more pre-sale dates arrive and load travelScheduleList with bookable
 * records. Confirming posts the arrangeSectionNo of the wheel's record to
 * "special_arrange_section_no" and closes.
 */
package cn.quadavan.module_travel.ui.activity.special

import schedule.TravelScheduleAdapter
import cn.quadavan.library_res.adapter.DateCalendarAdapter
import cn.quadavan.library_common.utils.UiUtils

import android.view.Gravity
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.DateMenu
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SingleScheduleRecord
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivitySpecialScheduleBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/special_schedule")
class SpecialScheduleActivity: BaseVMActivity<TravelActivitySpecialScheduleBinding>() {
    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    /**
     * Assigned in initView; initData, initListener and initObserve all read it, so they must run
     * after initView.
     */
    private lateinit var travelViewModel: TravelViewModel


    private lateinit var dateCalendarAdapter: DateCalendarAdapter
    private lateinit var travelScheduleAdapter: TravelScheduleAdapter
    private var dateList: ArrayList<DateMenu> = ArrayList()
    private var datePosition = 0
    private var dayDate = ""
    /**
     * Days shown in the strip; starts at 10 and only grows to match a longer pre-sale list.
     */
    private var sellDateNum = 10
    /**
     * Query window covering the selected day; rebuilt with dayDate in setSellDateView and on each
     * date tap.
     */
    private var startDateTime = ""
    private var endDateTime = ""
    /**
     * Holds only records that pass the observer's filter; the wheel's current item indexes into it
     * on confirm.
     */
    var travelScheduleList: MutableList<SingleScheduleRecord> = ArrayList()

    private fun getPreSellDates() {
        travelViewModel.getPreSellDates(startArea.areaId, endArea.areaId) // 查询班次可以预售的日期
    }

    /**
     * Rebuilds the strip for sellDateNum days, selects the first day, scrolls back to it and
     * resets the query window without starting a query.
     */
    private fun setSellDateView() {
        dateList.clear()
        // getSellDates must return at least one entry, because index 0 is selected right after.
        dateList = ArrayList(UiUtils.getSellDates(sellDateNum))
        dateList[0].isSelected = true
        dayDate = CommonUtils.formatDate(dateList[0].date, "yyyy-MM-dd")
        dateCalendarAdapter.setList(dateList)
        datePosition = 0
        mVB.rvCalendarDate.scrollToPosition(datePosition)

        startDateTime = "$dayDate 00:00:00"
        endDateTime = "$dayDate 23:59:00"
    }

    fun queryTravelSchedule() {
        // 显示进度条
        mVB.statusLayout.showLoading()
        travelViewModel.querySingleSchedule(startArea.areaId, endArea.areaId, startDateTime, endDateTime, "1, 20", 1, null, null, null)
    }

    override fun initData() {
        getPreSellDates() // 查询班次可以预售的日期
        queryTravelSchedule()
    }

    override fun initListener() {
        mVB.run {
            ivClose.setOnClickListener {
                finish()
            }
            tvSure.setOnClickListener {
                // getOrNull leaves the window open with nothing posted when the list is empty or
                // the wheel index is past its end.
                val record = travelScheduleList.getOrNull(wheelView.currentItem) ?: return@setOnClickListener
                // 自定义事件-传递选中班次的编号
                LiveEventBus.get("special_arrange_section_no", String::class.java)
                    .post(record.arrangeSectionNo)
                finish()
            }

            statusLayout.setMLoadingListener {
                // 显示进度条
                mVB.statusLayout.showLoading()
                travelViewModel.querySingleSchedule(startArea.areaId, endArea.areaId, startDateTime, endDateTime, "1, 20", 1, null, null, null)
            }

        }
    }

    override fun initObserve() {
        travelViewModel.run {
            // 查询班次可以预售的日期
            preSellDateBean.observe(this@SpecialScheduleActivity) { list ->
                val nDays = list?.size ?: 0
                if (nDays > sellDateNum) {
                    sellDateNum = nDays
                    setSellDateView()
                }

            }
            preSellDateError.observe(this@SpecialScheduleActivity) {

            }

            // 查询班次
            singleScheduleBean.observe(this@SpecialScheduleActivity, Observer { result ->
                // 修改日期未查到班次的状态
                travelScheduleList.clear()
                // A record is kept only with seats left, arrangeSectionStatus 1 and
                // isOutDepartureTime 1; a null result throws.
                result!!.records.forEach { record ->
                    if (record.seatRestNum > 0 && record.arrangeSectionStatus == 1 && record.isOutDepartureTime == 1) {
                        travelScheduleList.add(record)
                    }
                }

                if (travelScheduleList.isEmpty()) {
                    mVB.statusLayout.showEmpty()
                } else {
                    mVB.statusLayout.showContent()
                }

                // Redraws the wheel after travelScheduleList has changed.
                mVB.wheelView.invalidateWheel(true)

            })

            singleScheduleError.observe(this@SpecialScheduleActivity, Observer { error ->
                // 显示服务器错误
                mVB.statusLayout.showError(error.errorMsg)

            })
        }
    }

    private fun initAdapter() {
        dateCalendarAdapter = DateCalendarAdapter(1).apply {
            // Moves the highlight to the tapped day, rebuilds the query window from its date and
            // queries again.
            setOnItemClickListener { _, _, position ->
                for (date in dateList) {
                    date.isSelected = false
                }
                dateList[position].isSelected = true

                dateCalendarAdapter.notifyDataSetChanged()

                // 筛选日期和车辆
                dayDate = CommonUtils.formatDate(dateList[position].date, "yyyy-MM-dd")
                startDateTime = "$dayDate 00:00:00"
                endDateTime = "$dayDate 23:59:00"
                queryTravelSchedule()
            }
        }
        mVB.rvCalendarDate.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = dateCalendarAdapter
        }

        travelScheduleAdapter = TravelScheduleAdapter(this, mContext)
        mVB.wheelView.also {
            it.setViewAdapter(travelScheduleAdapter)
            it.setCyclic(false)
            it.setVisibleItems(5)
            it.setCurrentItem(0, 0, false)
        }
    }

    override fun initView() {
        travelViewModel = getViewModel()

        // Full width, content height and bottom gravity make the window sit as a sheet at the foot
        // of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        mVB.statusLayout.setBackground(R.color.color_FF)


        // initAdapter must come first, since setSellDateView calls setList on dateCalendarAdapter
        // and scrolls rvCalendarDate.
        initAdapter()
        setSellDateView()

    }


}
