/*
 * Builds the signed-in member's "mine" screen: profile header, settings and legal links, a version
 * check, revoking privacy consent, and logout. initView sets up the view models, the
 * company-settings rows and the local version values, and the base class then calls the init
 * hooks. Each return to the foreground fetches member info again, and the userBean observer caches
 * and renders it. The update check compares the local versionCode with the server value and stores
 * the result in isUpdate and versionInfo. Every clickable row goes to onClick, which routes by
 * view id to other screens, dialogs or logout.
 */
package cn.quadavan.module_home.ui.activity.mine

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Paint
import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.AppVersionBean
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.loadAvatar
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityMemberCentreBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.qiyukf.unicorn.api.Unicorn

import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.cache.UserCache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

import unicorn.UnicornUnreadListener

import cn.quadavan.library_common.router.ArouterNavigator

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.copyToClipboard
import cn.quadavan.library_common.utils.openBrowser

/**
 * @Description 我的
 */
@Route(path = "/module_home/member_centre")
class MemberCentreActivity : BaseVMActivity<HomeActivityMemberCentreBinding>() ,
    View.OnClickListener {

    /**
     * Both view models are lateinit, so initView must assign them before initObserve, initData or
     * onResume touch them.
     */
    private lateinit var mineViewModel: MineViewModel
    private lateinit var homeViewModel: HomeViewModel

    //是否需要更新
    private var isUpdate = false
    /**
     * The installed version code, sent to the update check and compared with the server's
     * appVersion.
     */
    private var versionCode = 0
    /**
     * The last non-null update result, handed to the update dialog.
     */
    private var versionInfo: AppVersionBean? = null
    /**
     * The installed version name shown after a "v" prefix, or empty if the package lookup failed.
     */
    private var versionName = ""

    /**
     * The latest member fetched in onResume; while it is null, setViewInfo draws nothing.
     */
    private var user: UserBean? = null

    /**
     * 撤销隐私授权弹窗
     */
    private fun initCancelPrivacyDialog() {

        // The confirm callback runs logout in a new coroutine scope on the IO dispatcher. The
        // logout button instead calls it directly.
        UiUtils.showConfirmDialog(
            mContext,
            "撤销隐私授权后将退出登录并需要重新授权，确定要撤销隐私授权吗?",
            callback = {which ->
                if (which == 1){
                    //点击了确定
                    CoroutineScope(Dispatchers.IO).launch {
                        //退出登录
                        logout()
                    }

                }
            })


    }

    /**
     * 退出登录处理
     */
    private fun logout(){
        //注销七鱼
        unRegisterUnicorn()
        //清除缓存数据
        LoginCache.clear()
        //关闭所有Activity
        ActivityStack.finishAll()
        //跳转到登录页面
        ArouterNavigator.navigate(this, "/module_login/login_guide")
    }

    /**
     * Fills the profile header from user and does nothing until the first member fetch succeeds.
     */
    private fun setViewInfo(){
        with(mVB){

            user?.let {
                // An empty nickname falls back to the placeholder name, so the header is never
                // blank.
                ivUserAvatar.loadAvatar(it.avatar, placeholder = R.mipmap.icon_user_avatar)
                var nickname = it.nickname
                if(nickname.isEmpty()){
                    nickname = "示例用户"
                }
                tvUserNickname.text = nickname
                tvUserMobile.text = "绑定手机号:${CommonUtils.formatMobile(it.mobile)}"
                // Inside with(mVB), versionName means the binding's view, so the activity's string
                // field must be qualified.
                versionName.text = "v${this@MemberCentreActivity.versionName}"
            }
        }
    }

    /**
     * 七鱼取消注册
     */
    internal fun unRegisterUnicorn() {
        // Unicorn.logout runs even if the SDK was never initialised, but the listener call is
        // guarded by isInit.
        Unicorn.logout()
        //移除未读消息数监听
        if (Unicorn.isInit()) {
            Unicorn.addUnreadCountChangeListener(UnicornUnreadListener(), false)
        }
    }


    /**
     * Sends versionCode, which initView has already set. If this ran earlier, 0 would be sent.
     */
    override fun initData() {
        homeViewModel.updateAppVersion( versionCode)
    }

    /**
     * Every row shares this activity as its listener, and onClick tells them apart by view id.
     */
    @SuppressLint("SetTextI18n")
    override fun initListener() {
        with(mVB){
            //查看成员信息
            llMemberInfo.setOnClickListener(this@MemberCentreActivity)
            //账号和安全
            accountSafety.setOnClickListener(this@MemberCentreActivity)
            //对公结算设置
            companyPaySetting.setOnClickListener(this@MemberCentreActivity)

            //用户协议
            userProtocol.setOnClickListener(this@MemberCentreActivity)
            //用户隐私政策
            userPrivacy.setOnClickListener(this@MemberCentreActivity)

            //儿童个人信息保护规则
            childrenProtocol.setOnClickListener(this@MemberCentreActivity)

            //证照信息
            certificateInfo.setOnClickListener(this@MemberCentreActivity)

            //撤销隐私授权
            cancelPrivacy.setOnClickListener(this@MemberCentreActivity)

            //检查版本更新
            llVersionUpdate.setOnClickListener(this@MemberCentreActivity)

            //ICP备案号
            icpRecordNumber.setOnClickListener(this@MemberCentreActivity)

            //退出登录
            logout.setOnClickListener(this@MemberCentreActivity)

        }

    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {

        //监听是否有更新
        homeViewModel.appVersionBean.observe(this){
            // Null results are ignored, so the previous versionInfo and badge state stay.
            if(null != it){
                versionInfo = it
                // For example, local 12 against server 13 gives true and shows the badge. Equal
                // values give false and hide it.
                isUpdate = versionCode < it.appVersion
                with(mVB){
                    ivNewVersion.visibility = if (!isUpdate) View.GONE else View.VISIBLE
                }
            }
        }

        //监听没有更新
        homeViewModel.appVersionError.observe(this){
            // After a failed check, the version row shows the up-to-date toast. The badge is left
            // as it was.
            isUpdate = false
        }

        //监听用户信息结果
        mineViewModel.userBean.observe(this) { user ->
            UserCache.saveUser(user!!)
            // The user is cached before it is stored and rendered, so other screens reading
            // UserCache see the same data.
            this.user = user
            setViewInfo()
        }
        mineViewModel.userError.observe(this) {
            // Fetch errors only produce a toast, and the header keeps whatever it last showed.
            UiUtils.showToast(this ,it.errorMsg)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        //布局沉浸式
        with(ImmersionBar.with(this)) {
            // The bar view takes the status bar height, and light status-bar text is requested.
            statusBarView(mVB.bar)
            statusBarDarkFont(false)
            init()
        }

        //初始化ViewModel
        homeViewModel = getViewModel()
        // Both view models are resolved through Koin's getViewModel.
        mineViewModel = getViewModel()

        //不是对公成员时隐藏对公结算设置
        val isCompanyMember = CompanyCache.mmkv.decodeBool("is_company_member", false)
        // The company settings row and its divider line are always shown or hidden together, based
        // on the cached company-member flag.
        if (isCompanyMember){
            UiUtils.visible(mVB.companyPaySetting)
            UiUtils.visible(mVB.companyPayLine)
        }else{
            UiUtils.gone(mVB.companyPaySetting)
            UiUtils.gone(mVB.companyPayLine)

        }

        versionName = try {
            // If the package is not found, the empty fallback makes the label read just "v".
            packageManager.getPackageInfo(packageName,0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

        // Converted to Int for comparison with the server's appVersion.
        versionCode = CommonUtils.getVersionCode(this).toInt()


        with(mVB){
            // Setting flags replaces all paint flags and clears anti-aliasing, which the next line
            // turns back on.
            icpRecordNumber.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            icpRecordNumber.paint.isAntiAlias = true
            icpRecordNumber.text = "ICP备案号：滇ICP备00000000号-0A"

        }

    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //查看成员信息
            R.id.llMemberInfo -> {
                ArouterNavigator.navigate(this, "/module_home/member_info")
            }
            //账号与安全
            R.id.tvAccountSafety -> {
                ArouterNavigator.navigate(this, "/module_home/account_safety")
            }
            //对公结算设置
            R.id.tvCompanyPaySetting -> {
                // Passes the id of the first cached company.
                ArouterNavigator.navigate(this, "/module_home/company_pay_setting",
                    mapOf(Pair("companyId" , CompanyCache.getCompanyList()[0].id)))
            }
            //用户协议
            R.id.tvUserProtocol -> {
                // The same agreement route serves several documents, chosen by formType (0, 1 and
                // 18 here).
                ArouterNavigator.navigate(this, "/module_web/agreement",
                    mapOf(Pair("formType", 0)))
            }
            //用户隐私
            R.id.tvUserPrivacy -> {
                ArouterNavigator.navigate(this, "/module_web/agreement",
                    mapOf(Pair("formType", 1)))
            }
            //儿童个人信息保护规则
            R.id.tvChildrenProtocol -> {
                ArouterNavigator.navigate(this, "/module_web/agreement",
                    mapOf(Pair("formType", 18)))

            }

            //证照信息
            R.id.tvCertificateInfo -> {
                //跳转到证照信息
                ArouterNavigator.navigate(this,"/module_home/agreement_Licenses",
                    mapOf(Pair("formType",1)))
            }
            //撤销隐私授权
            R.id.tvCancelPrivacy -> {
                initCancelPrivacyDialog()
            }
            //版本更新
            R.id.llVersionUpdate -> {
                if (isUpdate){
                    // isUpdate only becomes true in the appVersionBean observer, right after
                    // versionInfo is set, so the non-null assertion holds whenever this branch
                    // runs.
                    ArouterNavigator.showUpdateDialog(mContext, versionInfo!!)
                }else{
                    UiUtils.showToast(this,"已是最新版本")
                }
            }
            //ICP备案号
            R.id.tvICPRecordNumber -> {
                // The record number is copied to the clipboard before the browser opens, so the
                // user can paste it into the query page.
                UiUtils.copyToClipboard(this,"滇ICP备00000000号-0A")
                val recordNumberUrl = "https://beian.miit.gov.cn/"
                CommonUtils.openBrowser(mContext,recordNumberUrl)
            }

            //退出登录
            R.id.tvLogout -> {
                // On confirm (which == 1), logout runs directly on the calling thread, with no
                // coroutine.
                UiUtils.showConfirmDialog(
            mContext,
            "确定退出登录?",
            callback = {which ->
                        if (which == 1){
                            //点击了确定
                            logout()
                        }
                    })
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches member info on every resume, so edits made on the member-info or account
        // screens show up on return.
        mineViewModel.getMemberInfo()
    }

}
