package widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleSeatActivity

/**
 * The pages of the travel seat picker: the views the screen built (its viewList), one a page, as
 * the travel tutorial's TutorialPagerAdapter shows its own. [offscreen] is the number of pages the
 * screen keeps (all three steps).
 */
class ViewPagerAdapter(private val activity: TravelScheduleSeatActivity, private val offscreen: Int) : PagerAdapter() {
    override fun getCount(): Int = activity.viewList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = activity.viewList[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (container.childCount > offscreen) container.removeView(any as View)
    }
}
