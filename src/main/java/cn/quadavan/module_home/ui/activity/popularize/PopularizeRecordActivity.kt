/*
 * Shows a paged list of promotion records under a header with the count of successful promotions,
 * and the list can be filtered by month. initView sets up the status bar and the view model, then
 * builds the list adapter. initData asks for the success totals and the first page. The listeners
 * change pageNum and dateTime before they re-query. The observers render whatever the view model's
 * LiveData delivers, choose between the empty, error and list states, and roll pageNum back when a
 * load-more fails. popularizeViewModel is assigned only in initView, so initView must run before
 * the other init methods use it.
 */
package cn.quadavan.module_home.ui.activity.popularize

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_home.databinding.HomeActivityPopularizeRecordBinding
import cn.quadavan.module_home.databinding.HomeDialogPersonStatisticBinding
import cn.quadavan.module_home.adapter.PopularizeDetailAdapter as RecordListAdapter
import cn.quadavan.module_home.dialog.DateSelectDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/popularize_record")
class PopularizeRecordActivity : BaseVMActivity<HomeActivityPopularizeRecordBinding>() {

    private lateinit var recordAdapter: RecordListAdapter

    private lateinit var popularizeViewModel: PopularizeViewModel

    /**
     * The 1-based page to request next. Refresh and a new filter reset it to 1, load-more
     * increments it, and a failed load-more decrements it. The observers compare it with 1 to
     * decide whether to replace or append the list.
     */
    private var pageNum = 1

    /**
     * The month filter in yyyy-MM form, or empty for no filter. It is sent with every page query.
     */
    private var dateTime = ""


    private fun initAdapter() {
        recordAdapter = RecordListAdapter(R.layout.home_adapter_popularize_detail_record)
        mVB.rvRecord.layoutManager = LinearLayoutManager(mContext)
        mVB.rvRecord.adapter = recordAdapter
    }

    /** 查询推广记录*/
    fun queryPopularizeRecord() {
        // Returns nothing. The result arrives later through the popularizeRecordBean or
        // popularizeRecordError observers, which read pageNum to handle it.
        popularizeViewModel.queryPopularizeRecord(pageNum, dateTime)
    }



    /** 设置推广成功次数文本内容*/
    private fun setPopularizeSuccessInfo(promotedSuccess: Int) {
        // 推广成功次数
        mVB.tvTotalPopularizeNum.text = SpannableString("${promotedSuccess}次").apply {
            // The span covers every character except the trailing unit, so only the number is
            // enlarged to 24dp. For example, "12次" has length 3, so the span covers indices 0 to
            // 2, which is "12".
            this.setSpan(
                AbsoluteSizeSpan(24, true),
                0, this.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    /**
     * The two requests run independently, so either header or list may render first.
     */
    override fun initData() {
        // 获取推广成功信息
        popularizeViewModel.getPromotedAllData()
        // 获取推广记录列表
        queryPopularizeRecord()
    }

    override fun initListener() = mVB.run {
        tvTimeFilter.setOnClickListener {
            val dateSelectDialog = DateSelectDialog(mContext, 0)
            dateSelectDialog.setOnDateSelectListener {
                // An empty startDate clears the filter. Otherwise the date is reduced to year and
                // month, so a whole month is queried.
                dateTime = if (it.startDate.isEmpty()) {
                    ""
                } else {
                    CommonUtils.formatDate(it.startDate, "yyyy-MM")
                }
                tvTimeFilter.text = it.date
                // Restarting at page 1 makes the observer replace the list instead of appending
                // filtered rows to old ones.
                pageNum = 1
                queryPopularizeRecord()
                statusLayout.showLoading()
            }
            dateSelectDialog.show()
        }
        // 查看统计数据
        tvStatisticData.setOnClickListener {
            // The statistics dialog only gets its close button wired here. No data is loaded into
            // it.
            val dialog = UiUtils.createDialog(mContext)
            val dialogBinding = HomeDialogPersonStatisticBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(dialogBinding.root)
            dialogBinding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        // 下拉刷新
        refreshLayout.setOnRefreshListener {
            pageNum = 1
            queryPopularizeRecord()
        }
        // 上拉加载
        refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request is sent. The error observer undoes this
            // if the load fails.
            pageNum++
            queryPopularizeRecord()
        }
        // 网络请求失败重新请求接口
        statusLayout.run {
            setBackground(R.color.color_F2F4FA)
            // The retry reuses the current pageNum and dateTime.
            setMLoadingListener {
                //查询记录列表
                queryPopularizeRecord()
            }
        }
    }

    override fun initObserve() {
        // 初始化推广成功信息
        popularizeViewModel.apply {
            popularizeSuccessBean.observe(this@PopularizeRecordActivity, Observer {
                setPopularizeSuccessInfo(it.promotedSuccess)
            })
            popularizeSuccessError.observe(this@PopularizeRecordActivity, Observer {
                // A failure to fetch totals still shows "0次" instead of leaving the header blank.
                setPopularizeSuccessInfo(0)
            })
            // 获取推广记录列表
            popularizeRecordBean.observe(this@PopularizeRecordActivity, Observer {
                // On the first page, the refresh is ended, the empty or list state is chosen, and
                // the adapter contents are replaced. Later pages are appended instead.
                if (pageNum == 1) {
                    mVB.refreshLayout.finishRefresh()
                    if (it.records.size <= 0) {
                        mVB.statusLayout.showEmpty()
                    } else {
                        mVB.statusLayout.hide()
                    }
                    recordAdapter.setList(it.records)
                } else {
                    mVB.refreshLayout.finishLoadMore(true)
                    recordAdapter.addData(it.records)
                }
                // A page of 10 is treated as full. For example, 7 records marks the end of the
                // list. Exactly 10 keeps load-more enabled, even if the next page turns out to be
                // empty.
                if (it.records.size < 10) {
                    mVB.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mVB.refreshLayout.setNoMoreData(false)
                }
            })
            popularizeRecordError.observe(this@PopularizeRecordActivity, Observer {
                if (pageNum == 1) {
                    mVB.statusLayout.showErrorMessage(it.errorMsg)
                    // A failed first page shows the error layout, whose retry listener re-queries.
                    mVB.refreshLayout.finishRefresh(0, false, null)
                } else {
                    mVB.statusLayout.hide()
                    mVB.refreshLayout.finishLoadMore(false)
                    // This undoes the increment from load-more, so the next attempt requests the
                    // same page again.
                    pageNum--
                }
            })
        }
    }

    override fun initView() {
        // 沉浸式
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
        }.init()
        popularizeViewModel = getViewModel()

        // 初始化列表
        initAdapter()
    }
}
