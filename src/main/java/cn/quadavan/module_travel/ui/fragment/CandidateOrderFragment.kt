/*
 * Shows the user's candidate orders as a paged list and lets them open, pay for or delete each
 * one. initData sends an encoded query for the current pageNum to CandidateViewModel, and the
 * LiveData observers hand the result to handleCandidateOrderBean, which replaces the list on page
 * 1 and appends on later pages. Paying runs from a row button through the payment dialog to
 * candidateOrderPay; handleOrderPrePayBean then branches on prepaymentTypeId. pageNum and
 * prepaymentTypeId are shared between the request side and the result handlers. Deleting, a
 * payment result on the event bus and returning to the screen all reload from page 1 through
 * orderOptionByBus.
 */
package cn.quadavan.module_travel.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.module_travel.adapter.CandidateOrderAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.module_api.bean.candidate.CandidateOrderBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderRecord
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelFragmentCandidateOrderBinding
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.module_api.bean.pay.CandidatePayRequest
import cn.quadavan.module_api.bean.candidate.CandidateQueryRequest
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/candidate_order")
class CandidateOrderFragment : BaseVMFragment<TravelFragmentCandidateOrderBinding>() {
    private lateinit var orderAdapter: CandidateOrderAdapter
    private lateinit var candidateViewModel: CandidateViewModel
    private lateinit var payViewModel: PayViewModel
    /**
     * Stays true until the first list result arrives, so the first onResume does not send a second
     * query alongside the initial load.
     */
    private var isFirstLoad = true
    /**
     * One-based page index. It is raised before a load-more request, lowered again if that request
     * fails, and read by the result handlers to choose between replacing and appending.
     */
    private var pageNum = 1
    /**
     * Holds only the most recently fetched page, not every row shown in the adapter.
     */
    private var orderRecordList: List<CandidateOrderRecord> = mutableListOf()
    /**
     * Payment type chosen in the dialog. Type 1 expects a prePay object in the prepay result; any
     * other type expects a codeUrl.
     */
    private var prepaymentTypeId = 1

