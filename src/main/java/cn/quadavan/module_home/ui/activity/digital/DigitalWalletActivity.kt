/*
 * Shows the digital wallet home screen: the user's wallets as a row of operator icons, the
 * pay-password and phone-binding status, a combined safety hint, one month of bill records and two
 * tutorial videos. Each onStart reads the cached user's mobile number, and only when one is
 * present are the wallet list, password verification and bill requests sent through
 * DigitalViewModel. Their LiveData results or errors are observed in initObserve and drawn by the
 * set...View methods. The flags isBindMobile and isSetPayPwd are shared state that gate the click
 * handlers and drive setWalletSafeTips, while video playback follows the activity lifecycle
 * through static Jzvd calls.
 */
package cn.quadavan.module_home.ui.activity.digital

import cn.quadavan.module_home.adapter.DigitalBillAdapter
import cn.quadavan.library_common.ext.dp2px
import common.getOperatorIcon
import common.getRecentMonths
import cn.quadavan.library_common.router.navigate
import cn.quadavan.library_common.widget.DividerItemDecoration as LinearDividerDecoration
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import request.WalletBillRequest
import request.WalletListRequest
import request.WalletVerifyRequest2
import cn.quadavan.library_common.cache.UserCache

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.module_api.bean.digital.WalletBillRecord
import cn.quadavan.module_api.bean.digital.WalletRecord
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_home.databinding.HomeActivityDigitalWalletBinding
import cn.quadavan.module_home.databinding.HomeDialogDigitalChangeMobileBinding
import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/digital_wallet")
class DigitalWalletActivity : BaseVMActivity<HomeActivityDigitalWalletBinding>(), View.OnClickListener {

    /**
     * Assigned in initView; every request and observer goes through it, so it must be set before
     * initObserve or initHttpData run.
     */
    private lateinit var digitalViewModel: DigitalViewModel              // 数币钱包接口 vm

    /**
     * Replaced whole on each wallet response and emptied on error; its size picks placeholder or
     * icons and decides whether the password and change-mobile actions are allowed.
     */
    private val walletList = mutableListOf<WalletRecord>()                      // 数币钱包列表
    /**
     * Backing list handed to billAdapter; cleared on every bill result before being refilled.
     */
    private val billList = mutableListOf<WalletBillRecord>()                    // 数币账单列表
    private lateinit var billAdapter: DigitalBillAdapter        // 数币账单列表 适配器

    /**
     * Set only from the verify response status, or to false on error; stays false until a verify
     * call answers.
     */
    private var isSetPayPwd = false                 // 支付密码是否已经设置
    /**
     * Recomputed from UserCache on every onStart, so it picks up a binding made on another screen
     * when the user returns.
     */
    private var isBindMobile = false                // 手机号码是否已经绑定

