/*
 * Shows the cost breakdown and refund amount for an express order, then passes the refund figures
 * to the shared cancel screen. initData requests the order detail. Its observer stores the detail
 * and then requests the refund fee, and the fee observer fills the views and shows the content.
 * Because of this chain, the detail is stored before setViewInfo reads it with !!. If either
 * request fails, the status layout shows the error, and its retry listener restarts the chain from
 * the detail query. A pay-result event on the bus closes the screen.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.library_common.utils.UiUtils

import cn.quadavan.module_express.bean.RefundFeeRequest
import cn.quadavan.module_express.dialog.openRefundRules

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.bean.express.ExpressRefundFeeBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_express.databinding.ExpressActivityOrderRefundBinding
import cn.quadavan.library_common.router.ArouterNavigator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_express/express_order_refund")
class ExpressOrderRefundActivity : BaseVMActivity<ExpressActivityOrderRefundBinding>(), View.OnClickListener {

    /**
     * Set by the generated Autowired injector from the route extras; because it is lateinit,
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var orderNo: String
    private lateinit var expressViewModel: ExpressViewModel
    /**
     * Null until the detail observer fires; setViewInfo and its !! reads depend on it being set by
     * then.
     */
    private var orderDetail: ExpressOrderRecord? = null
    /**
     * Holds the latest refund fee result; onClick reads it with !! when the next button is
     * pressed, so it must be loaded by then.
     */
    private var refundFee: ExpressRefundFeeBean? = null
    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarColor(R.color.color_00)
            .statusBarDarkFont(false).init()
        // expressViewModel is lateinit, so this assignment has to happen before initData or
        // initObserve use it.
        expressViewModel = getViewModel()
    }

    override fun initData() {
        expressViewModel.queryExpressOrderDetail(orderNo)
    }

    override fun initListener() {
        mVB.tvServicePhone.setOnClickListener(this)
        mVB.tvRefundRule.setOnClickListener(this)
        mVB.tvRefundNext.setOnClickListener(this)
        mVB.statusLayout.setMLoadingListener { initData() }
    }

    override fun initObserve() {
        expressViewModel.expressOrderDetailBean.observe(this) {
            orderDetail = it
            // The fee request is issued here rather than in initData, so the fee result is
            // displayed only after the order detail is stored.
            queryOrderRefundFee()
        }
        expressViewModel.expressOrderDetailError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        // Content is revealed only after both the detail and the fee have arrived.
        expressViewModel.refundFeeBean.observe(this) {
            refundFee = it
            setViewInfo()
            mVB.statusLayout.showContent()
        }
        expressViewModel.refundFeeError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        // The Boolean payload is ignored, so any posted pay result finishes this activity.
        LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).observe(this) {
            finish()
        }
    }

    /**
     * Each amount is run through CommonUtils.formatMoney and prefixed with ￥; the discount
     * additionally gets a leading minus, giving -￥ followed by the formatted discountMoney.
     */
    private fun setViewInfo() {
        ArouterNavigator.openRefundRules(mContext)

        mVB.tvDepartureTime.text =
            "${UiUtils.formatTime(orderDetail!!.arrangeSectionInfo!!.departureTime)}出发"
        mVB.tvStartAddress.text = orderDetail!!.startAddress
        mVB.tvEndAddress.text = orderDetail!!.endAddress
        mVB.tvGoodsInfo.text = orderDetail!!.orderTitle
        mVB.tvTotalCharge.text = "￥${CommonUtils.formatMoney(orderDetail!!.totalMoney)}"
        mVB.tvTransportationCharge.text = "￥${CommonUtils.formatMoney(orderDetail!!.baseMoney)}"
        mVB.tvOverweightCharge.text = "￥${CommonUtils.formatMoney(orderDetail!!.weightMoney)}"
        mVB.tvStartPickUpCharge.text = "￥${CommonUtils.formatMoney(orderDetail!!.startPickUpMoney)}"
        mVB.tvStartAppendCharge.text =
            "￥${CommonUtils.formatMoney(orderDetail!!.startAdditionalMoney)}"
        mVB.tvEndPickUpCharge.text = "￥${CommonUtils.formatMoney(orderDetail!!.endPickUpMoney)}"
        mVB.tvEndAppendCharge.text =
            "￥${CommonUtils.formatMoney(orderDetail!!.endAdditionalMoney)}"
        mVB.tvInsuranceCharge.text =
            "￥${CommonUtils.formatMoney(orderDetail!!.insuredFeeMoney)}"
        mVB.tvNightServiceCharge.text =
            "￥${CommonUtils.formatMoney(orderDetail!!.nightMoney)}"
        mVB.tvDiscountsCharge.text =
            "-￥${CommonUtils.formatMoney(orderDetail!!.discountMoney)}"
        val otherMoney = orderDetail!!.otherMoney
        // Exact comparison with 0.0: only a zero amount hides the row, while any other value,
        // including a negative one, is shown formatted.
        if (otherMoney == 0.0) {
            UiUtils.hideView(mVB.tvOtherMoney)
        } else {
            UiUtils.showView(mVB.tvOtherMoney)
            mVB.tvOtherMoney.text = "￥${CommonUtils.formatMoney(orderDetail!!.otherMoney)}"
        }

        // If refundFee is null, the handling-fee and refund views keep their previous text.
        refundFee?.let {
            mVB.tvFormalitiesCost.text =
                "￥${CommonUtils.formatMoney(it.serviceChargeMoney)}"
            mVB.tvRefundPrice.text =
                "￥${CommonUtils.formatMoney(it.actualRefundMoney)}"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvServicePhone -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }

            R.id.tvRefundRule -> {
                ArouterNavigator.openRefundRules(mContext)
            }

            R.id.tvRefundNext -> {
                // Payload for the travel cancel route: form type 4, business type EXPRESS, and the
                // service charge and actual refund taken from the loaded fee result.
                val dataMap = mapOf(
                    "formType" to 4,
                    "orderNo" to orderNo,
                    "orderBusinessType" to "EXPRESS",
                    "serviceChargeFee" to refundFee!!.serviceChargeMoney,
                    "actualRefundAmount" to refundFee!!.actualRefundMoney,
                )
                ArouterNavigator.navigate(
                    this@ExpressOrderRefundActivity,
                    "/module_travel/travel_order_cancel",
                    dataMap
                )
            }
        }
    }

    private fun queryOrderRefundFee() {
        // The request is serialized to JSON with Gson and passed through
        // RequestEncoder.encodeParams, and that encoded string is what the view model receives.
        val cancelFeeVO = RefundFeeRequest(orderNo)
        expressViewModel.queryOrderRefundFee(RequestEncoder.encodeParams(Gson().toJson(cancelFeeVO)))
    }
}
