/*
 * Shows a paged list of credit records for a selected date range. initView picks the first range
 * from DateTimeUtils.getDateTimes(0) and attaches the adapter. Pull-to-refresh, load-more,
 * status-layout retry and the date dialog all end in initData, which asks MineViewModel for page
 * pageNum of that range. Results arrive through the integralBean and integralError LiveData
 * observed in initObserve. The shared pageNum tells those observers whether to replace or append.
 */
package cn.quadavan.module_home.ui.activity.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_home.adapter.IntegralRecordAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.bean.DateTime
import cn.quadavan.module_home.databinding.HomeActivityIntegralRecordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.module_home.dialog.DateSelectDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.module_home.util.DateTimeUtils

/**
 * 积分记录
 */
@Route(path = "/module_home/integral_record")
class IntegralRecordActivity() : BaseVMActivity<HomeActivityIntegralRecordBinding>() {

    /**
     * Null until initView sets it; initData and applyDate dereference it with !!, so requests must
     * not be made before initView runs.
     */
    private var dateTime: DateTime? = null
    /**
     * One-based page index; the observers treat 1 as replace-the-list and anything higher as
     * append.
     */
    private var pageNum = 1
    private lateinit var mineViewModel: MineViewModel
    private lateinit var recordAdapter: IntegralRecordAdapter

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true).init()

        mineViewModel = getViewModel()
        dateTime = DateTimeUtils.getDateTimes(0)[0]
        initAdapter()
    }

    override fun initListener() {
        refresh()
        click()
    }

    private fun click() {
        mVB.dateText.setOnClickListener {
            showDateDialog(it)
        }
    }

    //选择日期弹窗
    private fun showDateDialog(view: View) {
        DateSelectDialog(mContext, 0).apply {
            setOnDateSelectListener {
                // The picked DateTime becomes the current range and restarts paging through
                // applyDate.
                applyDate(it)
            }
        }.show()
    }

    private fun refresh() {
        mVB.run {
            refreshLayout.setOnRefreshListener {
                // Resetting to 1 makes the observers finish a refresh and replace the list rather
                // than append.
                pageNum = 1
                initData()
            }

            refreshLayout.setOnLoadMoreListener {
                // Incremented before the request; the error observer rolls it back on failure.
                pageNum++
                initData()
            }

            statusLayout.setMLoadingListener {
                initData()
            }
        }
    }

    private fun applyDate(date: DateTime) {
        dateTime = date
        mVB.dateText.text = dateTime!!.date
        // A new range starts again from page 1, so the old range's records are replaced, not
        // extended.
        pageNum = 1
        initData()
        mVB.statusLayout.showLoading()
    }

    private fun initAdapter() {
        recordAdapter = IntegralRecordAdapter(R.layout.home_adapter_integral_record)
        mVB.integralRecordList.layoutManager = LinearLayoutManager(mContext)
        mVB.integralRecordList.adapter = recordAdapter
    }

    override fun initData() {
        mineViewModel.getCreditRecordDetails(
            dateTime!!.startDate, dateTime!!.endDate, pageNum
        )
    }

    override fun initObserve() {
        mineViewModel.integralBean.observe(this, Observer {
            mVB.run {
                if (pageNum == 1) {
                    refreshLayout.finishRefresh()
                    if (it.creditRecordDetailVOPage.records.isEmpty()) {
                        statusLayout.showEmpty()
                    } else {
                        statusLayout.hide()
                    }
                    recordAdapter.setList(it.creditRecordDetailVOPage.records ?: ArrayList())
                } else {
                    refreshLayout.finishLoadMore(true)
                    mVB.statusLayout.hide()
                    recordAdapter.addData(it.creditRecordDetailVOPage.records ?: ArrayList())
                }

                // A page with fewer than 10 records is taken as the last one. For example, 7
                // records on page 3 stops further load-more, while a full 10 re-enables it.
                if (it.creditRecordDetailVOPage.records.size < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.setNoMoreData(false)
                }
            }
        })

        mineViewModel.integralError.observe(this, Observer {
            mVB.run {
                if (pageNum == 1) {
                    // A failed first page shows the error in the status layout, whose retry
                    // listener calls initData again.
                    refreshLayout.finishRefresh(0, false, null)
                    statusLayout.showErrorMessage(it.errorMsg)
                } else {
                    refreshLayout.finishLoadMore(false)
                    mVB.statusLayout.hide()
                    // If loading page 3 fails, pageNum returns to 2, so the next load-more
                    // requests page 3 again.
                    pageNum--
                }
            }

        })
    }

}
