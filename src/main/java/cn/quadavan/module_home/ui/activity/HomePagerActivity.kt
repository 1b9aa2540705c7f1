/*
 * Runs the app's main screen: a pager of three fragments that can't be swiped and is driven by a
 * three-column bottom tab list, plus startup work. The view models are assigned only in initView,
 * so initAdapter, the observers in initObserve and the requests in initData can only run after it.
 * initData fires requests whose results the initObserve handlers write into MMKV-backed caches,
 * while event-bus keys switch tabs or refresh the token. The selected tab and the pager page are
 * kept in step only through initMenuClick. Back presses, the exit timer, the Unicorn unread
 * listener and payment results are handled at the end.
 */
package cn.quadavan.module_home.ui.activity

import adapter.HomeNavAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.FeatureCache
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.cache.OrderTypeCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.library_common.cache.VersionCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyDepartmentVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.login.LoginViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.bean.NavMenuItem
import cn.quadavan.module_home.databinding.HomeActivityHomePagerBinding
import cn.quadavan.module_home.databinding.HomeDialogMemberBlackTipsBinding
import cn.quadavan.module_home.ui.fragment.HomeFragment
import cn.quadavan.module_home.ui.fragment.MineFragment
import cn.quadavan.module_home.ui.fragment.OrderFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.unicorn.api.Unicorn
import cn.quadavan.library_common.config.PayConfig
import java.util.Timer
import listener.MemberBlackConfirmListener
import cn.quadavan.library_common.router.ArouterNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.service.UnicornManager
import unicorn.UnicornUnreadListener

/**
 * Registered with ARouter under this path so other modules can open the screen by path alone.
 */
@Route(path = "/module_home/home")
class HomePagerActivity : BaseVMActivity<HomeActivityHomePagerBinding>() {

    /**
     * Assigned in initView; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mineViewModel: MineViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var loginViewModel: LoginViewModel

    private lateinit var homeNavAdapter: HomeNavAdapter

    /**
     * Filled in initView in the same order as the tabs in menuList, so index 1 is the order page
     * in both.
     */
    var fragmentList = mutableListOf<Fragment>()
    private var menuList = mutableListOf<NavMenuItem>()

    /**
     * Set by the first back press; while it is true, the next back press clears cached data and
     * closes the screen.
     */
    var isExit: Boolean = false
    var isLoginPastFirst: Boolean = true

    /**
     * Rebuilds the tab list from scratch, clearing it first so a repeated call doesn't duplicate
     * tabs, preselects the first tab and routes every tap to initMenuClick.
     */
    private fun initAdapter() {
        // Swiping is off, so pages change only through initMenuClick, which keeps the highlighted
        // tab and the visible page together.
        mVB.viewPager.isUserInputEnabled = false
        mVB.viewPager.adapter = ComplainPagerAdapter(this, 0)
        menuList.clear()
        menuList.add(NavMenuItem("首页", R.mipmap.icon_home_pager_s, R.mipmap.icon_home_pager_n))
        menuList.add(NavMenuItem("我的订单", R.mipmap.icon_home_order_s, R.mipmap.icon_home_order_n))
        menuList.add(NavMenuItem("个人中心", R.mipmap.icon_home_mine_s, R.mipmap.icon_home_mine_n))
        menuList[0].isSelected = true
        homeNavAdapter = HomeNavAdapter(R.layout.home_adapter_nav_tab)
        homeNavAdapter.setList(menuList)
        homeNavAdapter.setOnItemClickListener { _, _, position ->
            initMenuClick(position)
        }
        with(mVB.navigationList) {
            // Three columns put all three tabs in a single row.
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = homeNavAdapter
        }
    }

    /**
     * Keeps exactly one tab selected by clearing every flag, then setting one, and redraws the
     * whole list because two items change. position must be 0 to 2, or menuList throws
     * IndexOutOfBoundsException. The page switches without animation.
     */
    fun initMenuClick(position: Int) {
        menuList.forEach { item ->
            item.isSelected = false
        }
        menuList[position].isSelected = true
        homeNavAdapter.notifyDataSetChanged()
        mVB.viewPager.setCurrentItem(position, false)
    }


