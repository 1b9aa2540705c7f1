/*
 * Shows the detail screen of one charter order, keyed by the orderNo taken from the route extras.
 * initData asks CharterViewModel for the order detail and the trip list, and the observers in
 * initObserve pass the results to setViewInfo and setDriverInfo. The cancel, delete and
 * contact-update results lead to a toast plus a reload or finish. Option buttons go through
 * handleOptionMenuClick to initOptionMenu, which navigates by route, dials a number or sends a
 * JSON request body to the view model. The isPayClick flag links intentCompanyPay to onResume, so
 * the data is reloaded once after coming back from the payment page.
 */
package cn.quadavan.module_charter.ui.activity

import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_charter.bean.RebindCarryChildRequest
import cn.quadavan.module_charter.bean.ActivityCallback3
import cn.quadavan.module_charter.adapter.StationAreaSyncTask
import cn.quadavan.module_charter.adapter.CarpoolRecordListener
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_common.router.ArouterNavigator

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.module_api.bean.charter.CharterOrderDetailBean
import cn.quadavan.module_api.bean.charter.CharterTripBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.mvvm.charter.CharterViewModel
import cn.quadavan.module_charter.bean.CharterPayInfo
import cn.quadavan.module_charter.bean.OptionMenu
import cn.quadavan.module_charter.databinding.CharterActivityOrderDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

