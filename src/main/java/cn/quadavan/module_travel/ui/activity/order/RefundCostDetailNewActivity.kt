/*
 * Shows the part-refund details for one supplement number, loaded through OrderViewModel. initView
 * gets the view model, relabels the titles by travelOrderType and builds the section adapter.
 * initData requests the detail. The observers in initObserve store the result and render it, or
 * show the error in the status layout, whose retry repeats the same query. Taps on a section's
 * seat or shuttle rows turn that section's entries into RefundCostItem lists for a cost dialog. A
 * tap on the fee row opens the fee breakdown of the loaded detail. initView has to run before
 * initData and initObserve, since both use the lateinit view model.
 */
package cn.quadavan.module_travel.ui.activity.order

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.order.PartRefundDetailBean
import cn.quadavan.module_api.bean.order.SectionRefund
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_travel.bean.RefundCostItem
import cn.quadavan.module_travel.databinding.TravelActivityRefundCostDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapters.RefundCostDetailAdapter
import dialog.RefundCostDialog
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_refund_cost_detail_new")
class RefundCostDetailNewActivity : BaseVMActivity<TravelActivityRefundCostDetailNewBinding>() {

    /**
     * Required extra, used as the key for the first query and every retry.
     */
    @Autowired
    lateinit var supplementNo: String

    @Autowired
    @JvmField
    var travelOrderType:Int = 0

    private lateinit var orderViewModel: OrderViewModel

    /**
     * Stays null until the first successful response. setViewInfo does nothing while it is null.
     */
    private var refundDetail: PartRefundDetailBean? = null
    private lateinit var refundAdapter: RefundCostDetailAdapter

