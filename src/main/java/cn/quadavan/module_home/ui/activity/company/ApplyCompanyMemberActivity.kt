/*
 * Screen for applying to join a company as a member; besides spacing under the status bar, its one
 * action is dialling the consultation number through the shared callPhone extension.
 */
package cn.quadavan.module_home.ui.activity.company

import cn.quadavan.library_common.ext.callPhone

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.databinding.HomeActivityApplyCompanyMemberBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/apply_company_member")
class ApplyCompanyMemberActivity:BaseActivity<HomeActivityApplyCompanyMemberBinding>() {

    override fun initListener() {
        mVB.tvCallConsultMobile.setOnClickListener {
            // The dialled number is fixed in code, not read from any company data, so changing it
            // means editing this line.
            mContext.callPhone("13800000000")
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
        }.init()
    }


}
