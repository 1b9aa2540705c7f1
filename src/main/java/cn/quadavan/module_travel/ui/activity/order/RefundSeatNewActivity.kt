/*
 * Screen for refunding some or all seats of an order. initView turns the passed passenger lists
 * into item numbers and remaining passengers, and initData sends an encrypted cost query whose
 * result, observed in initObserve, fills the cost views and the company-benefit row. The next
 * button needs a refund reason, which arrives over the event bus from another screen. It then
 * either submits the refund directly or first requests the class end time, whose success zeroes
 * the fee and submits. For a partial CAR_SHARE refund, refundSeat first opens a contract-sign
 * screen, and the signed result posted back on the bus calls refundSeat again.
 */
@file:OptIn(KoinInternalApi::class)

package cn.quadavan.module_travel.ui.activity.order

import adapters.RefundCostDetailAdapter
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.PartRefundCostBean
import cn.quadavan.module_api.bean.order.SectionRefund
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.RefundCostItem
import cn.quadavan.module_travel.databinding.TravelActivityRefundSeatNewBinding
import cn.quadavan.module_travel.databinding.TravelDialogOrderExemptionRefundFeeBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.codec.encryptRequestData
import dialog.RefundCostDialog
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.createDialog
import cn.quadavan.library_common.ext.gone
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible
import kotlin.jvm.JvmField
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import params.CompanyDiscountInfo
import request.SimpleChangeSeatCostCall
import cn.quadavan.library_common.router.ArouterNavigator

@Route(path = "/module_travel/travel_refund_seat_new")
class RefundSeatNewActivity : BaseVMActivity<TravelActivityRefundSeatNewBinding>(), View.OnClickListener {

    /**
     * Resolved in initView; initData, initObserve and the submit methods all use it.
     */
    private lateinit var travelViewModel: TravelViewModel
    /**
     * When true, refundSeat submits the refund directly; when false it first requests the class
     * end time.
     */
    private var isJustRefundSeat = false //单退座
    /**
     * Once true, the next button skips the end-time request and submits straight away.
     */
    private var isHasRefundEndTime = false //是否已获取退卡时间
    private lateinit var costAdapter: RefundCostDetailAdapter
    /**
     * One entry per passenger in passengerList, sent with both the cost query and the refund
     * submission.
     */
    private var dyictItemNos = arrayListOf<String>()
    /**
     * Cost items flattened from every section of the latest cost result, shown by the total-cost
     * dialog.
     */
    private var refundCostList = mutableListOf<RefundCostItem>()
    /**
     * Passengers who are not being refunded; they are passed to the contract-sign screen as the
     * changed passenger list.
     */
    private var restPassengerList = mutableListOf<PassengerBean>()
    /**
     * Latest cost result; null until the first query returns.
     */
    private var partRefundCost: PartRefundCostBean? = null
    /**
     * Set from the bus_contract_sign_info event; its path and name are sent only for CAR_SHARE
     * orders.
     */
    private var changeAgreement: AgreementSignInfo? = null
    private var companyVo: CompanyVo? = null //所属企业
    /**
     * Sent as useCompanyDiscountFlag, and forced back to false whenever the benefit row is hidden.
     */
    private var isCompanyBenefitsSelected = false //企业权益次数是否勾选
    /**
     * Filled by the travel_refund_seat_reason event; the next button refuses to continue while it
     * is empty.
     */
    var refundReason = ""
    /**
     * Filled by the travel_refund_record_id event; while empty, the first-fee exemption dialog can
     * be shown.
     */
    var recordNo = ""
    /**
     * True when no passengers remain on the order; in that case CAR_SHARE refunds skip contract
     * signing.
     */
    private var isAllRefund = false

    /**
     * Only the value 6 lets the company-benefit row appear.
     */
    @JvmField
    @Autowired
    var payType = 0

    /**
     * Lateinit: if the extra is absent it stays uninitialized, and reading it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var orderNo: String

    /**
     * The value 1 switches titles to the cancel-booking wording; 0 selects the seat-cost dialog
     * titles.
     */
    @JvmField
    @Autowired
    var travelOrderType = 0

