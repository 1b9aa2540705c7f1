package cn.quadavan.module_home.ui.fragment

import adapters.CompanyMemberAdapter
import adapters.MineMenuAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMFragment
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.loadImage
import cn.quadavan.library_common.utils.maskMobile
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.bean.MineMenuItem
import cn.quadavan.module_home.databinding.HomeFragmentMineBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.service.UnicornManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.Router
import cn.quadavan.library_common.utils.UiUtils

class MineFragment : BaseVMFragment<HomeFragmentMineBinding>(), View.OnClickListener {
    private var companyList = mutableListOf<CompanyVo>()
    private lateinit var menuAdapter: MineMenuAdapter
    private lateinit var mineViewModel : MineViewModel
    private lateinit var couponViewModel : CouponViewModel
    private lateinit var companyMemberAdapter: CompanyMemberAdapter
    private var menuList = mutableListOf<MineMenuItem>()

    override fun initView() {
        mineViewModel = getViewModel<MineViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()

        initAdapter()
        // Seeds the badge with the current count. Later changes arrive through the
        // "im_unread_count" event observed in initObserve.
        setUnicornUnreadCount(UnicornManager.unreadCount)
    }

    private fun initAdapter() {
        companyMemberAdapter = CompanyMemberAdapter(R.layout.home_adapter_company_member).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as CompanyVo
                // The cast assumes every adapter item is a CompanyVo. Its id is passed as
                // "companyId".
                Router.navigate(this@MineFragment, "/module_home/company_pay_setting", mapOf("companyId" to item.id))
            }
        }
        mVB.companyMemberList.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = companyMemberAdapter
        }
        //初始化Tab
        menuList = arrayListOf(
            MineMenuItem("个人信息", R.mipmap.icon_mine_person_info, 0),
            MineMenuItem("数字人民币", R.mipmap.icon_mine_digital_home, 1),
            MineMenuItem("发票", R.mipmap.icon_mine_invoice_centre, 2),
            MineMenuItem("我的二维码", R.mipmap.icon_mine_qr_code, 3),
            MineMenuItem("乘车人", R.mipmap.icon_mine_passenger, 4),
            MineMenuItem("积分日志", R.mipmap.icon_mine_integral_log, 5),
            MineMenuItem("投诉建议", R.mipmap.icon_mine_complaint, 6),
            MineMenuItem("联系客服", R.mipmap.icon_mine_customer_service, 7),
        )
        menuAdapter = MineMenuAdapter(R.layout.home_adapter_mine_menu_tab).apply {
            setList(menuList)
            setOnItemClickListener { adapter, _, position ->
                initIntent(adapter.getItem(position) as MineMenuItem)
            }
        }
        mVB.mineTabList.run {
            // Four columns lay the eight menu entries out in two rows.
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = menuAdapter
        }
    }

    override fun initObserve() {
        //获取登录用户信息
        mineViewModel.userBean.observe(this) {
            // Each userBean update is written to UserCache before the views are filled.
            UserCache.save(it)
            //设置用户头像
            mVB.userAvatar.loadImage(it.avatar, placeholder = R.mipmap.icon_user_avatar)
            //设置用户昵称
            mVB.userNicknameText.text = it.nickname.ifEmpty { "云途用户" }
            //设置用户手机号码
            mVB.userMobileText.text = maskMobile(it.mobile)
            //用户个人会员积分
            mVB.memberIntegralText.text = it.credit1.toString()
            //用户个人会员id
            mVB.memberUidText.text = it.uid
            //用户会员等级
            mVB.memberGradeText.text = it.vipTitle
            //用户会员等级
            mVB.personGradeText.text = it.vipTitle

            //登录成功设置企业间信息
            setCompanyInfo()
        }
        //获取用户信息失败回调
        mineViewModel.userError.observe(this) {
            UiUtils.showToast(this, it.errorMsg)
        }
        //获取优惠券数量
        couponViewModel.couponCountError.observe(this) {
            // An errorCode of 0 on this error stream is treated as success, and errorMsg then
            // holds the coupon count text.
            if(it.errorCode == 0){
                mVB.memberCouponText.text = it.errorMsg
            }
        }
        LiveEventBus
            .get("im_unread_count", Int::class.javaObjectType)
            .observe(this) { count ->
                setUnicornUnreadCount(count)
            }
    }

    /**
     * Member info and coupon count are re-fetched on every resume so changes made on other screens
     * show on return.
     */
    override fun onResume() {
        super.onResume()
        mineViewModel.getMemberInfo()
        couponViewModel.queryCouponCount()
    }

    private fun initIntent(item: MineMenuItem) {
        // Cases must match the tabType numbers given in menuList. An unmatched value does nothing.
        when (item.tabType) {
            //个人信息
            0 -> Router.navigate(this, "/module_home/member_centre")
            //数字人民币
            1 -> Router.navigate(this, "/module_home/digital_wallet")
            //发票
            2 -> Router.navigate(this, "/module_home/invoice_home")
            //我的二维码
            3 -> Router.navigate(this, "/module_home/extension_code")
            //乘车人
            4 -> {
                val rideMap = mapOf(
                    "arrangeType" to 0,
                    "formType" to 0
                )
                Router.navigate(this, "/module_home/passenger", rideMap)
            }
            //积分日志
            5 -> Router.navigate(this, "/module_home/integral_record")
            //投诉建议
            6 -> Router.navigate(this, "/module_home/home_complain")
            //联系客服
            7 -> {
                UiUtils.callPhone(mContext, "0000-00000000")
            }
        }
    }

    /**
     * Assumes customer service is the last menuList entry, so reordering the menu moves the badge
     * to another item. It needs initAdapter to have run first, because menuAdapter is lateinit and
     * an empty list gives index -1.
     */
    fun setUnicornUnreadCount(count: Int) {
        val index = menuList.size - 1
        menuList[index].tabCount = count
        menuAdapter.notifyItemChanged(index)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //会员信息
            R.id.llUserInfo -> Router.navigate(this, "/module_home/member_centre")
            //积分日志
            R.id.llIntegralLog -> Router.navigate(this, "/module_home/integral_record")
            //优惠券
            R.id.llMemberCoupon -> Router.navigate(this, "/module_home/mine_coupon")
            //旅游攻略
            R.id.llTravelTutorial -> Router.navigate(this, "/module_home/travel_tutorial")
            //安全中心
            R.id.llSafeCenter -> Router.navigate(this, "/module_home/safe_center")
            //分销入口
            R.id.llPopularizeEntrance -> Router.navigate(this, "/module_home/popularize_home")
        }
    }

    /**
     * 注册点击事件
     */
    override fun initListener() {
        // All these views share onClick, which dispatches by view id.
        mVB.apply {
            userInfoLayout.setOnClickListener(this@MineFragment)
            integralLogLayout.setOnClickListener(this@MineFragment)
            memberCouponLayout.setOnClickListener(this@MineFragment)
            travelTutorialLayout.setOnClickListener(this@MineFragment)
            safeCenterLayout.setOnClickListener(this@MineFragment)
            popularizeLayout.setOnClickListener(this@MineFragment)
        }
    }

    private fun setCompanyInfo() {
        // The company flag is read from CompanyCache's MMKV store. A missing key means false, so
        // the personal grade is shown.
        if (CompanyCache.mmkv.decodeBool("is_company_member", false)) {
            UiUtils.gone(mVB.personGradeLayout)
            UiUtils.visible(mVB.companyGradeScroll)
            // Clearing first keeps repeated userBean updates from adding the same companies again.
            companyList.clear()
            companyList.addAll(CompanyCache.all)
            companyMemberAdapter.setList(companyList)
        } else {
            UiUtils.visible(mVB.personGradeLayout)
            UiUtils.gone(mVB.companyGradeScroll)
        }
    }

    companion object
}
