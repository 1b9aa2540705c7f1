/*
 * Lets the user split a trip's passengers into groups, each with its own pickup and drop-off
 * address, and hands the groups back through an event bus. The routed fields seed
 * passengerAddressList with either the passed groups or one default group. The adapter shows that
 * list with a header and an "add group" footer that appears only while passengers are left
 * unassigned. Tapping an address stores clickItemIndex and clickItemAddressType and opens the map
 * picker. The picker's AddressCost comes back on "travel_address_cost" and is written into the
 * group at those indices, so they must not change in between. onConfirm runs ordered checks, then
 * posts the list and finishes.
 */
package cn.quadavan.module_travel.ui.activity.travel

import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.map.TransferIntro
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.bean.travel.TravelReminder
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityMultiplePassengerAddressBinding
import cn.quadavan.module_travel.databinding.TravelDialogAddressSelectPassengerBinding
import cn.quadavan.module_travel.databinding.TravelDialogNotClickableAddressWarnBinding
import cn.quadavan.module_travel.databinding.TravelLayoutPassengerAddressFooterBinding
import cn.quadavan.module_travel.databinding.TravelLayoutPassengerAddressHeaderBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmField

import cn.quadavan.library_common.utils.UiUtils
import dialog.PassengerAddressLauncher
import recycler.PassengerSelectAdapter
import fence.FenceUtils
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.PassengerAddressAdapter

@Route(path = "/module_travel/passenger_address")
class MultiplePassengerAddressActivity : BaseActivity<TravelActivityMultiplePassengerAddressBinding>() {

    /**
     * When false, tapping a group's start address shows a warning dialog instead of the picker.
     * While only one group exists, its start reminders are also captured for groups added later.
     */
    @JvmField
    @Autowired(name = "isStartAddressClickable")
    var isStartAddressClickable = false

    /**
     * Mirror of isStartAddressClickable for the drop-off side and endReminderList.
     */
    @JvmField
    @Autowired(name = "isEndAddressClickable")
    var isEndAddressClickable = false

    /**
     * seatTotalNum above 9 switches the adapter and the passenger dialog to type 1. arrangeType 20
     * sends bizType 4 to the picker, and any other value sends 1.
     */
    @Autowired(name = "scheduleDetail")
    lateinit var scheduleDetail: ScheduleDetailBean

    @Autowired(name = "startAddress")
    lateinit var startAddress: AddressBean

    /**
     * Passed to the picker as fences when editing a start address, and used by onConfirm to reject
     * pickups that FenceUtils.isInFence says fall outside.
     */
    @Autowired(name = "startFenceList")
    lateinit var startFenceList: ArrayList<SectionFenceBean>

    @Autowired(name = "endAddress")
    lateinit var endAddress: AddressBean

    @Autowired(name = "endFenceList")
    lateinit var endFenceList: ArrayList<SectionFenceBean>

    /**
     * Groups from an earlier visit; when empty, initPassengerAddressData builds one default group
     * instead.
     */
    @Autowired(name = "selectPassengerAddressList")
    lateinit var selectPassengerAddressList: ArrayList<MultiplePassengerAddress>

    /**
     * Every passenger of the trip: the pool shown in the selection dialog and the count the footer
     * and onConfirm compare group totals against.
     */
    @Autowired(name = "selectedPassengerList")
    lateinit var selectedPassengerList: ArrayList<PassengerBean>

    private lateinit var headerView: TravelLayoutPassengerAddressHeaderBinding
    private lateinit var footerView: TravelLayoutPassengerAddressFooterBinding

    /**
     * Every change to passengerAddressList is followed by setList on this adapter so the rows
     * match the list.
     */
    lateinit var passengerAddressAdapter: PassengerAddressAdapter
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()

    /**
     * Position of the last child click, used as the index into passengerAddressList by the bus
     * observer, the picker launch, deletion and passenger selection.
     */
    var clickItemIndex = 0
    /**
     * 0 means start address, 1 means end address; plus one it becomes the picker's formType.
     */
    var clickItemAddressType = 0

    /**
     * Filled only while exactly one group exists and the matching side is not clickable;
     * addPassengerAddressInfo assigns these lists as the reminderList of each new group.
     */
    private val startReminderList = mutableListOf<TravelReminder>()
    private val endReminderList = mutableListOf<TravelReminder>()

