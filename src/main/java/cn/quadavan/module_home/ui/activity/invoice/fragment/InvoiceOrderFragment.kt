/*
 * Shows a paged list of invoiceable orders for one business type, lets the user select up to six
 * of them, and asks for invoice details for that selection before opening a confirmation screen.
 * Each request is built as JSON with Gson, passed through RequestEncoder and sent via
 * InvoiceViewModel. Observers on its LiveData then fill the adapter, close the refresh or
 * load-more state, and step pageNum back when a later page fails. Selection lives in each record's
 * isSelect flag, and initSelectOrderView rebuilds orderNoList and totalPrice from the adapter
 * data. pageNum is shared by the listeners and the observers, so it must be set before initData
 * runs.
 */
package cn.quadavan.module_home.ui.activity.invoice.fragment

import request.InvoiceOrderListRequest
import request.OpenInvoiceRequest
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.router.navigateForResult
import cn.quadavan.module_home.adapter.InvoiceOrderAdapter
import cn.quadavan.library_common.utils.formatMoney

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.module_api.bean.home.InvoiceOrderBean
import cn.quadavan.module_api.bean.home.InvoiceOrderRecord
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeFragmentInvoiceOrderBinding

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

class InvoiceOrderFragment : BaseVMFragment<HomeFragmentInvoiceOrderBinding>() {
    private lateinit var invoiceViewModel: InvoiceViewModel
    private lateinit var orderAdapter: InvoiceOrderAdapter
    /**
     * The observers read this to choose between replacing and appending rows, so it must match the
     * page of the request in flight.
     */
    var pageNum = 1
    private var bizType = -1
    private var totalPrice = 0
    private val orderNoList = mutableListOf<String>()

    override fun initView() {
        // Falls back to -1 when the "type" key is absent; the value is sent in every request and
        // stamped on each record received.
        bizType = arguments?.getInt("type", -1)!!
        invoiceViewModel = getViewModel()
        initAdapter()
    }

