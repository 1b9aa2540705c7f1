/*
 * Shows a paged list of express orders and handles the actions offered on each row. onResume
 * reloads the cached company state and page 1. The refresh and load-more listeners change pageNum
 * and call queryExpressOrder, and the observers in initObserve replace or append adapter rows when
 * results arrive. Row option taps go through initOptionTabClick to navigation,
 * confirm-then-request dialogs or the prepayment flow. That flow keeps the order in orderItem and
 * the method in prepaymentTypeId, which the prepay result observer reads later; for method 6 it
 * submits the company payment with the payPwd collected earlier.
 */
package cn.quadavan.module_express.ui.fragment

import cn.quadavan.module_express.adapter.ExpressOrderAdapter
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.databinding.ExpressFragmentOrderBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.navigate
import cn.quadavan.module_api.bean.express.CompanyPayRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_express.bean.GoodsImageItem
import cn.quadavan.module_express.bean.GoodsInfoBean
import cn.quadavan.module_api.bean.express.OrderDeleteRequest
import cn.quadavan.module_api.bean.express.OrderListRequest
import cn.quadavan.module_api.bean.express.OrderPrepayRequest
import cn.quadavan.module_api.bean.express.SupplementCancelRequest
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils

/**
 * 快递订单列表页面
 */
@Route(path = "/module_express/express_order")
class ExpressOrderFragment : BaseVMFragment<ExpressFragmentOrderBinding>() {

    /**
     * Created in initAdapter; the observers call setList and addData on it, and reading a lateinit
     * field before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var orderAdapter: ExpressOrderAdapter
    /**
     * The 1-based page sent in OrderListRequest. Refreshes reset it to 1 and load-more increments
     * it. A failed later page decrements it, so it stays on the last page that loaded: page 2
     * loaded, load-more makes it 3, an error returns it to 2.
     */
    private var pageNum = 1
    /**
     * Holds only the most recent page of records, replaced on each result; the adapter holds the
     * full list shown.
     */
    private var orderRecordList: MutableList<ExpressOrderRecord> = mutableListOf()

    /**
     * The order being paid. Only tab 0 sets it, and initPrepaymentDialog and expressOrderPrepay
     * read it, so they depend on a tab-0 tap having happened.
     */
    private lateinit var orderItem: ExpressOrderRecord
    /**
     * Sent with the prepay request and read again when the prepay result arrives to choose the
     * next step; it keeps its last value between orders.
     */
    private var prepaymentTypeId = 1

    /**
     * Kept so the picker's own listener can dismiss it after a method is chosen.
     */
    private var paymentDialog: Dialog? = null
    /**
     * First cached company, kept only when setCompanyInfo accepts it, otherwise null.
     */
    var companyVo: CompanyVo? = null
    /**
     * Seeded from the cached company flag, then replaced by the server availability check, or set
     * false when that check fails.
     */
    private var isCompanyPaymentUsed: Boolean = false
    /**
     * Filled by the password dialog before prepay, then read by companyPay after the prepay result
     * comes back.
     */
    var payPwd = ""
    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var payViewModel: PayViewModel
    lateinit var mineViewModel: MineViewModel

