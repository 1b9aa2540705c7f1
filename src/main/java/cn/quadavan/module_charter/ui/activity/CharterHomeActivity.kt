/*
 * Collects the inputs for a charter booking, checks them and submits an order through
 * CharterViewModel. initView gets the view model and builds the adapters. It has to run before
 * initObserve and initData, because both use charterViewModel. initData then requests car types;
 * the response fills charterCarTypeTempList and is filtered per category tab into
 * charterCarTypeList. Every form row sends its click to onClick, which opens a picker dialog or
 * routes to another page, and the chosen values are kept in plain fields. createCharterOrder
 * validates those fields, shows loading and sends the encoded JSON; the success observer opens the
 * order detail and finishes the activity.
 */
package cn.quadavan.module_charter.ui.activity

import cn.quadavan.module_charter.adapter.CharterCarTypeAdapter
import cn.quadavan.module_charter.adapter.CharterTypeMenuAdapter
import cn.quadavan.module_charter.adapter.PassengerAdapter
import cn.quadavan.module_charter.adapter.TabMenuAdapter
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_charter.dialog.LiveEventCallback
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.library_res.bean.TabMenu
import cn.quadavan.module_api.bean.charter.CharterCarTypeBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.CharterAddressItem
import cn.quadavan.module_api.mvvm.charter.CharterViewModel
import cn.quadavan.module_charter.bean.HourBean
import cn.quadavan.module_charter.bean.MinuteBean
import cn.quadavan.module_charter.bean.TimeBean
import cn.quadavan.module_charter.databinding.CharterActivityHomeBinding
import cn.quadavan.module_charter.databinding.CharterDialogDepartureTimeBinding
import cn.quadavan.module_charter.databinding.CharterDialogInputRemarkBinding
import cn.quadavan.module_charter.databinding.CharterDialogReservationPromptBinding
import cn.quadavan.module_charter.databinding.CharterDialogTravelNumberBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.module_charter.dialog.DialogDismissListener
import cn.quadavan.module_charter.dialog.RemarkConfirmClickListener
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.dp
import cn.quadavan.library_common.router.ArouterNavigator.navigate
import cn.quadavan.library_common.ext.screenWidth
import cn.quadavan.library_common.router.ArouterNavigator.textWatcher
import kotlin.jvm.JvmField
import cn.quadavan.module_charter.ui.activity.LoadingListener
import cn.quadavan.module_charter.dialog.TextChangeCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.module_charter.bean.ContactInfo
import cn.quadavan.module_charter.bean.CreateCharterOrderRequest
import cn.quadavan.module_charter.bean.PassengerInfo
import cn.quadavan.module_charter.dialog.DepartureTimeWheelAdapter
import cn.quadavan.module_charter.dialog.DepartureWheelScrollListener
import cn.quadavan.module_charter.dialog.ReturnTimeWheelAdapter
import cn.quadavan.module_charter.dialog.ReturnWheelScrollListener
import cn.quadavan.module_charter.dialog.TimePickerDialog
import cn.quadavan.module_charter.dialog.TravelNumberAdjustListener
import cn.quadavan.module_charter.dialog.TravelNumberDialog
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_charter.dialog.DialogClickListener
import cn.quadavan.module_charter.dialog.DialogResultClickListener
import cn.quadavan.library_common.widget.DividerItemDecoration
import cn.quadavan.module_charter.dialog.WheelChangingListener

/**
 * 包车首页
 */
@Route(path = "/module_charter/charter_home")
class CharterHomeActivity : BaseVMActivity<CharterActivityHomeBinding>(), View.OnClickListener {
    /**
     * Assigned from Koin in initView. It stays uninitialized until then, so initObserve and
     * initData must not run before initView.
     */
    private lateinit var charterViewModel: CharterViewModel
    private lateinit var tabMenuAdapter: TabMenuAdapter
    private var tabMenuList: MutableList<TabMenu> = mutableListOf()
    private lateinit var charterCarTypeAdapter: CharterCarTypeAdapter
    /**
     * Holds the full car type response. Each new response replaces its contents, and
     * setTabMenuView copies the matching subset into charterCarTypeList.
     */
    private var charterCarTypeTempList: MutableList<CharterCarTypeBean> = mutableListOf()
    /**
     * Holds the subset of charterCarTypeTempList for the selected category tab. This list backs
     * charterCarTypeAdapter, so click positions index into it.
     */
    private var charterCarTypeList: MutableList<CharterCarTypeBean> = mutableListOf()
    /**
     * Flipped by the car type row. When a car type is selected, setCharterCarTypeView shows or
     * hides the details panel from this flag.
     */
    private var isCharterCarTypeShow: Boolean = true  //展示车型信息
    /**
     * Set to the first entry whenever a tab is refiltered and to the clicked entry on selection.
     * It is null when the tab has no car types, and createCharterOrder refuses to submit in that
     * case.
     */
    private var charterCarType: CharterCarTypeBean? = null    //选中的车型
    private lateinit var charterTypeMenuAdapter: CharterTypeMenuAdapter
    private var charterTypeMenuList: MutableList<TabMenu> = mutableListOf()

