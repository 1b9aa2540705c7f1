/*
 * Builds the electronic invoice home screen from two fixed grids of TravelTypeItem entries: a
 * two-column grid of travel business types and a four-column grid of invoice services. initView
 * styles the status bar and then calls initAdapter, which fills each list, binds it to its adapter
 * and RecyclerView, and installs the click handlers. Every click handler on this screen only
 * routes to another screen through navigationByArouter. The route argument is either the item's
 * tabType or a fixed formType. The screen keeps no state beyond the two lists.
 */
package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.decoration.SpaceItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadavan.module_home.adapter.InvoiceServiceAdapter
import cn.quadavan.module_home.adapter.TravelTypeAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.module_home.bean.TravelTypeItem
import cn.quadavan.module_home.databinding.HomeActivityInvoiceBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.router.navigationByArouter

/**
 *
 * 电子发票
 */
@Route(path = "/module_home/invoice_home")
class InvoiceHomeActivity : BaseActivity<HomeActivityInvoiceBinding>() {

    private val menuList = mutableListOf<TravelTypeItem>()
    private val serviceList = mutableListOf<TravelTypeItem>()
    private lateinit var menuAdapter: TravelTypeAdapter
    private lateinit var serviceAdapter: InvoiceServiceAdapter

    private fun initAdapter() {
        // Clearing first keeps this list at exactly four entries if initAdapter runs again.
        menuList.clear()
        menuList.add(TravelTypeItem(1, "城际出行", R.mipmap.icon_invoce_travel))
        menuList.add(TravelTypeItem(2, "委托拼座", R.mipmap.icon_invoce_car_share))
        menuList.add(TravelTypeItem(3, "示例速运", R.mipmap.icon_invoce_express))
        menuList.add(TravelTypeItem(4, "示例包车", R.mipmap.icon_invoce_charter))

        menuAdapter = TravelTypeAdapter(R.layout.home_adapter_travel_type)
        menuAdapter.setList(menuList)
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TravelTypeItem
            // The item's tabType becomes the bizType extra, so tapping the third tile, created
            // with tabType 3, opens the order screen with bizType 3.
            navigationByArouter("/module_home/invoice_order", mapOf("bizType" to item.tabType))
        }
        mVB.travelTypeList.layoutManager = GridLayoutManager(mContext, 2)
        // addItemDecoration appends rather than replaces, so each further call of initAdapter
        // would stack another spacing decoration on this list.
        mVB.travelTypeList.addItemDecoration(SpaceItemDecoration(mContext, R.dimen.m_15, R.dimen.m_10))
        mVB.travelTypeList.adapter = menuAdapter


        serviceList.clear()
        serviceList.add(TravelTypeItem(1, "开票历史", R.mipmap.icon_invoce_record))
        serviceList.add(TravelTypeItem(2, "发票抬头", R.mipmap.icon_invoce_title))
        serviceList.add(TravelTypeItem(3, "开票帮助", R.mipmap.icon_invoce_help))

        serviceAdapter = InvoiceServiceAdapter(R.layout.home_adapter_invoice_service)
        serviceAdapter.setList(serviceList)
        serviceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TravelTypeItem
            // Branches on the tabType values set in the list above. 1 opens the record screen. 2
            // opens the title screen with formType 0, the mode in which tapping a row there does
            // nothing. 3 opens the web agreement screen with formType 3.
            when (item.tabType) {
                1 -> {
                    navigationByArouter("/module_home/invoice_record")
                }

                2 -> {
                    navigationByArouter("/module_home/invoice_info", mapOf("formType" to 0))
                }

                3 -> {
                    navigationByArouter(
                        "/module_web/agreement",
                        mapOf("formType" to 3)
                    )
                }

                4 -> {
                    navigationByArouter(
                        "/module_web/agreement",
                        mapOf("formType" to 2)
                    )
                }
            }
        }
        // Four columns for three entries leaves one cell of the row empty.
        mVB.invoiceServiceList.layoutManager = GridLayoutManager(mContext, 4)
        mVB.invoiceServiceList.adapter = serviceAdapter

    }

    override fun initListener() {
        //查看电子发票介绍
        mVB.digitalInvoiceIntro.setOnClickListener {
            // Uses the same agreement route as the help entry and differs from it only in the
            // formType value passed.
            navigationByArouter(
                "/module_web/agreement",
                mapOf("formType" to 17)
            )
        }


    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_FF).statusBarDarkFont(true).init()

        initAdapter()
    }
}
