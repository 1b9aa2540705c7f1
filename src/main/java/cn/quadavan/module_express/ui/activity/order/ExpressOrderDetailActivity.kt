/*
 * Shows one express order, loaded by its order number, and runs the actions the server allows on
 * it: pay, rebook, change address, goods or contacts, refund, delete, cancel, invoice and
 * complaint. initData asks ExpressViewModel for the detail. onOrderRecordLoaded stores it in
 * orderDetail, fills the views through setViewInfo, rebuilds the action lists, then refreshes
 * company-payment eligibility. Payment runs as a chain: pick a method, enter the company password
 * if needed, prepay through PayViewModel, then either hand off to an external payment or run a
 * company pay request. Results from other screens arrive as LiveEventBus events, and most of them
 * trigger a reload through initData.
 */
package cn.quadavan.module_express.ui.activity.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.utils.ImageLoader
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.pop.MoreOptionPop
import cn.quadavan.module_api.bean.express.ExpressGoodsImage
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressScheduling
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.bean.travel.SupplierCertificate
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.bean.ExpressChangeTicket
import cn.quadavan.module_express.bean.PetBreed
import cn.quadavan.module_express.databinding.ExpressActivityOrderDetailBinding
import cn.quadavan.module_express.databinding.ExpressLayoutOrderPetBoxSpecBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_express.adapter.GoodsImageAdapter
import listener.CarpoolRecordListener
import cn.quadavan.module_api.bean.express.CompanyPayRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_express.bean.GoodsImageItem
import cn.quadavan.module_express.bean.GoodsInfoBean
import cn.quadavan.module_express.bean.OrderContactRequest
import cn.quadavan.module_api.bean.express.OrderDeleteRequest
import cn.quadavan.module_api.bean.express.OrderPrepayRequest
import cn.quadavan.module_express.bean.PassengerInfo
import cn.quadavan.module_api.bean.express.SupplementCancelRequest
import cn.quadavan.library_common.codec.RequestEncoder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.router.ArouterNavigator
import tab.OrderOptionTabAdapter
import cn.quadavan.library_common.utils.UiUtils

