/*
 * Shows the cached user's avatar and credit balance with an invitation hint, and opens the
 * promotion code screen when the look-code text is tapped. All data is read from UserCache when
 * the view is built, and no request is made here.
 */
package cn.quadavan.module_home.ui.activity.mine

import android.text.Html
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.load
import cn.quadavan.module_home.databinding.HomeActivityIntegralBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_home/home_integral")
class IntegralActivity : BaseActivity<HomeActivityIntegralBinding>() {
    private fun setViewInfo() = mVB.run {
        val user = UserCache.getUser()
        // Without a cached user, the avatar and credit text keep their layout defaults.
        user?.let {
            userAvatar.load(it.avatar, placeholder = R.mipmap.icon_user_avatar)
            val integral = user.credit1.toString()
            userIntegralText.text = integral
        }
        // The font tag gives the bracketed suffix of the hint its own color.
        followCodeTipsText.text = Html.fromHtml("邀请新用户扫描你的二维码，并关注“示例出行”公众号<font color= \"#F1691D\">(首次关注)</font>")
    }

    override fun initListener() {
        mVB.lookCodeText.setOnClickListener(::onLookCodeClick)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.bar)
            .statusBarDarkFont(false)
            .init()
        setViewInfo()
    }

    private fun onLookCodeClick(view: View) {
        ArouterNavigator.navigate(this, "/module_home/extension_code")
    }
}
