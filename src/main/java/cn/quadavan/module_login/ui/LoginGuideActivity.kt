/*
 * Shows a guide screen registered at the router path below. When the view is built it sets the
 * status bar colour and dark status-bar icons. Each tap on the tvSure view launches a
 * main-dispatcher coroutine that passes this activity to CoroutinesUtils.recordClick.
 */
package cn.quadavan.module_login.ui

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_login.databinding.LoginActivityGuideBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/module_login/login_guide")
class LoginGuideActivity : BaseActivity<LoginActivityGuideBinding>() {
    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_00)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initListener() {
        mVB.tvSure.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                CoroutinesUtils.recordClick(this@LoginGuideActivity)
            }
        }
    }
}
