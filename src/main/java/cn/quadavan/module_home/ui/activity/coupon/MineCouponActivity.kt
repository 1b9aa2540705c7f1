/*
 * Shows the user's coupons as a paged list split into two tabs, and offers a dialog for redeeming
 * a coupon by code. Tab changes, pull-to-refresh, load-more and the status layout's retry all lead
 * to initData, which queries the view model with the shared pageNum, pageSize and pageStatus. The
 * couponBean and couponError observers then use pageNum to decide whether to replace or append the
 * list, or to roll the page back. Listeners and observers rely on initView having already resolved
 * couponViewModel, built the redeem dialog and created the adapter.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_home.ui.activity.coupon

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.module_home.adapter.CouponAdapter
import cn.quadavan.module_home.timer.SuccessCountdown

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.widget.XEditText
import cn.quadavan.library_res.databinding.ResDialogRedeemCouponsBinding
import cn.quadavan.module_api.bean.coupon.CouponRecord
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_home.databinding.HomeActivityMineCouponBinding
import cn.quadavan.module_home.databinding.HomeDialogRedeemCouponsSuccessBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@Route(path = "/module_home/mine_coupon")
class MineCouponActivity : BaseVMActivity<HomeActivityMineCouponBinding>(){
/**
 * Tab labels in display order; a tab's index plus one becomes pageStatus, so the first tab queries
 * "1" and the second "2".
 */
private val tabMenuList = arrayOf("可用","不可用")
private val pageSize: Int = 10
/**
 * Page last requested: reset to 1 on refresh or tab change, raised on load-more, and lowered again
 * when a later page fails.
 */
var pageNum: Int = 1
/**
 * Status filter sent with every query; starts at "1" to match the first tab.
 */
var pageStatus: String = "1"

private lateinit var couponAdapter: CouponAdapter
private lateinit var couponViewModel: CouponViewModel
private lateinit var redeemCouponsDialog: Dialog
private lateinit var etRedeemCouponsCode: XEditText
private lateinit var tvRedeemCouponsError: TextView

private fun initAdapter(){
    couponAdapter = CouponAdapter(R.layout.home_adapter_coupon).apply{
        addChildClickViewIds(
            R.id.tvCouponRule,
            R.id.tvUseCoupon
        )
        // The rule link shows the record's rule text; the use link acts only when status is 2,
        // posting true on "mine_travel_home" and closing this screen, while any other status does
        // nothing.
        setOnItemChildClickListener{adapter,view,position ->
            val bean = adapter.getItem(position) as CouponRecord
            when(view.id){
                R.id.tvCouponRule -> {
                    UiUtils.showRule(mContext,bean.rule)
                }
                R.id.tvUseCoupon -> {
                    if(bean.status == 2){
                        LiveEventBus.get("mine_travel_home",Boolean::class.javaObjectType).post(true)
                        finish()
                    }
                }
            }
        }
    }
    mVB.rvCoupon.apply{
        layoutManager = LinearLayoutManager(mContext)
        adapter = couponAdapter
    }
}
/**
 * Builds the redeem dialog once and keeps the input and error views in fields so the
 * receiveCouponError observer can clear or fill them later.
 */
private fun initRedeemCouponsDialog(){
    val dialog = UiUtils.createDialog(mContext)
    val viewBinding = ResDialogRedeemCouponsBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(viewBinding.root)
    etRedeemCouponsCode = viewBinding.redeemCodeInput
    tvRedeemCouponsError = viewBinding.redeemErrorText
    // The redeem button is only enabled while the watcher reports input
    etRedeemCouponsCode.addTextChangedListener(
        registerTextWatcher{
            // Typing one character switches the button to the enabled background, and clearing the
            // field disables it again.
            onTextChanged{s,_,_,_ ->
                if(!s.isNullOrEmpty()){
                    viewBinding.redeemText.setBackgroundResource(R.drawable.home_bg_ff751a_radius_8)
                    viewBinding.redeemText.isEnabled = true
                }else{
                    viewBinding.redeemText.setBackgroundResource(R.drawable.home_bg_ffc8a3_radius_8)
                    viewBinding.redeemText.isEnabled = false
                }
            }
        }
    )
    viewBinding.apply{
        // Close and cancel both clear the code and the error text, so the next opening starts
        // blank.
        closeImage.setOnClickListener {
            redeemCodeInput.setText("")
            redeemErrorText.setText("")
            dialog.dismiss()
        }
        cancelText.setOnClickListener{
            redeemCodeInput.setText("")
            redeemErrorText.setText("")
            dialog.dismiss()
        }
        redeemText.setOnClickListener{
            val redeemCouponsCode = redeemCodeInput.text.toString()
            // Guards against an empty code even though the button should already be disabled for
            // empty input.
            if (redeemCouponsCode.isEmpty()) {
                return@setOnClickListener
            }
            // The loading indicator shown here is hidden only in the receiveCouponError observer,
            // which handles every redeem result.
            showLoading()
            couponViewModel.receiveCoupon(redeemCouponsCode)
        }
    }
    redeemCouponsDialog = dialog
}
/**
 * Builds a new success dialog on every call; the countdown receives both the activity and the
 * dialog and is started before the dialog is shown.
 */
