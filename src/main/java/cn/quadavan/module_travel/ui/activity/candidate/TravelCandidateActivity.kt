/*
 * Drives the screen where a rider sets up a standby (candidate) trip order between two areas. The
 * route injects the area pair, the list of start/end park pairs, the day and the trip duration.
 * Every change to parks, date, times or passengers re-queries the seat cost and drops any chosen
 * pickup and drop-off addresses, whose costs come back from the map picker through LiveEventBus. A
 * valid form opens a payment-type dialog, posts a prepay request and, on the prepay response or on
 * returning from an outside payment, moves to the order detail page and closes.
 */
package cn.quadavan.module_travel.ui.activity.candidate

import adapter.CandidateParkAdapter
import adapter.SelectedPassengerAdapter2
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.candidate.CandidateCostBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CandidateCashTime
import cn.quadavan.module_travel.bean.CandidateParkInfo
import cn.quadavan.module_travel.databinding.TravelActivityCandidateBinding
import cn.quadavan.module_travel.databinding.TravelDialogCandidateCostDetailBinding
import cn.quadavan.module_travel.databinding.TravelDialogCandidateDateBinding
import cn.quadavan.module_travel.databinding.TravelDialogCandidateLastCashTimeBinding
import cn.quadavan.module_travel.databinding.TravelDialogCreateCandidateRuleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.config.PayConfig
import dialogs.CandidateTimeDialog
import dialogs.DateSelectDialog
import dialogs.LastCashTimeDialog
import entity.CandidateOrderRequest
import cn.quadavan.module_api.bean.candidate.CandidatePark
import model.CandidateSumRequest
import cn.quadavan.library_common.service.ServiceLocator
import location.CoordinateConverter
import cn.quadavan.library_common.codec.toJsonRequestBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.span.AgreementSpan
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.screenWidth
import wheel.CandidateWheelAdapter
import widget.LineItemDecoration

@Route(path = "/module_travel/travel_candidate")
class TravelCandidateActivity : BaseVMActivity<TravelActivityCandidateBinding>(), View.OnClickListener {
    /**
     * Each entry pairs one start park with one end park; the start and end chip lists are built
     * from it and it decides which end parks a start selection allows.
     */
    @Autowired
    lateinit var candidateParks: ArrayList<CandidateParkInfo>

    /**
     * Day in yyyy-MM-dd form; reassigned when a date is picked and set to "" when today's 20:00
     * cutoff has passed.
     */
    @Autowired
    lateinit var dayDate: String

    @Autowired
    lateinit var startArea: AreaBean

    @Autowired
    lateinit var endArea: AreaBean

    /**
     * Whole-trip duration, shown through CommonUtils.formatDuration and sent with the order.
     */
    @JvmField
    @Autowired
    var runTime = 0


    /**
     * Passed unchanged to the cost and fence queries and to the order request.
     */
    @JvmField
    @Autowired
    var alternateType = 0

    private lateinit var travelViewModel: TravelViewModel

    private lateinit var candidateViewModel: CandidateViewModel

    private lateinit var payViewModel: PayViewModel

    private lateinit var startParkAdapter: CandidateParkAdapter
    /**
     * Park chip state is -1 (not reachable), 0 (not selected) or 1 (selected); the selected lists
     * and id lists are rebuilt from it by setSelectedParkInfo.
     */
    private var startParkList: MutableList<CandidatePark> = mutableListOf()
    private var selectedStartParkList: MutableList<CandidatePark> = mutableListOf()
    private var selectedStartParkIds: MutableList<String> = mutableListOf()

    private lateinit var endParkAdapter: CandidateParkAdapter
    private var endParkList: MutableList<CandidatePark> = mutableListOf()
    private var selectedEndParkList: MutableList<CandidatePark> = mutableListOf()
    private var selectedEndParkIds: MutableList<String> = mutableListOf()

    lateinit var selectedPassengerAdapter: SelectedPassengerAdapter2

    /**
     * Reset from the pre-sell date response: its size on success, 10 again on error; it sets how
     * many days the date picker offers.
     */
    private var sellDateNum = 10 // 可预订候补订单天数
    /**
     * Time window for the day in HH:mm; an empty string means the user must pick it again.
     */
    private var startDateTime = "07:00"
    private var endDateTime = "22:00"
    private var cashTimeList = mutableListOf<CandidateCashTime>() // 兑现时间列表
    private var cashTime: CandidateCashTime? = null // 选择的兑现时间

    private var candidateSeatCost: CandidateCostBean? = null
    var startCostItem: OrderCostItemBean? = null
    var endCostItem: OrderCostItemBean? = null
    /**
     * Sum of seat prepay amount plus any start and end address cost items; rebuilt from scratch by
     * calculatePayPrice.
     */
    private var totalPrice = 0 // 总费用，地址总费用；座位总费用；

    var selectedPassengerList = mutableListOf<PassengerBean>()
    var contact: PassengerBean? = null // 联系人
    var startAddress: AddressBean? = null
    var endAddress: AddressBean? = null

    /**
     * Fence lists fetched for the selected parks and times; emptied whenever parks or the cost
     * query change, so the picker refetches them.
     */
    private val startFenceList: ArrayList<SectionFenceBean> = arrayListOf()
    private val endFenceList: ArrayList<SectionFenceBean> = arrayListOf()
    /**
     * False for area id "7", which shows a tip instead of the address row and ignores address
     * clicks.
     */
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true

    var fenceClickType = 0 // 围栏点击类型；1-选择出发地;2-选择目的地
    private var prepaymentTypeId = 1 // 预支付方式；1-预支付参数支付，其他-链接支付
    private var alternateNo = "" // 单号
    /**
     * Set once an outside payment was started, so onResume can move on to the order page after the
     * user returns.
     */
    private var isPayClick = false
    private var paymentDialog: Dialog? = null

    /**
     * Uses the view models and areas, so it relies on initView having assigned the view models
     * first.
     */
    override fun initData() {
        sumAlternateCount()
        travelViewModel.getPreSellDates(startArea.areaId, endArea.areaId)
    }

