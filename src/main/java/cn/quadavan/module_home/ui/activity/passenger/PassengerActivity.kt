/*
 * Shows saved contacts in a list where the user views, edits, deletes or picks passengers,
 * contacts or tourists, with the mode chosen by formType from the launch extras. onResume asks
 * MineViewModel for the contact list, and the result replaces passengerList. setPassengerData then
 * marks entries already in selectedPassengerList and filters by tab, formType and arrangeType into
 * filterPassengerList, which the adapter shows. Taps toggle isSelected under each mode's limits,
 * and initSelectPassenger rebuilds selectedPassengerList from passengerList. The confirm button
 * checks the picks against seatNum, the child-seat rule and the contact rule, posts them on
 * LiveEventBus and finishes.
 */
package cn.quadavan.module_home.ui.activity.passenger

import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible
import cn.quadavan.module_home.filter.filterType
import cn.quadavan.module_api.bean.home.DelContactRequest
import cn.quadavan.library_common.codec.RequestEncoder.encodeParams
import cn.quadavan.library_common.router.ArouterNavigator.navigate
import com.google.android.material.tabs.TabLayout
import cn.quadavan.module_home.adapter.PassengerAdapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityPassengerBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description : 我的乘车人
 */
@Route(path = "/module_home/passenger")
class PassengerActivity : BaseVMActivity<HomeActivityPassengerBinding>(),
    View.OnClickListener {

    /**
     * Sets the title, the selection rule and what confirm posts; mode 0 and unlisted values match
     * no branch in the click or confirm handlers, so taps change nothing and confirm only
     * finishes.
     */
    @Autowired
    @JvmField
    var formType = -1 // 0我的乘车人 1/3/5/7选择乘车人 2/4/6选择联系人 8选择游客
    /**
     * Only a positive value caps picks at tap time, in modes 1, 3, 5 and 8; on confirm, modes 1
     * and 5 require an exact match and mode 8 rejects more than seatNum.
     */
    @Autowired
    @JvmField
    var seatNum = -1 // 座位数，限制可选人数
    @Autowired
    @JvmField
    var isSetChildSeat = false // 是否已设置儿童座

    /**
     * Holds the picks passed in and later the picks rebuilt from passengerList; setPassengerData
     * uses it to re-mark items by contactId after each reload.
     */
    @Autowired
    lateinit var selectedPassengerList: ArrayList<PassengerBean> // 选择后的乘车人

    /**
     * Used only as an argument to filterType, along with the tab and formType.
     */
    @Autowired
    @JvmField
    var arrangeType = 0

    private val tabList = arrayOf("全部", "成人", "儿童")
    /**
     * Index into tabList, set by the tab listener and passed to filterType.
     */
    var tabPosition = 0

    /**
     * Full result of the last contact load; the isSelected flags on its items are the selection
     * state.
     */
    private var passengerList = mutableListOf<PassengerBean>()
    /**
     * Subset the adapter currently shows, so adapter positions index this list, not passengerList.
     */
    private var filterPassengerList = mutableListOf<PassengerBean>()

    lateinit var mineViewModel: MineViewModel
    private lateinit var passengerAdapter: PassengerAdapter
    private var contact: PassengerBean? = null
    /**
     * Adapter position of the item awaiting deletion, read back in the delContactBean observer to
     * find which contact to remove.
     */
    private var delPosition = 0
    /**
     * Toggled by tvYes and tvNot; it is read only in mode 5, where it is posted as
     * is_update_contact and blocks a child as the first pick.
     */
    private var isUpdateContact = false // 与联系人是否一致 默认不一致

    /**
     * LiveData delivers these results only while the activity is at least started.
     */
    override fun initObserve() {
        mineViewModel.passengerBean.observe(this) {
            mVB.statusLayout.showContent()
            // Replaces the list with the loaded items; selection is then reapplied from
            // selectedPassengerList by contactId in setPassengerData.
            passengerList = it.toMutableList()
            setPassengerData()
        }

        // Shows the error text in the status layout; the loading listener set in initListener
        // reloads the list.
        mineViewModel.passengerError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }

        mineViewModel.delContactBean.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                toast("已删除")
                // Drops the person at the position saved before the request was sent, then
                // rebuilds the picks and the shown list.
                val delItem = filterPassengerList[delPosition]
                // Matching by contactId removes every entry that shares the deleted id.
                passengerList.removeAll { p -> p.contactId == delItem.contactId }
                // Rebuilding from the trimmed passengerList also drops the deleted person from
                // selectedPassengerList before the list is redrawn.
                initSelectPassenger()
                setPassengerData()
            } else {
                toast(it.errorMsg)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.bar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF)
            .init()
        mineViewModel = getViewModel()

        for (title in tabList) {
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().setText(title))
        }

        // A lateinit property has no default, so when the launch carried no list, this empty list
        // keeps later reads from throwing UninitializedPropertyAccessException.
        if (!::selectedPassengerList.isInitialized) {
            selectedPassengerList = arrayListOf()
        }

        initAdapter()
        initTopView()
    }

    /**
     * Item taps and the child views go to the two handlers, which receive this adapter so they can
     * refresh it.
     */
    private fun initAdapter() {
        passengerAdapter =
            PassengerAdapter(R.layout.home_adapter_passenger_item).apply {
                setOnItemClickListener { adapter, view, position ->
                    onPassengerItemClick(this, adapter, view, position)
                }

                // Only these ids are delivered to the child-click listener.
                addChildClickViewIds(R.id.ivEdit, R.id.ivOption, R.id.llAddChild)
                setOnItemChildClickListener { adapter, view, position ->
                    onPassengerChildClick(this, adapter, view, position)
                }
            }
        mVB.passengerList.layoutManager = LinearLayoutManager(mContext)
        mVB.passengerList.adapter = passengerAdapter
    }

    /**
     * 列表item点击
     */
    private fun onPassengerItemClick(
        passengerAdapter: PassengerAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Modes 1, 3, 5 and 8 toggle under a seatNum cap, mode 7 under a cap of five, and modes 2,
        // 4 and 6 pick one; every mode still refreshes and rebuilds the picks.
        when (formType) {
            1, 3, 5 -> {
                val passengerData = adapter.getItem(position) as PassengerBean
                // For example, with seatNum 2 and two picks, tapping an unselected third item
                // toasts and returns, while tapping a selected one still deselects it.
                if (seatNum > 0 && seatNum <= selectedPassengerList.size && !passengerData.isSelected) { // 已选人数达到座位数时不能再选
                    toast("只能选择${seatNum}位乘车人")
                    return
                }
                passengerData.isSelected = !passengerData.isSelected
            }
            2, 4, 6 -> { // 单选联系人
                // Clears over passengerList rather than the shown subset, so a contact picked
                // under another tab is unselected too.
                for (passenger in passengerList) {
                    passenger.isSelected = false
                }
                // Single choice: clears every item first, then marks the one tapped.
                // position is valid here because the adapter holds filterPassengerList.
                filterPassengerList[position].isSelected = true
            }
            7 -> { // 多选乘车人
                val passengerData = adapter.getItem(position) as PassengerBean
                // The size comes from the last initSelectPassenger run, which every toggle path
                // calls, so it matches the current marks.
                if (selectedPassengerList.size >= 5 && !passengerData.isSelected) { // 最多五位乘车人
                    toast("最多可选5位乘车人")
                    return
                }
                passengerData.isSelected = !passengerData.isSelected
            }
            8 -> { // 选择游客
                val passengerData = adapter.getItem(position) as PassengerBean
                if (seatNum > 0 && seatNum <= selectedPassengerList.size && !passengerData.isSelected) { // 已选人数达到座位数时不能再选
                    toast("只能选择${seatNum}位游客")
                    return
                }
                passengerData.isSelected = !passengerData.isSelected
            }
        }
        // The whole list is refreshed because a single-choice tap can change items anywhere.
        passengerAdapter.notifyDataSetChanged()
        // Runs after every tap so the size checks on the next tap see the current picks.
        initSelectPassenger()
    }

    /**
     * 列表item子控件点击
     */
    private fun onPassengerChildClick(
        passengerAdapter: PassengerAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as PassengerBean
        when (view.id) {
            R.id.ivEdit -> { // 修改乘车人信息
                // Entries with idCardType 11 cannot be edited from here.
                if (item.idCardType == 11) {
                    return
                }
                // formType 1 tells the option screen to edit this passenger; llAddChild below
                // passes 2 with the same item.
                navigate(
                    this,
                    "/module_home/passenger_option",
                    mapOf("formType" to 1, "passenger" to item)
                )
            }
            R.id.ivOption -> { // 删除以及选中
                // When isDelete is set, ivOption acts as a delete button; otherwise it repeats the
                // item-tap logic for the current mode, so changes must be made in both places.
                if (item.isDelete) {
                    // Saved for the delContactBean observer, which looks up the contact at this
                    // position in filterPassengerList.
                    delPosition = position
                    // 删除乘车人信息
                    initDeletePassengerDialog(item)
                } else {
                    when (formType) {
                        1, 3, 5 -> {
                            val passengerData = adapter.getItem(position) as PassengerBean
                            if (seatNum > 0 && seatNum <= selectedPassengerList.size && !passengerData.isSelected) { // 已选人数达到座位数时不能再选
                                toast("只能选择${seatNum}位乘车人")
                                return
                            }
                            passengerData.isSelected = !passengerData.isSelected
                        }
                        2, 4, 6 -> { // 单选联系人
                            for (passenger in passengerList) {
                                passenger.isSelected = false
                            }
                            filterPassengerList[position].isSelected = true
                        }
                        7 -> { // 多选乘车人
                            val passengerData = adapter.getItem(position) as PassengerBean
                            if (selectedPassengerList.size >= 5 && !passengerData.isSelected) { // 最多五位乘车人
                                toast("最多可选5位乘车人")
                                return
                            }
                            passengerData.isSelected = !passengerData.isSelected
                        }
                        8 -> { // 选择游客
                            val passengerData = adapter.getItem(position) as PassengerBean
                            if (seatNum > 0 && seatNum <= selectedPassengerList.size && !passengerData.isSelected) { // 已选人数达到座位数时不能再选
                                toast("只能选择${seatNum}位游客")
                                return
                            }
                            passengerData.isSelected = !passengerData.isSelected
                        }
                    }
                    passengerAdapter.notifyDataSetChanged()
                    initSelectPassenger()
                }
            }
            R.id.llAddChild -> { // 新增儿童信息
                navigate(
                    this,
                    "/module_home/passenger_option",
                    mapOf("formType" to 2, "passenger" to item)
                )
            }
        }
    }

    /**
     * 删除乘车人提示框
     */
    private fun initDeletePassengerDialog(item: PassengerBean) {
        // Only a callback type of 1 sends the request; the loading view stays until delContactBean
        // arrives.
        showConfirmDialog(
            mContext,
            content = "确定删除乘车人？", confirmText = "删除",
            callback = { type ->
                if (type == 1) { // 确定删除
                    showLoading()
                    // The request is the JSON of the contactId, passed through encodeParams before
                    // sending.
                    val params =
                        Gson().toJson(DelContactRequest(item.contactId))
                    mineViewModel.delContact(encodeParams(params))
                }
            }
        )
    }

    /**
     * 初始化选择的乘车人
     */
    private fun initSelectPassenger() {
        // Order follows passengerList, not tap order, so index 0 is the first selected entry in
        // list order; mode 5 checks that entry for the contact rule.
        selectedPassengerList.clear()
        for (passenger in passengerList) {
            if (passenger.isSelected) {
                selectedPassengerList.add(passenger)
            }
        }
    }

    /**
     * 初始化顶部界面
     */
    private fun initTopView() {
        when (formType) {
            0 -> {
                mVB.toolbar.title = "我的乘车人"
                mVB.optionLayout.gone()
            }
            1, 3, 5, 7 -> {
                mVB.toolbar.title = "选择乘车人"
                mVB.optionLayout.visible()
                // Only mode 5 shows the yes/no choice for matching the contact.
                if (formType == 5) {
                    mVB.updateContactLayout.visible()
                }
            }
            2, 4, 6 -> {
                mVB.toolbar.title = "选择联系人"
                mVB.optionLayout.visible()
            }
            8 -> {
                mVB.toolbar.title = "选择游客"
                mVB.optionLayout.visible()
            }
        }

        if (formType == 8) {
            mVB.addPassenger.text = "添加游客"
        } else {
            mVB.addPassenger.text = "新增乘车人"
        }
    }

    /**
     * 选择的乘车人是不是全是儿童
     */
    private fun isPassengerAllChildren(): Boolean {
        // Returns true when no pick has userType 1, including when nothing is selected.
        for (passenger in selectedPassengerList) {
            if (passenger.userType == 1) {
                return false
            }
        }
        return true
    }

    /**
     * 选择的乘车人是否有儿童
     */
    private fun isSelectPassengerHasChild(): Boolean {
        // Any userType other than 1 counts as a child: types [1, 2] give true, [1, 1] false, and
        // an empty selection false.
        for (passenger in selectedPassengerList) {
            if (passenger.userType != 1) {
                return true
            }
        }
        return false
    }

    /**
     * 确定选择的乘车人
     */
    private fun selectPassengerSure() {
        when (formType) {
            1, 5 -> {
                // Modes 1 and 5 need at least one pick and exactly seatNum picks; with seatNum 3,
                // two picks toast the mismatch, and a non-positive seatNum can never match.
                if (selectedPassengerList.size <= 0) {
                    toast("请选择乘车人")
                    return
                }
                // 乘车人数与预定座位数不符时
                if (selectedPassengerList.size != seatNum) {
                    toast("乘车人数与预订座位数不符")
                    return
                }
                // When a child seat was set, at least one pick must have a userType other than 1.
                if (isSetChildSeat && !isSelectPassengerHasChild()) { // 已设置儿童座
                    toast("已设置儿童座，乘车人需选择一位随行儿童")
                    return
                }
                if (formType == 5) {
                    // Only the first pick, in passengerList order, is checked for userType 2.
                    if (isUpdateContact && selectedPassengerList[0].userType == 2) {
                        toast("儿童不能设置为联系人")
                        return
                    }
                }
                if (formType == 5) {
                    // Mode 5 also posts the yes/no choice under is_update_contact, before the list
                    // is posted.
                    LiveEventBus.get(
                        "is_update_contact",
                        Boolean::class.java
                    ).post(isUpdateContact)
                }
                LiveEventBus.get("passenger_info", ArrayList::class.java)
                    .post(selectedPassengerList)
            }
            2, 4, 6 -> {
                // 选中联系人通知
                for (passenger in passengerList) {
                    // contact ends up as the last selected entry in passengerList; because modes
                    // 2, 4 and 6 keep a single mark, that is the tapped one.
                    if (passenger.isSelected) {
                        contact = passenger
                    }
                }
                if (contact == null) {
                    toast("请选择联系人")
                    return
                }
                LiveEventBus.get("contact_info", PassengerBean::class.java)
                    .post(contact)
            }
            3, 7 -> {
                // Modes 3 and 7 only require a non-empty selection; their caps are applied at tap
                // time.
                if (selectedPassengerList.size <= 0) {
                    toast("请选择乘车人")
                    return
                }
                LiveEventBus.get("passenger_info", ArrayList::class.java)
                    .post(selectedPassengerList)
            }
            8 -> {
                if (selectedPassengerList.isEmpty()) {
                    toast("请选择游客")
                    return
                }
                // The list passed in at launch can already exceed seatNum because tap caps only
                // block adding, so the count is checked again here; with seatNum 2, three picks
                // toast.
                if (selectedPassengerList.size > seatNum) {
                    toast("座位不足，只剩余${seatNum}座")
                    return
                }
                LiveEventBus.get("passenger_info", ArrayList::class.java)
                    .post(selectedPassengerList)
            }
        }
        // Reached after a successful post, or for modes that match no branch; each failed check
        // returns before this line.
        finish()
    }

    /**
     * 设置乘车人数据
     */
    fun setPassengerData() {
        // Marks every entry whose contactId appears in selectedPassengerList; nothing here clears
        // marks, so deselection relies on the flags already on the items.
        for (passenger in passengerList) {
            for (selected in selectedPassengerList) {
                if (passenger.contactId == selected.contactId) {
                    passenger.isSelected = true
                }
            }
        }

        // From here on, adapter positions index this filtered list.
        filterPassengerList = passengerList.filterType(tabPosition, formType, arrangeType)
        passengerAdapter.setList(filterPassengerList)
    }

    override fun initListener() {
        mVB.addPassengerLayout.setOnClickListener(this)
        mVB.yesButton.setOnClickListener(this)
        mVB.notButton.setOnClickListener(this)
        mVB.passengerSure.setOnClickListener(this)

        mVB.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Switching tabs only re-filters the loaded list, with no reload.
                    tabPosition = tab.position
                    setPassengerData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )

        mVB.statusLayout.setMLoadingListener {
            // The retry from the error state reloads the contact list.
            mineViewModel.getContactList()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) { // 跳转添加乘车人
            R.id.llAddPassenger -> {
                // formType 0 opens the option screen for a new entry; onResume reloads the list on
                // return.
                navigate(
                    this,
                    "/module_home/passenger_option",
                    mutableMapOf("formType" to 0)
                )
            }
            R.id.tvYes -> { // 与联系人一致
                isUpdateContact = true
                mVB.yesButton.setTextColor(getColor(R.color.color_FF761A))
                mVB.yesButton.setBackgroundResource(R.drawable.home_bg_fff0e5_stroke_cc_left_radius_4)
                mVB.notButton.setTextColor(getColor(R.color.color_66))
                mVB.notButton.setBackgroundResource(R.drawable.home_bg_ff_stroke_cc_right_radius_4)
            }
            R.id.tvNot -> { // 与联系人不一致
                isUpdateContact = false
                mVB.yesButton.setTextColor(getColor(R.color.color_66))
                mVB.yesButton.setBackgroundResource(R.drawable.home_bg_ff_stroke_cc_left_radius_4)
                mVB.notButton.setTextColor(getColor(R.color.color_FF761A))
                mVB.notButton.setBackgroundResource(R.drawable.home_bg_fff0e5_stroke_cc_right_radius_4)
            }
            R.id.tvPassengerSure -> { // 确定
                selectPassengerSure()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so additions and edits made on the option screen appear on
        // return, and picks carry over through selectedPassengerList.
        mineViewModel.getContactList()
    }
}
