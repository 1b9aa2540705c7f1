package listener

import androidx.viewpager.widget.ViewPager
import cn.quadavan.module_home.ui.activity.digital.WalletGuideActivity

/** The wallet guide's page turns: the page shown becomes the guide's step, and its step buttons follow. */
class GuidePageListener(private val activity: WalletGuideActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.viewPosition = position
        activity.setStepMenuView()
    }
}
