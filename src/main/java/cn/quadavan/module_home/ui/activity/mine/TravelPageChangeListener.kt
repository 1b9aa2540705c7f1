package cn.quadavan.module_home.ui.activity.mine

import androidx.viewpager.widget.ViewPager

/** Moves the travel tutorial's indicator to the page shown. */
class TravelPageChangeListener(private val activity: TravelTutorialActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.indicatorList.forEachIndexed { index, item -> item.isSelected = index == position }
        activity.indicatorAdapter.notifyDataSetChanged()
    }
}
