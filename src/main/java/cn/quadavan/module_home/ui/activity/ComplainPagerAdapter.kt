package cn.quadavan.module_home.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a host that keeps its pages in `fragmentList` (a property, or a @JvmField): the home
 * pager (0), the complaint screen (2) and the invoice order screen (3), or a fragment such as the
 * order tab, whose pages are its child fragments.
 */
class ComplainPagerAdapter : FragmentStateAdapter {
    private val host: Any

    constructor(activity: FragmentActivity, @Suppress("UNUSED_PARAMETER") pageType: Int) : super(activity) {
        host = activity
    }

    constructor(fragment: Fragment) : super(fragment) {
        host = fragment
    }

    @Suppress("UNCHECKED_CAST")
    private val pages: List<Fragment>
        get() = (host.javaClass.methods.firstOrNull { it.name == "getFragmentList" && it.parameterCount == 0 }?.invoke(host)
            ?: host.javaClass.getField("fragmentList").get(host)) as List<Fragment>

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
