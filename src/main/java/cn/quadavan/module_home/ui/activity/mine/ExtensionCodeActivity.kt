/*
 * Shows the user's promotion QR code with its validity text, and lets the user extend it and share
 * it. initData asks MineViewModel for the code. The observed result either fills the views through
 * setViewInfo or puts the status layout into an error state, whose retry shows loading again and
 * calls initData. Extending calls delayExtensionCode under a loading indicator and reloads the
 * code on success. The user is read from UserCache once in initView, and the loaded code is kept
 * for sharing.
 */
package cn.quadavan.module_home.ui.activity.mine

import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.utils.load
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.ExtensionCodeBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityExtensionCodeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.ext.hide
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.module_home.share.ShareHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/extension_code")
class ExtensionCodeActivity : BaseVMActivity<HomeActivityExtensionCodeBinding>() {

    private var user: UserBean? = null

    private var extensionCode: ExtensionCodeBean? = null

    private lateinit var mineViewModel: MineViewModel

    /**
     * Avatar and nickname are filled only when a cached user exists, and an empty nickname falls
     * back to a fixed name. The extend option is hidden when endTime contains the never-expires
     * text, and nothing in this screen shows it again.
     */
    private fun setViewInfo(bean: ExtensionCodeBean) = mVB.run {
        if (user != null) {
            userAvatar.load(user!!.avatar, placeholder = R.mipmap.icon_user_avatar)
            userNicknameText.text = user!!.nickname.ifEmpty { "示例用户" }
        }
        extensionCode = bean
        extensionCodeImage.load(bean.url)
        codeValidityText.text = "二维码有效期：${bean.endTime}"
        if (bean.endTime.contains("永不过期")) {
            rebuildCodeText.hide()
        }
    }

    override fun initData() {
        mineViewModel.getExtensionCode()
    }

    override fun initListener() {
        mVB.rebuildCodeText.setOnClickListener(::onRebuildClick)
        mVB.codeShareLayout.setOnClickListener(::onShareClick)
        mVB.statusLayout.setMLoadingListener {
            mVB.statusLayout.showLoading()
            initData()
        }

    }

    override fun initObserve() {
        mineViewModel.extensionCodeBean.observe(this, ::onExtensionCodeLoaded)
        mineViewModel.extensionCodeError.observe(this, ::onExtensionCodeError)
        mineViewModel.delayExtensionCodeError.observe(this, ::onDelayExtensionCodeResult)
    }

    private fun onExtensionCodeLoaded(bean: ExtensionCodeBean?) = mVB.statusLayout.showContent().run {
        // The !! throws if the observed value is null; the status layout is already switched to
        // content before that.
        setViewInfo(bean!!)
    }
    private fun onExtensionCodeError(bean: ErrorBean) = mVB.statusLayout.showError(bean.errorMsg)
    private fun onDelayExtensionCodeResult(bean: ErrorBean) = hideLoading().run {
        // An errorCode of 0 means the extension succeeded, so the code is fetched again to show
        // the new expiry.
        if (bean.errorCode == 0) {
            showToast("延期成功")
            initData()
        } else {
            showToast(bean.errorMsg)
        }
    }
    private fun onRebuildClick(view: View) {
        showLoading()
        mineViewModel.delayExtensionCode()
    }
    private fun onShareClick(view: View) {
        // Requires that a code has loaded: extensionCode is null until the first result arrives,
        // and the !! would throw.
        ShareHelper.share(mContext, extensionCode!!.url, extensionCode!!.endTime)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.bar)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()
        mineViewModel = getViewModel<MineViewModel>()
        user = UserCache.getUser()
    }
}
