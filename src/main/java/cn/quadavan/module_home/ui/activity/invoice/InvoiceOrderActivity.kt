/*
 * Hosts a three-page invoice screen whose tab strip drives a view pager. initView builds three
 * fragments, gives each the routed bizType under the "type" argument, and adds one tab per title.
 * initListener links tab selection to the pager's current item and attaches an adapter sized for
 * three pages. A true "invoice_record" event moves the pager to its second page.
 */
package cn.quadavan.module_home.ui.activity.invoice

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_home.databinding.HomeActivityInvoiceOrderBinding
import cn.quadavan.module_home.ui.activity.ComplainPagerAdapter
import cn.quadavan.module_home.ui.activity.invoice.fragment.InvoiceOrderFragment
import cn.quadavan.module_home.ui.activity.invoice.fragment.InvoiceRecordFragment
import cn.quadavan.module_home.ui.activity.invoice.fragment.OfflineOrderFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

@Route(path = "/module_home/invoice_order")
class InvoiceOrderActivity : BaseVMActivity<HomeActivityInvoiceOrderBinding>() {
    /**
     * Routed parameter taken from the "bizType" extra by the generated injector; stays -1 when the
     * caller passes none and is forwarded to every page fragment as "type".
     */
    @Autowired
    @JvmField
    var bizType: Int = -1
    /**
     * Tab titles in pager order; tab position is used directly as the pager index, so this order
     * must match the page order.
     */
    private val tabMenuList = arrayOf("可开票","已开票","线下订单")
    var fragmentList: MutableList<Fragment> = ArrayList()

    override fun initListener() {
        // Pages are switched only through the tabs, swiping is disabled below
        mVB.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    mVB.viewPager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        mVB.viewPager.apply {

            isUserInputEnabled = false
            // The page count of 3 has to agree with the three tab titles, or a tab position could
            // point past the last page.
            adapter = ComplainPagerAdapter(this@InvoiceOrderActivity, 3)
        }
    }

    override fun initObserve() {
        LiveEventBus.get("invoice_record", Boolean::class.java)
            .observe(this) {
                if(it){
                    // Index 1 is the second page, the one under the second tab title.
                    mVB.viewPager.currentItem = 1
                }
            }
    }

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.viewBar)
        mImmersionBar.statusBarColor(R.color.color_FF)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()

        // Cleared first so that running initView again does not append a second set of three
        // fragments.
        fragmentList.clear()
        val orderFragment = InvoiceOrderFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", bizType)
            arguments = bundle
        }
        fragmentList.add(orderFragment)
        val recordFragment = InvoiceRecordFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", bizType)
            arguments = bundle
        }
        fragmentList.add(recordFragment)
        val offlineFragment = OfflineOrderFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", bizType)
            arguments = bundle
        }
        fragmentList.add(offlineFragment)


        // The first tab added to an empty TabLayout becomes selected, so the first title starts
        // highlighted.
        for (title in tabMenuList){
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().apply {
                setText(title)
            })
        }



    }
}
