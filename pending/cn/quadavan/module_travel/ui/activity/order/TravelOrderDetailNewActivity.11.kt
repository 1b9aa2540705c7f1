package cn.quadavan.module_travel.ui.activity.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.BitmapUtils
import cn.quadavan.library_common.utils.ScheduleNavigator
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import cn.quadavan.library_common.router.ArouterNavigator
import share.ShareType
import cn.quadavan.library_common.utils.UiUtils

/**
 * 一日游订单详情页
 */
@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(),
    View.OnClickListener {

    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var travelViewModel: TravelViewModel

    @Autowired
    lateinit var orderNum: String
    private lateinit var orderDetail: SingleOrderDetailBean

    private var oneDayTourInfo: OneDayTourInfoBean? = null

    @Autowired
    lateinit var fragmentOrder: String

    @Autowired
    lateinit var optionTab: OrderOptionMenu

    private var isNoticeOnlyShow = true
    private var isRefreshDetail = false


    override fun initView() {

        // The status bar settings take effect only when init() runs, so it must come after them.
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.statusBarView)
        mImmersionBar.statusBarColor(R.color.color_00)
        mImmersionBar.statusBarDarkFont(false)
        mImmersionBar.init()

        // Each view model is bound to this activity's ViewModelStore, so it survives configuration
        // changes along with the activity.
        orderViewModel = resolveViewModel(
            OrderViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        payViewModel = resolveViewModel(
            PayViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        busViewModel = resolveViewModel(
            BusViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        mineViewModel = resolveViewModel(
            MineViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        travelViewModel = resolveViewModel(
            TravelViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )

        // A tabId of -1 puts the notices in show-only mode; any other tab leaves them interactive.
        isNoticeOnlyShow = optionTab.tabId == -1

        initAdapter()
        initLocationClient()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 10001 is handled; its "orderPayType" extra is read as an
        // OrderPaymentType and used to start the payment.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            val orderPayType =
                data?.getSerializableExtra("orderPayType") as OrderPaymentType
            executeOrderPay(orderPayType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 分享
            R.id.tvOrderShare -> {
                // The share thumbnail is decoded again on every click and sent as bytes.
                val bmp: Bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_travel_order_share_thumb
                )
                val bitmapArray = BitmapUtils.toByteArray(bmp)
                // The web link and the mini-program path both carry orderNum, so either route
                // opens the same order.
                ScheduleNavigator.share(
                    getMContext(),
                    "https://h5.travel.example/#/order/pages/order_share/order_share?orderNum=${orderNum}",
                    "order/pages/order_share/order_share?orderNum=${orderNum}",
                    "好友分享行程给你，快来查看吧!",
                    "好友分享行程给你，快来查看吧!",
                    bitmapArray,
                    ShareType.MINI_PROGRAM
                )
            }
            // 费用详情
            R.id.tvOrderPrice -> {
                // The tour info is passed along only for bookings of more than 9 seats and only
                // once it has loaded; otherwise the cost page gets the order alone.
                if (orderDetail.seatTotalNum > 9 && oneDayTourInfo != null) {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/travel_order_cost_detail",
                        params = mapOf(
                            "orderDetail" to orderDetail,
                            "oneDayTourInfo" to oneDayTourInfo,
                        )
                    )
                } else {
                    ArouterNavigator.navigate(
                        this,
                        "/module_travel/travel_order_cost_detail",
                        params = mapOf(
                            "orderDetail" to orderDetail
                        )
                    )
                }
            }
            // 联系电话
            R.id.tvLookContactMobile -> {
                // With no contacts there is nothing to show, so the click is ignored; otherwise
                // only the first contact's phone is offered.
                if (orderDetail.contacts.isEmpty()) return
                UiUtils.showPhoneDialog(
                    mContext,
                    "查看号码",
                    orderDetail.contacts[0].phone,
                    "",
                )
            }
            // 更多
            R.id.tvMore -> {
                initMoreOptionPop()
            }
            // 旅行社证件
            R.id.tvTourTravelAgencyLicense -> {
                ArouterNavigator.navigate(
                    this,
                    "/travel/travel_agency_licenses",
                    mapOf(
                        "travelAgencyName" to oneDayTourInfo!!.travelAgencyName,
                        "travelAgencyLicense" to oneDayTourInfo!!.travelAgencyLicenseNo,
                        "travelAgencyLicenseImages" to oneDayTourInfo!!.travelAgencyLicenseImages
                    )
                )
            }
            // 客服电话
            R.id.tvTourCustomerService -> {
                UiUtils.callPhone(mContext, "000-00000000")
            }
            // 司机反馈
            R.id.llDriverFeedback -> {
                showDriverFeedbackDialog()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (isRefreshDetail) {
            // Coming back with isRefreshDetail set resets optionTab to a default menu and reloads
            // the detail; clearing the flag afterwards makes this happen once per refresh request.
            optionTab = OrderOptionMenu()
            initData()
            isRefreshDetail = false
        }
    }

}