    //选取参数
    private var charterType: Int = 0        //包车类型：1 单程 2 返程 3 包天
    /**
     * This field and endAddress are not private and are never assigned in this class, so code
     * outside must fill them before createCharterOrder passes its null checks.
     */
    var startAddress: CharterAddressItem? = null    //出发地
    var endAddress: CharterAddressItem? = null    //目的地
    /**
     * An empty value means no time has been picked. setReturnTime and the return picker parse it
     * with the pattern yyyy-MM-dd HH:mm:ss, so the picker result must use that format.
     */
    private var departureTime: String = ""  //出发时间
    private var returnTime: String = ""     //返程时间
    /**
     * Starts at 1 and is replaced by the traveller dialog callback. createCharterOrder rejects 0.
     */
    private var travelNumber: Int = 1       //出行人数
    /**
     * Kept at 1 or more by the minus button. The plus button has no upper limit.
     */
    private var carNumber: Int = 1          //车辆数量
    /**
     * Must be non-null before setContactViewData runs, because it dereferences this with !!.
     * createCharterOrder also requires it.
     */
    var contact: PassengerBean? = null  //联系人
    lateinit var passengerAdapter: PassengerAdapter  //乘车人适配器
    /**
     * The passenger delete handler removes entries from this list and from passengerAdapter at the
     * same position. This list is also sent as the current selection when the passenger page
     * opens.
     */
    var passengerList: MutableList<PassengerBean> = mutableListOf()

    /**
     * Filled from the launching Intent's "formType" extra by the injector in the companion file.
     * goToOrderPager reads it to decide which finish events to post.
     */
    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * Only starts the car type request. The result arrives through the charterCarTypeBean observer
     * set up in initObserve.
     */
    override fun initData() {
        charterViewModel.getCharterCarTypeList()
    }

    /**
     * Every tappable row and button shares this activity as its listener, and onClick tells them
     * apart by view id.
     */
    override fun initListener() {
        mvb.apply {
            llStartAddress.setOnClickListener(this@CharterHomeActivity)
            llEndAddress.setOnClickListener(this@CharterHomeActivity)
            llDepartureTime.setOnClickListener(this@CharterHomeActivity)
            llReturnTime.setOnClickListener(this@CharterHomeActivity)
            llTravelNumber.setOnClickListener(this@CharterHomeActivity)
            llTravelPassenger.setOnClickListener(this@CharterHomeActivity)
            llContactPerson.setOnClickListener(this@CharterHomeActivity)
            llSelectCharterCarType.setOnClickListener(this@CharterHomeActivity)
            tvReduce.setOnClickListener(this@CharterHomeActivity)
            tvAdd.setOnClickListener(this@CharterHomeActivity)
            llRemark.setOnClickListener(this@CharterHomeActivity)
            tvAgreement.setOnClickListener(this@CharterHomeActivity)
            tvReserve.setOnClickListener(this@CharterHomeActivity)
            statusLayout.setMLoadingListener(
                LoadingListener(
                    this@CharterHomeActivity,
                    11
                )
            )
        }
    }

    override fun initObserve() {
        // Each response replaces the full list and refilters for position 0, which is car category
        // 1. Every response with data also opens a new reservation prompt dialog.
        charterViewModel.charterCarTypeBean.observe(this) {
            charterCarTypeTempList.clear()
            charterCarTypeTempList.addAll(it)
            setTabMenuView(0)

            // An empty response shows the empty state, so no car type can be selected.
            if (charterCarTypeTempList.isEmpty()) {
                mvb.statusLayout.showEmpty()
            } else {
                mvb.statusLayout.showContent()
                UiUtils.createDialog(
                    mContext,
                    widthRatio = 0.8,
                    gravity = Gravity.CENTER
                ).apply {
                    val dialogBind =
                        CharterDialogReservationPromptBinding.inflate(this.layoutInflater)
                    this.setContentView(dialogBind.root)
                    // The close text gets a DialogDismissListener bound to this prompt dialog.
                    dialogBind.closeText.setOnClickListener(
                        DialogDismissListener(
                            this,
                            28
                        )
                    )
                    this.show()
                }
            }
        }

        // A failed car type load replaces the content with the error state and its message.
        charterViewModel.charterCarTypeError.observe(this) {
            mvb.statusLayout.showError(it.errorMsg)
        }

        // This observer and the error observer below each hide the loading shown in
        // createCharterOrder. The !! throws if a null bean is posted.
        charterViewModel.createCharterOrderBean.observe(this) {
            hideLoading()
            goToOrderPager(it!!.orderNo)
        }

        // On failure the form stays as it was, so the user can resubmit.
        charterViewModel.createCharterOrderError.observe(this) {
            hideLoading()
            UiUtils.toast(this, it.errorMsg)
        }

        //出发地
        LiveEventBus.get(
            "charter_start_address",
            CharterAddressItem::class.java
        )
            .observe(this, LiveEventCallback(this, 0))

        //目的地
        LiveEventBus.get(
            "charter_end_address",
            CharterAddressItem::class.java
        )
            .observe(this, LiveEventCallback(this, 1))

        //乘车人信息
        LiveEventBus.get(
            "passenger_info",
            MutableList::class.java
        )
            .observe(this, LiveEventCallback(this, 2))

        //联系人信息
        LiveEventBus.get(
            "contact_info",
            PassengerBean::class.java
        )
            .observe(this, LiveEventCallback(this, 3))
    }

