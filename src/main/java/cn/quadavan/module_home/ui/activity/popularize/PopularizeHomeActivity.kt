/*
 * Runs the promotion home screen: it asks PopularizeViewModel whether the user has passed
 * real-name checking, then switches the layout between the "become an ambassador" state and the
 * promoter state with commission totals and today's records. The real-name result is the gate for
 * everything else: its observer sets isRealName and only then starts the finance and record
 * queries, which onResume repeats afterwards. Rules, the poster mini-program code path and the
 * extension code are each fetched on first need, cached in fields and reused on later clicks. The
 * poster dialog is kept in placardDialog because saving the poster captures that dialog's window
 * after storage permission is granted.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_home.anim.PressTouchListener
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.module_home.adapter.PopularizeRecordAdapter
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.AdRepository
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.library_common.utils.ScheduleNavigator
import cn.quadavan.module_api.bean.home.ExtensionCodeBean
import cn.quadavan.module_api.bean.home.PopularizeFinanceBean
import cn.quadavan.module_api.bean.home.PopularizeRealNameBean
import cn.quadavan.module_api.bean.home.PopularizeRecord
import cn.quadavan.module_api.bean.home.PopularizeRuleBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_home.databinding.HomeActivityPopularizeBinding
import cn.quadavan.module_home.databinding.HomeDialogPopularizePlacardBinding
import cn.quadavan.module_home.databinding.HomeDialogPopularizeRuleBinding
import cn.quadavan.module_home.databinding.HomeDialogPopularizeShareBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import anim.ImageAnimationListener
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.module_home.share.ShareHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.config.PayConfig

/**
 * The ARouter path by which this activity is opened through ArouterNavigator.
 */
@Route(path = "/module_home/popularize_home")
class PopularizeHomeActivity: BaseVMActivity<HomeActivityPopularizeBinding>(), View.OnClickListener {

    /**
     * Both view models and the adapter are lateinit, so initView must have run before any observer
     * or click handler touches them.
     */
    private lateinit var mineViewModel: MineViewModel
    private lateinit var popularizeViewModel: PopularizeViewModel
    private lateinit var popularizeRecordAdapter: PopularizeRecordAdapter

