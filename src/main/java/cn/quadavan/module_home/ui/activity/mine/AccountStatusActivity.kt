/*
 * Shows when an account cancellation was applied for and when it completes, parsed from a JSON
 * string in data, and lets the user withdraw the cancellation or leave. data is lateinit and
 * filled from the "data" extra by the generated injector, and setViewInfo reads it during
 * initView, so it must be set by then. Withdrawing calls MineViewModel and waits for its
 * cancelAccountApplyClose result in initObserve. On success, or when the user leaves, every
 * activity in ActivityStack is finished and the login guide opens.
 */
package cn.quadavan.module_home.ui.activity.mine

import cn.quadavan.library_common.lifecycle.ActivityStack

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.bean.AccountStatus
import cn.quadavan.module_home.databinding.HomeActivityAccountStatusBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_home/account_status")
class AccountStatusActivity : BaseVMActivity<HomeActivityAccountStatusBinding>(), View.OnClickListener {
    private lateinit var mineViewModel: MineViewModel
    @Autowired
    lateinit var data: String

    private var accountStatus: AccountStatus? = null

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()
        mineViewModel = getViewModel()
        setViewInfo()
    }

    private fun setViewInfo() {
        accountStatus = Gson().fromJson(data, AccountStatus::class.java)
        mVB.apply {
            tvApplyCancelTime.text = accountStatus?.applyAccountTime ?: ""
            tvCompleteCancelTime.text = accountStatus?.applyAccountCompleteTime ?: ""
        }
    }

    override fun initListener() {
        mVB.tvLogin.setOnClickListener(this)
        mVB.tvNotLogin.setOnClickListener(this)
    }

    override fun initObserve() {
        mineViewModel.cancelAccountApplyCloseError.observe(this) {
            hideLoading()
            // An errorCode of 0 means the withdrawal went through. Any other code only shows
            // errorMsg and keeps the user on this screen.
            if (it.errorCode == 0) {
                CoroutineScope(Dispatchers.Main).launch {
                    ActivityStack.finishAll()
                    ArouterNavigator.navigate(this@AccountStatusActivity, "/module_login/login_guide")
                }
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLogin -> {
                // The loading view stays until the cancelAccountApplyCloseError observer hides it.
                showLoading()
                mineViewModel.cancelAccountApplyClose(accountStatus?.applyCloseAccountId.toString())
            }

            R.id.tvNotLogin -> {
                // This path leaves without withdrawing. The stack is cleared before the login
                // guide opens, so no earlier screen remains behind it.
                ActivityStack.finishAll()
                ArouterNavigator.navigate(this, "/module_login/login_guide")
            }
        }
    }

}
