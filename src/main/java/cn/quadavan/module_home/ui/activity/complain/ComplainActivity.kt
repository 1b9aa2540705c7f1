/*
 * Hosts a two-page complaint screen: a view pager with swiping turned off, switched only by a
 * two-column tab menu below it. initView sets up the status bar, fills fragmentList and then calls
 * initAdapter, which builds the pager and the menu. A menu tap goes through initMenuClick, which
 * moves the selection flag, jumps to the page without animation and restyles the toolbar. A
 * "complain_menu" event resets only the toolbar styling to the first page's look.
 */
package cn.quadavan.module_home.ui.activity.complain

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_home.bean.NavMenuItem
import cn.quadavan.module_home.databinding.HomeActivityComplainBinding
import cn.quadavan.module_home.ui.activity.ComplainPagerAdapter
import cn.quadavan.module_home.ui.activity.complain.fragment.ComplainHomeFragment
import cn.quadavan.module_home.ui.activity.complain.fragment.ComplainRecordFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import adapter.HomeNavAdapter

@Route(path = "/module_home/home_complain")
class ComplainActivity : BaseVMActivity<HomeActivityComplainBinding>() {

    val fragmentList = mutableListOf<Fragment>()
    private lateinit var homeNavAdapter: HomeNavAdapter
    private val menuList = mutableListOf<NavMenuItem>()

    private fun initAdapter() {

        // Page changes then come only from the menu, so menuList's selected item and the pager's
        // page stay in step.
        mVB.homeViewPager.isUserInputEnabled = false
        val pagerHomeAdapter = ComplainPagerAdapter(this, 2)
        mVB.homeViewPager.adapter = pagerHomeAdapter

        menuList.clear()
        menuList.add(
            NavMenuItem(
                "首页", R.mipmap.icon_complain_home_s, R.mipmap.icon_complain_home_n
            )
        )
        menuList.add(
            NavMenuItem(
                "记录", R.mipmap.icon_complain_record_s, R.mipmap.icon_complain_record_n
            )
        )

        // The first item starts selected to match the pager's initial page 0 and the
        // initToolbar(0) call made in initView.
        menuList[0].isSelected = true
        val adapter = HomeNavAdapter(R.layout.home_adapter_nav_tab)
        adapter.setList(menuList)
        adapter.setOnItemClickListener { adapter, view, position ->
            initMenuClick(position)
        }
        homeNavAdapter = adapter
        mVB.homeNavigationView.layoutManager = GridLayoutManager(mContext, 2)
        mVB.homeNavigationView.adapter = homeNavAdapter
    }

    /**
     * position indexes menuList (0 or 1). All flags are cleared before one is set, so exactly one
     * item shows its selected icon after notifyDataSetChanged.
     */
    fun initMenuClick(position: Int) {
        menuList.forEach { it.isSelected = false }
        menuList[position].isSelected = true
        homeNavAdapter.notifyDataSetChanged()
        mVB.homeViewPager.setCurrentItem(position, false)
        initToolbar(position)
    }

    private fun initToolbar(position: Int) {
        // Page 0 gets light status-bar text with a white title and back icon. Any other page gets
        // dark text with a black title and back icon.
        ImmersionBar.with(this).statusBarDarkFont(position != 0).init()
        if (position == 0) {
            mVB.toolbar.titleColor = R.color.color_FF
            mVB.toolbar.leftDrawable = R.mipmap.icon_back_white
        } else {
            mVB.toolbar.titleColor = R.color.color_1F
            mVB.toolbar.leftDrawable = R.mipmap.icon_back_black
        }
    }

    override fun initObserve() {
        // The posted value is ignored. Only the toolbar is restyled for page 0, while menu
        // selection and the current page are left as they are.
        LiveEventBus.get("complain_menu", Int::class.javaObjectType).observe(this) {
            initToolbar(0)
        }

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).init()
        initToolbar(0)
        fragmentList.clear()
        fragmentList.add(ComplainHomeFragment())
        fragmentList.add(ComplainRecordFragment())
        initAdapter()
    }
}
