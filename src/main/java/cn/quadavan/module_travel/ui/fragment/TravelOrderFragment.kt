/*
 * Shows the user's travel orders as a paged, filterable list and carries out the action buttons on
 * each order, such as pay, cancel, delete, sign agreement, invoice and complain. initData builds a
 * query from pageNum and the two selected filter names, and the OrderViewModel result comes back
 * through initObserve into OrderRecordAdapter. A tap on a record's menu button first copies that
 * record's numbers, type and pay settings into fields. Later steps such as the agreement check,
 * the payment dialog and prepay read those fields instead of the record. Payment runs from the
 * combined-cost check or agreement check to initPrepaymentDialog, then through the
 * "travel_order_payment_type" event to executeOrderPay and a prepay request; most success results
 * call orderOptionByBus(true) to reload page 1.
 */
package cn.quadavan.module_travel.ui.fragment

import cn.quadavan.module_travel.adapter.OrderMenuAdapter
import cn.quadavan.module_travel.adapter.OrderRecordAdapter

import cn.quadavan.library_common.cache.CompanyCache

import cn.quadavan.library_common.config.PayConfig

import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.library_common.router.ArouterNavigator

import cn.quadavan.module_api.bean.order.OrderNoRequest
import cn.quadavan.module_api.bean.pay.PrepayRequestBody
import cn.quadavan.module_api.bean.order.SupplementNoRequest
import cn.quadavan.module_api.bean.order.TravelOrderQueryRequest

import cn.quadavan.library_common.utils.UiUtils

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.OrderMenuTab
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.library_res.bean.OrderType
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.order.TravelOrderRecord
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelDialogOrderFilterBinding
import cn.quadavan.module_travel.databinding.TravelDialogParkGuideBinding
import cn.quadavan.module_travel.databinding.TravelFragmentOrderBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registered with ARouter under this path so other modules can open the fragment by path string.
 */
@Route(path = "/module_travel/order")
class TravelOrderFragment : BaseVMFragment<TravelFragmentOrderBinding>() {

    /**
     * The view models are lateinit and assigned in initView; initObserve and every click handler
     * read them, so reading one before initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    lateinit var mineViewModel: MineViewModel

    private lateinit var orderAdapter: OrderRecordAdapter
    private lateinit var orderTypeAdapter: OrderMenuAdapter
    private lateinit var orderStatusAdapter: OrderMenuAdapter
    /**
     * Built lazily on the first filter tap; the click listener checks isInitialized so the same
     * dialog, with its tab selections, is reused afterwards.
     */
    private lateinit var orderFilterDialog: Dialog
    /**
     * Set to false at the end of initData; onResume reloads page 1 only once this is false, so a
     * resume before the first query does not send a second one.
     */
    private var isFirstLoad = true

    /**
     * Raw order type code of the last tapped record, turned into an OrderType with
     * OrderType.getOrderType wherever a branch depends on it.
     */
    private var orderType = 0
    /**
     * Category of the tapped record as assigned in the travelOrderBean observer: 0 intercity or
     * unknown, 2 custom bus, 3 car share; it selects the payment path and the invoice bizType.
     */
    private var orderBizType = 0
    /**
     * Selected type tab name; initData and setFilterText compare against these exact strings, so
     * tab names in orderTypeList must match their when branches.
     */
    private var orderTypeName = "全部"
    private var orderTypeList = mutableListOf<OrderMenuTab>()
    private var orderStatusName = "全部"
    private var orderStatusList = mutableListOf<OrderMenuTab>()
    /**
     * One-based page index: reset to 1 on refresh, raised before a load-more query and lowered
     * again if that query fails.
     */
    private var pageNum = 1

    /** 获取返回的订单集合 */
    private var orderRecordList = mutableListOf<TravelOrderRecord>()

    /** 订单编号（主订单号） */
    private var orderNo = ""
    /**
     * Arrange number of the tapped record, forwarded to the contract-sign page.
     */
    private var arrangeNo = ""

    /** 补充订单编号 */
    private var supplementNo = ""

    /** 改签协议信息 */
    var changeAgreement: AgreementSignInfo? = null

    /** 原协议信息 */
    var originalAgreement: AgreementSignInfo? = null

    /**
     * 1 when the tapped record has more than 9 seats, otherwise 0; passed to the contract-sign
     * page.
     */
    private var travelOrderType = 0

    /** 是否只签署协议，不预约 */
    var isOnlySign = false

    /** 记录支付方式id */
    private var prepaymentTypeId = 1
    /**
     * Non-null means the next payment goes through combineOrderPay; initPrepaymentDialog
     * overwrites it on every call, including with null.
     */
    private var combineCostCheck: CombineCostCheckBean? = null

    //数字人民币钱包支付签名
    private var walletSign = ""


    /**
     * Recomputed by setCompanyInfo on each resume; checked before paying a WTPZBD order whose
     * payType is 6.
     */
    private var isCompanyPaymentUsed = false

    var companyVo: CompanyVo? = null

    /**
     * Read by singleOrderPay only when prepaymentTypeId is 6, where it is passed through
     * ArouterNavigator.encryptPassword and upper-cased.
     */
    var payPwd = ""
    private var isRiskMark = false
    /**
     * Formatted amount of the tapped record's first order item, sent to the payment page as
     * totalPrice.
     */
    private var payTotalPrice = "0"

