/*
 * Static notice screen for a forgotten company pay password, reached from the forgot button on the
 * pay-setting screen.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.databinding.HomeActivityForgotPayPasswordBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/company_forgot_pay_password")
class ForgotPayPasswordActivity:BaseActivity<HomeActivityForgotPayPasswordBinding>() {

    override fun initListener() {
        // Acknowledging only closes the notice; no data or cache is touched.
        mVB.knowText.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarDarkFont(true)
        }.init()
    }


}
