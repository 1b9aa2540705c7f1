/*
 * Shows the rating screen for one order. On load it asks the view model for the order's existing
 * comments; when none come back (empty, null or error) it fetches driver info instead, which fills
 * a second list used for new ratings. Responses arrive only through the LiveData observers
 * registered in initObserve, so each fetch method just sends a request and the matching handler
 * switches which list is visible. Existing comments put the screen in a read-only state with
 * submit disabled. Submitting turns the driver adapter's rows into a batch request, and a
 * successful result posts a refresh event and reloads the comments.
 */
package cn.quadavan.module_travel.ui.activity.order

import request.BatchCommentRequest
import cn.quadavan.module_api.bean.order.OrderNoRequest
import request.QuerySectionSuitCall
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import adapter.CommentAdapter
import adapter.DriverCommentAdapter

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.order.DriverInfoBean
import cn.quadavan.module_api.bean.order.OrderCommentBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderCommentBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_travel/travel_order_comment")
class OrderCommentActivity : BaseVMActivity<TravelActivityOrderCommentBinding>() {

    /**
     * Filled from the intent extra of the same name by the router's injector; it is lateinit, so
     * reading it before injection throws.
     */
    @Autowired
    lateinit var orderNo: String

    private lateinit var commentAdapter: CommentAdapter

    private lateinit var driverAdapter: DriverCommentAdapter

    /**
     * Assigned in initView; initData and initObserve dereference it, so initView must run before
     * either of them.
     */
    private lateinit var travelViewModel: TravelViewModel

    override fun initData() {
        // 请求数据
        travelViewModel.getCommentListByOrderNo(orderNo)
    }

    override fun initListener() {
        mVB.run {
            // 点击事件
            statusLayout.setMLoadingListener { initData() }
            tvSubmit.setOnClickListener {
                submitComment()
            }
        }

    }

