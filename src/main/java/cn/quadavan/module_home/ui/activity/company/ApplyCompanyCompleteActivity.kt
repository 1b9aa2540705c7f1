/*
 * Thank-you screen shown when a company application is finished, reachable by the route in its
 * annotation; it only lays out the status bar and offers a way to close itself.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.databinding.HomeActivityApplyCompanyCompleteBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/apply_company_complete")
class ApplyCompanyCompleteActivity:BaseActivity<HomeActivityApplyCompanyCompleteBinding>() {

    override fun initListener() {
        // Back-home only finishes this activity and starts nothing, so the user lands on whatever
        // screen lies below it in the back stack.
        mVB.tvBackHome.setOnClickListener {
            finish()
        }
    }


    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
        }.init()
    }


}
