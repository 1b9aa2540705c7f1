/*
 * Checks the company's current payment password before the user may set a new one. The entered
 * password is MD5-hashed and uppercased, paired with companyId in a CompanyPayPasswordRequest, and
 * turned into JSON by Gson. It is then encoded and sent through MineViewModel.checkCompanyPayPwd.
 * The answer comes back through the companyPayPwdError LiveData. An errorCode of 0 opens the
 * new-password screen with formType 1 and the plain old password; any other code shows a
 * retry-or-forgot dialog. mineViewModel is assigned only in initView, so initView must run before
 * initObserve or any click handler.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.utils.PasswordDialogUtils

import cn.quadavan.library_common.utils.UiUtils

import cn.quadavan.module_api.bean.home.CompanyPayPasswordRequest

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityOldPayPasswordAuthBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_common.codec.encodeRequest

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.router.encryptMD5
import cn.quadavan.library_common.router.navigate

@Route(path = "/module_home/old_pay_password_auth")
class OldPayPasswordAuthActivity :
    BaseVMActivity<HomeActivityOldPayPasswordAuthBinding>() {


    /**
     * Obtained from Koin in initView; any access before that throws.
     */
    private lateinit var mineViewModel: MineViewModel

    @Autowired
    lateinit var companyId: String

    private var oldPwd = ""

    // 点击密码输入框
    private fun onPasswordFieldClick(view: View) {
        showKeyboardDialog()
    }

    // 下一步按钮
    private fun onNextClick(view: View) {

        // Fewer than six characters shows a toast and sends nothing.
        if (oldPwd.length < 6) {
            UiUtils.showToast(this, "输入原支付密码")
            return
        }

        // The !! throws a NullPointerException if encryptMD5 returns null. Only this uppercased
        // hash, never the plain text, goes into the request.
        val emd5Pwd = oldPwd.encryptMD5()!!.uppercase()
        // Paired with hideLoading in onCheckResult, which runs only when companyPayPwdError emits,
        // so the loading state stays until the view model answers.
        showLoading()
        val value = Gson().toJson(CompanyPayPasswordRequest(emd5Pwd, companyId))
        mineViewModel.checkCompanyPayPwd(value.encodeRequest())
    }

    private fun onCheckResult(errorBean: ErrorBean) {
        hideLoading()
        // Code 0 means the old password matched. Any other code, whatever its value, leads to the
        // error dialog.
        if (errorBean.errorCode == 0) {
            val map =
                mapOf("formType" to 1, "companyId" to companyId, "oldPwd" to oldPwd)
            navigate("/module_home/new_pay_password_set", map)
        } else {
            initPasswordErrorDialog()
        }
    }

    // 密码错误弹窗
    private fun initPasswordErrorDialog() {
        UiUtils.showTipDialog(
            mContext,
            content = "支付密码不正确，请重试",
            cancelText = "重新输入",
            confirmText = "忘记密码？"
        ) { type ->
            onErrorDialogButton(type)
        }
    }

    // 错误弹窗按钮点击
    private fun onErrorDialogButton(type: Int) {
        // Type 0 empties the stored and displayed password and reopens the keypad. The next button
        // keeps its current state because onPasswordInput is not called here.
        if (type == 0) {
            oldPwd = ""
            mVB.payPassword.setData(oldPwd)
            showKeyboardDialog()
        }
        // Type 1 opens the forgot-password route. Any value other than 0 or 1 does nothing.
        if (type == 1) {
            navigate("/module_home/company_forgot_pay_password")
        }
    }

    private fun showKeyboardDialog() {
        PasswordDialogUtils.show(
            context = mContext,
            type = 0,
            password = oldPwd
        ) { password ->
            this@OldPayPasswordAuthActivity.onPasswordInput(password)
        }
    }

    private fun onPasswordInput(password: String) {
        oldPwd = password
        mVB.payPassword.setData(oldPwd)


        // Same rule as the new-password screen: only exactly six characters enable next.
        if (oldPwd.length == 6) {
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
        // The same event key is observed by NewPayPasswordSetActivity, so a single true closes
        // both screens.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java).observe(this, { result ->
            if (result) {
                finish()
            }
        })

        // Every emission, success or failure, goes to onCheckResult, which also clears the loading
        // state.
        mineViewModel.companyPayPwdError.observe(this) { t ->
            onCheckResult(t)
        }
    }


    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.bar)
            statusBarDarkFont(true)
            init()
        }
        mineViewModel = getViewModel<MineViewModel>()
    }

}
