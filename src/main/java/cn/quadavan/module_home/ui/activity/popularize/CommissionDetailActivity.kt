/*
 * Shows a promoter's commission totals (income and transfers) and a paged list of income records,
 * with an optional month filter. initView sets up the list and shows zero totals, then initData
 * asks PopularizeViewModel for the totals and the current page. The observers in initObserve write
 * the results back. pageNum and dateTime are shared between the request methods and the observers:
 * the observers read pageNum to decide whether to replace the list or append to it.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.module_home.adapter.CommissionRecordAdapter as RecordAdapter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.home.PopularizeIncomeBean
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_home.databinding.HomeActivityCommissionDetailBinding
import cn.quadavan.module_home.databinding.HomeDialogPersonStatisticBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.module_home.dialog.DateSelectDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_home/commission_detail")
class CommissionDetailActivity :
    BaseVMActivity<HomeActivityCommissionDetailBinding>() {

    private lateinit var popularizeViewModel: PopularizeViewModel

    /**
     * Next page to request. Reset to 1 by the month filter, pull-to-refresh and status-layout
     * retry. Raised by load-more and lowered again when a load-more fails.
     */
    private var pageNum = 1
    /**
     * An empty value means no month filter; otherwise it holds the selected start date formatted
     * as yyyy-MM. Both the totals query and the records query receive it.
     */
    private var dateTime: String = ""

    /**
     * Null until totals arrive, and set back to null when the totals request fails, so setViewInfo
     * then shows 0.00元.
     */
    private var popularizeIncome: PopularizeIncomeBean? = null
    private lateinit var detailAdapter: RecordAdapter

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true).init()

        popularizeViewModel = getViewModel()

        initAdapter()
        setViewInfo()
    }

    override fun initListener() {
        mVB.apply {

            tvTimeFilter.setOnClickListener {
                val dialog = DateSelectDialog(mContext, 0)
                dialog.setOnDateSelectListener {
                    // An empty start date clears the filter instead of formatting an empty string.
                    this@CommissionDetailActivity.dateTime = if (it.startDate.isEmpty()) "" else {
                        CommonUtils.formatDate(it.startDate, "yyyy-MM")
                    }
                    mVB.tvTimeFilter.text = it.date
                    pageNum = 1
                    initData()
                    // The filter restarts from page 1, so the records observer replaces the list
                    // rather than appending to it.
                    mVB.statusLayout.showLoading()
                }
                dialog.show()
            }

            tvStatisticData.setOnClickListener {
                val dialog = UiUtils.createDialog(mContext)
                val binding = HomeDialogPersonStatisticBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                binding.closeIcon.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }

            refreshLayout.setOnRefreshListener {
                pageNum = 1
                initData()
            }

            refreshLayout.setOnLoadMoreListener {
                // The page is advanced before the request. The records error observer lowers it
                // again, so the next load-more asks for the same page.
                pageNum++
                queryPromotedIncomeDataRecord()
            }

            statusLayout.setBackground(R.color.color_F2F4FA)
            statusLayout.setMLoadingListener {
                pageNum = 1
                initData()
            }
        }
    }


    private fun setViewInfo() {
        val mvb = mVB
        // The amount is enlarged, the trailing currency sign keeps its size
        val incomeText = if (popularizeIncome == null) "0.00元"
        else CommonUtils.formatAmount(popularizeIncome!!.incomeCount) + "元"
        val incomeSpan = SpannableString(incomeText)
        // The span covers every character except the last, so only the number is enlarged to 24dp.
        // For example, "12.50元" has length 6, so the span 0..5 enlarges "12.50" and leaves 元 at
        // its normal size.
        incomeSpan.setSpan(AbsoluteSizeSpan(24, true), 0, incomeSpan.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mvb.tvTotalIncome.text = incomeSpan

        var expendText = "0.00元"
        if (popularizeIncome != null) {
            expendText = CommonUtils.formatAmount(popularizeIncome!!.transferCount) + "元"
        }
        val expendSpan = SpannableString(expendText)
        expendSpan.setSpan(AbsoluteSizeSpan(24, true), 0, expendSpan.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mvb.tvTotalExpend.text = expendSpan
    }

    private fun initAdapter() {
        detailAdapter = RecordAdapter(R.layout.home_adapter_popularize_detail_record)
        mVB.rvCommission.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = detailAdapter
        }
    }

    override fun initData() {
        popularizeViewModel.getPromotedMeIncomeData(dateTime)
        queryPromotedIncomeDataRecord()
    }

    private fun queryPromotedIncomeDataRecord() {
        popularizeViewModel.queryPromotedIncomeDataRecord(pageNum, dateTime)
    }

    override fun initObserve() {

        popularizeViewModel.popularizeIncomeBean.observe(this) {
            this.popularizeIncome = it
            setViewInfo()
        }

        popularizeViewModel.popularizeIncomeError.observe(this) {
            this.popularizeIncome = null
            setViewInfo()
        }

        popularizeViewModel.popularizeIncomeRecordBean.observe(this) {
            // Page 1 means a fresh load (first load, filter, refresh or retry): it replaces the
            // list and decides between the empty view and the list. Later pages only append.
            if (pageNum == 1) {
                mVB.refreshLayout.finishRefresh()
                if (it.records.size <= 0) {
                    mVB.statusLayout.showEmpty()
                } else {
                    mVB.statusLayout.hide()
                }
                detailAdapter.setList(it.records)
            } else {
                mVB.refreshLayout.finishLoadMore(true)
                detailAdapter.addData(it.records)
            }
            // A page with fewer than 10 records is treated as the last one. A full page turns
            // load-more back on, for example after a refresh follows an earlier end of data.
            if (it.records.size < 10) {
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mVB.refreshLayout.setNoMoreData(false)
            }
        }

        popularizeViewModel.popularizeIncomeRecordError.observe(this) {
            // A failure on page 1 shows the error view with the server message and marks the
            // refresh as failed. A later-page failure keeps the loaded list visible.
            if (pageNum == 1) {
                mVB.statusLayout.showErrorMessage(it.errorMsg)
                mVB.refreshLayout.finishRefresh(0, false, null)
            } else {
                mVB.statusLayout.hide()
                mVB.refreshLayout.finishLoadMore(false)
                --pageNum
            }
        }
    }
}
