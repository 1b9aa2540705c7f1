/*
 * Shows a vehicle's position on a Baidu map with its trip, driver and car details, and lets the
 * user call the driver, book a seat or leave. initView sets up the view model and the map handle.
 * initData requests GPS data, either by stations, section number and departure time when formType
 * is 0, or by licence plate otherwise. The success observer passes each result to setViewInfo,
 * which fills the views, redraws the car marker and starts a countdown timer. Errors appear in the
 * status layout, and its retry calls initData again.
 */
package cn.quadavan.module_travel.ui.activity.other

import android.text.Html
import android.view.View
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.VehicleGpsInfoBean
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.customer.R
import cn.quadavan.module_travel.bean.VehicleGpsInfo
import cn.quadavan.module_travel.databinding.TravelActivityVehicleLocationBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import location.LocationHelper
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timer.CodeCountDownTimer
import cn.quadavan.library_common.utils.UiUtils

/**
 * 车辆位置
 */
@Route(path = "/module_travel/travel_vehicle_location")
class VehicleLocationActivity : BaseVMActivity<TravelActivityVehicleLocationBinding>(), View.OnClickListener {

    /**
     * 表单类型(为0时显示车辆提示和操作菜单)
     */
    @JvmField
    @Autowired
    var formType = -1

    /**
     * This stays unassigned unless the intent carries a startArea extra, and it is read when
     * booking a seat.
     */
    @Autowired
    lateinit var startArea: AreaBean // 出发区域

    @Autowired
    lateinit var endArea: AreaBean // 终点区域

    /**
     * Both the data request and the display read this field, so initData and setViewInfo need it
     * to have been injected.
     */
    @Autowired
    lateinit var vehicleGpsInfo: VehicleGpsInfo // 拼车车辆GPS对象

    private lateinit var travelViewModel: TravelViewModel

    private var bdMap: BaiduMap? = null
    /**
     * Filled from each GPS result and empty until the first result arrives.
     */
    private var driverPhone = ""

    /* 初始化倒计时*/
    private fun initCountDownTimer() {
        // setViewInfo calls this on every result, so each result creates and starts another timer.
        CodeCountDownTimer(this).start()
    }

    /* 初始化地图*/
    private fun initMapConfig() {
        // The guard fetches the map handle and hides the zoom controls only once.
        if (null == bdMap) {
            mVB.mapView.showZoomControls(false)
            bdMap = mVB.mapView.map
        }
    }

    /* 跳转预约座位*/
    private fun intentReserveSeat() {
        // 拼车=20，单程=1，班车=4
        vehicleGpsInfo.also {
            // Checks run in order: no seats left, then a departure already past. Either one shows
            // a toast and returns without navigating.
            if (it.seatRestNum <= 0) {
                UiUtils.showToast(this, "抱歉，此行程座位已售罄，请选择其他时间段行程！")
                return@also
            }

            // departureTime must match this pattern. For example, an 08:00 departure checked at
            // 09:00 gives a smaller millis value, so booking is refused.
            if (CommonUtils.parseDateToMillis(
                    it.departureTime, "yyyy-MM-dd HH:mm:ss"
                ) < System.currentTimeMillis()
            ) {
                UiUtils.showToast(this, "请预约其他出行时间行程")
                return@also
            }
            // Any arrangeType other than 20, 1 or 4 falls through with no navigation and no
            // message.
            when (it.arrangeType) {
                20 -> { // 拼车行程
                    ArouterNavigator.navigate(
                        this, "/module_travel/car_share_schedule_detail", mapOf(
                            "startArea" to startArea,
                            "endArea" to endArea,
                            "arrangeSectionNo" to it.arrangeSectionNo,
                            "transferType" to it.transferType
                        )
                    )
                }

                1 -> { // 单程行程
                    ArouterNavigator.navigate(
                        this, "/module_travel/single_schedule_detail", mapOf(
                            "startArea" to startArea,
                            "endArea" to endArea,
                            "arrangeSectionNo" to it.arrangeSectionNo,
                            "transferType" to it.transferType
                        )
                    )
                }

                // The bus route passes busType 0 and no transferType, unlike the other two routes.
                4 -> { // 班车行程
                    ArouterNavigator.navigate(
                        this, "/module_travel/bus_schedule_detail", mapOf(
                            "busType" to 0,
                            "startArea" to startArea,
                            "endArea" to endArea,
                            "arrangeSectionNo" to it.arrangeSectionNo,
                        )
                    )
                }
            }
        }
    }

