package callback

import cn.quadavan.module_travel.ui.activity.tour.TourChangeCancelRuleActivity
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleSeatActivity
import com.google.android.material.tabs.TabLayout

/** What a screen's tabs do when one is picked, one per index; host is the screen. */
class RefreshListener(private val host: Any, private val index: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (index) {
            // The tour rule screen shows the picked tab's rules.
            1 -> (host as TourChangeCancelRuleActivity).initTabSelected(tab.position)
            // The travel seat picker shows the picked tab's passengers (all, adults, children).
            7 -> (host as TravelScheduleSeatActivity).run {
                tabPosition = tab.position
                setPassengerData()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
