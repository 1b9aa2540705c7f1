/*
 * Builds and places a parcel order for one schedule section. initData asks the view model for the
 * section's pick-up and delivery fences. When they arrive, setViewInfo fills the screen, keeps a
 * default or carried-over address only if it falls inside a fence, and asks for a price. Each
 * picker screen opened from onClick answers over LiveEventBus; the observers write the answer into
 * the shared fields and, for addresses, goods and insurance, ask for a new price, which the fee
 * observer sums into payTotalPrice. The pay button checks the fields and creates the order, then
 * either opens the prepayment dialog or, for pay on delivery, goes straight to the order page.
 */
package cn.quadavan.module_express.ui.activity.express

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.utils.formatMobile
import cn.quadavan.library_common.utils.formatPrice
import cn.quadavan.library_common.utils.formatTime
import cn.quadavan.library_common.utils.toTimestamp
import cn.quadavan.library_common.codec.encode
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.express.OrderPrepayRequest
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.bean.ExpressAddressParam
import cn.quadavan.module_express.bean.ExpressChangeTicket
import cn.quadavan.module_express.bean.ExpressFeeCalculateParam
import cn.quadavan.module_express.bean.ExpressFeeGoodsParam
import cn.quadavan.module_express.bean.ExpressGoodsParam
import cn.quadavan.module_express.bean.ExpressOrderCreateParam
import cn.quadavan.module_express.bean.ExpressPassengerParam
import cn.quadavan.module_express.bean.GoodsInfoBean
import cn.quadavan.module_express.bean.LatLngParam
import cn.quadavan.module_express.bean.PayTypeMenu
import cn.quadavan.module_express.databinding.ExpressActivityScheduleDetailBinding
import cn.quadavan.module_express.databinding.ExpressDialogPayWayBinding
import cn.quadavan.module_express.dialog.FeeDetailDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import fence.ExpressScheduleFilter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The parcel order of a schedule: sender and receiver with their addresses (inside the schedule's
 * pick-up and delivery fences), the goods, insurance, companions, cash on delivery and the remark;
 * the fee is priced by the server as these change. Placing the order prepays it (paid now) or
 * opens it (paid on delivery). A changed ticket (changeTicket) starts from the old order's data and
 * rebooks it onto this schedule.
 */
@Route(path = "/module_express/express_schedule_detail")
class ExpressScheduleDetailActivity : BaseVMActivity<ExpressActivityScheduleDetailBinding>(), View.OnClickListener {

    /**
     * Router argument for the schedule section. Its arrangeSectionNo keys the fence query, the fee
     * request and the order, and its flags decide whether pay on delivery and companions are
     * offered.
     */
    @Autowired
    lateinit var scheduleDetail: ExpressScheduleDetailBean

    /**
     * Default sender address, used only while no sender address is set and its business field is
     * not empty, and then kept only if a pick-up fence contains it.
     */
    @Autowired
    lateinit var startDefaultAddress: AddressBean

    /**
     * Default receiver address, with the same rules as the sender's but checked against the
     * delivery fences.
     */
    @Autowired
    lateinit var endDefaultAddress: AddressBean

    /**
     * Set only when rebooking. Every read is guarded by isInitialized, and that check also yields
     * orderType 2 and the changeOrderNo sent with the order.
     */
    @Autowired
    lateinit var changeTicket: ExpressChangeTicket

    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var payViewModel: PayViewModel

