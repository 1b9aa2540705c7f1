/*
 * Shows the user's charter orders in a paged, pull-to-refresh list and handles each row's menu
 * actions. Every load goes through queryCharterOrder, which sends the current pageNum to
 * CharterViewModel. The observers then read that same pageNum to choose between replacing the list
 * (page 1) and appending to it. Menu taps from OrderRecordAdapter reach initOptionMenu, which
 * either opens another screen with request code 12 or asks the view model to cancel or delete an
 * order; those results come back through their own LiveData. Page 1 is reloaded on resume, on
 * refresh, on retry, after a cancel and on a refresh_charter_order bus event.
 */
package cn.quadavan.module_charter.ui.fragment

import cn.quadavan.module_charter.adapter.OrderRecordAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.module_api.bean.charter.ActivityViewListener
import cn.quadavan.module_api.bean.charter.RebindCarryChildRequest
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.module_api.bean.charter.CharterOrderRecord
import cn.quadavan.module_api.mvvm.charter.CharterViewModel
import cn.quadavan.module_charter.bean.CharterPayInfo
import cn.quadavan.module_charter.bean.OptionMenu
import cn.quadavan.module_charter.databinding.CharterFragmentOrderBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 类描述：包车订单列表
 */
@Route(path = "/module_charter/charter_order")
class CharterOrderFragment : BaseVMFragment<CharterFragmentOrderBinding>() {

    /**
     * Assigned in initView; it must be set before queryCharterOrder runs, or the lateinit access
     * throws.
     */
    private lateinit var charterViewModel: CharterViewModel

    /**
     * Page to request next. The observers also read it when a response arrives, to tell a
     * first-page reload from a load-more.
     */
    var pageNum = 1 //页码

    private lateinit var orderAdapter: OrderRecordAdapter

    /**
     * Row position from the last menu tap, used to remove that row when a delete succeeds.
     */
    private var delPosition = 0

    private fun initAdapter() {
        orderAdapter = OrderRecordAdapter(R.layout.charter_adapter_order_record)
        // Only orders with orderType 1 open the detail screen; taps on rows of any other type do
        // nothing.
        orderAdapter.setOnItemClickListener { adapter, _, position ->
            val orderRecord = adapter.data[position] as CharterOrderRecord
            if (orderRecord.orderType == 1)
                ArouterNavigator.navigate(
                    this,
                    "/module_charter/charter_order_detail",
                    mapOf("orderNo" to orderRecord.orderNo),
                    12
                )
        }
        // Menu taps store the row position before dispatching, so the delete observer knows which
        // row to remove.
        orderAdapter.itemClick = { orderRecord, orderMenu, position ->
            delPosition = position
            initOptionMenu(orderRecord, orderMenu)
        }

        mVB.orderList.layoutManager = LinearLayoutManager(mContext)
        mVB.orderList.adapter = orderAdapter

        // The shared empty-view layout is added as a footer below the rows.
        val footerBind =
            ResLayoutEmptyViewBinding.inflate(layoutInflater)
        orderAdapter.addFooterView(footerBind.root)
    }

