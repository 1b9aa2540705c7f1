/*
 * Verifies a mobile number by SMS code before opening the offline-order invoice screen for the
 * business type passed in the arguments. Clicks on the two buttons read the phone and code fields,
 * reject empty input with a toast, and send an encoded InvoiceMobileCodeRequest through
 * InvoiceViewModel. The two error LiveData report success as errorCode 0: a successful send starts
 * a countdown timer, and a successful check navigates onward. initView must run before any click
 * or observer, because both use invoiceViewModel.
 */
package cn.quadavan.module_home.ui.activity.invoice.fragment

import android.view.View
import request.InvoiceMobileCodeRequest
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeFragmentOfflineOrderBinding
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.timer.CodeCountDownTimer
import cn.quadavan.library_common.utils.UiUtils

class OfflineOrderFragment : BaseVMFragment<HomeFragmentOfflineOrderBinding>(), View.OnClickListener {

    private lateinit var invoiceViewModel: InvoiceViewModel
    private var bizType = -1
    /**
     * Kept from the last click so the success toast shows the number that was submitted, even if
     * the field is edited meanwhile.
     */
    private var mobile = ""
    private var code = ""

    override fun initListener() {
        mVB.run {
            tvGetCode.setOnClickListener(this@OfflineOrderFragment)
            tvQueryOrder.setOnClickListener(this@OfflineOrderFragment)
        }
    }

    override fun initObserve() {
        invoiceViewModel.sendInvoiceCodeError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                // The countdown starts only after the server accepts the send, not when the button
                // is pressed.
                initCountDownTimer()
                UiUtils.showToast(this, "验证码已发送至" + CommonUtils.formatMobile(mobile))
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }
        invoiceViewModel.checkInvoiceCodeError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                // Only bizType is passed on; the verified mobile and code are not included in the
                // navigation extras.
                ArouterNavigator.navigate(
                    this@OfflineOrderFragment, "/module_home/invoice_offline_order", mapOf(
                        "bizType" to bizType
                    ), 12
                )
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }
    }

    override fun initView() {
        bizType = arguments?.getInt("type", -1)!!
        invoiceViewModel = getViewModel<InvoiceViewModel>()
    }

    private fun initCountDownTimer() {
        CodeCountDownTimer(requireActivity(), 3).start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGetCode -> {
                mobile = mVB.etMobile.text.toString()
                if (mobile.isEmpty()) {
                    UiUtils.showToast(this, "请输入手机号")
                    return
                }
                showLoading()
                // The send request carries a null code and 5 as its third argument, while the
                // check below passes the entered code and 1.
                invoiceViewModel.sendInvoiceMobileCode(
                    RequestEncoder.encode(Gson().toJson(InvoiceMobileCodeRequest(mobile, null, 5)))
                )
            }
            R.id.tvQueryOrder -> {
                mobile = mVB.etMobile.text.toString()
                if (mobile.isEmpty()) {
                    UiUtils.showToast(this, "请输入手机号")
                    return
                }
                // The phone is checked first, so when both fields are empty only the phone prompt
                // is shown.
                code = mVB.etCode.text.toString()
                if (code.isEmpty()) {
                    UiUtils.showToast(this, "请输入验证码")
                    return
                }
                showLoading()
                invoiceViewModel.checkInvoiceMobileCode(
                    RequestEncoder.encode(
                        Gson().toJson(
                            InvoiceMobileCodeRequest(
                                mobile, code, 1
                            )
                        )
                    )
                )
            }
        }
    }

    companion object

}