    /**
     * 设置司机当前位置
     */
    private fun setDriverMarker(lat: Double, lng: Double, direction: Int) {
        // Clearing first removes the previous car marker, so only the latest position is shown.
        // bdMap must already be set by initMapConfig, because the later !! calls need it.
        bdMap?.clear()
        val markerPoint = LatLng(lat, lng)
        // rotate turns the car icon by the reported direction; for example, direction 90 becomes
        // 90f degrees.
        val marker = MarkerOptions()
            .position(markerPoint)
            .rotate(direction.toFloat())
            .icon(
                BitmapDescriptorFactory.fromResource(
                    cn.quadavan.customer.R.mipmap.icon_location_car_img
                )
            )

        // 添加标记到地图上
        bdMap!!.addOverlay(marker)
        // 设置地图中心点为标记点
        LocationHelper.moveCamera(bdMap!!, markerPoint, 20f)
    }

    /**
     * 设置界面状态和值
     */
    private fun setViewInfo(data: VehicleGpsInfoBean) {

        // formType 0 shows the tips and the option menu. Any other value, including the default
        // -1, hides them.
        mVB.also {

            // 根据formType是否为0 来显示或隐藏车辆提示和操作菜单
            if (formType == 0) {
                UiUtils.show(it.vehicleTips)
                UiUtils.show(it.optionMenu)
            } else {
                UiUtils.hide(it.vehicleTips)
                UiUtils.hide(it.optionMenu)
            }

            // 区域-->xx出发
            vehicleGpsInfo.also { info ->
                it.sectionDepartureTime.text = "${info.startStationName}区域-${info.endStationName}区域 ${
                    UiUtils.formatTime(
                        info.departureTime
                    )
                }出发"

                // stopoverName is parsed as HTML, so any tags in it render as formatting.
                it.scheduleStopover.text = Html.fromHtml(info.stopoverName) // 经停
                it.vehicleAddress.text = data.address  // 位置地址

                // 司机姓名•车牌号
                it.driverPlate.text = "${data.driverUserName}•${data.carLicenseNum}"

                // A null car type shows as blank text.
                it.carType.text = data.carTypeName ?: "" // 车辆类型

                driverPhone = data.driverUserPhone
                ImageLoader.loadImage(
                    it.carImage, when (info.carSeatTotalNum) {
                        5 -> {
                            cn.quadavan.customer.R.mipmap.icon_travel_five_seat_car_img
                        }

                        7 -> {
                            cn.quadavan.customer.R.mipmap.icon_travel_seven_seat_car_img
                        }

                        9 -> {
                            cn.quadavan.customer.R.mipmap.icon_travel_nine_seat_car_img
                        }

                        else -> {
                            ""
                        }
                    }
                )

                // 设置司机位置marker
                setDriverMarker(data.latitude, data.longitude, data.direction)

                // 开启计时器
                initCountDownTimer()
            }
        }
    }

    override fun initData() {
        // formType 0 looks up the vehicle by start and end station, section number and departure
        // time. Other values use only the licence plate.
        if (formType == 0) { // 通过起止站点&线路编号&出发时间->获取车辆信息
            travelViewModel.queryVehicleGpsInfoByArg(
                vehicleGpsInfo.startStationId,
                vehicleGpsInfo.endStationId,
                vehicleGpsInfo.arrangeSectionNo,
                vehicleGpsInfo.departureTime
            )
        } else { // 通过车辆牌照号查询位置信息
            travelViewModel.queryVehicleGpsInfo(vehicleGpsInfo.carLicenseNum)
        }
    }

    override fun initListener() {
        // All three buttons go to onClick. The status layout's retry reruns initData with the same
        // query.
        mVB.also {
            it.callDriver.setOnClickListener(this)
            it.otherTravel.setOnClickListener(this)
            it.reservation.setOnClickListener(this)
            // 加载回调
            it.statusLayout.setMLoadingListener { initData() }
        }
    }

    override fun initObserve() {
        travelViewModel.also {
            // A success hides the status layout before the views are filled. An error with an
            // empty message shows a fixed fallback text.
            it.vehicleGpsInfoBean.observe(this) { item ->
                mVB.statusLayout.hide() // 隐藏加载
                // Every emitted value is assumed to be non-null, so the !! throws on null.
                setViewInfo(item!!) // 设置view
            }
            // 显示加载错误提示
            it.vehicleGpsInfoError.observe(this) { error ->
                mVB.statusLayout.showErrorMessage(error.errorMsg.ifEmpty {
                    "~~加载错误~~"
                })
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_00).init()
        // travelViewModel must be set here before initData or the observers use it.
        travelViewModel = getViewModel()
        initMapConfig() // 初始化地图
    }

    override fun onClick(v: View?) {

        // A null view, or an id other than these three, does nothing.
        when (v?.id) {

            /* 呼叫司机 */
            R.id.tvCallDriver -> {
                UiUtils.callPhone(mContext, driverPhone)
            }

            /* 预约座位 */
            R.id.tvReservation -> {
                intentReserveSeat()
            }

            /* 其他出行 */
            R.id.tvOtherTravel -> {
                // "Other travel" just closes this screen.
                finish()
            }

        }
    }
}