    private fun initAdapter() {
        orderAdapter = ExpressOrderAdapter(R.layout.express_adapter_order).apply {
            // A row tap opens a detail page chosen by orderType, with an empty OrderOptionMenu so
            // no action is preselected.
            setOnItemClickListener { adapter, _, position ->
                val record = adapter.getItem(position) as ExpressOrderRecord
                val path = if (record.orderType == 1) {
                    "/module_express/express_order_detail"
                } else {
                    "/module_express/express_supplement_detail"
                }
                navigate(
                    this@ExpressOrderFragment, path = path, extras = mapOf(
                        "orderNo" to record.orderNo,
                        "optionTab" to OrderOptionMenu()
                    )
                )
            }
            // Registering llMoreOption is what lets the child click listener below receive taps on
            // it.
            addChildClickViewIds(R.id.llMoreOption)
            // 展开/收起更多操作
            setOnItemChildClickListener { adapter, _, position ->
                val record = adapter.getItem(position) as ExpressOrderRecord
                // Flips the row's expanded state in the record itself; notifyItemChanged redraws
                // only that row.
                record.isOpen = !record.isOpen
                notifyItemChanged(position)
            }
            // The adapter passes back the row's record and the tapped option, which
            // initOptionTabClick dispatches.
            itemClick = { parent, option ->
                initOptionTabClick(parent, option)
            }
        }
        // 订单列表
        mVB.rvExpressOrder.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderAdapter
            // 列表空布局
            val emptyBinding = ResLayoutEmptyViewBinding.inflate(layoutInflater)
            // The empty view is shown only while the list has no rows.
            orderAdapter.setEmptyView(emptyBinding.root)
        }
    }

    private fun initOptionTabClick(
        orderItem: ExpressOrderRecord,
        optionMenu: OrderOptionMenu
    ) {
        // Any tabId not listed falls through and does nothing.
        when (optionMenu.tabId) {
            0 -> {
                // Stored in the field because the prepay steps read this.orderItem later, after
                // dialogs and network replies.
                this.orderItem = orderItem
                initPrepaymentDialog()
            }
            //更改货物信息
            4 -> changeGoodsInfo(orderItem)
            //删除订单
            6 -> orderDelete(orderItem.orderNo)
            //取消订单
            7 -> orderCancel(orderItem)
            //申请发票
            8 -> navigate(
                this@ExpressOrderFragment,
                path = "/module_home/invoice_order",
                extras = mapOf("bizType" to 3)
            )
            //查看发票
            14 -> navigate(
                this@ExpressOrderFragment,
                path = "/module_home/invoice_detail",
                extras = mapOf("bizType" to 3, "mainOrderNo" to orderItem.orderNo)
            )
            //联系我们
            13 -> UiUtils.callPhone(mContext, "010-55550123")
            //订单详情
            1, 2, 3, 10 -> navigate(
                this@ExpressOrderFragment,
                path = "/module_express/express_order_detail",
                extras = mapOf("orderNo" to orderItem.orderNo, "optionTab" to optionMenu)
            )
            //退款申请
            5 -> navigate(
                this@ExpressOrderFragment,
                path = "/module_express/express_order_refund",
                extras = mapOf("orderNo" to orderItem.orderNo)
            )
            //查看原订单
            12 -> navigate(
                this@ExpressOrderFragment, path = "/module_express/express_order_detail",
                extras = mapOf("orderNo" to orderItem.parentOrderNo, "optionTab" to OrderOptionMenu())
            )
        }
    }

    private fun orderCancel(orderItem: ExpressOrderRecord) {
        // orderType 1 goes to the shared cancel page with zero service charge and refund. Other
        // orders use the confirm dialog below.
        if (orderItem.orderType == 1) {
            navigate(
                this, path = "/module_travel/travel_order_cancel",
                extras = mapOf(
                    "formType" to 3,
                    "orderNo" to orderItem.orderNo,
                    "orderBusinessType" to "EXPRESS",
                    "serviceChargeFee" to 0.00,
                    "actualRefundAmount" to 0.00
                )
            )
        } else {
            // Only which == 1 sends the cancel request. Its outcome arrives in the
            // supplementCancelError observer, which refreshes from page 1 when errorCode is 0.
            UiUtils.showDialog(
                mContext,
                contentText = "您确定要取消该补单吗？",
                listener = { which ->
                    if (which == 1) {
                        showLoading()
                        // Request bodies in this class are serialized with Gson and then passed
                        // through RequestEncoder.encode before reaching the view model.
                        val json = Gson().toJson(SupplementCancelRequest(orderItem.orderNo))
                        expressViewModel.supplementCancel(RequestEncoder.encode(
                            json
                        ))
                    }
                }
            )
        }
    }

    /**
     * 删除订单
     */
    private fun orderDelete(orderNo: String?) {
        // Only which == 1 sends the delete. The orderDeleteError observer hides the loading view
        // and reloads page 1 when errorCode is 0.
        UiUtils.showDialog(
            mContext, contentText = "确定删除？",
            listener = { which ->
                if (which == 1) {
                    showLoading()
                    val json = Gson().toJson(OrderDeleteRequest(orderNo))
                    expressViewModel.orderDelete(RequestEncoder.encode(json))
                }
            }
        )
    }

    /**
     * 初始化支付方式弹窗
     */
    private fun initPrepaymentDialog() {
        // orderType 2 takes the method straight from the order without a picker. Method 6 requires
        // isCompanyPaymentUsed. With it, isReset == 0 leads to the set-password prompt and
        // anything else to password entry; without it, a toast is shown.
        if (orderItem.orderType == 2) {
            prepaymentTypeId = orderItem.payMethod
            if (prepaymentTypeId == 6) {
                if (!isCompanyPaymentUsed) {
                    UiUtils.toast(this, "企业支付不可用")
                } else {
                    if (companyVo!!.isReset == 0) {
                        showPaymentNotPwdDialog()
                    } else {
                        showPwdInputDialog()
                    }
                }
            } else {
                expressOrderPrepay()
            }
        } else {
            //企业支付
            if (orderItem.payMethod == 6) {
                if (!isCompanyPaymentUsed) {
                    UiUtils.toast(this, "企业支付不可用")
                } else {
                    if (companyVo!!.isReset == 0) {
                        showPaymentNotPwdDialog()
                    } else {
                        showPwdInputDialog()
                    }
                }
            } else {
                paymentDialog = PaymentDialogs.create(
                    mContext,
                    CommonUtils.formatMoney(orderItem.shouldPayMoney),
                    "0",
                    false,
                    payTypes = null,
                    listener = { data ->
                        prepaymentTypeId = data.paymentTypeId
                        if (prepaymentTypeId == 6) {
                            if (companyVo!!.isReset == 0) {
                                showPaymentNotPwdDialog()
                            } else {
                                showPwdInputDialog()
                            }
                        } else {
                            expressOrderPrepay()
                        }
                        paymentDialog?.dismiss()
                    }
                ).also {
                    it.show()
                }
            }
        }
    }

    private fun changeGoodsInfo(orderItem: ExpressOrderRecord) {
        // Copies each order image into GoodsImageItem; a null imageList gives an empty list.
        val goodsImageItems = mutableListOf<GoodsImageItem>()
        orderItem.imageList?.forEach {
            goodsImageItems.add(
                GoodsImageItem(
                    imageType = it.imageType,
                    imagePath = it.imagePath
                )
            )
        }
        // Opens the goods editor prefilled from the order. Weight is goodsWeight divided by
        // goodsNum, and volumeRequired is true when any one of the three dimensions is non-null.
        navigate(
            this@ExpressOrderFragment, path = "/module_express/express_goods",
            extras = mapOf(
                "orderNo" to orderItem.orderNo,
                "goodsInfo" to GoodsInfoBean(
                    goodsName = orderItem.goodsName,
                    goodsTypeCode = orderItem.goodsType,
                    goodsCostCode = orderItem.goodsCost,
                    weight = CommonUtils.formatNumber(orderItem.goodsWeight / orderItem.goodsNum),
                    packageNum = orderItem.goodsNum.toString(),
                    length = orderItem.goodsLength?.toString(),
                    width = orderItem.goodsWidth?.toString(),
                    height = orderItem.goodsHeight?.toString(),
                    goodsImages = goodsImageItems,
                    volumeRequired = orderItem.goodsLength != null || orderItem.goodsWidth != null || orderItem.goodsHeight != null,
                )
            )
        )
    }

    private fun queryExpressOrder() {
        // Requests the page in pageNum; results come back through expressOrderBean or
        // expressOrderError.
        val param = Gson().toJson(OrderListRequest(pageNum))
        expressViewModel.queryExpressOrderList(RequestEncoder.encode(param))
    }

    fun refreshData() {
        // Resetting to page 1 makes the result observer replace the list instead of appending.
        pageNum = 1
        queryExpressOrder()
    }

    private fun checkCompanyUsePayment() {
        // Runs only when setCompanyInfo kept a company; otherwise isCompanyPaymentUsed stays
        // false.
        companyVo?.let {
            val json = Gson().toJson(CompanyPaymentCheckRequest(3, it.id))
            mineViewModel.checkCompanyUsePayment(RequestEncoder.encode(json))
        }
    }

    private fun companyPay(prepayId: String?) {
        showLoading()
        // The stored password is encrypted with ArouterNavigator.encryptPassword and uppercased
        // before sending. The prepayId comes from the prepay response.
        val payPasswordEd =
            ArouterNavigator.encryptPassword(payPwd)!!.uppercase()
        val requestParam = CompanyPayRequest(prepayId, companyVo!!.id, payPasswordEd)
        val json = Gson().toJson(requestParam)
        // Outcome arrives in companyPayError, where errorCode 0 means success and triggers a
        // page-1 reload.
        expressViewModel.expressCompanyPay(RequestEncoder.encode(json))
    }

    private fun expressOrderPrepay() {
        showLoading()
        val param = Gson().toJson(OrderPrepayRequest(orderItem.orderType, orderItem.orderNo, prepaymentTypeId))
        payViewModel.expressOrderPrepay(RequestEncoder.encode(param))
    }

    private fun setCompanyInfo() {
        // Only the first cached company is considered. It is kept when bizType is "3" and
        // cooperationType is 1, and then the flag is true unless isUsedCorporatePay is "0". Every
        // other case clears both values.
        val companyList = CompanyCache.getCompanyList().toMutableList()
        if (companyList.isNotEmpty()) {
            companyVo = companyList.first()
            if (companyVo!!.bizType == "3") {
                if (companyVo!!.cooperationType == 1) {
                    isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
                } else {
                    companyVo = null
                    isCompanyPaymentUsed = false
                }
            } else {
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            companyVo = null
            isCompanyPaymentUsed = false
        }
        // Called last so the server check can overwrite the cached flag it just set.
        checkCompanyUsePayment()
    }

    private fun showPaymentNotPwdDialog() {
        // which == 1 opens the set-password page with the company id and an empty old password.
        // The finish_company_change_pay_password event later reruns setCompanyInfo.
        UiUtils.showNoPaymentPasswordDialog(mContext) { which ->
            if (which == 1) {
                navigate(
                    this,
                    path = "/module_home/new_pay_password_set",
                    extras = mapOf("formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to "")
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        // The entered password is stored first because companyPay reads payPwd only after the
        // prepay reply.
        PasswordDialogUtils.show(mContext) { password ->
            payPwd = password
            expressOrderPrepay()
        }
    }

    override fun initListener() {
        mVB.apply {
            //下拉刷新和加载更多
            refreshLayout.apply {
                // Pull-to-refresh restarts from page 1.
                setOnRefreshListener {
                    pageNum = 1
                    queryExpressOrder()
                }
                // Load-more asks for the next page; a failure rolls pageNum back in the error
                // observer.
                setOnLoadMoreListener {
                    pageNum++
                    queryExpressOrder()
                }
            }
            //错误布局重新加载回调
            statusLayout.setMLoadingListener {
                // Retry on the error layout reloads from page 1.
                refreshData()
            }
            //列表滚动监听
            rvExpressOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // canScrollVertically(-1) is true when there is content above, so the button shows
                // whenever the list is away from the top.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 列表离开顶部时显示回到顶部按钮
                    cvScrollTop.visibility =
                        if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            })
            //回到顶部按钮
            cvScrollTop.setOnClickListener {
                // Hidden right away instead of waiting for the scroll callback at the top.
                rvExpressOrder.smoothScrollToPosition(0)
                UiUtils.hide(cvScrollTop)
            }
        }
    }

    override fun initObserve() {
        // Page 1 replaces the list, ends the refresh animation and picks the empty or content
        // state; later pages are appended.
        expressViewModel.expressOrderBean.observe(this) { data ->
            orderRecordList = data.records.toMutableList()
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
            // When current equals pages, load-more shows no-more-data, for example page 3 of 3.
            // Otherwise the flag is cleared so a refreshed list can page again.
            if (data.current == data.pages) {
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mVB.refreshLayout.setNoMoreData(false)
            }
            // A page-1 result jumps to the top and hides the scroll button to match.
            if (pageNum == 1) {
                mVB.rvExpressOrder.scrollToPosition(0)
                UiUtils.hide(mVB.cvScrollTop)
            }
        }
        // A page-1 error shows the error layout. A later-page error keeps the content and steps
        // pageNum back.
        expressViewModel.expressOrderError.observe(this) { data ->
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh(0, false, null)
                mVB.statusLayout.showError(data.errorMsg)
            } else {
                mVB.refreshLayout.finishLoadMore(false)
                mVB.statusLayout.showContent()
                pageNum--
            }
        }
        expressViewModel.orderDeleteError.observe(this) { data ->
            hideLoading()
            if (data.errorCode == 0) {
                UiUtils.toast(this, "已删除")
                refreshData()
            } else {
                UiUtils.toast(this, data.errorMsg)
            }
        }
        expressViewModel.supplementCancelError.observe(this) { data ->
            hideLoading()
            if (data.errorCode == 0) {
                UiUtils.toast(this, "已取消")
                refreshData()
            } else {
                UiUtils.toast(this, data.errorMsg)
            }
        }
        // Success is signalled by errorCode 0; any other code shows the server message.
        expressViewModel.companyPayError.observe(this) { data ->
            hideLoading()
            if (data.errorCode == 0) {
                UiUtils.toast(this, "支付成功")
                refreshData()
            } else {
                UiUtils.toast(this, data.errorMsg)
            }
        }
        payViewModel.orderPrePayBean.observe(this) { data ->
            hideLoading()
            // Branches on the method remembered from the request, not on anything in the response.
            when (prepaymentTypeId) {
                1 -> {
                    // Without prePay data the list just reloads. Otherwise PayConfig.payType is
                    // set to 3 before ServiceLocator.launchPay gets the response.
                    if (data?.prePay == null) {
                        refreshData()
                    } else {
                        PayConfig.payType = 3
                        ServiceLocator.launchPay(data, mContext)
                    }
                }

                2 -> {
                    // A null codeUrl reloads the list. An empty one does nothing, and a non-empty
                    // one is opened with ACTION_VIEW.
                    if (data?.codeUrl == null) {
                        refreshData()
                    } else {
                        val codeUrl = data.codeUrl
                        if (!codeUrl.isNullOrEmpty()) {
                            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                    }
                }

                // Method 6 continues to the company payment with the returned prepayId.
                6 -> companyPay(data!!.prepayId)
            }
        }
        payViewModel.orderPrePayError.observe(this) { data ->
            hideLoading()
            UiUtils.toast(this, data.errorMsg)
        }
        // Company payment counts as usable when either of the two accounts reports availability.
        mineViewModel.checkCompanyUseBean.observe(this) { data ->
            isCompanyPaymentUsed =
                (data.corporateAccountDto.availability || data.corporateCreditAccountDto.availability)
        }
        mineViewModel.checkCompanyUseError.observe(this) {
            isCompanyPaymentUsed = false
        }
        // errorCode 0 continues to prepay; other codes go to initCompanyPayPwsDialog.
        mineViewModel.companyPayPwdError.observe(this) { data ->
            hideLoading()
            if (data.errorCode == 0) {
                expressOrderPrepay()
            } else {
                initCompanyPayPwsDialog(data.errorMsg)
            }
        }
        // Both events reload page 1 when another screen reports a payment result or an order
        // number.
        LiveEventBus.get("express_pay_result", Boolean::class.java).observe(this) {
            refreshData()
        }
        LiveEventBus.get("express_order_no", String::class.java).observe(this) {
            refreshData()
        }
        // Fires after a password change elsewhere, so company state and availability are read
        // again.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java).observe(this) {
            setCompanyInfo()
        }
    }

    private fun initCompanyPayPwsDialog(errorMsg: String?) {
        // Only this exact message offers retry or forgot-password: which == 1 opens the
        // forgot-password page and any other choice reopens password entry.
        if (errorMsg == "密码输入错误") {
            UiUtils.showDialog(
                mContext, null, errorMsg, "重新输入", "忘记密码",
                listener = { which ->
                    if (which == 1) {
                        navigate(
                            this,
                            path = "/module_home/company_forgot_pay_password"
                        )
                    } else {
                        showPwdInputDialog()
                    }
                }
            )
        } else {
            // Any other message gets a single acknowledgement button; rightBt is passed empty.
            UiUtils.showDialog(mContext, contentText = errorMsg, rightBt = "", leftBt = "知道了")
        }
    }

    override fun initView() {
        //初始化vm
        expressViewModel = getViewModel()
        // Koin supplies the view models; initObserve reads these lateinit fields.
        payViewModel = getViewModel()
        mineViewModel = getViewModel()
        //初始化列表适配器
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so company state and page 1 reload after payment
        // or detail screens close.
        setCompanyInfo()
        pageNum = 1
        queryExpressOrder()
    }
}
