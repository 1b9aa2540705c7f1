/*
 * Shows a coupon center page with a horizontal strip of today's coupons and a vertical list of
 * more coupons, both filled from one view-model query. The view model is assigned in initView, so
 * initView must run before initData or initObserve touch it. Observers rebuild both lists from
 * each result and switch their empty-state texts. Tapping a coupon either claims it or leaves the
 * page, and every claim result triggers a fresh query so the lists show updated statuses.
 */
package cn.quadavan.module_home.ui.activity.coupon

import cn.quadavan.library_common.utils.UiUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadavan.module_home.adapter.MoreCouponAdapter
import cn.quadavan.module_home.adapter.TodayCouponAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.coupon.CouponCenterBean
import cn.quadavan.module_api.bean.coupon.CouponData
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_home.databinding.HomeActivityCouponCenterBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/coupon_center")
class CouponCenterActivity :
    BaseVMActivity<HomeActivityCouponCenterBinding>() {

    private lateinit var todayCouponAdapter: TodayCouponAdapter

    private val todayCouponList = mutableListOf<CouponData>()

    private lateinit var moreCouponAdapter: MoreCouponAdapter

    private val moreCouponList = mutableListOf<CouponData>()

    private lateinit var couponViewModel: CouponViewModel

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.bar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()

        couponViewModel = getViewModel()

        initAdapter()
    }

    private fun initAdapter() {
        todayCouponAdapter = TodayCouponAdapter(R.layout.home_adapter_today_coupon)
        todayCouponAdapter.addChildClickViewIds(R.id.tvCouponOption)
        // A tap anywhere on an item is handled here and passed to the same status check used by
        // the more-coupons list.
        todayCouponAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as CouponData
            setCouponOptionClick(data)
        }
        // A horizontal layout makes today's coupons scroll sideways, while the more-coupons list
        // below uses the default vertical layout.
        mVB.todayCouponList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mVB.todayCouponList.adapter = todayCouponAdapter

        moreCouponAdapter = MoreCouponAdapter(R.layout.home_adapter_more_coupon)
        moreCouponAdapter.addChildClickViewIds(R.id.tvCouponOption)
        moreCouponAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as CouponData
            setCouponOptionClick(data)
        }
        mVB.moreCouponList.layoutManager = LinearLayoutManager(mContext)
        mVB.moreCouponList.adapter = moreCouponAdapter
    }

    // Status 2 claims the coupon, status 3 leaves the page
    private fun setCouponOptionClick(couponData: CouponData) {
        // Only statuses 2 and 3 act; for example, status 2 shows loading and sends the coupon id,
        // status 3 closes the page, and any other value does nothing.
        when (couponData.status) {
            2 -> {
                // The loading indicator stays up until the claim-result observer hides it.
                showLoading()
                couponViewModel.activeReceiveCoupon(couponData.id)
            }

            3 -> {
                finish()
            }
        }
    }

    override fun initData() {
        couponViewModel.queryCouponCenter()
    }

    override fun initObserve() {
        couponViewModel.couponCenterBean.observe(this, Observer {  couponCenterBean ->
            setViewInfo(couponCenterBean!!)
            // The content view is revealed only after both lists have been filled.
            mVB.statusLayout.showContent()
        })

        couponViewModel.couponCenterError.observe(this, Observer {  errorBean ->
            mVB.statusLayout.showError(errorBean.errorMsg)
        })

        couponViewModel.activeReceiveCouponError.observe(this, Observer {  errorBean ->
            hideLoading()
            // An error code of 0 means the claim succeeded, so this observer receives both
            // successful and failed claim results.
            if (errorBean.errorCode == 0) {
                UiUtils.showToast(this, "领取成功" )
            } else {
                Toast.makeText(this, errorBean.errorMsg, Toast.LENGTH_SHORT).show()
            }
            // Querying again after any claim result lets the lists and statuses match the server's
            // new state.
            initData()
        })
    }

    private fun setViewInfo(centerBean: CouponCenterBean) {
        // Clearing first makes each refresh replace the list instead of appending duplicates to
        // it.
        todayCouponList.clear()
        todayCouponList.addAll(centerBean.indexData)
        todayCouponAdapter.setList(todayCouponList)
        // When today's list is empty, the empty-state text is shown in its place.
        if (todayCouponList.isEmpty()) {
            UiUtils.visible(mVB.notTodayCouponText)
        } else {
            UiUtils.gone(mVB.notTodayCouponText)
        }


        moreCouponList.clear()
        moreCouponList.addAll(centerBean.moreData)
        moreCouponAdapter.setList(moreCouponList)
        if (moreCouponList.isEmpty()) {
            UiUtils.visible(mVB.notMoreCouponText)
        } else {
            UiUtils.gone(mVB.notMoreCouponText)
        }
    }

}
