/*
 * Shows a paged list of the user's complaint and suggestion records. The tab row filters them by
 * record type and a three-option grid filters them by reply status. Tapping a record opens a
 * bottom-sheet detail, where a record with status 1 can be withdrawn. Every trigger (tab change,
 * option tap, refresh, load-more, retry, the "complain_type" event, a successful withdrawal) sets
 * the shared fields inputType, optionStatus and pageNum, then calls getComplainPage. The
 * MineViewModel observers read pageNum to decide whether to replace or append. initView assigns
 * the view model and both adapters, so it must run before the other init methods use them.
 */
package cn.quadavan.module_home.ui.activity.complain.fragment

import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showBottomDialogNoAnim
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import homeadapter.ComplainRecordAdapter
import homeadapter.OptionAdapter
import params.ComplainPageRequest
import recycler.FeedbackQuestionAdapter
import cn.quadavan.library_common.decoration.SpaceItemDecoration
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.navigation
import cn.quadavan.library_common.router.showConfirm
import cn.quadavan.library_common.cache.UserCache

import android.annotation.SuppressLint
import android.view.Gravity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.module_api.bean.home.ComplainRecord
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.bean.OptionItem
import cn.quadavan.module_home.databinding.HomeDialogComplainDetailBinding
import cn.quadavan.module_home.databinding.HomeFragmentComplainRecordBinding

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ComplainRecordFragment :
    BaseVMFragment<HomeFragmentComplainRecordBinding>(){

    /**
     * Record type sent in the request. The default of 3 matches tab position 0 under the mapping
     * in onTabSelected.
     */
    var inputType = 3
    /**
     * One-based page index. Observers read it to tell a first-page response from a load-more
     * response, so it must still hold the requested page when the result arrives.
     */
    var pageNum = 1
    private lateinit var mineViewModel: MineViewModel
    private lateinit var recordAdapter: ComplainRecordAdapter
    private lateinit var optionAdapter: OptionAdapter
    private var optionList: List<OptionItem> = ArrayList()
    /**
     * Reply-status filter. Null means "all" and is the initial value, matching the preselected
     * first option.
     */
    private var optionStatus: Int?=null
    private val titles = arrayOf("我的建议", "我的投诉", "订单投诉")

    override fun initData() {
        getComplainPage()
    }

    override fun initListener() {
        mVB.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab positions 0, 1, 2 (suggestions, complaints, order complaints) map to types
                    // 3, 2, 1, as the records are filed; a change of type restarts
                    // paging at page 1.
                    inputType = 3 - (tab?.position ?: 0)
                    pageNum = 1
                    getComplainPage()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            refreshLayout.apply {
                setOnRefreshListener {
                    pageNum = 1
                    getComplainPage()
                }
                setOnLoadMoreListener {
                    pageNum++
                    getComplainPage()
                }
            }

            // Retry from the status layout reloads with the current filters and shows the loading
            // state.
            statusLayout.setMLoadingListener {
                getComplainPage(true)
            }
        }
    }

    override fun initObserve() {
        // An external event can switch the record type. It restarts at page 1 and shows the
        // loading state, but it leaves the tab selection as it is.
        LiveEventBus.get("complain_type", Int::class.javaObjectType).observe(this){
            inputType = it
            pageNum = 1
            getComplainPage(true)
        }
        mineViewModel.complainRecordBean.observe(this){
            // Page 1 replaces the whole list and toggles the empty view. Any later page is
            // appended to what is already shown.
            if (pageNum == 1){
                mVB.refreshLayout.finishRefresh()
                if (it.records.isEmpty()){
                    mVB.statusLayout.showEmpty()
                }else{
                    mVB.statusLayout.showContent()
                }
                recordAdapter.setList(it.records)
            }else{
                mVB.refreshLayout.finishLoadMore(true)
                recordAdapter.addData(it.records)
            }

            // A page with fewer than 10 records, including an empty one, counts as the last page.
            // For example, 7 records disables load-more. A full page of 10 re-enables it, undoing
            // an earlier no-more-data state after a refresh.
            if (it.records.size<10){
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mVB.refreshLayout.setNoMoreData(false)
            }

        }
        // A failed first page shows the error state and ends the refresh as failed. A failed later
        // page keeps the current content visible.
        mineViewModel.complainRecordError.observe(this){
            if (pageNum == 1){
                mVB.statusLayout.showError(it.errorMsg)
                mVB.refreshLayout.finishRefresh(0,false,null)
            }else{
                mVB.statusLayout.showContent()
                mVB.refreshLayout.finishLoadMore(false)
                // Undoes the increment from the load-more listener so the next load-more asks for
                // the same page again. For example, if page 3 fails, pageNum returns to 2 and the
                // next pull requests 3.
                pageNum--
            }
        }

        mineViewModel.complaintCancelError.observe(this){
            hideLoading()
            // The cancel result arrives on this stream for both outcomes. errorCode 0 counts as
            // success, so the list reloads from page 1 to show the changed status.
            if (it.errorCode == 0){
                showToast("撤销成功")
                pageNum = 1
                getComplainPage()
            }else{
                showToast(it.errorMsg)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showComplainDetail(item: ComplainRecord){
        // Acts only on 1, which the withdraw button passes. The confirm dialog then calls
        // complaintCancel only when its own click value is 1.
        val callback: (Int) -> Unit = {
            if (it == 1) {
                showConfirm(
                    mContext,
                    content = "是否确认撤销？",
                    buttonText = "我再想想",
                    iConfirmClickListener = { click ->
                        if (click == 1) {
                            showLoading()
                            // Passes 4, the same status value the detail view labels as a
                            // successful withdrawal. The loading shown here is hidden by the
                            // complaintCancelError observer.
                            mineViewModel.complaintCancel(item.id, 4)
                        }
                    }
                )
            }
        }
        val dialog = mContext.showBottomDialogNoAnim(
            widthScale = 1.0,
            heightScale = 0.0,
            gravity = Gravity.BOTTOM
        )
        val dialogBinding = HomeDialogComplainDetailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.apply {
            tvComplainTime.text = item.complaintTime
            // Type 3 is shown as a suggestion. Every other type is shown as a complaint.
            tvComplainType.text = if (item.type == 3) "提出建议" else "提出投诉"
            tvComplainType.setBackgroundResource(if (item.type == 3) R.drawable.home_bg_ff761a_radius_4 else R.drawable.home_bg_eb4219_radius_4)
            tvContactMobile.text = item.passengerMobile
            tvComplainContext.text = item.detail

            rvComplainImage.layoutManager = FlexboxLayoutManager(mContext,FlexDirection.ROW,FlexWrap.WRAP)
            val feedbackQuestionImageAdapter =FeedbackQuestionAdapter(10)
            feedbackQuestionImageAdapter.setList(item.objectUrls)
            rvComplainImage.adapter = feedbackQuestionImageAdapter

            when {
                // Statuses 3 and 4 show a closing label with updateTime and hide the reply text.
                // Every other status shows the platform reply, with a placeholder when result is
                // null or empty.
                item.status == 3 || item.status == 4 -> {
                    tvPlatformTime.text = item.updateTime
                    tvPlatformType.text = if (item.status == 3) "已失效" else "撤销成功"
                    tvPlatformType.setBackgroundResource(if (item.status == 3) R.drawable.home_bg_5e3d05_radius_4 else R.drawable.home_bg_bc_radius_4)
                    tvPlatformContext.gone()
                }
                else -> {
                    // auditTime may be null, in which case the time field is left blank.
                    tvPlatformTime.text = item.auditTime ?: ""
                    tvPlatformType.text = "平台回复"
                    tvPlatformType.setBackgroundResource(R.drawable.home_bg_4883f8_radius_4)
                    tvPlatformContext.text = if(item.result.isNullOrEmpty()) "平台暂未回复" else item.result
                }
            }

            // The withdraw button appears only for status 1.
            if (item.status == 1) {
                tvRepeal.visible()
            } else {
                tvRepeal.gone()
            }

            ivClose.setOnClickListener { dialog.dismiss() }
            // The sheet is dismissed before the confirm dialog opens, so the two are never shown
            // together.
            tvRepeal.setOnClickListener {
                dialog.dismiss()
                callback.invoke(1)
            }

        }
        dialog.show()
    }

    /**
     * 获取投诉列表
     */
    fun getComplainPage(isLoading:Boolean=false) {
        if (isLoading){
            mVB.statusLayout.showLoading()
        }

        // The request reads the shared filter fields at call time, so callers must update
        // inputType, optionStatus and pageNum first. The type goes in as a one-element list. A
        // missing user sends an empty uid.
        val reqBean = ComplainPageRequest(
            arrayListOf(inputType),
            optionStatus,
            UserCache.getUserInfo()?.uid ?: "",
            pageNum
        )
        // The request is serialized to JSON with Gson and passed through RequestEncoder before it
        // reaches the view model.
        mineViewModel.getComplainPage(
            RequestEncoder.getRequestData(
                Gson().toJson(reqBean)
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // The first option starts selected, consistent with optionStatus starting as null.
        optionList = ArrayList<OptionItem>().apply {
            add(OptionItem(R.mipmap.icon_complain_all_s,R.mipmap.icon_complain_all_n,"全部",isSelect=true))
            add(OptionItem(R.mipmap.icon_complain_replied_s,R.mipmap.icon_complain_replied_n,"已回复"))
            add(OptionItem(R.mipmap.icon_complain_wait_reply_s,R.mipmap.icon_complain_wait_reply_n,"待回复"))
        }

        optionAdapter = OptionAdapter(R.layout.home_adapter_complain_option).apply {
            setList(optionList)
            setOnItemClickListener { _, _, position ->
                optionList.forEach { it.isSelect = false }
                optionList[position].isSelect = true
                notifyDataSetChanged()
                // Maps the option position to a status filter: position 1 ("已回复") sends 2,
                // position 2 ("待回复") sends 1, and position 0 ("全部") sends null. Any change of
                // filter restarts at page 1.
                optionStatus = when(position){
                    1 -> 2
                    2 -> 1
                    else -> null
                }
                pageNum = 1
                getComplainPage(true)
            }
        }

        mVB.apply {
            rvComplainOption.layoutManager = GridLayoutManager(mContext,3)
            rvComplainOption.addItemDecoration(SpaceItemDecoration(mContext,R.dimen.m_10,R.dimen.m_20))
            rvComplainOption.adapter = optionAdapter
        }

        recordAdapter = ComplainRecordAdapter(R.layout.home_adapter_complain_record).apply {
            setOnItemClickListener { adapter, _, position ->
                showComplainDetail(adapter.getItem(position) as ComplainRecord)
            }
            setItemClick { path ->
                navigation("/module_home/complain_image", mapOf("path" to path))
            }
        }
        mVB.rvComplainRecord.layoutManager = LinearLayoutManager(mContext)
        mVB.rvComplainRecord.adapter = recordAdapter

    }



    @SuppressLint("CheckResult")
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            init()
        }
        // Must be assigned before initAdapter and before initObserve registers its observers on
        // this view model.
        mineViewModel = getViewModel()
        // Tabs are added in titles order, which the position-to-type mapping in onTabSelected
        // depends on.
        titles.forEach {
            mVB.tabLayout.addTab(mVB.tabLayout.newTab().setText(it))
        }
        initAdapter()
    }

    companion object

}
