/*
 * Lists the user's invoice titles and lets the user set a default, edit, delete or add one. Unless
 * it was opened with formType 0, it also lets the user pick a title and return it. Requests go
 * through InvoiceViewModel, and the LiveData results are handled in initObserve: the list result
 * replaces the adapter data, while delete and edit results reload the list on errorCode 0.
 * Pull-to-refresh, the status layout's retry callback and a "refresh_invoice_info" bus event all
 * call initData, which queries the list again. A picked title is posted on the
 * "invoice_title_info" bus channel before the screen closes.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.codec.encode
import cn.quadavan.library_common.utils.UiUtils
import request.InvoiceCustomerRequest
import cn.quadavan.module_home.adapter.InvoiceInfoAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeActivityInvoiceInfoBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.navigationByArouter

/**
 * 开票抬头
 */
@Route(path = "/module_home/invoice_info")
class InvoiceInfoActivity : BaseVMActivity<HomeActivityInvoiceInfoBinding>() {
    /**
     * Filled from the intent extra of the same name. A value of 0 makes row taps do nothing, and
     * any other value makes them pick and return the row.
     */
    @Autowired
    @JvmField
    var formType = -1

    /**
     * Assigned in initView; initData and initObserve read it, so they throw
     * UninitializedPropertyAccessException if they run before initView.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel
    private lateinit var invoiceInfoAdapter: InvoiceInfoAdapter
    private var invoiceInfoList = mutableListOf<InvoiceInfoBean>()

    /**
     * 设置默认发票抬头
     */
    private fun setDefaultInvoice(item: InvoiceInfoBean) {
        // Copies every field of the chosen title unchanged and adds 1 as the final argument, so
        // the edit request carries the title's existing values plus that 1.
        val invoiceCustomerRequest = InvoiceCustomerRequest(
            item.customerId,
            item.customerType,
            item.customerName,
            item.taxNo,
            item.address,
            item.phone,
            item.bankName,
            item.bankAccount,
            item.email,
            1
        )
        showLoading()
        // The request goes out as Gson JSON passed through encode; the loading indicator shown
        // just before is hidden by the editCustomerError observer.
        invoiceViewModel.editCustomer(Gson().toJson(invoiceCustomerRequest).encode())
    }

    /**
     * 删除发票抬头
     */
    private fun deleteInvoice(item: InvoiceInfoBean) {
        UiUtils.showDialog(mContext, content = "确定删除吗？") {
            // Only a dialog result of 1 proceeds; any other result leaves the title in place and
            // shows no loading.
            if (it == 1) {
                showLoading()
                invoiceViewModel.delCustomer(item.customerId)
            }
        }
    }


    private fun initAdapter() {
        invoiceInfoAdapter = InvoiceInfoAdapter(formType).apply {
            setOnItemClickListener { adapter, view, position ->
                if (formType == 0)
                    return@setOnItemClickListener
                val bean = adapter.getItem(position) as InvoiceInfoBean
                // Hands the chosen title to whatever observes this channel, then closes this
                // screen.
                LiveEventBus.get("invoice_title_info", InvoiceInfoBean::class.java).post(bean)
                finish()
            }

            // Child clicks fire only for the IDs registered here, so a new clickable view in the
            // row layout also needs its ID added.
            addChildClickViewIds(
                R.id.llSetDefaultInvoice,
                R.id.tvEditInvoice,
                R.id.ivEditInvoice,
                R.id.tvDeleteInvoice
            )
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as InvoiceInfoBean
                when (view.id) {
                    R.id.llSetDefaultInvoice -> {
                        setDefaultInvoice(item)
                    }

                    R.id.tvEditInvoice, R.id.ivEditInvoice -> {
                        navigationByArouter(
                            "/module_home/add_invoice_info",
                            mapOf("invoiceInfo" to item)
                        )
                    }

                    R.id.tvDeleteInvoice -> {
                        deleteInvoice(item)
                    }
                }
            }
        }
        mVB.invoiceTitleList.layoutManager = LinearLayoutManager(mContext)
        mVB.invoiceTitleList.adapter = invoiceInfoAdapter
    }

    override fun initListener() {
        //新建发票抬头
        mVB.addInvoiceInfoLayout.setOnClickListener {
            navigationByArouter("/module_home/add_invoice_info")
        }
        //下拉刷新
        mVB.refreshLayout.setOnRefreshListener { initData() }
        //重试
        mVB.statusLayout.setMLoadingListener { initData() }
    }

    override fun initData() {
        invoiceViewModel.queryCustomerList()
    }

    override fun initObserve() {
        invoiceViewModel.invoiceInfoBean.observe(this) {
            mVB.statusLayout.showContent()
            mVB.refreshLayout.finishRefresh()
            // toMutableList copies the emitted list, so this field is a separate list from the one
            // the LiveData holds.
            invoiceInfoList = it.toMutableList()
            invoiceInfoAdapter.setList(invoiceInfoList)

        }

        invoiceViewModel.invoiceInfoError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
            // Ends the refresh with no delay and marks it as failed, whereas the success path
            // calls finishRefresh with no arguments.
            mVB.refreshLayout.finishRefresh(0, false, null)
        }

        invoiceViewModel.delCustomerError.observe(this) {
            hideLoading()
            // On this error channel, errorCode 0 means success and leads to a toast and a list
            // reload; any other code shows its message instead.
            if (it.errorCode == 0) {
                UiUtils.toast(this, "已删除")
                initData()
            } else {
                UiUtils.toast(this, it.errorMsg)
            }

        }

        //修改发票抬头
        invoiceViewModel.editCustomerError.observe(this) {
            hideLoading()
            // A successful edit, including setting a default, reloads the list so that the change
            // shows.
            if (it.errorCode == 0) {
                initData()
            } else {
                UiUtils.toast(this, it.errorMsg)
            }
        }

        LiveEventBus
            .get("refresh_invoice_info", Boolean::class.java)
            .observe(
                this,
                Observer {
                    // Any post on this channel reloads the list, whatever the Boolean value.
                    initData()
                }
            )
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FF).statusBarDarkFont(true).init()

        // Must run before initAdapter and before any callback or observer that uses the ViewModel.
        invoiceViewModel = getViewModel()
        initAdapter()
    }
}
