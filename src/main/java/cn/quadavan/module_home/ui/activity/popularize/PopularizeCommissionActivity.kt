/*
 * Shows the user's withdrawable commission and the withdrawal rules, and allows a withdrawal only
 * when a WeChat account is bound. initData asks the view model for the binding status and the
 * rules, and onResume reloads the finance amount. Observers store the amount and binding flag in
 * fields that onClick reads. Binding is a chain: the confirm dialog sends a WeChat auth request, a
 * code arrives on the "wechat_auth_code" event bus channel, weChatBinding shows loading and passes
 * the code to bindWechatApp, and the result observer hides loading and updates the flag.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.library_common.utils.UiUtils

import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.formatAmount
import cn.quadavan.module_api.bean.home.PopularizeRealNameBean
import cn.quadavan.module_api.bean.home.PopularizeRuleBean
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_home.databinding.HomeActivityPopularizeCommissionBinding
import cn.quadavan.module_home.databinding.HomeDialogRealNameInfoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import cn.quadavan.library_common.config.PayConfig

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.router.navigateTo

@Route(path = "/module_home/popularize_commission")
class PopularizeCommissionActivity : BaseVMActivity<HomeActivityPopularizeCommissionBinding>(),
    View.OnClickListener {

    private lateinit var popularizeViewModel: PopularizeViewModel

    /**
     * Stays false until isBindWechat answers, so a tap on withdraw before then opens the bind
     * dialog.
     */
    private var isWeChatBinding = false
    /**
     * Holds the last loaded amount. It is reset to 0.0 on a load error, and zero blocks navigation
     * to the withdraw screen.
     */
    private var withdrawCommission = 0.00

    /**
     * Supplies the name and ID card shown in the real-name dialog. Because it is lateinit, reading
     * it there throws if it was never assigned.
     */
    @Autowired
    lateinit var popularizeRealName: PopularizeRealNameBean

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()
        // popularizeViewModel is lateinit, so every use in the observers, initData, onResume and
        // weChatBinding needs this assignment to have happened first.
        popularizeViewModel = getViewModel()
    }

    override fun initListener() {
        mVB.tvWithdraw.setOnClickListener(this)
        mVB.tvRealNameInfo.setOnClickListener(this)
        mVB.tvCommissionDetail.setOnClickListener(this)
    }

    override fun initObserve() {
        popularizeViewModel.run {
            popularizeFinanceBean.observe(this@PopularizeCommissionActivity) {
                withdrawCommission = it.financePrice
                mVB.tvWithdrawCommission.text = "${withdrawCommission.formatAmount()}元"
            }
            popularizeFinanceError.observe(this@PopularizeCommissionActivity) {
                // Clears the old amount so that a failed refresh cannot leave a stale value that
                // onClick would still let the user withdraw.
                withdrawCommission = 0.0
                mVB.tvWithdrawCommission.text = "${withdrawCommission.formatAmount()}元"
                UiUtils.showToast(this@PopularizeCommissionActivity, it.errorMsg)
            }
            isBindWechatBean.observe(this@PopularizeCommissionActivity) {
                isWeChatBinding = it
            }
            isBindWechatError.observe(this@PopularizeCommissionActivity) {
                UiUtils.showToast(this@PopularizeCommissionActivity, it.errorMsg)
            }
            bindWechatAppBean.observe(this@PopularizeCommissionActivity) {
                // Pairs with showLoading in weChatBinding. The error observer hides loading too,
                // so the indicator is cleared whatever the outcome.
                hideLoading()
                if (it) {
                    isWeChatBinding = true
                    UiUtils.showToast(this@PopularizeCommissionActivity, "提现账户已绑定成功")
                } else {
                    isWeChatBinding = false
                    UiUtils.showToast(this@PopularizeCommissionActivity, "提现账户绑定失败")
                }
            }
            bindWechatAppError.observe(this@PopularizeCommissionActivity) {
                hideLoading()
                UiUtils.showToast(this@PopularizeCommissionActivity, it.errorMsg)
            }
            popularizeRuleBean.observe(this@PopularizeCommissionActivity) {
                // Non-null assertion: a null rule list posted here throws instead of clearing the
                // text.
                setWithdrawRuleView(it!!)
            }
            popularizeRuleError.observe(this@PopularizeCommissionActivity) {
            }
        }
        // Tied to this activity's lifecycle, so any auth code posted on this channel while the
        // screen is observing starts binding.
        LiveEventBus.get(
            "wechat_auth_code",
            String::class.java
        ).observe(this) {
            weChatBinding(it)
        }
    }

    override fun initData() {
        popularizeViewModel.run {
            isBindWechat()
            getRuleDataByType("WITH_DRAW")
        }
    }

    private fun initRealNameInfoDialog() {
        val dialog = UiUtils.createDialog(mContext)
        val binding = HomeDialogRealNameInfoBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.nameText.text = popularizeRealName.name
        binding.idCardText.text = popularizeRealName.idcard
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun initWeChatAuthDialog() {
        UiUtils.showConfirmDialog(
            mContext,
            null,
            "您还未绑定过提现账户，请先绑定",
            "取消",
            "去绑定",
            callback = { which ->
                if (which == 1) {
                    // The API object is created on each confirm tap, only when the second button
                    // is chosen (which == 1).
                    val api: IWXAPI =
                        WXAPIFactory.createWXAPI(mContext, PayConfig.WECHAT_APP_ID)
                    // Checks for the WeChat app before sending the request, because the auth flow
                    // needs the app to be installed.
                    if (!api.isWXAppInstalled) {
                        UiUtils.showToastMessage(mContext, "请先安装微信")
                    } else {
                        val req = SendAuth.Req()
                        // Asks WeChat for user-info authorization, which yields the code later
                        // sent to bindWechatApp.
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        api.sendReq(req)
                    }
                }
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWithdraw -> {
                // Binding is checked first, so an unbound user with zero commission sees the bind
                // dialog and not the low-balance toast.
                if (!isWeChatBinding) {
                    initWeChatAuthDialog()
                    return
                }
                if (withdrawCommission != 0.0) {
                    // Passes the loaded amount to the withdraw route under the key "commission".
                    this@PopularizeCommissionActivity.navigateTo(
                        "/module_home/popularize_withdraw",
                        mapOf(
                            Pair("commission", withdrawCommission),
                        )
                    )
                } else {
                    UiUtils.showToast(this, "可提现金额不足")
                }
            }

            R.id.tvRealNameInfo -> {
                initRealNameInfoDialog()
            }

            R.id.tvCommissionDetail -> {
                this@PopularizeCommissionActivity.navigateTo(
                    "/module_home/commission_detail"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the amount is reloaded whenever the user
        // returns from another screen.
        popularizeViewModel.getMeFinance()
    }

    fun weChatBinding(code: String) {
        showLoading()
        popularizeViewModel.run {
            bindWechatApp(code)
        }
    }

    // Builds a numbered list with one rule per line
    private fun setWithdrawRuleView(ruleList: List<PopularizeRuleBean>) {
        // Example: rules with contents "A" and "B" give "1. A\n2. B\n", with the trailing newline
        // kept. An empty list leaves the text empty.
        var content = ""
        var count = 1
        ruleList.forEach { value ->
            content = "$content$count. ${value.content}\n"
            count++
        }
        mVB.tvWithdrawRule.text = content
    }

}
