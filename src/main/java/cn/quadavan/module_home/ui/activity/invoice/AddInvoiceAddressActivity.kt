/*
 * Shows a form for adding or editing an invoice recipient address and submits it through
 * InvoiceViewModel. initView sets up the status bar, assigns the view model, picks the title and
 * pre-fills the form when addressInfo was injected. initListener opens the city picker and submits
 * on the confirm button. addAddress validates the fields, builds a ConsigneeEditRequest, and sends
 * it as encoded Gson JSON. initObserve handles the reply. The province, city and district fields
 * are shared by pre-fill, the picker and the request.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.widget.CityPickerDialog
import cn.quadavan.library_common.codec.encode
import cn.quadavan.library_common.ext.showToast
import request.ConsigneeEditRequest
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.home.InvoiceAddressBean
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_home.databinding.HomeActivityAddInvoiceAddressBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * <br/> >>> 描述：新增/编辑发票收件地址
 */
@Route(path = "/module_home/add_invoice_address")
class AddInvoiceAddressActivity : BaseVMActivity<HomeActivityAddInvoiceAddressBinding>() {
    //获取发票视图模型
    private lateinit var invoiceViewModel: InvoiceViewModel

    //传递的地址信息  修改 有信息  添加则为 null
    @Autowired lateinit var addressInfo: InvoiceAddressBean

    /**
     * These three values are kept separately from tvCity's joined text because the request needs
     * each part on its own; they stay empty until setViewInfo or the picker fills them.
     */
    private var province = ""
    private var city = ""
    private var district = ""

    private fun addAddress() {
        if (mVB.etName.text.toString().isEmpty()) {
            showToast(this@AddInvoiceAddressActivity, "请输入姓名")
            return
        }
        if (mVB.etMobile.text.toString().isEmpty()) {
            showToast(this@AddInvoiceAddressActivity, "请输入联系方式")
            return
        }
        // Only the displayed text is checked here; it is always written together with province,
        // city and district, so non-empty text means a place was set.
        if (mVB.tvCity.text.toString().isEmpty()) {
            showToast(this@AddInvoiceAddressActivity, "请选择地址")
            return
        }
        if (mVB.etAddress.text.toString().isEmpty()) {
            showToast(this@AddInvoiceAddressActivity, "请输入详细地址")
            return
        }
        showLoading()
        // consigneeId is null in add mode and the injected id in edit mode, so one request type
        // covers both cases.
        val editRequest = ConsigneeEditRequest(
            if (::addressInfo.isInitialized) addressInfo.consigneeId else null, mVB.etName.text.toString(), mVB.etMobile.text.toString(),
            province,city, district, mVB.etAddress.text.toString()
        )
        val toJson = Gson().toJson(editRequest)
        // No result comes back from this call; the outcome arrives through editConsigneeError,
        // where loading is hidden.
        invoiceViewModel.editConsignee(toJson.encode())
    }

    private fun setViewInfo(){
        if (::addressInfo.isInitialized) {
            addressInfo.let {
                this.province = it.province
                this.city = it.city
                this.district = it.district
                mVB.etName.setText(it.userName)
                mVB.etMobile.setText(it.userMobile)
                // For example, province "A", city "B" and district "C" display as "A-B-C", the
                // same format the picker writes.
                mVB.tvCity.setText(province + "-" + city + "-" + district)
                mVB.etAddress.setText(it.address)

            }
        }
    }

    /* 地址选择  */
    private fun initCityPickerDialog() {
        // A new dialog is built on each tap, and a selection overwrites the stored parts and the
        // displayed text together.
        CityPickerDialog(mContext, 0).run {
            setOnCitySelectedListener { province, city, district ->
                this@AddInvoiceAddressActivity.province = province
                this@AddInvoiceAddressActivity.city = city
                this@AddInvoiceAddressActivity.district = district
                this@AddInvoiceAddressActivity.mVB.tvCity.text = "$province-$city-$district"
            }
            show()
        }
    }

    override fun initListener() {
        mVB.tvCity.setOnClickListener {
            initCityPickerDialog()
        }
        mVB.tvAddSure.setOnClickListener {
            addAddress()
        }
    }

    override fun initObserve() {
            invoiceViewModel.editConsigneeError.observe(this) {
                hideLoading()
                // An errorCode of 0 counts as success and closes the screen; any other code shows
                // errorMsg and keeps the form open for retry.
                if (it.errorCode == 0) {
                    showToast(this@AddInvoiceAddressActivity, if (::addressInfo.isInitialized) "修改成功" else "添加成功")
                    finish()
                } else {
                    showToast(this@AddInvoiceAddressActivity, it.errorMsg)
                }
            }
    }

    override fun initView() {
        //状态栏初始化
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        this.invoiceViewModel = getViewModel()
        // The only way to tell edit from add is whether routing injected addressInfo, so the
        // lateinit check is repeated here.
        mVB.toolbar.title = if (::addressInfo.isInitialized) "编辑地址" else "新增地址"
        setViewInfo()
    }
}
