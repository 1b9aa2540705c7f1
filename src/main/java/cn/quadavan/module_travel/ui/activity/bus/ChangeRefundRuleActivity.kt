/*
 * Shows a single tab and, under it, the refund-rule layout, inflated without a parent and added to
 * llChildView.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_travel.databinding.TravelActivityChangeRefundRuleBinding
import cn.quadavan.module_travel.databinding.TravelLayoutRefundRuleBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

/** The refund and change rules of a ticket, opened from the schedule detail screens. */
@Route(path = "/module_travel/change_refund_rule")
class ChangeRefundRuleActivity : BaseActivity<TravelActivityChangeRefundRuleBinding>() {
    override fun initView() {
        // statusBarView sizes viewBar to the status bar, and dark font keeps the status icons
        // readable on a light bar. None of it takes effect until init().
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            init()
        }
        mVB.tabLayout.addTab(mVB.tabLayout.newTab().setText("退改规则"))
        mVB.llChildView.addView(TravelLayoutRefundRuleBinding.inflate(layoutInflater).root)
    }
}
