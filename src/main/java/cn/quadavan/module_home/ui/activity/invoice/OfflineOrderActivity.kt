/*
 * Lists the orders of one business type that can be invoiced, lets the user pick several, and
 * passes the picks on to an invoice confirmation screen. Each resume requests the list through
 * InvoiceViewModel with a Gson JSON body run through RequestEncoder. The invoiceOrderBean observer
 * copies bizType onto each record, fills the adapter and recomputes the selection summary. Tapping
 * an item toggles its isSelect flag, and initSelectOrderView then rebuilds orderNoList and
 * totalPrice from the adapter data. The submit button sends orderNoList to
 * getOrderOpenInvoiceInfo, and a usable result opens the confirmation route; the view model and
 * adapter are set up in initView.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.InvoiceOrderListRequest
import request.OpenInvoiceRequest
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_home.adapter.InvoiceOrderAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.InvoiceOrderRecord
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeActivityOfflineOrderBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_home/invoice_offline_order")
class OfflineOrderActivity : BaseVMActivity<HomeActivityOfflineOrderBinding>() {
    /**
     * Assigned in initView; the observers, the onResume reload and the click handlers all depend
     * on it being set first.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel
    private lateinit var orderAdapter: InvoiceOrderAdapter

    //总金额
    private var totalPrice = 0

    @JvmField
    @Autowired
    var bizType = -1

    /**
     * Order numbers of the selected records in adapter order; this is the list sent when the user
     * submits.
     */
    private var orderNoList = arrayListOf<String>()
    override fun initObserve() {
        invoiceViewModel.invoiceOrderBean.observe(this) {
            // Stopping the refresh before the null check ends the pull-to-refresh spinner on both
            // branches.
            mVB.refreshLayout.finishRefresh()
            if (null == it) {
                mVB.statusLayout.showError("数据获取异常，请稍后重试")
                return@observe
            }

            mVB.statusLayout.showContent()
            // Each record gets this screen's bizType before it reaches the adapter.
            for (record in it.records) {
                record.bizType = bizType
            }
            // The selection summary is recomputed from the new records, so the totals and button
            // state match what is shown after every reload.
            orderAdapter.setList(it.records)
            initSelectOrderView()
        }

        invoiceViewModel.invoiceOrderError.observe(this) {
            // Marks the refresh as failed with no delay, then shows the server's message in the
            // status layout.
            mVB.refreshLayout.finishRefresh(0, false, null)
            mVB.statusLayout.showError(it.errorMsg)
        }

        invoiceViewModel.invoiceOrderInfoBean.observe(this) {

            hideLoading()
            // An info object with an empty moneyList is treated the same as no data, and no
            // navigation happens.
            if (null == it || it.moneyList.isEmpty()) {
                UiUtils.showToast(this, "数据异常，请稍后重试")
                return@observe
            }

            // Hands formType 0, the bizType and the whole info object to the confirmation screen.
            ArouterNavigator.navigate(
                this,
                "/module_home/confirm_invoice_info",
                mapOf(
                    "formType" to 0,
                    "bizType" to bizType,
                    "invoiceOrderInfo" to it
                )
            )
        }

        invoiceViewModel.invoiceOrderInfoError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the front, for example when coming back from
        // confirmation, without switching to the loading view.
        getInvoicePageByMobile(false)
    }

    /**
     * Only a true isLoading switches the status layout to its loading view; the resume and
     * pull-to-refresh paths pass false.
     */
    private fun getInvoicePageByMobile(isLoading: Boolean = true) {
        if (isLoading) mVB.statusLayout.showLoading()
        val bean = InvoiceOrderListRequest(bizType, 0, 14)
        val invoiceBeanJson = Gson().toJson(bean)
        // The result arrives through invoiceOrderBean on success or invoiceOrderError on failure.
        invoiceViewModel.getInvoicePageByMobile(RequestEncoder.encode(invoiceBeanJson))
    }

    private fun initAdapter() {
        orderAdapter = InvoiceOrderAdapter()
        orderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as InvoiceOrderRecord
            //不可开票状态不允许点击
            if (!item.canOpenInvoice) return@setOnItemClickListener
            // Records with orderPayType 6 cannot be selected either.
            if (item.orderPayType == 6) return@setOnItemClickListener
            // Only the tapped row is redrawn, and the totals are then rebuilt from the whole list.
            item.isSelect = !item.isSelect
            orderAdapter.notifyItemChanged(position)
            initSelectOrderView()
        }
        // A tap on tvInsuranceTips inside a row dials a fixed number and does not change the
        // selection.
        orderAdapter.addChildClickViewIds(R.id.tvInsuranceTips)
        orderAdapter.setOnItemChildClickListener { _, _, _ ->
            UiUtils.callPhone(mContext, "10000000000")
        }
        mVB.rvInvoiceOrder.layoutManager = LinearLayoutManager(mContext)
        mVB.rvInvoiceOrder.adapter = orderAdapter
    }

    private fun initSelectOrderView() {
        // Both accumulators are reset first, so repeated calls never double-count. For example,
        // two selected records with totalMoney 100 and 250 give totalPrice 350 and the text
        // 已选中2个订单.
        orderNoList.clear()
        totalPrice = 0
        orderAdapter.data.forEach {
            if (it.isSelect) {
                orderNoList.add(it.orderNo)
                totalPrice += it.totalMoney
            }
        }
        mVB.tvTotalPrice.text = CommonUtils.formatMoney(totalPrice)
        mVB.tvOrderNum.text = "已选中${orderNoList.size}个订单"

        // With nothing selected, the button is faded and disabled, so submit cannot send an empty
        // orderNoList.
        if (orderNoList.size <= 0) {
            mVB.tvMarkInvoice.setBackgroundResource(R.drawable.home_bg_60ff7307_radius_20)
            mVB.tvMarkInvoice.isEnabled = false
        } else {
            mVB.tvMarkInvoice.setBackgroundResource(R.drawable.common_bg_ff7307_radius_20)
            mVB.tvMarkInvoice.isEnabled = true
        }
    }

    override fun initListener() {
        mVB.run {
            // A retry from the status layout shows the loading view while the list reloads.
            statusLayout.setMLoadingListener {
                getInvoicePageByMobile()
            }
            refreshLayout.setOnRefreshListener {
                getInvoicePageByMobile(false)
            }

            tvMarkInvoice.setOnClickListener {
                // Both invoiceOrderInfo observers call hideLoading, so the dialog closes on
                // success and on failure.
                showLoading()
                val bean = OpenInvoiceRequest(bizType, orderNoList)
                val invoiceBeanJson = Gson().toJson(bean)
                invoiceViewModel.getOrderOpenInvoiceInfo(RequestEncoder.encode(invoiceBeanJson))
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        // The view model comes from Koin and is tied to this activity's viewModelStore.
        invoiceViewModel = resolveViewModel(
            InvoiceViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )

        // Creating the adapter here makes it available before the observers and onResume use it.
        initAdapter()
    }
}
