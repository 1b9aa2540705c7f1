/*
 * Presents two rule texts behind a two-tab layout. initView styles the status bar, adds one tab
 * per title and shows the first text. initTabSelected swaps the single child of llChildView
 * between the change-rule and cancel-rule layouts by tab position. A RefreshListener built with
 * this activity is registered for tab-selection events.
 */
package cn.quadavan.module_travel.ui.activity.tour

import callback.RefreshListener

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_travel.databinding.TravelActivityChangeRefundRuleBinding
import cn.quadavan.module_travel.databinding.TravelLayoutTourCancelRuleBinding
import cn.quadavan.module_travel.databinding.TravelLayoutTourChangeRuleBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_travel/tour_change_cancel_rule")
class TourChangeCancelRuleActivity : BaseActivity<TravelActivityChangeRefundRuleBinding>() {
    override fun initListener() {
        mVB.tabLayout.addOnTabSelectedListener(RefreshListener(this, 1))
    }

    /**
     * The order matters. Index 0 is the tab whose content initTabSelected maps to the change-rule
     * layout, and any other index gets the cancel layout.
     */
    private val titles = arrayOf("变更预订说明", "取消预订说明")
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            init()
        }

        titles.forEach {
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().apply {
                text = it
            })
        }

        // The first tab's content is shown at start, before any selection event arrives.
        initTabSelected(0)
    }

    fun initTabSelected(position: Int) {
        // Clearing first keeps exactly one rule layout in the container. Each call inflates a
        // fresh layout rather than reusing the previous one.
        mVB.llChildView.removeAllViews()
        // Only position 0 picks the change rules. Positions 1, 5 or -1 all fall through to the
        // cancel rules.
        val childView = if (0 == position) {
            TravelLayoutTourChangeRuleBinding.inflate(layoutInflater).root
        } else {
            TravelLayoutTourCancelRuleBinding.inflate(layoutInflater).root
        }

        mVB.llChildView.addView(childView)
    }
}