    /**
     * 初始化适配器
     */
    private fun initAdapter(){
        refundAdapter = RefundCostDetailAdapter(travelOrderType)
        // Only these child views send clicks to the listener below.
        refundAdapter.addChildClickViewIds(R.id.llSeatCost, R.id.llShuttleCost)
        refundAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val item = adapter.data[position] as SectionRefund
            when (view.id) {
                R.id.llSeatCost -> {
                    // Each refunded seat becomes one seat_fee item with distribute type 0, its
                    // station names suffixed with the area word and an empty calculation
                    // description.
                    val list = ArrayList<RefundCostItem>()
                   item.refundSeats.forEach {
                       list.add(
                           RefundCostItem(
                               "seat_fee",
                               it.desc,
                               0,
                               "${it.startStationName}区域",
                               "${it.endStationName}区域",
                               "",
                               it.originalPrice,
                               it.seatName
                           )
                       )
                    }
                    // The dialog title depends on the order type: 0 gives the seat-fee wording,
                    // and any other value gives the one-day-tour wording.
                    RefundCostDialog.showCostDetail(
                        mContext,
                        list,
                        travelOrderType,
                        if (travelOrderType == 0) "座位费用明细"
                        else "一日游行程费用"
                    )
                }
                R.id.llShuttleCost -> {
                    val list = ArrayList<RefundCostItem>()
                    // Each distribute entry carries its own type, addresses and calculation
                    // description into the item.
                    item.refundOrderItemDistributes.forEach {
                        list.add(
                            RefundCostItem(
                                "pickup_send_fee",
                                it.desc,
                                it.distributeType,
                                it.startAddress,
                                it.endAddress,
                                it.amountCalculateDesc,
                                it.originalPrice
                            )
                        )
                    }
                    // An empty shuttle list shows a toast and returns without opening the dialog.
                    // The seat branch has no such check.
                    if (list.isEmpty()) {
                        UiUtils.showToast(this@RefundCostDetailNewActivity, "未查询到接送费用明细")
                        return@setOnItemChildClickListener
                    }
                    RefundCostDialog.showCostDetail(
                        mContext,
                        list,
                        travelOrderType,
                        if (travelOrderType == 0) "接送费用明细"
                        else "接送增值服务费"
                    )
                }
            }
        }
        mVB.rvRefundCost.layoutManager = LinearLayoutManager(mContext)
        mVB.rvRefundCost.adapter = refundAdapter
    }

    /**
     * 设置界面信息
     */
    private fun setViewInfo(){
        with(mVB) {
            refundDetail?.run {
                // The sections replace the adapter's whole list on each response, so a retry does
                // not append.
                refundAdapter.setList(arrangeSectionRefunds)
                tvRefundReason.text = refundReasonName
                tvSupplementStatus.text = fundStatusName
                tvRefundTime.text = channelTransactionRefundTime
                // An empty remark is replaced by a placeholder text.
                tvRefundDesc.text = refundReasonRemark.ifEmpty { "暂无备注" }
                tvPayPrice.text = CommonUtils.formatPrice(partRefundCostVO.totalCost)
                tvCashCost.text = CommonUtils.formatPrice(partRefundCostVO.cashTotalCost)
                tvIntegralCost.text = CommonUtils.formatPrice(partRefundCostVO.discountTotalCost)
                tvActualPayPrice.text = CommonUtils.formatPrice(partRefundCostVO.actualTotalCost)
                tvRefundPrice.text = CommonUtils.formatPrice(partRefundCostVO.actualRefundAmount)
                // The refunded discount is shown as a raw number, while every other amount goes
                // through formatPrice.
                tvRefundIntegral.text = partRefundCostVO.refundDiscount.toString()
                tvFormalitiesCost.text = CommonUtils.formatPrice(partRefundCostVO.refundFee)
            }
        }

    }

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.viewBar)
        mImmersionBar.statusBarColor(R.color.color_00)
        mImmersionBar.statusBarDarkFont(false)
        mImmersionBar.init()

        // It must be assigned here, before initData and initObserve use it.
        orderViewModel = getViewModel()

        setViewTitleText()
        initAdapter()
    }

    /**
     * Only type 1 changes these texts. Other types keep the layout's defaults.
     */
    private fun setViewTitleText(){
        with(mVB){
            if (travelOrderType == 1) {
                tvToolTitle.text = "取消预订退费"
                tvRefundReasonTitle.text = "取消预订原因"
                tvRefundStatusTitle.text = "取消预订状态"
                tvRefundTimeTitle.text = "取消预订时间"
                tvRefundDescTitle.text = "取消预订备注"
                tvRefundRule.text = "取消预订规则"

            }
        }
    }

    override fun initData() {
        // The result arrives asynchronously through the observers in initObserve, not as a return
        // value.
        orderViewModel.queryPartRefundDetail(supplementNo)
    }

    override fun initListener() {
        with(mVB) {
            // Assigning flags replaces all existing paint flags with underline only, so the next
            // line turns anti-aliasing back on.
            tvRefundRule.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            tvRefundRule.paint.isAntiAlias = true//抗锯齿
            tvRefundRule.setOnClickListener {
                ArouterNavigator.navigate(this@RefundCostDetailNewActivity, "/module_web/agreement", mapOf(Pair("formType", 6)))
            }
            // The !! throws NullPointerException if the row is tapped before a detail has loaded.
            llFormalitiesCost.setOnClickListener {
                RefundCostDialog.showRefundFeeDetail(
                    mContext,
                    refundDetail?.partRefundCostVO!!
                )
            }

            // A retry issues the same query, and its result flows through the same observers.
            statusLayout.setMLoadingListener {
                orderViewModel.queryPartRefundDetail(supplementNo)
            }
        }
    }

    override fun initObserve() {
        with(orderViewModel) {

            //退款详情返回获取
            partRefundDetailBean.observe(this@RefundCostDetailNewActivity) {
                // The content view is shown before the detail is stored and rendered.
                mVB.statusLayout.showContent()
                refundDetail = it
                setViewInfo()
            }
            partRefundDetailError.observe(this@RefundCostDetailNewActivity) {
                mVB.statusLayout.showError(it.errorMsg)
            }
        }
    }
}
