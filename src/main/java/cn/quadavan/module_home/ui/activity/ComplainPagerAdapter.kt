package cn.quadavan.module_home.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a host that keeps its pages in `fragmentList`: the home pager (0), the complaint screen
 * (2) and the invoice order screen (3), or a fragment such as the order tab.
 */
class ComplainPagerAdapter private constructor(
    activity: FragmentActivity?, fragment: Fragment?, private val host: Any
) : FragmentStateAdapter(activity ?: fragment!!.requireActivity()) {

    constructor(activity: FragmentActivity, @Suppress("UNUSED_PARAMETER") pageType: Int) : this(activity, null, activity)

    constructor(fragment: Fragment) : this(null, fragment, fragment)

    @Suppress("UNCHECKED_CAST")
    private val pages: List<Fragment>
        get() = host.javaClass.getMethod("getFragmentList").invoke(host) as List<Fragment>

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
