/*
 * Confirms a company pay password by asking for it a second time and comparing it with the
 * injected newPwd. It then either sets the password (formType 0) or changes it using the injected
 * oldPwd. Both paths send encrypted JSON through MineViewModel and get their result on
 * companyPayPwdError. On success the company's cached isReset is set to 1 and a success dialog is
 * shown. mineViewModel is assigned in initView and must exist before initObserve runs or any click
 * uses it.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.utils.PasswordDialogUtils

import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.showToast

import cn.quadavan.module_api.bean.home.CompanyPayPasswordRequest

import cn.quadavan.library_common.codec.encrypt

import cn.quadavan.library_common.router.digest

import cn.quadavan.library_common.cache.CompanyCache

import cn.quadavan.module_home.timer.SuccessDialogTimer

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityNewPayPasswordAuthBinding
import cn.quadavan.module_home.databinding.HomeDialogSetCompanyPayPasswordSuccessBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/new_pay_password_auth")
class NewPayPasswordAuthActivity:BaseVMActivity<HomeActivityNewPayPasswordAuthBinding>() {

    private lateinit var mineViewModel: MineViewModel
    @Autowired
    lateinit var oldPwd: String
    @Autowired
    lateinit var newPwd: String
    @Autowired
    lateinit var companyId: String
    @Autowired
    @JvmField
    var formType: Int = 0
    /**
     * Holds the digits typed into the keyboard dialog; confirm is enabled only while this has
     * exactly six characters.
     */
    private var newPwdAuth = ""



    private fun changePayPwd(){
        // Both passwords are digested and upper-cased before sending; the request takes the new
        // one first and the old one second.
        val pwd = oldPwd.digest()!!.uppercase()
        val authPwd = newPwdAuth.digest()!!.uppercase()
        showLoading()
        val param = Gson().toJson(CompanyPayPasswordRequest(authPwd, pwd, companyId))
        mineViewModel.changeCompanyPayPwd(param.encrypt())
    }

    private fun setPayPasswordSuccessDialog() {
        //弹出dialog
        createDialog(mContext).apply {
            val successBinding = HomeDialogSetCompanyPayPasswordSuccessBinding.inflate(layoutInflater)
            setContentView(successBinding.root)
            // The timer is given the dialog, this activity and the dialog binding, and is started
            // before show is called.
            SuccessDialogTimer(this,this@NewPayPasswordAuthActivity,successBinding).start()
            show()
        }
    }

    private fun setPayPwd(){
        val pwd = newPwdAuth.digest()!!.uppercase()
        showLoading()
        val param = Gson().toJson(CompanyPayPasswordRequest(pwd, companyId))
        mineViewModel.setCompanyPayPwd(param.encrypt())
    }

    private fun setPayPwdInfo(){
        val companyList = CompanyCache.getCompanies()
        companyList.forEach {
            if(companyId == it.id){
                // Marking the cached entry makes CompanyPaySettingActivity show the change and
                // forgot options when it resumes.
                it.isReset = 1
            }
        }
        CompanyCache.saveCompanies(companyList)
    }

    private fun showKeyboardDialog(){
        PasswordDialogUtils.show(mContext,1,newPwdAuth){password ->
            newPwdAuth = password
            mVB.payPassword.setData(newPwdAuth)
            // For example, after five digits confirm stays grey and disabled; the sixth digit
            // turns it orange and enables it.
            if(newPwdAuth.length == 6){
                mVB.confirm.setBackgroundResource(R.drawable.res_bg_ff761a_shadow_radius_24)
                mVB.confirm.isEnabled = true
            }else{
                mVB.confirm.setBackgroundResource(R.drawable.home_bg_99_radius_24)
                mVB.confirm.isEnabled = false
            }
        }
    }

    override fun initListener() {
        mVB.payPassword.setOnClickListener {
            showKeyboardDialog()
        }
        mVB.confirm.setOnClickListener {
            // A plain string comparison: a mismatch stops here, before any digest or network call
            // is made.
            if(newPwd != newPwdAuth){
                showToast("两次输入支付密码不一致")
                return@setOnClickListener
            }
            if(formType == 0){
                setPayPwd()
            }else{
                changePayPwd()
            }
        }
    }

    override fun initObserve() {
        mineViewModel.companyPayPwdError.observe(this) {
            hideLoading()
            // errorCode 0 means success for both set and change, since both requests report on
            // this same LiveData.
            if(it.errorCode == 0){
                setPayPwdInfo()
                setPayPasswordSuccessDialog()
            }else{
                showToast(it.errorMsg)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarDarkFont(true)
        }.init()
        mineViewModel = getViewModel()
    }


}
