/*
 * Builds a safety-center screen with three parts: a banner of two fixed images, a two-column grid
 * of four fixed safety items, and a call-police row. Only the fourth grid item reacts to a tap,
 * and it dials a fixed number. The call-police row only starts a call-phone permission check with
 * an explanatory title and text. callPolice turns a location into JSON with Gson, encodes it with
 * RequestEncoder and passes it to HomeViewModel. It depends on initView having assigned the view
 * model first.
 */
package cn.quadavan.module_home.ui.activity.home

import cn.quadavan.library_common.decoration.SpaceItemDecoration
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import request.PoliceCallRequest
import androidx.recyclerview.widget.GridLayoutManager
import homeadapter.BannerAdapter
import homeadapter.SafeIntroAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_home.bean.SafeIntroItem
import cn.quadavan.module_home.databinding.HomeActivitySafeCenterBinding
import cn.quadavan.module_travel.ui.activity.order.IndexedLoadingListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import cn.quadavan.library_common.permission.PermissionConstants
import permissioncallback.PermissionRequestCallback
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 安全中心/拨打电话
 */
@Route(path = "/module_home/safe_center")
class SafeCenterActivity : BaseVMActivity<HomeActivitySafeCenterBinding>() {

    /**
     * This is assigned in initView. Reading it earlier, for example by calling callPolice, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var safeBannerAdapter: BannerAdapter
    private lateinit var safeIntroAdapter: SafeIntroAdapter
    /**
     * Holds drawable resource ids for the banner. It is cleared before it is refilled so that a
     * repeated initAdapter does not duplicate images.
     */
    private val bannerList = mutableListOf<Int>()
    private val safeIntroList = mutableListOf<SafeIntroItem>()

    // 初始化
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_00)
            .init()
        homeViewModel = getViewModel()
        initAdapter()
    }

    /**
     * Wraps the coordinates and address in a PoliceCallRequest and serializes it to JSON. It
     * encodes the JSON before the view model sends it, so the view model never sees the raw JSON.
     */
    fun callPolice(lat: Double, lng: Double, address: String) {
        val json = Gson().toJson(PoliceCallRequest(lat, lng, address))
        homeViewModel.callPolice(RequestEncoder.encode(json))
    }

    // 初始化适配器
    private fun initAdapter() {
        // banner
        bannerList.clear()
        bannerList.add(R.mipmap.icon_home_check_vehicle)
        bannerList.add(R.mipmap.icon_home_check_children)

        safeBannerAdapter = BannerAdapter(R.layout.ad_adapter_banner_ad)
        safeBannerAdapter.setList(bannerList)

        mVB.banner.setAdapter(safeBannerAdapter)
        mVB.banner.setAutoTurningTime(4000)

        // 保护机制
        safeIntroList.clear()
        safeIntroList.add(
            SafeIntroItem(
                "严格规范司机",
                "全程为您保驾护航",
                R.mipmap.icon_home_regulated_driver
            )
        )
        safeIntroList.add(
            SafeIntroItem(
                "车内录音录像",
                "保护乘客个人权益",
                R.mipmap.icon_home_car_audio_video
            )
        )
        safeIntroList.add(
            SafeIntroItem(
                "合法合规运营",
                "平台数据上传监管平台",
                R.mipmap.icon_home_legal_operation
            )
        )
        safeIntroList.add(
            SafeIntroItem(
                "24h客服在线",
                "解决乘客出行问题",
                R.mipmap.icon_home_service_online
            )
        )
        safeIntroAdapter = SafeIntroAdapter(R.layout.home_adapter_safe_intro)
        safeIntroAdapter.setList(safeIntroList)
        // Only position 3, the fourth item "24h客服在线", does anything. Taps on positions 0 to 2 are
        // ignored. Reordering safeIntroList changes which item dials.
        safeIntroAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                3 -> {
                    UiUtils.callPhone(
                        mContext,
                        "000-0000-0000"
                    )
                }

            }
        }
        mVB.rvSafeIntro.apply {
            // With two columns, the four items form two rows.
            layoutManager = GridLayoutManager(mContext, 2)
            // Uses the same m_10 dimension for both spacing arguments.
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    R.dimen.m_10,
                    R.dimen.m_10
                )
            )
            adapter = safeIntroAdapter
        }
    }

    // 设置初始化监听事件
    override fun initListener() {
        mVB.llCallPolice.setOnClickListener {
            val context = mContext
            // The permission request gets the title, rationale text, permission key and a callback
            // wrapper built around this listener. The click itself places no call and does not
            // call callPolice.
            val callback = IndexedLoadingListener(this, 14)
            ArouterNavigator.checkPermissions(
                context,
                false,
                "拨打电话权限",
                "拨打电话用于出行中乘客联系司机、联系客服、报警等；",
                "call_phone",
                PermissionConstants.CALL_PHONE,
                PermissionRequestCallback(context, callback, 0)
            )
        }
    }
}
