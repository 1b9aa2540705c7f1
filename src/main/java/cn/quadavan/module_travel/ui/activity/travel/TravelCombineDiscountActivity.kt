/*
 * Lets the user combine a platform activity, a company agreement discount and a coupon on a seat
 * order, and returns that choice to the caller. The launch extras fill the @Autowired fields.
 * initView then draws the three rows, sets up the coupon state from the passed-in bean and builds
 * the redeem dialog. Each toggle or pick calls simpleSeatCostDetail. The server's cost items come
 * back through seatCostDetailBean, calculatePayPrice rebuilds the discount strings and the total,
 * and setSeatAmount re-queries coupons; that result chooses the coupon again through
 * setCouponUsedStatus. Amounts are kept as strings and summed with CommonUtils.add, and Sure posts
 * a TravelCombineDiscount on the "travel_combine_discount_data" LiveEventBus key.
 */
package cn.quadavan.module_travel.ui.activity.travel

import params.SeatCostDetailParams
import params.SeatCostItem
import params.TravelCouponRequest
import cn.quadavan.library_common.codec.RequestEncoder
import adapter.TravelCouponAdapter
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.DiscountFormatter
import dialog.PlatformDiscountDialog
import cn.quadavan.library_common.ext.registerTextWatcher
import cn.quadavan.library_common.cache.CompanyCache

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.widget.XEditText
import cn.quadavan.library_res.databinding.ResDialogRedeemCouponsBinding
import cn.quadavan.library_res.databinding.ResDialogTravelCouponBinding
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.TravelCombineDiscount
import cn.quadavan.module_travel.databinding.TravelActivityCombineDiscountBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmField

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**动态优惠计算类*/
@Route(path = "/module_travel/travel_combine_discount")
class TravelCombineDiscountActivity : BaseVMActivity<TravelActivityCombineDiscountBinding>(),
    View.OnClickListener {

    /**表单类型*/
    @Autowired
    @JvmField
    var formType: Int = 0

    /**排班No*/
    @Autowired
    lateinit var arrangeSectionNo: String

    /**选中的座位*/
    @Autowired
    lateinit var selectedSeatList: ArrayList<ArrangeSectionSeat>

    /**公司业务类型*/
    @Autowired
    lateinit var bizType: String

    /**是否选中平台优惠*/
    @Autowired
    @JvmField
    var isPlatformDiscountSelected: Boolean = false

    /**当前选中的平台优惠*/
    @Autowired
    @JvmField
    var selectActivity: ArrangeSectionActivity? = null

    /**获取当前排班可用的优惠活动列表，包括现金和积分抵现*/
    @Autowired
    lateinit var activityList: ArrayList<ArrangeSectionActivity>

    /**是否选中公司优惠*/
    @Autowired
    @JvmField
    var isCompanyDiscountSelected: Boolean = false

    /**公司折扣金额*/
    @Autowired
    lateinit var companyDiscountPrice: String

    /**
     * With isAllChange, decides whether the coupon row responds at all and which coupon
     * setCouponUsedStatus preselects.
     */
    @Autowired
    @JvmField
    var isChangeTicket: Boolean = false//是否是改签的组合优惠计算

    /**仅改签传，是否全改*/
    @Autowired
    @JvmField
    var isAllChange: Boolean = false

    /**是否选中优惠券优惠*/
    @Autowired
    @JvmField
    var isCouponDiscountSelected: Boolean = false

    /**查询到的可选优惠券*/
    @Autowired
    lateinit var travelCouponBean: TravelCouponBean

    /**上次选中的优惠*/
    @Autowired
    lateinit var travelCoupon: TravelCoupon

    /**
     * Sent with every coupon query; in a full change, preferred over the best coupon whenever it
     * is still in the usable list.
     */
    @Autowired
    lateinit var orderCouponId: String

    //座位总票价
    @Autowired
    lateinit var seatAmount: String

    /**
     * Assigned in initView, so every observer and request below depends on that assignment having
     * run.
     */
    private lateinit var travelViewModel: TravelViewModel

    /**用来计算组合优惠金额的数据*/
    private var seatCostList: List<OrderCostItemBean> = arrayListOf()

    /**
     * First taken from the chosen activity in setActivityInfo, then replaced by the
     * server-reported amount in calculatePayPrice; getMaxDiscountCoupon also reads it.
     */
    private var platformDiscountPrice: String = "0"
    /**
     * Rate sent to the server when the company row is checked; it stays 1.0 when no qualifying
     * company is cached or bizType is not "1" to "5".
     */
    private var companyDiscount = 1.0

    /**
     * Shows the chosen activity's amount and icon and records it in platformDiscountPrice. With no
     * activity the row is left untouched, but the total and check image still refresh. Example: a
     * points activity with integral 5 stores "5" and shows "-￥5".
     */
    private fun setActivityInfo() {
        mVB.run {
            selectActivity?.let { activity ->
                UiUtils.visible(platformDiscountPriceText)
                // The best-offer badge follows the activity's own isBest flag; nothing here
                // compares activities.
                if (activity.isBest) {
                    UiUtils.visible(platformBestDiscountLabelImage)
                } else {
                    UiUtils.gone(platformBestDiscountLabelImage)
                }
                UiUtils.visible(platformDiscountTypeImage)
                //积分抵现
                if (activity.activityTypeCode == "11") {
                    // For the points type, the integral count is used as the amount without
                    // formatAmount, unlike the cash branch.
                    platformDiscountPrice = "${activity.integral}"
                    platformDiscountPriceText.text = "-￥${activity.integral}"
                    platformDiscountTypeImage.setImageResource(R.mipmap.icon_discount_integral_img)
                } else {
                    platformDiscountPrice = CommonUtils.formatAmount(activity.cashPrice)
                    platformDiscountPriceText.text = "-￥${CommonUtils.formatAmount(activity.cashPrice)}"
                    platformDiscountTypeImage.setImageResource(R.mipmap.icon_discount_cash_img)
                }
            }
            // Runs after the amount is stored, so the total reflects the new activity when the
            // platform row is checked.
            setCombineTotalDiscount()
            setPlatformDiscountSelectedStatus()
        }
    }

    /**
     * Null after a coupon query error, or when the passed bean had both lists empty; either case
     * makes the row show the no-coupon text and the exchange link.
     */
    private var couponData: TravelCouponBean? = null
    /**
     * The coupon shown in the row; it may be replaced on every coupon query by
     * setCouponUsedStatus.
     */
    private var selectedCoupon: TravelCoupon? = null
    /**
     * Remembers the user's pick by id, so getSelectedCoupon can find it again in a refreshed
     * coupon list.
     */
    private var selectedCouponId: String = ""

    /**
     * Seeded from the selected coupon's deductionPrice in initView and overwritten by the server's
     * seat_coupon_activity items in calculatePayPrice.
     */
    private var couponDiscountPrice: String = "0"

    /**
     * Every row routes to onClick, which dispatches on the view id.
     */
    override fun initListener() {
        mVB.run {
            closeImage.setOnClickListener(this@TravelCombineDiscountActivity)
            platformDiscountSelectedLayout.setOnClickListener(this@TravelCombineDiscountActivity)
            platformDiscountLayout.setOnClickListener(this@TravelCombineDiscountActivity)
            companyDiscountLayout.setOnClickListener(this@TravelCombineDiscountActivity)
            couponSelectedLayout.setOnClickListener(this@TravelCombineDiscountActivity)
            exchangeCouponText.setOnClickListener(this@TravelCombineDiscountActivity)
            couponInfoText.setOnClickListener(this@TravelCombineDiscountActivity)
            sureText.setOnClickListener(this@TravelCombineDiscountActivity)
        }
    }

    private lateinit var couponViewModel: CouponViewModel

    //优惠券弹框
    private lateinit var redeemCouponsDialog: Dialog
    /**
     * Kept as fields so the receiveCoupon observer can show errors and clear the input after this
     * dialog was built.
     */
    private lateinit var etRedeemCouponsCode: XEditText
    private lateinit var tvRedeemCouponsError: TextView
    /**
     * Builds the redeem-by-code dialog once; both the exchange link and the coupon picker reuse
     * it. The result arrives through receiveCouponError in initObserve, which also hides the
     * loading indicator shown here.
     */
    private fun initRedeemCouponsDialog() {
        redeemCouponsDialog = UiUtils.createDialog(
            mContext,
            style = null
        )
        ResDialogRedeemCouponsBinding.inflate(redeemCouponsDialog.layoutInflater).apply {
            redeemCouponsDialog.setContentView(root)
            etRedeemCouponsCode = redeemCodeInput
            tvRedeemCouponsError = redeemErrorText
            // The redeem button is enabled and orange only while the input holds at least one
            // character.
            redeemCodeInput.addTextChangedListener(registerTextWatcher {
                onTextChanged = { text, _, _, _ ->
                    if ((text?.length ?: 0) > 0) {
                        redeemText.setBackgroundResource(R.drawable.res_bg_ff751a_radius_8)
                        redeemText.isEnabled = true
                    } else {
                        redeemText.setBackgroundResource(R.drawable.res_bg_ffc8a3_radius_8)
                        redeemText.isEnabled = false
                    }
                }
            })
            // Close and cancel both clear the input and the error, so the next opening starts
            // empty.
            closeImage.setOnClickListener {
                redeemCodeInput.setText("")
                redeemErrorText.setText("")
                redeemCouponsDialog.dismiss()
            }
            cancelText.setOnClickListener {
                redeemCodeInput.setText("")
                redeemErrorText.setText("")
                redeemCouponsDialog.dismiss()
            }
            redeemText.setOnClickListener {
                val code = redeemCodeInput.text.toString()
                // Second guard besides the disabled button; an empty code sends no request.
                if (code.isEmpty()) {
                    return@setOnClickListener
                }
                showLoading()
                couponViewModel.receiveCoupon(code)
            }
        }
    }

    /**
     * Restyles the coupon row as an active red deduction; with no coupon it returns and leaves
     * setCouponUsedStatus's grey placeholder.
     */
    private fun setCouponViewInfo() {
        selectedCoupon ?: return
        mVB.run {
            couponInfoText.text = "-￥${selectedCoupon!!.deductionPrice}"
            couponInfoText.setTextColor(ContextCompat.getColor(mContext, R.color.color_F12F2F))
            couponInfoText.setTextSize(16f)
            couponInfoText.setTypeface(null, Typeface.BOLD)
            setCouponDiscountSelectedStatus()
            // A checked coupon with isActive false can't stack, so the platform and company
            // choices are cleared and the total is recomputed.
            if (isCouponDiscountSelected && !selectedCoupon!!.isActive) {
                //没有选中的平台优惠和公司优惠，禁止选中
                isPlatformDiscountSelected = false
                setPlatformDiscountSelectedStatus()
                isCompanyDiscountSelected = false
                setCompanyDiscountSelectedStatus()
                setCombineTotalDiscount()
            }
        }
    }

    /**
     * 最大抵扣
     */
    private fun getMaxDiscountCoupon(): TravelCoupon? {
        // Picks the coupon to preselect: null with no data or no usable coupon, and the only
        // coupon when there is exactly one.
        couponData ?: return null
        if (couponData!!.usableCoupons.isEmpty()) {
            return null
        } else if (couponData!!.usableCoupons.size == 1) {
            return couponData!!.usableCoupons[0]
        } else if (couponData!!.usableCoupons.size > 1) {
            //多张优惠券
            if (couponIsAllActive() || couponIsAllNotActive()) {
                // When every coupon shares the same isActive value, the highest deductionPrice
                // wins; only a strictly greater price replaces the current one, so the first of
                // equal coupons is kept.
                var tempCoupon: TravelCoupon? = null
                for (coupon in couponData?.usableCoupons ?: arrayListOf()) {
                    if (tempCoupon == null) {
                        tempCoupon = coupon
                    }
                    if (tempCoupon.deductionPrice < coupon.deductionPrice) {
                        tempCoupon = coupon
                    }
                }
                return tempCoupon
            } else {
                // Mixed case: couponCanBest is the largest stackable coupon and couponNoBest the
                // largest overall. Example: stackable 10, platform plus company 15, largest 30;
                // 10+15=25<30, so the 30 coupon wins, while a largest of 20 keeps the 10 one.
                var couponCanBest: TravelCoupon? = null
                var couponNoBest: TravelCoupon? = null
                val combinePrice =
                    CommonUtils.add(platformDiscountPrice, companyDiscountPrice).toDouble()
                for (coupon in couponData?.usableCoupons ?: arrayListOf()) {
                    if (coupon.isActive) {
                        if (couponCanBest == null) {
                            couponCanBest = coupon
                        }
                        if (couponCanBest.deductionPrice < coupon.deductionPrice) {
                            couponCanBest = coupon
                        }
                    }
                    if (couponNoBest == null) {
                        couponNoBest = coupon
                    }
                    if (couponNoBest.deductionPrice < coupon.deductionPrice) {
                        couponNoBest = coupon
                    }
                }
                // Mixed means at least one coupon is active, so couponCanBest is set here.
                var tempCoupon: TravelCoupon = couponCanBest!!
                if (tempCoupon.deductionPrice + combinePrice < couponNoBest!!.deductionPrice) {
                    tempCoupon = couponNoBest
                }
                return tempCoupon
            }
        }
        return null
    }

    //上次选中的优惠券
    private fun getSelectedCoupon(): TravelCoupon? {
        // Returns the last pick only while it is still usable; otherwise null, and the caller
        // falls back to getMaxDiscountCoupon.
        if (selectedCouponId.isNotEmpty()) {
            val selectedCouponObj =
                couponData?.usableCoupons?.find { coupon -> coupon.couponId == selectedCouponId }
            return selectedCouponObj
        }
        return null
    }

    private fun getChangeTicketSelectedCoupon(): TravelCoupon? {
        return couponData?.usableCoupons?.find { coupon -> coupon.couponId == orderCouponId }
    }

    /**
     * Both checks return true for an empty or absent list; getMaxDiscountCoupon only calls them
     * with two or more coupons.
     */
    private fun couponIsAllActive(): Boolean {
        for (coupon in couponData?.usableCoupons ?: arrayListOf()) {
            if (!coupon.isActive) {
                return false
            }
        }
        return true
    }

    private fun couponIsAllNotActive(): Boolean {
        for (coupon in couponData?.usableCoupons ?: arrayListOf()) {
            if (coupon.isActive) {
                return false
            }
        }
        return true
    }

    /**
     * Cost detail stores the items, recomputes the discount strings and then the seat amount,
     * which sends a new coupon query. A coupon result, or an error that clears couponData, reruns
     * coupon selection.
     */
    override fun initObserve() {
        travelViewModel.run {
            seatCostDetailBean.observe(this@TravelCombineDiscountActivity) {
                seatCostList = it!!.toMutableList()
                calculatePayPrice()
                setSeatAmount()
            }
            seatCostDetailError.observe(this@TravelCombineDiscountActivity) {
                UiUtils.showToast(this@TravelCombineDiscountActivity, it.errorMsg)
            }
        }
        couponViewModel.run {
            travelCouponBean.observe(this@TravelCombineDiscountActivity) {
                couponData = it
                setCouponUsedStatus()
            }
            travelCouponError.observe(this@TravelCombineDiscountActivity) {
                couponData = null
                setCouponUsedStatus()
            }
            receiveCouponError.observe(this@TravelCombineDiscountActivity) {
                hideLoading()
                // -1 keeps the dialog open and shows the message inline; 0 is success and
                // re-queries coupons so the new one appears; any other code closes the dialog with
                // a toast.
                when (it.errorCode) {
                    -1 -> {
                        tvRedeemCouponsError.setText(it.errorMsg)
                    }

                    0 -> {
                        redeemCouponsDialog.dismiss()
                        UiUtils.showToast(this@TravelCombineDiscountActivity, "兑换成功")
                        etRedeemCouponsCode.setText("")
                        calculateTravelCoupon()
                    }

                    else -> {
                        redeemCouponsDialog.dismiss()
                        UiUtils.showToast(this@TravelCombineDiscountActivity, it.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Shows the screen as a full-width sheet at the bottom. The view models are fetched before any
     * call that uses them, and the redeem dialog is built last but before any click can show it.
     */
    override fun initView() {
        window.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        travelViewModel = getViewModel<TravelViewModel>()
        couponViewModel = getViewModel<CouponViewModel>()
        setActivityInfo()
        // formType 2 hides the company row and also clears the incoming coupon flag.
        if (formType == 2) {
            UiUtils.gone(mVB.companyDiscountLayout)
            isCouponDiscountSelected = false
        } else {
            UiUtils.visible(mVB.companyDiscountLayout)
            setCompanyInfo()
        }
        couponData =
            if (travelCouponBean.usableCoupons.isEmpty() && travelCouponBean.unUsableCoupons.isEmpty()) {
                null
            } else {
                travelCouponBean
            }
        // A passed coupon counts only when its couponId is non-empty; setCouponUsedStatus may
        // replace it right after.
        selectedCoupon = if (travelCoupon.couponId.isNullOrEmpty()) null else travelCoupon
        selectedCouponId = selectedCoupon?.couponId ?: ""
        setCouponUsedStatus()
        // Read after setCouponUsedStatus, so it uses the possibly replaced coupon; e.g. a
        // deductionPrice of 8 is passed to formatAmount as "8", and no coupon gives "0".
        couponDiscountPrice = CommonUtils.formatAmount("${selectedCoupon?.deductionPrice ?: 0}")
        setCombineTotalDiscount()

        initRedeemCouponsDialog()
    }

    /**
     * Uses only the first cached company. The row and its divider show only when that company's
     * bizType contains this order's bizType and cooperationType is 1; otherwise both are hidden.
     * The check image is refreshed either way.
     */
    private fun setCompanyInfo() {
        val company = CompanyCache.getCompanyList()
        var havePermissionCompany = false
        if (company.isNotEmpty()) {
            companyVo = company[0]
            //业务类型符合&& 有协议的 才显示差旅费优惠，
            if (companyVo!!.bizType.contains(bizType)) {
                if (companyVo!!.cooperationType == 1) {//业务类型符合，有协议--显示
                    havePermissionCompany = true
                    mVB.companyNameText.text = companyVo!!.name
                    companyDiscount = getCompanyDiscount()
                    mVB.companyDiscountCountText.text = DiscountFormatter.formatDiscount(companyDiscount)
                    UiUtils.visible(mVB.companyDiscountLayout)
                    UiUtils.visible(mVB.companyDiscountLineView)
                }
            }
            if (!havePermissionCompany) {
                UiUtils.gone(mVB.companyDiscountLayout)
                UiUtils.gone(mVB.companyDiscountLineView)
            }
        } else {
            UiUtils.gone(mVB.companyDiscountLayout)
            UiUtils.gone(mVB.companyDiscountLineView)
        }
        setCompanyDiscountSelectedStatus()
    }

    /**
     * Rebuilds seatAmount from the cost items. seat_fee items count unless seatType is 2,
     * seat_coupon_activity is skipped, and every other item is added. Example: seat_fee 100, child
     * seat_fee 50, coupon 10, another item 5 gives 105, which calculateTravelCoupon then sends.
     */
    private fun setSeatAmount() {
        var sum = "0"
        seatCostList.forEach {
            if (it.itemType == "seat_fee") {
                //排除儿童票
                if (!(it.itemOtherInfo != null && it.itemOtherInfo!!.seatType == 2)) {
                    sum = CommonUtils.add(sum, it.itemAmount)
                }
            } else if (it.itemType == "seat_coupon_activity") {
            } else {
                sum = CommonUtils.add(sum, it.itemAmount)
            }
        }
        seatAmount = sum
        calculateTravelCoupon()
    }

    private var companyVo: CompanyVo? = null
    private var payTotalDiscountPrice: String = "0"
    /**
     * Adds only the checked parts into payTotalDiscountPrice, the value Sure posts. Example:
     * platform "5" and coupon "8" checked with company unchecked gives the sum of 5 and 8.
     */
    private fun setCombineTotalDiscount() {
        payTotalDiscountPrice = "0"
        if (isPlatformDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add("0", platformDiscountPrice)
        }
        if (isCompanyDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add(payTotalDiscountPrice, companyDiscountPrice)
        }
        if (isCouponDiscountSelected) {
            payTotalDiscountPrice = CommonUtils.add(payTotalDiscountPrice, couponDiscountPrice)
        }
    }

    /**
     * Maps bizType "1" to "5" onto discount1 to discount5; any other value means 1.0. Needs
     * companyVo, which setCompanyInfo assigns before calling it.
     */
    private fun getCompanyDiscount(): Double {
        return when (bizType) {
            "1" -> {
                companyVo!!.discount1
            }

            "2" -> {
                companyVo!!.discount2
            }

            "3" -> {
                companyVo!!.discount3
            }

            "4" -> {
                companyVo!!.discount4
            }

            "5" -> {
                companyVo!!.discount5
            }

            else -> {
                1.0
            }
        }
    }

    /**
     * The three status setters only sync check images with their flags; totals are recomputed
     * elsewhere.
     */
    private fun setPlatformDiscountSelectedStatus() {
        mVB.platformDiscountSelectedImage.setImageResource(
            if (isPlatformDiscountSelected) R.mipmap.icon_selected
            else R.mipmap.icon_unselected
        )
    }

    private fun setCompanyDiscountSelectedStatus() {
        mVB.companySelectedImage.setImageResource(
            if (isCompanyDiscountSelected) R.mipmap.icon_selected
            else R.mipmap.icon_unselected
        )
    }

    private fun setCouponDiscountSelectedStatus() {
        mVB.couponSelectedImage.setImageResource(
            if (isCouponDiscountSelected) R.mipmap.icon_selected
            else R.mipmap.icon_unselected
        )
    }

    //有可用优惠券：
    // 改签：是否是全改
    // 下单：所有可用全可用，直接最大抵扣
    //没有可用优惠券：显示暂无可用优惠券
    private fun setCouponUsedStatus() {
        // A partial change leaves selectedCoupon as it is. A full change prefers the order's
        // coupon, then the best one. A normal order prefers the user's last pick, then the best
        // one.
        if (isChangeTicket) {
            if (isAllChange) {
                selectedCoupon = getChangeTicketSelectedCoupon() ?: getMaxDiscountCoupon()
            }
        } else {
            selectedCoupon = getSelectedCoupon() ?: getMaxDiscountCoupon()
        }
        mVB.run {
            // The exchange link appears only when there is nothing usable.
            if (couponData == null || couponData!!.usableCoupons.isEmpty()) {//没有可用优惠券
                couponInfoText.text = "暂无可用优惠券"
                UiUtils.visible(exchangeCouponText)
            } else {//有可用优惠券
                couponInfoText.text = if (isAllChange) "请选择" else "部分改签不可使用"
                UiUtils.gone(exchangeCouponText)
            }
            couponInfoText.setTextColor(ContextCompat.getColor(mContext, R.color.color_99))
            couponInfoText.setTextSize(14f)
            couponInfoText.setTypeface(null, Typeface.NORMAL)
            // Overrides the grey placeholder when a coupon ends up selected.
            setCouponViewInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                this.finish()
            }

            R.id.llPlatformDiscountSelected -> {
                // Turning the platform on or off unchecks a non-stackable coupon, then asks the
                // server for new costs.
                isPlatformDiscountSelected = !isPlatformDiscountSelected
                setPlatformDiscountSelectedStatus()
                if (selectedCoupon != null && !selectedCoupon!!.isActive) {
                    isCouponDiscountSelected = false//没有选中的平台优惠和公司优惠，禁止选中
                    setCouponDiscountSelectedStatus()
                }
                simpleSeatCostDetail()
            }

            // A newly picked activity is drawn and recalculated; whether the platform row is
            // checked stays unchanged.
            R.id.llPlatformDiscount -> {
                PlatformDiscountDialog.show(
                    mContext, selectActivity, activityList
                ) { newActivity ->
                    selectActivity = newActivity
                    setActivityInfo()
                    simpleSeatCostDetail()
                }
            }

            R.id.llCompanyDiscount -> {
                isCompanyDiscountSelected = !isCompanyDiscountSelected
                setCompanyDiscountSelectedStatus()
                if (selectedCoupon!=null&&!selectedCoupon!!.isActive) {
                    isCouponDiscountSelected = false//没有选中的平台优惠和公司优惠，禁止选中
                    setCouponDiscountSelectedStatus()
                }
                simpleSeatCostDetail()
            }

            R.id.llCouponSelected -> {
                if (isChangeTicket) {
                    // In a partial change the coupon row does nothing.
                    if (!isAllChange) return
                }
                if (selectedCoupon == null) {
                    UiUtils.showToast(this, "请先选择优惠券")
                    return
                }
                isCouponDiscountSelected = !isCouponDiscountSelected
                setCouponDiscountSelectedStatus()
                // Whenever the coupon is non-stackable, both other choices are cleared, whether it
                // was just checked or unchecked.
                if (selectedCoupon != null && !selectedCoupon!!.isActive) {
                    isPlatformDiscountSelected = false
                    setPlatformDiscountSelectedStatus()
                    isCompanyDiscountSelected = false
                    setCompanyDiscountSelectedStatus()
                }
                simpleSeatCostDetail()
            }

            R.id.tvExchangeCoupon -> {
                redeemCouponsDialog.show()
            }

            // Opens the coupon picker. checkedCoupon tracks the choice inside the dialog, and only
            // Sure commits it through confirmCallback, which checks the coupon row and
            // recalculates.
            R.id.tvCouponInfo -> {
                if (isChangeTicket) {
                    if (!isAllChange) return
                }
                if (couponData == null) return
                val context = mContext
                val currentCouponData = couponData!!
                val lastSelectedCoupon = selectedCoupon
                val exchangeCallback = {
                    redeemCouponsDialog.show()
                }
                val confirmCallback = { coupon: TravelCoupon ->
                    selectedCoupon = coupon
                    selectedCouponId = selectedCoupon!!.couponId
                    isCouponDiscountSelected = true
                    setCouponViewInfo()
                    simpleSeatCostDetail()
                }
                //优惠券选择弹框
                val couponDialog = UiUtils.createDialog(
                    context,
                    1.0,
                    0.8,
                    gravity = Gravity.BOTTOM
                )
                val couponBinding = ResDialogTravelCouponBinding.inflate(couponDialog.layoutInflater)
                couponDialog.setContentView(couponBinding.root)
                var checkedCoupon: TravelCoupon? = lastSelectedCoupon
                // isSelected is set on the coupon objects held by couponData, so the highlight
                // carries over until the next coupon query.
                if (lastSelectedCoupon != null) {
                    for (coupon in currentCouponData.usableCoupons) {
                        coupon.isSelected = coupon.couponId == lastSelectedCoupon.couponId
                    }
                }
                couponBinding.availableCouponNumText.text = "${currentCouponData.usableCoupons.size}张"
                val usableAdapter = TravelCouponAdapter(true)
                usableAdapter.setList(currentCouponData.usableCoupons)
                // Single selection: exactly the clicked couponId is marked.
                usableAdapter.setOnItemClickListener { adapter, _, position ->
                    val clickedCoupon = currentCouponData.usableCoupons[position]
                    for (coupon in currentCouponData.usableCoupons) {
                        coupon.isSelected = coupon.couponId == clickedCoupon.couponId
                    }
                    checkedCoupon = clickedCoupon
                    adapter.notifyDataSetChanged()
                }
                usableAdapter.addChildClickViewIds(R.id.tvCouponRule)
                usableAdapter.setOnItemChildClickListener { adapter, _, position ->
                    val coupon = adapter.getItem(position) as TravelCoupon
                    AlertDialog.Builder(context)
                        .setMessage(coupon.rule)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                couponBinding.availableCouponList.layoutManager = LinearLayoutManager(context)
                couponBinding.availableCouponList.adapter = usableAdapter
                couponBinding.notAvailableCouponNumText.text = "${currentCouponData.unUsableCoupons.size}张"
                val unusableAdapter = TravelCouponAdapter(false)
                unusableAdapter.setList(currentCouponData.unUsableCoupons)
                unusableAdapter.addChildClickViewIds(R.id.tvCouponRule)
                unusableAdapter.setOnItemChildClickListener { adapter, _, position ->
                    val coupon = adapter.getItem(position) as TravelCoupon
                    AlertDialog.Builder(context)
                        .setMessage(coupon.rule)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                couponBinding.notAvailableCouponList.layoutManager = LinearLayoutManager(context)
                couponBinding.notAvailableCouponList.adapter = unusableAdapter
                // The picker closes before the redeem dialog opens.
                couponBinding.exchangeCouponText.setOnClickListener {
                    couponDialog.dismiss()
                    exchangeCallback()
                }
                couponBinding.closeImage.setOnClickListener {
                    couponDialog.dismiss()
                }
                couponBinding.sureText.setOnClickListener {
                    val coupon = checkedCoupon
                    if (coupon == null) {
                        UiUtils.showToast(context, "请先选择优惠券")
                        return@setOnClickListener
                    }
                    couponDialog.dismiss()
                    confirmCallback(coupon)
                }
                couponDialog.show()
            }

            // Posts the current flags, choices and total, then closes; the receiver registered on
            // the same key gets the data.
            R.id.tvSure -> {
                val data = TravelCombineDiscount(
                    isPlatformDiscountSelected,
                    selectActivity,
                    isCompanyDiscountSelected,
                    isCouponDiscountSelected,
                    couponData,
                    selectedCoupon,
                    payTotalDiscountPrice
                )
                LiveEventBus.get("travel_combine_discount_data", TravelCombineDiscount::class.java).post(data)
                this.finish()
            }

            else -> {}
        }
    }

    /**
     * Sends the section number, current seatAmount and order coupon id as JSON; the reply arrives
     * through travelCouponBean or travelCouponError.
     */
    private fun calculateTravelCoupon() {
        val requestBean = TravelCouponRequest(
            arrangeSectionNo,
            seatAmount,
            orderCouponId
        )
        couponViewModel.calculateTravelCoupon(RequestEncoder.toRequestBody(Gson().toJson(requestBean)))
    }

    /**
     * Sends the seats plus only the checked discounts; each unchecked discount is sent as null,
     * and the result arrives through seatCostDetailBean.
     */
    private fun simpleSeatCostDetail() {
        val seatList = arrayListOf<SeatCostItem>()
        selectedSeatList.forEach {
            //儿童座位传2，其余传1
            seatList.add(
                SeatCostItem(
                    it.arrangeSeatId, if (it.isChildSeat) 2 else 1
                )
            )
        }
        val seatCostDetailParams = SeatCostDetailParams(
            arrangeSectionNo,
            if (isPlatformDiscountSelected) selectActivity?.activityTypeCode else null,
            if (isPlatformDiscountSelected) selectActivity?.integral else null,
            seatList,
            arrayListOf(),
            if (isCompanyDiscountSelected) companyDiscount else null,
            if (isCouponDiscountSelected) selectedCoupon?.couponId else null
        )
        travelViewModel.simpleSeatCostDetail(RequestEncoder.toRequestBody(Gson().toJson(seatCostDetailParams)))
    }

    /**
     * Resets all three amounts, then adds the absolute value of each matching item. Example:
     * seat_cash_activity "-5" and company_seat_discount "-3" give platform formatAmount(5),
     * company formatAmount(3) and coupon "0". This also replaces the companyDiscountPrice passed
     * in at launch.
     */
    private fun calculatePayPrice() {
        platformDiscountPrice = "0"
        companyDiscountPrice = "0"
        couponDiscountPrice = "0"
        for (bean in seatCostList) {
            // Items of type "11001" and "seat_cash_activity" both add to the platform amount.
            if (bean.itemType == "11001") {
                platformDiscountPrice = CommonUtils.add(
                    platformDiscountPrice,
                    CommonUtils.formatAmount(Math.abs(Integer.valueOf(bean.itemAmount)))
                )
            }
            if (bean.itemType == "seat_cash_activity") {
                platformDiscountPrice = CommonUtils.add(
                    platformDiscountPrice,
                    CommonUtils.formatAmount(Math.abs(Integer.valueOf(bean.itemAmount)))
                )
            }
            if (bean.itemType == "company_seat_discount") {
                companyDiscountPrice = CommonUtils.add(
                    companyDiscountPrice,
                    CommonUtils.formatAmount(Math.abs(Integer.valueOf(bean.itemAmount)))
                )
            }
            if (bean.itemType == "seat_coupon_activity") {
                couponDiscountPrice = CommonUtils.add(
                    couponDiscountPrice,
                    CommonUtils.formatAmount(Math.abs(Integer.valueOf(bean.itemAmount)))
                )
            }
        }
        setCombineTotalDiscount()
    }
}