    private fun initOptionMenu(orderRecord: CharterOrderRecord, orderMenu: OptionMenu) {
        // tabId selects the action; ids outside 0 to 6 match no branch and do nothing. The
        // complaint form gets the order as a CHARTER business, titled with its start and end
        // addresses.
        when (orderMenu.tabId) {
            0 -> {
                //投诉
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/travel_order_complain",
                    mapOf(
                        "formType" to 2,
                        "orderNo" to orderRecord.orderNo,
                        "orderBusinessType" to "CHARTER",
                        "orderTime" to orderRecord.startTime,
                        "orderTitle" to orderRecord.startAddress + " — " + orderRecord.endAddress
                    ),
                    12
                )
            }
            //删除
            1 -> {
                // Delete asks for confirmation first and only sends the request when the dialog
                // callback reports 1. The row itself is removed later, in the delete observer.
                UiUtils.showConfirmDialog(context = mContext,
                    message = "确定删除？",
                    callback = {
                        if (it == 1) {
                            showLoading()
                            val body = Gson().toJson(
                                RebindCarryChildRequest(
                                    orderRecord.orderNo,
                                )
                            )
                            charterViewModel.deleteCharterOrder(
                                RequestEncoder.encode(body)
                            )
                        }
                    })
            }
            //开具发票
            2 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_home/invoice_order",
                    mapOf("bizType" to 4),
                    requestCode = 12
                )
            }
            //支付
            3 -> {
                // The pay screen receives the order as a Serializable CharterPayInfo. bizType is 1
                // for orderType 1 and 2 for any other type, so orderType 3 pays as bizType 2.
                val charterPayInfo = CharterPayInfo(
                    orderRecord.startTime,
                    orderRecord.startAddress,
                    orderRecord.endAddress,
                    orderRecord.carTypeName,
                    orderRecord.carNum,
                    orderRecord.passengerNum,
                    orderRecord.orderPrice,
                    if (orderRecord.orderType == 1) 1 else 2,
                    orderRecord.orderNo,
                    orderRecord.payType
                )
                ArouterNavigator.navigate(
                    this,
                    "/module_charter/charter_order_pay",
                    mapOf("charterPayInfo" to charterPayInfo),
                    requestCode = 12
                )
            }
            //取消订单
            4 -> {
                // Cancel is sent at once, without the confirmation that delete uses; the loading
                // indicator is hidden by the cancel observer.
                showLoading()
                val body = Gson().toJson(
                    RebindCarryChildRequest(
                        orderRecord.orderNo,
                    )
                )
                charterViewModel.cancelCharterOrder(
                    RequestEncoder.encode(body)
                )
            }
            //行程单
            5 -> ArouterNavigator.navigate(
                this,
                "/module_travel/travel_itinerary",
                mapOf("formType" to 1, "orderNo" to orderRecord.orderNo),
                12
            )

            //查看发票
            6 -> ArouterNavigator.navigate(
                this,
                "/module_home/invoice_detail",
                mapOf("bizType" to 4, "mainOrderNo" to orderRecord.orderNo),
                requestCode = 12
            )
        }
    }

    /**
     * Serialises the current pageNum to JSON, encodes it and hands it to the view model. Results
     * arrive through charterOrderBean or charterOrderError.
     */
    fun queryCharterOrder() {
        val body =
            Gson().toJson(
                ActivityViewListener(pageNum)
            )
        charterViewModel.queryCharterOrder(
            RequestEncoder.encode(body)
        )
    }

    override fun initListener() {
        with(mVB) {
            // Pull-to-refresh always starts again from page 1.
            refreshLayout.setOnRefreshListener {
                pageNum = 1
                queryCharterOrder()
            }

            refreshLayout.setOnLoadMoreListener {
                // Load-more advances the page before querying; if that request fails, the error
                // observer steps it back.
                pageNum++
                queryCharterOrder()
            }

            // Retry from the status layout restarts at page 1.
            statusLayout.setMLoadingListener {
                pageNum = 1
                queryCharterOrder()
            }

            orderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is false only when the list is at its top, so the
                    // button shows whenever the user has scrolled down.
                    super.onScrolled(recyclerView, dx, dy)
                    // 列表离开顶部时显示回到顶部按钮
                    scrollTopCard.visibility =
                        if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            })

            scrollTopCard.setOnClickListener {
                orderList.smoothScrollToPosition(0)

                // Hides the button at once rather than waiting for the scroll listener, which
                // hides it again once the list reaches the top.
                UiUtils.gone(scrollTopCard)
            }
        }
    }

    override fun initObserve() {
        charterViewModel.charterOrderBean.observe(this@CharterOrderFragment, {
            // For page 1 the list is replaced, and the status layout shows either the empty state
            // or the content. For later pages the records are appended.
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh()
                if (it!!.records.isEmpty()) mVB.statusLayout.showEmpty() else mVB.statusLayout.showContent()

                orderAdapter.setList(it.records)
            } else {
                mVB.refreshLayout.finishLoadMore(true)
                orderAdapter.addData(it!!.records)
            }
            // A page with fewer than 10 records is treated as the last one. For example, 7 records
            // turns off load-more, while 10 turns it back on in case an earlier page had turned it
            // off.
            if (it.records.size < 10) {
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            } else mVB.refreshLayout.setNoMoreData(false)
        })

        charterViewModel.charterOrderError.observe(this@CharterOrderFragment, {
            // A first-page failure replaces the list with the error state. A later-page failure
            // keeps the loaded rows and decrements pageNum, so the next load-more asks for the
            // same page again.
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh(0, false, null)
                mVB.statusLayout.showError(it.errorMsg)
            } else {
                mVB.refreshLayout.finishLoadMore(false)
                mVB.statusLayout.showContent()
                pageNum--
            }
        })

        charterViewModel.cancelCharterOrderError.observe(this@CharterOrderFragment, {
            hideLoading()
            // errorCode 0 counts as success even though it arrives on the error LiveData. A
            // successful cancel reloads from page 1 so the row shows its new state.
            if (it.errorCode == 0) {
                UiUtils.showToast(this, "已取消")

                pageNum = 1
                queryCharterOrder()
            } else UiUtils.showToast(this, it.errorMsg)
        })

        charterViewModel.deleteCharterOrderError.observe(this@CharterOrderFragment, {
            hideLoading()
            // A successful delete removes the row locally without reloading, using the position
            // saved when its menu was tapped.
            if (it.errorCode == 0) {
                UiUtils.showToast(this, "已删除")

                orderAdapter.removeAt(delPosition)
            } else UiUtils.showToast(this, it.errorMsg)
        })

        // Any post on this bus key reloads from page 1; the Boolean payload is ignored.
        LiveEventBus.get("refresh_charter_order", Boolean::class.javaObjectType)
            .observe(this@CharterOrderFragment, {
                pageNum = 1
                queryCharterOrder()
            })
    }

    override fun initView() {
        // The view model is fetched here, before initAdapter, so it is ready when any query needs
        // it.
        charterViewModel = getViewModel()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Reloads page 1 on every resume, so returning from the detail, pay, complaint or invoice
        // screens shows current orders.
        pageNum = 1
        queryCharterOrder()
    }
}
