/*
 * Shows a paged list of invoice records for one business type and lets the user email an invoice,
 * continue issuing one, or download an itinerary. initView must run before the listeners and
 * observers fire, because it reads bizType and obtains the view models they use. Pull-to-refresh,
 * load-more, the status-layout retry and two event-bus keys all call initData, which requests page
 * pageNum. The observers then use pageNum to decide whether the reply replaces the list or is
 * appended to it. Each request is serialized with Gson and passed through RequestEncoder before
 * reaching InvoiceViewModel, and the replies return through LiveData observers that end the
 * refresh state, show toasts or navigate.
 */
package cn.quadavan.module_home.ui.activity.invoice.fragment

import cn.quadavan.module_home.adapter.InvoiceRecordAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import request.InvoiceOrderListRequest
import request.OpenInvoiceRequest2
import request.SendEmailRequest
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_home.databinding.HomeFragmentInvoiceRecordBinding
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

class InvoiceRecordFragment : BaseVMFragment<HomeFragmentInvoiceRecordBinding>() {

    private lateinit var invoiceViewModel: InvoiceViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var recordAdapter: InvoiceRecordAdapter
    private var bizType = -1
    /**
     * One-based page that the next initData call requests; the observers compare it with 1 when
     * the reply arrives, so it must still hold the requested page at that moment.
     */
    var pageNum = 1

    override fun initListener() {
        mVB.statusLayout.setMLoadingListener {
            initData()
        }
        mVB.refreshLayout.run {
            setOnRefreshListener {
                pageNum = 1
                initData()
            }
            setOnLoadMoreListener {
                // Incremented before the request is sent; the error observer decrements it again,
                // so after a failed page 2 it returns to 1 and the next load-more asks for page 2
                // again.
                pageNum++
                initData()
            }
        }

    }

    override fun initData() {
        //获取发票记录列表
        val invoiceOrderListRequest = InvoiceOrderListRequest(bizType, pageNum, 10)
        // The page size of 10 must match the threshold in the invoiceRecordBean observer that
        // detects the last page.
        invoiceViewModel.getInvoiceRecord(RequestEncoder.encode(Gson().toJson(invoiceOrderListRequest)))
    }

    override fun initView() {
        // A missing "type" key yields -1; the !! throws only when the fragment has no arguments
        // bundle at all.
        bizType = arguments?.getInt("type", -1)!!
        invoiceViewModel = getViewModel<InvoiceViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        initAdapter()
    }

    private fun downloadItinerary(mainOrderNo: String?) {
        val itineraryUrl = UiUtils.getItineraryUrl(mainOrderNo)
        UiUtils.downloadFile(mContext, itineraryUrl)
    }

