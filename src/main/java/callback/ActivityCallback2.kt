/*
 * Serves the gallery's ViewPager with page views that the activity already holds in
 * mImageViewList. Pages are reused rather than created, so that list must be filled before the
 * pager asks for them.
 */
package callback

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.quadavan.module_travel.ui.activity.tour.AttractionImageGalleyActivity

/** The attraction gallery's pages: one photo view per image; pages beyond [offscreen] on either side are dropped. */
class ActivityCallback2(private val activity: AttractionImageGalleyActivity, private val offscreen: Int) : PagerAdapter() {
    override fun getCount(): Int = activity.mImageViewList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A view can have only one parent, so the page is detached from any earlier container
        // before it is added here.
        val page = activity.mImageViewList[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // A page is removed only while the container holds more children than the kept window.
        // With offscreen 1 that means more than 3; otherwise the page stays attached.
        if (container.childCount > offscreen * 2 + 1) container.removeView(any as View)
    }
}