    /**
     * Pick-up fences from the last fence result. An address is kept only when
     * ExpressScheduleFilter finds one of these fences for it, and that fence's number is written
     * into the address.
     */
    private var startFenceList: MutableList<ExpressFence> = mutableListOf()
    /**
     * Delivery fences, used the same way for the receiver address and handed to the map screen
     * when the receiver address is picked.
     */
    private var endFenceList: MutableList<ExpressFence> = mutableListOf()
    /**
     * Sender address. It stays null until picked, or becomes null when a default or carried-over
     * address lies outside every pick-up fence; pricing and ordering both need it.
     */
    private var startAddress: AddressBean? = null
    private var endAddress: AddressBean? = null
    /**
     * Sender and receiver contacts. passengerType decides which one an incoming result replaces.
     */
    private var startPassenger: ExpressPassengerBean? = null
    private var endPassenger: ExpressPassengerBean? = null
    /**
     * Goods from the goods screen. While null, no price is requested and the order is refused.
     */
    private var goodsInfo: GoodsInfoBean? = null
    /**
     * Insured value as text. Empty means no insurance, and both the fee request and the order then
     * send null.
     */
    private var insuredCost = ""
    private var remark = ""
    /**
     * Remark labels last chosen, handed back to the remark screen as its current picks; remark
     * holds their joined text.
     */
    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()
    /**
     * Companion count, kept within 0..remainAccompanyingPersons by setRetinueNumView and sent with
     * the price and the order.
     */
    private var retinueNum = 0
    /**
     * Choosing 2 makes the create result skip the prepayment dialog.
     */
    private var payType = 1 // 1 预付 2 到付
    /**
     * Fee items from the last price result, shown by FeeDetailDialog; the dialog opens only when
     * this list is not empty.
     */
    private var feeList: MutableList<ExpressFeeDetailBean> = mutableListOf()
    /**
     * Sum of the last fee items' itemAmount, shown as the total and passed to the payment dialog.
     * A failed price request leaves the previous sum in place.
     */
    private var payTotalPrice = 0.0
    /**
     * Order number from the create result. It stays empty until then, and goToOrderPager opens the
     * order page only when it is set.
     */
    private var orderId = ""
    /**
     * Method chosen in the payment dialog. With 1 the prepay result must carry a prePay object for
     * ServiceLocator.startPay; with 2 it must carry a codeUrl, which is opened as a link.
     */
    private var prepaymentTypeId = 1
    /**
     * Set when the user is sent off to pay. The next onResume clears it and opens the order page,
     * whatever the payment's outcome.
     */
    private var isPayClick = false
    /**
     * Held so the dialog's own callback can dismiss it.
     */
    private var paymentDialog: Dialog? = null

    // 地址类型（1：寄件地址；2：收件地址）
    private var addressType = 0

    // 联系人类型（0：寄件人；1：收件人）
    private var passengerType = 0

    /**
     * Sets up the status bar, the two view models and the fixed visibility. The discount rows are
     * always hidden here. A rebooking's data is copied in now, before the fence query, so that
     * setViewInfo can later keep or drop its addresses.
     */
    override fun initView() {
        immersionBar {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
        }
        expressViewModel = getViewModel()
        payViewModel = getViewModel()
        UiUtils.gone(mVB.llDiscount)
        UiUtils.gone(mVB.llCompanyDiscount)
        UiUtils.gone(mVB.viewCompanyDiscountLine)
        // 到付只在班次支持时可选
        if (!scheduleDetail.expressIsArrivePay) UiUtils.gone(mVB.tvPayWay)
        // isInitialized is needed because the lateinit field is set only for a rebooking, and
        // reading it unset would throw.
        if (::changeTicket.isInitialized) initChangeTicket()
        // Starts with cash on delivery off, which also hides its row and clears any amount.
        setAgencyGoodsCashView(false)
    }

    /**
     * Everything else on the screen waits for the fence result requested here. The status layout's
     * retry calls this method again.
     */
    override fun initData() {
        mVB.statusLayout.showLoading()
        expressViewModel.queryExpressFenceList(scheduleDetail.arrangeSectionNo)
    }

    override fun initListener() {
        mVB.tvStartAddress.setOnClickListener(this)
        mVB.tvEndAddress.setOnClickListener(this)
        mVB.tvStartPassenger.setOnClickListener(this)
        mVB.tvEndPassenger.setOnClickListener(this)
        mVB.tvGoodsInfo.setOnClickListener(this)
        mVB.tvInsuranceService.setOnClickListener(this)
        mVB.tvExpressRemark.setOnClickListener(this)
        mVB.tvRetinueReduce.setOnClickListener(this)
        mVB.tvRetinueAdd.setOnClickListener(this)
        mVB.tvPayWay.setOnClickListener(this)
        mVB.tvCostDetail.setOnClickListener(this)
        mVB.tvServiceAgreement.setOnClickListener(this)
        mVB.tvWedgeClause.setOnClickListener(this)
        mVB.tvPay.setOnClickListener(this)
        // Turning the switch off also clears the entered amount, so the order then sends no
        // amount.
        mVB.switchAgencyGoodsCashType.setOnCheckedChangeListener { _, checked -> setAgencyGoodsCashView(checked) }
        mVB.statusLayout.setMLoadingListener { initData() }
    }