private fun showRedeemCouponsSuccessDialog(){
    val dialog = UiUtils.createDialog(mContext)
    val viewBinding = HomeDialogRedeemCouponsSuccessBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(viewBinding.root)
    val countdown = SuccessCountdown(this, dialog)
    countdown.start()
    dialog.show()
}
    override fun initData() {
        couponViewModel.queryCouponInfo(pageNum,pageSize,pageStatus)
    }

    override fun initListener() {
        mVB.toolbar.rightListener = View.OnClickListener{
            redeemCouponsDialog.show()
        }
        mVB.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 gives "1" and 1 gives "2"; a null tab falls back to "1". The page
                    // resets so the new filter starts from its first page.
                    pageStatus = "${(tab?.position ?: 0) + 1}"
                    pageNum = 1
                    initData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )
        mVB.statusLayout.mLoadingListener = {
            initData()
        }
        mVB.refreshLayout.run {
            // refresh listener
            setOnRefreshListener(OnRefreshListener{
                pageNum = 1
                initData()
            })
            // load-more listener
            setOnLoadMoreListener{
                // If this page fails, the error observer lowers pageNum again so the next
                // load-more requests the same page.
                pageNum += 1
                initData()
            }
        }
    }

    override fun initObserve() {
        couponViewModel.couponBean.observe(this){
            // Page 1 replaces the list and shows the empty-state image when there are no records;
            // later pages append and keep the status layout hidden.
            if(pageNum == 1){
                mVB.refreshLayout.finishRefresh()
                if(it!!.records.isEmpty()){
                    mVB.statusLayout.showStatus(R.mipmap.icon_coupon_empty,"暂无优惠券")
                }else{
                    mVB.statusLayout.hide()
                }
                couponAdapter.setList(it!!.records ?: ArrayList())
            }else{
                mVB.refreshLayout.finishLoadMore(true)
                mVB.statusLayout.hide()
                couponAdapter.addData(it!!.records ?: ArrayList())
            }
            // For example, a page of 7 records with pageSize 10 ends paging; a full page of 10
            // re-enables load-more, so a last page that is exactly full leads to one more request
            // that comes back short.
            if(it!!.records.size < pageSize){
                mVB.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mVB.refreshLayout.setNoMoreData(false)
            }
        }
        couponViewModel.couponError.observe(this){
            // A failure on page 1 shows the error in the status layout, whose retry calls initData
            // again; a later-page failure keeps the loaded items and only undoes the page
            // increment.
            if(pageNum == 1){
                mVB.refreshLayout.finishRefresh(0, false, null)
                mVB.statusLayout.showErrorMessage(it.errorMsg)
            }else{
                mVB.refreshLayout.finishLoadMore(false)
                mVB.statusLayout.hide()
                pageNum -= 1
            }
        }
        couponViewModel.receiveCouponError.observe(this){
            hideLoading()
            // Code 0 means success: close, clear and show the success dialog. -1 keeps the dialog
            // open with the message inline. Any other code closes the dialog and shows a toast.
            when(it.errorCode){
                0 -> {
                    redeemCouponsDialog.dismiss()
                    etRedeemCouponsCode.setText("")
                    showRedeemCouponsSuccessDialog()
                }
                -1 -> tvRedeemCouponsError.text = it.errorMsg
                else -> {
                    redeemCouponsDialog.dismiss()
                    UiUtils.showToast(this,it.errorMsg)
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.bar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        // Resolves the view model through Koin against this activity's viewModelStore and scope;
        // this call is the reason for the KoinInternalApi opt-in.
        couponViewModel = resolveViewModel(
            CouponViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        initRedeemCouponsDialog()
        tabMenuList.forEach{
            mVB.tabLayout.addTab(
                mVB.tabLayout.newTab().apply{setText(it)}
            )
        }
        initAdapter()
        // Hidden until the first query result or error decides what the status layout should show.
        mVB.statusLayout.hide()
    }
}