    /**
     * Filter tabs are rebuilt here with the first entry of each list pre-selected, matching the
     * default filter names.
     */
    override fun initView() {
        orderViewModel = getViewModel()
        payViewModel = getViewModel()
        busViewModel = getViewModel()
        mineViewModel = getViewModel()

        orderTypeList = mutableListOf(
            OrderMenuTab("全部", true),
            OrderMenuTab("城际网约车"),
            OrderMenuTab("委托拼座包车"),
            OrderMenuTab("定制客运")
        )

        orderStatusList = mutableListOf(
            OrderMenuTab("全部", true),
            OrderMenuTab("待支付"),
            OrderMenuTab("已支付"),
            OrderMenuTab("已取消")
        )
        initAdapter()
    }

    /**
     * Company info is refreshed on every resume so company-payment availability picks up changes
     * made on other screens.
     */
    override fun onResume() {
        super.onResume()
        setCompanyInfo()
        if (!isFirstLoad) {
            orderOptionByBus(true)
        }
    }

    /**
     * Worked example: status "已取消" with type "定制客运" sends status codes [-2, 3, 4, 5, 6] and
     * PayConfig.customBusOrderTypes for the current pageNum; "全部" or any unknown name gives an
     * empty status list, and an unknown type name gives PayConfig.allOrderTypes.
     */
    override fun initData() {
        val req = TravelOrderQueryRequest(
            pageNum,
            when (orderStatusName) {
                "全部" -> arrayListOf<Int>()
                "待支付" -> arrayListOf(1)
                "已支付" -> arrayListOf(2)
                "已取消" -> arrayListOf(-2, 3, 4, 5, 6)

                else -> arrayListOf<Int>()
            }, when (orderTypeName) {
                "城际网约车" -> PayConfig.intercityOrderTypes
                "委托拼座包车" -> PayConfig.carShareOrderTypes
                "定制客运" -> PayConfig.customBusOrderTypes
                else -> PayConfig.allOrderTypes
            }
        )
        // The request is serialized to JSON and passed through RequestEncoder.encode before the
        // view model sends it.
        orderViewModel.queryTravelOrder(
            RequestEncoder.encode(Gson().toJson(req))
        )
        isFirstLoad = false
    }

