/*
 * Lets the user type a new payment password, toggle its visibility, and, after local checks,
 * forward it with formType and sign to the /module_home/digital_wallet_password_auth route. A text
 * watcher keeps the show icon and the Next button in step with whether the field is empty.
 * isPasswordShow decides which input type setPasswordInputType applies.
 */
package cn.quadavan.module_home.ui.activity.digital

import android.text.InputType

import cn.quadavan.library_common.utils.UiUtils

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_home.databinding.HomeActivityWalletPasswordSetBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.ext.registerTextWatcher

/**
 * 设置支付密码
 */
@Route(path = "/module_home/digital_wallet_password_set")
class WalletPasswordSetActivity : BaseActivity<HomeActivityWalletPasswordSetBinding>() {

    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * Starts false, so the first tap on the icon switches the field to visible text.
     */
    private var isPasswordShow = false // 密码是否显示

    /**
     * Nothing on this screen sets sign, so it must arrive as the "sign" extra, or the Next click
     * throws when building the parameters.
     */
    @Autowired
    lateinit var sign: String

    //密码
    private var securityCode = ""


    // 密码输入框样式
    private fun setPasswordInputType() {
        if (isPasswordShow) {
            mvb.ivPasswordShow.setImageResource(R.mipmap.icon_browse_off)
            mvb.etOldPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            mvb.ivPasswordShow.setImageResource(R.mipmap.icon_browse_on)
            mvb.etOldPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // 设置光标位置
        mvb.etOldPassword.setSelection(mvb.etOldPassword.text.toString().length)
    }

    override fun initListener() {

        // 监听输入框
        val createTextWatcher = registerTextWatcher {
            onTextChanged { s, start, before, count ->
                if (s.toString().isEmpty()) {
                    // The icon and Next are hidden or disabled only while the field is empty.
                    // Length and content are checked later, on Next.
                    UiUtils.hide(mvb.ivPasswordShow)
                    mvb.llNext.isEnabled = false
                    mvb.llNext.setBackgroundResource(R.drawable.home_bg_e5_radius_16)
                } else {
                    UiUtils.show(mvb.ivPasswordShow)
                    mvb.llNext.isEnabled = true
                    mvb.llNext.setBackgroundResource(R.drawable.home_bg_444453_to_24242e_radius_16)
                }
            }
        }

        mvb.etOldPassword.addTextChangedListener(createTextWatcher)

        mvb.ivPasswordShow.setOnClickListener {
            isPasswordShow = !isPasswordShow
            setPasswordInputType()
        }

        mvb.llNext.setOnClickListener {
            // 验证密码
            //安全密码校验
            securityCode = mvb.etOldPassword.text.toString()
            if (securityCode.isEmpty()) {
                UiUtils.showToast(this, "请输入新支付密码")
                return@setOnClickListener
            }

            // The checks run in order: empty, then length 8, then isAlphanumeric. So "abc" gets
            // the length toast before its content is looked at.
            if (securityCode.length != 8) {
                UiUtils.showToast(this, "请输入8位新支付密码")
                return@setOnClickListener
            }

            // 校验密码是否为8位字母加数字组成
            if (!CommonUtils.isAlphanumeric(securityCode)) {
                UiUtils.showToast(this, "支付密码由8位字母加数字组成")
                return@setOnClickListener
            }

            // 跳到验证码
            val params = mapOf(
                "formType" to formType,
                "sign" to sign,
                "securityCode" to securityCode
            )
            this@WalletPasswordSetActivity.navigate(
                "/module_home/digital_wallet_password_auth",
                params
            )

        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mvb.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
            init()
        }
    }
}