    /**
     * Calls setTabMenuView(0) while charterCarTypeTempList is still empty, so charterCarType
     * starts null and the row shows 请选择. setCharterTypeMenuView(0) sets charterType to 1 and hides
     * the return row.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init() // 初始化状态栏
        charterViewModel = getViewModel()
        // Must come before setTabMenuView, because that method uses charterCarTypeAdapter, a
        // lateinit field created here.
        initAdapter()
        setTabMenuView(0)
        setCharterTypeMenuView(0)
    }

    private fun initAdapter() {
        //菜单适配器
        tabMenuList.clear()
        // The first tab starts selected to match the initial setTabMenuView(0). A tab's position
        // plus one is the carCategory it filters on.
        tabMenuList.add(TabMenu(0, 0, "客车", true))
        tabMenuList.add(TabMenu(1, 0, "货车", false))
        tabMenuAdapter =
            TabMenuAdapter(R.layout.charter_adapter_tab_menu).apply {
                setList(tabMenuList)
            }
        // Single selection: every flag is cleared and then the tapped one is set, before
        // refiltering the car types for that position.
        tabMenuAdapter.setOnItemClickListener { _, _, position ->
            tabMenuList.forEach {
                it.selected = false
            }
            tabMenuList[position].selected = true
            tabMenuAdapter.notifyDataSetChanged()
            setTabMenuView(position)
        }
        mvb.rvTabMenu.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = tabMenuAdapter
        }

        //车辆列表适配器
        charterCarTypeAdapter =
            CharterCarTypeAdapter(R.layout.charter_adapter_car_type)
        // Marks only the tapped car type and stores it. It passes false to setCharterCarTypeView,
        // so a car type with non-empty tips shows its tip dialog; refiltering passes the default
        // and does not.
        charterCarTypeAdapter.setOnItemClickListener { _, _, position ->
            charterCarTypeList.forEach {
                it.isSelect = false
            }
            charterCarTypeList[position].isSelect = true
            charterCarTypeAdapter.notifyDataSetChanged()
            charterCarType = charterCarTypeList[position]
            setCharterCarTypeView(false)
        }
        mvb.rvCharterCarType.apply {
            // Rows that wrap, so car type chips flow onto new lines.
            layoutManager =
                FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = charterCarTypeAdapter
        }

        //包车类型适配器
        charterTypeMenuList.clear()
        // This order fixes charterType through setCharterTypeMenuView: position 0 gives 1 (单程), 1
        // gives 2 (返程) and 2 gives 3 (包天).
        charterTypeMenuList.add(TabMenu(0, 0, "单程", true))
        charterTypeMenuList.add(TabMenu(1, 0, "返程", false))
        charterTypeMenuList.add(TabMenu(2, 0, "包天", false))
        charterTypeMenuAdapter =
            CharterTypeMenuAdapter(R.layout.charter_adapter_type_menu).apply {
                setList(charterTypeMenuList)
            }
        charterTypeMenuAdapter.setOnItemClickListener { _, _, position ->
            charterTypeMenuList.forEach {
                it.selected = false
            }
            charterTypeMenuList[position].selected = true
            charterTypeMenuAdapter.notifyDataSetChanged()
            setCharterTypeMenuView(position)
        }
        mvb.rvCharterTypeMenu.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = charterTypeMenuAdapter
        }

        //乘车人列表
        passengerAdapter =
            PassengerAdapter(R.layout.charter_adapter_selected_passenger)
        // Only the delete icon is registered, so the child click handler fires for that view
        // alone.
        passengerAdapter.addChildClickViewIds(R.id.ivDelete)
        // Removes the same position from passengerList and from the adapter, which holds only if
        // both keep the passengers in the same order. The row label switches back to 选择乘车人 once
        // the list is empty.
        passengerAdapter.setOnItemChildClickListener { adapter, _, position ->
            passengerList.removeAt(position)
            adapter.removeAt(position)
            mvb.tvTravelPassenger.text = if (passengerList.isEmpty()) "选择乘车人" else "更换乘车人"
        }
        mvb.rvPassenger.apply {
            layoutManager = LinearLayoutManager(mContext)
            // A 0.5dp divider in color_EE, also drawn after the last passenger.
            val dividerItemDecoration = DividerItemDecoration(mContext).apply {
                this.paint.color = mContext.getColor(R.color.color_EE)
                this.dividerSize = dp(0.5f)
                this.showLastDivider = true
            }
            addItemDecoration(dividerItemDecoration)
            adapter = passengerAdapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llStartAddress -> {  //出发地
                // Both address rows open the same map page. formType 0 marks the start address and
                // 1 the destination.
                navigate(
                    this,
                    "/module_map/charter_address",
                    mapOf("formType" to 0)
                )
            }

            R.id.llEndAddress -> {  //目的地
                navigate(
                    this,
                    "/module_map/charter_address",
                    mapOf("formType" to 1)
                )
            }

            R.id.llDepartureTime -> { //出发时间
                val dialog = TimePickerDialog(mContext, 0)
                // Receives the machine-format time and its display text. It stores the time,
                // updates the labels, and then lets setReturnTime drop a return time that no
                // longer comes after the new departure.
                val earBackTime: (String, String) -> Unit = { time, timeStr ->
                    departureTime = time
                    mvb.tvDepartureTime.text = timeStr
                    mvb.tvDepartureTimeTitle.text = "  出发日期"
                    setReturnTime()
                }
                // Android requires window features to be requested before content is added. This
                // has to stay ahead of setContentView below.
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setWindowAnimations(R.style.dialogOutStyle)
                val binding = CharterDialogDepartureTimeBinding.inflate(dialog.layoutInflater)
                dialog.binding = binding
                binding.pickerCloseView.setOnClickListener(DialogClickListener(dialog, 13))
                binding.pickerSureView.setOnClickListener(DialogResultClickListener(13, dialog, earBackTime))
                dialog.dateWheelView = binding.options1Wheel
                dialog.hourWheelView = binding.options2Wheel
                dialog.minuteWheelView = binding.options3Wheel
                dialog.setContentView(dialog.binding!!.root)

                // 最早可选时间为一小时后
                var startTime = System.currentTimeMillis() + 3600000
                var date = CommonUtils.formatDate(startTime, "yyyy-MM-dd")
                var dateMillis = CommonUtils.parseDate(date, "yyyy-MM-dd")
                var hour = CommonUtils.formatDate(startTime, "HH").toInt()
                var minute = CommonUtils.formatDate(startTime, "mm").toInt()
                // A minute above 55 rolls over to the next hour at minute 0. For example, a start
                // of 14:57 becomes hour 15, minute 0.
                if (minute > 55) {
                    hour++
                    minute = 0
                }
                val oneDay = dialog.oneDay
                // Rolling past 23 moves the start to midnight of the next day. For example, now
                // 22:58 gives 23:58, which rounds to hour 24, so the date advances one day and
                // hour becomes 0.
                if (hour > 23) {
                    dateMillis += oneDay
                    date = CommonUtils.formatDate(dateMillis, "yyyy-MM-dd")
                    startTime = CommonUtils.parseDate("$date 00:00:00", "yyyy-MM-dd HH:mm:ss")
                    hour = 0
                }
                // The last selectable moment is 23:55 on the day five days after the start day.
                val endTime = CommonUtils.parseDate(
                    CommonUtils.formatDate(dateMillis + 5 * oneDay, "yyyy-MM-dd") + " 23:55:00",
                    "yyyy-MM-dd HH:mm:ss"
                )
                dialog.dateList = CommonUtils.getDateList(
                    CommonUtils.formatDate(startTime, "yyyy-MM-dd"),
                    CommonUtils.formatDate(endTime, "yyyy-MM-dd")
                )
                // Reversed in place. Afterwards, entry 0 is what every wheel shows first and what
                // seeds hourList and minuteBeanList.
                dialog.dateList.reverse()
                val timeList = dialog.timeList
                timeList.clear()
                // Builds a tree for the three wheels: one TimeBean per date, each holding HourBean
                // children, each holding MinuteBean children.
                for (i in 0 until dialog.dateList.size) {
                    val timeBean = TimeBean()
                    timeBean.date = dialog.dateList[i]
                    timeBean.dateStr = CommonUtils.formatDateStr(dialog.dateList[i] + " 00:00:00")
                    val hourBeans = ArrayList<HourBean>()
                    val minuteList = dialog.minuteList
                    // Only the start date is cut short. Its hours begin at hour, and within that
                    // first hour the minutes begin at minute.
                    if (date == dialog.dateList[i]) {
                        // 当天从最早可选的小时、分钟开始
                        for (h in hour until 24) {
                            val hourBean = HourBean()
                            // Pads single digits, so 7 becomes "07" and its label becomes "07时".
                            hourBean.hour = if (h < 10) "0$h" else h.toString()
                            hourBean.hourStr = if (h < 10) "0${h}时" else "${h}时"
                            val minuteBeans = ArrayList<MinuteBean>()
                            if (h == hour) {
                                // Scans minute through 60 and keeps only values found in
                                // minuteList. A start minute missing from the list therefore
                                // begins at the next listed value.
                                for (m in minute until 61) {
                                    if (minuteList.contains(m)) {
                                        val minuteBean = MinuteBean()
                                        minuteBean.minute = if (m < 10) "0$m" else m.toString()
                                        minuteBean.minuteStr = if (m < 10) "0${m}分" else "${m}分"
                                        minuteBeans.add(minuteBean)
                                    }
                                }
                            } else {
                                for (m in minuteList) {
                                    val minuteBean = MinuteBean()
                                    minuteBean.minute = if (m < 10) "0$m" else m.toString()
                                    minuteBean.minuteStr = if (m < 10) "0${m}分" else "${m}分"
                                    minuteBeans.add(minuteBean)
                                }
                            }
                            hourBean.child.addAll(minuteBeans)
                            hourBeans.add(hourBean)
                        }
                    } else {
                        // Every later date offers all 24 hours, each with the full minuteList.
                        for (h in 0 until 24) {
                            val hourBean = HourBean()
                            hourBean.hour = if (h < 10) "0$h" else h.toString()
                            hourBean.hourStr = if (h < 10) "0${h}时" else "${h}时"
                            val minuteBeans = ArrayList<MinuteBean>()
                            for (m in minuteList) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (m < 10) "0$m" else m.toString()
                                minuteBean.minuteStr = if (m < 10) "0${m}分" else "${m}分"
                                minuteBeans.add(minuteBean)
                            }
                            hourBean.child.addAll(minuteBeans)
                            hourBeans.add(hourBean)
                        }
                    }
                    timeBean.child.addAll(hourBeans)
                    timeList.add(timeBean)
                }
                // Seeds the hour and minute wheels from the first date and its first hour,
                // matching the setCurrentItem(0) calls below.
                dialog.hourList.addAll(timeList[0].child)
                dialog.minuteBeanList.addAll(dialog.hourList[0].child)

                val visibleItems = dialog.visibleItems
                // The date, hour and minute adapters share the dialog and differ only by index 0,
                // 1 and 2. All three wheels are non-cyclic and start at item 0.
                dialog.dateAdapter = DepartureTimeWheelAdapter(dialog, dialog.context, 0)
                dialog.dateWheelView.setViewAdapter(dialog.dateAdapter)
                dialog.dateWheelView.setCyclic(false)
                dialog.dateWheelView.setVisibleItems(visibleItems)
                dialog.dateWheelView.setCurrentItem(0, 0, false)
                dialog.hourAdapter = DepartureTimeWheelAdapter(dialog, dialog.context, 1)
                dialog.hourWheelView.setViewAdapter(dialog.hourAdapter)
                dialog.hourWheelView.setCyclic(false)
                dialog.hourWheelView.setVisibleItems(visibleItems)
                dialog.hourWheelView.setCurrentItem(0, 0, false)
                dialog.minuteAdapter = DepartureTimeWheelAdapter(dialog, dialog.context, 2)
                dialog.minuteWheelView.setViewAdapter(dialog.minuteAdapter)
                dialog.minuteWheelView.setCyclic(false)
                dialog.minuteWheelView.setVisibleItems(visibleItems)
                dialog.minuteWheelView.setCurrentItem(0, 0, false)
                // One changing listener serves all three wheels. Scroll listeners are attached
                // only to the date and hour wheels, with their own indexes.
                val changingListener = WheelChangingListener(2)
                dialog.dateWheelView.addChangingListener(changingListener)
                dialog.hourWheelView.addChangingListener(changingListener)
                dialog.minuteWheelView.addChangingListener(changingListener)
                dialog.dateWheelView.addScrollingListener(DepartureWheelScrollListener(dialog, 0))
                dialog.hourWheelView.addScrollingListener(DepartureWheelScrollListener(dialog, 1))
                val attributes = dialog.window?.attributes
                // Stretches the bottom sheet to the full screen width.
                attributes?.width = screenWidth()
                dialog.window?.attributes = attributes
                dialog.show()
            }

            R.id.llReturnTime -> {  //返程时间
                // The return picker builds its range from departureTime, so it cannot open until a
                // departure is chosen.
                if (departureTime.isEmpty()) {
                    UiUtils.toast(this, "请选择出发时间")
                    return
                }

                val dialog = TimePickerDialog(mContext, 1)
                // Unlike the departure callback, this one does not call setReturnTime.
                val earBackTime: (String, String) -> Unit = { time, timeStr ->
                    returnTime = time
                    mvb.tvReturnTime.text = timeStr
                    mvb.tvReturnTimeTitle.text = "  返程日期"
                }
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setWindowAnimations(R.style.dialogOutStyle)
                val binding = CharterDialogDepartureTimeBinding.inflate(dialog.layoutInflater)
                dialog.binding = binding
                binding.pickerCloseView.setOnClickListener(DialogClickListener(dialog, 14))
                binding.pickerSureView.setOnClickListener(DialogResultClickListener(14, dialog, earBackTime))
                dialog.dateWheelView = binding.options1Wheel
                dialog.hourWheelView = binding.options2Wheel
                dialog.minuteWheelView = binding.options3Wheel
                dialog.setContentView(dialog.binding!!.root)

                // 最早可选时间为出发时间一小时后
                var startTime = CommonUtils.parseDate(departureTime, "yyyy-MM-dd HH:mm:ss") + 3600000L
                var date = CommonUtils.formatDate(startTime, "yyyy-MM-dd")
                var dateMillis = CommonUtils.parseDate(date, "yyyy-MM-dd")
                var hour = CommonUtils.formatDate(startTime, "HH").toInt()
                var minute = CommonUtils.formatDate(startTime, "mm").toInt()
                if (minute > 55) {
                    hour++
                    minute = 0
                }
                val oneDay = dialog.oneDay
                if (hour > 23) {
                    dateMillis += oneDay
                    date = CommonUtils.formatDate(dateMillis, "yyyy-MM-dd")
                    startTime = CommonUtils.parseDate("$date 00:00:00", "yyyy-MM-dd HH:mm:ss")
                    hour = 0
                }
                val endTime = CommonUtils.parseDate(
                    CommonUtils.formatDate(dateMillis + 5 * oneDay, "yyyy-MM-dd") + " 23:55:00",
                    "yyyy-MM-dd HH:mm:ss"
                )
                dialog.dateList = CommonUtils.getDateList(
                    CommonUtils.formatDate(startTime, "yyyy-MM-dd"),
                    CommonUtils.formatDate(endTime, "yyyy-MM-dd")
                )
                dialog.dateList.reverse()
                val timeList = dialog.timeList
                timeList.clear()
                for (i in 0 until dialog.dateList.size) {
                    val timeBean = TimeBean()
                    timeBean.date = dialog.dateList[i]
                    timeBean.dateStr = CommonUtils.formatDateStr(dialog.dateList[i] + " 00:00:00")
                    val hourBeans = ArrayList<HourBean>()
                    val minuteList = dialog.minuteList
                    if (date == dialog.dateList[i]) {
                        // 当天从最早可选的小时、分钟开始
                        for (h in hour until 24) {
                            val hourBean = HourBean()
                            hourBean.hour = if (h < 10) "0$h" else h.toString()
                            hourBean.hourStr = if (h < 10) "0${h}时" else "${h}时"
                            val minuteBeans = ArrayList<MinuteBean>()
                            if (h == hour) {
                                for (m in minute until 61) {
                                    if (minuteList.contains(m)) {
                                        val minuteBean = MinuteBean()
                                        minuteBean.minute = if (m < 10) "0$m" else m.toString()
                                        minuteBean.minuteStr = if (m < 10) "0${m}分" else "${m}分"
                                        minuteBeans.add(minuteBean)
                                    }
                                }
                            } else {
                                for (m in minuteList) {
                                    val minuteBean = MinuteBean()
                                    minuteBean.minute = if (m < 10) "0$m" else m.toString()
                                    minuteBean.minuteStr = if (m < 10) "0${m}分" else "${m}分"
                                    minuteBeans.add(minuteBean)
                                }
                            }
                            hourBean.child.addAll(minuteBeans)
                            hourBeans.add(hourBean)
                        }
                    } else {
                        for (h in 0 until 24) {
                            val hourBean = HourBean()
                            hourBean.hour = if (h < 10) "0$h" else h.toString()
                            hourBean.hourStr = if (h < 10) "0${h}时" else "${h}时"
                            val minuteBeans = ArrayList<MinuteBean>()
                            for (m in minuteList) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (m < 10) "0$m" else m.toString()
                                minuteBean.minuteStr = if (m < 10) "0${m}分" else "${m}分"
                                minuteBeans.add(minuteBean)
                            }
                            hourBean.child.addAll(minuteBeans)
                            hourBeans.add(hourBean)
                        }
                    }
                    timeBean.child.addAll(hourBeans)
                    timeList.add(timeBean)
                }
                dialog.hourList.addAll(timeList[0].child)
                dialog.minuteBeanList.addAll(dialog.hourList[0].child)

                val visibleItems = dialog.visibleItems
                // Uses the return-specific adapters and listeners, with the same 0, 1 and 2
                // indexes as the departure picker.
                dialog.dateAdapter = ReturnTimeWheelAdapter(dialog, dialog.context, 0)
                dialog.dateWheelView.setViewAdapter(dialog.dateAdapter)
                dialog.dateWheelView.setCyclic(false)
                dialog.dateWheelView.setVisibleItems(visibleItems)
                dialog.dateWheelView.setCurrentItem(0, 0, false)
                dialog.hourAdapter = ReturnTimeWheelAdapter(dialog, dialog.context, 1)
                dialog.hourWheelView.setViewAdapter(dialog.hourAdapter)
                dialog.hourWheelView.setCyclic(false)
                dialog.hourWheelView.setVisibleItems(visibleItems)
                dialog.hourWheelView.setCurrentItem(0, 0, false)
                dialog.minuteAdapter = ReturnTimeWheelAdapter(dialog, dialog.context, 2)
                dialog.minuteWheelView.setViewAdapter(dialog.minuteAdapter)
                dialog.minuteWheelView.setCyclic(false)
                dialog.minuteWheelView.setVisibleItems(visibleItems)
                dialog.minuteWheelView.setCurrentItem(0, 0, false)
                val changingListener = WheelChangingListener(3)
                dialog.dateWheelView.addChangingListener(changingListener)
                dialog.hourWheelView.addChangingListener(changingListener)
                dialog.minuteWheelView.addChangingListener(changingListener)
                dialog.dateWheelView.addScrollingListener(ReturnWheelScrollListener(dialog, 0))
                dialog.hourWheelView.addScrollingListener(ReturnWheelScrollListener(dialog, 1))
                val attributes = dialog.window?.attributes
                attributes?.width = screenWidth()
                dialog.window?.attributes = attributes
                dialog.show()
            }

            R.id.llTravelNumber -> {  //出行人数
                val dialog = TravelNumberDialog(mContext, R.style.cusDialog)
                val callback: (Int) -> Unit = {
                    travelNumber = it
                    mvb.tvTravelNumber.text = "${travelNumber}人"
                }
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setWindowAnimations(R.style.dialogOutStyle)
                // Seeds the dialog with the current count. The minus and plus listeners (0 and 1)
                // work on dialog.number and binding.
                dialog.number = travelNumber
                val binding = CharterDialogTravelNumberBinding.inflate(dialog.layoutInflater)
                dialog.binding = binding
                binding.closeImage.setOnClickListener(DialogClickListener(dialog, 15))
                binding.numberText.text = "${dialog.number}  人"
                binding.reduceText.setOnClickListener(TravelNumberAdjustListener(dialog, binding, 0))
                binding.addText.setOnClickListener(TravelNumberAdjustListener(dialog, binding, 1))
                // On confirm, the callback stores the count in travelNumber and updates the row
                // label.
                binding.sureText.setOnClickListener(DialogResultClickListener(15, callback, dialog))
                dialog.setContentView(dialog.binding!!.root)
                val attributes = dialog.window?.attributes
                attributes?.width = screenWidth()
                dialog.window?.attributes = attributes
                dialog.show()
            }

            // Sends the current selection so the passenger page can show what is already chosen.
            R.id.llTravelPassenger -> {  //乘车人
                navigate(
                    this,
                    "/module_home/passenger",
                    mapOf(
                        "arrangeType" to 1,
                        "formType" to 3,
                        "selectedPassengerList" to passengerList
                    )
                )
            }

            // Opens the same passenger page in contact mode, without a current selection.
            R.id.llContactPerson -> { //联系人
                navigate(
                    this,
                    "/module_home/passenger",
                    mapOf(
                        "arrangeType" to 2,
                        "formType" to 2,
                    )
                )
            }

            R.id.llSelectCharterCarType -> {  //选择车型
                // With no car type selected, the panel stays hidden and the toggle state is not
                // changed.
                if (charterCarType == null) {
                    UiUtils.hide(mvb.llCharterCarTypeInfo)
                    return
                }
                isCharterCarTypeShow = !isCharterCarTypeShow
                setCharterCarTypeView()
                // The arrow points up while the panel is shown and down while it is hidden.
                mvb.ivCharterCarInfoOpen.setImageResource(if (isCharterCarTypeShow) R.mipmap.icon_arrow_top_33 else R.mipmap.icon_arrow_down_33)
            }

            R.id.tvReduce -> {  //选择车辆数量减号
                // Keeps the car count at 1 or more.
                if (carNumber == 1) {
                    return
                }
                carNumber--
                mvb.tvCarNumber.text = "${carNumber}  辆"
            }

            R.id.tvAdd -> {  //选择车辆数量加号
                carNumber++
                mvb.tvCarNumber.text = "${carNumber}  辆"
            }

            R.id.llRemark -> {   //输入留言
                val context = mContext
                // The dialog is prefilled with the current remark. The callback writes the
                // confirmed text back to tvRemark, which createCharterOrder sends as the remark.
                val remark = mvb.tvRemark.text.toString()
                val callback: (String) -> Unit = {
                    mvb.tvRemark.text = it
                }
                val dialog = UiUtils.createDialog(
                    context,
                    widthRatio = 1.0,
                    gravity = Gravity.BOTTOM
                )
                val binding = CharterDialogInputRemarkBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                binding.remarkInput.setText(remark)
                // Adds a text watcher built from a TextChangeCallback that holds the binding.
                binding.remarkInput.addTextChangedListener(textWatcher(TextChangeCallback(binding, 7)))
                binding.closeImage.setOnClickListener(DialogDismissListener(dialog, 27))
                binding.sureText.setOnClickListener(
                    RemarkConfirmClickListener(6, binding, context, callback, dialog)
                )
                dialog.show()
            }

            R.id.tvAgreement -> {   //查看协议
                // Opens the agreement page that the checkbox checked in createCharterOrder refers
                // to.
                navigate(
                    this,
                    "/module_web/agreement",
                    mapOf("formType" to 8)
                )
            }

            R.id.tvReserve -> {   //立即预定
                createCharterOrder()
            }
        }
    }

    /**
     * Keeps the car types whose carCategory equals position plus one, so tab 0 keeps category 1.
     * It clears isSelect on each kept item first, because the same bean objects stay in
     * charterCarTypeTempList and keep flags from earlier picks. It then preselects the first
     * match, or sets null when there is none.
     */
    private fun setTabMenuView(position: Int) {
        charterCarTypeList.clear()
        charterCarTypeTempList.forEach {
            if (it.carCategory == position + 1) {
                it.isSelect = false
                charterCarTypeList.add(it)
            }
        }

        if (charterCarTypeList.isNotEmpty()) {
            charterCarTypeList[0].isSelect = true
            charterCarType = charterCarTypeList[0]
        } else {
            charterCarType = null
        }
        charterCarTypeAdapter.setList(charterCarTypeList)
        // Uses the default isDefault, so refiltering never opens a car type tip dialog.
        setCharterCarTypeView()

        if (position == 0) {
            mvb.ivTabMenuBg.setImageResource(R.mipmap.icon_tab_menu_travel_selected_bg)
        } else {
            mvb.ivTabMenuBg.setImageResource(R.mipmap.icon_tab_menu_express_selected_bg)
        }
    }