    private fun initAdapter() {
        orderAdapter = InvoiceOrderAdapter().apply {
            this.setOnItemClickListener { adapter, _, position ->
                val record = adapter.data[position] as InvoiceOrderRecord
                // Only records flagged canOpenInvoice whose orderPayType is not 6 toggle; taps on
                // other rows are ignored.
                if (record.canOpenInvoice && record.orderPayType != 6) {
                    // At most six orders can be selected for one invoice
                    if (orderNoList.size >= 6 && !record.isSelect) {
                        // Deselection still passes this check, because it needs the record to be
                        // unselected: with six orders chosen, tapping a chosen one drops the count
                        // to five.
                        return@setOnItemClickListener
                    }
                    record.isSelect = !record.isSelect
                    notifyItemChanged(position)
                    // Rebuilds the order list, total and button state from all adapter rows after
                    // the flag flips.
                    initSelectOrderView()
                }
            }
            addChildClickViewIds(R.id.tvInsuranceTips)
            setOnItemChildClickListener { _, _, _ ->
                callPhone(mContext, "10000000000")
            }
        }
        mvb.rvInvoiceOrder.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderAdapter
        }
    }

    override fun initData() {
        // Page size 10 must match the size check in the list observer, which detects the last
        // page.
        val json = Gson().toJson(InvoiceOrderListRequest(bizType, pageNum, 10))
        invoiceViewModel.getInvoiceOrderRecord(RequestEncoder.encode(json))
    }

    override fun initObserve() {
        invoiceViewModel.invoiceOrderBean.observe(this, { invoiceOrderBean: InvoiceOrderBean ->
            invoiceOrderBean.records.forEach { it.bizType = bizType }
            // Page 1 replaces the list and resets the selection summary; any later page is
            // appended to the rows already shown.
            when (pageNum) {
                1 -> {
                    mvb.refreshLayout.finishRefresh()
                    if (invoiceOrderBean.records.isEmpty()) {
                        mvb.statusLayout.showEmptyView()
                    } else {
                        mvb.statusLayout.showContentView()
                    }
                    orderAdapter.setList(invoiceOrderBean.records)
                    initSelectOrderView()
                }
                else -> {
                    mvb.refreshLayout.finishLoadMore(true)
                    orderAdapter.addData(invoiceOrderBean.records)
                }
            }
            // A short page marks the end, so 7 records on page 3 stop load-more; a full page turns
            // it back on.
            if (invoiceOrderBean.records.size < 10) {
                mvb.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mvb.refreshLayout.setNoMoreData(false)
            }
        })
        invoiceViewModel.invoiceOrderError.observe(this, {
            when (pageNum) {
                1 -> {
                    // A failure on the first page swaps the whole screen to the error view and
                    // ends the refresh as failed.
                    mvb.statusLayout.showErrorView(it.errorMsg)
                    mvb.refreshLayout.finishRefresh(0, false, null)
                }
                else -> {
                    mvb.statusLayout.showContentView()
                    mvb.refreshLayout.finishLoadMore(false)
                    // Undoes the increment made by load-more, so the next attempt asks for the
                    // same page again.
                    pageNum--
                }
            }
        })
        invoiceViewModel.invoiceOrderInfoBean.observe(this, { orderInfoBean ->
            hideLoading()
            // A null result or an empty moneyList stops navigation and only shows a toast.
            if (orderInfoBean == null || orderInfoBean.moneyList.isEmpty()) {
                showToast("数据异常，请稍后重试")
                return@observe
            }
            // Opens the confirmation screen with request code 12, passing the fetched order info
            // and bizType.
            navigateForResult(
                "/module_home/confirm_invoice_info",
                mapOf(
                    "formType" to 0,
                    "bizType" to bizType,
                    "invoiceOrderInfo" to orderInfoBean
                ),
                12
            )
        })
        invoiceViewModel.invoiceOrderInfoError.observe(this, {
            hideLoading()
            showToast(it.errorMsg)
        })
        // Any "invoice_record" event reloads the list from the first page.
        LiveEventBus.get("invoice_record", Boolean::class.java)
            .observe(this) {
                pageNum = 1
                initData()
            }
    }

    override fun initListener() {
        mvb.statusLayout.setMLoadingListener { initData() }
        mvb.refreshLayout.apply {
            setOnRefreshListener {
                pageNum = 1
                initData()
            }
            setOnLoadMoreListener {
                pageNum++
                initData()
            }
        }
        mvb.tvMarkInvoice.setOnClickListener {
            // Does nothing without a selection, even though initSelectOrderView also disables the
            // button then.
            if (orderNoList.isEmpty()) {
                return@setOnClickListener
            }
            if (!isCanMarkInvoice()) {
                showToast("非同一公司需要分开勾选开具发票")
                return@setOnClickListener
            }
            showLoading()
            val json =
                Gson().toJson(
                    OpenInvoiceRequest(
                        type = bizType,
                        orderNos = orderNoList
                    )
                )
            // The loading shown above is hidden by either invoice-info observer.
            invoiceViewModel.getOrderOpenInvoiceInfo(RequestEncoder.encode(json))
        }
    }

    private fun initSelectOrderView() {
        // Clearing first keeps repeated calls from adding duplicates: two selected rows of 1500
        // and 2500 always give a totalPrice of 4000.
        orderNoList.clear()
        totalPrice = 0
        orderAdapter.data.forEach {
            if (it.isSelect) {
                orderNoList.add(it.orderNo)
                totalPrice += it.totalMoney
            }
        }
        mvb.tvTotalPrice.text = "${formatMoney(totalPrice)}元"
        mvb.tvOrderNum.text = "已选中${orderNoList.size}个订单"
        // An empty selection gets the faded background and disables the button.
        if (orderNoList.size <= 0) {
            mvb.tvMarkInvoice.setBackgroundResource(R.drawable.home_bg_60ff7307_radius_20)
            mvb.tvMarkInvoice.isEnabled = false
        } else {
            mvb.tvMarkInvoice.setBackgroundResource(R.drawable.common_bg_ff7307_radius_20)
            mvb.tvMarkInvoice.isEnabled = true
        }
    }

    // Selected orders can only be invoiced together when they share the same invoicing company
    private fun isCanMarkInvoice(): Boolean {
        // The first selected record sets the reference company, and any later selected record with
        // a different company returns false; with no selection the result is true.
        var openInvoiceCompany = ""
        orderAdapter.data.forEach {
            if (it.isSelect) {
                if (openInvoiceCompany.isEmpty()) {
                    openInvoiceCompany = it.openInvoiceCompany
                }
                if (openInvoiceCompany != it.openInvoiceCompany) {
                    return false
                }
            }
        }
        return true
    }

    companion object
}
