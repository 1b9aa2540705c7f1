/*
 * Shows a paged list of digital wallet bill records for one chosen month, with pay and refund
 * totals above it. initView sets up the status bar, the view model, the default month and the
 * list. initData encodes a request for the current page and month. initObserve applies each result
 * or error to the list, the refresh layout and the status layout. Refresh, load-more, retry and
 * month selection only change pageNum and dateTime and then call initData, so the observers read
 * pageNum to decide whether a result replaces or extends the list.
 */
package cn.quadavan.module_home.ui.activity.digital

import cn.quadavan.library_common.widget.DividerItemDecoration
import cn.quadavan.module_home.dialog.DateSelectDialog
import request.WalletBillRequest
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_home.adapter.WalletBillAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.bean.DateTime
import cn.quadavan.module_home.databinding.HomeActivityWalletBillBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/digital_wallet_bill")
class WalletBillActivity : BaseVMActivity<HomeActivityWalletBillBinding>() {
    /**
     * Obtained from Koin in initView; initData calls it and initObserve observes it, so it must be
     * set before either runs.
     */
    private lateinit var digitalViewModel: DigitalViewModel

    private lateinit var billAdapter: WalletBillAdapter

    /**
     * 1-based page of the latest request; 1 makes the next result replace the list, and any higher
     * value makes it append.
     */
    private var pageNum = 1

    /**
     * Month being queried; null until initView fills it, and initData throws a
     * NullPointerException if it runs before that.
     */
    private var dateTime: DateTime? = null

    private fun initAdapter() {
        billAdapter = WalletBillAdapter(R.layout.home_adapter_wallet_bill)
        mVB.rvBillRecord.apply {
            //自定义RecyclerView分割线/外边距装饰者
            val linearLayoutManager = LinearLayoutManager(mContext)
            layoutManager = linearLayoutManager
            val itemDecoration = DividerItemDecoration(mContext)
            itemDecoration.paint.color = mContext.getColor(R.color.color_F2F4FA)
            // Divider thickness is half a dp converted to pixels.
            itemDecoration.dividerSize = ArouterNavigator.dpToPx(0.5f)
            itemDecoration.endWithTrailer = false
            //添加分割线
            addItemDecoration(itemDecoration)
            adapter = billAdapter
        }
    }

    override fun initData() {
        // Serializes the current page and month to JSON and passes it through
        // RequestEncoder.encode; the answer arrives later through digitalWalletBillBean or
        // digitalWalletBillError, not as a return value.
        val param = Gson().toJson(
            WalletBillRequest(0, pageNum, dateTime!!.dateYM, 13, true)
        )
        digitalViewModel.getDigitalWalletBill(RequestEncoder.encode(param))
    }

    override fun initListener() {
        mVB.refreshLayout.apply {
            // Pull-to-refresh restarts at page 1 so the observer replaces the whole list.
            setOnRefreshListener {
                pageNum = 1
                initData()
            }
            setOnLoadMoreListener {
                // Load-more advances the page before requesting; on failure the error observer
                // decrements it again, so the next attempt asks for the same page.
                pageNum += 1
                initData()
            }
        }
        // Retry from the status layout reloads with whatever pageNum and dateTime currently hold.
        mVB.statusLayout.setMLoadingListener(::initData)
        mVB.tvBillDate.setOnClickListener {
            DateSelectDialog(mContext, 1).apply {
                setOnDateSelectListener { date ->
                    dateTime = date
                    mVB.tvBillDate.text = dateTime!!.date
                    // A new month resets paging and shows the loading state until the observer
                    // hides it or shows the empty or error message.
                    pageNum = 1
                    initData()
                    mVB.statusLayout.showLoading()
                }
            }
                .show()
        }
    }


    override fun initObserve() {
        digitalViewModel.apply {
            digitalWalletBillBean.observe(this@WalletBillActivity) { bean ->
                mVB.tvBillTotalFee.text =
                    "支付\uFFE5${CommonUtils.format(bean.totalPayAmount)}  退款\uFFE5${CommonUtils.format(bean.totalRefundAmount)}"
                // Page 1 ends a refresh and swaps the list; later pages end a load-more and
                // append.
                if (pageNum == 1) {
                    mVB.refreshLayout.finishRefresh()
                    if (bean.page.records.isNotEmpty()) {
                        mVB.statusLayout.hide()
                    } else {
                        mVB.statusLayout.showEmptyMessage("暂无交易账单")
                    }
                    billAdapter.setList(bean.page.records ?: arrayListOf())
                } else {
                    mVB.refreshLayout.finishLoadMore(true)
                    mVB.statusLayout.hide()
                    billAdapter.addData(bean.page.records ?: arrayListOf())
                }
                // A page with fewer than 10 records counts as the last and stops load-more. For
                // example, 7 records on page 2 ends paging, while 10 or more clears the
                // no-more-data flag again.
                if (bean.page.records.size < 10) {
                    mVB.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mVB.refreshLayout.setNoMoreData(false)
                }
            }
            digitalWalletBillError.observe(this@WalletBillActivity) {
                if (pageNum == 1) {
                    // A failed first page ends the refresh as failed and shows the server message
                    // in place of the list.
                    mVB.refreshLayout.finishRefresh(0, false, null)
                    mVB.statusLayout.showErrorMessage(it.errorMsg)
                } else {
                    // A failed later page keeps the loaded records visible and undoes the page
                    // increment.
                    mVB.refreshLayout.finishLoadMore(false)
                    mVB.statusLayout.hide()
                    pageNum--
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        digitalViewModel = getViewModel()
        // Defaults to the first of the recent dates; this has to happen before initData
        // dereferences dateTime.
        dateTime = ArouterNavigator.getRecentDates(1)[0]
        mVB.tvBillDate.text = dateTime!!.date
        initAdapter()
    }
}
