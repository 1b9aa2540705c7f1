/*
 * Loads an order's itinerary image. initData starts the request with orderNo and formType, and
 * initObserve shows either the image or the server's error. Both outcomes close the loading
 * indicator that initData opened.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_travel.databinding.TravelActivityItineraryBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 电子行程单: the picture of an order's itinerary, for a travel order (formType 0) or a charter
 * order (1), as the server draws it.
 */
@Route(path = "/module_travel/travel_itinerary")
class TravelItineraryActivity : BaseVMActivity<TravelActivityItineraryBinding>() {

    @JvmField
    @Autowired
    var formType = 0

    /**
     * lateinit: reading it in initData before the injector has set it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var orderNo: String

    private lateinit var orderViewModel: OrderViewModel

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.bar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF).init()
        orderViewModel = getViewModel()
    }

    override fun initData() {
        showLoading()
        orderViewModel.queryItinerary(orderNo, formType)
    }

    override fun initObserve() {
        orderViewModel.itineraryBean.observe(this) {
            hideLoading()
            mVB.image.loadImage(it)
        }
        orderViewModel.itineraryError.observe(this) {
            hideLoading()
            // The error text goes to the toolbar title, because there is no image to show.
            mVB.toolbar.title = it.errorMsg
        }
    }
}
