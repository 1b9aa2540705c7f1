/*
 * Shows the invoice detail for the main order number delivered through ARouter. initData
 * serializes a request with Gson, passes it through RequestEncoder and asks InvoiceViewModel for
 * the detail. The detail observer stores the result in detail and rebuilds the invoice, order,
 * recipient and fee sections. A load error goes to the status layout, whose retry runs initData
 * again. The email and whole-order red-invoice actions read detail, so they rely on a detail
 * response having arrived first.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.OpenInvoiceRequest2
import request.SendEmailRequest

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_home.databinding.HomeActivityInvoiceDetailBinding
import cn.quadavan.module_home.databinding.HomeLayoutInvoiceFeeBinding
import cn.quadavan.module_home.databinding.HomeLayoutInvoiceOrderBinding
import cn.quadavan.module_home.databinding.HomeLayoutInvoiceRecordBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_home/invoice_detail")
class InvoiceDetailActivity : BaseVMActivity<HomeActivityInvoiceDetailBinding>(),
    View.OnClickListener {

    /**
     * Filled from the "mainOrderNo" extra by the generated ARouter injector; reading it before
     * injection throws UninitializedPropertyAccessException, and initData and downloadItinerary
     * both read it.
     */
    @Autowired
    lateinit var mainOrderNo: String

    @Autowired
    @JvmField
    var bizType = -1

    private lateinit var invoiceViewModel: InvoiceViewModel
    private lateinit var payViewModel: PayViewModel

    /**
     * Assigned only by the invoiceDetailBean observer, so sendEmail and the whole-order
     * red-invoice click throw if they run before the first successful load.
     */
    private lateinit var detail: InvoiceRecord

    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarView(mVB.viewBar)
        statusBar.statusBarColor(R.color.color_FF)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
        // Both view models come from Koin's getViewModel, and initObserve needs them, so this
        // assignment must happen before observing.
        invoiceViewModel = getViewModel()
        payViewModel = getViewModel()
    }

    override fun initListener() {
        mVB.sendEmailText.setOnClickListener(this)
        mVB.redInvoiceText.setOnClickListener(this)
        mVB.itineraryText.setOnClickListener(this)
        // The status layout's retry reruns the whole detail request; the result still flows
        // through the observers below.
        mVB.statusLayout.setMLoadingListener { initData() }
    }

    override fun initObserve() {
        // Each emission replaces detail and redraws every dynamic section, so later responses
        // replace the earlier content.
        invoiceViewModel.invoiceDetailBean.observe(this) {
            mVB.statusLayout.showContent()
            detail = it
            setViewInfo()
        }
        invoiceViewModel.invoiceDetailError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        // Success and failure of sending email both arrive here: errorCode 0 shows a fixed
        // confirmation toast, and any other code shows the server's errorMsg; either way the
        // loading dialog is dismissed first.
        invoiceViewModel.sendEmailError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                UiUtils.showToast(this, "已发送至邮箱")
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }
    }

    override fun initData() {
        // The request is Gson JSON run through RequestEncoder.encode, the same shape that
        // sendEmail uses.
        val invoiceRequest = OpenInvoiceRequest2(mainOrderNo)
        val json = Gson().toJson(invoiceRequest)
        invoiceViewModel.getInvoiceDetail(RequestEncoder.encode(json))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //行程单
            R.id.tvItinerary -> downloadItinerary()
            //发送邮箱
            R.id.tvSendEmail -> sendEmail()
            //红冲发票
            R.id.tvRedInvoice -> {
                // Whole-order red invoice uses redType 1 with the main order number, while the
                // per-invoice button passes redType 0 with that invoice's serialNo.
                ArouterNavigator.navigate(
                    this, "/module_home/red_invoice", mapOf(
                        "redType" to 1, "mainOrderNo" to detail.mainOrderNo
                    )
                )
            }
        }
    }

    private fun downloadItinerary() {
        val url = UiUtils.buildItineraryUrl(mainOrderNo)
        UiUtils.openUrl(mContext, url)
    }

    private fun sendEmail() {
        // detail.email is handed to the email prompt; the loading dialog and the request start
        // only inside the callback, using the address it returns.
        UiUtils.sendEmailWithCallback(mContext, detail.email) { email ->
            showLoading()
            val invoiceRequest = SendEmailRequest(detail.mainOrderNo, email)
            val json = Gson().toJson(invoiceRequest)
            invoiceViewModel.sendEmail(RequestEncoder.encode(json))
        }
    }

    /**
     * Each container is cleared before rows are inflated, so a retry or repeated emission replaces
     * the rows instead of appending duplicates.
     */
    private fun setViewInfo() {
        detail.let { info ->
            val binding = mVB
            // 发票列表
            binding.invoiceLayout.removeAllViews()
            val invoiceItems = info.invoiceItemList
            // The range is 1-based so titles count from 1: three items give titles numbered 1, 2
            // and 3, built from indexes 0, 1 and 2; an empty list adds no rows.
            for (i in 1..invoiceItems.size) {
                val item = invoiceItems[i - 1]
                val view = HomeLayoutInvoiceRecordBinding.inflate(layoutInflater)
                binding.invoiceLayout.addView(view.root)
                view.tvInvoiceTitle.text = "发票${i}"
                // A null or empty invoice code, number or tax number is shown as "--" instead of
                // blank.
                view.tvInvoiceCode.text =
                    if (item.invoiceCode.isNullOrEmpty()) "--" else item.invoiceCode
                view.tvInvoiceNumber.text =
                    if (item.invoiceNo.isNullOrEmpty()) "--" else item.invoiceNo
                view.tvInvoiceName.text = item.buyerName
                view.tvDutyNumber.text =
                    if (item.buyerTaxNo.isNullOrEmpty()) "--" else item.buyerTaxNo
                view.tvInvoiceStatus.text = item.statusName
                view.tvInvoicePrice.text = CommonUtils.formatMoney(item.invoiceMoney)

                view.tvPreview.setOnClickListener {
                    ArouterNavigator.navigate(
                        this, "/module_web/web_pdf_preview", mapOf("pdfUrl" to item.pdfUrl)
                    )
                }
                // The listener is attached whatever pdfUrl is; the visibility check just below
                // hides both PDF buttons when the URL is null or empty.
                view.tvDownload.setOnClickListener {
                    UiUtils.openUrl(mContext, item.pdfUrl!!)
                }
                if (item.pdfUrl.isNullOrEmpty()) {
                    UiUtils.hide(view.tvPreview)
                    UiUtils.hide(view.tvDownload)
                } else {
                    UiUtils.show(view.tvPreview)
                    UiUtils.show(view.tvDownload)
                }

                view.tvSingleRedInvoice.setOnClickListener {
                    ArouterNavigator.navigate(
                        this,
                        "/module_home/red_invoice",
                        mapOf("redType" to 0, "serialNo" to item.serialNo)
                    )
                }
                if (item.isRedBtn) {
                    UiUtils.show(view.tvSingleRedInvoice)
                } else {
                    UiUtils.hide(view.tvSingleRedInvoice)
                }

                //显示隐藏分割线
                if (item.pdfUrl.isNullOrEmpty() && !item.isRedBtn) {
                    // The divider and option row are hidden only when there is neither a PDF nor a
                    // red button; for example, an empty pdfUrl with isRedBtn false hides both,
                    // while either one alone keeps them shown.
                    UiUtils.hide(view.viewDivider)
                    UiUtils.hide(view.llOptionMenu)
                } else {
                    UiUtils.show(view.viewDivider)
                    UiUtils.show(view.llOptionMenu)
                }
            }
            // 订单
            binding.orderLayout.removeAllViews()
            val invoiceOrders = info.invoiceOrderList
            for (itemOrder in invoiceOrders) {
                val orderBinding = HomeLayoutInvoiceOrderBinding.inflate(layoutInflater)
                binding.orderLayout.addView(orderBinding.root)
                orderBinding.tvOrderCode.text = itemOrder.orderNo
                orderBinding.tvOrderLineName.text = itemOrder.orderName
                orderBinding.tvDepartureTime.text = itemOrder.orderTime
            }
            // 开票详情
            binding.invoiceCodeText.text = info.mainOrderNo
            binding.createTimeText.text = info.createTime
            binding.invoiceTypeText.text = info.invoiceAttributeName

            val invoiceAttribute = info.invoiceAttribute
            val nameLayout = binding.invoiceNameLayout
            val telLayout = binding.invoiceTelLayout
            val addressLayout = binding.invoiceAddressLayout
            // Only invoiceAttribute 2 shows the consignee block; every other value hides the name,
            // phone and address rows.
            if (2 == invoiceAttribute) {
                // 收件人信息
                binding.invoiceNameText.text = info.consigneeUserName
                UiUtils.show(nameLayout)
                binding.invoiceTelText.text = info.consigneeUserMobile
                UiUtils.show(telLayout)
                // Province, city, district and street are joined with no separator between them.
                val address =
                    info.consigneeProvince + info.consigneeCity + info.consigneeDistrict + info.consigneeAddress
                binding.invoiceAddressText.text = address
                UiUtils.show(addressLayout)
            } else {
                UiUtils.hide(nameLayout)
                UiUtils.hide(telLayout)
                UiUtils.hide(addressLayout)
            }
            // 费用列表
            binding.feeLayout.removeAllViews()
            val moneyList = info.moneyList
            for (itemFee in moneyList) {
                val feeBinding = HomeLayoutInvoiceFeeBinding.inflate(layoutInflater)
                binding.feeLayout.addView(feeBinding.root)
                feeBinding.feeType.text = itemFee.invoiceClassName
                // Counts are shown with toString, while amounts go through CommonUtils.formatMoney
                // like the per-invoice price.
                feeBinding.totalNum.text = itemFee.totalNum.toString()
                feeBinding.totalMoney.text = CommonUtils.formatMoney(itemFee.totalMoney)
                feeBinding.didNum.text = itemFee.didNum.toString()
                feeBinding.didMoney.text = CommonUtils.formatMoney(itemFee.didMoney)
            }
            // 发送到邮箱
            if (info.isSendEmailBtn) {
                // The email button depends on isSendEmailBtn; the whole-order red-invoice button
                // that follows is hidden whatever the detail contains.
                UiUtils.show(binding.sendEmailText)
            } else {
                UiUtils.hide(binding.sendEmailText)
            }
            // 红冲按钮
            UiUtils.hide(binding.redInvoiceText)
        }
    }
}
