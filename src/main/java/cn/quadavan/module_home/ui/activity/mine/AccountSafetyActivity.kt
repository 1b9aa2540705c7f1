/*
 * Shows the account-safety screen, registered under the route /module_home/account_safety. It sets
 * up the status bar when the view is built and sends a tap on the cancel-account row to the
 * cancel-account screen.
 */
package cn.quadavan.module_home.ui.activity.mine

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.databinding.HomeActivityAccountSafetyBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_home/account_safety")
class AccountSafetyActivity : BaseActivity<HomeActivityAccountSafetyBinding>() {
    override fun initView() {
        // Reserves the status-bar height with viewBar and tints it white, with dark icons so
        // they stay visible.
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initListener() {
        mVB.llCancelAccount.setOnClickListener {
            // The target is found by route string, so this must match the path declared on that
            // screen.
            ArouterNavigator.navigate(this, "/module_home/cancel_account")
        }
    }

}