    override fun initObserve() {
        invoiceViewModel.invoiceRecordBean.observe(this) {
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh()
                // Only a first page decides between the empty view and the content view; later
                // pages never switch to the empty view.
                if (it.records.isEmpty()) {
                    mVB.statusLayout.showEmpty()
                } else {
                    mVB.statusLayout.showContent()
                }
                recordAdapter.setList(it.records)
            } else {
                mVB.refreshLayout.finishLoadMore(true)
                recordAdapter.addData(it.records)
            }
            // A short page marks the end: 7 records stops load-more, while exactly 10 re-enables
            // it, so a following empty page appends nothing and then stops.
            if (it.records.size < 10) {
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mVB.refreshLayout.setNoMoreData(false)
            }
        }
        //获取发票记录失败
        invoiceViewModel.invoiceRecordError.observe(this) {
            if (pageNum == 1) {
                // A first-page failure replaces the list area with the error view, whose retry
                // listener calls initData again with pageNum still 1.
                mVB.statusLayout.showError(it.errorMsg)
                mVB.refreshLayout.finishRefresh(0, false, null)
            } else {
                mVB.statusLayout.showContent()
                mVB.refreshLayout.finishLoadMore(false)
                // Undo the increment made by the load-more listener so the failed page is
                // requested again.
                pageNum--
            }
        }
        //发送邮件结果
        invoiceViewModel.sendEmailError.observe(this) {
            hideLoading()
            // This LiveData also reports success, which it signals with errorCode 0.
            if (it.errorCode == 0) {
                UiUtils.showToast(this@InvoiceRecordFragment, "已发送至邮箱")
            } else {
                UiUtils.showToast(this@InvoiceRecordFragment, it.errorMsg)
            }
        }
        //开发票详情
        invoiceViewModel.invoiceOrderInfoBean.observe(this) {
            hideLoading()
            // Ends the loading dialog shown by invoiceProceed; a null info object gets a generic
            // toast instead of navigation.
            if (it == null) {
                UiUtils.showToast(this@InvoiceRecordFragment, "数据获取异常，请稍后重试")
            } else {
                // Opens the confirmation screen with formType 1, the current bizType and the
                // fetched info, using request code 12.
                ArouterNavigator.navigate(
                    this@InvoiceRecordFragment, "/module_home/confirm_invoice_info", mapOf(
                        "formType" to 1,
                        "bizType" to bizType,
                        "invoiceOrderInfo" to it
                    ), 12
                )
            }
        }
        //开发票详情失败
        invoiceViewModel.invoiceOrderInfoError.observe(this) {
            hideLoading()
            UiUtils.showToast(this@InvoiceRecordFragment, it.errorMsg)
        }
        // Posting true to either key reloads from page 1; posting false is ignored.
        LiveEventBus.get("invoice_record", Boolean::class.javaObjectType).observe(this, Observer {
            if (it) {
                pageNum = 1
                initData()
            }
        })

        LiveEventBus.get("refresh_invoice_record", Boolean::class.javaObjectType).observe(this, Observer {
            if (it) {
                pageNum = 1
                initData()
            }
        })

    }

    private fun initAdapter() {
        recordAdapter = InvoiceRecordAdapter(R.layout.home_adapter_invoice_record).apply {
            setOnItemClickListener { adapter, _, position ->
                val record = adapter.getItem(position) as InvoiceRecord
                ArouterNavigator.navigate(
                    this@InvoiceRecordFragment, "/module_home/invoice_detail", mapOf(
                        "bizType" to bizType,
                        "mainOrderNo" to record.mainOrderNo
                    ), 12
                )
            }
            // Child views must be registered here, or the child click listener below never fires
            // for them.
            addChildClickViewIds(R.id.tvSendEmail, R.id.tvProceed, R.id.tvItinerary)
            setOnItemChildClickListener { adapter, view, position ->
                val record = adapter.getItem(position) as InvoiceRecord
                when (view.id) {
                    R.id.tvSendEmail -> sendEmail(record)
                    R.id.tvProceed -> invoiceProceed(record)
                    R.id.tvItinerary -> downloadItinerary(record.mainOrderNo)
                }
            }
        }
        mVB.rvInvoiceRecord.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = recordAdapter
        }
    }

    private fun invoiceProceed(item: InvoiceRecord) {
        // The loading dialog opened here is closed by either the invoiceOrderInfoBean or the
        // invoiceOrderInfoError observer.
        showLoading()
        val openInvoiceRequest2 = OpenInvoiceRequest2(item.mainOrderNo)
        invoiceViewModel.getMainOpenInvoiceInfo(RequestEncoder.encode(Gson().toJson(openInvoiceRequest2)))
    }

    private fun sendEmail(item: InvoiceRecord) {
        // The dialog starts with the record's stored email, and the request goes out only with the
        // address the user confirms; sendEmailError then closes the loading dialog.
        UiUtils.showEmailDialog(mContext, item.email) { email ->
            showLoading()
            val sendEmailRequest = SendEmailRequest(item.mainOrderNo, email)
            invoiceViewModel.sendEmail(RequestEncoder.encode(Gson().toJson(sendEmailRequest)))
        }
    }

    companion object

}