//@AutoWired 不能为私有属性
@Route(path = "/module_charter/charter_order_detail")
class CharterOrderDetailActivity :
    BaseVMActivity<CharterActivityOrderDetailBinding>() {

    /**
     * Set by intentCompanyPay just before it opens the payment page, and cleared by onResume after
     * one reload. While it is false, resuming the screen does not re-query.
     */
    private var isPayClick = false

    /**
     * Must be set by route injection before initData, updateCharterContact or any option action
     * reads it. Otherwise Kotlin throws for the uninitialized lateinit.
     */
    @Autowired
    lateinit var orderNo: String

    private lateinit var charterViewModel: CharterViewModel
    /**
     * Assigned only by the charterOrderDetailBean observer. The click handlers and initOptionMenu
     * read it, so they expect the detail to have loaded at least once.
     */
    private lateinit var orderDetail: CharterOrderDetailBean

    /**
     * Both lists are cleared and refilled from the trip list on each setDriverInfo call. Items
     * with directionType 1 go to the departure list and all others to the return list.
     */
    private val departureDriverList = mutableListOf<CharterTripBean>()
    private val returnDriverList = mutableListOf<CharterTripBean>()

    private lateinit var departureDriverAdapter: StationAreaSyncTask
    private lateinit var returnDriverAdapter: StationAreaSyncTask

    private lateinit var optionMenuAdapter: CarpoolRecordListener

    /**
     * This reloads only when the user is returning from the payment page opened by
     * intentCompanyPay. The flag is reset afterwards, so later resumes do not query again.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClick) {
            initData()
            isPayClick = false
        }
    }

    /**
     * The two queries are independent. Their results arrive through separate LiveData observers,
     * so the order detail and the driver section can update in either order.
     */
    override fun initData() {
        charterViewModel.queryCharterOrderDetail(this.orderNo)
        charterViewModel.queryCharterTripList(this.orderNo)
    }

    override fun initListener() {
        mVB.apply {
            tvLookContactMobile.setOnClickListener { contactMobileClick(it) }
            tvContactPerson.setOnClickListener { passengerSelectClick(it) }

            val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
            tvDriverInfoTips.movementMethod = movementMethod
            val tips = "车辆信息：未指派(出发前两小时指派，指派后这里会显示司机联系方式，您也可以联系客服)"
            // Both spans cover length-5 until length-1, which is the four characters before the
            // closing parenthesis. If the tip text changes, these offsets must be changed with it.
            val tipSpanString = SpannableString(tips)
            // "联系客服" is clickable and highlighted
            tipSpanString.setSpan(
                CandidateObserveCallback(this@CharterOrderDetailActivity, 2),
                tipSpanString.length - 5,
                tipSpanString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tipSpanString.setSpan(
                ForegroundColorSpan(getColor(R.color.color_1F81F4)),
                tipSpanString.length - 5,
                tipSpanString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDriverInfoTips.text = tipSpanString

            statusLayout.mLoadingListener = LoadingListener(this@CharterOrderDetailActivity, 12)
        }
    }

    override fun initObserve() {
        charterViewModel.run {
            // The status layout switches to content even when the value is null. A null value
            // keeps the previously loaded orderDetail and skips setViewInfo.
            charterOrderDetailBean.observe(this@CharterOrderDetailActivity) {
                mVB.statusLayout.showContent()
                orderDetail = it ?: return@observe
                setViewInfo()
            }
            charterOrderDetailError.observe(this@CharterOrderDetailActivity) {
                mVB.statusLayout.showError(it.errorMsg)
            }

            // A successful trip query fills the departure and return lists, while a failed one
            // below passes an empty list. That shows the "not yet assigned" tip instead.
            charterTripBean.observe(this@CharterOrderDetailActivity) {
                setDriverInfo(it!!)
            }
            charterTripError.observe(this@CharterOrderDetailActivity) {
                setDriverInfo(mutableListOf())
            }

            // Success is also reported on this error channel with errorCode 0. A cancelled order
            // is reloaded so the screen shows its new status and buttons, and any other code shows
            // the server message.
            cancelCharterOrderError.observe(this@CharterOrderDetailActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.toast(this@CharterOrderDetailActivity, "已取消")
                    initData()
                } else {
                    UiUtils.toast(this@CharterOrderDetailActivity, it.errorMsg)
                }
            }
            // On errorCode 0 the order no longer exists, so the screen closes instead of
            // reloading.
            deleteCharterOrderError.observe(this@CharterOrderDetailActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.toast(this@CharterOrderDetailActivity, "已删除")
                    finish()
                } else {
                    UiUtils.toast(this@CharterOrderDetailActivity, it.errorMsg)
                }
            }
            updateCharterContactError.observe(this@CharterOrderDetailActivity) {
                hideLoading()
                if (it.errorCode == 0) {
                    UiUtils.toast(this@CharterOrderDetailActivity, "联系电话已更新")
                    initData()
                } else {
                    UiUtils.toast(this@CharterOrderDetailActivity, it.errorMsg)
                }
            }
        }

        // Any PassengerBean posted under "contact_info" while this screen is alive sends a contact
        // update for the current order.
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this) {
            updateCharterContact(it)
        }
        // javaObjectType gives the boxed Boolean class that the bus needs. Only a true value
        // triggers a reload.
        LiveEventBus.get("refresh_charter_order", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                initData()
            }
        }

    }

    override fun initView() {
        immersionBar {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
        }

        // The view model and the adapters are created here. initObserve, initData and setViewInfo
        // all use them, so this must run first.
        charterViewModel = getViewModel()

        initAdapter()
    }

    private fun setViewInfo() {
        mVB.apply {
            tvOrderStatus.text = orderDetail.orderStatusTxt

            tvOrderNumber.text = "订单号：${orderDetail.orderNo}"

            val tripAmount = orderDetail.orderCost.tripAmount
            // A zero amount leaves the price blank. For any other value, e.g. "￥128.00", the size
            // span starts at index 1, so only "128.00" is drawn at 20dp and the currency sign
            // keeps the default size.
            if (tripAmount == 0.0) {
                tvOrderPayPrice.text = ""
            } else {
                val moneyTxt = SpannableString("￥${CommonUtils.formatMoney(orderDetail.orderCost.tripAmount)}")
                moneyTxt.setSpan(AbsoluteSizeSpan(20, true), 1, moneyTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvOrderPayPrice.text = moneyTxt
            }

            // 1 is one-way, 2 is round trip and 3 is a day charter. Any other value leaves the
            // suffix empty, giving just "包车信息-".
            val charterTypeStr = when (orderDetail.charterType) {
                1 -> "单程"
                2 -> "往返"
                3 -> "包天"
                else -> ""
            }
            tvCharterOrderType.text = "包车信息-$charterTypeStr"

            tvDepartureTime.text = orderDetail.startTime
            // Every type other than 1 shows the return time, including unknown types. This method
            // only makes the row visible and never hides it again.
            if (orderDetail.charterType != 1) {//包天-往返
                UiUtils.visible(llReturnTime)
                tvReturnTime.text = orderDetail.endTime
            }

            tvStartAddress.text = orderDetail.startAddress
            tvEndAddress.text = orderDetail.endAddress

            tvPassengerNum.text = "${orderDetail.passengerNum}人"
            // The old rows are removed first, so that reloads such as after payment or contact
            // updates do not duplicate passengers. Each passenger becomes one right-aligned row
            // with name and masked phone.
            llPassenger.removeAllViews()
            orderDetail.passengerList.forEach {
                val tvPassenger = TextView(mContext)
                tvPassenger.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                tvPassenger.run {
                    text = "${it.passengerName} ${CommonUtils.maskPhone(it.passengerPhone)}"
                    textSize = 14f
                    setTextColor(getColor(R.color.color_33))
                    gravity = Gravity.END
                }
                llPassenger.addView(tvPassenger)
            }

            // Only the masked number is shown here. The full number is shown by
            // contactMobileClick's dialog.
            tvContactPerson.text = CommonUtils.maskPhone(orderDetail.contactInfo.mobile)

            tvCarType.text = orderDetail.carTypeName
            tvCarNum.text = "${orderDetail.carNum}辆"

            // A null or empty remark is shown as "无".
            tvRemark.text = if (orderDetail.orderRemark.isNullOrEmpty())"无" else orderDetail.orderRemark

            tvOrderNo.text = orderDetail.orderCost.orderNo
            tvOrderMoney.text = "￥${CommonUtils.formatMoney(orderDetail.orderCost.tripAmount)}"
            // The payment type row appears only when payStatus is 3.
            if (orderDetail.payStatus != 3) {
                UiUtils.gone(llOrderPayType)
            } else {
                UiUtils.visible(llOrderPayType)
                tvOrderPayType.text = orderDetail.payTypeTxt
            }

            // A zero supplement hides the row. Any non-zero amount is shown formatted with the
            // currency sign.
            if (orderDetail.orderCost.supplementAmount == 0.0) {//补交费用
                UiUtils.gone(llSupplementMoney)
            } else {
                UiUtils.visible(llSupplementMoney)
                tvSupplementMoney.text = "￥${CommonUtils.formatMoney(orderDetail.orderCost.supplementAmount)}"
            }

            // The refund row appears only for orderStatus 9, and every other status hides it.
            if (orderDetail.orderStatus == 9) {//退款费用
                UiUtils.visible(llRefundMoney)
                tvRefundMoney.text = "￥${CommonUtils.formatMoney(orderDetail.orderCost.refundAmount)}"
            } else {
                UiUtils.gone(llRefundMoney)
            }

            // The returned list decides the buttons and whether the option row is shown at all.
            // Each item's tabId is later handled by initOptionMenu.
            val operateList = ArouterNavigator.getOptionMenuList(orderDetail.invoiceStatus, orderDetail.btnShowVo, 1)
            if (operateList.isNotEmpty()) {
                UiUtils.visible(llOption)
                optionMenuAdapter.setList(operateList)
            } else {
                UiUtils.gone(llOption)
            }
        }
    }

    /**
     * Called with an empty list both when the trip query fails and when it returns no trips. In
     * both cases only the tip is shown and both driver sections are hidden.
     */
    private fun setDriverInfo(list: MutableList<CharterTripBean>) {
        mVB.apply {
            // The driver block itself is always made visible once any trip result or error
            // arrives.
            UiUtils.visible(llDriverInfo)
            if (list.isEmpty()) {
                UiUtils.visible(tvDriverInfoTips)

                UiUtils.gone(ivDepartureTripLabel)
                UiUtils.gone(rvDepartureDriver)

                UiUtils.gone(ivReturnTripLabel)
                UiUtils.gone(rvReturnDriver)
            } else {
                UiUtils.gone(tvDriverInfoTips)

                // The lists are cleared before splitting, so repeated calls replace the previous
                // drivers instead of appending to them.
                departureDriverList.clear()
                returnDriverList.clear()

                list.forEach {
                    // For example, trips with directionType 1, 2 and 0 give one departure entry
                    // and two return entries. Each section is shown only when its list is
                    // non-empty.
                    when (it.directionType) {
                        1 -> departureDriverList.add(it)
                        else -> returnDriverList.add(it)
                    }
                }

                if (departureDriverList.isNotEmpty()) {
                    UiUtils.visible(ivDepartureTripLabel)
                    UiUtils.visible(rvDepartureDriver)
                    departureDriverAdapter.setList(departureDriverList)
                } else {
                    UiUtils.gone(ivDepartureTripLabel)
                    UiUtils.gone(rvDepartureDriver)
                }

                if (returnDriverList.isNotEmpty()) {
                    UiUtils.visible(ivReturnTripLabel)
                    UiUtils.visible(rvReturnDriver)
                    returnDriverAdapter.setList(returnDriverList)
                } else {
                    UiUtils.gone(ivReturnTripLabel)
                    UiUtils.gone(rvReturnDriver)
                }
            }
        }
    }

    private fun initAdapter() {
        departureDriverAdapter = StationAreaSyncTask().apply {
            setOnItemClickListener { adapter, view, position ->
                handleDepartureDriverClick(adapter, view, position)
            }
        }
        mVB.rvDepartureDriver.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = departureDriverAdapter
        }

        returnDriverAdapter = StationAreaSyncTask().apply {
            setOnItemClickListener { adapter, view, position ->
                handleReturnDriverClick(adapter, view, position)
            }
        }
        mVB.rvReturnDriver.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = returnDriverAdapter
        }

        optionMenuAdapter = CarpoolRecordListener(1).apply {
            setOnItemClickListener { adapter, view, position ->
                handleOptionMenuClick(adapter, view, position)
            }
        }
        mVB.rvOption.apply {
            // Row direction with wrapping lets the option buttons flow onto extra lines when they
            // do not fit in one row.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = optionMenuAdapter
        }
    }

    /**
     * Tapping a driver row dials that driver only when a mobile number is present. Rows without
     * one do nothing. The return-trip handler below works the same way.
     */
    private fun handleDepartureDriverClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val charterTripBean = adapter.getItem(position) as CharterTripBean
        if (!charterTripBean.driverMobile.isNullOrEmpty()) {
            callPhone(charterTripBean.driverMobile)
        }
    }

    private fun handleReturnDriverClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val charterTripBean = adapter.getItem(position) as CharterTripBean
        if (!charterTripBean.driverMobile.isNullOrEmpty()) {
            callPhone(charterTripBean.driverMobile)
        }
    }

    /**
     * The item is cast to OptionMenu, and its tabId selects the action in initOptionMenu.
     */
    private fun handleOptionMenuClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val optionMenu = adapter.getItem(position) as OptionMenu
        initOptionMenu(optionMenu)
    }

    private fun callPhone(phoneNum: String) {
        UiUtils.callPhone(mContext, phoneNum)
    }

    /**
     * The loading indicator started here is hidden by the updateCharterContactError observer. The
     * body is the Gson JSON of ActivityCallback3 built from orderNo and the chosen passenger's
     * userName and mobile.
     */
    fun updateCharterContact(passengerBean: PassengerBean) {
        showLoading()
        charterViewModel.updateCharterContact(
            RequestEncoder.toRequestBody(
                Gson().toJson(
                    ActivityCallback3(
                        this.orderNo,
                        passengerBean.userName,
                        passengerBean.mobile
                    )
                )
            )
        )
    }

    /**
     * The dialog shows the unmasked contact mobile.
     */
    private fun contactMobileClick(v: View?) {
        UiUtils.showDialog(mContext, "查看号码", orderDetail.contactInfo.mobile, "")
    }

    private fun passengerSelectClick(v: View?) {
        // Orders with a status above 5, e.g. 6 or 9, cannot change their contact, so the tap is
        // ignored.
        if (orderDetail.orderStatus > 5) {
            return
        }
        ArouterNavigator.navigate(
            this@CharterOrderDetailActivity,
            "/module_home/passenger",
            mapOf(
                "arrangeType" to 2,
                "formType" to 2
            )
        )
    }

    /**
     * tabId values outside 0 to 7 do nothing. Delete waits for the dialog listener to report 1,
     * while cancel is sent at once with no confirmation.
     */
    private fun initOptionMenu(optionMenu: OptionMenu) {
        when (optionMenu.tabId) {
            0 -> {//投诉
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/travel_order_complain",
                    mapOf(
                        "formType" to 2,
                        "orderNo" to orderNo,
                        "orderBusinessType" to "CHARTER",
                        "orderTime" to orderDetail.startTime,
                        "orderTitle" to "${orderDetail.startAddress} — ${orderDetail.endAddress}"
                    )
                )
            }
            1 -> {//删除
                // Inside apply, this.orderNo is the activity's orderNo. The loading shown here is
                // hidden by the deleteCharterOrderError observer.
                UiUtils.showDialog(mContext, content = "确定删除？", listener = {
                    if (it == 1) {
                        this@CharterOrderDetailActivity.apply {
                            showLoading()
                            charterViewModel.deleteCharterOrder(
                                RequestEncoder.toRequestBody(
                                    Gson().toJson(
                                        RebindCarryChildRequest(
                                            this.orderNo
                                        )
                                    )
                                )
                            )
                        }
                    }
                })
            }
            2 -> {//开发票
                ArouterNavigator.navigate(
                    this,
                    "/module_home/invoice_order",
                    mapOf(
                        "bizType" to 4
                    )
                )
            }
            3 -> {//支付
                intentCompanyPay(orderDetail.orderCost.tripAmount, 1, orderNo, orderDetail.payType)
            }
            // The loading shown here is hidden by the cancelCharterOrderError observer, which
            // reloads the order on success.
            4 -> {//取消订单
                this@CharterOrderDetailActivity.apply {
                    showLoading()
                    charterViewModel.cancelCharterOrder(
                        RequestEncoder.toRequestBody(
                            Gson().toJson(
                                RebindCarryChildRequest(
                                    orderNo
                                )
                            )
                        )
                    )
                }
            }
            5 -> {//电子行程单
                ArouterNavigator.navigate(
                    this,
                    "/module_travel/travel_itinerary",
                    mapOf(
                        "formType" to 1,
                        "orderNo" to orderNo
                    )
                )
            }
            6 -> {//已开票
                ArouterNavigator.navigate(
                    this,
                    "/module_home/invoice_detail",
                    mapOf(
                        "bizType" to 4,
                        "mainOrderNo" to orderNo
                    )
                )
            }
            7 -> {//联系客服
                UiUtils.callPhone(mContext, "0000-00000000")
            }
        }
    }

    /**
     * The CharterPayInfo passes the order's time, addresses, car type, car and passenger counts
     * along with the given amount, bizType, order number and payType. Here these are the trip
     * amount, 1, orderNo and the order's payType.
     */
    private fun intentCompanyPay(
        payMoney: Double,
        bizType: Int,
        bizNo: String,
        payType: Int
    ) {
        // This must be set before navigating, so that onResume on return re-queries the order and
        // its trips.
        isPayClick = true
        ArouterNavigator.navigate(
            this, "/module_charter/charter_order_pay",
            mapOf(
                "charterPayInfo" to CharterPayInfo(
                    orderDetail.startTime,
                    orderDetail.startAddress,
                    orderDetail.endAddress,
                    orderDetail.carTypeName,
                    orderDetail.carNum,
                    orderDetail.passengerNum,
                    payMoney,
                    bizType,
                    bizNo,
                    payType
                )
            )
        )
    }

}
