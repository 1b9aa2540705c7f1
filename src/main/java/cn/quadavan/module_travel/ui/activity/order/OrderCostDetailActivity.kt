/*
 * Shows the cost breakdown of one travel order from an order detail bean passed in the intent,
 * optionally merged with one-day tour info. initView sets up the status bar, builds the list
 * adapter and then fills it and the totals in one pass. When the order has more than nine seats
 * and tour info was supplied, all seat fees are folded into one leading tour line and pick-up and
 * send fees are hidden. Otherwise the cost items are listed unchanged. No data is fetched, so the
 * screen depends entirely on the injected beans.
 */
package cn.quadavan.module_travel.ui.activity.order

import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.order.OrderCostItemGroup
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_travel.databinding.TravelActivityOrderCostDetailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import adapters.OrderCostAdapter

@Route(path = "/module_travel/travel_order_cost_detail")
class OrderCostDetailActivity : BaseActivity<TravelActivityOrderCostDetailBinding>() {

    /**
     * Required extra: reading it when the intent lacked "orderDetail" throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var orderDetail: SingleOrderDetailBean

    /**
     * Optional: setViewInfo checks isInitialized before using it.
     */
    @Autowired
    lateinit var oneDayTourInfo: OneDayTourInfoBean

    private lateinit var costAdapter : OrderCostAdapter

    private val costItemList = ArrayList<OrderCostItemGroup>()

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The adapter mode is 1 for orders over nine seats and 0 otherwise, matching the seat
        // threshold in setViewInfo.
        costAdapter = OrderCostAdapter(if (orderDetail.seatTotalNum>9) 1 else 0)

        mVB.rvCost.layoutManager = LinearLayoutManager(mContext)
        mVB.rvCost.adapter = costAdapter
    }

    /**
     * 设置界面信息
     */
    private fun setViewInfo(){
        with(mVB) {
            with(orderDetail) {
                // Cleared first so that a repeated call does not duplicate rows.
                costItemList.clear()
                if (seatTotalNum > 9 && this@OrderCostDetailActivity::oneDayTourInfo.isInitialized){
                    var adultNum = 0
                    var sumAdultCost = 0
                    // With 10 seats and three seat_fee items of 100 each, adultNum becomes 3 and
                    // sumAdultCost 300. Pick and send fees are dropped, and every other item is
                    // kept in its order.
                    orderCostItemGroup.forEach{
                        if (it.costCode == "seat_fee"){
                            adultNum++
                            sumAdultCost += it.costAmount
                        } else if (it.costCode != "pick_fee"
                            && it.costCode != "send_fee") {
                            costItemList.add(it)
                        }

                    }
                    // The folded tour line is inserted at index 0, so it always appears above the
                    // remaining items.
                    costItemList.add(0, OrderCostItemGroup(oneDayTourInfo.title, "one_day_tour_fee", sumAdultCost, "${oneDayTourInfo.attractions} ${"x$adultNum"}旅客","", null, null, ""))
                } else {
                    costItemList.addAll(orderDetail.orderCostItemGroup)
                }
                costAdapter.setList(costItemList)
                // The total sums the full orderCostItemGroup, so hidden pick and send fees still
                // count toward it.
                var totalCost = 0
                orderCostItemGroup.forEach {
                    totalCost += it.costAmount
                }
                tvTotalCost.text = "合计${CommonUtils.formatPrice(totalCost)}"
                val fee = CommonUtils.formatAmount(totalCost) + "元"
                tvPayPrice.text = fee
            }
        }
    }

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.viewBar)
        mImmersionBar.statusBarColor(R.color.color_00)
        mImmersionBar.statusBarDarkFont(false)
        mImmersionBar.init()

        initAdapter()
        // initAdapter must run first, because setViewInfo uses the lateinit costAdapter.
        setViewInfo()
    }
}
