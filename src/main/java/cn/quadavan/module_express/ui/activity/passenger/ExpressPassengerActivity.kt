/*
 * Shows a bottom-anchored picker with two contact lists, express contacts and intercity contacts,
 * and hands the chosen contact to listeners of the "express_passenger_info" LiveEventBus key
 * before closing. initView gets both view models, sizes the window, builds the adapters and shows
 * the express list first. initData then requests both lists, and the observers in initObserve
 * refill them when results arrive. Adding, editing and deleting work only on express contacts: the
 * first two go through the option route, and deleting goes through expressViewModel.delContact. A
 * "update_express_contact" event reloads the express list.
 */
package cn.quadavan.module_express.ui.activity.passenger

import cn.quadavan.module_express.adapter.ExpressPassengerAdapter
import cn.quadavan.module_express.adapter.TravelPassengerAdapter
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.screenHeight
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.utils.UiUtils.showDialog
import cn.quadavan.library_common.ext.showToast

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_express.databinding.ExpressActivityPassengerBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**

 * 描述：选择联系人页面

 */
@Route(path = "/module_express/express_passenger")
class ExpressPassengerActivity : BaseVMActivity<ExpressActivityPassengerBinding>() {

    private lateinit var expressPassengerAdapter: ExpressPassengerAdapter

    private lateinit var travelPassengerAdapter: TravelPassengerAdapter

    /**
     * Filtered copy of the express contacts given to expressPassengerAdapter; delPosition indexes
     * into it and into the adapter alike.
     */
    private val expressPassengerList = mutableListOf<ExpressPassengerBean>()

    private val travelPassengerList = mutableListOf<PassengerBean>()

    /**
     * 0 shows the express list and 1 the intercity list; tvChangePassenger flips it and
     * setPassengerAdapter applies it.
     */
    private var passengerType = 0

    /**
     * Filled from the intent extra of the same name by the injector below; passed on to the option
     * page when adding or editing.
     */
    @JvmField
    @Autowired
    var expressType = 0

    /**
     * 0 means a sender is being picked; it drives the title, the certType filter and the
     * certificate check. Any other value means a recipient.
     */
    @JvmField
    @Autowired
    var formType = 0

    /**
     * Adapter position of the row whose delete was confirmed; it is read again only when
     * delContactError reports the outcome.
     */
    private var delPosition = 0

    lateinit var expressViewModel: ExpressViewModel

    private lateinit var mineViewModel: MineViewModel

