/*
 * Drives a three-page booking sheet, in the order passenger, seat and pickup/drop-off address,
 * over a blurred screenshot background, and hands the finished choice back to the caller.
 * Router-injected lists hold the committed selection, while temp lists hold edits until a page's
 * confirm button copies them over. Snapshots of passenger and seat ids tell whether a confirm
 * changed anything, which decides whether later pages are reset or the result is sent at once.
 * Address picking goes to other routes whose results return through LiveEventBus and are written
 * into the shared passengerAddressList. When every step is complete, one IntercityCreateOrderData
 * is posted on LiveEventBus and the activity finishes.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_travel.bean.IntercityCreateOrderData
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.bean.TravelIndicator
import cn.quadavan.module_travel.databinding.TravelActivityScheduleSeatBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidThreeBinding
import cn.quadavan.module_travel.databinding.TravelBusLayoutSeatGuidTwoBinding
import cn.quadavan.module_travel.databinding.TravelLayoutScheduleAddressBinding
import cn.quadavan.module_travel.databinding.TravelLayoutSchedulePassengerBinding
import cn.quadavan.module_travel.databinding.TravelLayoutScheduleSeatBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import jp.wasabeef.blurry.Blurry
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapter.SeatAdapter as BusSeatAdapter
import adapter.IndicatorAdapter
import adapter.SeatAdapter as NineSeatAdapter
import adapter.PassengerAddressAdapter2 as PassengerAddressAdapter
import cn.quadavan.module_home.adapter.PassengerAdapter
import adapter.SelectedSeatAdapter as SelectedSeatAdapter3
import callback.RefreshListener
import widget.ViewPagerAdapter
import cn.quadavan.library_common.decoration.SpaceItemDecoration
import dialog.AddressTipsDialog
import dialog.CarryChildDialog
import dialog.NavigateAddressAction as ChildSeatDialog
import dialog.TravelTipsDialog
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_home.filter.filterType
import seat.SeatLayoutHelper
import seat.SeatMatcher
import cn.quadavan.library_common.cache.MmkvStoreHolder as KvStore
import cn.quadavan.library_common.router.ArouterNavigator
import transformer.PagerTransformer

@Route(path = "/module_travel/travel_schedule_seat")
class TravelScheduleSeatActivity : BaseVMActivity<TravelActivityScheduleSeatBinding>() {
    /**
     * Parsed in initView from the MMKV string stored under "schedule_detail". Almost every method
     * reads it, so that parse must run before any adapter, click handler or page setup.
     */
    private lateinit var scheduleDetail: ScheduleDetailBean
    private lateinit var mineViewModel: MineViewModel
    /**
     * Index of the page opened first, and of the indicator marked selected at start: 0 passenger,
     * 1 seat, 2 address.
     */
    @JvmField
    @Autowired
    var formStep = 0

    /**
     * When true, passenger taps on the list are ignored, and seat details are also copied into the
     * passengers held inside passengerAddressList.
     */
    @JvmField
    @Autowired
    var isChangeTicket = false

    @Autowired
    lateinit var startAddress: AddressBean

    @Autowired
    lateinit var endAddress: AddressBean

    @Autowired
    lateinit var startFenceList: ArrayList<SectionFenceBean>

    @Autowired
    lateinit var endFenceList: ArrayList<SectionFenceBean>

    /**
     * Committed passenger choice. It is cleared and refilled in place on confirm and is part of
     * the posted order data.
     */
    @Autowired
    lateinit var selectedPassengerList: ArrayList<PassengerBean>

    /**
     * Committed seat choice. It is paired by index with selectedPassengerList and reordered so
     * that a child seat comes first.
     */
    @Autowired
    lateinit var selectedSeatList: ArrayList<ArrangeSectionSeat>

    /**
     * The same list object is given to passengerAddressAdapter, so it is always cleared and
     * refilled, never reassigned. Single-address code reads index 0 and needs at least one entry.
     */
    @Autowired
    lateinit var passengerAddressList: ArrayList<MultiplePassengerAddress>

    private var pageScreenshotData = ""
    private var currentViewPosition = 0 // 当前子view索引（这里为3部分切换）
    private val indicatorList: MutableList<TravelIndicator> = arrayListOf()
    val viewList: MutableList<View> = arrayListOf()
    private var maxViewHeight = 500 // 乘车人页面高度

    private lateinit var passengerView: TravelLayoutSchedulePassengerBinding
    private lateinit var seatView: TravelLayoutScheduleSeatBinding
    private lateinit var addressView: TravelLayoutScheduleAddressBinding

    private lateinit var indicatorAdapter: IndicatorAdapter
    private lateinit var passengerAdapter: PassengerAdapter
    private lateinit var selectedSeatAdapter: SelectedSeatAdapter3
    private lateinit var nineSeatAdapter: NineSeatAdapter
    private lateinit var busSeatAdapter: BusSeatAdapter
    private lateinit var passengerAddressAdapter: PassengerAddressAdapter
    /**
     * Full contact list from MineViewModel; filterPassengerList is the subset for the current tab
     * and is the one shown.
     */
    private var passengerList: MutableList<PassengerBean> = arrayListOf()
    private var filterPassengerList: MutableList<PassengerBean> = arrayListOf()
    private val tabList = arrayOf("全部", "成人", "儿童")

    var tabPosition = 0 // 乘车人筛选标签
    /**
     * Working passenger selection on page 0. It only reaches selectedPassengerList when the
     * passenger confirm button passes its checks.
     */
    private val selectedPassengerTempList: MutableList<PassengerBean> = arrayListOf()
    /**
     * contactIds recorded at the last passenger commit; isChangePassengerData compares against
     * them.
     */
    private val oldPassengerIdList: MutableList<Int> = arrayListOf()
    /**
     * Working seat selection on page 1, toggled by seat taps and copied to selectedSeatList on
     * seat confirm.
     */
    private val selectedSeatTempList: MutableList<ArrangeSectionSeat> = arrayListOf()
    /**
     * Reused buffer of committed seat ids, refilled each time selectTravelAddress navigates.
     */
    private val seatIdList = arrayListOf<String>()
    private val oldSeatIdList: MutableList<String> = arrayListOf()
    /**
     * Seats drawn in the grid. It is replaced by the list SeatLayoutHelper.arrangeSeats returns,
     * so selection flags are set on the items it holds.
     */
    private var seatList: MutableList<ArrangeSectionSeat> = arrayListOf()
    /**
     * The one seat marked isChildSeat in the working selection, or null. It is kept in step with
     * the seat flags by the dialogs and by seat deselection.
     */
    private var childrenSeat: ArrangeSectionSeat? = null
    private var fenceClickType = 0 // 地址类型：1出发地，2目的地，3多地址
    private var isMultipleAddress = false // 多地址乘客
    /**
     * Both flags are set from fixedAddressType at the end of initScheduleViewData and block the
     * matching address taps and the multi-address entry.
     */
    private var isStartAddressClickable = true
    private var isEndAddressClickable = true

    /**
     * The order matters: scheduleDetail must be parsed before the adapters and pages use it,
     * initAdapter must precede initIndicatorData, and each page binding is inflated just before
     * its setup. initScheduleViewData runs last because it switches pages and fills adapters
     * created above.
     */
    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        mineViewModel = getViewModel()
        val mmkv = KvStore.mmkv
        val scheduleDetailStr = mmkv.decodeString("schedule_detail", "").toString()
        scheduleDetail = Gson().fromJson(scheduleDetailStr, ScheduleDetailBean::class.java)

        pageScreenshotData = mmkv.decodeString("screenshot_data", "").toString()
        applyBlurBackground()
        initAdapter()
        initIndicatorData()
        passengerView = TravelLayoutSchedulePassengerBinding.inflate(layoutInflater)
        initOptionPassengerView()
        seatView = TravelLayoutScheduleSeatBinding.inflate(layoutInflater)
        initOptionSeatView()
        addressView = TravelLayoutScheduleAddressBinding.inflate(layoutInflater)
        initOptionAddressView()
        initSeatAddressViewMaxHeight()
        initViewPager()
        initScheduleViewData()
    }

    override fun initData() {
        mineViewModel.getContactList() // 城际-获取联系人
    }

    override fun initObserve() {
        // 城际-获取联系人列表
        mineViewModel.passengerBean.observe(this) {
            // Replacing the list drops earlier selection flags; setPassengerData marks again the
            // contacts present in the working selection.
            passengerList = it!!.toMutableList()
            setPassengerData()
        }
        mineViewModel.passengerError.observe(this) {
            // On a load error the list is emptied, so the page shows no contacts while the working
            // selection is kept.
            passengerList.clear()
            setPassengerData()
        }

        LiveEventBus.get("refresh_passenger_info", Boolean::class.java).observe(this) {
            if (it) mineViewModel.getContactList()
        }
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this) {
            // fenceClickType was set by the tap that opened the picker. 1 stores the returned cost
            // as the start of entry 0 and 2 as its end, and either value makes
            // setMultipleAddressData reapply the single/multiple display.
            when (fenceClickType) {
                1 -> {
                    passengerAddressList[0].startAddressCost = it
                    setMultipleAddressData()
                }
                2 -> {
                    passengerAddressList[0].endAddressCost = it
                    setMultipleAddressData()
                }
                else -> {
                    // For any other type, 3 from the multi-address button included, the received
                    // cost is not stored here; the multi-address screen opens again instead.
                    setPassengerAddress()
                }
            }

        }
        LiveEventBus.get("multiple_passenger_address_list", List::class.java).observe(
            this
        ) {
            // The list is refilled element by element, each cast to MultiplePassengerAddress, so
            // the adapter keeps the same list object. Seat data is then copied onto the
            // passengers.
            if (it == null) return@observe

            passengerAddressList.clear()
            for (item in it) {
                passengerAddressList.add(item as MultiplePassengerAddress)
            }

            setMultipleAddressData()
            setPassengerSeatData()
        }
    }

    /**
     * 设置背景图 - 毛玻璃效果
     */
    private fun applyBlurBackground() {
        // With no stored screenshot the background stays as laid out.
        if (pageScreenshotData.isEmpty()) return
        // 画布尺寸
        val options = BitmapFactory.Options().apply {
            inSampleSize = 2
        }
        // Only the text before the first comma is Base64-decoded. inSampleSize 2 halves each side
        // of the decoded image, and the bitmap is recycled after Blurry has drawn its blurred
        // copy.
        val arr = pageScreenshotData.split(",").toTypedArray()
        val decodeScreenshotData = Base64.decode(arr[0], Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodeScreenshotData,0,decodeScreenshotData.size, options)
        mVB.ivBlurryView.setImageBitmap(bitmap)
        Blurry.with(mContext).radius(100).sampling(2).from(bitmap).into(mVB.ivBlurryView)
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        System.gc()
    }

    private fun initAdapter() {
        indicatorAdapter = IndicatorAdapter(R.layout.travel_adapter_indicator_item)
        indicatorAdapter.setOnItemClickListener { adapter, _, position ->
            if (!isJudgmentViewChange(position)) return@setOnItemClickListener
            for (item in indicatorList) {
                item.isSelected = false
            }
            indicatorList[position].isSelected = true
            indicatorAdapter.notifyDataSetChanged()
            changeViewPager(position)
        }
        mVB.rvIndicator.layoutManager = GridLayoutManager(mContext, 3)
        mVB.rvIndicator.adapter = indicatorAdapter

        passengerAdapter = PassengerAdapter(R.layout.travel_adapter_intercity_passenger_item)
        passengerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PassengerBean
            if (isChangeTicket) return@setOnItemClickListener
            // A positive seatRestNum caps how many passengers can be picked. With seatRestNum 3
            // and three already picked, tapping a fourth shows a toast, while untapping a picked
            // one is still allowed. A value of 0 or less sets no cap.
            if (scheduleDetail.seatRestNum > 0 && scheduleDetail.seatRestNum <= selectedPassengerTempList.size
                && !item.isSelected) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "最多只能选择${scheduleDetail.seatRestNum}位乘车人")
                return@setOnItemClickListener
            }
            item.isSelected = !item.isSelected
            passengerAdapter.notifyDataSetChanged()
            setSelectedPassengerData()
        }

        // 编辑乘车人
        passengerAdapter.addChildClickViewIds(R.id.ivEdit)
        passengerAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item: PassengerBean = adapter.getItem(position) as PassengerBean
            // Rows whose idCardType is 11 do not open the edit route.
            if (item.idCardType == 11) return@setOnItemChildClickListener
            val params = mapOf(
                Pair("formType", 1), // 0添加 1编辑
                Pair("passenger", item),
            )
            ArouterNavigator.navigate(
                this@TravelScheduleSeatActivity,
                "/module_home/passenger_option",
                params
            )
        }

        selectedSeatAdapter = SelectedSeatAdapter3()

        nineSeatAdapter = NineSeatAdapter()
        nineSeatAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ArrangeSectionSeat
            // Seats with isDriver 1 or 2, or with seatStatus 2, 3 or 4, cannot be toggled on the
            // small-vehicle grid.
            if (item.arrangeSeatVO.isDriver == 1 || item.arrangeSeatVO.isDriver == 2 || item.seatStatus == 2 ||
                item.seatStatus == 3 || item.seatStatus == 4) return@setOnItemClickListener
            // Selection stops at the committed passenger count. With 2 passengers and 2 seats
            // held, a third unselected seat gives a toast, and deselecting still works.
            if (selectedPassengerList.size <= selectedSeatTempList.size && !item.isSelected) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "只能设置${selectedPassengerList.size}座")
                return@setOnItemClickListener
            }
            item.isSelected = !item.isSelected
            setSelectedSeatData(item)
            nineSeatAdapter.notifyItemChanged(position)
        }

        busSeatAdapter = BusSeatAdapter()
        busSeatAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ArrangeSectionSeat
            // The bus grid also blocks isDriver 3 and has no count limit here; the seat confirm
            // button checks that the seat count matches the passenger count.
            if (item.arrangeSeatVO.isDriver == 1 || item.arrangeSeatVO.isDriver == 2 || item.arrangeSeatVO.isDriver == 3 ||
                item.seatStatus == 2 || item.seatStatus == 3 || item.seatStatus == 4) return@setOnItemClickListener
            item.isSelected = !item.isSelected
            setSelectedSeatData(item)
            busSeatAdapter.notifyItemChanged(position)
        }

        passengerAddressAdapter = PassengerAddressAdapter(0, passengerAddressList)
        passengerAddressAdapter.addChildClickViewIds(
            R.id.llStartAddress,
            R.id.llEndAddress,
            R.id.ivAddressTips
        )
        // Start and end taps ignore the row position, because selectTravelAddress always reads
        // entry 0 of passengerAddressList.
        passengerAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llStartAddress -> { // 出发地
                    if (!isStartAddressClickable) return@setOnItemChildClickListener
                    fenceClickType = 1
                    selectTravelAddress()
                }

                R.id.llEndAddress -> { // 目的地
                    if (!isEndAddressClickable) return@setOnItemChildClickListener
                    fenceClickType = 2
                    selectTravelAddress()
                }

                R.id.ivAddressTips -> {
                    val item = adapter.getItem(position) as MultiplePassengerAddress
                    AddressTipsDialog.show(mContext, item)
                }
            }
        }
    }

    /**
     * 初始化Indicator
     */
    private fun initIndicatorData() {
        // Exactly three indicators are built, in page order. Each one gets whether committed data
        // already exists for its step and whether formStep equals its index; the address step
        // counts as done when no entry lacks a start or end address.
        indicatorList.clear()
        indicatorList.add(
            TravelIndicator(
                R.mipmap.icon_travel_schedule_passenger,
                !selectedPassengerList.isEmpty(),
                formStep == 0
            )
        )
        indicatorList.add(
            TravelIndicator(
                R.mipmap.icon_travel_schedule_seat,
                !selectedSeatList.isEmpty(),
                formStep == 1
            )
        )
        indicatorList.add(
            TravelIndicator(
                R.mipmap.icon_travel_schedule_address,
                !isNullOrEmptyForAddress(),
                formStep == 2
            )
        )
        indicatorAdapter.setList(indicatorList)
    }

    /**
     * 初始化乘车人数据
     */
    private fun initOptionPassengerView() {
        // 儿童座提示
        passengerView.llChildSeatTips.setOnClickListener {
            TravelTipsDialog.show(mContext, 1, 0)
        }
        //新增乘车人
        passengerView.tvAddPassenger.setOnClickListener {
            ArouterNavigator.navigate(this@TravelScheduleSeatActivity, "/module_home/passenger_option", mapOf(Pair("formType", 0)))
        }

        // 乘车人筛选标签
        for (item in tabList) {
            passengerView.tabLayout.addTab(passengerView.tabLayout.newTab().setText(item))
        }
        passengerView.tabLayout.addOnTabSelectedListener(RefreshListener(this, 7))

        passengerView.rvPassenger.layoutManager = LinearLayoutManager(mContext)
        passengerView.rvPassenger.adapter = passengerAdapter

        // 取消
        passengerView.tvPassengerCancel.setOnClickListener {
            finish()
        }
        // 确定
        passengerView.tvPassengerConfirm.setOnClickListener {
            // There are three outcomes. A changed passenger set asks for new recommended seats and
            // opens the seat page. An unchanged set with everything complete posts the order.
            // Otherwise seats are recommended only if none are picked, and the seat page opens.
            if (selectedPassengerTempList.isEmpty()) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "请选择乘车人")
                return@setOnClickListener
            }
            indicatorList[0].isChecked = true
            indicatorAdapter.notifyItemChanged(0)

            // The committed list is refilled before the child-seat and multi-address views are
            // recalculated, because both read it.
            selectedPassengerList.clear()
            selectedPassengerList.addAll(selectedPassengerTempList)
            setChildrenSeatView()
            setMultipleAddressView()

            if (isChangePassengerData()) {
                setOldPassengerIdList()
                oldSeatIdList.clear()
                setMatchSeatData()
                changeViewPager(1)
            } else if (isAllDataNotEmpty()) {
                postPassengerSeatAddress()
            } else {
                if (selectedSeatTempList.isEmpty()) setMatchSeatData()
                changeViewPager(1)
            }
        }
    }

    /**
     * 初始化座位数据
     */
    private fun initOptionSeatView() {
        seatView.rvSelectedSeat.layoutManager = FlexboxLayoutManager(
            mContext,
            FlexDirection.ROW,
            FlexWrap.WRAP
        )
        seatView.rvSelectedSeat.addItemDecoration(
            SpaceItemDecoration(
                mContext,
                R.dimen.m_10,
                R.dimen.m_10
            )
        )
        seatView.rvSelectedSeat.adapter = selectedSeatAdapter

        // 设置儿童座
        seatView.tvSetChildSeat.setOnClickListener {
            // Vehicles with up to 9 seats get the child-seat picker; larger ones get the
            // carry-child dialog.
            if (scheduleDetail.seatTotalNum <= 9) {
                setIntercityChildrenSeat()
            } else {
                setCarryChildrenSeatDialog()
            }
        }

        // 取消
        seatView.tvSeatCancel.setOnClickListener {
            // Going back to page 0 throws away every working seat choice and unchecks the seat
            // indicator.
            changeViewPager(0)
            cleanSeatViewData()
            indicatorList[1].isChecked = false
            indicatorAdapter.notifyItemChanged(1)
        }
        // 确定
        seatView.tvSeatConfirm.setOnClickListener {
            if (selectedSeatTempList.isEmpty()) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "请选择座位")
                return@setOnClickListener
            }
            if (selectedSeatTempList.size != selectedPassengerList.size) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "已选座位数与乘车人人数不符")
                return@setOnClickListener
            }

            selectedSeatList.clear()
            // Child seats go to the front while the others keep their order, so seats A, B(child),
            // C commit as B, A, C.
            for (item in selectedSeatTempList) { // 儿童座放在首位
                if (item.isChildSeat) {
                    selectedSeatList.add(0, item)
                } else {
                    selectedSeatList.add(item)
                }
            }
            indicatorList[1].isChecked = true
            indicatorAdapter.notifyItemChanged(1)

            // A changed seat set copies seats onto passengers, resets or refreshes addresses and
            // opens the address page. An unchanged set posts at once when everything is complete,
            // and otherwise the address page opens.
            if (isChangeSeatData()) {
                setOldSeatIdList()
                setPassengerSeatData()
                setAddressPassengerData()
                changeViewPager(2)
            } else if (isAllDataNotEmpty()) {
                postPassengerSeatAddress()
            } else {
                changeViewPager(2)
            }
        }
    }

    /**
     * 初始化地址数据
     */
    private fun initOptionAddressView() {
        // 多地址
        addressView.tvMultipleAddress.setOnClickListener {
            // If both ends are fixed by fixedAddressType, the multi-address button does nothing.
            if (!isStartAddressClickable && !isEndAddressClickable) return@setOnClickListener
            selectedMultipleAddress()
        }
        addressView.rvPassengerAddress.layoutManager = LinearLayoutManager(mContext)
        addressView.rvPassengerAddress.adapter = passengerAddressAdapter

        // 取消
        addressView.tvAddressCancel.setOnClickListener {
            changeViewPager(1)
            indicatorList[2].isChecked = false
            indicatorAdapter.notifyItemChanged(2)
        }
        // 确定
        addressView.tvAddressConfirm.setOnClickListener {
            // Single-address mode needs both ends of entry 0. Multi-address mode needs every
            // selected passenger assigned to an address, and every entry to have both ends.
            if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "请选择去哪儿接您？")
                return@setOnClickListener
            }
            if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "请选择到哪儿下车？")
                return@setOnClickListener
            }
            if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "已选地址与乘车人信息不符，请完善设置")
                return@setOnClickListener
            }
            if (isMultipleAddress && isNullOrEmptyForAddress()) {
                UiUtils.toast(this@TravelScheduleSeatActivity, "请完善乘车人地址信息")
                return@setOnClickListener
            }

            indicatorList[2].isChecked = true
            indicatorAdapter.notifyItemChanged(2)
            postPassengerSeatAddress()
        }
    }

    /**
     * 根据已选数据初始化乘车人、座位、地址页面
     */
    private fun initScheduleViewData() {
        // Rebuilds page state from the router arguments. It opens formStep's page, copies
        // committed passengers and seats into the working lists, and records them as the baseline
        // ids for change detection.
        changeViewPager(formStep)
        setChildrenSeatView()
        setMultipleAddressView()

        selectedPassengerTempList.clear()
        selectedPassengerTempList.addAll(selectedPassengerList)
        setOldPassengerIdList()

        selectedSeatTempList.clear()
        selectedSeatTempList.addAll(selectedSeatList)
        childrenSeat = null
        // If several seats carry isChildSeat, the last one wins.
        for (item in selectedSeatTempList) {
            if (item.isChildSeat) {
                childrenSeat = item
            }
        }
        selectedSeatAdapter.setList(selectedSeatTempList)
        setOldSeatIdList()

        seatList.clear()
        // For more than 9 seats, seats with isDriver 1 are left out of the grid.
        if (scheduleDetail.seatTotalNum <= 9) {
            for (item in scheduleDetail.arrangeSectionSeatVOs) {
                seatList.add(item)
            }
        } else {
            // 大巴不显示司机座
            for (item in scheduleDetail.arrangeSectionSeatVOs) {
                if (item.arrangeSeatVO.isDriver != 1) {
                    seatList.add(item)
                }
            }
        }
        // Every seat starts unselected and shows its own seat name before layout; the committed
        // selection is applied after arrangeSeats.
        for (item in seatList) {
            item.seatNewNo = item.arrangeSeatVO.seatName
            item.isSelected = false
        }
        seatList = SeatLayoutHelper.arrangeSeats(scheduleDetail.seatTotalNum, seatList)
        // Seats are matched to the working selection by arrangeSeatId, which also carries over the
        // child-seat and carry-child flags.
        for (item in seatList) {
            for (item1 in selectedSeatTempList) {
                if (item.arrangeSeatId == item1.arrangeSeatId) {
                    item.isSelected = true
                    item.isChildSeat = item1.isChildSeat
                    item.isCarryChild = item1.isCarryChild
                }
            }
        }

        if (scheduleDetail.seatTotalNum <= 9) {
            seatView.tvSetChildSeat.text = "设置儿童座"
            UiUtils.gone(seatView.llSatGuide)
            seatView.rvScheduleSeat.layoutManager = GridLayoutManager(mContext, 3)
            seatView.rvScheduleSeat.adapter = nineSeatAdapter
            nineSeatAdapter.setList(seatList)
        } else {
            seatView.tvSetChildSeat.text = "设置携带儿童"
            UiUtils.visible(seatView.llSatGuide)
            seatView.llSatGuide.removeAllViews()
            // Below 40 seats the bus grid uses 4 columns and the two-guide header; 40 or more use
            // 5 columns and the three-guide header.
            if (scheduleDetail.seatTotalNum < 40) {
                seatView.llSatGuide.addView(TravelBusLayoutSeatGuidTwoBinding.inflate(layoutInflater).root)
            } else {
                seatView.llSatGuide.addView(TravelBusLayoutSeatGuidThreeBinding.inflate(layoutInflater).root)
            }
            seatView.rvScheduleSeat.layoutManager =
                GridLayoutManager(mContext, if (scheduleDetail.seatTotalNum < 40) 4 else 5)
            seatView.rvScheduleSeat.adapter = busSeatAdapter
            busSeatAdapter.setList(seatList)
        }

        passengerAddressAdapter.setList(passengerAddressList)

        // 固定地址类型：2出发地固定，3目的地固定，4均固定
        when (Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java).fixedAddressType) {
            2 -> isStartAddressClickable = false
            3 -> isEndAddressClickable = false
            4 -> {
                isStartAddressClickable = false
                isEndAddressClickable = false
            }
        }
    }

    /**
     * Records the passenger page's measured height once, on its first layout pass, and then
     * removes the listener so later layouts do not change it.
     */
    private fun initSeatAddressViewMaxHeight() {
        // 获取乘车人界面动态高度
        passengerView.llPassengerView.viewTreeObserver
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    passengerView.llPassengerView.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    maxViewHeight = passengerView.llPassengerView.height
                }
            })
    }

    private fun initViewPager() {
        viewList.clear()
        // Entries are added in page order, so list index, ViewPager position and indicator index
        // all mean the same step.
        viewList.add(passengerView.root)
        viewList.add(seatView.root)
        viewList.add(addressView.root)
        mVB.viewPager.adapter = ViewPagerAdapter(this, 3)
        mVB.viewPager.setPageTransformer(true, PagerTransformer())
        mVB.viewPager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Indicators follow both swipes and programmatic page changes through this
                // callback.
                handleViewPager(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 根据viewPager中position告知indicator页面指示情况
     * @param position 0-乘车人 1-座位预定 2-地址
     */
    private fun handleViewPager(position: Int) {
        currentViewPosition = position
        for (item in indicatorList) {
            item.isSelected = false
        }
        indicatorList[currentViewPosition].isSelected = true
        indicatorAdapter.notifyDataSetChanged()
    }

    /**
     * viewPager切换指定子页面
     * @param position 0-乘车人 1-座位预定 2-地址
     */
    private fun changeViewPager(position: Int) {
        // currentViewPosition is set before the page changes, so isJudgmentViewChange already sees
        // the new page when onPageSelected updates the indicators.
        currentViewPosition = position
        mVB.viewPager.currentItem = currentViewPosition
    }

    /**
     * 是否允许切换到指定页面
     */
    internal fun isJudgmentViewChange(position: Int): Boolean {
        // Going back is always allowed. Going forward needs every step from the current one up to
        // the target to be checked, so from step 0 a jump to 2 is blocked while step 1 is
        // unchecked. Example: current 1 unchecked gives target 0 true and target 2 false.
        return (currentViewPosition >= position) ||
            (currentViewPosition until position).all { indicatorList[it].isChecked }
    }

    /**
     * 乘车人信息是否更改
     */
    private fun isChangePassengerData(): Boolean {
        // An empty baseline always counts as changed. With the baseline [5, 8], the choice [8, 5]
        // is unchanged, while [5, 9] or [5] are changed.
        if (oldPassengerIdList.isEmpty()) return true
        if (oldPassengerIdList.size != selectedPassengerList.size) return true
        for (item in selectedPassengerList) {
            if (!oldPassengerIdList.contains(item.contactId)) return true
        }
        return false
    }

    /**
     * 记录当前已选乘车人id
     */
    private fun setOldPassengerIdList() {
        oldPassengerIdList.clear()
        for (item in selectedPassengerList) {
            oldPassengerIdList.add(item.contactId)
        }
    }

    /**
     * 筛选后的乘车人数据
     */
    fun setPassengerData() {
        // Selection flags are only ever set here, never cleared, so the flags toggled by taps are
        // kept. The list shown is the tab-filtered copy.
        for (item in passengerList) {
            for (item1 in selectedPassengerTempList) {
                if (item.contactId == item1.contactId) {
                    item.isSelected = true
                }
            }
        }

        filterPassengerList = passengerList.filterType(tabPosition, 1, 1)
        passengerAdapter.setList(filterPassengerList)
    }

    /**
     * 选中、取消选中的全部乘车人数据
     */
    private fun setSelectedPassengerData() {
        // Rebuilt from the flags in contact-list order. userType 1 is appended and every other
        // type is put at the front, so A(type 0), B(type 1), C(type 0) gives C, A, B.
        selectedPassengerTempList.clear()
        for (item in passengerList) {
            if (item.isSelected) {
                if (item.userType == 1) { //儿童在前
                    selectedPassengerTempList.add(item)
                } else {
                    selectedPassengerTempList.add(0, item)
                }
            }
        }
    }

    /**
     * 座位信息是否更改
     */
    private fun isChangeSeatData(): Boolean {
        // Same rule as the passenger check, keyed on arrangeSeatId.
        if (oldSeatIdList.isEmpty()) return true
        if (oldSeatIdList.size != selectedSeatList.size) return true
        for (item in selectedSeatList) {
            if (!oldSeatIdList.contains(item.arrangeSeatId)) return true
        }
        return false
    }

    /**
     * 记录当前已选座位id
     */
    private fun setOldSeatIdList() {
        oldSeatIdList.clear()
        for (item in selectedSeatList) {
            oldSeatIdList.add(item.arrangeSeatId)
        }
    }

    /**
     * 是否需要显示设置儿童座位view
     */
    private fun setChildrenSeatView() {
        val view = seatView
        // The child-seat row shows only with more than one passenger, isSellChildrenSeat false and
        // isSelectPassengerHasChild true.
        if (selectedPassengerList.size > 1 && !scheduleDetail.isSellChildrenSeat) { // 只有一人不允许设置儿童座
            if (isSelectPassengerHasChild()) {
                UiUtils.visible(view.clChildSeat)
            } else {
                UiUtils.gone(view.clChildSeat)
            }
        } else {
            UiUtils.gone(view.clChildSeat)
        }
    }

    /**
     * 乘车人信息是否包含儿童
     */
    private fun isSelectPassengerHasChild(): Boolean {
        // True as soon as any committed passenger has a userType other than 1.
        for (item in selectedPassengerList) {
            if (item.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 更新地址中的乘车人数据
     */
    private fun setAddressPassengerData() {
        // Single mode refills the passengers of entry 0 through a MutableList cast. Multi mode
        // goes back to one default entry and unchecks the address indicator, because the earlier
        // split no longer fits the seats.
        if (!isMultipleAddress) { // 单地址-更新乘车人
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).clear()
            (passengerAddressList[0].getPassengerList() as MutableList<PassengerBean>).addAll(selectedPassengerList)
            passengerAddressAdapter.setList(passengerAddressList)
        } else { // 多地址-重置
            passengerAddressList.clear()
            setDefaultAddressData()
            indicatorList[2].isChecked = false
            indicatorAdapter.notifyItemChanged(2)
        }
    }

    /**
     * 推荐座位信息
     */
    private fun setMatchSeatData() {
        // SeatMatcher's picks replace the working seats, and the grid flags are reset to match
        // them. The seat step is unchecked, so it must be confirmed again.
        val seats = SeatMatcher.match(
            isSelectPassengerHasChild(),
            scheduleDetail.seatTotalNum,
            selectedPassengerList.size,
            seatList
        )
        selectedSeatTempList.clear()
        selectedSeatTempList.addAll(seats.toMutableList())
        selectedSeatAdapter.setList(selectedSeatTempList)

        for (item in seatList) {
            item.isSelected = false
        }
        for (item in seatList) {
            for (item1 in selectedSeatTempList) {
                if (item.arrangeSeatId == item1.arrangeSeatId) {
                    item.isSelected = true
                }
            }
        }
        if (scheduleDetail.seatTotalNum <= 9) {
            nineSeatAdapter.setList(seatList)
        } else {
            busSeatAdapter.setList(seatList)
        }
        indicatorList[1].isChecked = false
        indicatorAdapter.notifyItemChanged(1)
    }

    /**
     * 获取乘车人座位信息
     */
    private fun setPassengerSeatData() {
        // Passenger i takes seat i; when the counts differ nothing is written. Because committed
        // seats start with any child seat, the first passenger receives it.
        if (selectedSeatList.size != selectedPassengerList.size) return
        for (i in 0 until selectedPassengerList.size) {
            selectedPassengerList[i].seatName = selectedSeatList[i].arrangeSeatVO.seatName
            selectedPassengerList[i].seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
            selectedPassengerList[i].isChildSeat = selectedSeatList[i].isChildSeat
        }
        if (isChangeTicket) {
            // Copies are matched by contactId, since the passengers inside address entries can be
            // separate objects from the committed ones.
            for (addItem in passengerAddressList) {
                for (addPassenger in addItem.getPassengerList()) {
                    for (psgItem in selectedPassengerList) {
                        if (addPassenger.contactId == psgItem.contactId) {
                            addPassenger.seatName = psgItem.seatName
                            addPassenger.seatId = psgItem.seatId
                            addPassenger.isChildSeat = psgItem.isChildSeat
                        }
                    }
                }
            }
        }
    }

    /**
     * 选中、取消选中的座位数据
     */
    private fun setSelectedSeatData(item: ArrangeSectionSeat) {
        // Toggling off removes the seat by arrangeSeatId. It clears the child flag on the removed
        // item and on the tapped item, and drops childrenSeat if it was that seat.
        val selectPosition = getSelectSeatPosition(item.arrangeSeatId)
        if (selectPosition == -1) {
            selectedSeatTempList.add(item)
        } else {
            val removeItem = selectedSeatTempList.removeAt(selectPosition)
            removeItem.isChildSeat = false
            item.isChildSeat = false
            if (childrenSeat?.arrangeSeatId == removeItem.arrangeSeatId) childrenSeat = null
        }
        selectedSeatAdapter.setList(selectedSeatTempList)
    }

    private fun getSelectSeatPosition(seatId: String?): Int {
        // Linear search by arrangeSeatId; -1 means not yet selected.
        for (i in selectedSeatTempList.indices) {
            if (seatId == selectedSeatTempList[i].arrangeSeatId) return i
        }
        return -1
    }

    /**
     * 清除座位区域数据
     */
    private fun cleanSeatViewData() {
        // Besides the working list, every grid seat loses its selected, child-seat and carry-child
        // flags.
        selectedSeatTempList.clear()
        childrenSeat = null
        selectedSeatAdapter.setList(selectedSeatTempList)

        for (item in seatList) {
            item.isSelected = false
            item.isChildSeat = false
            item.isCarryChild = false
        }
        if (scheduleDetail.seatTotalNum <= 9) {
            nineSeatAdapter.setList(seatList)
        } else {
            busSeatAdapter.setList(seatList)
        }
    }

    /**
     * 携带儿童弹窗
     */
    private fun setCarryChildrenSeatDialog() {
        // Works on the committed selectedSeatList, not the working list. A null result clears
        // carry-child on every seat; otherwise only the returned seat is marked. Either way the
        // child-seat flags are cleared.
        if (selectedSeatList.isEmpty()) {
            UiUtils.toast(this, "请选择座位")
            return
        }

        if (scheduleDetail.restChildCount == 0) {
            UiUtils.toast(this, "当前行程暂无可免费携带儿童座数")
            return
        }
        CarryChildDialog.show(scheduleDetail.totalChildCount, mContext, selectedSeatList) {
            if (it == null) {
                for (item in selectedSeatList) {
                    item.isCarryChild = false
                    item.isChildSeat = false
                }
            } else {
                for (item in selectedSeatList) {
                    item.isCarryChild = it.arrangeSeatId == item.arrangeSeatId
                    item.isChildSeat = false
                }
            }

            selectedSeatAdapter.setList(selectedSeatList)
        }
    }

    /**
     * 儿童座位弹窗
     */
    private fun setIntercityChildrenSeat() {
        val childrenSeatList = arrayListOf<ArrangeSectionSeat>()
        // Only seats whose seatChildPrice is present and not 0.0 are offered as child seats.
        for (item in selectedSeatTempList) {
            if (item.seatChildPrice != null && item.seatChildPrice != 0.0) {
                childrenSeatList.add(item)
            }
        }

        if (childrenSeatList.isEmpty()) {
            UiUtils.toast(this, "已选座位暂无可设儿童座")
            return
        }
        // The dialog gets the current child seat so it can show it preselected. Its result
        // replaces childrenSeat, and a null result clears every flag.
        ChildSeatDialog.show(mContext, childrenSeat, childrenSeatList) {
            childrenSeat = it
            if (it == null) {
                for (item1 in selectedSeatTempList) {
                    item1.isChildSeat = false
                }
            } else {
                for (item1 in selectedSeatTempList) {
                    item1.isChildSeat = item1.arrangeSeatId == childrenSeat!!.arrangeSeatId
                }
            }
            selectedSeatAdapter.setList(selectedSeatTempList)
        }
    }

    /**============================================ 关于地址 ==========================================================*/

    /**
     * 选择出发地/目的地地址
     */
    private fun selectTravelAddress() {
        // 地址填充
        val travelAddress: TravelAddress
        // Prefills the picker from the chosen end of entry 0. A missing address gives an empty
        // TravelAddress.
        if (fenceClickType == 1) {
            val address = passengerAddressList[0].startAddressCost.address
            if (address == null) {
                travelAddress = TravelAddress()
            } else {
                travelAddress = TravelAddress()
                travelAddress.province = address.province
                travelAddress.city = address.city
                travelAddress.district = address.district
                travelAddress.business = address.business
                travelAddress.address = address.address
                travelAddress.adCode = address.adCode
                travelAddress.lat = address.lat
                travelAddress.lng = address.lng
            }
        } else {
            val address = passengerAddressList[0].endAddressCost.address
            if (address == null) {
                travelAddress = TravelAddress()
            } else {
                travelAddress = TravelAddress()
                travelAddress.province = address.province
                travelAddress.city = address.city
                travelAddress.district = address.district
                travelAddress.business = address.business
                travelAddress.address = address.address
                travelAddress.adCode = address.adCode
                travelAddress.lat = address.lat
                travelAddress.lng = address.lng
            }
        }

        seatIdList.clear()
        for (item in selectedSeatList) {
            seatIdList.add(item.arrangeSeatId)
        }

        // The fence list passed matches the end being edited. childSeatId is an empty string when
        // no child seat is set, and the seat ids come from the committed seats.
        val params = mapOf(
            Pair("bizType", 1),
            Pair("formType", fenceClickType),  // 1出发地 2目的地
            Pair("arrangeSectionNo", scheduleDetail.arrangeSectionNo),
            Pair("fences", if (fenceClickType == 1) startFenceList else endFenceList),
            Pair("sectionVOBean", scheduleDetail.arrangeLineSectionVO),
            Pair("travelAddress", travelAddress),
            Pair("childSeatId", childrenSeat?.arrangeSeatId ?: ""),
            Pair("seatIds", seatIdList),
            Pair("departureTime", scheduleDetail.departureTime),
            Pair("arrivalTime", scheduleDetail.arrivalTime)
        )
        ArouterNavigator.navigate(this, "/module_map/travel_address", params)
    }

    /**
     * 根据地址数量设置单/多地址显示
     */
    internal fun setMultipleAddressData() {
        // A single entry uses item type 0 and single mode; two or more switch every entry to type
        // 1 and turn on multi mode, which changes the confirm checks.
        if (passengerAddressList.size == 1) {
            isMultipleAddress = false
            passengerAddressList[0].itemType = 0
            passengerAddressAdapter.setList(passengerAddressList)
        } else {
            isMultipleAddress = true
            for (item in passengerAddressList) {
                item.itemType = 1
            }
            passengerAddressAdapter.setList(passengerAddressList)
        }
    }

    /**
     * 设置默认地址数据
     */
    private fun setDefaultAddressData() {
        isMultipleAddress = false
        passengerAddressList.clear()
        // The default entry holds the committed passengers and the router's start and end
        // addresses as its costs.
        passengerAddressList.add(MultiplePassengerAddress(selectedPassengerList, AddressCost().apply {
            address = startAddress
        },
            AddressCost().apply {
                address = endAddress
            }
        ))
        passengerAddressList[0].itemType = 0
        passengerAddressAdapter.setList(passengerAddressList)
    }

    /**
     * 多地址按钮显示
     */
    private fun setMultipleAddressView() {
        val tvAddress = addressView
        // Splitting across addresses is offered only with two or more passengers.
        if (selectedPassengerList.size >= 2) {
            UiUtils.visible(tvAddress.tvMultipleAddress)
        } else {
            UiUtils.gone(tvAddress.tvMultipleAddress)
        }
    }

    /**
     * 地址中的乘车人数
     */
    private fun initAddressPassengerNum(): Int {
        // Sums passengers across entries, so entries holding 2 and 1 passengers give 3. This is
        // compared with the committed count.
        var num = 0
        for (item in passengerAddressList) {
            num += item.getPassengerList().size
        }
        return num
    }

    /**
     * 多地址选择
     */
    private fun setPassengerAddress() {
        // Seat data is written onto passengers first, so the multi-address screen receives them
        // with their seats.
        setPassengerViewData() //当前乘车人修改座位信息后，带出地址list中
        val params = mapOf(
            Pair("selectedPassengerList", selectedPassengerList),
            Pair("selectPassengerAddressList", passengerAddressList),

            Pair("scheduleDetail", scheduleDetail),
            Pair("startFenceList", startFenceList),
            Pair("endFenceList", endFenceList),

            Pair("isStartAddressClickable", isStartAddressClickable),
            Pair("startAddress", startAddress),
            Pair("isEndAddressClickable", isEndAddressClickable),
            Pair("endAddress", endAddress)
        )
        ArouterNavigator.navigate(this@TravelScheduleSeatActivity, "/module_travel/passenger_address", params)
    }

    private fun selectedMultipleAddress() {
        // Sets type 3, which makes the next "travel_address_cost" event reopen this screen instead
        // of storing a cost.
        if (!isStartAddressClickable && !isEndAddressClickable) return
        fenceClickType = 3
        setPassengerAddress() // 多地址选择
    }

    /**
     * 填充相关座位信息
     */
    private fun setPassengerViewData() {
        // Same index pairing and contactId copy as setPassengerSeatData.
        if (selectedSeatList.size != selectedPassengerList.size) return
        for (i in 0 until selectedPassengerList.size) {
            selectedPassengerList[i].seatName = selectedSeatList[i].arrangeSeatVO.seatName
            selectedPassengerList[i].seatId = selectedSeatList[i].arrangeSeatVO.arrangeSeatId
            selectedPassengerList[i].isChildSeat = selectedSeatList[i].isChildSeat
        }
        if (isChangeTicket) {
            for (addItem in passengerAddressList) {
                for (addPassenger in addItem.getPassengerList()) {
                    for (psgItem in selectedPassengerList) {
                        if (addPassenger.contactId == psgItem.contactId) {
                            addPassenger.seatName = psgItem.seatName
                            addPassenger.seatId = psgItem.seatId
                            addPassenger.isChildSeat = psgItem.isChildSeat
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否存在未填写的地址
     */
    private fun isNullOrEmptyForAddress(): Boolean {
        for (item in passengerAddressList) {
            // True if any entry lacks a start or an end address; an empty list gives false.
            if (item.startAddressCost.address == null || item.endAddressCost.address == null) return true
        }
        return false
    }

    /**
     * 乘车人、座位、地址信息是否完整
     */
    private fun isAllDataNotEmpty(): Boolean {
        // Combines the address confirm checks with non-empty, equal-sized passenger and seat
        // lists. The passenger and seat confirms use it to skip the remaining pages.
        if (selectedPassengerList.isEmpty()) return false
        if (selectedSeatList.isEmpty()) return false
        if (selectedPassengerList.size != selectedSeatList.size) return false
        if (!isMultipleAddress && passengerAddressList[0].startAddressCost.address == null
        ) return false
        if (!isMultipleAddress && passengerAddressList[0].endAddressCost.address == null) return false
        if (isMultipleAddress && selectedPassengerList.size != initAddressPassengerNum()) return false
        if (isMultipleAddress && isNullOrEmptyForAddress()) return false
        return true
    }

    private fun postPassengerSeatAddress() {
        // The committed lists and childrenSeat are handed over as the objects themselves;
        // finishing right after the post closes the sheet.
        val intercityOrder = IntercityCreateOrderData(
            selectedPassengerList,
            selectedSeatList,
            childrenSeat,
            passengerAddressList
        )
        LiveEventBus.get("intercity_create_order_data", IntercityCreateOrderData::class.java)
            .post(intercityOrder)

        finish()
    }
}