@Route(path = "/module_express/express_order_detail")
class ExpressOrderDetailActivity :
    BaseVMActivity<ExpressActivityOrderDetailBinding>(),
    View.OnClickListener {
    /**
     * Order number filled in by ARouter injection from the route extras; every request on this
     * screen is keyed by it, so it must be set before initData runs.
     */
    @Autowired
    lateinit var orderNo: String

    /**
     * Action to run once, as soon as the first detail load finishes; it may be absent, which
     * setViewInfo checks with isInitialized before reading it.
     */
    @Autowired
    lateinit var optionTab: OrderOptionMenu

    /**
     * Last loaded order, or null before the first successful load; the click handlers and action
     * methods dereference it with !!, so they rely on the detail having loaded first.
     */
    private var orderDetail: ExpressOrderRecord? = null
    /**
     * First cached company when it qualifies for express company payment, otherwise null; its id
     * and isReset steer the password steps of company payment.
     */
    var companyVo: CompanyVo? = null
    /**
     * Whether company payment may be offered. setCompanyInfo seeds it from the cache, then the
     * check response overwrites it, and any check error sets it to false.
     */
    private var isCompanyPaymentUsed = false
    /**
     * 0 while the shipper is being edited and 1 for the consignee; it decides which field the
     * passenger event fills, which contact request is built, and which success toast is shown.
     */
    var passengerType = 0
    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var payViewModel: PayViewModel
    lateinit var mineViewModel: MineViewModel
    /**
     * Set when payment is handed to the payment service or the browser, so that returning to this
     * screen reloads the order once to show the new pay state.
     */
    private var isPayClick = false
    /**
     * True when at least one of the three goods dimensions is present; it is passed on as
     * volumeRequired when goods data is sent to the rebook or goods-edit screens.
     */
    private var expressIsVolumeFee = false
    var startPassenger: ExpressPassengerBean? = null
    var endPassenger: ExpressPassengerBean? = null
    private lateinit var imageAdapter: GoodsImageAdapter

    private lateinit var optionTabAdapter: OrderOptionTabAdapter
    /**
     * Actions for the More popup, rebuilt on each detail load; when it is empty the More button is
     * hidden and a click does nothing.
     */
    private var moreOptionList: List<OrderOptionMenu> = ArrayList()
    /**
     * Actions shown as buttons in the bottom list; it always ends with the help entry, id 13.
     */
    private var optionTabList: List<OrderOptionMenu> = ArrayList()
    private var paymentDialog: Dialog? = null
    /**
     * Payment method id picked in the payment dialog. It starts at 1, and onPrepayResult switches
     * on it to choose how to finish payment: 1, 2 or 6.
     */
    private var prepaymentTypeId = 1
    /**
     * Company payment password typed by the user. It is kept here between the prepay request and
     * companyPay, which hashes it.
     */
    var payPwd = ""

    override fun onResume() {
        super.onResume()
        // The reload comes first and the flag is cleared after it, so a later resume with no
        // payment in between does not fetch the order again.
        if (isPayClick) {
            initData()
            isPayClick = false
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mvb.statusBarView)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
            init()
        }

        // Koin supplies the three view models. They must exist before initObserve subscribes and
        // before initData sends the first request.
        expressViewModel = getViewModel()
        payViewModel = getViewModel()
        mineViewModel = getViewModel()

        initAdapter()
    }

    override fun initData() {
        expressViewModel.queryExpressOrderDetail(orderNo)
    }

    override fun initListener() {
        mvb.run {
            tvEditStartPassenger.setOnClickListener(this@ExpressOrderDetailActivity)
            tvLookStartMobile.setOnClickListener(this@ExpressOrderDetailActivity)
            tvEditEndPassenger.setOnClickListener(this@ExpressOrderDetailActivity)
            tvLookEndMobile.setOnClickListener(this@ExpressOrderDetailActivity)
            tvMore.setOnClickListener(this@ExpressOrderDetailActivity)

            // The retry action of the error page repeats the detail request.
            loadStatus.setMLoadingListener { initData() }
        }
    }

    override fun initObserve() {
        expressViewModel.run {
            expressOrderDetailBean.observe(this@ExpressOrderDetailActivity) { onOrderRecordLoaded(it) }
            expressOrderDetailError.observe(this@ExpressOrderDetailActivity) { onOrderDetailError(it) }
            // The contact query stream is observed with empty handlers; contact edits report their
            // result through updateContactError.
            expressContactBean.observe(this@ExpressOrderDetailActivity) { }
            expressContactError.observe(this@ExpressOrderDetailActivity) { }
            orderImageBean.observe(this@ExpressOrderDetailActivity) { onImageListLoaded(it) }
            orderImageError.observe(this@ExpressOrderDetailActivity) { onImageListError(it) }
            // Several outcomes arrive on ErrorBean streams rather than bean streams. The handlers
            // treat errorCode 0 as success and show errorMsg for any other code.
            updateContactError.observe(this@ExpressOrderDetailActivity) { onContactUpdated(it) }
            orderDeleteError.observe(this@ExpressOrderDetailActivity) { onOrderDeleted(it) }
            supplementCancelError.observe(this@ExpressOrderDetailActivity) { onOrderCancelled(it) }
            companyPayError.observe(this@ExpressOrderDetailActivity) { onPaySuccess(it) }
        }
        payViewModel.run {
            orderPrePayBean.observe(this@ExpressOrderDetailActivity) { onPrepayResult(it) }
            orderPrePayError.observe(this@ExpressOrderDetailActivity) { onPrepayError(it) }
        }
        mineViewModel.run {
            checkCompanyUseBean.observe(this@ExpressOrderDetailActivity) { onCompanyUseChecked(it) }
            checkCompanyUseError.observe(this@ExpressOrderDetailActivity) { onCompanyUseError(it) }
            companyPayPwdError.observe(this@ExpressOrderDetailActivity) { onCompanyPwdError(it) }
        }

        // A true result from the payment flow reloads the order; a false result is ignored.
        LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                initData()
            }
        }
        // Result of the passenger editor. passengerType, set before navigating there, decides
        // whether it replaces the shipper or the consignee, and the change is sent to the server
        // at once.
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).observe(this) {
            if (passengerType == 0) {
                startPassenger = it
            } else {
                endPassenger = it
            }
            editPassengerInfo()
        }
        // Any order-number event reloads this order, whatever number it carries.
        LiveEventBus.get("express_order_no", String::class.java).observe(this) {
            initData()
        }
        // After the company payment password has been set or changed, eligibility is checked
        // again, because company payment depends on it.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this) {
            checkCompanyUsePayment()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvEditStartPassenger -> {
                // passengerType must be set before navigating, because the editor's result event
                // is routed by it.
                passengerType = 0
                ArouterNavigator.navigate(
                    this,
                    "/module_express/express_passenger",
                    mapOf(
                        "expressType" to
                            if (orderDetail!!.bizType != 30) {
                                0
                            } else {
                                1
                            },
                        "formType" to 0,
                    ),
                )
            }

            R.id.tvLookStartMobile -> {
                // Shows the full shipper number; the row itself shows it through formatMobile.
                showMobileDialog(orderDetail!!.shipperMobile)
            }

            R.id.tvEditEndPassenger -> {
                passengerType = 1
                ArouterNavigator.navigate(
                    this,
                    "/module_express/express_passenger",
                    mapOf(
                        "expressType" to
                            if (orderDetail!!.bizType != 30) {
                                0
                            } else {
                                1
                            },
                        "formType" to 1,
                    ),
                )
            }

            R.id.tvLookEndMobile -> {
                showMobileDialog(orderDetail!!.consigneeMobile)
            }

            R.id.tvMore -> {
                // The popup opens only when the last load produced at least one More action.
                if (moreOptionList.isEmpty()) return

                XPopup
                    .Builder(this)
                    .atView(mvb.tvMore)
                    .offsetY(20)
                    .asCustom(
                        MoreOptionPop(mContext, moreOptionList) {
                            // Popup picks go through the same dispatcher as the bottom buttons and
                            // the launch action.
                            initOptionItemClick(it as OrderOptionMenu)
                        }.setArrowRadius(XPopupUtils.dp2px(mContext, 3f))
                            .setBubbleBgColor(getColor(R.color.color_FF)),
                    ).show()
            }
        }
    }

    private fun initAdapter() {
        // Tapping a goods image opens the supplier image viewer with that image's path and a fixed
        // title.
        imageAdapter =
            GoodsImageAdapter(R.layout.express_adapter_order_goods_image).apply {
                setOnItemClickListener { adapter, _, position ->
                    val image = adapter.getItem(position) as ExpressGoodsImage
                    ArouterNavigator.navigate(
                        this@ExpressOrderDetailActivity,
                        "/module_travel/bus_supplier_image",
                        mapOf("certificate" to SupplierCertificate(image.imagePath, "物品图片")),
                    )
                }
            }
        mvb.rvImageList.run {
            // A wrapping row flexbox lets thumbnails and action buttons flow onto new lines when
            // they do not fit across.
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = imageAdapter
        }

        optionTabAdapter =
            OrderOptionTabAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    initOptionItemClick(adapter.getItem(position) as OrderOptionMenu)
                }
            }
        mvb.rvOptionList.run {
            layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = optionTabAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        mvb.run {
            // Nothing is drawn until orderDetail holds a record; onOrderRecordLoaded sets it
            // before calling this method.
            orderDetail?.run {
                tvOrderStatus.text = orderStatusTxt
                tvStartPassengerName.text = shipperName
                tvStartAddress.text = startAddress
                tvStartMobile.text = CommonUtils.formatMobile(shipperMobile)
                tvEndPassengerName.text = consigneeName
                tvEndAddress.text = endAddress
                tvEndMobile.text = CommonUtils.formatMobile(consigneeMobile)
                // One server flag shows or hides both contact-edit buttons together.
                if (btnShowInfo.updateContactBtnIsShow) {
                    UiUtils.visible(tvEditStartPassenger)
                    UiUtils.visible(tvEditEndPassenger)
                } else {
                    UiUtils.gone(tvEditStartPassenger)
                    UiUtils.gone(tvEditEndPassenger)
                }
                // When arrangeSectionInfo is null, toString on the null departure time writes the
                // text "null".
                tvSendTime.text = arrangeSectionInfo?.departureTime.toString()
                tvOrderTime.text = createTime
                tvOrderLine.text = lineSectionName

                // Pet orders (category 30) show only the title. Other orders show title, count and
                // weight; for example, title Box, 2 items and 5.0 kg give "Box-2件-5.0kg".
                tvPackInfo.text =
                    if (orderCategory == 30) {
                        orderTitle
                    } else {
                        "$orderTitle-$goodsNum" + "件-${goodsWeight}kg"
                    }

                // 宠物托运
                if (orderCategory == 30) {
                    UiUtils.visible(llPetBreed)
                    // Each pet subtype code maps to a breed name: "1" dog, "2" cat and "5" other.
                    // Every code adds a leading space, and an unknown code adds the space with an
                    // empty name, so ["1","2"] gives " 狗狗 猫咪".
                    var petPath = ""
                    exnInf?.goodsSubTypes?.forEach { subType ->
                        petPath = petPath.plus(
                            " " +
                                (
                                    arrayListOf(
                                        PetBreed("1", R.mipmap.icon_pet_breed_dog_s, R.mipmap.icon_pet_breed_dog_n, "狗狗"),
                                        PetBreed("2", R.mipmap.icon_pet_breed_cat_s, R.mipmap.icon_pet_breed_cat_n, "猫咪"),
                                        PetBreed("5", R.mipmap.icon_pet_breed_other_s, R.mipmap.icon_pet_breed_other_n, "其他"),
                                    ).find { breed -> breed.petType == subType }?.petName ?: ""
                                ),
                        )
                    }
                    tvPetBreedName.text = petPath

                    // Old box rows are cleared first, so reloads do not stack duplicate box rows.
                    llPetBoxInfo.removeAllViews()
                    exnInf?.packageInfos?.forEach { spec ->
                        val bind = ExpressLayoutOrderPetBoxSpecBinding.inflate(layoutInflater)
                        ImageLoader.load(bind.ivBoxImg, spec.boxImg)
                        // Each box row reads as name x quantity; for example, a box named M with
                        // quantity 2 reads "Mx2".
                        bind.tvBoxTypeNum.text = spec.boxName + "x" + spec.quantity
                        llPetBoxInfo.addView(bind.root)
                    }
                    // The box section shows only when exnInf exists and packageInfos holds at
                    // least one entry; a null or empty list hides it.
                    if (orderDetail?.exnInf != null) {
                        if (orderDetail?.exnInf?.packageInfos != null &&
                            orderDetail!!.exnInf!!.packageInfos!!.isNotEmpty()
                        ) {
                            UiUtils.visible(llPetBoxSpec)
                        } else {
                            UiUtils.gone(llPetBoxSpec)
                        }
                    } else {
                        UiUtils.gone(llPetBoxSpec)
                    }
                    // The escort row hides only when the count is exactly 0. Any other value,
                    // including a missing one, shows the row.
                    if (orderDetail?.exnInf?.accompanyingPersons == 0) {
                        UiUtils.gone(llPetRetinue)
                    } else {
                        UiUtils.visible(llPetRetinue)
                        tvPetAccompanyPeople.text = "${orderDetail?.exnInf?.accompanyingPersons}名"
                    }
                } else {
                    UiUtils.gone(llPetBreed)
                    UiUtils.gone(llPetBoxSpec)
                    UiUtils.gone(llPetRetinue)
                }

                // Dimensions show only when all three are present, whereas expressIsVolumeFee
                // further down becomes true when any one of them is present.
                if (goodsLength == null || goodsWidth == null || goodsHeight == null) {
                    UiUtils.gone(llGoodsVolume)
                } else {
                    UiUtils.visible(llGoodsVolume)
                    tvPackSize.text = "长:" + goodsLength + "cm / 宽:" + goodsWidth + "cm / 高:" + goodsHeight + "cm"
                }
                // Category 20 orders show the cash-on-delivery rows and the escort count; a
                // missing count is shown as 0, and a missing COD amount is also shown as 0.
                if (orderCategory == 20) {
                    UiUtils.visible(llAgencyGoodsCashType)
                    tvIsCodPayment.text =
                        if ((exnInf?.isCod == true)) {
                            "是"
                        } else {
                            "否"
                        }

                    // The COD amount row appears only when isCod is true; false or null hides it.
                    if (exnInf?.isCod == true) {
                        UiUtils.visible(llAgencyGoodsCash)
                        tvCodPrice.text = "${exnInf?.codAmount ?: 0}元"
                    } else {
                        UiUtils.gone(llAgencyGoodsCash)
                    }

                    UiUtils.visible(llExpressRetinue)
                    tvCompanionPeople.text = "${exnInf?.accompanyingPersons ?: 0}名"
                } else {
                    UiUtils.gone(llAgencyGoodsCashType)
                    UiUtils.gone(llAgencyGoodsCash)
                    UiUtils.gone(llExpressRetinue)
                }
                tvOrderNo.text = orderNo
                // payType 1 is online payment, with a method suffix for methods 1, 2 and 6 and
                // none for other methods; payType 3 and any other value read as pay on delivery.
                tvPayType.text =
                    when (payType) {
                        3 -> "到付"
                        1 ->
                            "在线支付" +
                                when (payMethod) {
                                    1 -> "(微信支付)"
                                    2 -> "(支付宝支付)"
                                    6 -> "(企业支付)"
                                    else -> ""
                                }

                        else -> "到付"
                    }
                tvPayStatus.text = payStatusTxt
                // The pay time comes from the order's payment list, matched against the order type
                // by getPayTime.
                tvPayTime.text = getPayTime(orderType)

                setDriverInfo(scheduling)

                // Pet orders swap the insurance row for the escort, box and pet surcharge fee
                // rows; every other category does the opposite.
                if (orderCategory == 30) {
                    UiUtils.gone(llInsuranceCharge)
                    UiUtils.visible(llRetinueFee)
                    UiUtils.visible(llPetBoxSpecFee)
                    UiUtils.visible(llPetBaseAdditional)
                } else {
                    UiUtils.visible(llInsuranceCharge)
                    UiUtils.gone(llRetinueFee)
                    UiUtils.gone(llPetBoxSpecFee)
                    UiUtils.gone(llPetBaseAdditional)
                }

                tvBaseMoney.text = "¥" + CommonUtils.formatMoney(baseMoney)
                tvWeightMoney.text = "¥" + CommonUtils.formatMoney(weightMoney)
                tvStartPickUpMoney.text = "¥" + CommonUtils.formatMoney(startPickUpMoney)
                tvStartAdditionalMoney.text = "¥" + CommonUtils.formatMoney(startAdditionalMoney)
                tvEndPickUpMoney.text = "¥" + CommonUtils.formatMoney(endPickUpMoney)
                tvEndAdditionalMoney.text = "¥" + CommonUtils.formatMoney(endAdditionalMoney)
                tvInsuredFeeMoney.text = "¥" + CommonUtils.formatMoney(insuredFeeMoney)
                tvNightMoney.text = "¥" + CommonUtils.formatMoney(nightMoney)
                tvPersonnelMoney.text = "¥" + CommonUtils.formatMoney(personnelMoney)
                tvPackageMoney.text = "¥" + CommonUtils.formatMoney(packageMoney)
                tvBaseAdditionalMoney.text = "¥" + CommonUtils.formatMoney(baseAdditionalMoney)
                tvDiscountMoney.text = "¥" + CommonUtils.formatMoney(discountMoney)

                // The other-fee row is hidden only when the amount is exactly 0.0.
                if (otherMoney == 0.0) {
                    UiUtils.gone(llOtherMoney)
                } else {
                    UiUtils.visible(llOtherMoney)
                    tvOtherFee.text = "¥" + CommonUtils.formatMoney(otherMoney)
                }

                tvShouldPay.text = CommonUtils.formatMoney(shouldPayMoney)

                expressIsVolumeFee = (goodsLength != null || goodsWidth != null || goodsHeight != null)

                tvRemark.text =
                    if (orderRemark.isNullOrEmpty()) {
                        "无备注信息"
                    } else {
                        orderRemark
                    }

                // More-menu entries come from the server's button flags, and their ids are the
                // ones dispatched in initOptionItemClick. The view-invoice entry (14) depends on
                // invoiceStatus 1 instead of a button flag.
                moreOptionList =
                    arrayListOf<OrderOptionMenu>().apply {
                        if (btnShowInfo.updateAddressBtnIsShow) {
                            add(OrderOptionMenu("改地址", 2))
                        }
                        if (btnShowInfo.updateGoodsInfoBtnIsShow) {
                            add(OrderOptionMenu("修改物品信息", 4))
                        }
                        if (btnShowInfo.deleteBtnIsShow) {
                            add(OrderOptionMenu("删除", 6))
                        }
                        if (btnShowInfo.cancelBtnIsShow) {
                            add(OrderOptionMenu("取消", 7))
                        }
                        if (btnShowInfo.invoiceBtnIsShow) {
                            add(OrderOptionMenu("发票", 8))
                        }
                        if (btnShowInfo.complaintBtnIsShow) {
                            add(OrderOptionMenu("投诉", 10))
                        }
                        if (invoiceStatus == 1) {
                            add(OrderOptionMenu("查看发票", 14))
                        }
                    }
                // The More button is shown only when at least one More entry exists.
                if (moreOptionList.isEmpty()) {
                    UiUtils.gone(tvMore)
                } else {
                    UiUtils.visible(tvMore)
                }

                // Bottom buttons for pay (0), rebook (1) and refund (5) follow their flags; help
                // (13) is always appended, so this list is never empty.
                optionTabList =
                    arrayListOf<OrderOptionMenu>().apply {
                        if (btnShowInfo.payBtnIsShow) {
                            add(OrderOptionMenu("去支付", 0))
                        }
                        if (btnShowInfo.orderChangeBtnIsShow) {
                            add(OrderOptionMenu("改签", 1))
                        }
                        if (btnShowInfo.refundBtnIsShow) {
                            add(OrderOptionMenu("退款", 5))
                        }
                        add(OrderOptionMenu("有疑问", 13))
                    }
                optionTabAdapter.setList(optionTabList)

                // The launch action runs once, inside the first load and before setCompanyInfo
                // refreshes companyVo; replacing optionTab afterwards stops later reloads from
                // running it again, since -1 marks no pending action.
                if (this@ExpressOrderDetailActivity::optionTab.isInitialized && optionTab.tabId != -1) {
                    initOptionItemClick(optionTab)
                    optionTab = OrderOptionMenu()
                }
            }
        }
    }

    private fun setDriverInfo(scheduling: ExpressScheduling?) {
        mvb.run {
            // With no scheduling at all, the three driver rows are hidden and nothing else is
            // drawn.
            if (scheduling == null) {
                UiUtils.gone(llPickDriverInfo)
                UiUtils.gone(llMainDriverInfo)
                UiUtils.gone(llSendDriverInfo)
                return
            }
            if (scheduling.pickInfo == null) {
                UiUtils.gone(llPickDriverInfo)
            } else {
                UiUtils.visible(llPickDriverInfo)
                // A driver line joins name, vehicle and phone with four tabs each. A blank name
                // gives a notice instead, shown in a fixed red-orange with no spans.
                val driverLine =
                    scheduling.pickInfo!!.driverName.let {
                        if (it.isNullOrBlank()) {
                            "暂未指派拿货司机，发车前两小时指派拿货司机"
                        } else {
                            it +
                                "\t\t\t\t" +
                                scheduling.pickInfo!!.driverVehicle +
                                "\t\t\t\t" +
                                scheduling.pickInfo!!.driverPhone
                        }
                    }
                tvPickupLine.run {
                    if (scheduling.pickInfo!!.driverName.isNullOrBlank()) {
                        this.text = driverLine
                        this.setTextColor(Color.parseColor("#E75836"))
                    } else {
                        // LinkMovementMethod is needed for the clickable span on the phone to
                        // receive taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(
                            SpannableString(driverLine).apply {
                                // The click span covers only the trailing phone text. For example,
                                // name A, vehicle B1 and phone 123 give a 14-character line, and
                                // the span runs over characters 11 to 14.
                                setSpan(
                                    CarpoolRecordListener(this@ExpressOrderDetailActivity, scheduling, 0),
                                    length - scheduling.pickInfo!!.driverPhone.toString().length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                // 前面文字黑色，后面变蓝
                                setSpan(
                                    ForegroundColorSpan(this@ExpressOrderDetailActivity.getColor(R.color.color_33)),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                // The blue span is set after the full-length dark span, so the
                                // phone digits end up blue while the rest stays dark.
                                setSpan(
                                    ForegroundColorSpan(this@ExpressOrderDetailActivity.getColor(R.color.color_1F81F4)),
                                    length - scheduling.pickInfo!!.driverPhone.toString().length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            },
                        )
                    }
                }
            }

            if (scheduling.mainInfo == null) {
                UiUtils.gone(llMainDriverInfo)
            } else {
                UiUtils.visible(llMainDriverInfo)
                // Main-haul row, built the same way as the pickup row; its click listener gets 1
                // instead of 0.
                val driverLine =
                    scheduling.mainInfo!!.driverName.let {
                        if (it.isNullOrBlank()) {
                            "暂未指派运输司机，发车前两小时指派运输司机"
                        } else {
                            it +
                                "\t\t\t\t" +
                                scheduling.mainInfo!!.driverVehicle +
                                "\t\t\t\t" +
                                scheduling.mainInfo!!.driverPhone
                        }
                    }
                tvMainHaulLine.run {
                    if (scheduling.mainInfo!!.driverName.isNullOrBlank()) {
                        this.text = driverLine
                        this.setTextColor(Color.parseColor("#E75836"))
                    } else {
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(
                            SpannableString(driverLine).apply {
                                // The listener receives the whole scheduling object plus 1 for
                                // this row, so one listener type serves all three legs.
                                setSpan(
                                    CarpoolRecordListener(this@ExpressOrderDetailActivity, scheduling, 1),
                                    length - scheduling.mainInfo!!.driverPhone.toString().length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                // 前面文字黑色，后面变蓝
                                setSpan(
                                    ForegroundColorSpan(this@ExpressOrderDetailActivity.getColor(R.color.color_33)),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                setSpan(
                                    ForegroundColorSpan(this@ExpressOrderDetailActivity.getColor(R.color.color_1F81F4)),
                                    length - scheduling.mainInfo!!.driverPhone.toString().length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            },
                        )
                    }
                }
            }

            if (scheduling.sendInfo == null) {
                UiUtils.gone(llSendDriverInfo)
            } else {
                UiUtils.visible(llSendDriverInfo)
                // Delivery row, built the same way; its click listener gets 2.
                val driverLine =
                    scheduling.sendInfo!!.driverName.let {
                        if (it.isNullOrBlank()) {
                            "暂未指派送货司机，发车前两小时指派送货司机"
                        } else {
                            it +
                                "\t\t\t\t" +
                                scheduling.sendInfo!!.driverVehicle +
                                "\t\t\t\t" +
                                scheduling.sendInfo!!.driverPhone
                        }
                    }
                tvDispatchLine.run {
                    if (scheduling.sendInfo!!.driverName.isNullOrBlank()) {
                        this.text = driverLine
                        this.setTextColor(Color.parseColor("#E75836"))
                    } else {
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(
                            SpannableString(driverLine).apply {
                                setSpan(
                                    CarpoolRecordListener(this@ExpressOrderDetailActivity, scheduling, 2),
                                    length - scheduling.sendInfo!!.driverPhone.toString().length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                // 前面文字黑色，后面变蓝
                                setSpan(
                                    ForegroundColorSpan(this@ExpressOrderDetailActivity.getColor(R.color.color_33)),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                setSpan(
                                    ForegroundColorSpan(this@ExpressOrderDetailActivity.getColor(R.color.color_1F81F4)),
                                    length - scheduling.sendInfo!!.driverPhone.toString().length,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    private fun getPayTime(orderType: Int): String {
        // Returns the creation time of the first payment entry whose bizType equals the order type
        // and whose payStatus is 3, or an empty string when none match; payList must not be null.
        for (exn in orderDetail!!.payList!!) {
            if (orderType == exn.bizType && exn.payStatus == 3) {
                return exn.createTime
            }
        }
        return ""
    }

    private fun showMobileDialog(mobile: String) {
        // An empty number opens no dialog.
        if (mobile.isEmpty()) return

        UiUtils.showCommonDialog(
            mContext,
            "查看号码",
            mobile,
            "",
        )
    }

    private fun orderCancel() {
        // Orders of type 1 go to the shared cancel screen with zero fees. Any other type is
        // cancelled here, after a yes/no dialog, through the supplement-cancel request.
        if (orderDetail!!.orderType == 1) {
            ArouterNavigator.navigate(
                this,
                "/module_travel/travel_order_cancel",
                mapOf(
                    "formType" to 3,
                    "orderNo" to this.orderNo,
                    "orderBusinessType" to "EXPRESS",
                    "serviceChargeFee" to 0.0,
                    "actualRefundAmount" to 0.0,
                ),
            )
        } else {
            UiUtils.showCommonDialog(
                mContext,
                content = "您确定要取消该补单吗？",
            ) { position ->
                if (position == 1) {
                    showLoading()
                    val params = SupplementCancelRequest(orderNo)
                    val json = Gson().toJson(params)
                    // Requests from this screen are built the same way: a request object turned
                    // into JSON by Gson, passed through RequestEncoder.encode, then sent through a
                    // view model.
                    expressViewModel.supplementCancel(RequestEncoder.encode(json))
                }
            }
        }
    }

    private fun orderDelete() {
        // The delete result comes back on orderDeleteError and is handled in onOrderDeleted, which
        // closes the screen on success.
        UiUtils.showCommonDialog(mContext, content = "确定删除？") { position ->
            if (position == 1) {
                showLoading()
                val params = OrderDeleteRequest(orderNo)
                val json = Gson().toJson(params)
                expressViewModel.orderDelete(RequestEncoder.encode(json))
            }
        }
    }

    private fun changeTicket() {
        // These locals shadow the activity fields, so rebooking never changes the contacts picked
        // on this screen. Contact type 1 becomes the shipper and every other type becomes the
        // consignee; when several entries share a side, the last one wins.
        var startPassenger: ExpressPassengerBean? = null
        var endPassenger: ExpressPassengerBean? = null
        orderDetail!!.orderItemContactList!!.forEach {
            if (it.contactType == 1) {
                startPassenger =
                    ExpressPassengerBean(
                        name = it.userName,
                        mobile = it.userPhone,
                        certType = it.certType,
                        certNo = it.certNumber,
                    )
            } else {
                endPassenger =
                    ExpressPassengerBean(
                        name = it.userName,
                        mobile = it.userPhone,
                        certType = it.certType,
                        certNo = it.certNumber,
                    )
            }
        }
        // The street address fills both business and address, so the rebook screen sees the same
        // text in both fields.
        val start =
            AddressBean(
                province = orderDetail!!.startProvinceName,
                city = orderDetail!!.startCityName,
                district = orderDetail!!.startDistrictName,
                business = orderDetail!!.startAddress,
                address = orderDetail!!.startAddress,
                lat = orderDetail!!.startAddressLat,
                lng = orderDetail!!.startAddressLng,
                fenceId = orderDetail!!.startFenceNo,
            )
        val end =
            AddressBean(
                province = orderDetail!!.endProvinceName,
                city = orderDetail!!.endCityName,
                district = orderDetail!!.endDistrictName,
                business = orderDetail!!.endAddress,
                address = orderDetail!!.endAddress,
                lat = orderDetail!!.endAddressLat,
                lng = orderDetail!!.endAddressLng,
                fenceId = orderDetail!!.endFenceNo,
            )
        val image = arrayListOf<GoodsImageItem>()
        orderDetail!!.imageList?.forEach {
            image.add(
                GoodsImageItem(
                    imageType = it.imageType,
                    imagePath = it.imagePath,
                ),
            )
        }
        // The weight sent is per package: the total divided by the count, so 12 kg across 3
        // packages passes 4 to formatNumber.
        val goods =
            GoodsInfoBean(
                goodsName = orderDetail!!.goodsName,
                goodsTypeCode = orderDetail!!.goodsType,
                goodsCostCode = orderDetail!!.goodsCost,
                weight = CommonUtils.formatNumber(orderDetail!!.goodsWeight / orderDetail!!.goodsNum),
                packageNum = orderDetail!!.goodsNum.toString(),
                length = orderDetail!!.goodsLength?.toString(),
                width = orderDetail!!.goodsWidth?.toString(),
                height = orderDetail!!.goodsHeight?.toString(),
                goodsImages = image,
                volumeRequired = expressIsVolumeFee,
            )
        // Both contacts must have been found above, because the !! operators on them throw when a
        // side is missing. A zero insured cost is sent as an empty string.
        ArouterNavigator.navigate(
            this,
            "/module_express/express_schedule",
            mapOf(
                "lineIds" to arrayListOf(orderDetail!!.lineId),
                "startArea" to
                        AreaBean(
                            orderDetail!!.arrangeSectionInfo?.arrangeLineSectionInfo?.startStationId.toString(),
                            orderDetail!!.arrangeSectionInfo?.arrangeLineSectionInfo?.startStationName.toString(),
                        ),
                "endArea" to
                        AreaBean(
                            orderDetail!!.arrangeSectionInfo?.arrangeLineSectionInfo?.endStationId.toString(),
                            orderDetail!!.arrangeSectionInfo?.arrangeLineSectionInfo?.endStationName.toString(),
                        ),
                "changeTicket" to
                        ExpressChangeTicket(
                            orderNo = orderDetail!!.orderNo,
                            departureTime = orderDetail!!.arrangeSectionInfo?.departureTime.toString(),
                            startPassenger = startPassenger!!,
                            endPassenger = endPassenger!!,
                            startAddress = start,
                            endAddress = end,
                            goodsInfo = goods,
                            insuredCost = if (orderDetail!!.insuredFeeCost == 0.0) "" else "${orderDetail!!.insuredFeeCost}",
                            payType = orderDetail!!.payType,
                            payMethod = orderDetail!!.payMethod,
                            remark = orderDetail!!.orderRemark ?: "",
                        ),
            ),
        )
    }

    private fun changeGoodsInfo() {
        val image = arrayListOf<GoodsImageItem>()
        // Builds the same goods payload as rebooking, but opens the goods editor keyed by order
        // number with no contacts or addresses.
        orderDetail?.imageList?.forEach {
            image.add(
                GoodsImageItem(
                    imageType = it.imageType,
                    imagePath = it.imagePath,
                ),
            )
        }
        val goods =
            GoodsInfoBean(
                goodsName = orderDetail!!.goodsName,
                goodsTypeCode = orderDetail!!.goodsType,
                goodsCostCode = orderDetail!!.goodsCost,
                weight = CommonUtils.formatNumber(orderDetail!!.goodsWeight / orderDetail!!.goodsNum),
                packageNum = orderDetail!!.goodsNum.toString(),
                length = orderDetail!!.goodsLength?.toString(),
                width = orderDetail!!.goodsWidth?.toString(),
                height = orderDetail!!.goodsHeight?.toString(),
                goodsImages = image,
                volumeRequired = expressIsVolumeFee,
            )
        ArouterNavigator.navigate(
            this,
            "/module_express/express_goods",
            mapOf("orderNo" to orderNo, "goodsInfo" to goods),
        )
    }

    private fun initOptionItemClick(optionTab: OrderOptionMenu) {
        // Dispatches an action id from the bottom buttons, the More popup or the launch tab. Ids
        // 3, 9, 11 and 12 and any unknown id are ignored.
        when (optionTab.tabId) {
            0 -> {
                initPrepaymentDialog()
            }

            1 -> {
                changeTicket()
            }

            2 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_express/express_change_address",
                    mapOf("orderDetail" to orderDetail),
                )
            }

            4 -> {
                changeGoodsInfo()
            }

            5 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_express/express_order_refund",
                    mapOf("orderNo" to orderNo),
                )
            }

            6 -> {
                orderDelete()
            }

            7 -> {
                orderCancel()
            }

            8 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_home/invoice_order",
                    mapOf("bizType" to 3),
                )
            }

            10 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/travel_order_complain",
                    mapOf(
                        "formType" to 3,
                        "orderNo" to orderNo,
                        "orderBusinessType" to "EXPRESS",
                        "orderTime" to orderDetail?.arrangeSectionInfo?.departureTime,
                        "orderTitle" to orderDetail?.arrangeSectionInfo?.startStationName + "—" + orderDetail?.arrangeSectionInfo?.endStationName,
                    ),
                )
            }

            13 -> {
                val phone = "000-00000000"
                // Dials the number fixed in code; no order data is used.
                UiUtils.callPhone(mContext, phone)
            }

            14 -> {
                ArouterNavigator.navigate(
                    this,
                    "/module_home/invoice_detail",
                    mapOf(
                        "bizType" to 3,
                        "mainOrderNo" to orderNo,
                    ),
                )
            }
        }
    }

    private fun checkCompanyUsePayment() {
        // With no qualifying company, no check is sent, and isCompanyPaymentUsed keeps the value
        // setCompanyInfo gave it. bizType 3 marks the express business in the check.
        companyVo?.run {
            mineViewModel.checkCompanyUsePayment(
                RequestEncoder.encode(
                    Gson()
                        .toJson(
                            CompanyPaymentCheckRequest(
                                bizType = 3,
                                companyId = id,
                            ),
                        ),
                ),
            )
        }
    }

    private fun expressOrderPrepay() {
        showLoading()
        // Prepay is keyed by the method held in prepaymentTypeId, and onPrepayResult reads the
        // same field to decide how to finish.
        val params =
            OrderPrepayRequest(
                orderType = orderDetail!!.orderType,
                orderNo = orderDetail!!.orderNo,
                paymentTypeId = prepaymentTypeId,
            )
        payViewModel.expressOrderPrepay(RequestEncoder.encode(Gson().toJson(params)))
    }

    private fun companyPay(prepayId: String?) {
        showLoading()
        // The password is sent as the uppercased MD5 digest of payPwd, never as typed; companyVo
        // must be non-null here.
        val digest = ArouterNavigator.md5(payPwd)!!
        val pwd = digest.uppercase()

        val params =
            CompanyPayRequest(
                prepayId = prepayId,
                companyId = companyVo!!.id,
                payPassword = pwd,
            )
        expressViewModel.expressCompanyPay(RequestEncoder.encode(Gson().toJson(params)))
    }

    private fun showPaymentNotPwdDialog() {
        // Confirming (position 1) opens the password setup screen for this company with an empty
        // old password; when it finishes, the finish_company_change_pay_password event triggers a
        // new check.
        UiUtils.showSetPayPasswordDialog(mContext) { position ->
            if (position == 1) {
                ArouterNavigator.navigate(
                    this,
                    "/module_home/new_pay_password_set",
                    mapOf(
                        "formType" to 0,
                        "companyId" to companyVo!!.id,
                        "oldPwd" to "",
                    ),
                )
            }
        }
    }

    private fun showPwdInputDialog() {
        // Entering a password stores it and then starts prepay; the password itself is verified
        // later, when company pay runs.
        PasswordDialogUtils.show(mContext) { pwd ->
            payPwd = pwd
            expressOrderPrepay()
        }
    }

    private fun initPrepaymentDialog() {
        // prepaymentTypeId keeps the last method picked in the dialog. Once company payment (6)
        // has been chosen, later pay clicks skip the method dialog and go straight to the password
        // steps while company payment stays available.
        if (prepaymentTypeId == 6) {
            // When company payment has become unavailable, the method falls back to 1 and calls
            // itself once. That second call opens the method dialog, because the id is no longer
            // 6.
            if (!isCompanyPaymentUsed) {
                UiUtils.showToast(this, "企业支付不可用")
                prepaymentTypeId = 1
                initPrepaymentDialog()
                return
            }
            // isReset 0 means no company password has been set yet, so the user is sent to set one
            // first.
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else {
            // The dialog shows the formatted amount due. Its callback stores the picked method
            // before acting, so onPrepayResult knows which method was used.
            paymentDialog =
                PaymentDialogs.create(
                    mContext,
                    CommonUtils.formatMoney(orderDetail!!.shouldPayMoney),
                    "0",
                    false,
                    false,
                    false,
                    null,
                ) { data ->

                    prepaymentTypeId = data.paymentTypeId
                    if (prepaymentTypeId == 6) {
                        if (companyVo!!.isReset == 0) {
                            showPaymentNotPwdDialog()
                        } else {
                            showPwdInputDialog()
                        }
                    } else {
                        expressOrderPrepay()
                    }

                    // The dialog is dismissed after the next step has started, whatever the
                    // choice.
                    paymentDialog?.dismiss()
                }
            paymentDialog?.show()
        }
    }

    fun editPassengerInfo() {
        if (passengerType == 0) {
            // Rejects a shipper phone equal to the current consignee phone, and the reverse below,
            // so both sides cannot share one number; startPassenger or endPassenger must already
            // be set by the event.
            if (startPassenger!!.mobile == orderDetail!!.consigneeMobile) {
                UiUtils.showToast(this, "寄件人与收件人手机号不能相同")
                return
            }
        }

        if (passengerType == 1) {
            if (endPassenger!!.mobile == orderDetail!!.shipperMobile) {
                UiUtils.showToast(this, "寄件人与收件人手机号不能相同")
                return
            }
        }
        // Only the side being edited is filled; the other is sent as null.
        val params =
            OrderContactRequest(
                orderNo = orderNo,
                shipperInfo =
                if (passengerType == 0) {
                    PassengerInfo(
                        userName = startPassenger!!.name,
                        userPhone = startPassenger!!.mobile,
                        certType = startPassenger!!.certType,
                        certNumber = startPassenger!!.certNo,
                    )
                } else {
                    null
                },
                consigneeInfo =
                if (passengerType == 1) {
                    PassengerInfo(
                        userName = endPassenger!!.name,
                        userPhone = endPassenger!!.mobile,
                        certType = endPassenger!!.certType,
                        certNumber = endPassenger!!.certNo,
                    )
                } else {
                    null
                },
            )
        showLoading()
        expressViewModel.updateOrderContact(RequestEncoder.encode(Gson().toJson(params)))
    }

    private fun setCompanyInfo() {
        // Only the first cached company is considered. It qualifies when its bizType is "3" and
        // cooperationType is 1, and company pay starts as enabled unless isUsedCorporatePay is
        // "0".
        val companyList = CompanyCache.getCompanyList().toMutableList()
        if (companyList.isNotEmpty()) {
            if (companyList[0].bizType.equals("3") && companyList[0].cooperationType == 1) {
                companyVo = companyList[0]
                isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
            } else {
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            companyVo = null
            isCompanyPaymentUsed = false
        }
        // The eligibility check always follows, so the server answer replaces the cached flag
        // whenever a company was found.
        checkCompanyUsePayment()
    }

    private fun initCompanyPayPwsDialog(msg: String?) {
        // The wrong-password message gets a retry-or-forgot dialog; confirm (1) opens password
        // recovery and the other button asks for the password again. Every other message gets a
        // single acknowledge button.
        if (msg.equals("密码输入错误")) {
            UiUtils.showCommonDialog(
                mContext,
                content = msg,
                cancelText = "重新输入",
                confirmText = "忘记密码",
            ) { position ->
                if (position == 1) {
                    ArouterNavigator.navigate(this, "/module_home/company_forgot_pay_password")
                } else {
                    showPwdInputDialog()
                }
            }
        } else {
            UiUtils.showCommonDialog(mContext, content = msg, cancelText = "", confirmText = "知道了")
        }
    }

    //region 订单详情
    private fun onOrderRecordLoaded(orderDetail: ExpressOrderRecord) {
        // Store first: setViewInfo and the action methods read orderDetail. setViewInfo runs
        // before setCompanyInfo, and the loading page is swapped for the content at the end.
        this@ExpressOrderDetailActivity.orderDetail = orderDetail
        setViewInfo()
        setCompanyInfo()
        mvb.loadStatus.showContent()
    }

    private fun onOrderDetailError(err: ErrorBean) {
        mvb.loadStatus.showError(err.errorMsg)
    }
    //endregion

    //region 订单图片
    private fun onImageListLoaded(images: List<ExpressGoodsImage>?) {
        // A null list or a failed image request both leave the image grid empty.
        imageAdapter.setList(images ?: arrayListOf())
    }

    private fun onImageListError(err: ErrorBean) {
        imageAdapter.setList(arrayListOf())
    }
    //endregion

    //region 联系人更新
    private fun onContactUpdated(err: ErrorBean) {
        hideLoading()
        // errorCode 0 means the contact change was saved. The toast names the side from
        // passengerType, and the order is reloaded to show the new contact.
        if (err.errorCode == 0) {
            val msg = if (passengerType == 0) "修改发货人信息成功" else "修改收货人信息成功"
            UiUtils.showToast(this, msg)
            initData()
        } else {
            UiUtils.showToast(this, err.errorMsg)
        }
    }
    //endregion

    //region 订单删除
    private fun onOrderDeleted(err: ErrorBean) {
        hideLoading()
        // Success closes the screen because the order no longer exists for the user.
        if (err.errorCode == 0) {
            UiUtils.showToast(this, "已删除")
            finish()
        } else {
            UiUtils.showToast(this, err.errorMsg)
        }
    }
    //endregion

    //region 订单取消
    private fun onOrderCancelled(err: ErrorBean) {
        hideLoading()
        // A successful supplement cancel also closes the screen.
        if (err.errorCode == 0) {
            UiUtils.showToast(this, "已取消")
            finish()
        } else {
            UiUtils.showToast(this, err.errorMsg)
        }
    }
    //endregion

    //region 支付结果处理
    private fun onPaySuccess(err: ErrorBean) {
        hideLoading()
        // Company pay reports through companyPayError; errorCode 0 means paid, and the order is
        // reloaded.
        when (err.errorCode) {
            0 -> {
                UiUtils.showToast(this, "支付成功")
                initData()
            }
            else -> UiUtils.showToast(this, err.errorMsg)
        }
    }

    private fun onPrepayResult(prepayBean: OrderPrePayBean?) {
        hideLoading()
        // Method 1 hands the prepay data to the payment service with payFrom 3; method 2 opens
        // codeUrl in a browser; method 6 continues with company pay. Missing prepay data for 1 or
        // 2 only reloads the order.
        when (prepaymentTypeId) {
            1 -> {
                if (prepayBean?.prePay == null) {
                    initData()
                } else {
                    PayConfig.payFrom = 3
                    ServiceLocator.pay(prepayBean, mContext)
                    // Marks an external payment so that onResume reloads the order when the user
                    // comes back.
                    isPayClick = true
                }
            }
            2 -> {
                if (prepayBean?.codeUrl == null) {
                    initData()
                } else {
                    val codeUrl = prepayBean.codeUrl
                    // 在浏览器中打开支付链接
                    if (!codeUrl.isNullOrEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }
            6 -> {
                // Company pay needs the prepay id from this response, so prepayBean must be
                // non-null for method 6.
                companyPay(prepayBean!!.prepayId)
            }
        }
    }

    private fun onPrepayError(err: ErrorBean) {
        hideLoading()
        UiUtils.showToast(this, err.errorMsg)
    }
    //endregion

    //region 企业支付检查
    private fun onCompanyUseChecked(useCompanyPayment: CheckCompanyUseBean) {
        // Company payment is usable when either the regular corporate account or the credit
        // account reports availability.
        isCompanyPaymentUsed =
            useCompanyPayment.corporateAccountDto.availability || useCompanyPayment.corporateCreditAccountDto.availability
    }

    private fun onCompanyUseError(err: ErrorBean) {
        isCompanyPaymentUsed = false
    }

    private fun onCompanyPwdError(err: ErrorBean) {
        hideLoading()
        when (err.errorCode) {
            // errorCode 0 on this stream starts prepay; any other code shows the message through
            // the password dialog logic.
            0 -> expressOrderPrepay()
            else -> initCompanyPayPwsDialog(err.errorMsg)
        }
    }
    //endregion
}
