/*
 * Serves the wallet guide's pages straight from the activity's viewList, adding a page to the
 * container when the pager asks for it and removing it when the pager drops it.
 */
package cn.quadavan.module_home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.quadavan.module_home.ui.activity.digital.WalletGuideActivity

/** The wallet guide's [count] pages: the guide screen's page views, in order. */
class GuidePagerAdapter(private val activity: WalletGuideActivity, private val count: Int) : PagerAdapter() {
    override fun getCount(): Int = count

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // viewList must hold at least count views. The view itself is returned as the page key,
        // which isViewFromObject compares by identity.
        val view = activity.viewList[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
