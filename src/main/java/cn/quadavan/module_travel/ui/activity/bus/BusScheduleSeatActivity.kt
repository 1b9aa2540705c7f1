/*
 * Shows a bus schedule's seat map in a bottom-anchored window, lets the rider pick seats and
 * optionally mark one picked seat as carrying a child, then posts the picks and closes. initData
 * requests the schedule detail by arrangeSectionNo. The observer stores the result and calls
 * initViewInfo, which builds seatList and restores earlier picks from the injected
 * selectedSeatList. Seat taps flip isSelected and keep selectSeatList in step. That one list feeds
 * the selected-seat strip, the child-seat dialog and the final post. Handlers that read
 * scheduleDetail need the detail to have arrived first, since it is lateinit.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.decoration.SpaceItemDecoration
import cn.quadavan.library_common.utils.UiUtils
import seat.SeatLayoutHelper
import cn.quadavan.library_common.router.ArouterNavigator

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelBusActivityScheduleSeatBinding
import cn.quadavan.module_travel.databinding.TravelBusDialogCarryChildrenBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidOneBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidThreeBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidTwoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmField

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener

import adapter.ChildSeatAdapter
import adapter.SeatAdapter
import adapter.SelectedSeatAdapter

/**
 * 班次 选座界面
 */
@Route(path = "/module_travel/bus_schedule_seat")
class BusScheduleSeatActivity : BaseVMActivity<TravelBusActivityScheduleSeatBinding>(),
    View.OnClickListener {

    /**
     * Set from the intent extra before initData reads it; if the extra is missing, the lateinit
     * read throws.
     */
    @Autowired
    lateinit var arrangeSectionNo: String //排班 单 id

    /**
     * Stays false unless the intent sets it; when true, confirming without a carry-child seat asks
     * the rider first.
     */
    @JvmField
    @Autowired
    var isCarryChild: Boolean = false

    /**
     * Earlier picks: initViewInfo copies their isSelected and isChildSeat flags onto seats with
     * the same arrangeSeatId and seeds selectSeatList from this list.
     */
    @Autowired
    lateinit var selectedSeatList: ArrayList<ArrangeSectionSeat>

    private lateinit var childrenSeatDialog: Dialog

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var scheduleDetail: ScheduleDetailBean

    /**
     * Backs the seat grid; initViewInfo replaces it with the arranged list.
     */
    private var seatList = mutableListOf<ArrangeSectionSeat>()
    /**
     * Picked seats in tap order, shared by the strip adapter, the child-seat dialog and the posted
     * result.
     */
    private var selectSeatList = mutableListOf<ArrangeSectionSeat>()

    private lateinit var seatAdapter: SeatAdapter
    private lateinit var selectSeatAdapter: SelectedSeatAdapter
    private lateinit var childrenSeatAdapter: ChildSeatAdapter

    override fun initView() {
        // Window takes 90% of screen height and sits at the bottom, e.g. a 2000px screen gives a
        // 1800px window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ArouterNavigator.getScreenHeight() * 0.9).toInt())
        window.setGravity(Gravity.BOTTOM)
        travelViewModel = getViewModel<TravelViewModel>()
        initAdapter()
    }

    /**
     * 初始化座位适配器
     */
    private fun initAdapter() {
        seatAdapter = SeatAdapter(R.layout.travel_bus_adapter_schedule_seat)
        // A tap toggles a seat only when isDriver is not 1, 2 or 3 and seatStatus is not 2, 3 or
        // 4; any other seat ignores taps.
        seatAdapter.setOnItemClickListener { adapter, _, position ->
            val arrangeSectionSeat = adapter.getItem(position) as ArrangeSectionSeat
            if (arrangeSectionSeat.arrangeSeatVO.isDriver != 1 && arrangeSectionSeat.arrangeSeatVO.isDriver != 2 &&
                arrangeSectionSeat.arrangeSeatVO.isDriver != 3 && arrangeSectionSeat.seatStatus != 2 &&
                arrangeSectionSeat.seatStatus != 3 && arrangeSectionSeat.seatStatus != 4) {
                arrangeSectionSeat.isSelected = !arrangeSectionSeat.isSelected
                initSeatSelected(arrangeSectionSeat)
            }
        }
        // Placeholder four columns; initViewInfo swaps in a span count based on seat total.
        mVB.scheduleSeatList.layoutManager = GridLayoutManager(mContext, 4)
        mVB.scheduleSeatList.adapter = seatAdapter
        selectSeatAdapter = SelectedSeatAdapter(type = 1)
        mVB.selectedSeatList.layoutManager =
            FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        mVB.selectedSeatList.addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_10, R.dimen.m_10))
        mVB.selectedSeatList.adapter = selectSeatAdapter
        childrenSeatAdapter = ChildSeatAdapter()
        childrenSeatAdapter.setOnItemClickListener { adapter, _, position ->
            val arrangeSectionSeat = adapter.getItem(position) as ArrangeSectionSeat
            // Picking an unmarked seat clears every other carry flag first, so at most one picked
            // seat carries a child.
            if (!arrangeSectionSeat.isCarryChild) {
                selectSeatList.forEach { it.isCarryChild = false }
                // Indexes selectSeatList by the dialog position, which matches because
                // showCarryChildrenDialog gives the adapter that list.
                selectSeatList[position].isCarryChild = true
                isSelectChildrenSeat = true
            } else {
                arrangeSectionSeat.isCarryChild = false
                isSelectChildrenSeat = false
            }
            childrenSeatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 座位信息
     */
    private fun initViewInfo() {
        seatList.clear()
        // Up to 9 seats keeps every entry; above 9, entries with isDriver equal to 1 are dropped
        // before layout.
        if (scheduleDetail.seatTotalNum <= 9) {
            scheduleDetail.arrangeSectionSeatVOs.forEach { seatList.add(it) }
        } else {
            scheduleDetail.arrangeSectionSeatVOs.forEach {
                if (it.arrangeSeatVO.isDriver != 1) {
                    seatList.add(it)
                }
            }
        }
        seatList = SeatLayoutHelper.layoutSeats(scheduleDetail.seatTotalNum, seatList)
        // Matches by arrangeSeatId against every earlier pick, so unmatched seats keep their own
        // flags.
        seatList.forEach { seat ->
            selectedSeatList.forEach { selectedSeat ->
                if (seat.arrangeSeatId == selectedSeat.arrangeSeatId) {
                    seat.isSelected = selectedSeat.isSelected
                    seat.isChildSeat = selectedSeat.isChildSeat
                }
            }
        }
        seatAdapter.setList(seatList)
        // The carry switch starts on when any restored seat is flagged as a child seat.
        isSelectChildrenSeat = isHasCarryChild()
        selectSeatList.clear()
        selectSeatList.addAll(selectedSeatList)
        selectSeatAdapter.setList(selectSeatList)
        mVB.satGuideLayout.removeAllViews()
        // Seat totals of 9 or fewer get guide one and 3 columns, 10 to 49 get guide two and 4
        // columns, and 50 or more get guide three and 5 columns.
        val spanCount =  when {
            scheduleDetail.seatTotalNum <= 9 -> {
                mVB.satGuideLayout.addView(TravelBusLayoutSeatGuidOneBinding.inflate(layoutInflater).root)
                3
            }
            scheduleDetail.seatTotalNum in 10..49 -> {
                mVB.satGuideLayout.addView(TravelBusLayoutSeatGuidTwoBinding.inflate(layoutInflater).root)
                4
            } else -> {
                mVB.satGuideLayout.addView(TravelBusLayoutSeatGuidThreeBinding.inflate(layoutInflater).root)
                5
            }
        }
        mVB.scheduleSeatList.layoutManager = GridLayoutManager(mContext, spanCount)
    }

    /**
     * 座位选座
     */
    private fun initSeatSelected(item: ArrangeSectionSeat) {
        // The caller has already flipped isSelected; a deselected seat also loses its carry-child
        // flag.
        val position = getSeatPosition(item.arrangeSeatId)
        if (position != -1) {
            if (!item.isSelected) {
                seatList[position].isSelected = false
                seatList[position].isCarryChild = false
            }
        }
        seatAdapter.notifyDataSetChanged()

        // Toggles membership by id. The first tap on seat A adds it, and the second tap finds it
        // and removes it, so the list tracks isSelected.
        val selectPosition = getSelectSeatPosition(item.arrangeSeatId)
        if (selectPosition == -1) {
            selectSeatList.add(item)
        } else {
            selectSeatList.removeAt(selectPosition)
        }
        selectSeatAdapter.setList(selectSeatList)
    }

    /**
     * 携带儿童弹窗
     */
    private fun showCarryChildrenDialog() {
        // The list is pushed on every show, but the dialog is built only once, on first use.
        childrenSeatAdapter.setList(selectSeatList)
        if (!::childrenSeatDialog.isInitialized) {
            initCarryChildrenDialog()
        }
        childrenSeatDialog.show()
    }

    /**
     * 携带儿童弹窗
     */
    private fun initCarryChildrenDialog() {
        val dialog = UiUtils.createDialog(mContext, widthRatio = 1.0, gravity = Gravity.BOTTOM)
        val childrenSeatBinding = TravelBusDialogCarryChildrenBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(childrenSeatBinding.root)
        val flexboxLayoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        childrenSeatBinding.childSeatList.layoutManager = flexboxLayoutManager
        childrenSeatBinding.childSeatList.adapter = childrenSeatAdapter
        // The tip text is HTML built from the schedule's total child count.
        childrenSeatBinding.tipText.text = Html.fromHtml(SeatLayoutHelper.formatChildSeatTip(scheduleDetail.totalChildCount))
        // Cancel clears every carry flag and turns the switch off before closing.
        childrenSeatBinding.cancelText.setOnClickListener {
            selectSeatList.forEach {
                it.isCarryChild = false
                isSelectChildrenSeat = false
            }
            childrenSeatAdapter.setList(selectSeatList)
            dialog.dismiss()
        }
        childrenSeatBinding.confirmText.setOnClickListener {
            // Confirm stays open with a toast until some picked seat carries a child, then
            // refreshes the strip.
            if (!isSetChildrenSeat()) {
                UiUtils.showToast(this@BusScheduleSeatActivity, "请选择儿童座")
                return@setOnClickListener
            }
            selectSeatAdapter.setList(selectSeatList)
            dialog.dismiss()
        }
        childrenSeatDialog = dialog
    }

    /**
     * 判断是否有需要儿童的座位
     */
    private fun isHasCarryChild(): Boolean {
        // Returns true on the first seat flagged isChildSeat and false for an empty list.
        seatList.forEach {
            if (it.isChildSeat) {
                return true
            }
        }
        return false
    }

    /**
     * True while a picked seat is marked as carrying a child; checked when the rider confirms.
     */
    private var isSelectChildrenSeat = false //携带选座开关
    /**
     * 判断是否有选择儿童座位
     */
    private fun isSetChildrenSeat(): Boolean {
        selectSeatList.forEach {
            if (it.isCarryChild) {
                return true
            }
        }
        return false
    }

    /**
     * 获得选择座位的坐标
     */
    private fun getSelectSeatPosition(seatId: String): Int {
        // Returns the first index whose id matches, or -1 when none matches or the list is empty.
        selectSeatList.forEachIndexed { index, seat ->
            if (seatId == seat.arrangeSeatId) {
                return index
            }
        }
        return -1
    }

    /**
     * 获得座位的坐标
     */
    private fun getSeatPosition(seatId: String): Int {
        seatList.forEachIndexed { index, seat ->
            if (seatId == seat.arrangeSeatId) {
                return index
            }
        }
        return -1
    }

    /**
     * 创建订单界面
     */
    private fun intentCreateOrder() {
        // Posts the picked seats on the "bus_selected_seat" channel before closing.
        LiveEventBus.get("bus_selected_seat", MutableList::class.java)
            .post(selectSeatList)
        finish()
    }

    override fun initListener() {
        mVB.closeImage.setOnClickListener(this)
        mVB.setChildSeatText.setOnClickListener(this)
        mVB.sureText.setOnClickListener(this)
        mVB.statusLayout.setMLoadingListener(
            IndexedLoadingListener(
                this,
                4
            )
        )
    }

    override fun initData() {
        // The result arrives through the observers in initObserve, not as a return value.
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                finish()
            }
            R.id.tvSetChildSeat -> {
                // Both buttons refuse to proceed with no seat picked.
                if (selectSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请选择座位")
                    return
                }
                // No remaining child allowance blocks the child dialog.
                if (scheduleDetail.restChildCount == 0) {
                    UiUtils.showToast(this, "当前行程暂无可免费携带儿童座数")
                    return
                }
                showCarryChildrenDialog()
            }
            R.id.tvSure -> {
                if (selectSeatList.isEmpty()) {
                    UiUtils.showToast(this, "请选择座位")
                    return
                }
                // An injected isCarryChild with no carry seat set prompts the rider; other cases
                // submit directly.
                if (isCarryChild && !isSelectChildrenSeat) {
                    UiUtils.showConfirmDialog(
                        mContext,
                        "是否携带儿童？",
                        "您改签的座位包含儿童座，请设置儿童座！",
                        "不携带",
                        "去设置"
                    ) {
                        // Button 0 submits without a child seat, and button 1 opens the child-seat
                        // dialog instead.
                        if (it == 0) {
                            intentCreateOrder()
                        }
                        if (it == 1) {
                            showCarryChildrenDialog()
                        }
                    }
                } else {
                    intentCreateOrder()
                }
            }
        }
    }

    override fun initObserve() {
        // Each detail emission rebuilds the seat map from scratch and then reveals the content.
        travelViewModel.singleScheduleDetailBean.observe(this) {
            scheduleDetail = it!!
            initViewInfo()
            mVB.statusLayout.showContent()
        }
        // On error, the status layout shows the message and the seat map is not built.
        travelViewModel.singleScheduleDetailError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
    }

}
