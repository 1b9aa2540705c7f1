package callback

import cn.quadavan.module_travel.ui.activity.tour.TourChangeCancelRuleActivity
import com.google.android.material.tabs.TabLayout

/** What a screen's tabs do when one is picked, one per index; host is the screen. */
class RefreshListener(private val host: Any, private val index: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (index) {
            // The tour rule screen shows the picked tab's rules.
            1 -> (host as TourChangeCancelRuleActivity).initTabSelected(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
