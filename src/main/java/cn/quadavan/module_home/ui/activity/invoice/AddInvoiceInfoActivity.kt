/*
 * Lets the user add or edit an invoice header of one of three customer types and sends it to the
 * server through InvoiceViewModel. initView picks edit or add mode by whether invoiceInfo was
 * injected. It then shows the rows for invoiceType and, when editing, prefills them and locks the
 * type. The radio listener keeps invoiceType and the visible rows in step. The confirm button runs
 * validation, then collects per-type values, asks for confirmation and posts JSON. initObserve
 * handles the reply by posting a refresh event and finishing.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showConfirmDialog
import cn.quadavan.library_common.ext.toast
import cn.quadavan.library_common.ext.visible

import request.InvoiceCustomerRequest

import cn.quadavan.library_common.codec.encodeToRequestBody

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.removeBlanks
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeActivityAddInvoiceInfoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.regex.Pattern

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Opened through this route path; the companion Autowired injector copies the invoiceInfo argument
 * from the Intent.
 */
@Route(path = "/module_home/add_invoice_info")
class AddInvoiceInfoActivity : BaseVMActivity<HomeActivityAddInvoiceInfoBinding>() {
    /**
     * Assigned in initView, so initView must run before initObserve subscribes to its LiveData.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel
    //type 1 个人 2 公司 3 无法提供税号
    private var invoiceType = 1

    /**
     * Left uninitialized in add mode, so every read is guarded by isInitialized.
     */
    @Autowired
    lateinit var invoiceInfo : InvoiceInfoBean
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_00)
            statusBarDarkFont(true)
            init()
        }
        invoiceViewModel= getViewModel()
        mVB.toolbar.title = if (::invoiceInfo.isInitialized) "编辑发票抬头" else "新增发票抬头"
        // Runs before setViewInfo so the default type 1 rows show when adding; setViewInfo calls
        // it again after loading the saved type.
        setInvoiceTypeInfo()
        setViewInfo()
    }

    private fun setViewInfo() {
        mVB.apply {
            if (this@AddInvoiceInfoActivity::invoiceInfo.isInitialized) {
                invoiceType = invoiceInfo.customerType
                setInvoiceTypeInfo()
                val radioGroup = radioGroup
                // Radio children are indexed by type minus one, so customerType must be 1 to 3 in
                // child order; for example, type 2 checks child 1.
                val radioButton = radioGroup.getChildAt(invoiceType -1)
                radioGroup.check(radioButton.id)
                // Every radio is disabled so an existing header's type cannot change while
                // editing.
                for (i in 0 until radioGroup.childCount) {
                    radioGroup.getChildAt(i).isEnabled = false
                }
                switchDefault.isChecked = invoiceInfo.isDefault == 1
                if (invoiceType == 1) {
                    etPersonName.setText(invoiceInfo.customerName)
                    etPersonCardNo.setText(invoiceInfo.taxNo)
                }else {
                    etCompanyName.setText(invoiceInfo.customerName)
                    etCompanyTaxNo.setText(invoiceInfo.taxNo)
                    etCompanyAccountBank.setText(invoiceInfo.bankName)
                    etCompanyBankAccount.setText(invoiceInfo.bankAccount)
                    etBuyerAddress.setText(invoiceInfo.address)
                }
                etMobile.setText(invoiceInfo.phone)
                etEmail.setText(invoiceInfo.email)
            }
        }
    }

    override fun initListener() {
        mVB.apply {
            // An unknown id leaves invoiceType unchanged but still refreshes the rows.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rbPerson) {
                    invoiceType = 1
                }else if (checkedId == R.id.rbCompany) {
                    invoiceType = 2
                }
                else if (checkedId == R.id.rbNotCompany) {
                    invoiceType = 3
                }
                setInvoiceTypeInfo()
            }
            tvAddSure.setOnClickListener {
                addInvoiceInfo()
            }
        }
    }

    /**
     * Each check returns on its first failure with a toast, so addInvoiceNetInfo runs only when
     * every check for the current type passes.
     */
    private fun addInvoiceInfo() {
        mVB.apply {
            //个人
            if (invoiceType == 1) {
                if (  etPersonName.text.toString().isEmpty()) {
                    toast( this@AddInvoiceInfoActivity,"请输入姓名")
                    return
                }
                if ( etPersonCardNo.text.toString().isEmpty()) {
                    toast( this@AddInvoiceInfoActivity,"请输入证件号码")
                    return
                }
                // The raw text is checked before blanks are removed, so a number containing a
                // space is rejected.
                val cardNo = etPersonCardNo.text.toString()
                // 15 digits, or 17 digits followed by a check character chosen by the weighted digit sum mod 11
                val cardNoValid = if (cardNo.length == 15) {
                    Pattern.compile("^\\d{15}$").matcher(cardNo).matches()
                } else if (cardNo.length == 18) {
                    if (Regex("[0-9]{17}").matches(cardNo.substring(0, 17))) {
                        val checkCode = cardNo.substring(cardNo.length - 1)
                        // Only an uppercase X is accepted as the last character.
                        if (Regex("[0-9X]").matches(checkCode)) {
                            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                            var sum = 0
                            for (i in 0 until 17) {
                                // Subtracting '0' gives each digit's value; for example, a leading
                                // '3' adds 3 × 7 = 21.
                                sum += (cardNo[i] - '0') * weights[i]
                            }
                            // The remainder indexes the expected character: remainder 0 needs '1'
                            // and remainder 2 needs 'X'.
                            checkCode == "10X98765432"[sum % 11].toString()
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                cardNoValid.let{
                    if (it.not() ) {
                        toast( this@AddInvoiceInfoActivity,"证件号码有误，请重新填写")
                        return
                    }
                }
            }else if (invoiceType == 2) {
                //公司
                if ( etCompanyName.text.toString().isEmpty()){
                    toast( this@AddInvoiceInfoActivity,"请输入企业全称")
                    return
                }
                if ( etCompanyTaxNo.text.toString().isEmpty()) {
                    toast(this@AddInvoiceInfoActivity, "请填写纳税人识别号")
                    return
                }
                // Only length is checked: 7 characters are rejected and 20 are accepted, with no
                // check on which characters are used.
                if (!(etCompanyTaxNo.text.toString().isNotEmpty() &&
                    (etCompanyTaxNo.text.toString().length in 8..20))
                ) {
                    toast(this@AddInvoiceInfoActivity, "纳税人识别号有误，请重新填写")
                    return
                }
            }
            else {
                //无法提供公司
                if ( etCompanyName.text.toString().isEmpty()){
                    toast( this@AddInvoiceInfoActivity,"请输入购方名称")
                    return
                }
            }
            addInvoiceNetInfo()
        }
    }

    private fun addInvoiceNetInfo() {
        mVB.apply {
            // The existing id is sent only in edit mode; when adding it is null.
            val customerId = if (this@AddInvoiceInfoActivity::invoiceInfo.isInitialized) invoiceInfo.customerId else null
            val customerType = invoiceType
            val customerName = if (customerType == 1) etPersonName.text.toString() else etCompanyName.text.toString()
            // Type 1 sends its card number in the taxNo slot, and type 3 sends no tax number.
            val taxNo = if (customerType == 1) 
                etPersonCardNo.text.toString().removeBlanks()
            else if (customerType == 2) etCompanyTaxNo.text.toString().removeBlanks()
            else null
            // Optional fields turn empty text into null rather than "", and rows hidden for a type
            // are sent as null even if they still hold text.
            val address = if (customerType == 1 || customerType == 3) null else etBuyerAddress.text.toString().let {it.ifEmpty { null }}
            val phone = if (customerType == 3) null else etMobile.text.toString().removeBlanks().let {it.ifEmpty { null }}
            val bankName = if (customerType == 1 || customerType == 3) null else etCompanyAccountBank.text.toString().let {it.ifEmpty { null }}
            val bankAccount = if (customerType == 1 || customerType == 3) null else etCompanyBankAccount.text.toString().let {it.ifEmpty { null }}
            // Email is sent for every type because its row is never hidden.
            val email = etEmail.text.toString().let {it.ifEmpty { null }}
            val isDefault = if (switchDefault.isChecked) 1 else 0

            createInvoiceInfo(customerId, customerType, customerName, taxNo, address, phone,
                bankName, bankAccount, email, isDefault)
        }
    }

    /**
     * Nothing is sent unless the dialog returns 1. In that case loading is shown until initObserve
     * hides it.
     */
    private fun createInvoiceInfo(customerId: String?, customerType: Int, customerName: String, taxNo: String?, 
                                 address: String?, phone: String?, bankName: String?, bankAccount: String?, 
                                 email: String?, isDefault: Int) {
        val customerRequestInfo = InvoiceCustomerRequest(
            customerId,
            customerType,
            customerName,
            taxNo,
            address,
            phone,
            bankName,
            bankAccount,
            email,
            isDefault
        )
        showConfirmDialog(mContext,
            content = "请您仔细确认开票信息，如果因为开票信息错误导致不能报销，示例平台就不再开具发票!",
        ) { result ->
            if (result == 1) {
                showLoading()
                // Gson omits null fields by default, so the fields nulled above are left out of
                // the JSON.
                val requestJson = Gson().toJson(customerRequestInfo)
                invoiceViewModel.editCustomer(requestJson.encodeToRequestBody())
            }
        }
    }

    override fun initObserve() {
        // This LiveData carries both outcomes: errorCode 0 means success and any other value shows
        // errorMsg. Loading is hidden in either case.
        invoiceViewModel.editCustomerError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                toast(this, if (::invoiceInfo.isInitialized) "修改成功" else"添加成功")
                // Subscribers must listen on this exact key and Boolean type to reload their
                // invoice lists.
                LiveEventBus.get("refresh_invoice_info", Boolean::class.javaObjectType).post(true)
                finish()
            }else {
                toast(this,it.errorMsg)
            }
        }
    }

    /**
     * All three branches set the same sixteen rows and dividers, so switching types never leaves a
     * row from the previous type showing.
     */
    private fun setInvoiceTypeInfo() {
        mVB.apply {
            when(invoiceType) {
                1 -> {
                    //个人
                    llCompanyName.gone()
                    viewCompanyName.gone()
                    llCompanyTaxNo.gone()
                    llPersonName.visible()
                    llPersonCardNo.visible()
                    viewPersonCardNo.visible()
                    llBuyerAddress.gone()
                    viewBuyerAddress.gone()
                    llMobile.visible()
                    viewMobile.visible()
                    llCompanyAccountBank.gone()
                    viewCompanyAccountBank.gone()

                    llCompanyBankAccount.gone()
                    viewCompanyBankAccount.gone()

                }
                2 -> {
                    //公司
                    llCompanyName.visible()
                    // The company name field is shared by types 2 and 3, so its hint is reset on
                    // every switch.
                    etCompanyName.setHint("请输入企业全称")
                    viewCompanyName.visible()
                    llCompanyTaxNo.visible()
                    llPersonName.gone()
                    llBuyerAddress.visible()
                    viewBuyerAddress.visible()
                    llMobile.visible()
                    viewMobile.visible()
                    llPersonCardNo.gone()
                    viewPersonCardNo.gone()
                    llCompanyAccountBank.visible()
                    viewCompanyAccountBank.visible()
                    llCompanyBankAccount.visible()
                    viewCompanyBankAccount.visible()
                }
                else -> {
                    //无法提供纳税人识别号的公司
                    llCompanyName.visible()
                    viewCompanyName.visible()
                    etCompanyName.setHint("请输入购方名称")
                    llCompanyTaxNo.gone()
                    llPersonName.gone()
                    viewPersonCardNo.gone()
                    llPersonCardNo.gone()
                    llBuyerAddress.gone()
                    viewBuyerAddress.gone()
                    // The mobile row is hidden for type 3 because addInvoiceNetInfo sends no phone
                    // for that type.
                    llMobile.gone()
                    viewMobile.gone()
                    llCompanyAccountBank.gone()
                    viewCompanyAccountBank.gone()

                    llCompanyBankAccount.gone()
                    viewCompanyBankAccount.gone()
                }
            }
        }
    }
}
