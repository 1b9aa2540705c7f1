package cn.quadavan.module_home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.IndicatorItem
import cn.quadavan.module_home.ui.activity.mine.TravelTutorialActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The dots under the travel tutorial's pages (home_adapter_tutorial_indicator): the current page's
 * dot is dark. [style] is the caller's indicator style; the tutorial passes 0, the only one.
 */
class IndicatorAdapter(private val style: Int) :
    BaseQuickAdapter<IndicatorItem, BaseViewHolder>(R.layout.home_adapter_tutorial_indicator) {
    override fun convert(holder: BaseViewHolder, item: IndicatorItem) {
        holder.getView<View>(R.id.viewSub).setBackgroundColor(
            if (item.isSelected) Color.parseColor("#FF761A") else Color.parseColor("#DDDDDD")
        )
    }
}

/**
 * The travel tutorial's pages: the views the activity built (its viewList), one a page. [offscreen]
 * is the number of pages kept on each side, as the tutorial asks for it.
 */
class TutorialPagerAdapter(private val activity: TravelTutorialActivity, private val offscreen: Int) : PagerAdapter() {
    override fun getCount(): Int = activity.viewList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = activity.viewList[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (container.childCount > offscreen * 2) container.removeView(any as View)
    }
}
