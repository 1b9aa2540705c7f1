/*
 * Lets a logged-in user cancel their account: a confirmation panel is shown first, tapping the
 * cancel option opens a confirm dialog, and a positive answer shows a loading state and asks
 * MineViewModel to cancel. The result arrives through LiveData observed in initObserve. A closed
 * account wipes the login cache, finishes every activity in ActivityStack and opens the login
 * guide. A refused cancellation switches to the failure panel, which lists the reasons that block
 * it. mineViewModel is assigned in initView, so that must run before initObserve reads it or the
 * lateinit access throws.
 */
package cn.quadavan.module_home.ui.activity.mine

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.CancelAccountBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityCancelAccountBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.show
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/cancel_account")
class CancelAccountActivity : BaseVMActivity<HomeActivityCancelAccountBinding>(), View.OnClickListener {

    /**
     * Last result from the server, kept so setAccountView can decide which blocker rows of the
     * failure panel are visible.
     */
    private var cancelAccount: CancelAccountBean? = null

    // 0: confirmation view, 1: cancellation failed view
    private var accountType = 0

    private lateinit var mineViewModel: MineViewModel

    /**
     * Hides both panels and then shows only the one matching accountType. With accountType 1 and
     * no result stored yet, the order and invoice rows keep whatever visibility they already had.
     */
    private fun setAccountView() = mVB.run {
        ilCancelAccount.containerLayout.hide()
        ilCancelFailure.containerLayout.hide()
        when (accountType) {
            0 -> ilCancelAccount.containerLayout.show()
            1 -> {
                ilCancelFailure.containerLayout.show()
                cancelAccount?.let {
                    if (it.hasOrder) {
                        ilCancelFailure.orderTitle.show()
                        ilCancelFailure.orderDesc.show()
                    } else {
                        ilCancelFailure.orderTitle.hide()
                        ilCancelFailure.orderDesc.hide()
                    }
                    if (it.hasInvoice) {
                        ilCancelFailure.invoiceTitle.show()
                        ilCancelFailure.invoiceDesc.show()
                    } else {
                        ilCancelFailure.invoiceTitle.hide()
                        ilCancelFailure.invoiceDesc.hide()
                    }
                }
            }
        }
    }

    override fun initListener() {
        mVB.ilCancelAccount.apply {
            cancelText.setOnClickListener(this@CancelAccountActivity)
            notCancelText.setOnClickListener(this@CancelAccountActivity)
        }
    }

    override fun initObserve() {
        mineViewModel.cancelAccountBean.observe(this,::onCancelAccountLoaded)
        mineViewModel.cancelAccountError.observe(this,::onCancelAccountError)
    }
    /**
     * hideLoading runs first, then the block. For example, closeStatus false with hasOrder true
     * and hasInvoice false shows the failure panel with only the order title and description.
     */
    private fun onCancelAccountLoaded(bean: CancelAccountBean) = hideLoading().run {
        cancelAccount = bean
        if (bean.closeStatus) {
            LoginCache.clear()
            ActivityStack.finishAll()
            ArouterNavigator.navigate(this@CancelAccountActivity, "/module_login/login_guide", isClear = true)
        } else {
            accountType = 1
            setAccountView()
        }
    }
    private fun onCancelAccountError(bean: ErrorBean) = hideLoading().run {
        showToast(bean.errorMsg)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()

        mineViewModel = getViewModel<MineViewModel>()
        setAccountView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> UiUtils.showConfirmDialog(mContext, "是否确认注销？", callback = { confirmCancelAccount(it) } )
            R.id.tvNotCancel -> finish()
        }
    }
    private fun confirmCancelAccount(result: Int) = this.run {
        // Only a result of 1 from the confirm dialog starts the request; any other value leaves
        // the screen unchanged.
        if (result == 1) {
            showLoading()
            mineViewModel.cancelAccount()
        }
    }


}
