/*
 * Shows a swipeable gallery of parking-space guide images for one park. initView resolves
 * OrderViewModel through Koin. initData requests the images for parkId, and the observer turns the
 * returned URL list into one PhotoView per URL. A PagerAdapter serves those prebuilt views, while
 * the title bar tracks the page as "n/total". orderViewModel is a lateinit assigned only in
 * initView, so initView has to run before initData or initObserve use it.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_travel.ui.activity.other

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.load
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_travel.databinding.TravelActivityParkSpaceNumberGuideBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Route(path = "/module_travel/park_space_number_guide")
class ParkSpaceNumberGuideActivity : BaseVMActivity<TravelActivityParkSpaceNumberGuideBinding>() {

    /**
     * Filled from the "parkId" extra; if that extra is absent the lateinit stays unset and
     * initData throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var parkId: String
    private lateinit var orderViewModel: OrderViewModel
    private var parkImageList: MutableList<String> = arrayListOf()
    /**
     * Holds the pager's pages, in the same order as parkImageList; the adapter reads this list
     * directly.
     */
    var mImageViewList: MutableList<View> = mutableListOf()

    private fun initViewPager() {
        mvb.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mImageViewList.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Each page's key object is the view itself, so identity comparison matches a page
                // to its view.
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {

                // Views are built up front in setViewInfo; this only attaches the one for the
                // position and returns it as the key.
                val photoView = mImageViewList[position]
                container.addView(photoView)
                return photoView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Removing by position works because the key object for a position is the same
                // view held in the list.
                container.removeView(mImageViewList[position])
            }
        }

        mvb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Position is zero-based, so with 3 images the first page shows "1/3".
                mvb.titleBar.title = "${position + 1}/${mImageViewList.size}"
            }
        })
    }

    private fun setViewInfo() {
        // An empty list leaves the current views and adapter untouched; the observer has already
        // shown the empty message.
        if (parkImageList.isEmpty()) return
        mImageViewList.clear()
        for (imageUrl in parkImageList) {
            val photoView = PhotoView(this)
            photoView.load(imageUrl)
            mImageViewList.add(photoView)
        }
        mvb.titleBar.title = "1/${mImageViewList.size}"
        // A new adapter is set on each call, so a refreshed list rebuilds every page.
        initViewPager()
    }

    override fun initData() {
        orderViewModel.retrievalParkingSpaceImages(parkId)
    }

    override fun initObserve() {
        orderViewModel.parkingSpaceImagesBean.observe(this) {
            // A null value throws here; toMutableList makes a new list, so the gallery keeps its
            // own copy.
            parkImageList = it!!.toMutableList()
            if (parkImageList.isEmpty()){
                mvb.statusLayout.showEmptyMessage("暂无车位指引图")
            }else{
                mvb.statusLayout.showContent()
            }
            setViewInfo()
        }

        orderViewModel.parkingSpaceImagesError.observe(this){
            // Only the status layout changes on error; any pages already shown stay in place.
            mvb.statusLayout.showError(it.errorMsg)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mvb.statusBar)
            .statusBarColor(R.color.color_FF)
            .statusBarDarkFont(true)
            .init()

        orderViewModel = resolveViewModel(
            OrderViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
}