    override fun initObserve() {
        // Both fence lists are replaced before setViewInfo runs, because setViewInfo filters the
        // addresses against them.
        expressViewModel.fenceBean.observe(this) {
            startFenceList = it.startFenceInfoList.toMutableList()
            endFenceList = it.endFenceInfoList.toMutableList()
            setViewInfo()
            mVB.statusLayout.showContent()
        }
        expressViewModel.fenceError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        // Each price result replaces the fee list and recomputes the total from zero. For example,
        // items of 12.0 and 3.5 give 15.5.
        expressViewModel.expressFeeBean.observe(this) {
            feeList = it.toMutableList()
            payTotalPrice = 0.0
            feeList.forEach { fee -> payTotalPrice += fee.itemAmount }
            mVB.tvPayPrice.text = payTotalPrice.formatPrice()
        }
        expressViewModel.expressFeeError.observe(this) {
            UiUtils.showToast(this, it.errorMsg)
        }
        expressViewModel.orderCreateBean.observe(this) {
            hideLoading()
            // The order number is stored before either branch, so both the order page and the
            // prepay request can use it.
            orderId = it.orderNo
            // 到付的订单无需预付，直接查看订单
            if (payType == 2) goToOrderPager() else initPrepaymentDialog()
        }
        // hideLoading pairs with the showLoading in createExpressOrder on both the success and the
        // error path.
        expressViewModel.orderCreateError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
        // Prepay result. With method 1 and a prePay object, orderBizType is set to 3 and payment
        // starts through ServiceLocator. With method 2 and a non-empty codeUrl, the link opens as
        // an ACTION_VIEW intent. Either way isPayClick sends the returning user to the order page,
        // and any other result goes there at once.
        payViewModel.orderPrePayBean.observe(this) {
            hideLoading()
            if (prepaymentTypeId == 1 && it?.prePay != null) {
                PayConfig.orderBizType = 3
                ServiceLocator.startPay(it, mContext)
                isPayClick = true
            } else if (prepaymentTypeId == 2 && !it?.codeUrl.isNullOrEmpty()) {
                // The non-null assertion holds because the branch is reached only when codeUrl is
                // neither null nor empty.
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it!!.codeUrl)))
                isPayClick = true
            } else {
                goToOrderPager()
            }
        }
        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
        // Result from the passenger screen. passengerType, set in onClick before navigating, picks
        // the contact to replace. Contacts do not change the price.
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).observe(this) {
            if (passengerType == 0) startPassenger = it else endPassenger = it
            setPassengerInfo()
        }
        // Address result. addressType 1 fills the sender and any other value fills the receiver,
        // then the fee is recalculated.
        LiveEventBus.get("express_address_info", AddressBean::class.java).observe(this) {
            if (addressType == 1) startAddress = it else endAddress = it
            setAddressInfo()
            calculateExpressFee()
        }
        // New goods redraw the row and recalculate the fee; this is often the step that first
        // makes a price possible.
        LiveEventBus.get("express_goods_info", GoodsInfoBean::class.java).observe(this) {
            goodsInfo = it
            setGoodsInfo()
            calculateExpressFee()
        }
        // The insured value arrives as text, is shown, and triggers a new price.
        LiveEventBus.get("express_insurance_cost", String::class.java).observe(this) {
            insuredCost = it
            setInsuranceInfo()
            calculateExpressFee()
        }
        // The remark screen posts a plain List, so the cast assumes OrderRemarkBean items. Custom
        // labels (isCustom 1) contribute remarkLabel and the others labelDesc; for example, labels
        // A and B give "A；B". Remarks do not change the price.
        LiveEventBus.get("travel_remark_info", List::class.java).observe(this) {
            remarkList = (it as List<OrderRemarkBean>).toMutableList()
            remark = remarkList.joinToString("；") { bean -> if (bean.isCustom == 1) bean.remarkLabel else bean.labelDesc }
            mVB.tvExpressRemark.text = remark.ifEmpty { "请选择" }
        }
        // Only a true payment result leads to the order page; false is ignored.
        LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).observe(this) {
            if (it) goToOrderPager()
        }
    }

    /**
     * Before navigating, this records which address or contact is being picked, because the
     * LiveEventBus reply carries no such marker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartAddress -> { addressType = 1; initAddressIntent() }
            R.id.tvEndAddress -> { addressType = 2; initAddressIntent() }
            R.id.tvStartPassenger -> {
                passengerType = 0
                // formType 0 asks the passenger screen for a sender and 1 for a receiver.
                ArouterNavigator.navigate(this, "/module_express/express_passenger", mapOf("expressType" to 0, "formType" to 0))
            }
            R.id.tvEndPassenger -> {
                passengerType = 1
                ArouterNavigator.navigate(this, "/module_express/express_passenger", mapOf("expressType" to 0, "formType" to 1))
            }
            // With no goods yet, the goods screen gets a blank GoodsInfoBean that carries the
            // schedule's expressIsVolumeFee flag.
            R.id.tvGoodsInfo -> ArouterNavigator.navigate(this, "/module_express/express_goods", mapOf("goodsInfo" to (goodsInfo
                ?: GoodsInfoBean("", 0, 0, "1", "1", null, null, null, emptyList(), scheduleDetail.expressIsVolumeFee))))
            R.id.tvInsuranceService -> ArouterNavigator.navigate(this, "/module_express/express_insurance", mapOf("insuredCost" to insuredCost))
            // bizType 3 and the current picks are passed so the remark screen can preselect them.
            R.id.tvExpressRemark -> ArouterNavigator.navigate(this, "/module_travel/travel_remark", mapOf("bizType" to 3, "selectRemarkList" to remarkList))
            // 0 removes a companion and 1 adds one; the bounds are checked in setRetinueNumView.
            R.id.tvRetinueReduce -> setRetinueNumView(0)
            R.id.tvRetinueAdd -> setRetinueNumView(1)
            R.id.tvPayWay -> showPayWayDialog()
            // The detail dialog opens only after at least one price result.
            R.id.tvCostDetail -> if (feeList.isNotEmpty()) FeeDetailDialog.show(mContext, feeList)
            R.id.tvServiceAgreement -> ArouterNavigator.navigate(this, "/module_web/agreement", mapOf("formType" to 10))
            R.id.tvWedgeClause -> ArouterNavigator.navigate(this, "/module_web/agreement", mapOf("formType" to 11))
            R.id.tvPay -> createExpressOrder()
        }
    }

    /**
     * On return from an external payment, the flag is cleared first so that a later resume does
     * not navigate again; goToOrderPager then ends this screen.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClick) {
            isPayClick = false
            goToOrderPager()
        }
    }

    /** A changed ticket keeps the old order's people, addresses, goods, insurance, payment and remark. */
    private fun initChangeTicket() {
        startPassenger = changeTicket.startPassenger
        endPassenger = changeTicket.endPassenger
        startAddress = changeTicket.startAddress
        endAddress = changeTicket.endAddress
        goodsInfo = changeTicket.goodsInfo
        // The old insured value is reformatted with CommonUtils.formatNumber when it parses as a
        // number. Text that does not parse becomes empty, which means no insurance.
        insuredCost = changeTicket.insuredCost.toDoubleOrNull()?.let { CommonUtils.formatNumber(it) } ?: ""
        payType = changeTicket.payType
        remark = changeTicket.remark
        // Only the joined remark text is carried over; remarkList stays empty.
        mVB.tvExpressRemark.text = remark.ifEmpty { "请选择" }
        // The addresses are not drawn here. setViewInfo draws them after checking them against the
        // fences.
        setPassengerInfo()
        setGoodsInfo()
        setInsuranceInfo()
        setPayWayView()
    }

    /**
     * Runs after each fence result. It reads the departure and pick-up times as "yyyy-MM-dd
     * HH:mm:ss", shows the companion row only while seats remain, then settles the addresses and
     * asks for a price.
     */
    private fun setViewInfo() {
        val departure = scheduleDetail.departureTime.toTimestamp("yyyy-MM-dd HH:mm:ss")
        mVB.tvDepartureTime.text = "${departure.formatTime("MM月dd日")} ${UiUtils.getWeekText(scheduleDetail.departureTime)} ${departure.formatTime("HH:mm")}发车"
        mVB.tvTakeGoodsTime.text = "预计${scheduleDetail.startPickupTime.toTimestamp("yyyy-MM-dd HH:mm:ss").formatTime("HH:mm")}前取件"
        mVB.tvStartStationPark.text = scheduleDetail.arrangeLineSectionInfo.startParkName
        mVB.tvEndStationPark.text = scheduleDetail.arrangeLineSectionInfo.endParkName
        if (scheduleDetail.remainAccompanyingPersons > 0) {
            UiUtils.visible(mVB.llRetinueInfo)
            mVB.tvRetinueTips.text = scheduleDetail.personsPriceRuleDesc
        } else {
            UiUtils.gone(mVB.llRetinueInfo)
            // With no seats left the count is reset, so the price and the order send 0 companions.
            retinueNum = 0
        }
        // 默认地址只在落在本班次围栏内时使用
        if (startAddress == null && startDefaultAddress.business.isNotEmpty()) startAddress = startDefaultAddress
        if (endAddress == null && endDefaultAddress.business.isNotEmpty()) endAddress = endDefaultAddress
        // When findFence returns null the address becomes null and must be picked again. A match
        // writes fenceNo into the same AddressBean, and that value is later sent as fenceId. This
        // also applies to addresses carried over from a rebooking.
        startAddress = startAddress?.let { address -> ExpressScheduleFilter.findFence(startFenceList, address)?.let { address.fenceId = it.fenceNo; address } }
        endAddress = endAddress?.let { address -> ExpressScheduleFilter.findFence(endFenceList, address)?.let { address.fenceId = it.fenceNo; address } }
        setAddressInfo()
        setPassengerInfo()
        // A price is requested only if the goods are already known; a first visit without a
        // rebooking returns early.
        calculateExpressFee()
    }

    /**
     * Copies the current address, if any, into a TravelAddress for the map screen and passes the
     * section and the matching fences. formType is addressType minus 1, so 0 for the sender and 1
     * for the receiver.
     */
    private fun initAddressIntent() {
        val current = if (addressType == 1) startAddress else endAddress
        val travelAddress = TravelAddress().apply {
            current?.let {
                province = it.province; city = it.city; district = it.district; business = it.business
                address = it.address; adCode = it.adCode; lat = it.lat; lng = it.lng
            }
        }
        ArouterNavigator.navigate(this, "/module_map/express_address", mapOf(
            "formType" to (addressType - 1),
            "sectionInfo" to scheduleDetail.arrangeLineSectionInfo,
            "travelAddress" to travelAddress,
            "fences" to if (addressType == 1) startFenceList else endFenceList,
            "isPetExpress" to false
        ))
    }

    private fun setAddressInfo() {
        // An unset address shows a prompt with an orange asterisk, built with Html.fromHtml.
        mVB.tvStartAddress.text = startAddress?.let { "${it.city}${it.district}${it.business}" } ?: Html.fromHtml("请选择寄件地址<font color='#FF751A'>*</font>")
        mVB.tvEndAddress.text = endAddress?.let { "${it.city}${it.district}${it.business}" } ?: Html.fromHtml("请选择收件地址<font color='#FF751A'>*</font>")
    }

    private fun setPassengerInfo() {
        mVB.tvStartPassenger.text = startPassenger?.let { "寄件人：${it.name} ${it.mobile.formatMobile()}" } ?: "寄件人"
        mVB.tvEndPassenger.text = endPassenger?.let { "收件人：${it.name} ${it.mobile.formatMobile()}" } ?: "收件人"
    }

    private fun setGoodsInfo() {
        mVB.tvGoodsInfo.text = goodsInfo?.let { "${it.goodsName} ${it.weight}kg×${it.packageNum}件" } ?: "请填写物品信息"
    }

    private fun setInsuranceInfo() {
        mVB.tvInsuranceService.text = if (insuredCost.isEmpty()) "未保价" else "保价${insuredCost}元"
    }

    private fun setPayWayView() {
        // Only 1 counts as paid by the sender; any other value shows pay on delivery.
        mVB.tvPayWay.text = if (payType == 1) "寄付" else "到付"
        mVB.tvPayTitle.text = if (payType == 1) "合计" else "到付合计"
    }

    /**
     * Checked shows the cash-on-delivery row; unchecked hides it and empties the amount.
     */
    private fun setAgencyGoodsCashView(checked: Boolean) {
        if (checked) {
            UiUtils.visible(mVB.llAgencyGoodsCash)
            UiUtils.visible(mVB.viewAgencyGoodsCashLine)
        } else {
            UiUtils.gone(mVB.llAgencyGoodsCash)
            UiUtils.gone(mVB.viewAgencyGoodsCashLine)
            mVB.etAgencyGoodsCash.setText("")
        }
    }

    /**
     * The count stays within 0..remainAccompanyingPersons, and a click at a bound returns before
     * the label or price changes. For example, with 2 seats left and a count of 2, another add
     * does nothing.
     */
    private fun setRetinueNumView(type: Int) {
        if (type == 0) {
            if (retinueNum == 0) return
            retinueNum--
        } else {
            if (retinueNum == scheduleDetail.remainAccompanyingPersons) return
            retinueNum++
        }
        mVB.tvRetinueNum.text = retinueNum.toString()
        calculateExpressFee()
    }

    /**
     * Bottom dialog with two rows, marked from the current payType. A tap moves the mark only
     * within the local menus; payType changes only on confirm, and closing keeps the old choice.
     */
    private fun showPayWayDialog() {
        val dialog = UiUtils.createDialog(mContext, 1.0, 0.0, Gravity.BOTTOM)
        val binding = ExpressDialogPayWayBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        val menus = mutableListOf(PayTypeMenu(1, payType == 1), PayTypeMenu(2, payType == 2))
        binding.rvPayType.layoutManager = LinearLayoutManager(mContext)
        binding.rvPayType.adapter = object : BaseQuickAdapter<PayTypeMenu, BaseViewHolder>(R.layout.express_adapter_pay_type, menus) {
            override fun convert(holder: BaseViewHolder, item: PayTypeMenu) {
                holder.setText(R.id.tvPayTitle, if (item.payType == 1) "寄付" else "到付")
                holder.setText(R.id.tvPayDesc, if (item.payType == 1) "下单时支付运费" else "收件人收货时支付运费")
                holder.setGone(R.id.ivPaySelected, !item.isSelected)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                menus.forEach { it.isSelected = false }
                menus[position].isSelected = true
                notifyDataSetChanged()
            }
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvSure.setOnClickListener {
            // Takes the marked row's type, then redraws the pay-way labels. Changing the pay way
            // does not request a new price.
            payType = menus.first { it.isSelected }.payType
            setPayWayView()
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Prices the order once both addresses and the goods are known. */
    private fun calculateExpressFee() {
        // Returns quietly while the goods or either address is missing, so callers can call it at
        // any time without checking first.
        val goods = goodsInfo ?: return
        if (startAddress == null || endAddress == null) return
        // The GPS points come from the two addresses. An empty insured value is sent as null.
        val bean = ExpressFeeCalculateParam(
            arrangeSectionNo = scheduleDetail.arrangeSectionNo,
            startGps = startAddress?.let { LatLngParam(it.lat, it.lng) },
            endGps = endAddress?.let { LatLngParam(it.lat, it.lng) },
            goodsList = listOf(ExpressFeeGoodsParam(goods.weight, goods.packageNum, goods.length, goods.width, goods.height)),
            goodsType = goods.goodsTypeCode,
            retinueNum = retinueNum,
            insuredCost = insuredCost.ifEmpty { null }
        )
        // The parameters are turned into JSON with Gson, passed through encode and sent; the
        // answer comes back through expressFeeBean or expressFeeError.
        expressViewModel.calculateExpressFee(Gson().toJson(bean).encode())
    }

    /**
     * Checks the fields in a fixed order and toasts only the first gap: sender address, receiver
     * address, both contacts, the same mobile for both, goods, the agreement box, then the
     * cash-on-delivery amount when the switch is on.
     */
    private fun createExpressOrder() {
        val goods = goodsInfo
        when {
            startAddress == null -> return UiUtils.showToast(this, "请选择寄件地址")
            endAddress == null -> return UiUtils.showToast(this, "请选择收件地址")
            startPassenger == null -> return UiUtils.showToast(this, "请选择寄件人")
            endPassenger == null -> return UiUtils.showToast(this, "请选择收件人")
            // The non-null assertions hold because the earlier branches return when either contact
            // is null.
            startPassenger!!.mobile == endPassenger!!.mobile -> return UiUtils.showToast(this, "寄件人和收件人不能相同")
            goods == null -> return UiUtils.showToast(this, "请填写物品信息")
            !mVB.cbAgree.isChecked -> return UiUtils.showToast(this, "请阅读并同意快运服务协议")
        }
        val agencyGoodsCash = mVB.etAgencyGoodsCash.text.toString()
        if (mVB.switchAgencyGoodsCashType.isChecked && agencyGoodsCash.isEmpty()) return UiUtils.showToast(this, "请输入代收货款金额")
        // Local extensions that map the beans to the request parameters; fenceId is the number
        // written during the fence check.
        fun ExpressPassengerBean.param() = ExpressPassengerParam(name, mobile, certType, certNo)
        fun AddressBean.param() = ExpressAddressParam(province, city, district, business, lat, lng, fenceId)
        // orderType 2 and changeOrderNo mark a rebooking. An empty insured value or cash amount is
        // sent as null.
        val bean = ExpressOrderCreateParam(
            arrangeSectionNo = scheduleDetail.arrangeSectionNo,
            startPassenger = startPassenger!!.param(),
            endPassenger = endPassenger!!.param(),
            startParm = startAddress!!.param(),
            endParm = endAddress!!.param(),
            goodsList = listOf(with(goods!!) {
                ExpressGoodsParam(goodsName, goodsTypeCode, goodsCostCode, weight, packageNum, length, width, height, goodsImages)
            }),
            orderType = if (::changeTicket.isInitialized) 2 else 1,
            remark = remark,
            goodsType = goods.goodsTypeCode,
            retinueNum = retinueNum,
            insuredCost = insuredCost.ifEmpty { null },
            agencyGoodsCash = agencyGoodsCash.ifEmpty { null },
            payType = payType,
            changeOrderNo = if (::changeTicket.isInitialized) changeTicket.orderNo else null
        )
        // Loading stays visible until a create observer hides it.
        showLoading()
        expressViewModel.expressOrderCreate(Gson().toJson(bean).encode())
    }

    /**
     * Shows the last computed total. On a choice, it stores the method, dismisses itself and sends
     * a prepay request for orderId. Cancelling goes to the order page without paying.
     */
    private fun initPrepaymentDialog() {
        paymentDialog = PaymentDialogs.create(mContext, payTotalPrice.formatPrice(), "3", false, callback = { data ->
            prepaymentTypeId = data.paymentTypeId
            paymentDialog?.dismiss()
            showLoading()
            payViewModel.expressOrderPrepay(Gson().toJson(OrderPrepayRequest(1, orderId, prepaymentTypeId)).encode())
        })
        paymentDialog?.setOnCancelListener { goToOrderPager() }
        paymentDialog?.show()
    }

    /**
     * Posts true on "travel_schedule_finish" and 3 on "intent_order_record", opens the order page
     * when an order number exists, and finishes this screen in every case.
     */
    private fun goToOrderPager() {
        LiveEventBus.get("travel_schedule_finish", Boolean::class.javaObjectType).post(true)
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(3)
        if (orderId.isNotEmpty()) {
            ArouterNavigator.navigate(this, "/module_express/express_order_detail", mapOf("orderNo" to orderId, "optionTab" to OrderOptionMenu()))
        }
        finish()
    }
}