    /**
     * Shows the selected car type, or a 请选择 placeholder when there is none. Callers pass isDefault
     * false only when the user picks a car type directly, which allows the tip dialog.
     */
    private fun setCharterCarTypeView(isDefault: Boolean = true) {
        if (charterCarType == null) {
            UiUtils.hide(mvb.llCharterCarTypeInfo)
            mvb.tvCharterCarType.text = "请选择"
            mvb.tvCharterCarType.setTextColor(getColor(R.color.color_66))
        } else {

            if (isCharterCarTypeShow) {
                UiUtils.show(mvb.llCharterCarTypeInfo)
            } else {
                UiUtils.hide(mvb.llCharterCarTypeInfo)
            }

            charterCarType?.let {
                ImageLoader.load(
                    mvb.ivCharterCarImage,
                    it.carTypeImg
                )
                // A null description becomes empty text.
                mvb.tvCharterCarDesc.text = it.carTypeDesc ?: ""
                mvb.tvCharterCarType.text = it.carTypeName
                mvb.tvCharterCarType.setTextColor(getColor(R.color.color_FC7D29))

                // The tip dialog appears only when the user picked the car type directly and its
                // tips are non-empty.
                if (!isDefault && !charterCarType!!.tips.isNullOrEmpty()) {
                    UiUtils.showTipDialog(mContext, tips = charterCarType!!.tips!!, cancelText = "")
                }
            }
        }
    }

