package cn.quadavan.module_travel.ui.activity.tour

import crypto.HashUtils
import params.AddressOrderParams
import params.CompanyDiscountInfo
import params.ContactInfo
import params.LocationParams
import params.PrepayPassengerItem
import params.SimplePrepayParams
import cn.quadavan.library_common.codec.RequestEncoder
import span.AgreementSpan
import cn.quadavan.library_common.utils.UiUtils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.databinding.CommonAlertDialogBinding
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.ChangeTicket
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.coupon.TravelCoupon
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.ChangeSeatCostBean
import cn.quadavan.module_api.bean.travel.ArrangeSectionActivity
import cn.quadavan.module_api.bean.travel.ArrangeSectionSeat
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.bean.MultiplePassengerAddress
import cn.quadavan.module_travel.databinding.TravelActivityTourScheduleDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import kotlin.math.abs

@Route(path = "/travel/tour_schedule_detail")
class TourScheduleDetailActivity :
    BaseVMActivity<TravelActivityTourScheduleDetailBinding>(),
    View.OnClickListener {

    @JvmField
    @Autowired
    var arrangeSectionNo: String? = null

    /**
     * 已选择的乘车人列表
     */
    private var selectedPassengerList = mutableListOf<PassengerBean>()

    /**
     * 已选择的座位列表
     */
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()

    /**
     * 乘车人的乘降地址列表
     */
    @JvmField
    var passengerAddressList = mutableListOf<MultiplePassengerAddress>()

    /**
     * 企业信息
     */
    @JvmField
    var companyVo: CompanyVo? = null

    /**
     * 是否使用多个乘降地址
     */
    @JvmField
    var isMultipleAddress = false

    /**
     * 总金额
     */
    private var totalPrice = 0

    /**
     * 订餐份数
     */
    private var mealNumber = 1

    /**
     * 联系人
     */
    @JvmField
    var contact: PassengerBean? = null

    /**
     * 订房间数
     */
    private var hotelRoomNumber = 1

    /**
     * 备注
     */
    private var remark = ""

    /**
     * 是否启用平台优惠
     */
    private var isPlatformDiscountSelected = true

    /**
     * 是否启用企业优惠
     */
    private var isCompanyDiscountSelected = true

    /**
     * 是否启用优惠券优惠
     */
    private var isCouponDiscountSelected = false

    /**
     * 车次详情
     */
    private lateinit var scheduleDetail: ScheduleDetailBean

    /**
     * 座位活动
     */
    private var seatActivity: ArrangeSectionActivity? = null

    /**
     * 是否选择订餐
     */
    private var isMealSelected = false

    /**
     * 是否选择订房
     */
    private var isHotelSelected = false

    /**
     * 已选中的优惠券
     */
    private var selectedCoupon: TravelCoupon? = null

    /**
     * 支付方式类型id（6：企业支付，8：钱包支付）
     */
    private var prepaymentTypeId: Int = 1

    /**
     * 钱包支付签名
     */
    private var walletSign = ""

    /**
     * 支付
     */
    private lateinit var payViewModel: PayViewModel

    /**
     * 支付密码
     */
    @JvmField
    var payPwd = ""

    /**
     * 原协议
     */
    @JvmField
    var originalAgreement: AgreementSignInfo? = null

    /**
     * 改签协议
     */
    @JvmField
    var changeAgreement: AgreementSignInfo? = null

    /**
     * 改签座位费用
     */
    private var changeSeatCost: ChangeSeatCostBean? = null

    /**
     * 改签的票
     */
    @Autowired
    lateinit var changeTicket: ChangeTicket

    /**
     * 改签差额
     */
    private var differenceFee = 0


    /**
     * 弹窗提示签署《个人信息授权声明》以及《预订须知》
     */
    private fun showTravelProtocolTipsDialog() {
        // Runs only from the confirm button: agreeing in the dialog ticks the protocol checkbox on
        // the page and then places the order.
        val callback = {
            mVB.cbProtocol.isChecked = true
            createBusOrder()
        }
        val dialog = UiUtils.createDialog(mContext)
        val binding = CommonAlertDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = "温馨提示"
        // LinkMovementMethod is needed for the AgreementSpan ranges to receive clicks.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val content = SpannableString("尊敬的游客您好，请您阅读并同意《个人信息授权声明》及《预订须知》")
        // Offsets count UTF-16 chars in the literal: 15 until 25 covers 《个人信息授权声明》 and 26 to the
        // end (32) covers 《预订须知》. Changing the wording shifts both ranges, and the color and bold
        // spans below use the same bounds.
        content.setSpan(AgreementSpan(mContext, 14), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(AgreementSpan(mContext, 15), 26, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color_FF761A)), 26, content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(StyleSpan(Typeface.BOLD), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(StyleSpan(Typeface.BOLD), 26, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 16 is in dp (the true flag), applied over the whole text, both links included.
        content.setSpan(AbsoluteSizeSpan(16, true), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = content
        binding.tvCancel.text = "不同意"
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.text = "同意"
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed before ordering starts. Cancel only dismisses, so no order
            // is created.
            dialog.dismiss()
            callback()
        }
        dialog.show()
    }

    /**
     * 改签简易预支付
     */
    private fun simpleChangeTicketPrepay() {
        // The change-ticket request uses the same parameter builder. The Gson JSON is passed
        // through RequestEncoder before it reaches the view model.
        showLoading()
        val obj = simpleOrderPrepayParams()
        val json = Gson().toJson(obj)
        payViewModel.simpleChangeTicketPrepay(RequestEncoder.encode(json))
    }

    /**
     * 下单简易预支付
     */
    private fun simpleOrderPrepay() {
        // The order variant is chosen by this method, not by the builder. The builder still
        // switches on whether changeTicket was initialized.
        showLoading()
        val obj = simpleOrderPrepayParams()
        val json = Gson().toJson(obj)
        payViewModel.simpleTravelOrderPrepay(RequestEncoder.encode(json))
    }

    /**
     * 组装简易预支付请求参数
     */
    private fun simpleOrderPrepayParams(): SimplePrepayParams {
        // 乘车人
        val pl = selectedPassengerList.indices.map {
            // Passengers and seats are paired by index, so selectedSeatList must hold at least as
            // many entries as selectedPassengerList, in matching order. A shorter seat list throws
            // IndexOutOfBoundsException.
            PrepayPassengerItem(
                arrangeSeatId = selectedSeatList[it].arrangeSeatId,
                orderRelationUserNo = selectedPassengerList[it].contactId.toString(),
                seatTypeCode = if (selectedSeatList[it].isChildSeat) 2 else 1,
                isCarryChild = if (selectedSeatList[it].isCarryChild) 1 else 0,
            )
        }

        // 乘降地址
        if (!isMultipleAddress) {
            // In single-address mode the first address entry is rewritten to hold every selected
            // passenger. This mutates the stored list and requires passengerAddressList to be
            // non-empty.
            passengerAddressList[0].passengerList.clear()
            passengerAddressList[0].passengerList.addAll(selectedPassengerList)
        }
        val al = mutableListOf<AddressOrderParams>()
        passengerAddressList.forEach {
            // The cast relies on map returning a mutable list. The same id list is shared by the
            // start and end entries below.
            val pl1 = it.passengerList.map { p ->
                p.contactId.toString()
            } as MutableList<String>
            // A null address adds nothing, so each address entry yields zero, one or two items in
            // al.
            it.startAddressCost.address?.let { add ->
                al.add(
                    AddressOrderParams(
                        "start",
                        add.province,
                        add.city,
                        add.district,
                        add.business,
                        add.fenceId,
                        LocationParams(PointXY(add.lat, add.lng)),
                        pl1,
                        add.lat,
                        add.lng,
                    )
                )
            }
            it.endAddressCost.address?.let { add ->
                al.add(
                    AddressOrderParams(
                        "end",
                        add.province,
                        add.city,
                        add.district,
                        add.business,
                        add.fenceId,
                        LocationParams(PointXY(add.lat, add.lng)),
                        pl1,
                        add.lat,
                        add.lng
                    )
                )
            }
        }

        // 如果是改签
        return if (::changeTicket.isInitialized) {
            val orderItem = changeTicket.passengerList.map {
                it.orderItemNo
            } as MutableList<String>
            // A negative difference maps to 2, and zero or positive to 1. With no change cost the
            // value is 0. Example: differenceFee -30 gives payType 2 and diffAmt 30.
            val payType = changeSeatCost?.let {
                if (it.differenceFee < 0) 2 else 1
            } ?: 0
            // Only the magnitude is sent; the sign is carried by payType.
            val diffAmt = changeSeatCost?.let { abs(it.differenceFee) } ?: 0
            // When platform discount is selected, seatActivity must be non-null. contact must
            // always be set, and companyVo whenever company payment or company discount applies,
            // otherwise the !! operators throw.
            SimplePrepayParams(
                changeTicket.orderNo,
                diffAmt,
                payType,
                totalPrice,
                if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
                scheduleDetail.arrangeSectionNo,
                scheduleDetail.arrangeNo,
                if (isPlatformDiscountSelected) seatActivity!!.integral else null,
                remark,
                orderItem,
                pl,
                al,
                arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                arrayListOf(),
                if (changeTicket.payType == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        payPassword = if (differenceFee > 0) {
                            // The payment password is hashed and uppercased only when this page's
                            // differenceFee is positive; otherwise an empty string is sent. This
                            // check uses the field differenceFee, not changeSeatCost.
                            HashUtils.hash(payPwd)!!.uppercase()
                        } else {
                            ""
                        },
                        companyId = companyVo!!.id,
                        discountAmt = if (isCompanyDiscountSelected) {
                            // With company payment the company info is always sent. Deselecting
                            // the discount sends 1.00 instead of discount5.
                            companyVo!!.discount5
                        } else {
                            1.00
                        },
                        // 费用项目类型
                        feeTypeCode = 24,
                    )
                } else {
                    // For other payment types the company info is sent only when the company
                    // discount is selected. Otherwise the field is null.
                    if (isCompanyDiscountSelected) {
                        CompanyDiscountInfo(
                            payPassword = null,
                            companyId = companyVo!!.id,
                            discountAmt = companyVo!!.discount5,
                            // 费用项目类型
                            feeTypeCode = 24,
                        )
                    } else {
                        null
                    }
                },
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = changeTicket.payType,
                mealNumber = if (isMealSelected) mealNumber else null,
                hotelRoomNumber = if (isHotelSelected) hotelRoomNumber else null,
                walletSign = if (changeTicket.payType == 8) walletSign else null,
                serviceAgreementNo = changeAgreement?.agreementPath,
                agreementServiceAgreementName = changeAgreement?.agreementName,
                oldServiceAgreementNo = originalAgreement?.agreementPath,
                oldAgreementServiceAgreementName = originalAgreement?.agreementName,
            )
        } else {
            // 订单
            val seatPrice = mutableListOf<String>()
            // A new order sends an empty order number and null difference amount and type. An
            // empty list takes the order-item slot, and the original agreement fills the service
            // agreement fields.
            SimplePrepayParams(
                "",
                null,
                null,
                totalPrice,
                if (isPlatformDiscountSelected) seatActivity!!.activityTypeCode else null,
                scheduleDetail.arrangeSectionNo,
                scheduleDetail.arrangeNo,
                if (isPlatformDiscountSelected) seatActivity!!.integral else null,
                remark,
                seatPrice, pl,
                al,
                arrayListOf(ContactInfo(contact!!.userName, contact!!.mobile)),
                arrayListOf(),
                if (prepaymentTypeId == 6) {
                    // 企业支付
                    CompanyDiscountInfo(
                        payPassword = HashUtils.hash(payPwd)!!.uppercase(),
                        companyId = companyVo!!.id,
                        discountAmt = if (isCompanyDiscountSelected) {
                            // For a new company-paid order the password hash is always included,
                            // whatever the amount.
                            companyVo!!.discount5
                        } else {
                            1.00
                        },
                        // 费用项目类型
                        feeTypeCode = 24,
                    )
                } else {
                    // As in the change branch, company info goes with non-company payment only
                    // when the discount is selected.
                    if (isCompanyDiscountSelected) {
                        CompanyDiscountInfo(
                            payPassword = null,
                            companyId = companyVo!!.id,
                            discountAmt = companyVo!!.discount5,
                            // 费用项目类型
                            feeTypeCode = 24,
                        )
                    } else {
                        null
                    }
                },
                couponId = if (isCouponDiscountSelected) selectedCoupon?.couponId else null,
                prepaymentTypeId = prepaymentTypeId,
                mealNumber = if (isMealSelected) mealNumber else null,
                hotelRoomNumber = if (isHotelSelected) hotelRoomNumber else null,
                walletSign = if (prepaymentTypeId == 8) walletSign else null,
                serviceAgreementNo = originalAgreement?.agreementPath,
                agreementServiceAgreementName = originalAgreement?.agreementName,
            )
        }
    }
}