    /**
     * Empty means the rules have not been loaded yet, and the rule icon click fetches them only in
     * that case.
     */
    private var ruleList: MutableList<PopularizeRuleBean> = arrayListOf()
    /**
     * Empty until the share-code request succeeds; after that, poster requests reuse this path
     * instead of asking again.
     */
    private var miniCodePath = ""
    /**
     * Drives setPopularizeView and whether onResume re-queries finance and records.
     */
    private var isRealName = false
    /**
     * Passed to the commission screen; while null, the withdraw click returns without navigating.
     */
    private var popularizeRealName: PopularizeRealNameBean? = null
    private var popularizeFinance: PopularizeFinanceBean? = null
    /**
     * The most recently shown poster dialog; saveSharePlacard reads its window, so it must be set
     * before a save.
     */
    private var placardDialog: Dialog?= null
    /**
     * Null until getExtensionCode answers; the menu click fetches it only while null.
     */
    private var extensionCode: ExtensionCodeBean?= null

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.bar)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()
        // Koin's getViewModel supplies both view models, which the observers below subscribe to.
        popularizeViewModel = getViewModel()
        mineViewModel = getViewModel()
        setViewDefaultInfo()
        initPopularizeAnim()
        initAdapter()
    }

    override fun initListener() {
        with(mVB){
            backLayout.setOnClickListener(this@PopularizeHomeActivity)
            ruleIcon.setOnClickListener(this@PopularizeHomeActivity)
            shareIcon.setOnClickListener(this@PopularizeHomeActivity)
            animImage.setOnClickListener(this@PopularizeHomeActivity)
            menu.setOnClickListener(this@PopularizeHomeActivity)
            withdraw.setOnClickListener(this@PopularizeHomeActivity)
            moreRecord.setOnClickListener(this@PopularizeHomeActivity)
        }
    }

    override fun initObserve() {
        with(popularizeViewModel) {
            popularizeRealNameBean.observe(this@PopularizeHomeActivity) {
                popularizeRealName = it
                // Only a real-named result starts the finance and record queries; otherwise the
                // screen stays in its empty state.
                isRealName = it.real
                setPopularizeView()
                if(it.real){
                    queryPopularizeData()
                }
            }
            popularizeRealNameError.observe(this@PopularizeHomeActivity) {
                // A failed check is treated like not being real-named, so the empty layout is
                // shown along with the error text.
                isRealName = false
                setPopularizeView()
                UiUtils.showToast(this@PopularizeHomeActivity, it.errorMsg)
            }
            popularizeFinanceBean.observe(this@PopularizeHomeActivity) {
                popularizeFinance = it
                setFinanceView()
            }
            popularizeFinanceError.observe(this@PopularizeHomeActivity) {
                // Clearing the cached finance makes setFinanceView fall back to 0.0 for both
                // amounts.
                popularizeFinance = null
                setFinanceView()
                UiUtils.showToast(this@PopularizeHomeActivity, it.errorMsg)
            }
            popularizeRecordBean.observe(this@PopularizeHomeActivity) {
                setPopularizeRecordView(it.records)
            }
            popularizeRecordError.observe(this@PopularizeHomeActivity) {
                // An empty list switches the record area to its "no records" state.
                setPopularizeRecordView(arrayListOf())
            }
            popularizeRuleBean.observe(this@PopularizeHomeActivity) {
                hideLoading()
                // Every rule response replaces the cache and opens the rule dialog at once.
                ruleList = it.toMutableList()
                initRuleDialog()
            }
            popularizeRuleError.observe(this@PopularizeHomeActivity) {
                hideLoading()
                UiUtils.showToast(this@PopularizeHomeActivity, it.errorMsg)
            }
            // The share-code result arrives on the error channel: errorCode 0 counts as success
            // and errorMsg then holds the image path, which is cached and shown in the poster
            // dialog.
            popularizeShareCodeError.observe(this@PopularizeHomeActivity) {
                hideLoading()
                if(it.errorCode == 0){
                    miniCodePath = it.errorMsg
                    initPlacardDialog(miniCodePath)
                }else{
                    UiUtils.showToast(this@PopularizeHomeActivity, it.errorMsg)
                }
            }
        }
        mineViewModel.run {
            // The code is cached before the share dialog opens, so later menu clicks skip the
            // request.
            extensionCodeBean.observe(this@PopularizeHomeActivity) {
                hideLoading()
                extensionCode = it
                showCodePosterShareDialog()
            }
            extensionCodeError.observe(this@PopularizeHomeActivity) {
                hideLoading()
                UiUtils.showToast(this@PopularizeHomeActivity, it.errorMsg)
            }
        }
        // Any value posted under this key triggers a fresh real-name check, which re-runs the
        // whole gated flow in the observer above.
        LiveEventBus.get("popularize_real_result", Boolean::class.javaObjectType).observe(this) {
            checkRealName()
        }
    }

    override fun initData() {
        checkRealName()
    }

    override fun onResume() {
        super.onResume()
        // Before the first check answers, isRealName is still false, so the initial queries come
        // only from the real-name observer.
        if(isRealName){
            queryPopularizeData()
        }
    }

    /** 初始化头部动画 */
    private fun initPopularizeAnim() {
        with(mVB) {
            // Cancelling first means a tap on the image restarts the scale-in from zero instead of
            // overlapping a running animation.
            if(animImage.animation != null){
                animImage.animation.cancel()
            }
            animImage.setOnTouchListener(PressTouchListener(animImage, 1))
            // Scales both axes from 0 to 1.1 around the view's centre (pivot 0.5 of its own width
            // and height).
            val scaleAnimation = ScaleAnimation(
                0f, 1.1f, 0f,
                1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            //设置图片缩放动画的持续时间
            scaleAnimation.duration = 300
            // 设置动画监听
            scaleAnimation.setAnimationListener(ImageAnimationListener(animImage))
            // 启动动画效果
            animImage.startAnimation(scaleAnimation)
        }
    }

    /** 点击事件处理 */
    override fun onClick(v: View?) {
        // The action is chosen by the clicked view's id; clicks on ids not listed do nothing.
        when(v?.id) {
            R.id.llBack -> finish()
            R.id.ivPopularizeRule -> {
                // Rules of type "ACTIVE" are requested only once; the popularizeRuleBean observer
                // hides the loading state and opens the dialog.
                if(ruleList.isEmpty()){
                    showLoading()
                    popularizeViewModel.getRuleDataByType("ACTIVE")
                }else{ initRuleDialog() }
            }
            R.id.ivPopularizeShare -> initShareDialog()
            R.id.ivPopularizeAnim -> initPopularizeAnim()
            R.id.tvPopularizeMenu -> {
                // Users who are not real-named are sent to the application screen instead of
                // getting a share code.
                if(!isRealName){
                    ArouterNavigator.navigate(this, "/module_home/apply_popularize")
                }else{
                    // Copying into a local val lets the null check smart-cast before deciding to
                    // fetch or show.
                    val codeData = extensionCode
                    if (codeData == null) {
                        showLoading()
                        mineViewModel.getExtensionCode()
                    }else{
                        showCodePosterShareDialog()
                    }
                }
            }
            R.id.tvPopularizeWithdraw -> {
                // Without real-name data the withdraw click does nothing.
                val realName = popularizeRealName ?: return
                ArouterNavigator.navigate(this, "/module_home/popularize_commission",
                    mapOf("popularizeRealName" to realName))
            }
            R.id.tvMorePopularizeRecord -> ArouterNavigator.navigate(this, "/module_home/popularize_record")
        }
    }

    /********************************************* dialog ************************************************/

    /** 弹出推广规则弹框 */
    private fun initRuleDialog() {
        val popularizeRuleDialog = UiUtils.createDialog(mContext)
        val popularizeRuleBinding = HomeDialogPopularizeRuleBinding.inflate(popularizeRuleDialog.layoutInflater)
        popularizeRuleDialog.setContentView(popularizeRuleBinding.root)
        var ruleStr = ""
        // Rules are numbered from 1 with a blank line after each, e.g. contents "a" and "b" give
        // "1. a\n\n2. b\n\n".
        ruleList.forEachIndexed { index, rule -> ruleStr += "" + (index + 1) + ". ${rule.content}\n\n" }
        popularizeRuleBinding.ruleText.text = ruleStr
        popularizeRuleBinding.closeIcon.setOnClickListener {
            popularizeRuleDialog.dismiss()
        }
        popularizeRuleDialog.show()
    }

    /** 弹出分享/推广海报弹框 */
    private fun initShareDialog() {
        // A new bottom-anchored dialog is built on every share click; each option dismisses it
        // after acting.
        val popularizeShareDialog = UiUtils.createDialog(mContext, 1.0, gravity = Gravity.BOTTOM)
        val popularizeShareBinding = HomeDialogPopularizeShareBinding.inflate(popularizeShareDialog.layoutInflater)
        popularizeShareDialog.setContentView(popularizeShareBinding.root)
        popularizeShareBinding.wechatShareText.setOnClickListener {
            // Action 0 is the WeChat mini-program share; action 1 is the poster.
            handleShareAction(0)
            popularizeShareDialog.dismiss()
        }
        popularizeShareBinding.createPlacardText.setOnClickListener {
            handleShareAction(1)
            popularizeShareDialog.dismiss()
        }
        popularizeShareBinding.closeIcon.setOnClickListener {
            popularizeShareDialog.dismiss()
        }
        popularizeShareDialog.show()
    }

    /** 分享按钮点击处理事件 */
    private fun handleShareAction(actionType: Int) {
        when(actionType) {
            0 -> {
                // The bundled thumbnail is decoded and turned into bytes for the mini-program
                // share card.
                val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.icon_popularize_share_thumb)
                val thumbBytes = AdRepository.bitmapToBytes(bitmap)
                ScheduleNavigator.shareMiniProgram(mContext,
                    "https://h5.example/#/pages/common/promotion/promotion", "activity/pages/promotion/promotion",
                    "做星途推广大使，佣金奖励等你来拿", "做星途推广大使，佣金奖励等你来拿", thumbBytes,
                    PayConfig.SHARE_TYPE)
            }
            1 -> {
                // The share code is requested only once; the popularizeShareCodeError observer
                // opens the poster dialog when it succeeds.
                if (miniCodePath.isEmpty()) {
                    showLoading()
                    popularizeViewModel.createPopularizeShareCode()
                } else {
                    initPlacardDialog(miniCodePath)
                }
            }
            else -> {}
        }
    }

    /** 弹出推广海报弹框 */
    private fun initPlacardDialog(urlPath: String) {
        // Each call builds a fresh dialog and overwrites placardDialog, so a save always captures
        // the latest poster.
        val dialog = UiUtils.createDialog(mContext, 1.0)
        val shareBinding = HomeDialogPopularizePlacardBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(shareBinding.root)
        ImageLoader.load(shareBinding.shareCodeImage, urlPath)
        shareBinding.saveText.setOnClickListener {
            // Saving goes through the storage permission request first.
            createPlacardPermission(shareBinding.shareView)
        }
        shareBinding.closeIcon.setOnClickListener { dialog.dismiss() }
        placardDialog = dialog
        placardDialog!!.show()
    }

    /** 申请存储权限后保存海报 */
    private fun createPlacardPermission(view: View) {
        // The callback saves only when isAllow is true; a denial ends the flow without a message.
        ArouterNavigator.requestPermission(this, false,
            "存储权限", "用于保存用户推广生成的海报文件",
            "external_storage", PermissionConstants.STORAGE) { isAllow ->
            if(isAllow){
                saveSharePlacard(view)
            }
        }
    }

    /** 保存分享海报 */
    fun saveSharePlacard(view: View) {
        // Requires that placardDialog is set and has a window; the captured bitmap and a success
        // flag come back in the callback.
        AdRepository.captureWindow(placardDialog!!.window!!, view, 0) { bitmap, isSuccess ->
            if (isSuccess) {
                val fileName = "placard_${System.currentTimeMillis()}.png"
                // The file lands in a nested folder, filesDir/image/image/placard_<millis>.png,
                // since "image" is added both in savePath and in the File constructor.
                val savePath = "${mContext.filesDir.absolutePath}/image"
                val folder = File(savePath, "image")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val saveFile = File(folder, fileName)
                val imagePath = saveFile.absolutePath
                if(AdRepository.saveBitmap(bitmap!!, imagePath)){
                    // Once the file is written, the result of adding it to the album decides which
                    // toast appears.
                    if (AdRepository.addToAlbum(mContext, File(imagePath))) {
                        UiUtils.showToast(this,  "已下载保存至相册/图库")
                    } else {
                        UiUtils.showToast(this, "保存至相册/图库失败")
                    }
                }
            }else{
                UiUtils.showToast(this, "保存至相册/图库失败")
            }
        }
    }

    /********************************************* UI ************************************************/

    private fun setViewDefaultInfo() {
        // The text has 15 characters, so the spans cover indices 8 to 11, which is "10元", shown in
        // red at 14sp.
        val introSpanString = SpannableString("推广人将获得最高10元现金奖励")
        introSpanString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF2337")), 8, introSpanString.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        introSpanString.setSpan(AbsoluteSizeSpan(14, true), 8, introSpanString.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mVB.introThree.text = introSpanString
    }

    private fun setPopularizeView() {
        with(mVB){
            // Only real-named users see the commission area and withdraw button; record visibility
            // is then left to setPopularizeRecordView.
            if(isRealName){
                menu.text = "立即推广"
                UiUtils.showView(commissionLayout)
                UiUtils.showView(withdraw)
                UiUtils.hideView(commissionEmpty)
                UiUtils.hideView(recordEmpty)
            }else{
                menu.text = "成为推广大使"
                UiUtils.hideView(commissionLayout)
                UiUtils.hideView(withdraw)
                UiUtils.showView(commissionEmpty)
                // For users who are not real-named, the record list and "more" link are hidden and
                // the empty text explains why.
                UiUtils.hideView(moreRecord)
                UiUtils.hideView(recordDetailLayout)
                UiUtils.showView(recordEmpty)
                recordEmpty.text = "暂未成为推广大使~"
            }
        }
    }

    private fun setFinanceView() {
        with(mVB) {
            // Missing finance data shows as 0.0; e.g. if formatMoney returned "12.50", the text
            // "累积获得\n12.50元" has length 11, color covers 4 to 11 and bold and size cover 4 to 10,
            // leaving the trailing 元 normal size.
            val countPrice = popularizeFinance?.countPrice ?: 0.0
            val totalMoneyString = SpannableString("累积获得\n${CommonUtils.formatMoney(countPrice)}元")
            totalMoneyString.setSpan(ForegroundColorSpan(Color.parseColor("#FF613B34")), 4, totalMoneyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            totalMoneyString.setSpan(StyleSpan(Typeface.BOLD), 4, totalMoneyString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            totalMoneyString.setSpan(AbsoluteSizeSpan(20, true), 4, totalMoneyString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            totalMoney.text = totalMoneyString
            val withdrawPrice = popularizeFinance?.financePrice ?: 0.0
            // The label "可提现佣金" has five characters, so these spans start at 5 rather than 4.
            val withdrawMoneyString = SpannableString("可提现佣金\n${CommonUtils.formatMoney(withdrawPrice)}元")
            withdrawMoneyString.setSpan(ForegroundColorSpan(Color.parseColor("#FF613B34")), 5, withdrawMoneyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            withdrawMoneyString.setSpan(StyleSpan(Typeface.BOLD), 5, withdrawMoneyString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            withdrawMoneyString.setSpan(AbsoluteSizeSpan(20, true), 5, withdrawMoneyString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            withdrawMoney.text = withdrawMoneyString
        }
    }

    /** 初始化推广记录列表 */
    private fun initAdapter() {
        // The adapter is created once here; later record results only replace its list.
        popularizeRecordAdapter = PopularizeRecordAdapter(R.layout.home_adapter_popularize_record)
        with(mVB.recordList){
            layoutManager = LinearLayoutManager(mContext)
            adapter = popularizeRecordAdapter
        }
    }

    /** 设置推广记录列表 */
    private fun setPopularizeRecordView(recordList: List<PopularizeRecord>) {
        with(mVB) {
            // An empty list shows the empty text and hides the list and "more" link; either way,
            // the adapter gets the list.
            if(recordList.isEmpty()){
                UiUtils.showView(recordEmpty)
                recordEmpty.text = "暂无推广记录~"
                UiUtils.hideView(moreRecord)
                UiUtils.hideView(recordDetailLayout)
            }else{
                UiUtils.hideView(recordEmpty)
                UiUtils.showView(moreRecord)
                UiUtils.showView(recordDetailLayout)
            }
            popularizeRecordAdapter.setList(recordList)
        }
    }

    /********************************************* API ************************************************/

    /** 校验是否实名认证 */
    fun checkRealName() {
        // The result is delivered through popularizeRealNameBean or popularizeRealNameError.
        popularizeViewModel.checkRealName()
    }

    /** 查询我的佣金 */
    private fun queryPopularizeData() {
        // Finance and records are requested together; the record query asks for page 1 of today's
        // date formatted as yyyy-MM-dd.
        popularizeViewModel.getMeFinance()
        // 每次进入只查询当天
        popularizeViewModel.queryPopularizeRecord(1, CommonUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"))
    }

    /** 显示推广码海报 */
    private fun showCodePosterShareDialog() {
        // Callers invoke this only after extensionCode is non-null, either from the observer or
        // from the menu click's null check.
        ShareHelper.share(mContext, extensionCode!!.url, extensionCode!!.endTime)
    }
}
