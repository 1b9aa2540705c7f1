/*
 * Shows a window 90% of the screen tall, anchored at the bottom, where seats on one schedule
 * section are picked. initView resolves travelViewModel and builds the adapters, so it must run
 * before initData and initObserve use them. The loaded detail is filtered, ordered by
 * SeatLayoutHelper, marked with the seats passed in selectedSeats, and shown in a grid of 3, 4 or
 * 5 columns by seat count. Taps toggle seats and keep selectedSeatList in step, and confirming
 * posts that list on the car_share_selected_seat event channel and closes.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.router.ArouterNavigator
import adapter.SeatAdapter
import adapter.SelectedSeatAdapter
import seat.SeatLayoutHelper
import cn.quadavan.library_common.utils.UiUtils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityCarShareScheduleSeatBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidThreeBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidTwoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * 拼车座位弹窗
 */
@Route(path = "/module_travel/car_share_schedule_seat")
class CarShareScheduleSeatActivity :
    BaseVMActivity<TravelActivityCarShareScheduleSeatBinding>(), View.OnClickListener {
    //    查询班次详情所需编号
    @Autowired
    lateinit var arrangeSectionNo: String

    //    乘客人数
    @Autowired
    @JvmField
    var passengerNum = 0

    //    已选座位
    @Autowired
    lateinit var selectedSeats: ArrayList<ArrangeSectionSeat>
    /**
     * Set only when the detail loads; seat taps read seatTotalNum from it, and the grids get items
     * only after it is set.
     */
    private lateinit var scheduleDetail: ScheduleDetailBean
    /**
     * Used when seatTotalNum is above 9.
     */
    private lateinit var busSeatAdapter: SeatAdapter
    /**
     * Used when seatTotalNum is 9 or fewer, in a 3-column grid.
     */
    private lateinit var nineSeatAdapter: SeatAdapter
    /**
     * Reassigned to the helper's arranged result on each load, so the grid shows that list.
     */
    private var seatList = mutableListOf<ArrangeSectionSeat>()
    private lateinit var selectSeatAdapter: SelectedSeatAdapter
    /**
     * Chosen seats in tap order, seeded from selectedSeats on each load.
     */
    private val selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    private lateinit var travelViewModel: TravelViewModel

    /**
     * Also the retry action of the status layout, so a failed load can be repeated.
     */
    override fun initData() {
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }


    /**
     * Linear search by arrangeSeatId; returns -1 when no seat in seatList has that id.
     */
    private fun getSeatPosition(seatId: String): Int {
        seatList.forEachIndexed { index, item ->
            if (seatId == item.arrangeSeatId) {
                return index
            }
        }
        return -1
    }

    /**
     * Matches by id rather than by object, so an entry seeded from selectedSeats is found when the
     * seat with the same id is tapped.
     */
    private fun getSelectSeatPosition(seatId: String): Int {
        selectedSeatList.forEachIndexed { index, item ->
            if (seatId == item.arrangeSeatId) {
                return index
            }
        }
        return -1
    }

    override fun initObserve() {
        travelViewModel.singleScheduleDetailBean.observe(this) {
            // The !! assumes the success LiveData never emits null.
            onScheduleDetailLoaded(it!!)
        }
        travelViewModel.singleScheduleDetailError.observe(this) {
            onScheduleDetailError(it)
        }
    }

    override fun initView() {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ArouterNavigator.getScreenHeight() * 0.9).toInt()
        )
        window.setGravity(Gravity.BOTTOM)
        travelViewModel = resolveViewModel(
            TravelViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        initAdapter()
    }

    override fun initListener() {
        mVB.closeImage.setOnClickListener(this)
        mVB.sureText.setOnClickListener(this)
        // Retrying from the error state reissues the same detail request.
        mVB.statusLayout.setMLoadingListener { initData() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                finish()
            }
            // The empty check runs first for its own message; then exactly passengerNum seats are
            // required, e.g. with passengerNum 2, one or three chosen seats show the count toast.
            R.id.tvSure -> {
                if (selectedSeatList.isNullOrEmpty()) {
                    UiUtils.showToast(this, "请选择座位")
                    return
                }
                if (selectedSeatList.size != passengerNum) {
                    UiUtils.showToast(this, "只能选择${passengerNum}个座位")
                    return
                }
                intentCreateOrder()
            }
        }
    }

    private fun initAdapter() {
        selectSeatAdapter = SelectedSeatAdapter(1, R.layout.travel_adapter_car_share_selected_seat)
        mVB.selectedSeatList.apply {
            // Wrapping flex layout lets the chosen seat chips flow onto further lines.
            layoutManager = FlexboxLayoutManager(this@CarShareScheduleSeatActivity.mContext).apply {
                flexWrap = FlexWrap.WRAP
            }
            adapter = selectSeatAdapter
        }
        nineSeatAdapter = SeatAdapter(R.layout.travel_adapter_car_share_nine_seat).apply {
            setOnItemClickListener { adapter, view, position ->
                onNineSeatItemClick(adapter, view, position)
            }
        }
        busSeatAdapter = SeatAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onBusSeatItemClick(adapter, view, position)
            }
        }
    }

    private fun onNineSeatItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ArrangeSectionSeat
        // Taps on items whose isDriver is 1, 2 or 3 or whose seatStatus is 2, 3 or 4 are ignored;
        // any other item is toggled.
        if (item.arrangeSeatVO.isDriver != 1
            && item.arrangeSeatVO.isDriver != 2
            && item.arrangeSeatVO.isDriver != 3
            && item.seatStatus != 2 && item.seatStatus != 3 && item.seatStatus != 4
        ) {
            // The flag is flipped before initSeatSelected, which reads the new value.
            item.isSelected = !item.isSelected
            initSeatSelected(item)
        }
    }

    private fun onBusSeatItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ArrangeSectionSeat
        // Same selectable rule as the nine seat handler.
        if (item.arrangeSeatVO.isDriver != 1 && item.arrangeSeatVO.isDriver != 2 && item.arrangeSeatVO.isDriver != 3
            && item.seatStatus != 2 && item.seatStatus != 3 && item.seatStatus != 4
        ) {
            item.isSelected = !item.isSelected
            initSeatSelected(item)
        }
    }

    private fun onScheduleDetailLoaded(detail: ScheduleDetailBean) {
        scheduleDetail = detail
        initViewInfo()
        mVB.statusLayout.showContent()
    }
    private fun onScheduleDetailError(bean: ErrorBean) {
        mVB.statusLayout.showError(bean.errorMsg)
    }

    /**
     * On deselect, also clears isCarryChild on the matching seatList item, then redraws the active
     * grid. The seat is added to or removed from selectedSeatList by whether its id is already
     * there: tapping seat A once adds it; tapping again finds it and removes it.
     */
    private fun initSeatSelected(item: ArrangeSectionSeat) {
        val position = getSeatPosition(item.arrangeSeatId)
        if (position != -1) {
            if (!item.isSelected)  {
                //取消选择
                seatList[position].isSelected = false
                seatList[position].isCarryChild = false
            }
        }
        // Uses the same 9-seat split as initViewInfo, so the adapter being redrawn is the one on
        // screen.
        if (scheduleDetail.seatTotalNum <= 9) {
            nineSeatAdapter.notifyDataSetChanged()
        } else {
            busSeatAdapter.notifyDataSetChanged()
        }

        val selectSeatPosition = getSelectSeatPosition(item.arrangeSeatId)
        if (selectSeatPosition == -1) {
            selectedSeatList.add(item)
        } else {
            selectedSeatList.removeAt(selectSeatPosition)
        }
        selectSeatAdapter.setList(selectedSeatList)

    }

    private fun initViewInfo() {
        mVB.apply {
            seatList.clear()
            // With 9 or fewer seats every item is kept; above 9, items with isDriver 1 are dropped
            // before layout.
            if (scheduleDetail.seatTotalNum <= 9) {
                seatList.addAll(scheduleDetail.arrangeSectionSeatVOs)
            } else {
                scheduleDetail.arrangeSectionSeatVOs.forEach {
                    if (it.arrangeSeatVO.isDriver != 1)
                        seatList.add(it)
                }
            }
            // Every seat's seatNewNo starts as its seatName before arranging.
            seatList.forEach {
                it.seatNewNo = it.arrangeSeatVO.seatName
            }

            seatList = SeatLayoutHelper.arrangeSeats(scheduleDetail.seatTotalNum, seatList)
            // Seats whose id appears in selectedSeats start selected with both child flags
            // cleared, e.g. a passed seat with id 5 marks the arranged seat with id 5.
            seatList.forEach {
                selectedSeats.forEach { seat ->
                    if (it.arrangeSeatId == seat.arrangeSeatId) {
                        it.isSelected = true
                        it.isChildSeat = false
                        it.isCarryChild = false
                    }
                }

            }
            // 9 or fewer seats: 3 columns, no guide; 10 to 39: 4 columns with the two guide; 40 or
            // more: 5 columns with the three guide. For example, 35 seats give 4 columns.
            if (scheduleDetail.seatTotalNum <= 9) {
                UiUtils.gone(guideLayout)
                scheduleSeatList.layoutManager = GridLayoutManager(mContext, 3)
                scheduleSeatList.adapter = nineSeatAdapter
                nineSeatAdapter.setList(seatList)
            } else {
                UiUtils.visible(guideLayout)
                // Cleared first so a reload after retry does not stack a second guide.
                guideLayout.removeAllViews()
                if (scheduleDetail.seatTotalNum < 40) {
                    guideLayout.addView(
                        TravelBusLayoutSeatGuidTwoBinding.inflate(layoutInflater).root
                    )
                } else {
                    guideLayout.addView(
                        TravelBusLayoutSeatGuidThreeBinding.inflate(layoutInflater).root
                    )
                }
                scheduleSeatList.layoutManager =
                    GridLayoutManager(
                        mContext,
                        if (scheduleDetail.seatTotalNum < 40) 4 else 5
                    )
                scheduleSeatList.adapter = busSeatAdapter
                busSeatAdapter.setList(seatList)
            }

            // The label is needed because the binding has its own selectedSeatList view, which
            // would otherwise shadow this field inside apply.
            this@CarShareScheduleSeatActivity.selectedSeatList.clear()
            this@CarShareScheduleSeatActivity.selectedSeatList.addAll(selectedSeats)
            selectSeatAdapter.setList(this@CarShareScheduleSeatActivity.selectedSeatList)
        }

    }

    private fun intentCreateOrder() :Unit{
        // Posts the activity's own list of chosen seats, in tap order.
        LiveEventBus.get("car_share_selected_seat", List::class.java).post(selectedSeatList)
        finish()
    }


}
