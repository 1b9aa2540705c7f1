/*
 * Collects a new six-digit company payment password through a keypad dialog and shows it in the
 * password view. The next button is enabled only at exactly six characters. Next forwards
 * formType, companyId and both passwords to the auth route. The screen closes itself when true
 * arrives on the finish_company_change_pay_password bus event.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.utils.PasswordDialogUtils

import cn.quadavan.library_common.utils.UiUtils

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_home.databinding.HomeActivityNewPayPasswordSetBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmField

import cn.quadavan.library_common.router.navigate

@Route(path = "/module_home/new_pay_password_set")
class NewPayPasswordSetActivity :
    BaseVMActivity<HomeActivityNewPayPasswordSetBinding>() {

    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * Set only by route injection; reading it before a companyId extra has been injected throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var companyId: String

    @Autowired
    lateinit var oldPwd: String

    private var newPwd = ""

    // 点击密码输入框
    private fun onPasswordFieldClick(view: View) {
        showKeyboardDialog()
    }

    // 下一步按钮
    private fun onNextClick(view: View) {
        // Rejects fewer than six characters with a toast, so a tap reaching here with, say, five
        // entered stops before navigation.
        if (newPwd.length < 6) {
            UiUtils.showToast(this, "请输入6位数字企业支付密码")
            return
        }
        // The new password is sent as entered; only the length is checked here.
        val map = mapOf("formType" to formType, "companyId" to companyId, "newPwd" to newPwd, "oldPwd" to oldPwd)
        navigate("/module_home/new_pay_password_auth", map)
    }

    private fun showKeyboardDialog() {
        // The current newPwd seeds the dialog, and each callback result replaces newPwd wholesale
        // through onPasswordInput.
        PasswordDialogUtils.show(
            context = mContext,
            type = 1,
            password = newPwd
        ) { password ->
            this@NewPayPasswordSetActivity.onPasswordInput(password)
        }
    }

    private fun onPasswordInput(password: String) {
        newPwd = password
        mVB.payPassword.setData(newPwd)


        // Exactly six enables the button with the highlighted background; any other length,
        // including zero, disables it with the other background.
        if (newPwd.length == 6) {
            mVB.next.setBackgroundResource(R.drawable.res_bg_ff761a_shadow_radius_24)
            mVB.next.isEnabled = true
        } else {

            mVB.next.setBackgroundResource(R.drawable.home_bg_99_radius_24)
            mVB.next.isEnabled = false
        }
    }

    override fun initListener() {
        mVB.payPassword.setOnClickListener(::onPasswordFieldClick)
        mVB.next.setOnClickListener(::onNextClick)
    }

    override fun initObserve() {

        // Only true closes the screen; false is ignored. Using this activity as owner ties the
        // subscription to its lifecycle.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java).observe(this, { result ->
            if (result) {
                finish()
            }
        })
    }


    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarDarkFont(true)
            init()
        }
    }


}