    /**
     * Source for walletRechargeVideo in setWalletVideoData; the next field feeds walletBindVideo.
     */
    private val rechargeVideoUrl = "https://video.example/digital/video/shubi1.mp4"
    private val bindBankVideoUrl = "https://video.example/digital/video/shubi2.mp4"

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.bar).statusBarDarkFont(true)
            .statusBarColor(R.color.color_00).init()
        digitalViewModel = getViewModel()
        initAdapter()
        // 延迟滚动到页面顶部
        Handler(Looper.getMainLooper()).postDelayed({ mVB.scrollView.scrollTo(0, 0) }, 100L)
        // Draws the empty-wallet placeholder at once, since walletList is still empty before any
        // response arrives.
        setDigitalWalletView()
        setWalletVideoData()
    }

    /**
     *  初始化 数币账单列表 适配器
     */
    private fun initAdapter() {
        billAdapter = DigitalBillAdapter(R.layout.home_adapter_digital_bill)
        mVB.digitalBillList.apply {
            layoutManager = LinearLayoutManager(mContext)
            val decor = LinearDividerDecoration(mContext)
            decor.paint.color = mContext.getColor(R.color.color_F2F4FA)
            // Half-dp divider in the F2F4FA colour between bills, with none after the last item.
            decor.dividerHeight = dp2px(0.5f)
            decor.showLastDivider = false
            addItemDecoration(decor)
            adapter = billAdapter
        }
    }

    override fun initListener() {
        mVB.apply {
            walletInfoLayout.setOnClickListener(this@DigitalWalletActivity)      // 数币钱包信息
            bindingPhoneLayout.setOnClickListener(this@DigitalWalletActivity)    // 绑定手机号码
            payPasswordLayout.setOnClickListener(this@DigitalWalletActivity)     // 支付密码
            moreBillText.setOnClickListener(this@DigitalWalletActivity)
        }
    }

    override fun initObserve() {
        // A wallet response replaces the list and redraws the row; the error path clears it, which
        // draws the "0个" placeholder.
        digitalViewModel.digitalWalletBean.observe(this) {
            walletList.clear()
            walletList.addAll(it.records)
            setDigitalWalletView()
        }
        digitalViewModel.digitalWalletError.observe(this) {
            // 数币钱包 接口异常
            walletList.clear()
            setDigitalWalletView()
        }
        digitalViewModel.walletVerifyBean.observe(this) {
            // 支付密码是否设置
            isSetPayPwd = it.status
            setPayPasswordView()
        }
        digitalViewModel.walletVerifyError.observe(this) {
            // 支付密码接口异常
            isSetPayPwd = false
            setPayPasswordView()
        }
        digitalViewModel.digitalWalletBillBean.observe(this) {
            // Only the records of the returned page are shown; an error is handled like an empty
            // page and shows the no-bill text.
            setWalletBillView(it.page.records)
        }
        digitalViewModel.digitalWalletBillError.observe(this) {
            setWalletBillView(mutableListOf())
        }
        // Fires when something posts on this key; only the password status is requested again, not
        // the wallet or bill data.
        LiveEventBus.get("refresh_digital_wallet_password", Boolean::class.java)
            .observe(this) {
                // 设置支付密码后，刷新支付密码状态
                subWalletVerify()
            }
    }

    // 视频控件已处理返回事件时，不再执行默认返回
    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    // 设置显示视频数据
    private fun setWalletVideoData() {
        mVB.apply {
            // Both players get an empty title; their posters come from local mipmaps.
            walletRechargeVideo.setUp(rechargeVideoUrl, "")
            walletRechargeVideo.posterImageView.setImageResource(R.mipmap.icon_digital_wallet_recharge_cover)
            walletBindVideo.setUp(bindBankVideoUrl, "")
            walletBindVideo.posterImageView.setImageResource(R.mipmap.icon_digital_wallet_bind_cover)
        }
    }

    // 初始化接口数据，绑定手机后，才请求接口
    private fun initHttpData() {
        // Without a bound mobile nothing is requested, so the wallet row, password status and
        // bills keep whatever they last showed.
        if (!isBindMobile) return
        // Each request is built the same way: the request object is serialized with Gson, the JSON
        // goes through RequestEncoder.encode, and the encoded string is what the view model
        // receives.
        digitalViewModel.getDigitalWallet(
            RequestEncoder.encode(
                Gson().toJson(WalletListRequest())
            )
        )
        subWalletVerify()
        // Bills are requested for the month taken from the first entry of getRecentMonths(1).
        digitalViewModel.getDigitalWalletBill(
            RequestEncoder.encode(
                Gson().toJson(WalletBillRequest(travelTab = 3,
                    month = getRecentMonths(1)[0].dateYM))
            )
        )
    }
    // 数币支付密码验证
    fun subWalletVerify() {
        // Called from initHttpData and from the refresh event; the answer arrives in the
        // walletVerifyBean or walletVerifyError observer.
        val verifyRequest2 = WalletVerifyRequest2(verifyType = 4)
        val json: String = Gson().toJson(verifyRequest2)
        val encryptResult = RequestEncoder.encode(json)
        digitalViewModel.subWalletVerify(encryptResult)
    }

    private fun intentBindMobile() {
        // Passes the current binding flag and a fixed formType of 0 as route extras.
        navigate(
            "/module_home/bind_mobile",
            mapOf("formType" to 0, "isBindMobile" to isBindMobile)
        )
    }

    // 设置 数币钱包信息
    private fun setDigitalWalletView() {
        mVB.apply {
            // The row is rebuilt from scratch on each call, so repeated responses never stack
            // views.
            digitalWalletLayout.removeAllViews()    // 移除所有子项
            if (walletList.isEmpty()) {
                val textView = TextView(mContext).apply {
                    text = "0个"
                    textSize = 14f
                    setTextColor(ContextCompat.getColor(mContext,R.color.color_99))
                    gravity = Gravity.CENTER
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(mContext,R.mipmap.icon_arrow_right_66),
                        null
                    )
                }
                digitalWalletLayout.addView(textView)
            } else {
                // Only the first two wallets get an icon, loaded from their operatorId; with five
                // wallets the row reads icon, icon, "…", arrow. The "…" circle and the arrow are
                // added whenever the list is non-empty, even for a single wallet.
                walletList.forEachIndexed { index, _ ->
                    if (index < 2) {
                        val imageView = ImageView(mContext).apply {
                            layoutParams = RelativeLayout.LayoutParams(
                                resources.getDimension(R.dimen.w_20).toInt(),
                                resources.getDimension(R.dimen.w_20).toInt()
                            )
                            ImageLoader.load(this,
                                getOperatorIcon(walletList[index].operatorId)
                            )
                        }
                        digitalWalletLayout.addView(imageView)
                    }
                }
                val textView = TextView(mContext).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        resources.getDimension(R.dimen.w_20).toInt(),
                        resources.getDimension(R.dimen.w_20).toInt()
                    )
                    text = "…"
                    textSize = 14f
                    setTextColor(ContextCompat.getColor(mContext,R.color.color_99))
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.home_bg_e5_circle)
                }
                digitalWalletLayout.addView(textView)
                val textViewArrowRight = TextView(mContext).apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(mContext,R.mipmap.icon_arrow_right_66),
                        null
                    )
                }
                digitalWalletLayout.addView(textViewArrowRight)
            }
        }
    }

    // 设置 支付密码信息
    private fun setPayPasswordView() {
        mVB.payPasswordStatusText.apply {
            // Set shows blue text on a light-blue background; not set shows grey on grey.
            text = if (isSetPayPwd) "已设置" else "未设置"
            setTextColor(getColor(if (isSetPayPwd) R.color.color_4883F8 else R.color.color_66))
            setBackgroundResource(
                if (isSetPayPwd) R.drawable.home_bg_144883f8_radius_8 else R.drawable.home_bg_e5_radius_8
            )
        }
        // The hint depends on both flags, so it is refreshed after either one changes.
        setWalletSafeTips()
    }

    // 设置 手机号码信息
    private fun setPhoneStatus() {
        // Bound means a cached user exists and has a non-empty mobile; a null user or an empty
        // number counts as unbound.
        isBindMobile = UserCache.getUser()?.mobile.isNullOrEmpty().not()
        // Must follow the flag update, because initHttpData returns early while the flag is false.
        initHttpData()
        mVB.bindPhoneStatusText.apply {
            text = if (isBindMobile) "已绑定" else "待绑定"
            setTextColor(getColor(if (isBindMobile) R.color.color_4AC779 else R.color.color_66))
            setBackgroundResource(
                if (isBindMobile) R.drawable.home_bg_164ac779_radius_8 else R.drawable.home_bg_e5_radius_8
            )
        }
        setWalletSafeTips()
    }

    // 设置 最近一个月账单记录信息
    private fun setWalletBillView(billRecords: List<WalletBillRecord>) {
        billList.clear()
        // On an empty list or an error, the no-bill text is shown and the list hidden; the adapter
        // keeps its old items but they are not visible.
        if (billRecords.size == 0) {
            // 没有数据 显示缺省图
            mVB.notDigitalBillText.visible()
            mVB.digitalBillList.gone()
        } else {
            mVB.notDigitalBillText.gone()
            mVB.digitalBillList.visible()
            billList.addAll(billRecords)
            // The adapter receives billList itself, which has just been cleared and refilled with
            // this response.
            billAdapter.setList(billList)
        }
    }

    // 设置 是否绑定手机号码、支付密码
    private fun setWalletSafeTips() {
        // Example: bound with no password gives the set-password hint, unbound with a password
        // asks to bind the phone, and both true leaves the text empty.
        mVB.walletSafeTipsText.text = when {
            (!isBindMobile && !isSetPayPwd) -> "（请先绑定手机号，后设置支付密码）"
            (isBindMobile && !isSetPayPwd) -> "（请设置支付密码）"
            (!isBindMobile && isSetPayPwd) -> "（请绑定手机号）"
            else -> ""
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the bind or password screens, so binding
        // status and all data are fetched again each time.
        setPhoneStatus()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd player with the activity; onResume resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        // Releases all players before the base class tears down.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Wallet management, more bills and the password screen all require a bound mobile;
            // otherwise a toast asks for binding.
            R.id.clDigitalWalletInfo -> {  // 钱包信息
                if (isBindMobile) {
                    navigate("/module_home/digital_wallet_manager")      // 数币钱包管理
                } else {
                    showToast(this, "请先绑定手机号码")
                }
            }
            R.id.llBindingPhone -> {        // 绑定手机
                // With a bound phone and at least one wallet, a confirm dialog appears first:
                // cancel only closes it, while change closes it and opens the bind screen. In
                // every other case the bind screen opens directly.
                if (isBindMobile && walletList.isNotEmpty()) {
                    val callback = { intentBindMobile() }
                    val dialog = createDialog(mContext)
                    val binding = HomeDialogDigitalChangeMobileBinding.inflate(dialog.layoutInflater)
                    dialog.setContentView(binding.root)
                    binding.tvCancel.setOnClickListener { dialog.dismiss() }
                    binding.tvChange.setOnClickListener {
                        dialog.dismiss()
                        callback()
                    }
                    dialog.show()
                } else {
                    intentBindMobile()
                }
            }
            R.id.llPayPassword -> { // 支付密码
                if (isBindMobile) {
                    // The password screen also needs at least one wallet; the return ends onClick
                    // here, and the current flag is passed as a route extra.
                    if (walletList.isEmpty()) {
                        showToast(this, "请先添加钱包")
                        return
                    }
                    // 设置支付密码
                    navigate(
                        "/module_home/digital_wallet_password",
                        mapOf("isSetPayPwd" to isSetPayPwd)
                    )
                } else {
                    showToast(this, "请先绑定手机号码")
                }
            }
            R.id.tvMoreBill -> {  // 更多账单
                if (isBindMobile) {
                    navigate("/module_home/digital_wallet_bill")      // 数币账单管理
                } else {
                    showToast(this, "请先绑定手机号码")
                }
            }
        }
    }
}
