/*
 * Hosts four order lists behind a tab bar: each tab index maps to a fragment obtained from an
 * ARouter route and shown in a ViewPager2. Swiping is disabled, so tab selection is the only way
 * to switch pages, and it switches without animation. On every resume, the tab index is read from
 * the order-type MMKV cache and applied to both the tab bar and the pager. This lets other screens
 * choose which list opens next time.
 */
package cn.quadavan.module_home.ui.fragment

import androidx.fragment.app.Fragment
import cn.quadavan.library_common.cache.OrderTypeCache
import cn.quadavan.library_common.base.BaseBindingFragment
import cn.quadavan.module_home.databinding.HomeFragmentOrderBinding
import cn.quadavan.module_home.ui.activity.ComplainPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout

class OrderFragment : BaseBindingFragment<HomeFragmentOrderBinding>() {
    /**
     * The title order must match the order fragments are added to fragmentList, because a tab
     * position is used directly as the pager index.
     */
    private val titles = arrayOf("我的行程", "云途包车", "速运服务", "候补订单")
    @JvmField
    var tabPosition = 0
    @JvmField
    var fragmentList = mutableListOf<Fragment>()

    override fun initView() {
        titles.forEach {
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().apply { text = it })
        }
        // Cleared first so that running initView again does not append a second set of four
        // fragments.
        fragmentList.clear()
        val travelFragment = ARouter.getInstance().build("/module_travel/order").navigation() as Fragment
        fragmentList.add(travelFragment)
        val charterFragment = ARouter.getInstance().build("/module_charter/charter_order").navigation() as Fragment
        fragmentList.add(charterFragment)
        val expressOrderFragment = ARouter.getInstance().build("/module_express/express_order").navigation() as Fragment
        fragmentList.add(expressOrderFragment)
        val candidateFragment = ARouter.getInstance().build("/module_travel/candidate_order").navigation() as Fragment
        fragmentList.add(candidateFragment)
        initAdapter()
    }

    private fun initAdapter() {
        val viewPagerAdapter = ComplainPagerAdapter(this)
        mVB.run {
            viewPager.isUserInputEnabled = false
            viewPager.adapter = viewPagerAdapter
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    override fun onResume() {
        super.onResume()
        setTabPosition()
        initTabSelected()
    }

    private fun setTabPosition() {
        // A missing "order_type" key falls back to 0, the first tab.
        tabPosition = OrderTypeCache.mmkv.decodeInt("order_type", 0)
        mVB.tabLayout.run {
            // Selecting a different tab fires onTabSelected, which moves the pager. Reselecting
            // the current tab fires only onTabReselected, which does nothing.
            selectTab(getTabAt(tabPosition), true)
        }
    }

    fun initTabSelected() {
        mVB.run {
            // Sets the pager explicitly because selectTab on an already selected tab leaves the
            // pager where it was. For example, cached 2 after a page reset still lands on page 2.
            when (tabPosition) {
                0 -> viewPager.setCurrentItem(0, false)
                1 -> viewPager.setCurrentItem(1, false)
                2 -> viewPager.setCurrentItem(2, false)
                3 -> viewPager.setCurrentItem(3, false)
                4 -> viewPager.setCurrentItem(4, false)
            }
            // Moves the indicator to the same index without waiting for a scroll offset, keeping
            // the tab bar in step with the pager.
            tabLayout.setScrollPosition(tabPosition, 0f, true, true)
        }
    }

    companion object
}
