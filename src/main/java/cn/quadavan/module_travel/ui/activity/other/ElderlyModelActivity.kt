/*
 * initView makes the location client, and initData asks for the location permission and then
 * starts it. The location callback keeps the first usable fix, shows its address and asks the
 * server for the nearest park. The answer reaches nearbyPark through initObserve, and 去车场
 * navigates to that park. localLat and localLng at 0.0 mean no fix has been kept yet.
 */
package cn.quadavan.module_travel.ui.activity.other

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityElderlyModelBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import location.LocationHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 长者模式: large, few buttons. Where the user is, the nearest park to it, the way there in a map
 * app, and the customer service line.
 */
@Route(path = "/module_travel/elderly_model")
class ElderlyModelActivity : BaseVMActivity<TravelActivityElderlyModelBinding>() {

    private lateinit var travelViewModel: TravelViewModel
    /**
     * Created in initView and started from initData. It is stopped on the first usable fix and
     * again in onDestroy.
     */
    private var mLocationClient: LocationClient? = null
    /**
     * The last park the server returned. It is null before any answer or when none was found, and
     * an error response leaves it unchanged.
     */
    private var nearbyPark: NearbyParkBean? = null
    private var localLat = 0.0
    private var localLng = 0.0

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.bar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_FF).init()
        travelViewModel = getViewModel()
        // A failed fix (latitude 4.9E-324) is no position; the first usable one is kept (重新定位 starts again).
        mLocationClient = LocationHelper.createLocationClient(mContext) { location ->
            if (location != null && location.latitude != Double.MIN_VALUE) {
                // Stopping before the query means one fix leads to one park lookup.
                mLocationClient?.stop()
                localLat = location.latitude
                localLng = location.longitude
                mVB.locationPoint.text = LocationHelper.getAddressName(location)
                queryNearbyPark()
            }
        }
    }

    override fun initData() {
        // The block runs once the permission is granted. Tapping 重新定位 comes back through here and
        // starts locating again.
        ArouterNavigator.requestPermission(this, false, "定位权限", "用于基于您的位置确定服务城市、进行乘车点匹配和导航",
            "location", PermissionConstants.locationPermission) {
            mVB.locationPoint.text = "定位中..."
            mLocationClient?.start()
        }
    }

    override fun initListener() {
        // 重新定位
        mVB.getLocationLayout.setOnClickListener { initData() }
        // 附近车场：再找一次离当前位置最近的车场
        mVB.nearbyParkLayout.setOnClickListener { queryNearbyPark() }
        // 去车场：地图导航
        mVB.goToParkLayout.setOnClickListener {
            val park = nearbyPark
            if (park == null) {
                UiUtils.showToast(this, "暂未找到附近车场")
            } else {
                ArouterNavigator.navigate(this, "/module_travel/nearby_park_nav", mapOf("nearbyPark" to park))
            }
        }
        mVB.customerService.setOnClickListener { UiUtils.callPhone(mContext, "000-00000000") }
    }

    override fun initObserve() {
        travelViewModel.retrievalLocationBean.observe(this) {
            hideLoading()
            nearbyPark = it
            // Example: parkName 东站 and distance 1.2km read 东站集散点（1.2km）. A null answer clears
            // nearbyPark, so 去车场 then shows a toast.
            mVB.parkPoint.text = if (it == null) "附近暂无车场" else "${it.parkName}集散点（${it.distance}）"
        }
        travelViewModel.retrievalLocationError.observe(this) {
            hideLoading()
            mVB.parkPoint.text = it.errorMsg
        }
    }

    private fun queryNearbyPark() {
        // Both coordinates at 0.0 mean no fix yet, so a 附近车场 tap before locating sends nothing.
        if (localLat == 0.0 && localLng == 0.0) return
        showLoading()
        // The body is the JSON map of lat and lng, passed through RequestEncoder.
        travelViewModel.retrievalLocation(RequestEncoder.encode(Gson().toJson(mapOf("lat" to localLat, "lng" to localLng))))
    }

    override fun onDestroy() {
        // Stops the client so its callback does not run after the screen is destroyed.
        mLocationClient?.stop()
        super.onDestroy()
    }
}