    override fun initObserve() {
        // 监听获取评论内容响应数据变化
        travelViewModel.orderCommentBean.observe(this) {
            // A null payload is treated like an empty list, so both lead to the driver-info
            // fallback.
            onOrderCommentChanged(it ?: emptyList())
        }
        travelViewModel.orderCommentError.observe(this) {
            onOrderCommentError(it)
        }

        // 监听获取司机信息响应数据变化
        travelViewModel.driverInfoBean.observe(this) {
            onDriverInfoChanged(it)
        }
        travelViewModel.driverInfoError.observe(this) {
            onDriverInfoError(it)
        }

        // 评价提交结果
        travelViewModel.commentError.observe(this) {
            onCommentResult(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF).init()

        travelViewModel = getViewModel<TravelViewModel>()

        initAdapter()
    }

    private fun getDriverInfo() {
        // 查询司机信息
        val map = OrderNoRequest(orderNo)
        // The order number is wrapped in an OrderNoRequest, serialized to JSON by Gson and passed
        // through RequestEncoder before it reaches the view model, whereas initData sends the raw
        // order number.
        travelViewModel.getDriverInfoByOrderNo(
            RequestEncoder.encode(
                Gson().toJson(map)
            )
        )
    }

    private fun initAdapter() {
        // Both adapters use the same item layout; only one of the two lists is visible at a time.
        commentAdapter = CommentAdapter(R.layout.travel_adapter_order_comment)
        mVB.rvComment.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = commentAdapter
        }

        driverAdapter = DriverCommentAdapter(R.layout.travel_adapter_order_comment)
        mVB.rvDriverComment.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = driverAdapter
        }
    }

    private fun onOrderCommentChanged(list: List<OrderCommentBean>) {
        // A non-empty list means the order has already been rated, so the stored comments are
        // shown instead of the rating form.
        if (list.isNullOrEmpty().not()) {
            mVB.statusLayout.showContent()
            setCommentInfo(list)
        } else {
            // 查询司机信息
            getDriverInfo()
        }
    }

    /**
     * A failed comment query is not shown to the user; it is handled the same way as an empty
     * result.
     */
    private fun onOrderCommentError(errorBean: ErrorBean) {
        // 查询司机信息
        getDriverInfo()
    }

    private fun onDriverInfoChanged(list: List<DriverInfoBean>?) {
        mVB.statusLayout.showContent()
        // 显示司机信息
        UiUtils.hide(mVB.rvComment)
        UiUtils.show(mVB.rvDriverComment)
        // A null list clears the adapter rather than keeping the old rows.
        driverAdapter.setList(list ?: ArrayList())
    }

    private fun onDriverInfoError(errorBean: ErrorBean) {
        // 查询司机信息失败
        mVB.statusLayout.showError(errorBean.errorMsg)
    }

    private fun onCommentResult(errorBean: ErrorBean) {
        // Ends the loading started in submitComment, on both success and failure.
        hideLoading()
        // An errorCode of 0 is the only success case; this observer receives an ErrorBean even
        // when the submit succeeds.
        if (errorBean.errorCode == 0) {
            UiUtils.showToast(this, "评价成功")
            // Other screens listening on this key can refresh their order lists. The reload below
            // queries the comments again, so a stored rating switches this screen to read-only.
            LiveEventBus.get("travel_order_refresh", Boolean::class.javaObjectType).post(true)
            // 重新拉去数据
            initData()
        } else {
            UiUtils.showToast(this, errorBean.errorMsg)
        }
    }

    private fun setCommentInfo(list: List<OrderCommentBean>) {
        mVB.run {
            UiUtils.show(rvComment)
            UiUtils.hide(rvDriverComment)
            commentAdapter.setList(list)
            // The list is non-empty here because onOrderCommentChanged calls this only after its
            // emptiness check; only the first entry's free text is shown.
            val otherCommentContent = list[0].otherCommentContent
            if (otherCommentContent.isNullOrEmpty()) {
                UiUtils.hide(llOtherComment)
            } else {
                UiUtils.show(llOtherComment)
                etOtherComment.run {
                    setText(list[0].otherCommentContent)
                    // The text is shown but cannot be edited, since the order is already rated.
                    isEnabled = false
                }
            }
            // Disables submit so the same order cannot be rated again from this screen.
            tvSubmit.run {
                isEnabled = false
                text = "请不要重复评价"
                setBackgroundColor(getColor(R.color.color_CC))
            }
        }
    }

    private fun submitComment() {
        // Reads whatever the driver adapter currently holds, including selections made in its
        // rows. If it holds no rows, both driver lists in the request are empty and only the free
        // text is sent.
        val driverList = driverAdapter.data
        val superset = ArrayList<QuerySectionSuitCall>()
        val lite = ArrayList<QuerySectionSuitCall>()
        for (superIt in driverList) {
            val booking = QuerySectionSuitCall().apply {
                newOrderNo = superIt.newOrderNo
                this.orderNo = superIt.orderNo
                orderName = superIt.orderName
                totalLineGroupId = superIt.totalLineGroupId
                totalLineGroupName = superIt.totalLineGroupName
                lineGroupId = superIt.lineGroupId
                // A null other-comment value is sent as an empty string.
                otherComment = superIt.otherComment ?: ""
                vehicleNo = superIt.vehicleNo
                driverId = superIt.driverId
                driverName = superIt.driverName
                arrangeRunTime = superIt.arrangeRunTime
            }
            // 设置每个子评价数据
            for (labelConfigsIt in superIt.labelConfigs) {
                // Only selected score configs contribute. When several are selected, the last
                // one's score and labels win: selecting configs with scores 3 then 5 sends score 5
                // and only the second config's labels.
                if (labelConfigsIt.isSelect) {
                    booking.score = labelConfigsIt.score

                    val labelIds = ArrayList<Int>()
                    val labelNames = ArrayList<String>()

                    // Both branches collect selected labels from poor, normal and then optimal, in
                    // that order, skipping any null group. For example, a selected poor label with
                    // id 2 and a selected optimal label with id 7 give labelIds [2, 7].
                    if (superIt.driverType == 1) {
                        // 全部数据拼接
                        labelConfigsIt.labelList.poor?.forEach { item ->
                            if (item.isSelect) {
                                labelIds.add(Integer.valueOf(item.id))
                                labelNames.add(item.labelName)
                            }
                        }

                        labelConfigsIt.labelList.normal?.forEach { item ->
                            if (item.isSelect) {
                                labelIds.add(Integer.valueOf(item.id))
                                labelNames.add(item.labelName)
                            }
                        }

                        labelConfigsIt.labelList.optimal?.forEach { item ->
                            if (item.isSelect) {
                                labelIds.add(Integer.valueOf(item.id))
                                labelNames.add(item.labelName)
                            }
                        }

                    } else {
                        labelConfigsIt.labelList.poor?.forEach { item ->
                            if (item.isSelect) {
                                labelIds.add(Integer.valueOf(item.id))
                                labelNames.add(item.labelName)
                            }
                        }

                        labelConfigsIt.labelList.normal?.forEach { item ->
                            if (item.isSelect) {
                                labelIds.add(Integer.valueOf(item.id))
                                labelNames.add(item.labelName)
                            }
                        }

                        labelConfigsIt.labelList.optimal?.forEach { item ->
                            if (item.isSelect) {
                                labelIds.add(Integer.valueOf(item.id))
                                labelNames.add(item.labelName)
                            }
                        }
                    }
                    booking.labelIds = labelIds
                    booking.labelNames = labelNames
                }
            }

            // A driverType of 1 puts the entry in the first list of the request; every other type
            // goes to the second list and also carries kmPickUpDistance.
            if (superIt.driverType == 1) {
                superset.add(booking)
            } else {
                booking.kmPickUpDistance = superIt.kmPickUpDistance
                lite.add(booking)
            }
        }

        // The free text comes from the single shared other-comment field, not from each driver.
        val request = BatchCommentRequest(
            superset, lite, mVB.etOtherComment.text.toString()
        )
        // 请求订单评价
        showLoading()
        travelViewModel.createBatchComment(RequestEncoder.encode(Gson().toJson(request)))
    }

}
