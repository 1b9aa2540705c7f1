/*
 * Shows one nearby park as a labelled marker on a Baidu map and hands navigation to a map app the
 * user has installed. initView styles the status bar and draws the park from nearbyPark, which
 * must already be set. It then creates the location client and starts it only after location
 * permission is granted. The location callback fills localLat, localLng and localAddress.
 * openMapNavigation waits until a position exists, then offers the installed map apps through
 * ChoiceDialog with origin and destination. The lifecycle overrides forward pause, resume and
 * destroy to the MapView and stop the client.
 */
package cn.quadavan.module_travel.ui.activity.other

import common.ChoiceDialog
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.bean.Origin
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import cn.quadavan.module_map.databinding.MapAddressMarkerViewBinding
import cn.quadavan.module_travel.databinding.TravelActivityNavNearbyParkBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator
import location.CoordinateConverter
import location.LocationHelper
import navigation.MapAppChoices
import navigation.NavigationAppCallback

@Route(path = "/module_travel/nearby_park_nav")
class NavNearbyParkActivity : BaseActivity<TravelActivityNavNearbyParkBinding>() {

    override fun initView() {
        // 初始化状态栏
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar) // 目标视图（状态栏对象）
            statusBarDarkFont(true) // 状态文字深色（暗色）
            statusBarColor(R.color.color_00) // 状态栏颜色
            init()
        }
        setViewInfo()
        initLocationClient()
        // The client is created first because the permission-granted callback calls
        // mLocationClient.start() on it.
        initLocationPermission()
    }
    /**
     * 初始化定位请求
     */
    private fun initLocationClient() {
        mLocationClient = LocationHelper.createLocationClient(mContext,{ location: BDLocation? ->
            if (location != null) {
                localLat = location.latitude
                localLng = location.longitude
                // 从百度定位的BDLocation对象获取地址信息
                localAddress = LocationHelper.getAddressName(location)
            }
        })
    }

    /**
     * 初始化申请权限
     */
    private fun initLocationPermission(){
        val mapPermissions = PermissionConstants.locationPermission
        val permissionTips = "用于基于您的位置确定服务城市、进行乘车点匹配和导航"
        val permissionTitle = "定位权限"
        ArouterNavigator.requestPermission(
            this,
            false,
            permissionTitle,
            permissionTips,
            "location",
            mapPermissions,
            {
                // Runs only when permission is granted. Without it no fix arrives, so the 0.0
                // check keeps navigation blocked.
                mLocationClient.start()
            }
        )
    }

    /**
     * 初始化地图配置
     */
    private fun initMapConfig(){
        // The map handle is fetched once. clear() then removes earlier overlays, so calling this
        // again leaves a single park marker.
        if (bdMap == null) {
            // 隐藏地图默认缩放控制器
            mVB.mapView.showZoomControls(false)
            bdMap = mVB.mapView.map
        }
        bdMap?.clear()

        // The park's bd09ll coordinates place the marker here and also serve as the navigation
        // destination in openMapNavigation.
        val currentLatLng = LatLng(nearbyPark.latBd09ll, nearbyPark.lngBd09ll)
        bdMap!!.addOverlay(
            MarkerOptions().position(currentLatLng).icon(
                createMarkerView(nearbyPark.parkName + "集散点")
            )
        )
        // Centres the camera on the park at zoom level 18.
        LocationHelper.moveCamera(bdMap!!, currentLatLng, 18.0f)
    }

    /**
     * 创建标记点的图标
     */
    private fun createMarkerView(title: String): BitmapDescriptor {
        val bind: MapAddressMarkerViewBinding =
            MapAddressMarkerViewBinding.inflate(layoutInflater)
        bind.addressPoint.text = title
        // The inflated layout is never attached to the screen. fromView turns the view into the
        // marker's bitmap.
        return BitmapDescriptorFactory.fromView(bind.root)
    }

    /**
     * 设置页面数据展示
     */
    private fun setViewInfo(){
        mVB.tvParkName.text = nearbyPark.parkName + "集散点"
        initMapConfig()
    }
    override fun initListener() {
        // 返回上一页
        mVB.llBack.setOnClickListener{
            finish()
        }
        // 开启地图导航
        mVB.ivParkNav.setOnClickListener {
            openMapNavigation()
        }
    }

    /**
     *  打开地图导航
     */
    private fun openMapNavigation(){
        // 获取当前页面实例
        val mActivity = mContext
        // 尚未获取到定位时不发起导航
        if (localLat == 0.0 && localLng == 0.0) {
            UiUtils.showToast(mActivity, "正在获取当前位置，请稍后再试")
            return
        }
        // 获取起点坐标
        val homeOrigin = Origin(localLat,localLng)
        // 获取终点坐标
        val parkOrigin = Origin(nearbyPark.latBd09ll,nearbyPark.lngBd09ll)
        // 地图应用包名
        val mapAppPackages = CoordinateConverter.mapAppPackages
        val installedMapApps = ArrayList<String>()
        // The index sets the display name: 0, 1 and 2 map to the three names below, so
        // mapAppPackages must keep that order. Any package past index 2 is checked but adds
        // nothing. For example, if only index 1 is installed, the list becomes ["百度地图"].
        for (i in mapAppPackages.indices) {
            if (CommonUtils.isAppInstalled(mActivity, mapAppPackages[i])) {
                if(i == 0){
                    installedMapApps.add("高德地图")
                }
                if(i == 1){
                    installedMapApps.add("百度地图")
                }
                if(i == 2){
                    installedMapApps.add("腾讯地图")
                }
            }
        }
        // Stored on the shared MapAppChoices object, and the same list is passed to ChoiceDialog
        // below.
        MapAppChoices.selectedMapApps = installedMapApps
        if (installedMapApps.isEmpty()) {
            UiUtils.showToast(mActivity, "请先安装高德地图或百度地图")
        } else {
            // The callback receives the current position, the park position, the address (which
            // stays "" if no address came back) and the park name.
            ChoiceDialog.show(mActivity, "请选择",
                MapAppChoices.selectedMapApps,
                NavigationAppCallback(mActivity,homeOrigin,parkOrigin,localAddress,nearbyPark.parkName))
        }
    }

    /** 定位请求  */
    lateinit var mLocationClient: LocationClient

    /** 百度地图对象  */
    private var bdMap: BaiduMap? = null

    /**
     * Set from the intent extra "nearbyPark" by the generated Autowired class.
     */
    @Autowired
    lateinit var nearbyPark: NearbyParkBean

    //获取本地用户位置
    private var localAddress: String = ""
    /**
     * Stays 0.0 until the first non-null location arrives; navigation does not start before then.
     */
    private var localLat: Double = 0.0
    /**
     * Works together with localLat. Only when both are exactly 0.0 does the position count as
     * unknown, so a fix with one zero coordinate still allows navigation.
     */
    private var localLng :Double = 0.0

    /**
     * 页面退出时，销毁组件资源
     */
    override fun onDestroy() {
        // 关闭定位
        mLocationClient.stop()
        // 关闭图层定位
        mVB.mapView.onDestroy()
        // 释放地图对象
        bdMap = null
        // Location stops and the map view is destroyed before super.onDestroy(). bdMap is nulled
        // so a dead map handle is not kept.
        super.onDestroy()
    }

    /**
     * The MapView's pause and resume follow the activity's, running before the superclass call.
     */
    override fun onPause() {
        mVB.mapView.onPause()
        super.onPause()
    }
    override fun onResume() {
        mVB.mapView.onResume()
        super.onResume()
    }
}
