/*
 * Runs the seat-picking screen of the combined-trip flow. It loads the schedule detail and the
 * line remark through TravelViewModel, shows a seat grid, a strip of picked seats and a child-seat
 * picker dialog, and sends the result over LiveEventBus. Data comes in through the routed fields
 * and the view model observers, and initViewInfo then fills seatList and seatActivityList from
 * scheduleDetail. Seat taps, opening the child-seat dialog and confirming it each run
 * initActivityData. That recomputes each activity's points or cash amount, setBestActivityData
 * picks the largest, and setActivityInfo draws it. selectSeatList is the shared state: taps add or
 * remove entries, the dialog flags them, and confirm sorts and posts them.
 */
package cn.quadavan.module_travel.ui.activity.combine

import cn.quadavan.library_common.decoration.SpaceItemDecoration
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible
import seat.SeatLayoutHelper
import dialog.PlatformDiscountDialog
import adapter.SeatAdapter as SeatListAdapter
import adapter.SelectedSeatAdapter
import adapter.ChildSeatAdapter as SetChildSeatAdapter

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.travel.ArrangeSection
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ArrangeSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CombineSeat
import cn.quadavan.module_travel.databinding.TravelActivityCombineSeatBinding
import cn.quadavan.module_travel.databinding.TravelDialogChildSeatBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmField

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description:    拼乐选座页
 */
@Route(path = "/module_travel/combine_seat")
class CombineSeatActivity : BaseVMActivity<TravelActivityCombineSeatBinding>(), View.OnClickListener {

    /**
     * Set from the route's extras. Its arrangeSectionNo and station ids drive the two queries in
     * initData.
     */
    @Autowired
    lateinit var arrangeSection: ArrangeSection

    @Autowired
    lateinit var passengerList: ArrayList<PassengerBean>  //拼乐页选择的乘车人

    /**
     * Starts as the previous page's picks and is then edited in place. Taps add or remove entries
     * by arrangeSeatId, the child-seat dialog flips their isChildSeat flags, and confirm reorders
     * the list and posts it.
     */
    @Autowired
    lateinit var selectSeatList: ArrayList<ArrangeSectionSeat>  //上一页已选择的座位

    /**
     * Stays -1 when no extra is passed. Because -1 is not 0, setBestActivityData then takes the
     * branch for users who have points.
     */
    @JvmField
    @Autowired
    var userIntegral: Int = -1  //用户积分

    /**
     * Replaced in initViewInfo by the list that SeatLayoutHelper.layoutSeats returns. Its entries
     * are matched to selectSeatList by arrangeSeatId, not by object identity.
     */
    private var seatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    private lateinit var seatAdapter: SeatListAdapter
    private lateinit var selectedSeatAdapter: SelectedSeatAdapter
    private lateinit var travelViewModel: TravelViewModel
    /**
     * The activity shown in the bottom row and posted on confirm. setBestActivityData overwrites
     * it after each recompute, and the platform-discount dialog can replace it.
     */
    private var seatActivity: ArrangeSectionActivity? = null //默认使用的座位-拼乐优惠活动（最优优惠）
    private lateinit var scheduleDetail: ScheduleDetailBean
    private var seatActivityList: MutableList<ArrangeSectionActivity> = mutableListOf() //座位可用活动
    /**
     * Rebuilt from selectSeatList at the end of each seat tap.
     */
    private var seatIdList = arrayListOf<String>()

    /**
     * The arrangeSeatId of the confirmed child seat, or empty when there is none. The dialog's
     * cancel path restores the flags from this value.
     */
    private var childSeatIds: String = ""                //设置儿童座使用
    private lateinit var childSeatAdapter: SetChildSeatAdapter //设置儿童座使用
    /**
     * Holds the same objects as selectSeatList plus a placeholder at index 0, so a flag changed in
     * the dialog shows up in selectSeatList at once.
     */
    private var childSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
    /**
     * Built on first use by initChildSeatDialog and reused after that.
     */
    private var childSeatDialog: Dialog? = null  //设置儿童座弹窗