    /**
     * True only during the nested onConfirm call made by onConfirmResult, letting it pass the
     * unassigned-passenger prompt.
     */
    private var notSelectedConfirmed = false

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.bar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00)
            .init()
        // The adapter must exist before header, footer and data are attached to it.
        initAdapter()
        headerView = TravelLayoutPassengerAddressHeaderBinding.inflate(layoutInflater)
        passengerAddressAdapter.addHeaderView(headerView.root)
        // footerView must be inflated before initPassengerAddressData, whose footer logic re-adds
        // footerView.root.
        footerView = TravelLayoutPassengerAddressFooterBinding.inflate(layoutInflater)
        passengerAddressAdapter.addFooterView(footerView.root)
        initPassengerAddressData()
    }

    private fun initAdapter() {
        // Same more-than-9-seats rule as setAddressSelectPassenger, so the rows and the dialog use
        // one type.
        passengerAddressAdapter = PassengerAddressAdapter(if (scheduleDetail.seatTotalNum > 9) 1 else 0).apply {
            addChildClickViewIds(
                R.id.llTransferLabel, R.id.tvSelectPassenger, R.id.llStartAddress,
                R.id.llEndAddress, R.id.ivDeleteItem
            )
            setOnItemChildClickListener { adapter, view, position ->
                clickItemIndex = position
                // Read from the adapter, while later steps read
                // passengerAddressList[clickItemIndex], so both must refer to the same group.
                val data = adapter.getItem(position) as MultiplePassengerAddress
                when (view.id) {
                    R.id.llTransferLabel -> {
                        // Start and end intros are checked independently, so a group with both
                        // opens two dialogs, start first.
                        data.startAddressCost.transferIntro?.let { introBean ->
                            showTransferFenceIntroDialog(0, introBean)
                        }
                        data.endAddressCost.transferIntro?.let { introBean ->
                            showTransferFenceIntroDialog(1, introBean)
                        }
                    }

                    R.id.tvSelectPassenger -> {
                        setAddressSelectPassenger(data)
                    }

                    R.id.llStartAddress -> {
                        // Guards run in order: passengers must be chosen first, then the side must
                        // be editable. Only after both does the type get recorded and the picker
                        // open.
                        if (data.getPassengerList().isEmpty()) {
                            UiUtils.showToast(this@MultiplePassengerAddressActivity, "请选择乘车人")
                            return@setOnItemChildClickListener
                        }
                        if (!isStartAddressClickable) {
                            initClickableAddressWarnDialog()
                            return@setOnItemChildClickListener
                        }
                        clickItemAddressType = 0
                        selectTravelAddress()
                    }

                    R.id.llEndAddress -> {
                        if (data.getPassengerList().isEmpty()) {
                            UiUtils.showToast(this@MultiplePassengerAddressActivity, "请选择乘车人")
                            return@setOnItemChildClickListener
                        }
                        if (!isEndAddressClickable) {
                            initClickableAddressWarnDialog()
                            return@setOnItemChildClickListener
                        }
                        clickItemAddressType = 1
                        selectTravelAddress()
                    }

                    // Removes the group at clickItemIndex, set just above; ignored when it is the
                    // last group.
                    R.id.ivDeleteItem -> {
                        deletePassengerAddressInfo()
                    }
                }
            }
        }
        mVB.passengerAddress.layoutManager = LinearLayoutManager(mContext)
        mVB.passengerAddress.adapter = passengerAddressAdapter
    }

    override fun initListener() {
        footerView.llAddPassengerAddress.setOnClickListener {
            addPassengerAddressInfo()
        }
        mVB.confirmAddress.setOnClickListener {
            onConfirm()
        }
    }

    override fun initObserve() {
        // Handles the picker's result by filling the start or end cost of the group at
        // clickItemIndex, chosen by clickItemAddressType. Reminders are refreshed only with a
        // single group on a non-editable side. A dialog is then picked by which addresses are set,
        // e.g. start set and end null shows showStartAddressCost with names such as "A B ".
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this) {
            passengerAddressList[clickItemIndex].run {
                if (clickItemAddressType == 0) {
                    startAddressCost = it
                    if (passengerAddressList.size == 1) {
                        if (!isStartAddressClickable) {
                            startReminderList.clear()
                            startReminderList.addAll(startAddressCost.reminderList)
                        }
                    }
                } else {
                    endAddressCost = it
                    if (passengerAddressList.size == 1) {
                        if (!isEndAddressClickable) {
                            endReminderList.clear()
                            endReminderList.addAll(endAddressCost.reminderList)
                        }
                    }
                }
                when {
                    startAddressCost.address != null && endAddressCost.address != null -> {
                        UiUtils.showAddressCost(
                            this@MultiplePassengerAddressActivity,
                            it,
                            startAddressCost,
                            endAddressCost,
                            scheduleDetail,
                        ) {
                            // The callback's own value goes to initAddressReserveTips, with the
                            // side deciding which half of a split notice is shown.
                            initAddressReserveTips(it, clickItemAddressType)
                        }
                    }

                    startAddressCost.address != null -> {
                        UiUtils.showStartAddressCost(this@MultiplePassengerAddressActivity, initPassengerName(getPassengerList()), startAddressCost)
                    }

                    endAddressCost.address != null -> {
                        UiUtils.showEndAddressCost(this@MultiplePassengerAddressActivity, initPassengerName(getPassengerList()), endAddressCost)
                    }
                }
            }
        }
    }

    private fun initPassengerAddressData() {
        // Cleared first so a repeated call does not duplicate groups.
        passengerAddressList.clear()
        if (selectPassengerAddressList.isEmpty()) {
            // The default group starts with no passengers, so onConfirm and the address taps
            // insist on choosing some first.
            passengerAddressList.add(
                MultiplePassengerAddress(
                    mutableListOf(),
                    AddressCost().apply {
                        address = startAddress
                    },
                    AddressCost().apply {
                        address = endAddress
                    }
                )
            )
        } else {
            passengerAddressList.addAll(selectPassengerAddressList)
        }
        // Only a single-group screen seeds the reminder lists; multi-group input leaves them
        // empty.
        if (passengerAddressList.size == 1) {
            if (!isStartAddressClickable) {
                startReminderList.clear()
                startReminderList.addAll(passengerAddressList[0].startAddressCost.reminderList)
            }
            if (!isEndAddressClickable) {
                endReminderList.clear()
                endReminderList.addAll(passengerAddressList[0].endAddressCost.reminderList)
            }
        }
        passengerAddressAdapter.setList(passengerAddressList)
        initAddPassengerAddressMenuState()
    }

    private fun selectTravelAddress() {
        // Collects the group's seat ids; childSeatId ends as the last passenger flagged
        // isChildSeat, or "" when none is.
        val seatIds = mutableListOf<String>()
        var childSeatId = ""
        passengerAddressList[clickItemIndex].getPassengerList().forEach {
            seatIds.add(it.seatId)
            if (it.isChildSeat) {
                childSeatId = it.seatId
            }
        }
        val address = if (clickItemAddressType == 0) {
            passengerAddressList[clickItemIndex].startAddressCost.address
        } else {
            passengerAddressList[clickItemIndex].endAddressCost.address
        }
        // Copies the group's current address so the picker opens on it; a null address gives a
        // blank TravelAddress.
        val selectAddress = if (address == null) {
            TravelAddress()
        } else {
            TravelAddress().apply {
                province = address.province
                city = address.city
                district = address.district
                business = address.business
                this.address = address.address
                adCode = address.adCode
                this.lat = address.lat
                this.lng = address.lng
            }
        }
        // The picker's answer is not returned here but arrives later on "travel_address_cost" in
        // initObserve.
        ArouterNavigator.navigate(
            this@MultiplePassengerAddressActivity, "/module_map/travel_address", mapOf(
                "bizType" to if (scheduleDetail.arrangeType == 20) 4 else 1,
                "formType" to clickItemAddressType + 1,
                "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                "fences" to if (clickItemAddressType == 0) startFenceList else endFenceList,
                "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                "travelAddress" to selectAddress,
                "childSeatId" to childSeatId,
                "seatIds" to seatIds,
                "departureTime" to scheduleDetail.departureTime,
                "arrivalTime" to scheduleDetail.arrivalTime
            )
        )
    }

    /**
     * Checks run in a fixed order and the first failure shows a message and stops. They are: no
     * groups, a group without passengers, a missing address, a lone child, an unassigned passenger
     * (skippable), too many seats, and an address outside its fence.
     */
    private fun onConfirm() {
        if (passengerAddressList.isEmpty()) {
            UiUtils.showToast(this, "请至少设置一个接送地址")
            return
        }
        val notPassengerPosition = getNotPassengerPosition()
        if (notPassengerPosition != -1) {
            // The message is 1-based, e.g. index 1 is reported as item 2.
            UiUtils.showToast(this, "请选择第" + (notPassengerPosition + 1) + "项地址乘车人信息")
            return
        }
        val notAddressPosition = getNotAddressPosition()
        if (notAddressPosition != -1) {
            var tips = ""
            // Builds the names with a full-width comma after each, e.g. "A，B，".
            passengerAddressList[notAddressPosition].getPassengerList().forEach {
                tips += "${it.userName}，"
            }
            // 去掉末尾的逗号
            PassengerAddressLauncher.showAddressTip(
                mContext, 0, tips.substring(0, tips.length - 1), null
            )
            return
        }
        if (getAddressPassengerIsChildren() != -1) {
            UiUtils.showToast(this, "儿童不能单独乘车，请重新选择")
            return
        }
        // Confirming in this dialog goes through onConfirmResult, which runs onConfirm again past
        // this step, so the count and fence checks below still apply on that path.
        val notSelectedPassenger = getNotSelectedPassenger()
        if (notSelectedPassenger != null && !notSelectedConfirmed) {
            PassengerAddressLauncher.showAddressTip(
                mContext,
                1,
                notSelectedPassenger.userName,
                ::onConfirmResult,
            )
            return
        }
        // Counts passengers across all groups; one passenger picked in two groups counts twice.
        // E.g. a pool of 3 and groups of 2 and 2 gives 4, which exceeds 3 and shows tip type 2.
        var allLength = 0
        passengerAddressList.forEach {
            allLength += it.getPassengerList().size
        }
        if (allLength > selectedPassengerList.size) {
            PassengerAddressLauncher.showAddressTip(
                mContext,
                2,
                "",
                null
            )
            return
        }
        passengerAddressList.forEach {
            // getNotAddressPosition already returned for any null address, so the null tests here
            // are defensive.
            if (it.startAddressCost.address != null && !FenceUtils.isInFence(startFenceList, LatLng(it.startAddressCost.address!!.lat, it.startAddressCost.address!!.lng))) {
                UiUtils.showToast(this@MultiplePassengerAddressActivity, "你选择的乘车人${initPassengerName(it.getPassengerList())}的上车地址不在接送范围内")
                return
            }
            if (it.endAddressCost.address != null && !FenceUtils.isInFence(endFenceList, LatLng(it.endAddressCost.address!!.lat, it.endAddressCost.address!!.lng))) {
                UiUtils.showToast(this@MultiplePassengerAddressActivity, "你选择的乘车人${initPassengerName(it.getPassengerList())}的下车地址不在接送范围内")
                return
            }
        }
        // Posts the live list itself to the listener, then closes the screen.
        LiveEventBus.get("multiple_passenger_address_list", List::class.java).post(passengerAddressList)
        finish()
    }

    private fun onConfirmResult(result: Int) {
        // Only result 1 continues; the flag is cleared right after the nested call, so the next
        // manual confirm prompts again.
        if (result == 1) {
            notSelectedConfirmed = true
            onConfirm()
            notSelectedConfirmed = false
        }
    }

    /**
     * 获取未选择乘车人的地址项位置
     */
    private fun getNotPassengerPosition(): Int {
        // Returns the first group with no passengers, or -1.
        passengerAddressList.forEachIndexed { index, bean ->
            if (bean.getPassengerList().isEmpty()) {
                return index
            }
        }
        return -1
    }

    /**
     * 获取未设置地址信息
     */
    private fun getNotAddressPosition(): Int {
        // Returns the first group whose start or end address is null or has an empty business
        // field, or -1.
        passengerAddressList.forEachIndexed { index, bean ->
            if (bean.startAddressCost.address == null) {
                return index
            }
            if (bean.startAddressCost.address?.business.isNullOrEmpty() || bean.endAddressCost.address == null) {
                return index
            }
            if (bean.endAddressCost.address?.business.isNullOrEmpty()) {
                return index
            }
        }
        return -1
    }

    /**
     * 获取儿童单独乘车信息
     */
    private fun getAddressPassengerIsChildren(): Int {
        // Keeps looping, so the last matching group wins. A match is a group of exactly one
        // passenger whose userType is not 1 and who is flagged isChildSeat; the caller only
        // compares the result with -1.
        var position = -1
        for (i in passengerAddressList.indices) {
            if (passengerAddressList[i].getPassengerList().size == 1 && passengerAddressList[i].getPassengerList()[0].userType != 1 && passengerAddressList[i].getPassengerList()[0].isChildSeat) {
                position = i
            }
        }
        return position
    }

    /**
     * 获取消失的乘车人信息
     */
    private fun getNotSelectedPassenger(): PassengerBean? {
        // Passengers are matched by userName, not contactId. Returns the first pool passenger
        // whose name appears in no group.
        val nameArray = mutableListOf<String>()
        passengerAddressList.forEach {
            it.getPassengerList().forEach { passengerBean ->
                nameArray.add(passengerBean.userName)
            }
        }
        selectedPassengerList.forEach {
            if (!nameArray.contains(it.userName)) {
                return it
            }
        }
        return null
    }

    private fun addPassengerAddressInfo() {
        // Only the last group is checked before adding; it must have passengers and both
        // addresses. The list is never empty here, since deletion always keeps one group.
        if (passengerAddressList[passengerAddressList.size - 1].getPassengerList().isEmpty()) {
            UiUtils.showToast(this, "请选择乘车人")
            return
        }
        if (passengerAddressList[passengerAddressList.size - 1].startAddressCost.address == null) {
            UiUtils.showToast(this, "请选择上车地址")
            return
        }
        if (passengerAddressList[passengerAddressList.size - 1].endAddressCost.address == null) {
            UiUtils.showToast(this, "请选择下车地址")
            return
        }
        // The new group starts with the default addresses and the captured reminder lists, and no
        // passengers.
        passengerAddressList.add(
            MultiplePassengerAddress(
                mutableListOf(),
                startAddressCost = AddressCost().apply {
                    address = startAddress
                    reminderList = startReminderList
                },
                endAddressCost = AddressCost().apply {
                    address = endAddress
                    reminderList = endReminderList
                }
            )
        )
        passengerAddressAdapter.setList(passengerAddressList)
        initAddPassengerAddressMenuState()
    }

    private fun deletePassengerAddressInfo() {
        // At least one group always remains, which the size - 1 index in addPassengerAddressInfo
        // relies on.
        if (passengerAddressList.size == 1) return
        passengerAddressList.removeAt(clickItemIndex)
        passengerAddressAdapter.setList(passengerAddressList)
        if (passengerAddressList.size < selectedPassengerList.size) {
            passengerAddressAdapter.removeAllFooterView()
            passengerAddressAdapter.addFooterView(footerView.root)
        }
        // Recomputes the footer from the passenger count, so that count decides the final footer
        // state, not the group-count check above.
        initAddPassengerAddressMenuState()
    }

    private fun initAddPassengerAddressMenuState() {
        var allLength = 0
        passengerAddressList.forEach {
            allLength += it.getPassengerList().size
        }
        // Removed first so the footer is never added twice. It reappears only while groups hold
        // fewer passengers than the pool: e.g. a pool of 3 with groups of 1 and 1 shows it, 1 and
        // 2 hides it.
        passengerAddressAdapter.removeAllFooterView()
        if (allLength < selectedPassengerList.size) {
            passengerAddressAdapter.addFooterView(footerView.root)
        }
    }

    private fun setAddressSelectPassenger(multiplePassengerAddress: MultiplePassengerAddress) {
        // isSelected lives on the shared pool objects. It is reset and then set by contactId for
        // this group each time the dialog opens, so toggles left by a dismissed dialog do not
        // carry over.
        val type = if (scheduleDetail.seatTotalNum > 9) 1 else 0
        val passengerList = multiplePassengerAddress.getPassengerList()
        val selectList = mutableListOf<PassengerBean>()
        val dialog = UiUtils.createDialog(
            mContext,
            1.0,
            gravity = Gravity.BOTTOM,
        )
        val view = TravelDialogAddressSelectPassengerBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(view.root)
        view.titleText.text = if (type == 0) "选择乘车人" else "选择游客"
        // 标记当前地址项已选中的乘车人
        selectedPassengerList.forEach { bean ->
            bean.isSelected = false
            passengerList.forEach { item ->
                if (bean.contactId == item.contactId) {
                    bean.isSelected = true
                }
            }
        }
        val adapter = PassengerSelectAdapter()
        adapter.setList(selectedPassengerList)
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val bean = itemAdapter.getItem(position) as PassengerBean
            // Toggling changes the pool object directly; the group itself only changes on confirm.
            bean.isSelected = !bean.isSelected
            itemAdapter.notifyItemChanged(position)
        }
        view.passengerRecycler.layoutManager = LinearLayoutManager(mContext)
        view.passengerRecycler.adapter = adapter
        view.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        view.confirmButton.setOnClickListener {
            // Rebuilt on each press so repeated presses do not accumulate duplicates.
            selectList.clear()
            selectedPassengerList.forEach { bean ->
                if (bean.isSelected) {
                    selectList.add(bean)
                }
            }
            // With nothing ticked, the dialog stays open and shows a toast.
            if (selectList.isEmpty()) {
                UiUtils.showToast(mContext, "请选择乘车人")
                return@setOnClickListener
            }
            onPassengerSelectionConfirmed(selectList)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onPassengerSelectionConfirmed(selectPassengerList: List<PassengerBean>) {
        (passengerAddressList[clickItemIndex].getPassengerList() as MutableList<PassengerBean>).apply {
            clear()
            addAll(selectPassengerList)
        }
        passengerAddressAdapter.setList(passengerAddressList)
        // Passenger totals changed, so the footer visibility is re-decided.
        initAddPassengerAddressMenuState()
    }

    private fun initPassengerName(passengerNames: List<PassengerBean>): String {
        var names = ""
        passengerNames.forEach {
            // Each name is followed by a space, so the result ends with one, e.g. "A B ".
            names += "${it.userName} "
        }
        return names
    }

    /**
     * Only two notice types produce text, and empty text shows no dialog. For CHANG_SHUI_AIRPORT
     * the content splits at "|": part 0 for baggageType 0, part 1 otherwise. Each part splits at
     * "&" into numbered items separated by blank lines, e.g. "x&y|z" with type 0 gives
     * "1、x\n\n2、y" and with type 1 gives "z".
     */
    fun initAddressReserveTips(orderCostItem: OrderCostItemBean?, baggageType: Int) {
        var tips = ""
        orderCostItem?.let {
            when (orderCostItem.itemOtherInfo?.addressNoticeType) {
                "CHANG_SHUI_AIRPORT" -> {
                    val array = orderCostItem.itemOtherInfo?.addressNoticeContent!!.split("|")
                    val tipsInfo = if (baggageType == 0) array[0].split("&") else array[1].split("&")
                    if (tipsInfo.size == 1) {
                        tips = tipsInfo[0]
                    } else {
                        tipsInfo.forEachIndexed { index, str ->
                            tips += "${index + 1}、$str${if (index != tipsInfo.size - 1) "\n\n" else ""}"
                        }
                    }
                }
                "QU_JING_NORTH" -> {
                    // QU_JING_NORTH shows the whole content unchanged.
                    tips = orderCostItem.itemOtherInfo?.addressNoticeContent ?: ""
                }
            }
        }
        if (tips.isNotEmpty()) {
            UiUtils.showTipDialog(mContext, tips = tips, cancelText = "")
        }
    }

    private fun initClickableAddressWarnDialog() {
        // 0 means only start is locked, 1 only end, 2 both, 3 neither. Callers reach this only
        // when the tapped side is locked, so they get 0, 1 or 2.
        val warnType = if (!isStartAddressClickable && isEndAddressClickable) {
            0
        } else if (isStartAddressClickable && !isEndAddressClickable) {
            1
        } else if (!isStartAddressClickable && !isEndAddressClickable) {
            2
        } else {
            3
        }
        val message = when (warnType) {
            0 -> "尊敬的乘客您好，当前所选预约时间不可修改上车地址，请您见谅。"
            1 -> "尊敬的乘客您好，当前所选预约时间不可修改下车地址，请您见谅。"
            2 -> "尊敬的乘客您好，当前所选预约时间不可修改上下车地址，请您见谅。"
            else -> ""
        }

        val dialog = UiUtils.createDialog(
            mContext,
            1.0,
            gravity = Gravity.BOTTOM,
        )
        val view = TravelDialogNotClickableAddressWarnBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(view.root)
        view.messageText.text = message
        view.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        // Both buttons only dismiss; the dialog offers no other action.
        view.confirmButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * formType 0 is the start side and 1 the end side; the empty trailing lambda means nothing
     * happens after the dialog.
     */
    private fun showTransferFenceIntroDialog(formType: Int, transferIntro: TransferIntro) {
        UiUtils.showTransferIntroDialog(
            mContext,
            formType,
            transferIntro.introImageUrl,
            transferIntro.address,
            transferIntro.parkName,
            transferIntro.transferRunTime
        ) {
        }
    }

}
