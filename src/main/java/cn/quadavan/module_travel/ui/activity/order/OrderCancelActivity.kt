/*
 * Shows an expandable list of cancellation or refund reasons for one order, lets the user select a
 * single reason, and on submit either sends it to the backend or returns it to the caller,
 * depending on formType. initData asks OrderViewModel for the reason groups of the order's type,
 * and an observer loads them into the list. The submit button reads the selected reason and picks
 * an action. Each request is serialized with Gson and passed through encode. On errorCode 0 the
 * result observer hides loading, shows a toast, posts a LiveEventBus event and finishes the
 * screen.
 */
package cn.quadavan.module_travel.ui.activity.order

import request.CandidateCancelRequest
import request.ExpressCancelRequest
import request.ExpressRefundRequest
import request.TravelCancelRequest
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.order.OrderCancelContentBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderCancelBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapter.CancelReasonAdapter
import cn.quadavan.library_common.codec.RequestEncoder.encode
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/travel_order_cancel")
class OrderCancelActivity :
    BaseVMActivity<TravelActivityOrderCancelBinding>() {
    /**
     * All three view models are lateinit and assigned in initView. The observers and the submit
     * paths use them, so they must be set before either runs.
     */
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var candidateViewModel: CandidateViewModel

    /**
     * formType sets the toolbar text and the submit action: 1 cancels a travel order, 2 and 7 only
     * return the reason to the caller, 3 cancels an express order, 4 refunds an express order, 5
     * cancels a candidate order and 6 refunds one. On submit, any other value does nothing. It
     * defaults to 1 when the extra is absent.
     */
    @JvmField
    @Autowired
    var formType = 1

    /**
     * This is assigned only when the extra is present. Every request reads it, so a missing extra
     * makes that access throw.
     */
    @Autowired
    lateinit var orderNo: String

    /**
     * initData reads this right away, so the extra must be supplied. The candidate dialogs also
     * check it for "CARPOOL" to choose their wording.
     */
    @Autowired
    lateinit var orderBusinessType: String

    /**
     * This and actualRefundAmount are only shown in the express refund confirmation message. They
     * are never sent in a request.
     */
    @JvmField
    @Autowired
    var serviceChargeFee = 0.0

    @JvmField
    @Autowired
    var actualRefundAmount = 0.0

    /**
     * Each group holds its child reasons in configs. The content observer replaces this list
     * whenever new data arrives.
     */
    private var reasonList = mutableListOf<OrderCancelContentBean>()
    private lateinit var reasonAdapter: CancelReasonAdapter

    /**
     * These are filled on submit from the selected reason. Most requests send them joined as
     * "cancelLabel：labelContent", while the travel request sends them as separate fields.
     */
    private var cancelLabel = ""
    private var labelContent = ""

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.statusBarView(mVB.viewBar)
        bar.statusBarColor(R.color.color_FF)
        bar.statusBarDarkFont(true)
        bar.init()

        orderViewModel = getViewModel()
        expressViewModel = getViewModel()
        candidateViewModel = getViewModel()

        initToolbar()
        initAdapter()
    }

    override fun initData() {
        // This maps the business type to the type code used to fetch reasons. For example,
        // "EXPRESS" gives "5", "CANDIDATE" and "CARPOOL" both give "7", and any unlisted type
        // falls back to "1".
        val orderType = when (orderBusinessType) {
            "ICT" -> {
                "1"
            }

            "CAR_SHARE" -> {
                "4"
            }

            "BUS" -> {
                "2"
            }

            "EXPRESS" -> {
                "5"
            }

            "CANDIDATE" -> {
                "7"
            }

            "CARPOOL" -> {
                "7"
            }

            else -> {
                "1"
            }
        }
        orderViewModel.getOrderCancelContent(orderType)
    }

    override fun initListener() {
        // isGroupExpanded still reports the state before the click, so a collapsed group gets
        // isOpen = true. Returning false lets the list expand or collapse the group itself.
        mVB.elvCancelReason.setOnGroupClickListener { _, _, position, _ ->
            reasonList[position].isOpen = !mVB.elvCancelReason.isGroupExpanded(position)
            false
        }
        mVB.tvSubmit.setOnClickListener {
            // Every group and child is scanned, and a later selected child would overwrite an
            // earlier one. The adapter's click handler keeps at most one child selected.
            for (content in reasonList) {
                for (reason in content.configs) {
                    if (reason.isSelect) {
                        cancelLabel = content.cancelLabel
                        // For a custom reason (isCustom == 1), the child's own cancelLabel is used
                        // as the text instead of labelContent.
                        labelContent = if (reason.isCustom == 1) {
                            reason.cancelLabel
                        } else {
                            reason.labelContent
                        }
                    }
                }
            }
            // Both parts must be non-empty to submit. Otherwise a toast asks the user for a reason
            // and nothing is sent.
            if (!cancelLabel.isNullOrEmpty() && !labelContent.isNullOrEmpty()) {
                when (formType) {
                    1 -> {
                        cancelTravel()
                    }

                    2 -> {
                        // No server call is made here. The joined reason is posted on
                        // "travel_refund_seat_reason" for whoever opened this screen, and the
                        // screen then closes.
                        LiveEventBus.get("travel_refund_seat_reason", String::class.java).post("$cancelLabel：$labelContent")
                        finish()
                    }

                    3 -> {
                        cancelExpress()
                    }

                    4 -> {
                        refundExpress()
                    }

                    5 -> {
                        cancelCandidate()
                    }

                    6 -> {
                        refundCandidate()
                    }

                    7 -> {
                        LiveEventBus.get("travel_refund_seat_reason", String::class.java).post("$cancelLabel：$labelContent")
                        finish()
                    }
                }
            } else {
                UiUtils.showToast(this, "请告知我们取消原因，我们会努力改进")
            }
        }
    }

    override fun initObserve() {
        orderViewModel.run {
            orderCancelContentBean.observe(this@OrderCancelActivity) {
                // An empty result switches the status layout to its empty state, while the adapter
                // still gets the empty list.
                reasonList = it.toMutableList()
                if (reasonList.isEmpty()) {
                    mVB.statusLayout.showEmpty()
                } else {
                    mVB.statusLayout.showContent()
                }
                reasonAdapter.setData(reasonList)
                reasonAdapter.notifyDataSetChanged()
                // Every group is collapsed after a refresh, so the list always starts closed.
                for (item in 0 until reasonAdapter.data.size) {
                    mVB.elvCancelReason.collapseGroup(item)
                }
            }
            orderCancelContentError.observe(this@OrderCancelActivity) {
                mVB.statusLayout.showError(it.errorMsg)
            }
            // This stream reports both outcomes. errorCode 0 means the travel order was cancelled
            // and triggers "travel_order_cancel"; any other code only shows errorMsg and keeps the
            // screen open.
            orderCancelError.observe(this@OrderCancelActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@OrderCancelActivity, "已取消")
                    LiveEventBus.get("travel_order_cancel", Boolean::class.javaObjectType).post(true)
                    finish()
                } else {
                    UiUtils.showToast(this@OrderCancelActivity, it.errorMsg)
                }
            }
        }
        expressViewModel.run {
            // This follows the same success/failure pattern for express orders. Both cancel and
            // refund success post "express_pay_result".
            orderCancelError.observe(this@OrderCancelActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@OrderCancelActivity, "已取消")
                    LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).post(true)
                    finish()
                } else {
                    UiUtils.showToast(this@OrderCancelActivity, it.errorMsg)
                }
            }
            orderRefundError.observe(this@OrderCancelActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@OrderCancelActivity, "已退费")
                    LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).post(true)
                    finish()
                } else {
                    UiUtils.showToast(this@OrderCancelActivity, it.errorMsg)
                }
            }
        }
        candidateViewModel.run {
            // Candidate cancel and refund results both post "candidate_pay_result" on success.
            // Only the toast text differs between them.
            cancelCandidateOrderError.observe(this@OrderCancelActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@OrderCancelActivity, "已取消")
                    LiveEventBus.get("candidate_pay_result", Boolean::class.javaObjectType).post(true)
                    finish()
                } else {
                    UiUtils.showToast(this@OrderCancelActivity, it.errorMsg)
                }
            }
            refundCandidateOrderError.observe(this@OrderCancelActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.showToast(this@OrderCancelActivity, "已退款")
                    LiveEventBus.get("candidate_pay_result", Boolean::class.javaObjectType).post(true)
                    finish()
                } else {
                    UiUtils.showToast(this@OrderCancelActivity, it.errorMsg)
                }
            }
        }

    }

    private fun initAdapter() {
        // The adapter starts with the empty list; the content observer later hands it the loaded
        // list through setData.
        reasonAdapter = CancelReasonAdapter(mContext, reasonList)
        // Only one reason may be selected across all groups
        reasonAdapter.childClickListener = { groupPosition: Int, childPosition: Int ->
            for (i in reasonList.indices) {
                // The positions are used as direct indexes into reasonList and its configs. Every
                // child in every group is cleared before the tapped one is marked.
                for (cancel in reasonList[i].configs) {
                    cancel.isSelect = false
                }
            }
            reasonList[groupPosition].configs[childPosition].isSelect = true
            reasonAdapter.notifyDataSetChanged()
        }
        mVB.elvCancelReason.setAdapter(reasonAdapter)
    }

    private fun initToolbar() = with(mVB) {
        // This sets the toolbar title and prompt text for each formType. Values outside 1 to 7
        // leave the layout's own texts in place.
        when (formType) {
            1, 3, 5 -> {
                toolbar.title = "订单取消"
                tvRefundReasonTitle.text = "请告知我们取消原因，我们会努力改进"
            }

            2 -> {
                toolbar.title = "行程取消"
                tvRefundReasonTitle.text = "请告知我们取消原因，我们会努力改进"
            }

            4, 6 -> {
                toolbar.title = "订单退费"
                tvRefundReasonTitle.text = "请告知我们退费原因，我们会努力改进"
            }

            7 -> {
                toolbar.title = "拼团车退团"
                mVB.tvRefundReasonTitle.text = "请告知我们退团原因，我们会努力改进"
            }
        }

    }

    private fun cancelTravel() {
        // The request is sent only when the dialog callback reports 1. Any other value leaves the
        // order untouched and hides no loading, since none was shown.
        UiUtils.showConfirmDialog(mContext, message = "确定取消？", callback = { click ->
            if (click == 1) {
                showLoading()
                orderViewModel.travelOrderCancelled(
                    encode(
                        Gson().toJson(
                            TravelCancelRequest(
                                orderNo,
                                cancelLabel,
                                labelContent
                            )
                        )
                    )
                )
            }
        })
    }

    private fun refundExpress() {
        // The message wraps both formatted amounts in font-colour tags. For example, a fee of 2.0
        // and a refund of 18.0 appear as the formatted values of 2.0 and 18.0 followed by the
        // currency unit.
        val message =
            "此操作将收取手续费<font color = '#FF7307'>${CommonUtils.formatMoney(serviceChargeFee)}元</font>，实退<font color = '#FF7307'>${
                CommonUtils.formatMoney(
                    actualRefundAmount
                )
            }元</font>，确认退款吗？"
        UiUtils.showConfirmDialog(
            mContext,
            message = message,
            callback = { click ->
                if (click == 1) {
                    val refundData = ExpressRefundRequest(orderNo, "$cancelLabel：$labelContent")
                    showLoading()
                    expressViewModel.orderRefund(
                        encode(
                            Gson().toJson(
                                refundData
                            )
                        )
                    )
                }
            }
        )
    }

    private fun cancelExpress() {
        UiUtils.showConfirmDialog(mContext, message = "确定取消？", callback = { click ->
            if (click == 1) {
                showLoading()
                expressViewModel.orderCancel(
                    encode(
                        Gson().toJson(
                            ExpressCancelRequest(
                                orderNo,
                                "$cancelLabel：$labelContent"
                            )
                        )
                    )
                )
            }
        })
    }

    private fun refundCandidate() {
        // "CARPOOL" orders get cancel wording and other orders get refund wording. Both go through
        // refundCandidateOrder with the same request shape.
        UiUtils.showConfirmDialog(
            mContext,
            title = if (orderBusinessType == "CARPOOL") "确认取消吗？" else "确认退单吗？",
            message = if (orderBusinessType == "CARPOOL") "取消后，系统将不再为您保留拼团行程，请谨慎操作!" else "退单后，系将就为您取消候补行程，请谨慎操作!",
            cancelText = "返回",
            confirmText = if (orderBusinessType == "CARPOOL") "确认取消" else "确认退单",
            callback = { click ->
                if (click == 1) {
                    showLoading()
                    candidateViewModel.refundCandidateOrder(
                        encode(
                            Gson().toJson(
                                CandidateCancelRequest(
                                    orderNo,
                                    cancelLabel + "：" + labelContent
                                )
                            )
                        )
                    )
                }
            }
        )
    }

    private fun cancelCandidate() {
        // The title and confirm text are fixed here, and only the message changes for "CARPOOL".
        // The request matches the refund request but goes to cancelCandidateOrder.
        UiUtils.showConfirmDialog(
            mContext,
            title = "确认取消吗？",
            message = if (orderBusinessType == "CARPOOL") "取消后，系统将不再为您保留拼团行程，请谨慎操作!" else "取消后，系统将不再为您保留候补行程，请谨慎操作!",
            cancelText = "返回",
            confirmText = "确认取消",
            callback = { click ->
                if (click == 1) {
                    showLoading()
                    candidateViewModel.cancelCandidateOrder(
                        encode(
                            Gson().toJson(
                                CandidateCancelRequest(
                                    orderNo,
                                    cancelLabel + "：" + labelContent
                                )
                            )
                        )
                    )
                }
            }
        )
    }
}