    override fun initListener() {
        with(mVB) {
            llOrderFilter.setOnClickListener {
                // The member-reference check is qualified with the fragment because this block
                // runs with the binding as receiver.
                if (!this@TravelOrderFragment::orderFilterDialog.isInitialized) {
                    initOrderFilterDialog()
                }
                orderFilterDialog.show()
            }

            tvOrderInvoice.setOnClickListener {
                ArouterNavigator.navigate(
                    activity = this@TravelOrderFragment,
                    path = "/module_home/invoice_home"
                )
            }

            refreshLayout.apply {
                // Refresh restarts at page 1; load more raises pageNum before querying so the
                // observer can tell appending from replacing.
                setOnRefreshListener { pageNum = 1;initData() }
                setOnLoadMoreListener { pageNum++;initData() }
            }

            // Retry from the status layout repeats the query for the current pageNum.
            statusLayout.setMLoadingListener { initData() }


            //点击滚动到顶部
            rvTravelOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast relies on the LinearLayoutManager set in initAdapter.
                    val layoutManager = rvTravelOrder.getLayoutManager() as LinearLayoutManager
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Positions are zero-based, so the scroll-to-top button appears once the
                    // eighth item (position 7) or later is the first visible row.
                    if (firstItemPosition > 6) {
                        cvScrollTop.visibility = View.VISIBLE
                    } else {
                        UiUtils.gone(cvScrollTop)
                    }
                }
            })

            // Scrolls smoothly to the top and hides the button right away instead of waiting for
            // the next scroll callback.
            cvScrollTop.setOnClickListener {
                rvTravelOrder.smoothScrollToPosition(0)
                UiUtils.gone(cvScrollTop)
            }


        }
    }

    override fun initObserve() {
        orderViewModel.apply {
            travelOrderBean.observe(this@TravelOrderFragment) {
                // Only records with sourceType 1 are kept, so a page can show fewer rows than the
                // server returned, and page 1 can show the empty view even when the server
                // returned records.
                val orderRecord = it.records.filter { it.orderBizVo.sourceType == 1 }
                for (order in orderRecord) {
                    // Checked in order: intercity types give 0, car-share types 3, custom-bus
                    // types 2, and anything else 0; a code present in several lists takes the
                    // first match.
                    order.orderBizType = if (PayConfig.intercityOrderTypes.contains(order.orderBizVo.orderType)) {
                        0
                    } else if (PayConfig.carShareOrderTypes.contains(order.orderBizVo.orderType)) {
                        3
                    } else if (PayConfig.customBusOrderTypes.contains(order.orderBizVo.orderType)) {
                        2
                    } else {
                        0
                    }
                }
                // Holds only the page just received, not the whole list shown.
                orderRecordList = orderRecord.toMutableList()
                // Page 1 replaces the adapter contents and picks the empty or content view; later
                // pages are appended.
                if (pageNum == 1) {
                    mVB.refreshLayout.finishRefresh()
                    if (orderRecordList.isEmpty()) {
                        mVB.statusLayout.showEmpty()
                    } else {
                        mVB.statusLayout.showContent()
                    }
                    orderAdapter.setList(orderRecordList)
                } else {
                    mVB.refreshLayout.finishLoadMore(true)
                    orderAdapter.addData(orderRecordList)
                }
                // When current equals pages, load more is disabled; otherwise no-more-data is
                // cleared so a refresh after reaching the end re-enables loading.
                if (it.current == it.pages) {
                    mVB.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mVB.refreshLayout.setNoMoreData(false)
                }
                // A fresh first page scrolls back to the top and hides the scroll-to-top button.
                if (pageNum == 1) {
                    mVB.rvTravelOrder.scrollToPosition(0)
                    UiUtils.gone(mVB.cvScrollTop)
                }
            }

            // A failed first page shows the error view; a failed later page keeps the list and
            // lowers pageNum, so the next load more asks for the same page again.
            travelOrderError.observe(this@TravelOrderFragment) {
                if (pageNum == 1) {
                    mVB.refreshLayout.finishRefresh(0, false, null)
                    mVB.statusLayout.showError(it.errorMsg)
                } else {
                    mVB.refreshLayout.finishLoadMore(false)
                    mVB.statusLayout.showContent()
                    pageNum--
                }
            }


            // Delete results arrive on this error LiveData, and errorCode 0 is treated as success,
            // which reloads page 1; any other code only shows its message.
            orderDeleteError.observe(this@TravelOrderFragment) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@TravelOrderFragment, "已删除")
                    orderOptionByBus(true)
                } else {
                    UiUtils.showToast(this@TravelOrderFragment, it.errorMsg)
                }
            }

            cancelSupplementOrderError.observe(this@TravelOrderFragment) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@TravelOrderFragment, "已取消")
                    orderOptionByBus(true)
                } else {
                    UiUtils.showToast(this@TravelOrderFragment, it.errorMsg)
                }
            }

            deleteSupplementError.observe(this@TravelOrderFragment) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@TravelOrderFragment, "已删除")
                    orderOptionByBus(true)
                } else {
                    UiUtils.showToast(this@TravelOrderFragment, it.errorMsg)
                }
            }
        }

        payViewModel.apply {
            // A non-empty orderCombinationNo means a combined payment is offered: the server
            // message is shown, and only confirm (1) passes the bean on so executeOrderPay later
            // uses combineOrderPay; cancelling stops here. Otherwise a single payment starts with
            // null.
            combineCostCheckBean.observe(this@TravelOrderFragment) { bean ->
                hideLoading()
                if (bean != null && bean.orderCombinationNo.isNotEmpty()) {
                    UiUtils.showConfirmDialog(
                        context = mContext,
                        desc = bean.message,
                        callback = {
                            if (it == 1) {
                                initPrepaymentDialog(bean)
                            }
                        }
                    )
                } else {
                    initPrepaymentDialog(null)
                }
            }
            combineCostCheckError.observe(this@TravelOrderFragment) {
                hideLoading()
                UiUtils.showToast(this@TravelOrderFragment, it.errorMsg)
            }
            orderPrePayBean.observe(this@TravelOrderFragment) {
                hideLoading()
                // Branches on the payment type stored by executeOrderPay before the prepay
                // request.
                when (prepaymentTypeId) {
                    1 -> {
                        // Type 1: without a prePay payload there is nothing to launch, so the list
                        // is reloaded; otherwise PayConfig.paySource is set to 0 and
                        // ServiceLocator.launchPay starts the payment.
                        if (it?.prePay == null) {
                            orderOptionByBus(true)
                        } else {
                            PayConfig.paySource = 0
                            //唤醒支付
                            ServiceLocator.launchPay(it, mContext)
                        }
                    }

                    2 -> {
                        // Type 2: a non-empty codeUrl is opened with an ACTION_VIEW intent; a null
                        // one just reloads the list.
                        if (it?.codeUrl == null) {
                            orderOptionByBus(true)
                        } else {
                            val mContext = mContext
                            val strImgPath = it?.codeUrl ?: ""
                            if (strImgPath.isNotEmpty()) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strImgPath))
                                mContext.startActivity(intent)
                            }
                        }
                    }

                    // Type 6 (company payment) needs no further step after prepay, so the list is
                    // reloaded.
                    6 -> {
                        orderOptionByBus(true)
                    }

                    else -> {
                        // Other types count as paid only when payStatus is "TRADE_SUCCESS";
                        // otherwise the returned error message is shown.
                        if (it?.prePay?.payStatus == "TRADE_SUCCESS") {
                            orderOptionByBus(true)
                        } else {
                            UiUtils.showToast(this@TravelOrderFragment, it?.prePay?.errMsg.toString())
                        }
                    }
                }
            }
            orderPrePayError.observe(this@TravelOrderFragment) {
                hideLoading()
                UiUtils.showToast(this@TravelOrderFragment, it.errorMsg)
            }
        }

        busViewModel.apply {
            // The agreement check result decides between paying directly and opening the
            // contract-sign page.
            checkChangeAgreementBean.observe(this@TravelOrderFragment) {
                hideLoading()
                initCheckChangeAgreement(it!!)
            }
            checkChangeAgreementError.observe(this@TravelOrderFragment) {
                hideLoading()
                UiUtils.showToast(this@TravelOrderFragment, it.errorMsg)
            }
        }

        mineViewModel.apply {
            // Password verification reuses the error LiveData: errorCode 0 means the password was
            // accepted and the single-order prepay is sent, any other code goes to
            // initCompanyPayPwsDialog.
            companyPayPwdError.observe(this@TravelOrderFragment) {
                hideLoading()
                //密码正确
                if (it.errorCode == 0) {
                    singleOrderPay()
                } else {
                    initCompanyPayPwsDialog(it.errorMsg)
                }
            }
        }

        this.apply {
            // After a contract is signed, the loading indicator is hidden and page 1 reloaded
            // after a 500 ms delay posted on the main looper.
            LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
                .observe(this@TravelOrderFragment) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideLoading()
                        orderOptionByBus(true)
                    }, 500)
                }
            // These events carry a Boolean; orderOptionByBus reloads only on true and ignores
            // false.
            LiveEventBus.get("travel_order_refresh", Boolean::class.java)
                .observe(this@TravelOrderFragment) {
                    orderOptionByBus(it)
                }
            LiveEventBus.get("travel_pay_result", Boolean::class.java)
                .observe(this@TravelOrderFragment) {
                    hideLoading()
                    orderOptionByBus(it)
                }
            LiveEventBus.get("travel_order_cancel", Boolean::class.java)
                .observe(this@TravelOrderFragment) {
                    orderOptionByBus(it)
                }
            LiveEventBus.get("travel_order_delete", Boolean::class.java)
                .observe(this@TravelOrderFragment) {
                    orderOptionByBus(it)
                }
            LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java)
                .observe(this@TravelOrderFragment) {
                    setCompanyInfo()
                }
            // The payment type chosen on the payment page arrives here and starts the prepay
            // through executeOrderPay.
            LiveEventBus.get("travel_order_payment_type", OrderPaymentType::class.java)
                .observe(this@TravelOrderFragment) {
                    executeOrderPay(it)
                }
        }
    }

    private fun initAdapter() {
        // A tap on the whole row opens either the supplement detail or the order detail through
        // initItemIntent.
        orderAdapter = OrderRecordAdapter(R.layout.travel_adapter_travel_order)
        orderAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val item = baseQuickAdapter.getItem(position) as TravelOrderRecord
            initItemIntent(item)
        }
        //停车位事件处理
        orderAdapter.addChildClickViewIds(
            R.id.tvParkSpaceNumber,
            R.id.tvParkSpaceNumberGuide,
            R.id.llMoreOption
        )
        orderAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as TravelOrderRecord
            when (v.id) {
                R.id.tvParkSpaceNumber -> {
                    // The parking dialog is inflated fresh on each tap; Html.fromHtml highlights
                    // the space number and licence plate in orange. Cancel (0) opens the order
                    // detail and confirm (1) opens the park guide, each after dismissing the
                    // dialog.
                    val parkingSpaceState = item.parkingSpaceState!!
                    val callback: (Int) -> Unit = { index ->
                        if (index == 0) {
                            initItemIntent(item)
                        } else {
                            goToParkGuide(item)
                        }
                    }
                    val dialog = UiUtils.createDialog(context = mContext, dialogViewBinder = null)
                    TravelDialogParkGuideBinding.inflate(dialog.layoutInflater).apply {
                        dialog.setContentView(root)

                        val content =
                            "司机已到达车场等候，请前往<font color = '#FF751A'>${parkingSpaceState.parkingSpaceNumber}</font>号车位乘车。车牌号<font color = '#FF751A'>${parkingSpaceState.licensePlate}</font>，如有疑问可咨询现场工作人员。"
                        guideText.text = Html.fromHtml(content)

                        cancelButton.setOnClickListener {
                            dialog.dismiss()
                            callback(0)
                        }
                        confirmButton.setOnClickListener {
                            dialog.dismiss()
                            callback(1)
                        }
                    }
                    dialog.show()
                }

                R.id.tvParkSpaceNumberGuide -> {
                    goToParkGuide(item)
                }

                // Toggles the expanded state on the record itself and rebinds only that row.
                R.id.llMoreOption -> {
                    item.apply {
                        isOpen = !isOpen
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }
        // Copies the tapped record into the fragment fields read by later payment and agreement
        // steps, using the first order item for supplementNo and payTotalPrice. Example:
        // seatTotalNum 12 gives travelOrderType 1, and orderRiskMark 1 gives isRiskMark true.
        orderAdapter.setItemClick { record, menu ->
            if (record.orderBizVo.sourceType == 1) {
                orderNo = record.orderBizVo.bizNum
                arrangeNo = record.arrangeNo
                travelOrderType = if (record.seatTotalNum > 9) 1 else 0
                orderType = record.orderBizVo.orderType
                supplementNo = record.orderBizVo.orderListItems[0].bizOrderNo

                orderBizType = record.orderBizType

                payTotalPrice =
                    CommonUtils.formatAmount(record.orderBizVo.orderListItems[0].orderAmount)
                prepaymentTypeId = record.payType
                isRiskMark = record.orderRiskMark == 1

                initOptionTabClick(record, menu)
            }
        }

        mVB.rvTravelOrder.apply {
            layoutManager = LinearLayoutManager(mContext)
            orderAdapter.also {
                adapter = it
            }
        }
        // The shared empty-view layout is attached to the adapter once, at setup.
        ResLayoutEmptyViewBinding.inflate(layoutInflater).also {
            orderAdapter.setEmptyView(it.root)
        }
    }


    /**
     * Supplement order types open the supplement detail; every other type opens the order detail
     * by orderNum.
     */
    private fun initItemIntent(item: TravelOrderRecord) {
        if (item.orderBizVo.orderType.isSupplementOrder()) {
            goToSupplementDetail(item)
        } else {
            goToSingleOrderDetail(item.orderBizVo.orderNum, item)
        }
    }

    private fun Int.isSupplementOrder() =
        OrderType.getOrderType(this).isSupplementTypeOrder()

    /**
     * Exactly four types count as supplement orders here: CJZHBD, CJBD, DZKYBD and WTPZBD; a null
     * type counts as not supplement.
     */
    private fun OrderType?.isSupplementTypeOrder() =
        this == OrderType.CJZHBD ||
                this == OrderType.CJBD ||
                this == OrderType.DZKYBD ||
                this == OrderType.WTPZBD

    private fun goToSingleOrderDetail(
        orderNum: String,
        item: TravelOrderRecord,
        optionTab: OrderOptionMenu? = null
    ) {
        // A null or empty fragmentOrder is sent as "0". Group-buy orders open the carpool detail,
        // all others the travel order detail, and an absent option tab is sent as an empty
        // OrderOptionMenu.
        val fragmentOrder = (if (item.fragmentOrder.isNullOrEmpty()) "0" else item.fragmentOrder)
        if (item.groupBuyOrder == true) ArouterNavigator.navigate(
            activity = this,
            path = "/module_travel/carpool_order_detail",
            mapOf(
                "orderNum" to orderNum,
                "fragmentOrder" to fragmentOrder,
                "optionTab" to (optionTab ?: OrderOptionMenu())
            )
        ) else ArouterNavigator.navigate(
            activity = this,
            path = "/module_travel/travel_order_detail_NEW",
            mapOf(
                "orderNum" to orderNum,
                "fragmentOrder" to fragmentOrder,
                "optionTab" to (optionTab ?: OrderOptionMenu())
            )
        )
    }

    private fun goToSupplementDetail(item: TravelOrderRecord) {
        // If the first item's typeCode maps to no SupplementType, the method returns and nothing
        // opens.
        val operationType =
            SupplementType.getSupplementType(item.orderBizVo.orderListItems[0].typeCode)
                ?: return
        ArouterNavigator.navigateToSupplementDetail(
            activity = mContext,
            operationType = operationType,
            orderNo = item.orderBizVo.orderListItems[0].bizOrderNo
        )
    }

    private fun goToParkGuide(item: TravelOrderRecord) {
        // Sends the parkId from parkingSpaceState to the park-space guide page.
        ArouterNavigator.navigate(
            activity = this,
            path = "/module_travel/park_space_number_guide",
            mapOf("parkId" to item.parkingSpaceState!!.parkId)
        )
    }

    private fun initOrderFilterDialog() {
        // Full-width dialog offset by 80, with type and status grids of three columns each. Tab
        // taps only move the selection and update the filter names; the query runs only on
        // confirm, so dismissing keeps the new selection without reloading.
        val dialog = UiUtils.createDialog(mContext, widthRatio = 1.0, offsetSize = 80, dialogViewBinder = null)
        TravelDialogOrderFilterBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)

            orderTypeAdapter = OrderMenuAdapter().also {
                it.setList(orderTypeList)
                it.setOnItemClickListener { _, _, position ->
                    for (item in orderTypeList) {
                        item.isTabSelected = false
                    }
                    orderTypeList[position].isTabSelected = true
                    it.notifyDataSetChanged()
                    orderTypeName = orderTypeList[position].tabName
                }
            }
            typeRecyclerView.apply {
                layoutManager = GridLayoutManager(mContext, 3)
                orderTypeAdapter.also {
                    adapter = it
                }
            }
            orderStatusAdapter = OrderMenuAdapter().also {
                it.setList(orderStatusList)
                it.setOnItemClickListener { _, _, position ->
                    for (item in orderStatusList) {
                        item.isTabSelected = false
                    }
                    orderStatusList[position].isTabSelected = true
                    it.notifyDataSetChanged()
                    orderStatusName = orderStatusList[position].tabName
                }
            }
            statusRecyclerView.apply {
                layoutManager = GridLayoutManager(mContext, 3)
                orderStatusAdapter.also {
                    adapter = it
                }
            }

            dismissButton.setOnClickListener { dialog.dismiss() }
            // Reset selects the first tab in both lists and restores both names, but sends no
            // query until confirm is pressed.
            resetButton.setOnClickListener {
                orderTypeList.forEachIndexed { index, orderMenuTab ->
                    orderMenuTab.isTabSelected = index == 0
                }
                orderTypeAdapter.notifyDataSetChanged()
                orderTypeName = orderTypeList[0].tabName

                orderStatusList.forEachIndexed { index, orderMenuTab ->
                    orderMenuTab.isTabSelected = index == 0
                }
                orderStatusAdapter.notifyDataSetChanged()
                orderStatusName = orderStatusList[0].tabName
            }
            confirmButton.setOnClickListener {
                // Confirm shows the loading view, reloads page 1 with the current filter names,
                // and updates the filter icon and colour.
                mVB.statusLayout.showLoading()
                orderOptionByBus(true)
                setFilterText()
                dialog.dismiss()
            }
        }
        orderFilterDialog = dialog
    }

    /**
     * 初始化订单按钮的点击操作
     */
    private fun initOptionTabClick(record: TravelOrderRecord, option: OrderOptionMenu) {
        // Dispatches on the menu button's tabId; the fields copied in setItemClick hold the tapped
        // record's numbers.
        when (option.tabId) {
            0 -> {
                //去支付
                if (record.groupBuyOrder == true) {
                    //拼车的订单
                    initPrepaymentDialog(null)
                } else {
                    when (orderBizType) {
                        0 -> {
                            //去支付
                            showLoading()
                            // Intercity orders ask for a combined-cost check first; the
                            // combineCostCheckBean observer then opens the payment dialog.
                            payViewModel.combinationCostQuery(orderNo)
                        }

                        2 -> {
                            initPrepaymentDialog(null)
                        }

                        3 -> {
                            // Cleared so that an agreement check with no passengers to sign
                            // continues into payment.
                            isOnlySign = false
                            //去支付
                            val orderType = OrderType.getOrderType(orderType)
                            if (orderType == OrderType.WTPZBD) {
                                // A WTPZBD order set to company payment (payType 6) is refused
                                // when setCompanyInfo found company payment unusable.
                                if (record.payType == 6 && !isCompanyPaymentUsed) {
                                    UiUtils.showToast(this, "企业支付不可用")
                                    return
                                }
                                showLoading()
                                busViewModel.checkSupplementAgreement(supplementNo)
                            } else {
                                // Car-share orders other than WTPZBD are sent to the order detail
                                // with the option tab instead of paying here.
                                isOnlySign = true
                                goToSingleOrderDetail(
                                    record.orderBizVo.orderNum,
                                    record,
                                    option
                                )
                            }
                        }
                    }
                }
            }

            // Tabs 1 to 5 open the order detail and pass the tapped option tab along.
            1,
            2,
            3,
            4,
            5 ->
                goToSingleOrderDetail(record.orderBizVo.orderNum, record, option)

            6 -> {
                UiUtils.showConfirmDialog(
                    context = mContext,
                    desc = "确定删除？",
                    callback = {
                        if (it == 1) {
                            showLoading()
                            val type = OrderType.getOrderType(orderType)
                            // Supplement types are deleted by supplementNo and all others by
                            // orderNo; both results come back through the matching error LiveData
                            // observers.
                            if (type.isSupplementTypeOrder()) {
                                orderViewModel.deleteSupplement(
                                    RequestEncoder.encode(Gson().toJson(SupplementNoRequest(supplementNo)))
                                )
                            } else {
                                orderViewModel.travelOrderDelete(
                                    RequestEncoder.encode(Gson().toJson(OrderNoRequest(orderNo)))
                                )
                            }
                        }
                    }
                )
            }

            7 -> {
                //取消订单
                val type = OrderType.getOrderType(orderType)
                // Supplement orders are cancelled directly; other orders open the cancel page with
                // formType 1, the business type string and zero service charge and refund.
                if (type.isSupplementTypeOrder()) {
                    showLoading()
                    orderViewModel.cancelTravelSupplementOrder(
                        RequestEncoder.encode(Gson().toJson(SupplementNoRequest(supplementNo)))
                    )
                } else {
                    ArouterNavigator.navigate(
                        activity = this,
                        path = "/module_travel/travel_order_cancel",
                        mapOf(
                            "formType" to 1,
                            "orderNo" to orderNo,
                            "orderBusinessType" to getOrderBusinessType(record.orderBizType),
                            "serviceChargeFee" to 0.0,
                            "actualRefundAmount" to 0.0
                        )
                    )
                }
            }

            8 -> {
                //申请发票
                ArouterNavigator.navigate(
                    activity = this,
                    path = "/module_home/invoice_order",
                    mapOf(
                        "bizType" to if (orderBizType == 0) 1 else 2
                    )
                )
            }

            9 -> {
                //查看行程单
                ArouterNavigator.navigate(
                    activity = this,
                    path = "/module_travel/travel_itinerary",
                    mapOf("formType" to 0, "orderNo" to orderNo)
                )
            }

            10 -> {
                //申请投诉
                if (record.seatTotalNum > 9) {
                    goToSingleOrderDetail(record.orderBizVo.orderNum, record, option)
                } else {
                    val item = record.orderBizVo.orderListItems[0]
                    ArouterNavigator.navigate(
                        activity = this,
                        path = "/module_travel/travel_order_complain",
                        mapOf(
                            "formType" to 0,
                            "orderNo" to orderNo,
                            "orderBusinessType" to getOrderBusinessType(record.orderBizType),
                            "orderTime" to item.startRunTimeDyict,
                            "orderTitle" to "${item.startTitle}—${item.endTitle}"
                        )
                    )
                }
            }

            11 -> {
                //去评价
                ArouterNavigator.navigate(
                    activity = this,
                    path = "/module_travel/travel_order_comment",
                    mapOf(
                        "orderNo" to orderNo
                    )
                )
            }

            // Opens the detail for unionOrderNum instead of orderNum, without an option tab.
            12 -> goToSingleOrderDetail(record.orderBizVo.unionOrderNum, record)

            13 -> {
                //拨打客服电话
                UiUtils.callPhone(mContext, "000-0000-0000")
            }

            14 -> {
                // Opens the record's agreement URL as text through UiUtils.openUrl.
                UiUtils.openUrl(
                    mContext,
                    record.agreementUrl.toString()
                )
            }

            15 -> {
                //补签协议
                isOnlySign = true
                val orderType = OrderType.getOrderType(orderType)
                if (orderType.isSupplementTypeOrder()) {
                    showLoading()
                    busViewModel.checkSupplementAgreement(supplementNo)
                } else {
                    goToSingleOrderDetail(record.orderBizVo.orderNum, record, option)
                }
            }

            16 -> {
                // 查看发票
                ArouterNavigator.navigate(
                    this, "/module_home/invoice_detail", mapOf(
                        "bizType" to (if (orderBizType == 0) 1 else 2),
                        "mainOrderNo" to (record.orderBizVo.orderNum)
                    )
                )
            }

            20 -> goToSingleOrderDetail(record.orderBizVo.orderNum, record, option)
        }
    }

    /**
     * Reloads from page 1 only when given true; it is the shared reload entry for events and
     * success results.
     */
    fun orderOptionByBus(it: Boolean) {
        if (it) {
            pageNum = 1
            initData()
        }
    }

    private fun initCheckChangeAgreement(it: CheckChangeAgreementBean) {
        // Empty original and change passenger lists mean nothing needs signing; payment then opens
        // unless the flow is signing only.
        if (it.originalAgreementPassengers.isEmpty() && it.changeAgreementPassengers.isEmpty()) {
            if (!isOnlySign) {
                initPrepaymentDialog(null)
            }
        } else {
            // Each passenger becomes a PassengerBean with idCardType 1, keeping the raw card
            // number and mobile alongside masked copies from CommonUtils.
            val originalPassengerList = it.originalAgreementPassengers.map {
                PassengerBean(
                    idCardType = 1,
                    userName = it.passengerName,
                    hideIdCard = CommonUtils.encryptCardNum(it.cardNum),
                    idCard = it.cardNum,
                    hideMobile = CommonUtils.encryptMobile(it.mobile),
                    mobile = it.mobile
                )
            }.toMutableList()
            val changePassengerList = it.changeAgreementPassengers.map {
                PassengerBean(
                    idCardType = 1,
                    userName = it.passengerName,
                    hideIdCard = CommonUtils.encryptCardNum(it.cardNum),
                    idCard = it.cardNum,
                    hideMobile = CommonUtils.encryptMobile(it.mobile),
                    mobile = it.mobile
                )
            }.toMutableList()

            val orderType = OrderType.getOrderType(orderType)
            // Uses the same four types as isSupplementTypeOrder: supplement orders send
            // supplementNo, others send orderNo, and both open the contract-sign page with
            // formType 2 and isChange true.
            val isSupplementOrder = orderType == OrderType.CJZHBD ||
                    orderType == OrderType.CJBD ||
                    orderType == OrderType.DZKYBD ||
                    orderType == OrderType.WTPZBD
            if (isSupplementOrder) {
                ArouterNavigator.navigate(
                    activity = this,
                    path = "/module_travel/bus_contract_sign",
                    mapOf(
                        "formType" to 2,
                        "travelOrderType" to travelOrderType,
                        "arrangeNo" to arrangeNo,
                        "originalPassengerList" to originalPassengerList,
                        "changePassengerList" to changePassengerList,
                        "supplementNo" to supplementNo,
                        "isChange" to true
                    )
                )
            } else {
                ArouterNavigator.navigate(
                    activity = this,
                    path = "/module_travel/bus_contract_sign",
                    mapOf(
                        "formType" to 2,
                        "travelOrderType" to travelOrderType,
                        "arrangeNo" to arrangeNo,
                        "originalPassengerList" to originalPassengerList,
                        "changePassengerList" to changePassengerList,
                        "orderNo" to orderNo,
                        "isChange" to true
                    )
                )
            }
        }
    }

    /**
     * Maps the category to the business type string used by the cancel and complaint pages.
     * Example: 3 gives "CAR_SHARE", and 1 or any unknown value gives "ICT".
     */
    private fun getOrderBusinessType(orderBizType: Int) =
        when (orderBizType) {
            0 -> "ICT"
            2 -> "BUS"
            3 -> "CAR_SHARE"
            else -> "ICT"
        }

    /**
     * 根据当前筛选条件设置筛选图标和文字颜色
     */
    private fun setFilterText() {
        // The highlighted icon and colour show whenever either filter is off its first tab.
        with(mVB) {
            if (orderTypeName == "全部"
                && orderStatusName == "全部"
            ) {
                ivOrderFilter.setImageResource(R.mipmap.icon_filter_33)
                tvOrderFilter.setTextColor(mContext.getColor(R.color.color_33))
            } else {
                ivOrderFilter.setImageResource(R.mipmap.icon_filter_ff761a)
                tvOrderFilter.setTextColor(mContext.getColor(R.color.color_FF761A))
            }
        }
    }

    /**
     * 执行订单支付
     */

    fun executeOrderPay(orderPaymentType: OrderPaymentType) {
        // Stores the chosen type and wallet signature, then pays through combineOrderPay when a
        // combined-cost bean was kept, otherwise through singleOrderPay.
        prepaymentTypeId = orderPaymentType.paymentTypeId
        walletSign = orderPaymentType.walletSign
        combineCostCheck?.let {
            combineOrderPay(it)
        } ?: singleOrderPay()
    }

    private fun combineOrderPay(it: CombineCostCheckBean) {
        // Does nothing when no order has been tapped, since orderNo is still empty.
        if (orderNo.isEmpty()) return
        // The body carries the combination number, not the order number, and orderType 4 for
        // CJZHBD orders or 3 for all others.
        val reqBody = PrepayRequestBody(
            orderType = (if (OrderType.getOrderType(orderType) == OrderType.CJZHBD) 4 else 3),
            orderNo = it.orderCombinationNo,
            paymentTypeId = prepaymentTypeId
        )
        showLoading()
        payViewModel.travelOrderPrepay(
            RequestEncoder.encode(Gson().toJson(reqBody))
        )
    }

    private fun setCompanyInfo() {
        // Only the first cached company is considered, and only when its cooperationType is 1.
        // Example: a list whose first entry has cooperationType 2 gives null, even if a later
        // entry has 1.
        val companies = CompanyCache.getCompanyList().toMutableList()
        val vo = if (companies.isNotEmpty() && companies[0].cooperationType == 1) companies[0] else null
        companyVo = vo
        // Company payment counts as usable whenever isUsedCorporatePay is anything other than "0".
        isCompanyPaymentUsed = vo != null && vo.isUsedCorporatePay != "0"
    }

    fun initPrepaymentDialog(it: CombineCostCheckBean?) {
        // Overwritten on every call, so passing null switches the next payment back to the
        // single-order path.
        combineCostCheck = it
        //如果选择的是企业支付  需要处理企业支付  未重置密码的情况下  要弹框提示一下 已重置的话那就不弹框 让他继续输入密码
        //输入完密码 点击下单  要校验密码是否正确  如果密码错误  就提示一下  如果正确  就不提示  传密码 走支付接口
        if (prepaymentTypeId == 6) {
            if (companyVo == null) {
                UiUtils.showToast(this, "企业支付不可用")
            } else {
                if (companyVo!!.isReset == 0) {
                    showPaymentNotPwdDialog()
                } else {
                    showPwdInputDialog()
                }
            }
        } else {
            // The payment page is opened for a result; company payment is always offered as
            // unusable, and the digital wallet only for a single, non-supplement order.
            ArouterNavigator.navigateForResult(
                activity = this,
                path = "/module_travel/order_payment",
                params = mapOf(
                    "totalPrice" to payTotalPrice,
                    "discountPrice" to "0",
                    "isBuyInsurance" to isRiskMark,
                    "isCompanyPaymentUsable" to false,
                    "isDigitalWalletUsable" to (
                            combineCostCheck == null && !OrderType.getOrderType(orderType)
                                .isSupplementTypeOrder()
                            )
                ),
                requestCode = REQUEST_CODE,
                requireActivity = requireActivity()
            )
        }
    }

    /**
     * @description: 企业变更支付密码通知
     */
    private fun showPaymentNotPwdDialog() {
        // Only the confirm choice (1) opens the password-set page, with formType 0, the company id
        // and an empty old password.
        UiUtils.showSetPayPasswordDialog(
            context = mContext,
            callback = { index ->
                if (index != 1) return@showSetPayPasswordDialog
                ArouterNavigator.navigate(
                    activity = this,
                    path = "/module_home/new_pay_password_set",
                    mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to "")
                )
            }
        )
    }

    private fun singleOrderPay() {
        if (orderNo.isEmpty()) return
        // Only CJBD, DZKYBD and WTPZBD are sent as orderType 2; every other type, CJZHBD included,
        // is sent as 1.
        val orderType = OrderType.getOrderType(orderType)
        val isSupplementOrder = orderType == OrderType.CJBD ||
                orderType == OrderType.DZKYBD ||
                orderType == OrderType.WTPZBD
        val reqBody = PrepayRequestBody(
            orderType = if (isSupplementOrder) 2 else 1,
            orderNo = orderNo,
            paymentTypeId = prepaymentTypeId,
            payPwd = if (prepaymentTypeId == 6) {
              ArouterNavigator.encryptPassword(payPwd)!!.uppercase()
            } else "",
            walletSign = if (prepaymentTypeId == 8) walletSign else null,
            contractPath = if (orderBizType == 3 && changeAgreement != null) changeAgreement!!.agreementPath else null,
            contractName = if (orderBizType == 3 && changeAgreement != null) changeAgreement!!.agreementName else null,
            contractPath1 = if (orderBizType == 3 && originalAgreement != null) originalAgreement!!.agreementPath else null,
            contractName1 = if (orderBizType == 3 && originalAgreement != null) originalAgreement!!.agreementName else null
        )
        showLoading()
        payViewModel.travelOrderPrepay(
            RequestEncoder.encode(Gson().toJson(reqBody))
        )
    }

    private fun initCompanyPayPwsDialog(message: String) {
        // A wrong-password message offers re-entry (cancel) or the forgot-password page (confirm);
        // any other message is shown with a single acknowledge button.
        if (message.contains("密码输入错误")) {
            UiUtils.showConfirmDialog(
                context = mContext,
                cancelText = "重新输入",
                confirmText = "忘记密码",
                desc = message,
                callback = { type ->
                    if (type == 1) {
                        ArouterNavigator.navigate(
                            activity = this,
                            path = "/module_home/company_forgot_pay_password"
                        )
                    } else {
                        showPwdInputDialog()
                    }
                }
            )
        } else {
            UiUtils.showConfirmDialog(
                context = mContext,
                desc = message,
                cancelText = "",
                confirmText = "知道了"
            )
        }
    }

    private fun showPwdInputDialog() {
        // Opens the company payment password input through PasswordDialogUtils; the check result
        // returns through the companyPayPwdError observer.
        PasswordDialogUtils.show(
            mContext,
            CheckSupplementAgreementRequest(this)
        )
    }

    companion object {
        /**
         * Request code used when the payment page is opened for a result.
         */
        private const val REQUEST_CODE = 10001
    }
}
