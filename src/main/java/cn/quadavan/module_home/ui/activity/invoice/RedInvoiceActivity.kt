/*
 * Asks the server to issue a red invoice when tvSubmit is tapped. A redType of 0 sends a single
 * invoice by serialNo, and any other value sends a batch by mainOrderNo. Each request is Gson JSON
 * passed through RequestEncoder. The only result observed is redInvoiceError, where errorCode 0
 * means success: two LiveEventBus refresh events are posted, InvoiceDetailActivity is closed and
 * this screen finishes. The server's message is toasted in every case.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.InvoiceMainOrderRequest
import request.InvoiceSerialRequest
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeActivityRedInvoiceBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.lifecycle.ActivityStack
import kotlin.jvm.JvmField
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

//开红票
@Route(path = "/module_home/red_invoice")
class RedInvoiceActivity : BaseVMActivity<HomeActivityRedInvoiceBinding>() {
    /**
     * Assigned in initView and used by the observer and the submit click.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel

    //开票类型 0单张 1批量订单
    @JvmField
    @Autowired
    var redType = -1

    //发票序列号
    @Autowired
    lateinit var serialNo: String

    //主订单号
    @Autowired
    lateinit var mainOrderNo: String

    override fun initObserve() {
        invoiceViewModel.redInvoiceError.observe(this) {
            hideLoading()
            // On this channel, errorCode 0 counts as success and any other code as failure.
            if (it.errorCode == 0) {
                LiveEventBus.get("invoice_record", Boolean::class.java).post(true)
                LiveEventBus.get("refresh_invoice_record", Boolean::class.java).post(true)
                // Closes the invoice detail screen as well, so the user lands behind it once this
                // screen finishes.
                ActivityStack.finishActivity(InvoiceDetailActivity::class.java)
                finish()
            }
            // Runs on both branches, so the server's message is shown after success too.
            UiUtils.showToast(this, it.errorMsg)
        }
    }

    private fun redInvoice() {
        showLoading()
        // Any redType other than 0, including the default -1, takes the batch branch.
        if (redType == 0) {
            invoiceViewModel.redInvoice(
                RequestEncoder.encode(
                    Gson().toJson(
                        InvoiceSerialRequest(serialNo)
                    )
                )
            )
        } else {
            invoiceViewModel.redInvoiceBatch(
                RequestEncoder.encode(
                    Gson().toJson(
                        InvoiceMainOrderRequest(mainOrderNo)
                    )
                )
            )
        }
    }

    override fun initListener() {
        mVB.run {
            tvSubmit.setOnClickListener {
                redInvoice()
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        invoiceViewModel = resolveViewModel(
            InvoiceViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }
}