    @Autowired
    lateinit var arrangeNo: String

    /**
     * Iterated in initView, so this extra must be present before the screen initializes.
     */
    @Autowired
    lateinit var passengerList: ArrayList<OrderPassenger>

    @Autowired
    lateinit var unPassengerList: ArrayList<OrderPassenger>

    /**
     * Mapped to a biz code by getBizType, and it also chooses the contract-signing and
     * cancel-screen branches.
     */
    @Autowired
    lateinit var orderBusinessType: String

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_00)
            statusBarDarkFont(false)
            init()
        }
        // Resolved through Koin against this activity's viewModelStore, so the same instance
        // survives configuration changes.
        travelViewModel = resolveViewModel(
            TravelViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
        setViewTitleText()
        setCompanyInfo()
        initAdapter()
        // Cleared first so that a repeated call does not duplicate item numbers.
        dyictItemNos.clear()
        for (passenger in passengerList) {
            dyictItemNos.add(passenger.dyictItemNo)
        }
        // No remaining passengers means the whole order is being refunded.
        isAllRefund = unPassengerList.isEmpty()
        //未退座的乘客，签署变更合同时使用
        restPassengerList.clear()
        // Only passengerTypeCode 1 maps to userType 1; every other code, for example 3, becomes
        // userType 2.
        for (passenger in unPassengerList) {
            restPassengerList.add(
                PassengerBean(
                    userType = if (passenger.passengerTypeCode == 1) 1 else 2,
                    userName = passenger.passengerName,
                    mobile = passenger.passengerMobile,
                    hideMobile = CommonUtils.hideMobile(passenger.passengerMobile),
                    idCard = passenger.certNum,
                    hideIdCard = CommonUtils.hideCertNum(passenger.certNum),
                    isSelected = false
                )
            )
        }
    }

    //设置标题文案
    private fun setViewTitleText() {
        mVB.apply {
            // Only type 1 rewrites these texts; any other value keeps the layout's default
            // wording.
            if (travelOrderType == 1) {
                tvToolTitle.text = "取消预订退费"
                tvRefundRule.text = "取消预订规则"
                tvCostInfoTitle.text = "取消预订信息"
                tvHandlingFeeTitle.text = "取消手续费 ￥"
                tvRefundNext.text = "确认退订"
            }
        }
    }

    /**
     * Only the first cached company is considered, and it is kept only if it has cooperationType 1
     * and its bizType contains this order's code.
     */
    private fun setCompanyInfo() {
        companyVo = null
        val companyList = CompanyCache.getCompanyList()
        if (!companyList.isNullOrEmpty()) {
            if (companyList[0].cooperationType == 1) {
                companyVo = companyList[0]
            }
        }
        if (companyVo != null) {
            // Example: a CARPOOL order gives "4" from getBizType, so the company is dropped unless
            // its bizType contains "4".
            if (!companyVo!!.bizType.contains(getBizType()) || companyVo!!.cooperationType != 1) {
                companyVo = null
            }
        }
    }

    //初始化费用明细适配器
    private fun initAdapter() {
        costAdapter = RefundCostDetailAdapter(0, travelOrderType)
        // Taps on these two child views inside a section are routed to onChildClick.
        costAdapter.addChildClickViewIds(R.id.llSeatCost, R.id.llShuttleCost)
        costAdapter.setOnItemChildClickListener(::onChildClick)
        mVB.rvRefundCost.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = costAdapter
        }
    }

    /**
     * Builds the detail list from the tapped section only, unlike the total-cost dialog, which
     * covers all sections.
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val refund = adapter.getItem(position) as SectionRefund
        when (view.id) {
            R.id.llSeatCost -> {
                val costList = mutableListOf<RefundCostItem>()
                for (refundSeat in refund.refundSeats) {
                    costList.add(
                        RefundCostItem(
                            itemType = "seat_fee",
                            desc = refundSeat.desc,
                            startAddress = "${refundSeat.startStationName}区域",
                            endAddress = "${refundSeat.endStationName}区域",
                            originalPrice = refundSeat.originalPrice,
                            seatName = refundSeat.seatName
                        )
                    )
                }
                // The dialog title depends on travelOrderType: 0 gives the seat-cost title, and
                // any other value gives the one-day-tour title.
                RefundCostDialog.showCostDetail(
                    context = mContext,
                    list = costList,
                    travelOrderType = travelOrderType,
                    costName = if (travelOrderType == 0) "座位费用明细" else "一日游行程费用"
                )
            }

            R.id.llShuttleCost -> {
                val costList = mutableListOf<RefundCostItem>()
                for (refundItem in refund.refundOrderItemDistributes) {
                    costList.add(
                        RefundCostItem(
                            itemType = "pickup_send_fee",
                            desc = refundItem.desc,
                            distributeType = refundItem.distributeType,
                            startAddress = refundItem.startAddress,
                            endAddress = refundItem.endAddress,
                            amountCalculateDesc = refundItem.amountCalculateDesc,
                            originalPrice = refundItem.originalPrice
                        )
                    )
                }
                RefundCostDialog.showCostDetail(
                    context = mContext,
                    list = costList,
                    travelOrderType = travelOrderType,
                    costName = if (travelOrderType == 0) "接送费用明细" else "接送增值服务费"
                )
            }

            else -> {}
        }

    }

    private fun setCompanyBenefitsSelectedStatus() {
        mVB.ivCompanyBenefitsSelected.setImageResource(
            if (isCompanyBenefitsSelected) R.mipmap.icon_travel_insurance_selected else R.mipmap.icon_unselected
        )
    }

    //设置企业权益状态
    private fun setCompanyBenefitsView() {
        if (payType == 6 && companyVo != null) {
            if (companyVo!!.isUsedBenefits == "1" && companyVo!!.freeRefundNum > 0 && partRefundCost != null) {
                if (partRefundCost!!.partRefundCostVO.originalRefundFee > 0) {
                    mVB.clCompanyBenefitsView.visible()
                    val briefDesc =
                        "当前剩余" + companyVo!!.freeRefundNum + "次，本次确认使用后扣减<font color='#FE0606'>1次</font>"
                    mVB.tvCompanyBenefitsNum.text = Html.fromHtml(briefDesc)
                    setCompanyBenefitsSelectedStatus()
                    // Returning here keeps the user's current selection while the row stays
                    // visible.
                    return
                }
            }
        }
        mVB.clCompanyBenefitsView.gone()
        // Hiding the row clears the selection locally, but it does not re-query the cost.
        isCompanyBenefitsSelected = false
        setCompanyBenefitsSelectedStatus()
    }

    //部分退座费用明细回显
    private fun setPartRefundCostInfo() {
        // Does nothing until a cost result has been stored.
        mVB.apply {
            if (partRefundCost != null) {
                costAdapter.setList(partRefundCost!!.arrangeSectionRefunds)
                tvTotalCost.text = CommonUtils.formatPriceWithSymbol(partRefundCost!!.partRefundCostVO.totalCost)
                tvCashCost.text = CommonUtils.formatPriceWithSymbol(partRefundCost!!.partRefundCostVO.cashTotalCost)
                tvIntegralCost.text =
                    CommonUtils.formatPriceWithSymbol(partRefundCost!!.partRefundCostVO.discountTotalCost)
                tvPayPrice.text = CommonUtils.formatPriceWithSymbol(partRefundCost!!.partRefundCostVO.actualTotalCost)
                tvFormalitiesCost.text =
                    CommonUtils.formatPriceWithSymbol(partRefundCost!!.partRefundCostVO.refundFee)
                tvRefundPrice.text =
                    CommonUtils.formatPriceWithSymbol(partRefundCost!!.partRefundCostVO.actualRefundAmount)
                // The refunded discount is shown as a raw number, without price formatting.
                tvRefundIntegral.text = partRefundCost!!.partRefundCostVO.refundDiscount.toString()
                // The same refund fee is shown without a currency symbol here and with one in
                // tvFormalitiesCost.
                tvHandlingFee.text = CommonUtils.formatPrice(partRefundCost!!.partRefundCostVO.refundFee)

                // Rebuilt on every cost result, so toggling the benefit and re-querying does not
                // pile up items.
                refundCostList.clear()
                for (refund in partRefundCost!!.arrangeSectionRefunds) {
                    for (refundSeat in refund.refundSeats) {
                        refundCostList.add(
                            RefundCostItem(
                                itemType = "seat_fee",
                                desc = refundSeat.desc,
                                startAddress = "${refundSeat.startStationName}区域",
                                endAddress = "${refundSeat.endStationName}区域",
                                originalPrice = refundSeat.originalPrice,
                                seatName = refundSeat.seatName
                            )
                        )
                    }
                    for (refundItem in refund.refundOrderItemDistributes) {
                        refundCostList.add(
                            RefundCostItem(
                                itemType = "pickup_send_fee",
                                desc = refundItem.desc,
                                distributeType = refundItem.distributeType,
                                startAddress = refundItem.startAddress,
                                endAddress = refundItem.endAddress,
                                amountCalculateDesc = refundItem.amountCalculateDesc,
                                originalPrice = refundItem.originalPrice
                            )
                        )
                    }
                }
                // Other refunds carry only a type name and an amount, which is converted to text
                // for the dialog.
                for (otherRefund in partRefundCost!!.otherRefunds) {
                    refundCostList.add(
                        RefundCostItem(
                            itemType = "otherRefunds",
                            desc = otherRefund.supplementTypeName,
                            originalPrice = otherRefund.refundFree.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Cost query: refundType and refundReason are empty here, and between calls only
     * useCompanyDiscountFlag can change. It reads dyictItemNos, so initView must have filled that
     * list first.
     */
    override fun initData() {
        val call = SimpleChangeSeatCostCall(
            orderNo = orderNo,
            dyictItemNos = dyictItemNos,
            refundType = "",
            refundReason = "",
            useCompanyDiscountFlag = if (isCompanyBenefitsSelected) 1 else 0,
            companyDiscountInfo = null,
            changeAgreementPath = null,
            changeAgreementName = null
        )
        // The request is serialized to JSON and then encrypted before it is passed to the view
        // model.
        val json = Gson().toJson(call)
        travelViewModel.queryPartRefundCost(encryptRequestData(json))
    }

    override fun initListener() {
        mVB.apply {
            tvServicePhone.setOnClickListener(this@RefundSeatNewActivity)
            tvRefundRule.setOnClickListener(this@RefundSeatNewActivity)
            llRefundReason.setOnClickListener(this@RefundSeatNewActivity)
            clCompanyBenefitsInfo.setOnClickListener(this@RefundSeatNewActivity)
            llTotalCost.setOnClickListener(this@RefundSeatNewActivity)
            llFormalitiesCost.setOnClickListener(this@RefundSeatNewActivity)
            llHandlingFee.setOnClickListener(this@RefundSeatNewActivity)
            tvRefundNext.setOnClickListener(this@RefundSeatNewActivity)
        }
        // The status layout's retry action reruns the cost query.
        mVB.statusLayout.mLoadingListener = {
            initData()
        }
    }

    override fun initObserve() {
        // partRefundCost is assigned before rendering, because both view setters read it.
        travelViewModel.partRefundCostBean.observe(this) {
            mVB.statusLayout.showContent()
            partRefundCost = it
            setPartRefundCostInfo()
            setCompanyBenefitsView()
        }
        travelViewModel.partRefundCostError.observe(this) {
            mVB.statusLayout.showError(it.errorMsg)
        }
        // This stream carries both outcomes: errorCode 0 means success, which posts
        // travel_part_refund and closes the screen.
        travelViewModel.partRefundError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                showToast(this, "退款成功")
                LiveEventBus.get("travel_part_refund", Boolean::class.java)
                    .post(true)
                finish()
            } else {
                showToast(this, it.errorMsg)
            }
        }

        // On success the fee is zeroed only in the local copy and in the two fee labels, and then
        // the refund is submitted.
        travelViewModel.refundEndTimeError.observe(this) {
            hideLoading()
            if (it.errorCode == 0) {
                isHasRefundEndTime = true
                //退卡成功后不收取手续费
                partRefundCost!!.partRefundCostVO.refundFee = 0
                mVB.tvFormalitiesCost.text = "￥0"
                mVB.tvHandlingFee.text = "0"

                orderRefund()
            } else {
                isHasRefundEndTime = false
                showToast(this, it.errorMsg)
            }
        }

        // The reason and the record number are produced by other screens and arrive here as bus
        // events.
        LiveEventBus.get("travel_refund_seat_reason", String::class.java)
            .observe(this) { refundReason = it }
        LiveEventBus.get("travel_refund_record_id", String::class.java)
            .observe(this) { recordNo = it }
        // After signing, changeAgreement is non-null, so calling refundSeat again passes its
        // contract check.
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this) {
                changeAgreement = it.changeAgreement
                refundSeat()
            }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvServicePhone -> {
                callPhone(mContext, "000-00000000")
            }

            R.id.tvRefundRule -> {
               ArouterNavigator.navigate(
                   context = this@RefundSeatNewActivity,
                   path = "/module_web/agreement",
                   params = mapOf("formType" to 6)
               )
            }

            // formType is 7 for CARPOOL and 2 otherwise. The fee and refund amount come from the
            // loaded cost result and are passed as Double.
            R.id.llRefundReason -> {
               ArouterNavigator.navigate(
                   context = this@RefundSeatNewActivity,
                   path = "/module_travel/travel_order_cancel",
                   params = mapOf(
                       "formType" to if (orderBusinessType == "CARPOOL") 7 else 2,
                       "orderNo" to orderNo,
                       "orderBusinessType" to orderBusinessType,
                       "serviceChargeFee" to (partRefundCost?.partRefundCostVO?.refundFee!!)
                           .toDouble(),
                       "actualRefundAmount" to (partRefundCost?.partRefundCostVO?.actualRefundAmount!!).toDouble()
                   )
               )
            }

            // Flips the benefit choice, then re-queries the cost so that the totals reflect the
            // new flag.
            R.id.clCompanyBenefitsInfo -> {
                isCompanyBenefitsSelected = !isCompanyBenefitsSelected
                setCompanyBenefitsSelectedStatus()
                initData()
            }

            // Uses the list flattened from all sections in setPartRefundCostInfo.
            R.id.llTotalCost -> {
                RefundCostDialog.showCostDetail(
                    context = mContext,
                    list = refundCostList,
                    travelOrderType = travelOrderType,
                    costName = if (travelOrderType == 0) "总费用明细" else "旅游总费用"
                )
            }

            // Both fee rows open the same fee-breakdown dialog.
            R.id.llFormalitiesCost, R.id.llHandlingFee -> {
                RefundCostDialog.showRefundFeeDetail(context = mContext, partRefundCost!!.partRefundCostVO)
            }

            R.id.tvRefundNext -> {
                if (refundReason.isEmpty()) {
                    showToast(this, "请选择退座原因")
                    return
                }
                // The end time was already fetched by an earlier attempt, so the refund can be
                // submitted directly.
                if (isHasRefundEndTime) {
                    orderRefund()
                } else {
                    // The exemption dialog appears only when the first rule applies, no record
                    // number has arrived and the fee is non-zero.
                    if (partRefundCost!!.partRefundCostVO.showFirstRule && recordNo.isEmpty() && partRefundCost!!.partRefundCostVO.refundFee != 0) {
                        //首次手续费豁免提示弹窗
                        val refundFee = partRefundCost!!.partRefundCostVO.refundFee
                        // Type 0 refunds just the seats without an end-time request; type 1 opens
                        // the class-refund screen for this order.
                        val callback: (Int) -> Unit = { type ->
                            if (type == 0) {
                                isJustRefundSeat = true
                                refundSeat()
                            }
                            if (type == 1) {
                                ArouterNavigator.navigate(
                                    context = this@RefundSeatNewActivity,
                                    path = "/module_travel/travel_refund_seat_class",
                                    params = mapOf("orderNo" to orderNo)
                                )
                            }
                        }
                        val dialog = createDialog(mContext, 1.0, 0.0, Gravity.BOTTOM, null)
                        val binding = TravelDialogOrderExemptionRefundFeeBinding.inflate(dialog.layoutInflater)
                        dialog.setContentView(binding.root)
                        val content = "当前退座将产生手续费<font color = '#FF7307'>" +
                                CommonUtils.formatPrice(refundFee) +
                                "</font>元，别担心! 您享有首次手续费豁免权。"
                        binding.tvContent.text = Html.fromHtml(content)
                        binding.ivClose.setOnClickListener { dialog.dismiss() }
                        binding.tvConfirm.setOnClickListener {
                            dialog.dismiss()
                            callback(0)
                        }
                        // The refund button is hidden, so this dialog offers only the close and
                        // confirm actions.
                        binding.tvRefund.gone()
                        binding.tvRefund.setOnClickListener {
                            dialog.dismiss()
                            callback(1)
                        }
                        dialog.show()
                        return
                    }
                    // With a record number, isJustRefundSeat keeps its current value, so while it
                    // is false refundSeat fetches the class end time before submitting.
                    if (partRefundCost!!.partRefundCostVO.showFirstRule && recordNo.isNotEmpty()) {
                        refundSeat()
                        return
                    }
                    // Default path: submit without fetching the class end time.
                    isJustRefundSeat = true
                    refundSeat()
                }
            }
        }
    }

    // 提交部分退款
    private fun orderRefund() {
        // Discount info is attached only when the benefit is selected, and it then needs companyVo
        // to be set.
        val dego = if (isCompanyBenefitsSelected) {
            CompanyDiscountInfo(null, 0.0, 29, companyVo!!.id)
        } else {
            null
        }
        // Agreement details are sent only for CAR_SHARE orders and stay null otherwise.
        val changeAgreementPath =
            if (orderBusinessType == "CAR_SHARE") changeAgreement?.agreementPath else null
        val changeAgreementName =
            if (orderBusinessType == "CAR_SHARE") changeAgreement?.agreementName else null
        // The loading indicator is hidden by the partRefundError observer.
        showLoading()
        val call = SimpleChangeSeatCostCall(
            orderNo = orderNo,
            dyictItemNos = dyictItemNos,
            refundType = "0",
            refundReason = refundReason,
            useCompanyDiscountFlag = if (isCompanyBenefitsSelected) 1 else 0,
            companyDiscountInfo = dego,
            changeAgreementPath = changeAgreementPath,
            changeAgreementName = changeAgreementName,
        )
        val json = Gson().toJson(call)
        travelViewModel.partRefund(encryptRequestData(json))
    }

    // 退卡时间
    private fun refundClassEndTime() {
        // The loading indicator is hidden by the refundEndTimeError observer, whose success path
        // submits the refund.
        showLoading()
        travelViewModel.refundClassEndTime(orderNo, recordNo)
    }

    /**
     * Maps the order type to the code matched against the company's bizType; unknown types give
     * "0".
     */
    private fun getBizType(): String {
        return when (orderBusinessType) {
            "ICT" -> "1"
            "BUS", "CARPOOL" -> "4"
            "CAR_SHARE" -> "5"
            else -> "0"
        }
    }

    /**
     * A partial CAR_SHARE refund without a signed agreement first goes to contract signing and
     * returns. The signed result comes back through bus_contract_sign_info, which sets
     * changeAgreement and calls this method again.
     */
    fun refundSeat() {
        if (orderBusinessType == "CAR_SHARE" && !isAllRefund && changeAgreement == null) {
            ArouterNavigator.navigate(
                context = this@RefundSeatNewActivity,
                path = "/module_travel/bus_contract_sign",
                params = mapOf(
                    "formType" to 4,
                    "travelOrderType" to travelOrderType,
                    "arrangeNo" to arrangeNo,
                    "originalPassengerList" to arrayListOf<PassengerBean>(),
                    "changePassengerList" to restPassengerList,
                    "orderNo" to orderNo,
                    "isChange" to true
                )
            )
            return
        }
        // Chooses between direct submission and requesting the class end time first.
        if (isJustRefundSeat) {
            orderRefund()
        } else {
            refundClassEndTime()
        }
    }
}
