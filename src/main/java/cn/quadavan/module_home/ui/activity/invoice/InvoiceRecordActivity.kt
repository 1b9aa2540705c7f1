/*
 * Shows a paged list of invoice records and the actions on each one. initView gets the view model
 * and builds the adapter. initData requests one page of ten records as an encoded JSON body, and
 * the observers in initObserve turn the view model's results and errors into updates of the list,
 * the status layout and the refresh layout. A row tap opens the invoice detail route. The row
 * buttons send an email, start invoicing again by fetching the order's invoice info, or open the
 * itinerary URL.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.module_home.adapter.InvoiceRecordAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeActivityInvoiceRecordBinding
import cn.quadavan.library_common.codec.RequestEncoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import request.InvoiceOrderListRequest
import request.OpenInvoiceRequest2
import request.SendEmailRequest
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_home/invoice_record")
class InvoiceRecordActivity : BaseVMActivity<HomeActivityInvoiceRecordBinding>() {
    /**
     * Assigned in initView; initData and every observer use it, so it must be set before they run.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel
    /**
     * One-based page index shared by the requests and the observers, which use it to choose
     * between replacing and appending records.
     */
    private var pageNum: Int = 1
    private lateinit var recordAdapter: InvoiceRecordAdapter
    /**
     * Saved from the record in invoiceProceed and read when the invoice info arrives, so the
     * confirm screen gets the bizType of the record that started the request.
     */
    private var bizType = -1

    private fun initAdapter() {
        recordAdapter = InvoiceRecordAdapter(R.layout.home_adapter_all_invoice_record)
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as InvoiceRecord
            ArouterNavigator.navigate(
                this@InvoiceRecordActivity, "/module_home/invoice_detail", mapOf(
                    "bizType" to entity.bizType,
                    "mainOrderNo" to entity.mainOrderNo
                )
            )
        }
        // Only these three child views reach the child-click listener below.
        recordAdapter.addChildClickViewIds(
            R.id.tvSendEmail,
            R.id.tvProceed,
            R.id.tvItinerary
        )
        recordAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as InvoiceRecord
            when (view.id) {
                R.id.tvSendEmail -> sendEmail(entity)
                R.id.tvProceed -> invoiceProceed(entity)
                R.id.tvItinerary -> downloadItinerary(entity.mainOrderNo)
            }
        }
        mVB.invoiceRecordList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = recordAdapter
        }
    }

    private fun downloadItinerary(mainOrderNo: String) {
        val url = UiUtils.getItineraryUrl(mainOrderNo)
        UiUtils.openUrl(mContext, url)
    }

    private fun sendEmail(entity: InvoiceRecord) {
        // The dialog callback gets the chosen address as it; the outcome, success included,
        // arrives through sendEmailError.
        UiUtils.showEmailDialog(mContext, entity.email) {
            showLoading()
            val request = Gson().toJson(SendEmailRequest(entity.mainOrderNo, it))
            invoiceViewModel.sendEmail(RequestEncoder.encode(request))
        }
    }

    private fun invoiceProceed(entity: InvoiceRecord) {
        bizType = entity.bizType
        // The loading view stays up until invoiceOrderInfoBean or invoiceOrderInfoError delivers
        // and hides it.
        showLoading()
        val request = Gson().toJson(OpenInvoiceRequest2(entity.mainOrderNo))
        invoiceViewModel.getMainOpenInvoiceInfo(RequestEncoder.encode(request))
    }

    /**
     * Restarts from the first page; the "refresh_invoice_record" event calls it.
     */
    fun refreshData() {
        pageNum = 1
        initData()
    }

    override fun initData() {
        // Records are loaded in pages of 10
        val request = Gson().toJson(InvoiceOrderListRequest(null, pageNum, 10))
        invoiceViewModel.getInvoiceRecord(RequestEncoder.encode(request))
    }

    override fun initListener() {
        mVB.refreshLayout.apply {
            setOnRefreshListener {
                pageNum = 1
                initData()
            }
            setOnLoadMoreListener {
                pageNum++
                initData()
            }
        }
        mVB.statusLayout.setMLoadingListener {
            initData()
        }
    }

    override fun initObserve() {
        invoiceViewModel.invoiceRecordBean.observe(this) {
            // Page 1 means a fresh load, so the list is replaced and the empty or content view is
            // chosen; later pages are appended.
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh()
                if (it.records.isEmpty()) {
                    mVB.statusLayout.showEmptyView()
                } else {
                    mVB.statusLayout.showContent()
                }
                recordAdapter.setList(it.records)
            } else {
                mVB.refreshLayout.finishLoadMore(true)
                recordAdapter.addData(it.records)
            }
            // A page shorter than the page size of 10 ends paging: 7 records stop further
            // load-more, while exactly 10 leave it enabled.
            if (it.records.size < 10) {
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mVB.refreshLayout.setNoMoreData(false)
            }
        }
        invoiceViewModel.invoiceRecordError.observe(this) {
            if (pageNum == 1) {
                mVB.statusLayout.showError(it.errorMsg)
                mVB.refreshLayout.finishRefresh(0, false, null)
            } else {
                mVB.statusLayout.showContent()
                mVB.refreshLayout.finishLoadMore(false)
                // Takes back the increment from the load-more listener, so after page 3 fails
                // pageNum returns to 2 and the next load-more asks for page 3 again.
                pageNum--
            }
        }
        invoiceViewModel.sendEmailError.observe(this) {
            hideLoading()
            // errorCode 0 counts as success, so this error stream also reports emails that were
            // sent.
            if (it.errorCode == 0) {
                UiUtils.showToast(this@InvoiceRecordActivity, "已发送至邮箱")
            } else {
                UiUtils.showToast(this@InvoiceRecordActivity, it.errorMsg)
            }
        }
        invoiceViewModel.invoiceOrderInfoBean.observe(this) {
            hideLoading()
            // A null invoice info means the lookup gave nothing usable, so only a retry message is
            // shown.
            if (it == null) {
                UiUtils.showToast(this@InvoiceRecordActivity, "数据获取异常，请稍后重试")
            } else {
                ArouterNavigator.navigate(
                    this@InvoiceRecordActivity, "/module_home/confirm_invoice_info", mapOf(
                        "formType" to 1,
                        "bizType" to bizType,
                        "invoiceOrderInfo" to it
                    )
                )
            }
        }
        invoiceViewModel.invoiceOrderInfoError.observe(this) {
            hideLoading()
            UiUtils.showToast(this@InvoiceRecordActivity, it.errorMsg)
        }
        LiveEventBus.get("refresh_invoice_record", Boolean::class.java)
            .observe(this) {
                if (it)
                    refreshData()
            }
    }

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.viewBar)
        mImmersionBar.statusBarColor(R.color.color_FF)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
        invoiceViewModel = getViewModel()
        initAdapter()
    }
}
