/*
 * Shows the cached user's avatar, nickname, points and mobile number. The user can change the
 * nickname or open the points-record and mobile-binding screens. onResume reloads the user from
 * UserCache, and setViewInfo fills the rows. A name entered in the bottom dialog is kept in
 * nickname and sent through MineViewModel.editNickname. The editNicknameError observer then
 * handles the result, writing the name into the cached user and redrawing the rows.
 */
package cn.quadavan.module_home.ui.activity.mine

import cn.quadavan.library_common.cache.UserCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityMemberInfoBinding
import cn.quadavan.module_home.databinding.HomeDialogEditNicknameBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import android.view.Gravity
import android.view.View

/**
 * 会员信息
 */
@Route(path = "/module_home/member_info")
class MemberInfoActivity : BaseVMActivity<HomeActivityMemberInfoBinding>(),
    View.OnClickListener {

    private lateinit var mineViewModel: MineViewModel
    /**
     * Set by setViewInfo from the cached user's mobile and forwarded as the "isBindMobile" extra
     * when the mobile row is clicked.
     */
    private var isBindMobile: Boolean = false
    private var user: UserBean? = null
    /**
     * Holds the name submitted from the dialog until the edit result arrives, so the observer can
     * copy it into the cached user.
     */
    private var nickname: String = ""

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(mVB.bar).statusBarColor(R.color.color_FF).statusBarDarkFont(true)
        immersionBar.init()
        // mineViewModel is lateinit, so it must be assigned here before initObserve or the
        // nickname dialog touch it.
        mineViewModel = getViewModel()
    }

    override fun initListener() {
        mVB.llUserAvatar.setOnClickListener(this)
        mVB.llUserNickname.setOnClickListener(this)
        mVB.llUserIntegral.setOnClickListener(this)
        mVB.llUserMobile.setOnClickListener(this)
    }

    /**
     * 修改昵称成功后，更新本地缓存
     */
    override fun initObserve() {
        mineViewModel.editNicknameError.observe(this) {
            hideLoading()
            // An errorCode of 0 counts as success. Any other code only shows the failure toast and
            // leaves the cache untouched.
            if (it.errorCode == 0) {
                UiUtils.showToast(this, "昵称已修改")
                user?.nickname = nickname
                // Saving the changed user keeps the new nickname when onResume later reloads it
                // from UserCache.
                UserCache.saveUser(user!!)
                setViewInfo()
            } else
                UiUtils.showToast(this, "昵称修改失败，请稍后重试")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means data saved to UserCache while this screen was hidden is
        // shown on return.
        user = UserCache.getUser()
        setViewInfo()
    }

    /**
     * 修改展示内容
     */
    private fun setViewInfo() {
        mVB.apply {
            // When the cache has no user, nothing is redrawn and isBindMobile keeps its previous
            // value.
            user?.let {
                ImageLoader.loadImage(
                    ivUserAvatar, it.avatar,
                    defId = R.mipmap.icon_user_avatar
                )
                var usrName: String = it.nickname
                // An empty nickname is shown as the placeholder "悦行用户" instead of a blank row.
                if (usrName.isEmpty()) {
                    usrName = "悦行用户"
                }
                tvUserNickname.text = usrName
                val integral = it.credit1.toString()
                tvUserIntegral.text = integral
                // A null or empty mobile shows the "去绑定" prompt in the highlight colour. Otherwise
                // the number goes through CommonUtils.formatMobile and is shown in the normal
                // colour.
                var mobile = if (it.mobile.isNullOrEmpty()) {
                    "去绑定"
                } else {
                    CommonUtils.formatMobile(it.mobile)
                }
                tvUserMobile.text = mobile
                tvUserMobile.setTextColor(
                    getColor(
                        if (it.mobile.isNullOrEmpty()) {
                            R.color.color_FF761A
                        } else {
                            R.color.color_66
                        }
                    )
                )
                isBindMobile = it.mobile.isNotEmpty()
            }
        }
    }

    /**
     * 展示昵称编辑窗口
     */
    private fun showEditNicknameDialog() {
        // Records the name, shows loading and starts the request. hideLoading runs later in the
        // editNicknameError observer.
        val editNicknameCallback: (String) -> Unit = {
            nickname = it
            showLoading()
            mineViewModel.editNickname(nickname)
        }
        val dialog = UiUtils.createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val nicknameBinding = HomeDialogEditNicknameBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(nicknameBinding.root)
        // 输入为空时隐藏清除按钮
        val textWatcher = ArouterNavigator.textWatcher {
            if (it != null) {
                if (it.isEmpty()) {
                    nicknameBinding.root.findViewById<View>(R.id.ivNicknameClear).visibility = View.GONE
                } else {
                    nicknameBinding.root.findViewById<View>(R.id.ivNicknameClear).visibility = View.VISIBLE
                }
            }
        }
        nicknameBinding.etNickname.addTextChangedListener(textWatcher)
        nicknameBinding.ivClose.setOnClickListener { dialog.dismiss() }
        nicknameBinding.tvBindSure.setOnClickListener {
            val newNickname = nicknameBinding.etNickname.text.toString()
            // Empty input only shows a toast and keeps the dialog open, so no request is sent.
            if (newNickname.isEmpty()) {
                UiUtils.showToast(mContext, "请输入昵称")
            } else {
                //更新昵称
                editNicknameCallback(newNickname)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
    
    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 编辑头像
            R.id.llUserAvatar -> {
            }
            // 编辑昵称
            R.id.llUserNickname -> {
                showEditNicknameDialog()
            }
            //积分记录
            R.id.llUserIntegral -> {
                ArouterNavigator.navigate(this, "/module_home/integral_record")
            }
            //绑定手机号
            R.id.llUserMobile -> {
                // Passes formType 0 together with the flag computed by the most recent
                // setViewInfo.
                ArouterNavigator.navigate(
                    this, "/module_home/bind_mobile", mapOf(
                        "formType" to 0,
                        "isBindMobile" to isBindMobile
                    )
                )
            }
        }
    }

}
