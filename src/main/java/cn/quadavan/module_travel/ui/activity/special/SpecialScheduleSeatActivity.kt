/*
 * Lets the user pick one seat per passenger from a seat grid, optionally mark one picked seat as a
 * child seat, and post the result through LiveEventBus. The injected seatList feeds the grid
 * adapter. Picks live in selectedSeatTempList, a working copy seeded from selectedSeatList and
 * shown by the second adapter. Only confirm writes back, reordering the working list into
 * selectedSeatList and posting it; cancel finishes without refilling or posting.
 */
package cn.quadavan.module_travel.ui.activity.special

import cn.quadavan.library_common.decoration.SpaceItemDecoration

import dialog.NavigateAddressAction

import cn.quadavan.library_common.utils.UiUtils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_travel.databinding.TravelActivitySpecialScheduleSeatBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmField

import adapter.SeatAdapter
import adapter.SelectedSeatAdapter

/**
 * Description: 座位选择
 */
@Route(path = "/module_travel/special_schedule_seat")
class SpecialScheduleSeatActivity : BaseActivity<TravelActivitySpecialScheduleSeatBinding>(),
    View.OnClickListener {

    /**
     * Working selection, keyed by arrangeSeatId, which is copied back into selectedSeatList only
     * on confirm.
     */
    private val selectedSeatTempList = mutableListOf<ArrangeSectionSeat>()
    private lateinit var seatAdapter: SeatAdapter
    private lateinit var selectedSeatAdapter: SelectedSeatAdapter

    // 设置儿童座，只能有一个儿童座
    private var childrenSeat: ArrangeSectionSeat? = null

    @Autowired
    @JvmField
    var isSellChildrenSeat = false

    @Autowired
    lateinit var seatList: ArrayList<ArrangeSectionSeat>

    /**
     * Seats chosen before this screen opened; confirm clears and refills this same list, child
     * seat first.
     */
    @Autowired
    lateinit var selectedSeatList: ArrayList<ArrangeSectionSeat>

    /**
     * Only its size and each userType are read: the size caps how many seats can be picked and
     * must equal the picked count on confirm.
     */
    @Autowired
    lateinit var selectedPassengerList: ArrayList<PassengerBean>

    /**
     * Linear scan that returns the index of the first entry with this arrangeSeatId, or -1 when
     * none matches.
     */
    private fun getSelectSeatPosition(seatId: String): Int {
        for (k in selectedSeatTempList.indices) {
            if (seatId == selectedSeatTempList[k].arrangeSeatId) {
                return k
            }
        }
        return -1
    }

    private fun initAdapter() {
        selectedSeatAdapter = SelectedSeatAdapter()
        mVB.rvSelectedSeat.also {
            it.layoutManager = FlexboxLayoutManager(it.context, FlexDirection.ROW, FlexWrap.WRAP)
            it.addItemDecoration(SpaceItemDecoration(it.context, R.dimen.m_10, R.dimen.m_10))
            it.adapter = selectedSeatAdapter
        }

        seatAdapter = SeatAdapter()
        seatAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ArrangeSectionSeat
            // Seats with these isDriver or seatStatus codes ignore taps, so they never enter the
            // selection.
            if (item.arrangeSeatVO.isDriver == 1 || item.arrangeSeatVO.isDriver == 2
                || item.seatStatus == 2 || item.seatStatus == 3 || item.seatStatus == 4
            ) {
                return@setOnItemClickListener
            }
            // With 2 passengers and 2 seats held, tapping an unpicked seat only shows a toast,
            // while tapping a picked one still goes through to unpick it.
            if (selectedPassengerList.size <= selectedSeatTempList.size && !item.isSelected) {
                UiUtils.toast(this, "只能设置${selectedPassengerList.size}座")
                return@setOnItemClickListener
            }
            item.isSelected = !item.isSelected
            setSelectedSeatData(item)
            adapter.notifyItemChanged(position)
        }
        mVB.rvScheduleSeat.also {
            it.layoutManager = GridLayoutManager(mContext, 3)
            it.adapter = seatAdapter
        }
    }

    /**
     * 设置座位展示的数据
     */
    private fun initSeatData() {
        // Rebuilds the working list from the injected selection; the last entry flagged
        // isChildSeat becomes the current child seat.
        selectedSeatTempList.clear()
        selectedSeatTempList.addAll(selectedSeatList)
        childrenSeat = null
        selectedSeatTempList.forEach {
            if (it.isChildSeat) {
                childrenSeat = it
            }
        }
        selectedSeatAdapter.setList(selectedSeatTempList)

        // 大于1个人中有儿童且不售儿童座时才显示设置儿童座的按钮
        if (selectedPassengerList.size > 1 && !isSellChildrenSeat && isSelectPassengerHasChild()) {
            UiUtils.show(mVB.clChildSeat)
        } else {
            UiUtils.hide(mVB.clChildSeat)
        }
        // Every grid item is reset before marking, so only ids present in the working list end up
        // selected.
        seatList.forEach {
            it.seatNewNo = it.arrangeSeatVO.seatName
            it.isSelected = false
        }
        // Nested scan matching by arrangeSeatId; a match copies the picked entry's child flag onto
        // the grid item and clears isCarryChild.
        seatList.forEach {
            selectedSeatTempList.forEach { selectedSeat ->
                if (it.arrangeSeatId == selectedSeat.arrangeSeatId) {
                    // 选中
                    it.isSelected = true
                    // 已是否为儿童座
                    it.isChildSeat = selectedSeat.isChildSeat
                    it.isCarryChild = false
                }
            }
        }
        seatAdapter.setList(seatList)
    }

    /**
     * 判断乘车人中是否有儿童
     */
    private fun isSelectPassengerHasChild(): Boolean {
        // Returns true at the first passenger whose userType is not 1; an empty list returns
        // false.
        selectedPassengerList.forEach {
            if (it.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 设置儿童座
     */
    private fun setIntercityChildrenSeat() {
        // 儿童座的价格，不为空且不为0时才可选
        val childList = mutableListOf<ArrangeSectionSeat>()
        // Only picked seats with a non-null, non-zero seatChildPrice can become child seats.
        for (arrangeSectionSeat in selectedSeatTempList) {
            if (null != arrangeSectionSeat.seatChildPrice
                && 0.0 != arrangeSectionSeat.seatChildPrice
            ) {
                childList.add(arrangeSectionSeat)
            }
        }
        if (childList.isEmpty()) {
            UiUtils.toast(this, "已选座位暂无可设儿童座")
            return
        }

        // The dialog receives the current child seat and the candidates, and its result, possibly
        // null, replaces childrenSeat.
        NavigateAddressAction.show(mContext, childrenSeat, childList) { selectedChildSeat ->
            childrenSeat = selectedChildSeat

            // A null result clears every child flag; otherwise only the matching id is flagged, so
            // at most one working entry is a child seat.
            if (null == childrenSeat) {
                selectedSeatTempList.forEach { seat ->
                    seat.isChildSeat = false
                }
            } else {
                selectedSeatTempList.forEach { seat ->
                    seat.isChildSeat = seat.arrangeSeatId == childrenSeat!!.arrangeSeatId
                }
            }
            selectedSeatAdapter.setList(selectedSeatTempList)
        }
    }

    /**
     * 设置已选座位的数据
     */
    private fun setSelectedSeatData(item: ArrangeSectionSeat) {
        // An unknown id appends the item. A known id removes that entry and clears the child flag
        // on both the removed entry and item, which may be different objects, and clears
        // childrenSeat if it pointed at this seat.
        val selectedPosition = getSelectSeatPosition(item.arrangeSeatId)
        if (selectedPosition == -1) {
            selectedSeatTempList.add(item)
        } else {
            selectedSeatTempList.removeAt(selectedPosition).isChildSeat = false
            item.isChildSeat = false
            if (childrenSeat?.arrangeSeatId == item.arrangeSeatId) {
                childrenSeat = null
            }
        }
        selectedSeatAdapter.setList(selectedSeatTempList)
    }

    /**
     * Gives a full-width, content-height window pinned to the bottom of the screen.
     */
    override fun initView() {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)

        // initSeatData calls setList on both lateinit adapters, so it would throw if initAdapter
        // had not run first.
        initAdapter()
        initSeatData()
    }

    override fun initListener() {
        mVB.apply {
            tvSetChildSeat.setOnClickListener(this@SpecialScheduleSeatActivity)
            tvSeatCancel.setOnClickListener(this@SpecialScheduleSeatActivity)
            tvSeatConfirm.setOnClickListener(this@SpecialScheduleSeatActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSetChildSeat -> {
                setIntercityChildrenSeat()
            }
            R.id.tvSeatCancel -> {
                finish()
            }
            R.id.tvSeatConfirm -> {
                // Confirm needs a non-empty selection with exactly one seat per passenger, so 3
                // passengers need 3 seats.
                if (selectedSeatTempList.isEmpty()) {
                    UiUtils.toast(this@SpecialScheduleSeatActivity, "请选择座位")
                    return
                }
                if (selectedSeatTempList.size != selectedPassengerList.size) {
                    UiUtils.toast(
                        this@SpecialScheduleSeatActivity,
                        "已选座位数与乘车人人数不符"
                    )
                    return
                }
                // The child seat goes to index 0, so a working list of [A, B(child), C] becomes
                // [B, A, C].
                selectedSeatList.clear()
                selectedSeatTempList.forEach {
                    if (it.isChildSeat) {
                        selectedSeatList.add(0, it)
                    } else {
                        selectedSeatList.add(it)
                    }
                }
                LiveEventBus.get(
                    "special_selected_seat_info",
                    ArrayList::class.java
                ).post(selectedSeatList)
                finish()
            }
        }
    }
}