    private var paymentDialog: Dialog? = null
    private fun initAdapter() {
        orderAdapter = CandidateOrderAdapter(R.layout.travel_adapter_candidate_order)
        orderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CandidateOrderRecord
            ArouterNavigator.navigate(this, "/module_travel/travel_candidate_order_detail", mapOf(
                "alternateNo" to item.alternateNo
            ))
        }
        // The ids must be registered for the child click listener below to fire for these two
        // buttons.
        orderAdapter.addChildClickViewIds(R.id.tvOrderPay, R.id.tvOrderDelete)
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CandidateOrderRecord
            when (view.id) {
                R.id.tvOrderPay -> {
                    initPrepaymentDialog(item)
                }

                R.id.tvOrderDelete -> {
                    deleteOrder(item.alternateNo)
                }
            }
        }
        mVB.rvCandidateOrder.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderAdapter
        }
        orderAdapter.setEmptyView(ResLayoutEmptyViewBinding.inflate(layoutInflater).root)
    }

    /**
     * Only true triggers a reload from page 1; false is ignored.
     */
    fun orderOptionByBus(it: Boolean) {
        if (it) {
            pageNum = 1
            initData()
        }
    }

    private fun initPrepaymentDialog(item: CandidateOrderRecord) {
        // The callback stores the chosen type before calling candidateOrderPay, because that
        // method reads the field when it builds the request.
        paymentDialog = PaymentDialogs.create(mContext, CommonUtils.formatPrice(item.price), "0", false, false, false, null) {
            prepaymentTypeId = it.paymentTypeId
            candidateOrderPay(item.alternateNo)
            paymentDialog?.dismiss()
        }
        paymentDialog?.show()
    }

    override fun initView() {
        candidateViewModel = getViewModel()
        payViewModel = getViewModel()
        initAdapter()
    }

    override fun initObserve() {
        candidateViewModel.candidateOrderBean.observe(this) { handleCandidateOrderBean(it) }
        candidateViewModel.candidateOrderError.observe(this) { handleCandidateOrderError(it) }
        candidateViewModel.deleteCandidateOrderError.observe(this) { handleDeleteCandidateOrderError(it) }
        payViewModel.orderPrePayBean.observe(this) { handleOrderPrePayBean(it) }
        payViewModel.orderPrePayError.observe(this) { handleOrderPrePayError(it) }
        // A true value posted to this channel refreshes the list from page 1.
        LiveEventBus.get("candidate_pay_result", Boolean::class.java).observe(this) {
            orderOptionByBus(it)
        }
    }

    override fun initListener() {
        mVB.refreshLayout.apply {
            setOnRefreshListener {
                pageNum = 1
                initData()
            }
            setOnLoadMoreListener {
                // The page number is raised first so that initData requests the next page; if that
                // request fails, handleCandidateOrderError lowers it again.
                pageNum++
                initData()
            }
        }
        mVB.statusLayout.setMLoadingListener(IndexedLoadingListener(this, 7))
        mVB.rvCandidateOrder.addOnScrollListener(AdRepository(mVB))
        mVB.cvScrollTop.setOnClickListener {
            mVB.rvCandidateOrder.smoothScrollToPosition(0)
            UiUtils.hideView(mVB.cvScrollTop)
        }
    }

    override fun initData() {
        // Each request asks for six records of page pageNum.
        val params = CandidateQueryRequest(pageNum, 6, false)
        candidateViewModel.queryCandidateOrder(RequestEncoder.encode(Gson().toJson(params)))
    }

    private fun deleteOrder(alternateNo: String) {
        UiUtils.showConfirm(mContext, "确认删除吗？", "删除后不可恢复，请谨慎操作!", "返回", "确认") {
            // Only a result of 1 from the confirm dialog starts the delete; any other result
            // leaves the order alone.
            if (it == 1) {
                showLoading()
                candidateViewModel.deleteCandidateOrder(alternateNo)
            }
        }
    }

    /**
     * 候补订单支付
     */
    private fun candidateOrderPay(alternateNo: String) {
        // The loading indicator is hidden in either handleOrderPrePayBean or
        // handleOrderPrePayError.
        showLoading()
        val params = CandidatePayRequest(alternateNo, prepaymentTypeId)
        payViewModel.candidateOrderPay(RequestEncoder.encode(Gson().toJson(params)))
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            orderOptionByBus(true)
        }
    }


    private fun handleCandidateOrderBean(it: CandidateOrderBean?) {
        this.isFirstLoad = false
        // A null response is treated as an empty page.
        this.orderRecordList = it?.records ?: mutableListOf()
        if (pageNum == 1) {
            mVB.refreshLayout.finishRefresh()
            if (orderRecordList.isEmpty()) {
                mVB.statusLayout.showEmpty()
            } else {
                mVB.statusLayout.showContent()
            }
            this.orderAdapter.setList(orderRecordList)
        } else {
            mVB.refreshLayout.finishLoadMore(true)
            this.orderAdapter.addData(orderRecordList)
        }
        // A response whose current page equals its page count stops further load-more, for example
        // current 3 of 3 pages. A null response makes both sides null, so it also stops load-more.
        if (it?.current == it?.pages) {
            mVB.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mVB.refreshLayout.setNoMoreData(false)
        }
        if (pageNum == 1) {
            mVB.rvCandidateOrder.scrollToPosition(0)
            UiUtils.hideView(mVB.cvScrollTop)
        }
    }


    private fun handleOrderPrePayBean(it: OrderPrePayBean?) {
        hideLoading()
        if (prepaymentTypeId != 1) {
            // A null codeUrl reloads the list. A non-empty one opens in an external viewer. An
            // empty string does neither.
            if (it?.codeUrl == null) {
                orderOptionByBus(true)
            } else if (!it.codeUrl.isNullOrEmpty()) {
                val uri: Uri = Uri.parse(it.codeUrl)
                mContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } else {
            if (it?.prePay == null) {
                orderOptionByBus(true)
            } else {
                // The pay mode is set before the payment is started, for the payment flow to use.
                PayConfig.payMode = 4
                ServiceLocator.startPayment(it, mContext)
            }
        }
    }

    private fun handleCandidateOrderError(it: ErrorBean?) {
        // A failed first page shows the error state. A failed later page restores pageNum, so a
        // pageNum of 3 becomes 2 and the next load-more asks for page 3 again.
        if (pageNum == 1) {
            mVB.refreshLayout.finishRefresh(0, false, null)
            mVB.statusLayout.showError(it?.errorMsg)
        } else {
            mVB.refreshLayout.finishLoadMore(false)
            mVB.statusLayout.showContent()
            --pageNum
        }
    }

    private fun handleOrderPrePayError(it: ErrorBean?) {
        hideLoading()
        UiUtils.showToast(this, it?.errorMsg)
    }

    private fun handleDeleteCandidateOrderError(it: ErrorBean?) {
        hideLoading()
        // The delete outcome arrives on the error channel, and an errorCode of 0 is treated as
        // success: a toast is shown and the list reloads from page 1.
        if (it?.errorCode == 0) {
            UiUtils.showToast(this, "已删除")
            orderOptionByBus(true)
        } else {
            UiUtils.showToast(this, it?.errorMsg)
        }
    }

}