    private fun initAdapter() {
        //快递联系人adapter
        expressPassengerAdapter = ExpressPassengerAdapter(R.layout.express_adapter_passenger)
        // A tap on a row goes through selectedExpressPassenger, which either returns the contact
        // or asks for missing certificate data.
        expressPassengerAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                val item = adapter.getItem(position) as ExpressPassengerBean
                selectedExpressPassenger(item)
            }
        }
        expressPassengerAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDelete)
        expressPassengerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ExpressPassengerBean
            when (view.id) {
                R.id.tvEdit -> {
                    // Rows with certType 11 have no edit action; tapping edit on them does
                    // nothing.
                    if (bean.certType != 11) {
                        navigate(
                            "/module_express/express_passenger_option",
                            mapOf(
                                Pair("expressType", expressType),
                                Pair("formType", formType),
                                Pair("passenger", bean)
                            )
                        )
                    }
                }
                R.id.tvDelete -> {
                    showDialog(
                        mContext,
                        content = "删除后不可恢复，确定要删除吗？",
                        confirmBtn = "删除"
                    ) {
                        // The callback passes 1 for the confirm button. The position is stored
                        // before the request because the result comes back later through an
                        // observer.
                        if (it == 1) {
                            delPosition = position
                            showLoading()
                            expressViewModel.delContact(bean.contactId)
                        }
                    }
                }
            }
        }
        mVB.rvExpressPassenger.layoutManager = LinearLayoutManager(mContext)
        mVB.rvExpressPassenger.adapter = expressPassengerAdapter

        //城际联系人adapter
        travelPassengerAdapter = TravelPassengerAdapter(R.layout.express_adapter_passenger)
        // Intercity rows are converted into ExpressPassengerBean, so the receiver only handles one
        // type. These rows skip the certificate check that express rows get.
        travelPassengerAdapter.setOnItemClickListener { adapter, _, position ->
            run {
                val bean = adapter.getItem(position) as PassengerBean
                val item = bean.run {
                    ExpressPassengerBean(
                        contactId.toString(),
                        memberId.toString(),
                        userName,
                        mobile,
                        idCardType,
                        idCard
                    )
                }
                LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(item)
                finish()
            }
        }
        mVB.rvTravelPassenger.layoutManager = LinearLayoutManager(mContext)
        mVB.rvTravelPassenger.adapter = travelPassengerAdapter
    }

    /**
     * 初始化引导dialog
     */
    private fun initEditPassengerDialog(item: ExpressPassengerBean) {
        showDialog(
            mContext, content = "请完善寄件人证件信息",
            cancelBtn = "我再想想",
            confirmBtn = "去完善"
        ) {
            if (it == 1) {
                navigate(
                    "/module_express/express_passenger_option",
                    mapOf(
                        Pair("expressType", expressType),
                        Pair("formType", formType),
                        Pair("passenger", item)
                    )
                )
            }
        }
    }

    /**
     * 点击联系人
     */
    private fun selectedExpressPassenger(item: ExpressPassengerBean) {
        //收件人不做校验
        if (expressType == 0 && formType == 0 && item.certType != 11) {
            // This check applies only when expressType and formType are both 0 and certType isn't
            // 11. An empty certNo then opens the completion dialog instead of returning the
            // contact. With formType 1, the same contact is posted even without a certNo.
            if (item.certNo.isNullOrEmpty()) {
                initEditPassengerDialog(item)
                return
            }
        }
        // Every observer of this key receives the bean, then the picker closes.
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).post(item)
        finish()

    }

    /**
     * 切换adapter
     */
    private fun setPassengerAdapter() {
        mVB.apply {
            // passengerType 0 shows the express list and offers adding. The label names the other
            // list, which a tap switches to.
            if (passengerType == 0) {
                tvChangePassenger.text = "选择城际联系人"
                rvExpressPassenger.show()
                rvTravelPassenger.hide()
                tvAddPassenger.show()
            } else {
                tvChangePassenger.text = "选择速运联系人"
                rvExpressPassenger.hide()
                rvTravelPassenger.show()
                // INVISIBLE rather than hide() here, so adding stays unavailable while intercity
                // contacts are shown.
                tvAddPassenger.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        expressViewModel.queryContactList()
        mineViewModel.getContactList()
    }

    override fun initListener() {
        mVB.apply {
            ivBack.setOnClickListener {
                finish()
            }
            //新增
            tvAddPassenger.setOnClickListener {
                this@ExpressPassengerActivity.navigate(
                    "/module_express/express_passenger_option",
                    mapOf(
                        Pair("expressType", expressType),
                        Pair("formType", formType)
                    )
                )

            }
            //切换联系人类型
            tvChangePassenger.setOnClickListener {
                // Toggles between 0 and 1, so repeated taps alternate the lists.
                passengerType = if (passengerType == 0) 1 else 0
                setPassengerAdapter()
            }
            // Retrying from the error state reloads only the express list, since only its failure
            // sets the error state.
            statusLayout.setMLoadingListener {
                expressViewModel.queryContactList()
            }
        }
    }

    override fun initObserve() {
        /**
         * 速运联系人数据监听
         */
        expressViewModel.passengerBean.observe(this) {
            // The list is rebuilt from scratch on each emission, so a reload doesn't duplicate
            // rows.
            expressPassengerList.clear()
            //寄件人不显示证件类型为11的联系人
            if (formType == 0) {
                it.forEach { item ->
                    if (item.certType != 11) {
                        expressPassengerList.add(item)
                    }
                }
            } else {
                expressPassengerList.addAll(it)
            }
            expressPassengerAdapter.setList(expressPassengerList)
            mVB.statusLayout.showContent()
        }
        /**
         * 速运联系人查询失败
         */
        expressViewModel.passengerError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        /**
         * 速运联系人删除监听
         */
        expressViewModel.delContactError.observe(this) {
            hideLoading()
            // errorCode 0 counts as success. The row at delPosition is then dropped locally
            // instead of reloading the list.
            if (it.errorCode == 0) {
                showToast(this, "删除成功")
                expressPassengerList.removeAt(delPosition)
                expressPassengerAdapter.removeAt(delPosition)
            } else {
                showToast(this, it.errorMsg)

            }
        }
        /**
         * 城际联系人数据监听
         */
        mineViewModel.passengerBean.observe(this) {
            this.travelPassengerList.clear()
            val list = mutableListOf<PassengerBean>()
            // Only entries with userType 1 are kept; all others are dropped before display.
            it.forEach { item ->
                //只要参乘人列表
                if (item.userType == 1) {
                    list.add(item)
                }
            }
            this.travelPassengerList.addAll(list)
            this.travelPassengerAdapter.setList(travelPassengerList)
        }
        /**
         * 城际联系人查询失败
         */
        mineViewModel.passengerError.observe(this) {
        }
        /**
         * 监听联系人新增，编辑后的请求，更新列表
         */
        LiveEventBus.get("update_express_contact", Boolean::class.javaObjectType)
            .observe(this) {
                // Any value on this key triggers a fresh query. The passengerBean observer then
                // rebuilds the list.
                expressViewModel.queryContactList()

            }
    }

    override fun initView() {
        expressViewModel = getViewModel()
        mineViewModel = getViewModel()
        // -1 is MATCH_PARENT for the width, and the height is 70% of the screen, so a 2000 px
        // screen gives 1400 px, anchored at the bottom.
        window.setLayout(-1, (screenHeight() * 0.7).toInt())
        window.setGravity(Gravity.BOTTOM)
        // The title follows formType: 0 asks for a sender and anything else for a recipient.
        mVB.tvPassengerTitle.text = if (formType == 0) "点击选择寄件人" else "点击选择收件人"
        // The adapters must exist before setPassengerAdapter and before the observers fill them.
        initAdapter()
        setPassengerAdapter()
    }
}
