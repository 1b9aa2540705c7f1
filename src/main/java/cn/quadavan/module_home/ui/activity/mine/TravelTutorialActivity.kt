/*
 * Shows a six-page swipeable travel tutorial with a row of indicator items beneath it. initView
 * styles the status bar, then builds the indicator adapter, the page views, the indicator list and
 * the pager, in that order. Page changes go to TravelPageChangeListener, which is given this
 * activity. The button on the last page posts true on the "mine_travel_home" LiveEventBus channel
 * and then closes the screen.
 */
package cn.quadavan.module_home.ui.activity.mine

import cn.quadavan.module_home.adapter.TutorialPagerAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_home.adapter.IndicatorAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.bean.IndicatorItem
import cn.quadavan.module_home.databinding.HomeActivityTravelTutorialBinding
import cn.quadavan.module_home.databinding.HomeLayoutTravelTutorialFiveBinding
import cn.quadavan.module_home.databinding.HomeLayoutTravelTutorialFourBinding
import cn.quadavan.module_home.databinding.HomeLayoutTravelTutorialOneBinding
import cn.quadavan.module_home.databinding.HomeLayoutTravelTutorialSixBinding
import cn.quadavan.module_home.databinding.HomeLayoutTravelTutorialThreeBinding
import cn.quadavan.module_home.databinding.HomeLayoutTravelTutorialTwoBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.constants.AppConstants

/**
 * 旅行教程
 */
@Route(path = "/module_home/travel_tutorial")
class TravelTutorialActivity : BaseActivity<HomeActivityTravelTutorialBinding>() {
    /**
     * Filled with the six page roots by initViewList. It is cleared first, so a repeated call does
     * not duplicate pages.
     */
    var viewList: MutableList<View> = mutableListOf()
    lateinit var indicatorAdapter: IndicatorAdapter
    /**
     * Holds one IndicatorItem per page, six in all, matching the six views in viewList.
     */
    var indicatorList: MutableList<IndicatorItem> = mutableListOf()

    /**
     * initview
     */
    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(mVB.viewBar).statusBarColor(R.color.color_FF).statusBarDarkFont(true)
        immersionBar.init()
        // initAdapter has to run before initIndicatorList, because initIndicatorList calls setList
        // on the lateinit indicatorAdapter and would fail if it were unassigned.
        initAdapter()
        initViewList()
        initIndicatorList()
        initViewPager()
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        //注册Adapter
        indicatorAdapter = IndicatorAdapter(0)
        // A horizontal LinearLayoutManager lays the indicator items out in a single row.
        mVB.rvIndicator.apply {
            // 创建线性布局
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // 设置适配器
            adapter = indicatorAdapter
        }
    }

    /**
     * 初始化数据集
     */
    private fun initIndicatorList() {
        // Clearing first means a repeated call still ends with exactly six items.
        indicatorList.clear()
        // The first item is built with true and the remaining five with false, one item for each
        // page in viewList.
        indicatorList.add(IndicatorItem(true))
        indicatorList.add(IndicatorItem(false))
        indicatorList.add(IndicatorItem(false))
        indicatorList.add(IndicatorItem(false))
        indicatorList.add(IndicatorItem(false))
        indicatorList.add(IndicatorItem(false))
        indicatorAdapter.setList(indicatorList)
    }

    /**
     * 绑定用于显示在ViewPager中的viewList
     */
    private fun initViewList() {
        viewList.clear()
        //add View 对应的引导页
        val pageOne = HomeLayoutTravelTutorialOneBinding.inflate(layoutInflater)
        viewList.add(pageOne.root)
        val pageTwo = HomeLayoutTravelTutorialTwoBinding.inflate(layoutInflater)
        viewList.add(pageTwo.root)
        val pageThree = HomeLayoutTravelTutorialThreeBinding.inflate(layoutInflater)
        viewList.add(pageThree.root)
        val pageFour = HomeLayoutTravelTutorialFourBinding.inflate(layoutInflater)
        viewList.add(pageFour.root)
        val pageFive = HomeLayoutTravelTutorialFiveBinding.inflate(layoutInflater)
        viewList.add(pageFive.root)
        val pageSix = HomeLayoutTravelTutorialSixBinding.inflate(layoutInflater)
        viewList.add(pageSix.root)
        // Only the sixth page gets a click handler. Tapping its button notifies "mine_travel_home"
        // observers with true, then finish closes the tutorial.
        pageSix.ivButton.setOnClickListener {
            AppConstants.run {
                //返回 旅行计划刷新页面
                LiveEventBus.get("mine_travel_home", Boolean::class.javaObjectType).post(true)
            }
            finish()
        }
    }

    /**
     * ViewPager注册Adapter，监听滑动事件
     */
    private fun initViewPager() {
        //注册ViewPager Adapter
        mVB.viewPager.adapter = TutorialPagerAdapter(this, 2)
        //注册ViewPager滑动监听事件，用于改变指示器显示
        mVB.viewPager.addOnPageChangeListener(TravelPageChangeListener(this))
    }
}