    /**
     * Type 0 (单程) hides the return row and its divider. A return time chosen earlier stays in
     * returnTime, but createCharterOrder sends null for it while charterType is 1.
     */
    private fun setCharterTypeMenuView(type: Int) {
        this@CharterHomeActivity.charterType = type + 1
        if (type == 0) {
            mvb.llReturnTime.visibility = View.GONE
            mvb.viewReturnTimeLine.visibility = View.GONE
        } else {
            mvb.llReturnTime.visibility = View.VISIBLE
            mvb.viewReturnTimeLine.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after each departure change. For example, a departure of 18:00 with a return of 17:30
     * on the same day clears the return value and restores its placeholder. An equal time is
     * cleared as well.
     */
    private fun setReturnTime() {
        if (returnTime.isNotEmpty()) {
            val startDate =
                CommonUtils.parseDate(departureTime, "yyyy-MM-dd HH:mm:ss")
            val endDate =
                CommonUtils.parseDate(returnTime, "yyyy-MM-dd HH:mm:ss")
            if (startDate >= endDate) {
                returnTime = ""
                mvb.tvReturnTime.text = ""
                mvb.tvReturnTimeTitle.text = "选择返程日期"
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so the user
     * sees one message at a time. Only when all checks pass does it show loading and send the
     * request.
     */
    private fun createCharterOrder() {
        if (charterCarType == null) {
            UiUtils.toast(this, "请选择车型")
            return
        }
        if (startAddress == null) {
            UiUtils.toast(this, "请选择出发地")
            return
        }
        if (endAddress == null) {
            UiUtils.toast(this, "请选择目的地")
            return
        }
        if (departureTime.isEmpty()) {
            UiUtils.toast(this, "请选择出发时间")
            return
        }
        // A return time is required for every charterType other than 1.
        if (charterType != 1 && returnTime.isEmpty()) {
            UiUtils.toast(this, "请选择返程时间")
            return
        }
        // travelNumber starts at 1, so this rejects only a 0 returned by the traveller dialog.
        if (travelNumber == 0) {
            UiUtils.toast(this, "请选择出行人数")
            return
        }

        if (passengerList.isEmpty()) {
            UiUtils.toast(this, "请选择乘车人")
            return
        }

        if (contact == null) {
            UiUtils.toast(this, "请选择联系人")
            return
        }

        if (!mvb.checkbox.isChecked) {
            UiUtils.toast(this, "请先阅读并同意《服务协议》")
            return
        }
        // Copies only the listed passenger fields into the request type. Other PassengerBean data
        // is not sent.
        val passengers = mutableListOf<PassengerInfo>()
        passengerList.forEach { passenger ->
            passengers.add(
                PassengerInfo(
                    userType = passenger.userType,
                    userName = passenger.userName,
                    gender = passenger.gender,
                    mobile = passenger.mobile,
                    guardian = passenger.guardian,
                    idCardType = passenger.idCardType,
                    idCard = passenger.idCard
                )
            )
        }
        // The loading stays up until one of the order observers in initObserve hides it.
        showLoading()
        // Serializes the request with Gson. returnTime is null for one-way trips, the car type is
        // sent by its carTypeId, and both addresses are rebuilt from only the listed fields.
        val json = Gson().toJson(
            CreateCharterOrderRequest(
                charterType = charterType,
                departureTime = departureTime,
                returnTime = if (charterType == 1) null else returnTime,
                travelNumber = travelNumber,
                charterCarType = charterCarType!!.carTypeId,
                carNumber = carNumber,
                startAddress = CharterAddressItem(
                    addressId = startAddress!!.addressId,
                    provinceName = startAddress!!.provinceName,
                    cityName = startAddress!!.cityName,
                    districtName = startAddress!!.districtName,
                    detail = startAddress!!.detail,
                    address = startAddress!!.address,
                    lat = startAddress!!.lat,
                    lng = startAddress!!.lng,
                ),
                endAddress = CharterAddressItem(
                    addressId = endAddress!!.addressId,
                    provinceName = endAddress!!.provinceName,
                    cityName = endAddress!!.cityName,
                    districtName = endAddress!!.districtName,
                    detail = endAddress!!.detail,
                    address = endAddress!!.address,
                    lat = endAddress!!.lat,
                    lng = endAddress!!.lng,
                ),
                passengerList = passengers,
                contact = ContactInfo(
                    userName = contact!!.userName,
                    mobile = contact!!.mobile
                ),
                remark = mvb.tvRemark.text.toString()
            )
        )
        // The JSON goes through RequestEncoder.encode before reaching the view model.
        charterViewModel.createCharterOrder(
            RequestEncoder.encode(json)
        )
    }

    /**
     * Returns the first passenger whose userType is 1; otherwise it returns the first passenger.
     * passengerList[0] throws on an empty list, so the list must hold at least one passenger
     * before this is called.
     */
    fun getContacts(): PassengerBean? {
        val hasContact = passengerList.any { it.userType == 1 }
        return if (hasContact) {
            passengerList.find { it.userType == 1 }
        } else {
            passengerList[0]
        }
    }

    /**
     * Shows the contact's mobile after CommonUtils.maskMobile. contact must already be set, or the
     * !! throws.
     */
    fun setContactViewData() {
        mvb.tvContactPerson.text =
            CommonUtils.maskMobile(contact!!.mobile)
    }

    /**
     * Opens the order detail for orderNo and posts finish events that depend on formType: 1 posts
     * travel_schedule_finish, and 2 posts that plus travel_candidate_finish. It always posts 2 on
     * intent_order_record, then finishes, so Back does not return to this form.
     */
    private fun goToOrderPager(orderNo: String) {
        navigate(
            this,
            "/module_charter/charter_order_detail",
            mapOf("orderNo" to orderNo)
        )

        if (formType == 1) {
            LiveEventBus.get("travel_schedule_finish", Boolean::class.javaObjectType).post(true)
        }

        if (formType == 2) {
            LiveEventBus.get("travel_schedule_finish", Boolean::class.javaObjectType).post(true)
            LiveEventBus.get("travel_candidate_finish", Boolean::class.javaObjectType).post(true)
        }

        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(2)
        finish()
    }
}
