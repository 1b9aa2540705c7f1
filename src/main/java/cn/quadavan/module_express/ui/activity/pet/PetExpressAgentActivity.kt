/*
 * Shows the pet express agent screen, reached by its router path, with a dark-text status bar
 * drawn over the bar view; tapping the call view dials a fixed number through UiUtils.
 */
package cn.quadavan.module_express.ui.activity.pet

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_express.databinding.ExpressActivityPetAgentBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_express/pet_express_agent")
class PetExpressAgentActivity : BaseActivity<ExpressActivityPetAgentBinding>() {

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_00)
            .init()
    }

    override fun initListener() {
        mVB.tvCall.setOnClickListener {
            UiUtils.callPhone(mContext, "13800000000")
        }
    }
}