    override fun initObserve() {
        // A null or empty date list gives 0, leaving the date picker with no days.
        travelViewModel.preSellDateBean.observe(this) { preSellDateBean: List<*>? ->
            sellDateNum = if(preSellDateBean.isNullOrEmpty()) 0 else preSellDateBean.size
        }
        // On error the picker falls back to ten days.
        travelViewModel.preSellDateError.observe(this) { error: ErrorBean? -> sellDateNum =
            10
        }
        candidateViewModel.sumAlternateCountBean.observe(this) { alternateCount: Int ->
            if (alternateCount > 0) {
                // The count starts at index 5, right after the five-character prefix; for a count
                // of 12 the span covers 5 to 7, colouring just the digits.
                val spannableString = SpannableString("您前面还有${alternateCount}个订单候补中...")
                spannableString.setSpan(ForegroundColorSpan(getColor(R.color.color_FF761A)),5, alternateCount.toString().length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mVB.tvCandidateQueue.text = spannableString
            } else mVB.tvCandidateQueue.text = "当前无排队订单，下单后将立即为您匹配"
        }
        // A new seat cost replaces the old one and the total is recomputed, keeping address costs
        // that are still set.
        candidateViewModel.candidateCostBean.observe(this) { seatCostBean: CandidateCostBean? ->
            candidateSeatCost = seatCostBean
            calculatePayPrice()
        }
        // Clearing the seat cost here also blocks order creation, which refuses a null seat cost.
        candidateViewModel.candidateCostError.observe(this) { error: ErrorBean ->
            candidateSeatCost = null
            calculatePayPrice()
            toast(error.errorMsg)
        }
        candidateViewModel.deadlineDataBean.observe(this) { deadlineDataBean: List<Map<String, Int>> ->
            cashTimeList = deadlineDataBean.map { map -> map.entries.first().let { (k, v) -> CandidateCashTime(k, v) } }.toMutableList()
        }
        candidateViewModel.deadlineDataError.observe(this) { error: ErrorBean? -> cashTimeList.clear() }
        // Fence results are split by side and then open the picker for whichever side was clicked.
        candidateViewModel.candidateFenceBean.observe(this) { fenceBean: List<SectionFenceBean> ->
            hideLoading()
            setCandidateFence(fenceBean)
        }
        // Only toasts when an address row was clicked, since fenceClickType stays 0 until then.
        candidateViewModel.candidateFenceError.observe(this) { error: ErrorBean ->
            hideLoading()
            if (fenceClickType != 0) toast(error.errorMsg)
        }

        payViewModel.orderPrePayBean.observe(this) { prePayBean: OrderPrePayBean? ->
            hideLoading()
            // Kept for goToOrderPager, which only opens the detail page when this is non-empty.
            alternateNo = prePayBean?.alternateNo?.toString() ?: ""
            // Type 1 expects SDK prepay parameters; any other type expects a URL to open. A
            // response lacking the needed field goes straight to the order page.
            if (prepaymentTypeId == 1) {
                if(prePayBean?.prePay == null) {
                    goToOrderPager()
                } else {
                    // Set before handing the prepay data to the payment service.
                    PayConfig.payType = 4
                    ServiceLocator.startPay(prePayBean, mContext)
                    isPayClick = true
                }
            } else {
                if(prePayBean?.codeUrl == null) {
                    goToOrderPager()
                } else {
                    val codeUrl = prePayBean.codeUrl
                    // An empty URL opens nothing but still marks the payment as started, so
                    // onResume moves to the order page.
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }
        }
        payViewModel.orderPrePayError.observe(this) { error: ErrorBean ->
            hideLoading()
            toast(error.errorMsg)
        }

        // The passenger page returns the full selected list; the list is replaced, not merged.
        LiveEventBus.get("passenger_info", List::class.java).observe(this) { contactList ->
            selectedPassengerList.clear()
            if (!contactList.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                selectedPassengerList.addAll(contactList as List<PassengerBean>)
            }
            selectedPassengerAdapter.run {
                setList(selectedPassengerList)
                notifyDataSetChanged()
            }
            // getContacts needs a non-empty list, so the empty case is handled here as null.
            contact = if (selectedPassengerList.isEmpty()) null else getContacts()
            setContactViewData()
            queryAlternateSeatCost()
        }

        // The contact page returns one person, who becomes the only passenger and the contact.
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this) { contactBean ->
            selectedPassengerList.clear()
            selectedPassengerList.add(contactBean)
            selectedPassengerAdapter.run {
                setList(selectedPassengerList)
                notifyDataSetChanged()
            }
            contact = contactBean
            setContactViewData()
            queryAlternateSeatCost()
        }

        // The picker answers the address and its cost of the side being picked (fenceClickType 1 =
        // start, 2 = end).
        LiveEventBus.get("candidate_address_cost", AddressCost::class.java).observe(this) { addressCost ->
            when (fenceClickType) {
                1 -> {
                    startCostItem = addressCost.orderCostItem
                    startAddress = addressCost.address
                }
                2 -> {
                    endCostItem = addressCost.orderCostItem
                    endAddress = addressCost.address
                }
            }
            initAddressView()
            calculatePayPrice()
        }

        // Another screen can close this one by posting on this key.
        LiveEventBus.get("travel_candidate_finish", Boolean::class.java).observe(this) {
            finish()
        }

        // A payment result both opens the order page and closes this screen.
        LiveEventBus.get("candidate_pay_result", Boolean::class.java).observe(this) {
            goToOrderPager()
            finish()
        }
    }

    /**
     * All clickable rows share the activity's onClick, which branches on view id.
     */
    override fun initListener() {
        mVB.run {
            tvSelectedCandidateDate.setOnClickListener(this@TravelCandidateActivity)
            tvStartCandidateTime.setOnClickListener(this@TravelCandidateActivity)
            tvEndCandidateTime.setOnClickListener(this@TravelCandidateActivity)
            tvLastCashingTime.setOnClickListener(this@TravelCandidateActivity)
            llSelectPassenger.setOnClickListener(this@TravelCandidateActivity)
            tvGoToCharter.setOnClickListener(this@TravelCandidateActivity)
            llSelectedContact.setOnClickListener(this@TravelCandidateActivity)
            llStartAddress.setOnClickListener(this@TravelCandidateActivity)
            llEndAddress.setOnClickListener(this@TravelCandidateActivity)
            tvServiceNotice.setOnClickListener(this@TravelCandidateActivity)
            tvPrepayPrice.setOnClickListener(this@TravelCandidateActivity)
            tvCreateOrder.setOnClickListener(this@TravelCandidateActivity)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.statusBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
            init()
        }
        // The view models must be assigned here before initData or initObserve use them.
        travelViewModel = getViewModel()
        candidateViewModel = getViewModel()
        payViewModel = getViewModel()

        // 候补规则说明弹框
        val ruleDialog = createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val ruleBinding = TravelDialogCreateCandidateRuleBinding.inflate(ruleDialog.layoutInflater)
        ruleDialog.setContentView(ruleBinding.root)
        ruleBinding.ivClose.setOnClickListener { ruleDialog.dismiss() }
        ruleBinding.tvRuleContent.movementMethod = LinkMovementMethod.getInstance()
        // The agreement part starts after the 11-character lead-in and is 8 characters long, so
        // both spans cover 11 to 19.
        val ruleText = SpannableString("更多候补订单规则请点击《候补规则说明》或联系客服同意请点击下方按钮")
        ruleText.setSpan(AgreementSpan(mContext, 8), 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ruleText.setSpan(ForegroundColorSpan(Color.parseColor("#586BA3")), 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ruleBinding.tvRuleContent.text = ruleText
        ruleBinding.tvAgree.setOnClickListener { ruleDialog.dismiss() }
        ruleDialog.show()

        // initAdapter must run first: initViewInfo calls setEndParkState, which notifies
        // endParkAdapter.
        initAdapter()
        initViewInfo()
    }

    /*********************************list**********************************************/
    private fun initAdapter() {
        startParkAdapter = CandidateParkAdapter(0).apply{
            // Clicks on unreachable chips are ignored, and the last selected chip on a side cannot
            // be deselected, so a side never drops from one to zero selections.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as CandidatePark
                if (item.state == -1) return@setOnItemClickListener

                val num = initParkSelectedNum(0)
                // Example: with one chip selected, tapping it again returns here; tapping another
                // chip selects it too, giving two.
                if (num == 1 && item.state == 1) return@setOnItemClickListener

                item.state = if (item.state == 0) 1 else 0
                adapter.notifyItemChanged(position)

                // Rebuilding the start selection also resets the end chips' reachability, so the
                // end side must be chosen again.
                setSelectedParkInfo(0)
                // Re-queries the seat cost, which also clears the chosen addresses.
                queryAlternateSeatCost()
            }
        }
        with(mVB.rvStartPark) {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = startParkAdapter
        }

        // Same toggle rules as the start side, but rebuilding the end selection leaves the start
        // chips untouched.
        endParkAdapter = CandidateParkAdapter(1).apply{
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as CandidatePark
                if (item.state == -1) return@setOnItemClickListener

                val num = initParkSelectedNum(1)
                if (num == 1 && item.state == 1) return@setOnItemClickListener

                item.state = if (item.state == 0) 1 else 0
                adapter.notifyItemChanged(position)

                setSelectedParkInfo(1)
                queryAlternateSeatCost()
            }
        }
        with(mVB.rvEndPark) {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = endParkAdapter
        }

        selectedPassengerAdapter = SelectedPassengerAdapter2().apply {
            addChildClickViewIds(R.id.ivDelete)
            // Deleting a passenger updates both this list and the adapter, then re-queries the
            // cost, which returns early once no passengers are left.
            setOnItemChildClickListener { adapter, _, position ->
                selectedPassengerList.removeAt(position)
                adapter.removeAt(position)
                queryAlternateSeatCost()
            }
        }
        with(mVB.rvSelectedPassenger) {
            layoutManager = LinearLayoutManager(mContext)
            val dividerItemDecoration = LineItemDecoration(mContext)
            dividerItemDecoration.paint.color = mContext.getColor(R.color.color_00)
            dividerItemDecoration.lineHeight = cn.quadavan.library_common.ext.dp2px(1f)
            dividerItemDecoration.hasSpareRow = true
            addItemDecoration(dividerItemDecoration)
            adapter = selectedPassengerAdapter
        }
    }

    /**
     * Rebuilds the selected park lists and id lists for one side (0 start, anything else end) from
     * chip state 1, and drops that side's cached fences.
     */
    private fun setSelectedParkInfo(type: Int) {
        if (type == 0) {
            startFenceList.clear()
            selectedStartParkList.clear()
            selectedStartParkIds.clear()
            for (canParkBean in startParkList) {
                if(canParkBean.state == 1) {
                    selectedStartParkList.add(canParkBean)
                    selectedStartParkIds.add(canParkBean.parkId)
                }
            }
            // Start changes cascade to the end side, which may clear end selections.
            setEndParkState()
        } else {
            endFenceList.clear()
            selectedEndParkList.clear()
            selectedEndParkIds.clear()
            for (canParkBean in endParkList) {
                if(canParkBean.state == 1) {
                    selectedEndParkList.add(canParkBean)
                    selectedEndParkIds.add(canParkBean.parkId)
                }
            }
        }
    }
    /**
     * Counts state-1 chips on one side; used to stop the last selection from being removed.
     */
    private fun initParkSelectedNum(type: Int): Int {
        var num = 0
        if(type == 0) {
            for (canParkBean in startParkList) {
                if(canParkBean.state == 1) num++
            }
        } else {
            for (canParkBean in endParkList) {
                if(canParkBean.state == 1) num++
            }
        }
        return num
    }
    /**
     * An end park stays selectable (state 0) only if some pair in candidateParks links a selected
     * start park name to it; all others become -1. Example: pairs A→X, A→Y, B→Z with only A
     * selected leave X and Y at 0 and Z at -1.
     */
    private fun setEndParkState() {
        val endParkListCanP: ArrayList<CandidateParkInfo> = arrayListOf()
        for (canParkBean in candidateParks) {
            for (canParkBean1 in selectedStartParkList) {
                if(canParkBean.getStartParkName() == canParkBean1.parkName) endParkListCanP.add(canParkBean)
            }
        }
        for (canParkBean in endParkList) {
            // Every end chip is reset to 0 or -1 here, so any earlier end selection is lost.
            if(!isHasInFilterPark(endParkListCanP, canParkBean.parkName)) canParkBean.state = -1 else canParkBean.state = 0
        }
        // Rebuilt after the reset, so the end id list becomes empty until the user picks again.
        setSelectedParkInfo(1)
        endParkAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the first passenger with userType 1, else the first passenger; callers must ensure
     * the list is not empty.
     */
    fun getContacts(): PassengerBean? {
        var flag = 0
        selectedPassengerList.forEach {
            if (it.userType == 1) flag = 1
        }
        if(flag != 0) {
            selectedPassengerList.forEach {
                if (it.userType == 1) return it
            }
            return null
        }
        return selectedPassengerList[0]
    }

    /*****************初始化视图数据*******************/
    private fun initViewInfo() {
        // Fills the header, builds both park lists, sets the default time data and the address
        // rows' clickability.
        mVB.run {
            tvStartPlace.text = startArea.areaName
            tvRuntime.text = "全程约${CommonUtils.formatDuration(runTime)}"
            tvEndPlace.text = endArea.areaName
        }

        startParkList.clear()
        endParkList.clear()
        // Parks are de-duplicated by name, so a start park that appears in several pairs gives one
        // chip.
        for (parkName in candidateParks) {
            if (!isHasInStartPark(parkName.getStartParkName())) startParkList.add(CandidatePark(parkName.getStartParkId(), parkName.getStartParkName()))
            if (!isHasInEndPark(parkName.getEndParkName())) endParkList.add(CandidatePark(parkName.getEndParkId(), parkName.getEndParkName()))
        }
        // A side with a single park is preselected.
        if(startParkList.size == 1) startParkList[0].state = 1
        setSelectedParkInfo(0)
        // Must follow setSelectedParkInfo(0), whose cascade resets every end chip; done earlier,
        // this preselection would be wiped.
        if(endParkList.size == 1) endParkList[0].state = 1
        setSelectedParkInfo(1)

        startParkAdapter.setList(startParkList)
        endParkAdapter.setList(endParkList)

        setCandidateTimeData()

        // Area id "7" hides the address row and turns off address picking for that side.
        if(startArea.areaId == "7") {
            mVB.tvStartAddressTips.visible()
            mVB.tvStartAddress.gone()
            isStartAddressClickable = false
        } else {
            mVB.tvStartAddressTips.gone()
            mVB.tvStartAddress.visible()
            isStartAddressClickable = true
        }
        if(endArea.areaId == "7") {
            mVB.tvEndAddressTips.visible()
            mVB.tvEndAddress.gone()
            isEndAddressClickable = false
        } else {
            mVB.tvEndAddressTips.gone()
            mVB.tvEndAddress.visible()
            isEndAddressClickable = true
        }
    }
    /**
     * Matches by park name, not id, so two parks with the same name count as one.
     */
    private fun isHasInStartPark(parkName: String?): Boolean {
        startParkList.forEach {
            if(it.parkName == parkName) return true
        }
        return false
    }
    private fun isHasInEndPark(parkName: String?): Boolean {
        endParkList.forEach {
            if(it.parkName == parkName) return true
        }
        return false
    }
    /**
     * True when any filtered pair's end park has this name.
     */
    private fun isHasInFilterPark(filterParkList: List<CandidateParkInfo>, parkName: String?): Boolean {
        filterParkList.forEach {
            if(it.getEndParkName() == parkName) return true
        }
        return false
    }

    private fun setCandidateTimeData() {
        // Compares the injected day with today's date string to apply the same-day rules.
        val nowDate = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        // Today after 20:00 can no longer be booked, so the date is cleared and the time rows
        // hidden until a new date is picked.
        if(dayDate == nowDate) {
            val checkTime = CommonUtils.parseDate("$nowDate 20:00:00", "yyyy-MM-dd HH:mm:ss")
            if (System.currentTimeMillis() > checkTime) {
                dayDate = ""
                mVB.tvSelectedCandidateDate.text = ""
                mVB.tvSelectedCandidateDate.hint = "请选择"
                mVB.llCandidateTime.gone()
                mVB.tvCandidateTimeTips.setTextColor(getColor(R.color.color_4883F8))
            } else {
                mVB.tvSelectedCandidateDate.text = dayDate
                mVB.llCandidateTime.visible()
                mVB.tvCandidateTimeTips.setTextColor(getColor(R.color.color_99))
            }
            // A start time already in the past on today's date is cleared so the user must pick
            // again.
            val checkTime1 = CommonUtils.parseDate("$dayDate $startDateTime:00", "yyyy-MM-dd HH:mm:ss")
            if (System.currentTimeMillis() > checkTime1) {
                mVB.tvStartCandidateTime.text = "请选择"
                startDateTime = ""
            }
        } else {
            mVB.tvSelectedCandidateDate.text = dayDate
            mVB.llCandidateTime.visible()
            mVB.tvCandidateTimeTips.setTextColor(getColor(R.color.color_99))
            // For a later day an empty start time falls back to the 07:00 default.
            if(startDateTime.isEmpty()) startDateTime = "07:00"
            mVB.tvStartCandidateTime.text = startDateTime
        }
        // Cash time options depend on the date and end time, so they are refetched and any chosen
        // cash time is dropped.
        queryDeadlineList()

        cashTime = null
        setLastCashingTime()
        queryAlternateSeatCost()
    }

    /**
     * Shows city, district and business name joined; a null address shows an empty row.
     */
    fun initAddressView() {
        mVB.run {
            if (startAddress != null) tvStartAddress.text = startAddress!!.city + startAddress!!.district + startAddress!!.business
            else tvStartAddress.text = ""
            if (endAddress != null) tvEndAddress.text = endAddress!!.city + endAddress!!.district + endAddress!!.business
            else tvEndAddress.text = ""
        }
    }

    /**
     * Drops both addresses, their costs and cached fences, then refreshes the rows and the total.
     */
    private fun cleanFenceAddress() {
        startFenceList.clear()
        endFenceList.clear()
        startAddress = null
        endAddress = null
        startCostItem = null
        endCostItem = null
        initAddressView()
        calculatePayPrice()
    }

    fun calculatePayPrice() {
        // Recomputed from zero each call, so removing a cost item lowers the total. Example:
        // prepay 3000, start item "500", no end item gives 3500.
        totalPrice = 0
        candidateSeatCost?.apply{
            totalPrice += prepayAmount
        }
        startCostItem?.run {
            // itemAmount is parsed as an integer string; a non-numeric value throws here.
            totalPrice += Integer.valueOf(itemAmount)
        }
        endCostItem?.run {
            totalPrice += Integer.valueOf(itemAmount)
        }
        mVB.tvPrepayPrice.text = CommonUtils.formatAmount(totalPrice)
    }

    /**
     * Shows the contact's phone in masked form and the edit icon only when a contact is set.
     */
    fun setContactViewData() {
        if (contact == null) {
            mVB.tvContactMobile.text = ""
            mVB.ivEditMobile.gone()
        } else {
            mVB.tvContactMobile.text = CommonUtils.maskPhone(contact!!.mobile)
            mVB.ivEditMobile.visible()
        }
    }

    private fun setLastCashingTime() {
        // With no cash time the row shows a prompt and the default tip.
        if(cashTime == null) {
            mVB.tvLastCashingTime.text = "去选择"
            mVB.tvLastCashingTimeTips.text = "最晚可至出发前2小时，您可根据实际情况自行选择"
            mVB.tvLastCashingTimeTips.setTextColor(getColor(R.color.color_99))
        } else {
            mVB.tvLastCashingTime.text = cashTime!!.getTitle()
            // Refund deadline is the day's end time minus the chosen minutes. Example: end 22:00
            // and 120 minutes give 20:00 of that day.
            val arriveTime = CommonUtils.parseDate("$dayDate $endDateTime:00", "yyyy-MM-dd HH:mm:ss") - cashTime!!.getMinutes() * 60 * 1000
            val time = CommonUtils.formatDate(arriveTime, "yyyy-MM-dd HH:mm")
            val text = "若在${time}仍未候补成功，系统将自动全额退款"
            val spannableString = SpannableString(text)
            // The time starts after the two-character lead-in, so the span runs from 2 to 2 plus
            // the time's length.
            spannableString.setSpan(ForegroundColorSpan(getColor(R.color.color_33)),2, time.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mVB.tvLastCashingTimeTips.text = spannableString
        }
    }


    /*****************查询接口数据*******************/
    private fun sumAlternateCount() {
        // The queue count depends on the day and area pair; it is sent as a Gson-serialised JSON
        // body.
        val sumRequest = CandidateSumRequest(dayDate, startArea.areaId, endArea.areaId, "")
        val requestBody = Gson().toJson(sumRequest).toJsonRequestBody()
        candidateViewModel.sumAlternateCount(requestBody)
    }

    /**
     * 查询候补座位费用
     */
    fun queryAlternateSeatCost() {
        // Runs first, so every cost query, even one that returns early, drops the chosen addresses
        // and their costs.
        cleanFenceAddress()
        // Silently returns until both sides, the date, both times and at least one passenger are
        // set.
        if(selectedStartParkIds.isEmpty()) return
        var startParkIds = ""
        selectedStartParkIds.forEach {
            startParkIds += "$it,"
        }
        // Ids are joined with a trailing comma that is then cut off. Example: ["11","12"] becomes
        // "11,12".
        startParkIds = startParkIds.substring(0, startParkIds.length - 1)
        if(selectedEndParkIds.isEmpty()) return
        var endParkIds = ""
        selectedEndParkIds.forEach {
            endParkIds += "$it,"
        }
        endParkIds = endParkIds.substring(0, endParkIds.length - 1)
        if(dayDate.isEmpty()) return
        if(startDateTime.isEmpty()) return
        if(endDateTime.isEmpty()) return
        if(selectedPassengerList.isEmpty()) return

        // Times are sent as "yyyy-MM-dd HH:mm" without seconds, along with the passenger count.
        candidateViewModel.queryCandidateSeatCost(startArea.areaId, endArea.areaId, startParkIds, endParkIds,
            "$dayDate $startDateTime", "$dayDate $endDateTime", selectedPassengerList.size, alternateType)
    }
    /**
     * 查询候补地址围栏
     */
    private fun queryCandidateFences() {
        // Same prerequisites as the cost query, but each missing piece gets its own toast.
        if(selectedStartParkIds.isEmpty()) {
            toast("请选择出发区域")
            return
        }
        var startParkIds = ""
        selectedStartParkIds.forEach {
            startParkIds += "$it,"
        }
        startParkIds = startParkIds.substring(0, startParkIds.length - 1)
        if(selectedEndParkIds.isEmpty()) {
            toast("请选择目的区域")
            return
        }
        var endParkIds = ""
        selectedEndParkIds.forEach {
            endParkIds += "$it,"
        }
        endParkIds = endParkIds.substring(0, endParkIds.length - 1)
        if(dayDate.isEmpty()) {
            toast("请选择候补日期")
            return
        }
        if(startDateTime.isEmpty()) {
            toast("请选择候补开始时间")
            return
        }
        if(endDateTime.isEmpty()) {
            toast("请选择候补结束时间")
            return
        }
        if(selectedPassengerList.isEmpty()) {
            toast("请选择乘车人")
            return
        }
        // The loading view is hidden by both the fence result and fence error observers.
        showLoading()
        candidateViewModel.queryCandidateFences(startArea.areaId, endArea.areaId, startParkIds, endParkIds,
            "$dayDate $startDateTime", "$dayDate $endDateTime", selectedPassengerList.size, alternateType)
    }
    /**
     * 查询兑现时间
     */
    private fun queryDeadlineList() {
        // Uses the day's end time with seconds as the reference for cash time options.
        candidateViewModel.queryDeadlineList(startArea.areaId, "$dayDate $endDateTime:00")
    }
    /**
     * 简单下候补订单支付
     */
    private fun simpleCandidateOrderPrepay() {
        // Passenger ids are sent as strings built from each contactId.
        val passengerIds = mutableListOf<String>()
        selectedPassengerList.forEach {
            passengerIds.add(it.contactId.toString())
        }
        // cashTime and contact are non-null here only because createCandidateOrder checked them
        // first; times get ":00" appended.
        val orderParams = CandidateOrderRequest(
            alternateType, startArea.areaId, startArea.areaName, selectedStartParkList, endArea.areaId, endArea.areaName, selectedEndParkList, runTime, dayDate,
            "$startDateTime:00", "$endDateTime:00", cashTime!!.getMinutes(), contact!!.mobile, contact!!.userName, passengerIds,
            totalAmount = totalPrice, paymentTypeId = prepaymentTypeId
        )
        startAddress?.apply {
            orderParams.startProvince = province
            orderParams.startCity = city
            orderParams.startDistrict = district
            orderParams.startCityCode = adCode
            orderParams.startAddress = business
            // Picker coordinates are converted before sending and written as "first,second".
            val point = CoordinateConverter.convertCoordinate(lat, lng)
            orderParams.startLatLng = "${point.first}," + "${point.second}"
        }
        endAddress?.apply {
            orderParams.endProvince = province
            orderParams.endCity = city
            orderParams.endDistrict = district
            orderParams.endCityCode = adCode
            orderParams.endAddress = business
            val point = CoordinateConverter.convertCoordinate(lat, lng)
            orderParams.endLatLng = "${point.first}," + "${point.second}"
        }
        showLoading()
        val requestBody = Gson().toJson(orderParams).toJsonRequestBody()
        payViewModel.simpleCandidateOrderPrepay(requestBody)
    }

    /**
     * 设置地址围栏
     */
    private fun setCandidateFence(sectionFences: List<SectionFenceBean>) {
        // Fence use types that start with "start" or "end" go to that side's list; others are
        // dropped.
        startFenceList.clear()
        endFenceList.clear()
        sectionFences.forEach {
            if (it.fenceUseType.startsWith("start")) startFenceList.add(it)
            if (it.fenceUseType.startsWith("end")) endFenceList.add(it)
        }
        // Opens the picker only for a side clicked by the user; with fenceClickType 0 the fences
        // are just cached.
        when(fenceClickType) {
            1 -> selectTravelAddress()
            2 -> selectTravelAddress()
        }
    }

    /***********************选择日期时间*****************************/
    /**
     * 选择候补日期
     */
    private fun onDateChosen(date: String) {
        // Picking the same day does nothing, which keeps the chosen cash time and addresses.
        if (dayDate == date) return
        // Resetting time data also refetches cash times, clears the cash time and re-queries the
        // cost; the queue count is refetched for the new day.
        dayDate = date
        mVB.llCandidateTime.visible()
        setCandidateTimeData()
        sumAlternateCount()
    }

    /**
     * 选择候补开始时间
     */
    private fun onStartTimeChosen(time: String) {
        if (startDateTime == time) return
        startDateTime = time
        mVB.tvStartCandidateTime.text = startDateTime
        // 开始时间晚于结束时间时，清空结束时间
        val startTimeStamp: Long = CommonUtils.parseDate(dayDate + " " + startDateTime + ":00", "yyyy-MM-dd HH:mm:ss")
        val endTimeStamp = CommonUtils.parseDate(dayDate + " " + endDateTime + ":00", "yyyy-MM-dd HH:mm:ss")
        // A start later than the end clears the end time. Example: start 21:00 with end 20:00
        // clears the end, and the cost query then returns early.
        if (startTimeStamp > endTimeStamp) {
            mVB.tvEndCandidateTime.text = "请选择"
            endDateTime = ""
        }
        queryAlternateSeatCost()
    }

    /**
     * 选择候补结束时间
     */
    private fun onEndTimeChosen(time: String) {
        if (endDateTime == time) return
        endDateTime = time
        mVB.tvEndCandidateTime.text = endDateTime
        // Cash time options are tied to the end time, so the old choice is dropped and the list
        // refetched.
        cashTime = null
        setLastCashingTime()
        queryDeadlineList()
        queryAlternateSeatCost()
    }
    /**
     * 选择候补兑现时间
     */
    private fun onCashTimeChosen(selectedCashTime: CandidateCashTime) {
        // Only updates the display; the cost does not depend on the cash time.
        cashTime = selectedCashTime
        setLastCashingTime()
    }

    /***********************创建候补订单*****************************/
    private fun createCandidateOrder() {
        // Checks run in screen order and stop at the first gap with a toast.
        if (selectedStartParkList.isEmpty()) {
            toast("请选择出发区域")
            return
        }
        if (selectedEndParkList.isEmpty()) {
            toast("请选择目的区域")
            return
        }
        if (dayDate.isEmpty()) {
            toast("请选择候补日期")
            return
        }
        if(startDateTime.isEmpty() || endDateTime.isEmpty()) {
            toast("请选择候补时间")
            return
        }
        if(cashTime == null) {
            toast("请选择截止兑现时间")
            return
        }
        if(selectedPassengerList.isEmpty()) {
            toast("请选择乘车人")
            return
        }
        // A null mobile becomes the string "null", so only an empty mobile string fails this part.
        if(contact == null || contact?.mobile.toString().isEmpty()) {
            toast("请设置联系电话")
            return
        }
        if(!mVB.cbAgreement.isChecked) {
            toast("请阅读并同意《乘车服务合同》")
            return
        }
        // Null after a failed cost query or when no query has run since start.
        if (candidateSeatCost == null) {
            toast("费用信息计算失效，请重新选择")
            return
        }
        // The order itself is sent only after a payment type is chosen.
        initPrepaymentDialog()
    }

    /**
     * 选择支付方式选择框
     */
    private fun initPrepaymentDialog() {
        // Shows the formatted total; the paymentTypeId from the callback drives the prepay branch.
        paymentDialog = PaymentDialogs.create(mContext, CommonUtils.formatAmount(totalPrice), "0",
            callback = { data: OrderPaymentType -> onPaymentTypeChosen(data) })
        paymentDialog!!.show()
    }
    /**
     * 选择了候补支付方式
     */
    private fun onPaymentTypeChosen(data: OrderPaymentType) {
        // Stored before the request because the prepay observer reads it to choose between SDK
        // payment and URL.
        prepaymentTypeId = data.paymentTypeId
        simpleCandidateOrderPrepay()
        paymentDialog?.dismiss()
    }
    /**
     * 跳转至候补订单详情
     */
    fun goToOrderPager() {
        // Tells other screens to close and the order list to show entry 4 before navigating.
        LiveEventBus.get("travel_schedule_finish", Boolean::class.java).post(true)
        LiveEventBus.get("intent_order_record", Int::class.java).post(4)
        // Without an order number only the events are posted and the screen closes.
        if(alternateNo.isNotEmpty()) {
            val params = mapOf("alternateNo" to alternateNo)
            navigate("/module_travel/travel_candidate_order_detail", params)
        }
        finish()
    }

    /*****************打开地址选择框*******************/
    private fun queryCandidateFenceAddress(type: Int) {
        // Records the side so the fence and address-cost observers know where results belong.
        fenceClickType = type
        if(type == 1) {
            // Fences are fetched only when that side's cache is empty; the result observer then
            // opens the picker.
            if(startFenceList.isEmpty()) queryCandidateFences()
            else selectTravelAddress()
        } else {
            if(endFenceList.isEmpty()) queryCandidateFences()
            else selectTravelAddress()
        }
    }

    private fun selectTravelAddress() {
        // Prefills the picker with the side's current address, or an empty one when none is set.
        val travelAddress = if(fenceClickType == 1) {
            if(startAddress == null) TravelAddress()
            else TravelAddress().apply {
                province = startAddress!!.province
                city = startAddress!!.city
                district = startAddress!!.district
                business = startAddress!!.business
                address = startAddress!!.address
                adCode = startAddress!!.adCode
                lat = startAddress!!.lat
                lng = startAddress!!.lng
            }
        } else {
            if(endAddress == null) TravelAddress()
            else TravelAddress().apply {
                province = endAddress!!.province
                city = endAddress!!.city
                district = endAddress!!.district
                business = endAddress!!.business
                address = endAddress!!.address
                adCode = endAddress!!.adCode
                lat = endAddress!!.lat
                lng = endAddress!!.lng
            }
        }
        // The picker gets only the clicked side's fences, both park id lists and the time window
        // with seconds.
        val map = mapOf(
            "formType" to fenceClickType,
            "startArea" to startArea,
            "endArea" to endArea,
            "fences" to (if(fenceClickType == 1) startFenceList else endFenceList),
            "startParkIds" to selectedStartParkIds,
            "endParkIds" to selectedEndParkIds,
            "startDatetime" to "$dayDate $startDateTime:00",
            "endDatetime" to "$dayDate $endDateTime:00",
            "travelAddress" to travelAddress,
        )
        // The picker answers on "candidate_address_cost", handled in initObserve.
        navigate("/module_map/candidate_address", map)
    }

    /************************************************/

    override fun onClick(v: View?) {
        // Shared by the two wheel dialogs to widen their window to the screen.
        val lp: WindowManager.LayoutParams?
        when (v?.id) {
            R.id.tvSelectedCandidateDate -> { // 候补日期
                val dateDialog = DateSelectDialog(mContext, R.style.cusDialog)
                val onDateSelected: (String) -> Unit = { date -> onDateChosen(date) }
                dateDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dateDialog.window?.setGravity(Gravity.BOTTOM)
                dateDialog.window?.setWindowAnimations(R.style.dialogOutStyle)
                // The dialog offers sellDateNum days counted from today.
                dateDialog.dayCount = sellDateNum
                dateDialog.dateList.clear()
                val currentTimeMillis = System.currentTimeMillis()
                // 当天20点后不可再选当天
                val lastTimeOfToday = CommonUtils.parseDate(CommonUtils.formatDate(currentTimeMillis, "yyyy-MM-dd") + " 20:00:00", "yyyy-MM-dd HH:mm:ss")
                for (i in 0 until dateDialog.dayCount) {
                    // Each entry adds i whole days to now. Example: sellDateNum 3 at 21:00 lists
                    // only tomorrow and the day after, since today is past 20:00.
                    val dayMillis = i * 86400000L + currentTimeMillis
                    if (i == 0) {
                        if (currentTimeMillis < lastTimeOfToday) dateDialog.dateList.add(CommonUtils.formatDate(dayMillis, "yyyy-MM-dd"))
                    } else {
                        dateDialog.dateList.add(CommonUtils.formatDate(dayMillis, "yyyy-MM-dd"))
                    }
                }
                val binding = TravelDialogCandidateDateBinding.inflate(dateDialog.layoutInflater)
                dateDialog.setContentView(binding.root)
                binding.tvCancel.setOnClickListener { dateDialog.dismiss() }
                binding.tvConfirm.setOnClickListener {
                    // A wheel position beyond the list selects nothing.
                    dateDialog.dateList.getOrNull(binding.wheelView.currentItem)?.let(onDateSelected)
                    dateDialog.dismiss()
                }
                dateDialog.wheelView = binding.wheelView
                dateDialog.wheelViewAdapter = CandidateWheelAdapter(dateDialog, dateDialog.context, 1)
                dateDialog.wheelView.setViewAdapter(dateDialog.wheelViewAdapter)
                dateDialog.wheelView.setCyclic(false)
                dateDialog.wheelView.setVisibleItems(5)
                // Opens at the first date in the list.
                dateDialog.wheelView.setCurrentItem(0, 0, false)
                lp = dateDialog.window?.attributes
                lp?.width = screenWidth()
                dateDialog.window?.attributes = lp
                dateDialog.show()
            }
            R.id.tvStartCandidateTime -> { // 候补开始时间
                val timeDialog = CandidateTimeDialog(mContext)
                // Passes the current clock time along with the day for the start picker.
                timeDialog.setData(dayDate, CommonUtils.formatDate(System.currentTimeMillis(), "HH:mm"),
                    isStart = true) { startTime: String -> onStartTimeChosen(startTime) }
                timeDialog.show()
            }
            R.id.tvEndCandidateTime -> {
                // Equal start and end, including both empty, ignore the click.
                if(startDateTime == endDateTime) return
                val timeDialog = CandidateTimeDialog(mContext)
                timeDialog.setData(dayDate, startDateTime, isStart = false) { endTime: String -> onEndTimeChosen(endTime) }
                timeDialog.show()
            }
            R.id.tvLastCashingTime -> {
                // Cash times need a date and both times because their options come from the end
                // time.
                if(dayDate.isEmpty() || startDateTime.isEmpty() || endDateTime.isEmpty()) {
                    toast("请先选择候补日期时间")
                    return
                }
                // An empty list means the deadline query failed or returned nothing.
                if(cashTimeList.isEmpty()) {
                    toast("请重新选择候补日期")
                    return
                }
                val mLastCashTimeDialog = LastCashTimeDialog(mContext, R.style.cusDialog)
                val onCashTimeSelected: (CandidateCashTime) -> Unit = { data -> onCashTimeChosen(data) }
                mLastCashTimeDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                mLastCashTimeDialog.window?.setGravity(Gravity.BOTTOM)
                mLastCashTimeDialog.window?.setWindowAnimations(R.style.dialogOutStyle)
                mLastCashTimeDialog.cashTimeList.clear()
                mLastCashTimeDialog.cashTimeList.addAll(cashTimeList)
                val binding = TravelDialogCandidateLastCashTimeBinding.inflate(mLastCashTimeDialog.layoutInflater)
                mLastCashTimeDialog.setContentView(binding.root)
                binding.closeImage.setOnClickListener { mLastCashTimeDialog.dismiss() }
                binding.sureText.setOnClickListener {
                    mLastCashTimeDialog.cashTimeList.getOrNull(binding.wheelView.currentItem)?.let(onCashTimeSelected)
                    mLastCashTimeDialog.dismiss()
                }
                mLastCashTimeDialog.wheelView = binding.wheelView
                mLastCashTimeDialog.wheelViewAdapter = CandidateWheelAdapter(mLastCashTimeDialog, mLastCashTimeDialog.context, 2)
                mLastCashTimeDialog.wheelView.setViewAdapter(mLastCashTimeDialog.wheelViewAdapter)
                mLastCashTimeDialog.wheelView.setCyclic(false)
                mLastCashTimeDialog.wheelView.setVisibleItems(5)
                mLastCashTimeDialog.wheelView.setCurrentItem(0, 0, false)
                lp = mLastCashTimeDialog.window?.attributes
                lp?.width = screenWidth()
                mLastCashTimeDialog.window?.attributes = lp
                mLastCashTimeDialog.show()
            }
            R.id.llSelectPassenger -> { // 添加乘车人
                // Passes the current selection; the chosen list comes back on "passenger_info".
                val params = mapOf("arrangeType" to 1, "formType" to 7,"selectedPassengerList" to selectedPassengerList)
                navigate("/module_home/passenger", params)
            }
            R.id.tvGoToCharter -> {
                navigate("/module_charter/charter_home", mapOf("formType" to 2, ))
            }
            R.id.llSelectedContact -> { // 选择联系人
                // The chosen contact comes back on "contact_info" and replaces the passenger list.
                val params: MutableMap<String, Int?> = HashMap()
                params["arrangeType"] = 1
                params["formType"] = 2
                navigate("/module_home/passenger", params)
            }
            R.id.llStartAddress -> { // 选择上车地址
                // Unclickable for area id "7"; otherwise fences may be fetched before the picker
                // opens.
                if(!isStartAddressClickable) return
                queryCandidateFenceAddress(1)
            }
            R.id.llEndAddress -> { // 选择送达地址
                if(!isEndAddressClickable) return
                queryCandidateFenceAddress(2)
            }
            R.id.tvServiceNotice -> {
                val params: MutableMap<String, Int?> = HashMap()
                params["formType"] = 4
                navigate("/module_web/agreement", params)
            }
            R.id.tvPrepayPrice -> {
                // Without a seat cost there is nothing to break down.
                if (candidateSeatCost == null) return
                val mContext: Context = mContext
                val seatCostBean = candidateSeatCost!!
                val startCostItem: OrderCostItemBean? = this@TravelCandidateActivity.startCostItem
                val endCostItem: OrderCostItemBean? = this@TravelCandidateActivity.endCostItem
                val totalPrice: Int = totalPrice

                val dialog = createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
                val binding = TravelDialogCandidateCostDetailBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                binding.ivClose.setOnClickListener { dialog.dismiss() }
                binding.tvConfirm.setOnClickListener { dialog.dismiss() }

                binding.tvSeatPrice.text = CommonUtils.formatAmount(seatCostBean.prepayAmount)

                val llStartAddressPriceLine = binding.llStartAddressPriceLine
                val llStartAddressPrice = binding.llStartAddressPrice
                // Address cost rows and their dividers are hidden for a side with no cost item.
                if (startCostItem == null) {
                    llStartAddressPrice.gone()
                    llStartAddressPriceLine.gone()
                } else {
                    llStartAddressPrice.visible()
                    llStartAddressPriceLine.visible()
                    // Amounts are integer strings, converted the same way calculatePayPrice does.
                    binding.tvStartAddressPrice.text = CommonUtils.formatAmount(startCostItem.itemAmount.toInt())
                }

                val llEndAddressPriceLine = binding.llEndAddressPriceLine
                val llEndAddressPrice = binding.llEndAddressPrice
                if (endCostItem == null) {
                    llEndAddressPrice.gone()
                    llEndAddressPriceLine.gone()
                } else {
                    llEndAddressPrice.visible()
                    llEndAddressPriceLine.visible()
                    binding.tvEndAddressPrice.text = CommonUtils.formatAmount(endCostItem.itemAmount.toInt())
                }

                binding.tvTotalPrice.text = CommonUtils.formatAmount(totalPrice)
                dialog.show()
            }
            R.id.tvCreateOrder -> {
                createCandidateOrder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after returning from an outside payment; goToOrderPager closes this screen, and the
        // flag is cleared so it fires once.
        if(isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }
}
