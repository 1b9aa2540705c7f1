/*
 * Shows one company's pay-password options and routes to the set, change or forgot flows. Each
 * time the screen resumes it reloads the company list from CompanyCache, picks the entry whose id
 * matches the injected companyId, and shows or hides the buttons by that entry's isReset flag. A
 * flag written to the cache by another screen, such as the password confirmation screen, therefore
 * shows up when the user comes back.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.module_home.databinding.HomeActivityCompanyPaySettingBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import cn.quadavan.library_common.cache.CompanyCache

import cn.quadavan.library_common.router.navigate

@Route(path = "/module_home/company_pay_setting")
class CompanyPaySettingActivity:BaseActivity<HomeActivityCompanyPaySettingBinding>() {

    @Autowired
    lateinit var companyId: String

    private var companyList: MutableList<CompanyVo> = mutableListOf()
    private lateinit var companyVo: CompanyVo

    private fun setCompanyInfo(){
        mVB.apply {
            tvCompanyName.text = companyVo.name
            // isReset 0 means no password has been set yet, so only the set button shows; any
            // other value, such as the 1 written after a successful set, shows change and forgot
            // instead.
            when(companyVo.isReset){
                0 -> {
                    tvSetPayPassword.show()
                    tvChangePayPassword.hide()
                    tvForgotPayPassword.hide()
                }
                else ->{
                    tvSetPayPassword.hide()
                    tvChangePayPassword.show()
                    tvForgotPayPassword.show()
                }
            }
        }
    }

    private fun setCompanyInfoList(){
        companyList.clear()
        companyList.addAll(CompanyCache.getCompanies())
        // The loop does not stop at the first match, so if several cached entries share the id,
        // the last one wins.
        companyList.forEach {
            if(it.id == companyId){
                companyVo = it
            }
        }
        setCompanyInfo()
    }


    override fun initListener() {
        mVB.tvSetPayPassword.setOnClickListener {
            // formType 0 is the value NewPayPasswordAuthActivity treats as a first-time set rather
            // than a change.
            navigate("/module_home/new_pay_password_set", mapOf("formType" to 0, "companyId" to companyId, "oldPwd" to ""))
        }
        mVB.tvChangePayPassword.setOnClickListener {
            navigate("/module_home/old_pay_password_auth", mapOf("companyId" to companyId))
        }
        mVB.tvForgotPayPassword.setOnClickListener {
            navigate("/module_home/company_forgot_pay_password")
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
        }.init()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in initView picks up cache changes made while the
        // password screens were on top.
        setCompanyInfoList()
    }
}