    /**
     * travelViewModel and the adapters are created here, and initData, initObserve and
     * initViewInfo all read them.
     */
    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(false)
            init()
        }
        travelViewModel = getViewModel()
        initAdapter()
    }

    override fun initData() {
        // Both results come back through the LiveData observed in initObserve.
        travelViewModel.querySingleScheduleDetail(arrangeSection.arrangeSectionNo)
        travelViewModel.getSingleLineRemark(arrangeSection.startStationId,arrangeSection.endStationId, businessTypeCode = "1")
    }

    override fun initListener() {
        mVB.run {
            tvSetChildSeat.setOnClickListener(this@CombineSeatActivity)
            llPlatformDiscount.setOnClickListener(this@CombineSeatActivity)
            tvSeatCancel.setOnClickListener(this@CombineSeatActivity)
            tvSeatSure.setOnClickListener(this@CombineSeatActivity)
        }
    }

    override fun initObserve() {
        travelViewModel.singleScheduleDetailBean.observe(this) {
            mVB.statusLayout.showContent()
            // scheduleDetail is assigned only here, and the !! throws if the LiveData emits null.
            scheduleDetail = it!!
            initViewInfo()
        }
        travelViewModel.singleScheduleDetailError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        // The marquee strip is shown only when noHtmlText is non-empty. A null bean or an error
        // response hides it.
        travelViewModel.singleLineRemarkBean.observe(this){remarkBean->
            if (!remarkBean?.noHtmlText.isNullOrEmpty()) {
                mVB.llMarquee.visible()
                mVB.tvRemarkTips.run {
                    val tips = remarkBean!!.noHtmlText
                    setHorizontallyScrolling(true)   //单号支持水平滚动
                    setSingleLine(true)             //单号支持滚动，false不用滚动
                    text = tips                     //单号滚动内容为tips
                    ellipsize = TextUtils.TruncateAt.MARQUEE  //单号开始滚动
                    marqueeRepeatLimit = -1        //设置滚动次数，为marquee_forever表示无限次
                    isFocusable = true             //设置可以获取焦点
                    // TextView marquee text scrolls only while the view is selected or focused, so
                    // selection is set here and focus is requested as well.
                    isSelected = true
                    isFocusableInTouchMode = true  //设置跑马灯获取焦点
                    Handler(Looper.getMainLooper()).postDelayed({ requestFocus() }, 500)
                }
            } else {
                mVB.llMarquee.gone()
            }
        }
        travelViewModel.singleLineRemarkError.observe(this){
            mVB.llMarquee.gone()
        }
    }


    private fun initAdapter() {
        //地图选座
        seatAdapter = SeatListAdapter()
        // Taps are ignored on seats whose isDriver is 1 or 2, or whose seatStatus is 2, 3 or 4.
        seatAdapter.setOnItemClickListener { adapter, _, position ->
            val mData = adapter.data[position] as ArrangeSectionSeat
            if (mData.arrangeSeatVO.isDriver == 1 || mData.arrangeSeatVO.isDriver == 2 ||
                mData.seatStatus == 2 || mData.seatStatus == 3 || mData.seatStatus == 4
            )
                return@setOnItemClickListener

            // Selecting stops at the passenger count, but deselecting is always allowed. For
            // example, with 2 passengers and 2 seats chosen, tapping an unselected seat only shows
            // the toast, while tapping a chosen seat frees it.
            if (passengerList.size <= selectSeatList.size && !mData.isSelected) {
                toast("只能设置${passengerList.size}座")
                return@setOnItemClickListener
            }
            // The flag is flipped before initSeatSelected runs, because that method reads it to
            // decide whether to clear the child-seat state.
            mData.isSelected = !mData.isSelected
            initSeatSelected(mData)
        }
        mVB.rvSeat.run {
            val gridManager = GridLayoutManager(mContext, 3)
            layoutManager = gridManager
            adapter = seatAdapter
        }

        //已选座位
        selectedSeatAdapter = SelectedSeatAdapter(layoutResId = R.layout.travel_adapter_choice_seat)
        mVB.rvSelectedSeat.run {
            val layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_10, R.dimen.m_10))
            adapter = selectedSeatAdapter
        }

        //设置儿童座
        childSeatAdapter = SetChildSeatAdapter()
        // Keeps at most one seat flagged. Tapping the flagged seat clears it; tapping another
        // clears every flag and then flags that seat. Because childSeatList shares objects with
        // selectSeatList, these flags change selectSeatList right away.
        childSeatAdapter.setOnItemClickListener { _, _, position ->
            if (childSeatList[position].isChildSeat) {
                childSeatList[position].isChildSeat = false
            } else {
                for (seat in childSeatList) {
                    seat.isChildSeat = false
                }
                childSeatList[position].isChildSeat = true
            }
            childSeatAdapter.notifyDataSetChanged()
        }
    }

    /****
     * 拼乐页面数据绑定
     */
    private fun initViewInfo() {
        // Fills the header from scheduleDetail and rebuilds the seat grid and the activity list.
        // It runs again on every schedule-detail emission.
        val arrangeSection = scheduleDetail.arrangeLineSectionVO
        //排班信息
        val departureTime = CommonUtils.parseTime(scheduleDetail.departureTime, "yyyy-MM-dd HH:mm:ss")
        mVB.ilAreaView.tvStartArea.text = arrangeSection.startStationName
        mVB.ilAreaView.tvStartPark.text = arrangeSection.startParkName
        mVB.ilAreaView.tvArrangeLineTime.text =
            "${arrangeSection.startParkName}全程约${CommonUtils.formatDuration(scheduleDetail.runTime)}"
        mVB.ilAreaView.tvDate.text = CommonUtils.formatTime(departureTime, "MM-dd")
        mVB.ilAreaView.tvDepartureTime.text =
            "${CommonUtils.formatTime(departureTime, "HH:mm")}出发"
        mVB.ilAreaView.tvEndArea.text = arrangeSection.endStationName
        mVB.ilAreaView.tvEndPark.text = arrangeSection.endParkName
        mVB.tvDepartureDate.text = CommonUtils.formatTime(departureTime, "yyyy-MM-dd")
        mVB.tvDepartureTime.text = CommonUtils.formatTime(departureTime, "HH:mm:ss")
        //拼乐座位
        seatList.clear()
        seatList.addAll(scheduleDetail.arrangeSectionSeatVOs)
        // seatList is reassigned here, so later lookups in getSeatPosition use the laid-out list,
        // not the one filled just above.
        seatList = SeatLayoutHelper.layoutSeats(scheduleDetail.seatTotalNum, seatList)
        //上页选择的座位不为空--重新绑定
        if (selectSeatList.isNotEmpty()) {
            // Earlier picks are matched to seats by arrangeSeatId and copy their child flag.
            // selectSeatList itself is not replaced, so it keeps the objects that were passed in.
            selectSeatList.forEach { selectSeat ->
                seatList.forEach { seat ->
                    if (selectSeat.arrangeSeatId == seat.arrangeSeatId) {
                        seat.isSelected = true
                        seat.isChildSeat = selectSeat.isChildSeat
                    }
                }
            }
        }
        seatAdapter.setList(seatList)
        if (selectSeatList.isNotEmpty()) {
            mVB.clSeatSelected.visible()
        } else {
            mVB.clSeatSelected.gone()
        }
        selectedSeatAdapter.setList(selectSeatList)
        mVB.tvSelectedSeatNum.text = "${selectSeatList.size}座"

        //拼乐活动
        seatActivityList.clear()
        seatActivityList.addAll(scheduleDetail.arrangeSectionActivityVOs)
        // The last entry with code "21" becomes seatActivity here. initActivityData then
        // recomputes the amounts and may replace it.
        seatActivityList.forEach {
            if (it.activityTypeCode == "21")
                seatActivity = it
        }
        initActivityData()
    }

    /****
     * 座位的点击选择数据更新、数据绑定
     */
    private fun initSeatSelected(item: ArrangeSectionSeat) {
        //座位发生变化--清除儿童座
        val seatPosition = getSeatPosition(item.arrangeSeatId)
        // Any deselect clears that seat's child flag in seatList and empties childSeatIds. A new
        // selection leaves both alone.
        if (seatPosition != -1 && !item.isSelected) {
            seatList[seatPosition].isSelected = false
            seatList[seatPosition].isChildSeat = false
            childSeatIds = ""
        }
        seatAdapter.notifyDataSetChanged()
        val selectSeatPosition = getSelectSeatPosition(item.arrangeSeatId)
        // Membership is toggled by arrangeSeatId, separately from isSelected. An id not yet in the
        // list is appended, and one already there is removed. For example, with picks [A, B],
        // tapping B leaves [A].
        if (selectSeatPosition == -1) {
            selectSeatList.add(item)
        } else {
            selectSeatList.removeAt(selectSeatPosition)
        }
        //底部展示-选择了的座位列表
        if (selectSeatList.size > 0) {
            mVB.clSeatSelected.visible()
        } else {
            mVB.clSeatSelected.gone()
        }
        selectedSeatAdapter.setList(selectSeatList)
        mVB.tvSelectedSeatNum.text = "${selectSeatList.size}座"

        //切换座位拼乐页相关的数据发生变化
        initActivityData()

        //记录已选座位的ID
        seatIdList.clear()
        for (seat in selectSeatList) {
            seatIdList.add(seat.arrangeSeatId)
        }
    }

    /****
     *设置儿童座
     */
    private fun initSetChildSeat() {
        // The checks run in this order, and each failure stops with a toast: child seat already
        // sold, fewer than 2 picks, no passenger whose userType is other than 1, and no pick with
        // a non-null seatChildPrice.
        if (scheduleDetail.isSellChildrenSeat) {
            toast("儿童座已售出")
            return
        }
        childSeatList.clear()

        if (selectSeatList.size < 2) {
            toast("少于两个座位不能设置儿童座")
            return
        }
        if (!isSelectPassengerHasChild()) {
            toast("乘车人无儿童，不能设置儿童座")
            return
        }
        for (seat in selectSeatList) {
            if (seat.seatChildPrice != null)
                childSeatList.add(seat)
        }
        if (childSeatList.isEmpty()) {
            toast("未选择可设儿童座")
            return
        }
        //在最前面加一个空布局
        val emptySeat = ArrangeSectionSeat(
            arrangeSeatVO = ArrangeSeat(
                seatNo = "无",
                isDriver = 2
            )
        )
        // A placeholder seat with seatNo "无" sits at index 0, ahead of the eligible picks, so the
        // dialog grid shows one more cell than there are eligible seats.
        childSeatList.add(0, emptySeat)
        childSeatAdapter.setList(childSeatList)
        // Saves the current child seat before the dialog opens, so a cancel can restore the flags
        // to it.
        childSeatIds = getChildSeatId()
        if (childSeatDialog == null)
            initChildSeatDialog()
        childSeatDialog!!.show()
        //切换儿童座拼乐页相关的数据也发生变化
        initActivityData()
    }

    /****
     * 获取儿童座ID
     */
    private fun getChildSeatId(): String {
        // Returns the arrangeSeatId of the first flagged entry, or empty. The adapter's click
        // handler keeps at most one entry flagged.
        for (seat in childSeatList) {
            if (seat.isChildSeat) {
                return seat.arrangeSeatId
            }
        }
        return ""
    }

    /****
     * 初始化设置儿童座弹窗
     */
    private fun initChildSeatDialog() {
        // The dialog is built once, at full height and anchored to the bottom. The listeners below
        // read the class fields, so a reused dialog sees the current data.
        childSeatDialog = createDialog(this, heightRatio = 1.0, gravity = Gravity.BOTTOM)
        val childSeatDialogView = TravelDialogChildSeatBinding.inflate(childSeatDialog!!.layoutInflater)
        childSeatDialog!!.setContentView(childSeatDialogView.root)

        childSeatDialogView.childSeatList.run {
            val manager = GridLayoutManager(mContext, 3)
            layoutManager = manager
            addItemDecoration(SpaceItemDecoration(context, R.dimen.m_9, R.dimen.m_9))
            adapter = childSeatAdapter
        }
        val content = "<p>" +
                "1、每辆车只可以购买<font color=\"#FF7307\">一张</font>儿童座；<br>" +
                "2、有<font color=\"#FF7307\">儿童座标识</font>的座位可以设置儿童座；<br>" +
                "3、少于<font color=\"#FF7307\">两个座位</font>不能选择儿童座；<br>" +
                "4、儿童座为<font color=\"#FF7307\">半价</font>，不能参与活动优惠、积分抵扣；<br>" +
                "5、身高<font color=\"#FF7307\">未超过1.1米</font>的小孩视为儿童，可以购买儿童座；<br>" +
                "6、如不符合儿童标准购买儿童座的乘客，我们有权拒载。<br>" +
                " <p>"
        childSeatDialogView.childSeatRuleText.text = Html.fromHtml(content)
        //点击关闭
        childSeatDialog!!.setOnCancelListener {
            seatList.forEach {
                it.isChildSeat = childSeatIds == it.arrangeSeatId
            }
            selectSeatList.forEach {
                it.isChildSeat = childSeatIds == it.arrangeSeatId
            }
            childSeatAdapter.notifyDataSetChanged()
        }
        childSeatDialogView.closeImage.setOnClickListener {
            childSeatDialog!!.cancel()
        }
        //点击设置儿童座
        childSeatDialogView.sureText.setOnClickListener {
            childSeatIds = getChildSeatId()
            seatList.forEach {
                it.isChildSeat = childSeatIds == it.arrangeSeatId
            }
            seatAdapter.notifyDataSetChanged()
            selectSeatList.forEach {
                it.isChildSeat = childSeatIds == it.arrangeSeatId
            }
            selectedSeatAdapter.notifyDataSetChanged()

            //切换儿童座拼乐页相关的数据也发生变化
            initActivityData()
            childSeatDialog!!.dismiss()
        }
    }

    /**
     * 用户积分变化--初始化拼乐相关的数据
     */
    private fun initActivityData() {
        //活动选项
        var seatNum = 0
        // Child seats are left out of the count. Each code "11" entry gets points, capped at the
        // user's balance, and every other entry gets a cash amount per seat. For example, 3 picks
        // with one child seat give seatNum 2. An activityItemValue of 5 with 20 points gives
        // integral 10, and with 8 points gives 8. A value of 3.5 gives cashPrice 7.0.
        for (seat in selectSeatList) {
            if (!seat.isChildSeat) {
                seatNum += 1
            }
        }
        seatActivityList.forEach { activity ->
            if (activity.activityTypeCode == "11") {
                if (userIntegral > (activity.activityItemValue.toInt() * seatNum)) {
                    activity.integral = (activity.activityItemValue.toInt() * seatNum).toInt()
                } else {
                    activity.integral = userIntegral
                }
            } else {
                activity.integral = 0
                activity.cashPrice = activity.activityItemValue.toDouble() * seatNum.toDouble()
            }
        }

        //默认套餐为优惠&积分抵扣相比取优惠最多的
        setBestActivityData()

    }

    /****
     *默认取优惠后价格最低--优惠最多的支付方式
     */
    private fun setBestActivityData() {
        var activityPrice = 0.0

        // With exactly 0 points, only code "21" entries count, and the cashPrice of the last one
        // becomes activityPrice.
        if (userIntegral == 0) { //用户无积分，则最优条件为活动
            seatActivityList.forEach { activity ->
                if (activity.activityTypeCode == "21") {
                    activityPrice = activity.cashPrice
                }
            }
        } else {  //用户有积分
            // Keeps the largest of all points amounts and cash prices. Because it starts at 0.0,
            // all-zero entries leave 0.0.
            seatActivityList.forEach { activity ->
                if (activity.activityTypeCode == "11") {
                    activityPrice = if (activityPrice < activity.integral.toDouble()) {
                        activity.integral.toDouble()
                    } else {
                        activityPrice
                    }
                } else {
                    activityPrice = if (activityPrice < activity.cashPrice) {
                        activity.cashPrice
                    } else {
                        activityPrice
                    }
                }
            }
        }

        //判断是否又优惠活动与积分抵扣价格一致的情况
        seatActivityList.forEach {
            it.isSelected = false
            it.isBest = false
        }
        // The flags were all reset above, and every entry whose amount equals activityPrice is now
        // marked. When several match, seatActivity ends on the last one in list order. For
        // example, integral 10 and cashPrice 7.0 give activityPrice 10.0, so only the points entry
        // is marked.
        seatActivityList.forEach { activity ->
            if (activity.activityTypeCode == "11" && activityPrice == activity.integral.toDouble()) {
                activity.isSelected = true
                activity.isBest = true
                seatActivity = activity
            }
            if (activity.activityTypeCode == "21" && activityPrice == activity.cashPrice) {
                activity.isSelected = true
                activity.isBest = true
                seatActivity = activity
            }
        }
        //当用户积分与优惠活动价格一样的时候--可能是因为优惠活动价格为0.00的其中一种情况。
        //所以只保留优惠活动为选中与最优
        if (isActivityAllSelect()) {
            // If every entry got marked, only the code "21" entries stay marked. An empty list
            // also counts as all marked, and then this loop changes nothing.
            seatActivityList.forEach { seatActivity ->
                if (seatActivity.activityTypeCode == "21") {
                    seatActivity.isSelected = true
                    seatActivity.isBest = true
                    this.seatActivity = seatActivity
                } else {
                    seatActivity.isSelected = false
                    seatActivity.isBest = false
                }
            }
        }

        setActivityInfo()
    }

    /****
     * 设置底部活动信息
     */
    private fun setActivityInfo() {
        if (selectSeatList.isEmpty() || seatActivity == null) {
            // Seats without an activity show neither the tip nor a discount.
            if (selectSeatList.isEmpty()) mVB.tvNotSeatTips.visible() else mVB.tvNotSeatTips.gone()
            mVB.tvDiscountPrice.gone()
            mVB.ivBestDiscountLabel.gone()
            mVB.ivDiscountType.gone()
        } else {
            mVB.tvNotSeatTips.gone()
            mVB.tvDiscountPrice.visible()
            mVB.ivBestDiscountLabel.run {
                // seatActivity is set in this branch, so the !! does not throw.
                if (seatActivity!!.isBest) visible() else gone()
            }
            mVB.ivDiscountType.visible()

            // Points are shown as the raw integral number after "-￥", while cash goes through
            // CommonUtils.formatAmount.
            if (seatActivity!!.activityTypeCode == "11") {
                mVB.tvDiscountPrice.text = "-￥${seatActivity!!.integral}"
                mVB.ivDiscountType.setImageResource(R.mipmap.icon_discount_integral_img)
            } else {
                mVB.tvDiscountPrice.text = "-￥${CommonUtils.formatAmount(seatActivity!!.cashPrice)}"
                mVB.ivDiscountType.setImageResource(R.mipmap.icon_discount_cash_img)
            }
        }
    }

    /*
      根据seatId获取座位的位置
    */
    private fun getSeatPosition(seatId: String): Int {
        // A linear search by arrangeSeatId. It returns -1 when the id is not found, and
        // initSeatSelected checks for that before indexing.
        for (position in 0 until seatList.size) {
            if (seatId == seatList[position].arrangeSeatId) {
                return position
            }
        }
        return -1
    }

    /*
     根据seatId获取选中座位的位置
   */
    private fun getSelectSeatPosition(seatId: String): Int {
        // A result of -1 tells initSeatSelected to append the seat instead of removing it.
        for (position in 0 until selectSeatList.size) {
            if (seatId == selectSeatList[position].arrangeSeatId) {
                return position
            }
        }
        return -1
    }

    /****
     * 是否选择了所有活动
     */
    private fun isActivityAllSelect(): Boolean {
        // True when no entry has isSelected false, which includes an empty list.
        seatActivityList.forEach {
            if (!it.isSelected)
                return false
        }
        return true
    }

    /****
     * 座位不能单独设置儿童座
     */
    private fun isAllChildren(): Boolean {
        // True only for a single passenger whose userType is not 1, with a single pick flagged as
        // the child seat. onClick rejects confirm in that case.
        return passengerList.size == 1 && passengerList[0].userType != 1 &&
                selectSeatList.size == 1 && selectSeatList[0].isChildSeat
    }

    /****
     * 乘车人是否有儿童
     */
    private fun isSelectPassengerHasChild(): Boolean {
        // Any passenger whose userType is other than 1 counts.
        for (passenger in passengerList) {
            if (passenger.userType != 1) {
                return true
            }
        }
        return false
    }

    /****
     * 儿童座排在前面座位在后面
     */
    private fun sortWithSeat() {
        // Child seats move to the front and the other seats keep their order, so [A, B(child), C]
        // becomes [B, A, C]. The list is refilled in place because this same object is posted on
        // confirm.
        val newSeatList: MutableList<ArrangeSectionSeat> = mutableListOf()
        selectSeatList.forEach {
            if (it.isChildSeat) {
                newSeatList.add(0, it)
            } else {
                newSeatList.add(it)
            }
        }
        selectSeatList.clear()
        selectSeatList.addAll(newSeatList)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSetChildSeat -> {  //设置儿童座
                initSetChildSeat()
            }
            R.id.llPlatformDiscount -> { //选择平台优惠
                if (selectSeatList.isEmpty()) {
                    toast("请先选择座位")
                    return
                }
                // The callback replaces seatActivity with the dialog's choice and redraws the
                // bottom row. The isBest flags are left as they were.
                PlatformDiscountDialog.show(mContext, seatActivity, seatActivityList) {
                    seatActivity = it
                    setActivityInfo()
                }
            }
            R.id.tvSeatCancel -> { //取消
                finish()
            }
            R.id.tvSeatSure -> {  //确认，返回给拼乐页面
                //先对座位进行重新排序
                sortWithSeat()
                // Confirm requires one pick per passenger, not a lone child on a child seat, and a
                // chosen activity. Each failure shows a toast and keeps the page open. Sorting
                // already ran above, so a failed check still leaves selectSeatList reordered.
                if (selectSeatList.size != passengerList.size) {
                    toast("所选座位数与乘车人数不符，请重新选择")
                    return
                }
                if (isAllChildren()) {
                    toast("儿童单独乘车不能设置儿童座，请重新选择")
                    return
                }
                if (seatActivity == null) {
                    toast("该行程暂无可用活动")
                    return
                }
                val combineSeat = CombineSeat(
                    selectSeatList, seatActivity!!, scheduleDetail.arrangeLineSectionVO
                )
                // The result goes out on the "combine_seat_info" key as a CombineSeat built from
                // the picks, the chosen activity and the section, and then this page closes.
                LiveEventBus.get("combine_seat_info", CombineSeat::class.java).post(combineSeat)
                finish()
            }
        }
    }

}