    override fun initObserve() {
        // Any post on this key refreshes the token with the cached refresh_token; the posted value
        // is ignored, and nothing happens when no login is cached.
        LiveEventBus.get("login_token_past", Boolean::class.javaObjectType).observe(this) { isLogin ->
            LoginCache.getLogin()?.refresh_token?.let { loginViewModel.refreshToken(it) }
        }
        // A null type becomes 0, which initOrderFormType sends to the home tab.
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType)
            .observe(this) { orderFormType ->
                orderType = orderFormType ?: 0
                initOrderFormType()
            }
        // Returns to the first page and shows or hides the tab list and the bottom layout
        // together, according to the posted flag.
        LiveEventBus.get("mine_travel_home", Boolean::class.javaObjectType).observe(this) { isRePay ->
            mVB.viewPager.setCurrentItem(0, false)
            mVB.navigationList.isVisible = isRePay
            mVB.root.findViewById<android.view.View>(R.id.homeBottomLayout).isVisible = isRePay
        }

        homeViewModel.appVersionBean.observe(this) { bean ->
            bean?.let {
                // A version name saved under update_version suppresses the dialog for that
                // release; when nothing is saved the default is empty, so the check goes on.
                val lastVersion = VersionCache.mmkv.decodeString("update_version", "").toString()
                if (lastVersion == it.appVersionName) return@let
                val nowCode = CommonUtils.getVersionCode(mContext)
                // Only an older install prompts: installed code 41 against server code 42 shows
                // the dialog, while 42 against 42 does not.
                if (nowCode < it.appVersion) {
                    ArouterNavigator.showUpdateDialog(mContext, it)
                }
            }
        }
        // Nothing appears unless tripStatus is true, and a new dialog is built for every emission.
        homeViewModel.memberBlackBean.observe(this) { blackBean ->
            val isTrip = blackBean.tripStatus
            if (isTrip) {
                val context = mContext
                val content = blackBean.content
                val busType = blackBean.busType
                val dialog = UiUtils.createDialog(context)
                val binding = HomeDialogMemberBlackTipsBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                binding.contentText.text = content
                val tvCancel = binding.cancelText
                val tvConfirm = binding.sureText
                // Taxi orders offer immediate payment, other types only an acknowledgement
                if (busType == "TAXI") {
                    tvConfirm.text = "立即支付"
                    UiUtils.visible(tvCancel)
                } else {
                    tvConfirm.text = "我已知晓"
                    UiUtils.gone(tvCancel)
                }
                // What confirm does is left to MemberBlackConfirmListener, which gets the bus
                // type, context and dialog.
                tvConfirm.setOnClickListener(MemberBlackConfirmListener(busType, context, dialog))
                tvCancel.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
        homeViewModel.memberBlackError.observe(this) { }
        // The error object carries the result: errorCode 0 enables digital pay, and any other code
        // disables it.
        homeViewModel.checkDigitalPayError.observe(this) { error ->
            FeatureCache.mmkv.encode("digital_pay", error.errorCode == 0)
        }
        // Same rule as above for the insurance feature: errorCode 0 turns it on.
        homeViewModel.checkRiskError.observe(this) { error ->
            FeatureCache.mmkv.encode("insurance", error.errorCode == 0)
        }

        // A login from a token refresh is flagged as new and persisted; a null value throws at the
        // non-null assertion.
        loginViewModel.loginBean.observe(this) { login ->
            LoginCache.mmkv.encode("new_login_status", true)
            LoginCache.saveLogin(login!!)
        }

        mineViewModel.userBean.observe(this) { user ->
            UserCache.saveUser(user!!)
        }
        mineViewModel.companyInfoBean.observe(this) { info ->
            val company = info!!
            // Counts as a company member only if both hold: a corporate member with
            // cooperationType 2 stores false.
            CompanyCache.mmkv.encode("is_company_member", company.isCorporateMember && company.cooperationType == 1)
            CompanyCache.saveDepartments(company.frontCorporateVos)
            // A missing department is stored as the JSON of an empty CompanyDepartmentVo, so the
            // key always holds an object.
            val department = company.corporateDyCompanyDepartmentVo ?: CompanyDepartmentVo()
            val json = Gson().toJson(department)
            CompanyCache.mmkv.encode("company_department", json)
        }
    }

    /**
     * Refreshes the token only on the day isRefreshToken picks, then sends the member, company,
     * blacklist and feature requests whose results initObserve stores.
     */
    override fun initData() {
        if (isRefreshToken()) {
            // isRefreshToken returns false when no login or expiry is cached, so the non-null
            // assertion is reached only with a cached login.
            loginViewModel.refreshToken(LoginCache.getLogin()!!.refresh_token)
        }
        mineViewModel.getMemberInfo()
        mineViewModel.getCompanyInfo()
        homeViewModel.checkMemberBlack()
        homeViewModel.checkEnableDigitalPay()
        homeViewModel.checkEnableRisk()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Resolved here, before initAdapter and before any observer or request uses them.
        homeViewModel = getViewModel()
        loginViewModel = getViewModel()
        mineViewModel = getViewModel()
        //隐私合规
        com.baidu.location.LocationClient.setAgreePrivacy(true)
        SDKInitializer.setApiKey(PayConfig.MAP_API_KEY)
        //隐私合规调用
        SDKInitializer.setAgreePrivacy(application, true)
        //百度地图 - 初始化
        SDKInitializer.initialize(application)
        // All map coordinates are handled as BD09LL.
        SDKInitializer.setCoordType(CoordType.BD09LL)
        UnicornManager.setup()
        // The unread listener is added only when the Unicorn SDK is already initialized.
        if (Unicorn.isInit()) {
            Unicorn.addUnreadCountChangeListener(
                UnicornUnreadListener(),
                true
            )
        }
        // Cleared first so running initView again doesn't stack extra pages.
        this.fragmentList.clear()
        this.fragmentList.add(HomeFragment())
        this.fragmentList.add(OrderFragment())
        this.fragmentList.add(MineFragment())
        initAdapter()
        checkNotificationPermission()
    }


    /**
     * Stores orderType minus one as the order-type index; for example, a posted 2 stores 1 and
     * opens tab 1, while 0 or less opens the home tab.
     */
    private fun initOrderFormType() {
        OrderTypeCache.mmkv.encode("order_type", orderType - 1)
        if (orderType > 0) {
            initMenuClick(1)
        } else {
            initMenuClick(0)
        }
    }

    /**
     * Schedules the end of the back-press window and is cancelled in onDestroy.
     */
    private val timer = Timer()

    /**
     * The first press shows a prompt, jumps to the home tab and schedules ExitTask after 2000 ms.
     * A press while isExit is true clears cached user and company data, then finishes.
     */
    override fun onBackPressed() {
        if (!isExit) {
            isExit = true
            UiUtils.showToast(this, "再按一次退出应用")
            initMenuClick(0)
            timer.schedule(ExitTask(this), 2000L)
        } else {
            cleanAppData()
            super.onBackPressed()
            finish()
        }
    }

    // 请求权限的启动器
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            UiUtils.showToast(this, "已开启通知")
        } else {
            UiUtils.showToast(this, "已拒绝通知")
        }
    }

    /**
     * Requests only on Android 13 (API 33) and later, and only when the permission isn't already
     * granted, since earlier versions have no runtime notification permission.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // Refresh the token on the day that lies five days before it expires
    private fun isRefreshToken(): Boolean {
        val bean = LoginCache.getLogin()
        val time = bean?.expires_in_date ?: 0L
        val now = System.currentTimeMillis()
        val dayTime = time - 432000000L
        val format = CommonUtils.formatDate(dayTime, "yyyy-MM-dd")
        val nowFormat = CommonUtils.formatDate(now, "yyyy-MM-dd")
        return format == nowFormat
    }


    /**
     * Cancelling the timer keeps a pending ExitTask from running after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        unRegisterUnicorn()
    }

    /**
     * Logs out, then passes false, the removal form of the call that initView made with true.
     */
    fun unRegisterUnicorn() {
        Unicorn.logout()
        if (Unicorn.isInit()) {
            Unicorn.addUnreadCountChangeListener(
                UnicornUnreadListener(),
                false
            )
        }
    }

    /**
     * 清理app keys
     */
    private fun cleanAppData() {
        // Resets the user, company-member and department caches before the app is closed.
        UserCache.mmkv.encode("user_data", "")
        CompanyCache.mmkv.encode("is_company_member", false)
        CompanyCache.saveDepartments(mutableListOf())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful result for request code 10001 and rebroadcasts its payment
        // type on the event bus.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            val paymentType = data?.getSerializableExtra("orderPayType") as OrderPaymentType
            LiveEventBus.get("travel_order_payment_type", OrderPaymentType::class.java).post(paymentType)
        }
    }

    /**
     * Starts at -1 and is replaced whenever an intent_order_record event arrives.
     */
    var orderType = -1
}
