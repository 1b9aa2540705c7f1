/*
 * Shows a paged list of carpool candidate orders with pull-to-refresh, load-more, empty and error
 * states, and a scroll-to-top button. initData builds a request from pageNum, serializes it with
 * Gson, encodes it with RequestEncoder and hands it to CandidateViewModel. Results come back
 * through two LiveData observers set up in initObserve, which compare pageNum to 1 to decide
 * whether to replace the adapter's rows or append to them. pageNum is shared state: the listeners
 * reset or increment it before each request, and the error observer rolls it back.
 */
package cn.quadavan.module_travel.ui.fragment

import cn.quadavan.module_travel.adapter.CarpoolRecordAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.databinding.ResLayoutEmptyViewBinding
import cn.quadavan.module_api.bean.candidate.CandidateOrderBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderRecord
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.databinding.TravelFragmentCarpoolRecordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.module_api.bean.candidate.CandidateQueryRequest
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_travel/carpool_record")
class CarpoolRecordFragment : BaseVMFragment<TravelFragmentCarpoolRecordBinding>() {
    /**
     * Page to request next, starting at 1, so a value of 1 means the response replaces the list
     * instead of extending it.
     */
    private var pageNum: Int = 1
    private lateinit var candidateViewModel: CandidateViewModel
    private lateinit var payViewModel:PayViewModel
    /**
     * Holds only the most recently received page, not the accumulated list; the adapter keeps the
     * rows that have built up.
     */
    private var recordList: List<CandidateOrderRecord> = mutableListOf<CandidateOrderRecord>()
    private lateinit var recordAdapter: CarpoolRecordAdapter

    /**
     * Cleared only by a successful response, so onResume skips its reload until the first page has
     * arrived; an error response leaves it true.
     */
    private var isFirstLoad = true

    override fun initView() {
        candidateViewModel = getViewModel<CandidateViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        initAdapter()
    }

    override fun initObserve() {
        candidateViewModel.candidateOrderBean.observe(this) { orderBean: CandidateOrderBean ->
            isFirstLoad = false

            // Null records count as an empty page, so a first page without records shows the empty
            // state.
            recordList = orderBean.records ?: mutableListOf()

            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh()
                if (recordList.isEmpty()) {
                    mVB.statusLayout.showEmpty()
                } else {
                    mVB.statusLayout.showContent()
                }
                recordAdapter.setList(recordList)
            } else {
                // Later pages are appended, so rows from earlier pages stay in place.
                mVB.refreshLayout.finishLoadMore(true)
                recordAdapter.addData(recordList)
            }

            // For example, current 3 of pages 3 shows the no-more-data footer; any other pair
            // re-enables load-more, which a refresh needs after an earlier end-of-list.
            if (orderBean.current == orderBean.pages) {
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mVB.refreshLayout.setNoMoreData(false)
            }

            // After a first-page load the list jumps back to the top, and the button's visibility
            // is updated for that position.
            if (pageNum == 1) {
                mVB.rvCarpoolRecord.scrollToPosition(0)
                UiUtils.updateVisibility(mVB.cvScrollTop)
            }
        }

        candidateViewModel.candidateOrderError.observe(this) { orderBean: ErrorBean ->
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh(false)
                mVB.statusLayout.showError(orderBean.errorMsg)
            } else {
                mVB.refreshLayout.finishLoadMore(false)
                mVB.statusLayout.showContent()
                // Undoes the increment from onLoadMore, so if page 3 fails, pageNum returns to 2
                // and the next pull-up asks for page 3 again.
                pageNum--
            }
        }
    }

    /**
     * Does nothing when refresh is false; otherwise it reloads from page 1.
     */
    private fun orderOptionByBus(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
            initData()
        }
    }

    /**
     * The result is not returned here; it arrives later through the observers in initObserve.
     */
    override fun initData() {
        val candidateQueryRequest =
            CandidateQueryRequest(pageNum = pageNum, mode = 2, include = true)
        val requestBody = Gson().toJson(candidateQueryRequest)
        candidateViewModel.queryCandidateOrder(RequestEncoder.encode(requestBody))
    }

    override fun initListener() {
        mVB.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                initData()
            }
        })

        mVB.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the error observer decrements it if that page
                // fails.
                pageNum++
                initData()
            }
        })

        // Retry reuses the current pageNum, which is 1 after a first-page error.
        mVB.statusLayout.setMLoadingListener { initData() }
        mVB.rvCarpoolRecord.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls change the button; scrolling up leaves it as it was.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    val firstVisibleItem = when (val layoutManager = recyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            layoutManager.findFirstVisibleItemPosition()
                        }

                        is StaggeredGridLayoutManager -> {
                            val spanCount = layoutManager.spanCount
                            val firstVisibleItemPositions = IntArray(spanCount)
                            layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
                            // With a staggered grid, the first span's first visible position
                            // stands in for the whole list.
                            firstVisibleItemPositions[0]
                        }

                        else -> {
                            -1
                        }
                    }

                    // Shown once the fourth row (index 3) reaches the top, or at the end of a
                    // short list: with 6 items and 5 visible, a first position of 1 gives 1 + 5 >=
                    // 6.
                    val shouldShowTopButton =
                        firstVisibleItem >= 3 || (firstVisibleItem + visibleItemCount >= totalItemCount && firstVisibleItem >= 1)

                    if (shouldShowTopButton) {
                        UiUtils.showView(mVB.cvScrollTop)
                    } else {
                        UiUtils.hideView(mVB.cvScrollTop)
                    }
                }
            }
        })

        mVB.cvScrollTop.setOnClickListener { v: View? ->
            mVB.rvCarpoolRecord.smoothScrollToPosition(0)
            UiUtils.updateVisibility(mVB.cvScrollTop)
        }
    }

    private fun initAdapter() {
        recordAdapter = CarpoolRecordAdapter(R.layout.travel_adapter_carpool_record)
        recordAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val carPoolRecord = adapter.getItem(position) as CandidateOrderRecord
            val params = mapOf("alternateNo" to carPoolRecord.alternateNo)
            // Opens the detail screen with the record's alternateNo and request code 12.
            ArouterNavigator.navigate(this, "/module_travel/carpool_record_detail",params,12)
        }
        mVB.rvCarpoolRecord.layoutManager = LinearLayoutManager(mContext)
        mVB.rvCarpoolRecord.adapter = recordAdapter
        // The empty-view layout is added as a footer below the rows, separate from the
        // statusLayout's own empty state.
        val view = ResLayoutEmptyViewBinding.inflate(layoutInflater).root
        recordAdapter.addFooterView(view)
    }

    override fun onResume() {
        super.onResume()
        // Reload the first page when returning after the initial load
        if (!isFirstLoad) {
            orderOptionByBus(true)
        }
    }
}
