/*
 * Lets a user publish a carpool request between two areas passed in through the intent. The user
 * picks start and end addresses, a departure day and time window from a bottom dialog, and a
 * passenger, then accepts the agreement. After that, an encoded prepay request is sent. Results
 * come back in two ways: as LiveData on the view models, and as LiveEventBus keys that are handed
 * to CarpoolEventObserver together with this activity. createCarpoolOrder validates the input,
 * then either routes to agreement signing or opens the payment-type dialog.
 * simpleCarpoolOrderPrepay builds and sends the request. After payment, goToOrderPager opens the
 * order record and closes this screen.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import adapter.FeedbackQuestionAdapter
import picker.ActionClickListener
import picker.ActivityClickListener
import picker.AdapterItemClickListener
import picker.CandidateObserveCallback
import picker.LiveDataObserver

import cn.quadavan.library_common.service.ServiceLocator

import picker.ActivityCallback
import picker.ButtonClickListener

import cn.quadavan.library_common.utils.UiUtils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.AreaBean
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.bean.CarpoolDate
import cn.quadavan.module_travel.databinding.TravelActivityPublishCarpoolBinding
import cn.quadavan.module_travel.databinding.TravelDialogCarpoolDepartureTimeBinding
import cn.quadavan.module_travel.ui.activity.travel.TravelScheduleNewActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_res.dialog.PaymentDialogs
import entity.CandidateOrderRequest
import cn.quadavan.library_common.router.ArouterNavigator
import location.CoordinateConverter
import span.SpanHelper
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.lifecycle.ActivityStack
import protocol.ProtocolTextHelper
import observer.LiveDataObserverWrapper
import event.CarpoolEventObserver

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * initView reads startArea and endArea, so both extras must be injected by then, or the lateinit
 * access throws.
 */
@Route(path = "/module_travel/publish_carpool")
class PublishCarpoolActivity : BaseVMActivity<TravelActivityPublishCarpoolBinding>(), View.OnClickListener {

    /**
     * Supplies the pre-sell dates that set sellDateNum; it is assigned in initView, so the calls
     * and observers that use it must run after that.
     */
    private lateinit var travelViewModel: TravelViewModel

    private lateinit var candidateViewModel: CandidateViewModel

    /**
     * Sends the encoded prepay request and publishes its result or error, which initObserve
     * handles.
     */
    private lateinit var payViewModel: PayViewModel

    /**
     * Its address seeds startAddress, and its areaId and areaName go into the pre-sell query and
     * the order request.
     */
    @Autowired
    lateinit var startArea: AreaBean

    /**
     * Used the same way as startArea, for the destination.
     */
    @Autowired
    lateinit var endArea: AreaBean

    /**
     * 地址选择类型(从哪里还是到哪里)
     * 0:从哪里
     * 1:到哪里
     */
    var addressClickType: Int = 0

    /**
     * Starts as startArea.address and must be non-null before publishing, since
     * simpleCarpoolOrderPrepay reads it with !!.
     */
    var startAddress: AddressBean? = null

    /**
     * Starts as endArea.address and, like startAddress, is checked before publishing.
     */
    var endAddress: AddressBean? = null

    /**
     * Its contactId, userName and mobile fill the request; null blocks publishing.
     */
    var selectedPassenger: PassengerBean? = null

    /**
     * While null, publishing routes to the signing screen instead of paying; once set, its
     * agreementPath is sent as contractNo.
     */
    var originalAgreement: AgreementSignInfo? = null

    /**
     * Kept so the confirm callback can dismiss it after starting the prepay.
     */
    private var paymentDialog: Dialog? = null

    /**
     * Number of departure days offered in the picker. It falls back to 10 on an empty or failed
     * result, so it is always at least 1 and dates[0] always exists.
     */
    private var sellDateNum = 10

    /**
     * Departure day from the picker; empty means no time has been picked yet, and
     * createCarpoolOrder rejects that.
     */
    private var localDate = ""

    /**
     * Start and end of the departure window from the picker; the full values are sent, and only
     * the display trims them.
     */
    private var startTime = ""

    private var endTime = ""

    /**
     * The value 1 takes the in-app pay branch of the prepay observer; any other value takes the
     * codeUrl branch.
     */
    private var prepaymentTypeId = 1

    /**
     * Order number from the prepay response; goToOrderPager opens the order detail only when it is
     * non-empty.
     */
    private var alternateNo = ""

    /**
     * Set once the user has been sent off to pay, so the next onResume opens the order page and
     * clears the flag.
     */
    private var isPayClick = false

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
        }.init()

        // 行程VM
        travelViewModel = getViewModel<TravelViewModel>()

        // 候补VM
        candidateViewModel = getViewModel<CandidateViewModel>()

        // 支付VM
        payViewModel = getViewModel<PayViewModel>()

        // The addresses are copied from the injected areas before initAddressView draws them.
        startAddress = startArea.address

        endAddress = endArea.address

        initAddressView()
    }

    /**
     * Asks for this route's pre-sell dates; the answer lands in the preSellDateBean or
     * preSellDateError observer.
     */
    override fun initData() {
        // 查询售卖日期
        travelViewModel.getPreSellDates(startArea.areaId, endArea.areaId)
    }

    override fun initListener() {
        val binding = mVB
        // All five views share onClick, which dispatches on the view id.
        binding.llStartAddress.setOnClickListener(this)
        binding.llEndAddress.setOnClickListener(this)
        binding.tvDepartureTime.setOnClickListener(this)
        binding.tvPassengerName.setOnClickListener(this)
        binding.tvPublishCarpool.setOnClickListener(this)

        // 设置协议文字
        ProtocolTextHelper.setProtocolText(
            mContext,
            binding.checkbox.isChecked,
            binding.tvServiceProtocol,
            { status: Boolean ->
                binding.checkbox.isChecked = status
            }
        )
    }

    override fun initObserve() {

        // A null or empty result keeps the default of 10 days.
        travelViewModel.preSellDateBean.observe(this, LiveDataObserverWrapper(13) { bean ->
            sellDateNum = bean?.size?.takeIf { it > 0 } ?: 10
        })

        // On error the picker still offers the default 10 days.
        travelViewModel.preSellDateError.observe(this, LiveDataObserverWrapper(13) { bean ->
            sellDateNum = 10
        })

        // alternateNo is stored first so that any later goToOrderPager can open the detail. For
        // type 1, a null prePay means nothing is due, and the order page opens at once. Otherwise
        // payment starts, and isPayClick defers the order page to onResume. For other types, a
        // null codeUrl also goes straight to the order page. A present codeUrl is opened in a
        // browser only when it is non-empty.
        payViewModel.orderPrePayBean.observe(this, LiveDataObserverWrapper(13) { bean ->
            hideLoading()
            alternateNo = bean?.alternateNo?.toString() ?: ""
            if (prepaymentTypeId == 1) {
                if (bean?.prePay == null) {
                    goToOrderPager()
                } else {
                    PayConfig.payChannel = 4
                    ServiceLocator.startPay(bean, mContext)
                    isPayClick = true
                }
            } else {
                val codeUrl = bean?.codeUrl
                if (null == codeUrl) {
                    goToOrderPager()
                } else {
                    // 用浏览器打开支付链接
                    if (codeUrl.isNotEmpty()) {
                        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                    }
                    isPayClick = true
                }
            }
        })

        // Clears the loading shown by simpleCarpoolOrderPrepay and shows the server's message.
        payViewModel.orderPrePayError.observe(this, LiveDataObserverWrapper(13) { bean ->
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        })

        // Each bus key gets its own CarpoolEventObserver, built with this activity and a per-key
        // index.
        LiveEventBus
            .get("carpool_address", AddressBean::class.java)
            .observe(this, CarpoolEventObserver(this, 0))

        // The passenger picked on the screen that onClick opens.
        LiveEventBus
            .get("contact_info", PassengerBean::class.java)
            .observe(this, CarpoolEventObserver(this, 1))

        // Agreement info from the signing screen that createCarpoolOrder opens.
        LiveEventBus
            .get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this, CarpoolEventObserver(this, 2))

        LiveEventBus
            .get("candidate_pay_result", Boolean::class.javaObjectType)
            .observe(this, CarpoolEventObserver(this, 3))
    }

    /**
     * A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llStartAddress -> {
                // Recorded before navigating so that selectTravelAddress sends the matching
                // formType and area.
                addressClickType = 0
                selectTravelAddress()
            }
            R.id.llEndAddress -> {
                addressClickType = 1
                selectTravelAddress()
            }
            R.id.tvDepartureTime -> {
                initCarpoolPickTime()
            }
            // The chosen passenger returns through the contact_info event.
            R.id.tvPassengerName -> ArouterNavigator.navigate(
                this,
                "/module_home/passenger",
                mapOf(
                    "arrangeType" to 20,
                    "formType" to 2
                )
            )
            R.id.tvPublishCarpool -> {
                createCarpoolOrder()
            }
        }
    }

    /**
     * Example: addressClickType 1 sends formType 1 with endArea as the area.
     */
    private fun selectTravelAddress() {
        val params = mapOf(
            "formType" to addressClickType,
            "area" to if (addressClickType == 0) {
                startArea
            } else {
                endArea
            }
        )

        ArouterNavigator.navigate(this, "/module_map/carpool_address", params)
    }

    /**
     * Joins city, district and business between a prefix and a suffix and applies a colored span
     * through SpanHelper; a null address shows a prompt instead.
     */
    fun initAddressView() {
        val binding = mVB

        if (null != startAddress) {
            val addressText =
                SpannableString("从 ${startAddress?.city + startAddress?.district + startAddress?.business} 出发")
            SpanHelper.setSpan(
                addressText,
                2,
                ForegroundColorSpan(getColor(R.color.color_28C087)),
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvStartAddress.text = addressText
        } else {
            binding.tvStartAddress.text = "从哪里出发?"
        }

        if (null != endAddress) {
            val addressText =
                SpannableString("到 ${endAddress?.city + endAddress?.district + endAddress?.business} 下车")
            SpanHelper.setSpan(
                addressText,
                2,
                ForegroundColorSpan(getColor(R.color.color_4883F8)),
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvEndAddress.text = addressText
        } else {
            binding.tvEndAddress.text = "到哪里下车？"
        }
    }

    /**
     * Shows the name, two spaces and the masked mobile, or a prompt when no passenger is set.
     */
    fun setPassengerInfo() {
        val binding = mVB

        if (null != selectedPassenger) {
            val mobileText =
                SpannableString("${selectedPassenger?.userName}  ${CommonUtils.maskMobile(selectedPassenger?.mobile)}")
            // The grey span runs from the name's length to the end. With a two-letter name it
            // starts at index 2 and covers the spaces and the mobile. userName must be non-null,
            // or the !! throws.
            mobileText.setSpan(
                ForegroundColorSpan(getColor(R.color.color_99)),
                selectedPassenger?.userName!!.length, mobileText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvPassengerName.text = mobileText
        } else {
            binding.tvPassengerName.text = "请选择"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCarpoolPickTime() {

        // Runs when the user confirms. It stores the day and the window, then shows them. Each
        // time drops its last three characters, so 08:00:00 shows as 08:00.
        val onTimePicked = { dayDate: String, earTime: String, lastTime: String ->
            localDate = dayDate
            startTime = earTime
            endTime = lastTime

            mVB.tvDepartureTime.text =
                CommonUtils.formatDateStr("$localDate 00:00:00") +
                " ${startTime.substring(0, startTime.length - 3)} - ${endTime.substring(0, endTime.length - 3)} 出发"
        }

        val dialog = ButtonClickListener(mContext)

        // requestFeature must run before setContentView below; otherwise Android throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogOutStyle)

        val binding = TravelDialogCarpoolDepartureTimeBinding.inflate(dialog.layoutInflater)

        binding.closeImage.setOnClickListener(
            ActivityClickListener(
                dialog,
                7
            )
        )
        binding.sureText.setOnClickListener(
            ActionClickListener(
                3,
                dialog,
                onTimePicked
            )
        )

        // The views are handed to the dialog first, because the setup below reads them back from
        // the dialog's fields.
        dialog.dateRecyclerView = binding.calendarDateList
        dialog.startHourWheelView = binding.startWheelView
        dialog.endHourWheelView = binding.endWheelView
        dialog.setContentView(binding.root)

        // 设置Adapter和数据
        val dateAdapter = FeedbackQuestionAdapter(14).apply {
            setOnItemClickListener(
                AdapterItemClickListener(
                    11,
                    dialog,
                    this
                )
            )
        }
        dialog.dateAdapter = dateAdapter

        val dateRecyclerView = dialog.dateRecyclerView
        dateRecyclerView.layoutManager =
            LinearLayoutManager(dateRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // The date list scrolls horizontally.
        dateRecyclerView.adapter = dialog.dateAdapter

        dialog.startHourAdapter = ActivityCallback(
            dialog,
            dialog.context,
            0
        )
        // Both wheels are non-cyclic, show five rows and start at the first item.
        dialog.startHourWheelView.setViewAdapter(dialog.startHourAdapter)
        dialog.startHourWheelView.setCyclic(false)
        dialog.startHourWheelView.setVisibleItems(5)
        dialog.startHourWheelView.setCurrentItem(0, 0, false)

        dialog.endHourAdapter = ActivityCallback(
            dialog,
            dialog.context,
            1
        )
        dialog.endHourWheelView.setViewAdapter(dialog.endHourAdapter)
        dialog.endHourWheelView.setCyclic(false)
        dialog.endHourWheelView.setVisibleItems(5)
        dialog.endHourWheelView.setCurrentItem(0, 0, false)

        val changingListener = CandidateObserveCallback(1)
        // Changing and scrolling listeners are attached only to the start wheel.
        dialog.startHourWheelView.addChangingListener(changingListener)

        val scrollingListener = LiveDataObserver(dialog, 2)
        dialog.startHourWheelView.addScrollingListener(scrollingListener)

        // 设置对话框宽度
        dialog.window?.attributes?.apply {
            // Makes the dialog as wide as the screen; the attributes are reassigned so that the
            // window applies the change.
            width = ArouterNavigator.screenWidth()
        }.also {
            dialog.window?.attributes = it
        }

        // 当前时间往后推3小时
        val currentTimeMillis = System.currentTimeMillis() + 10800000L
        // 当天零点的毫秒数
        val currentDate = CommonUtils.parseDate(
            "${
                CommonUtils.formatDate(currentTimeMillis, "yyyy-MM-dd")
            } 00:00:00", "yyyy-MM-dd HH:mm:ss"
        )

        // 取小时和分钟
        val hour = CommonUtils.formatDate(currentTimeMillis, "HH").toInt()
        // Minutes of 30 or more count as the next hour. Example: now 18:40 becomes 21:40, which
        // gives effective hour 22; that is above 21, so the first day is tomorrow's midnight. Now
        // 18:20 becomes 21:20, which gives hour 21, so today stays.
        val minute = CommonUtils.formatDate(currentTimeMillis, "mm").toInt()

        // 转换后的有效小时
        val effectiveHour = if (minute >= 30) hour + 1 else hour

        // 超过21时则日期加一
        val startDate = if (effectiveHour <= 21) currentDate else currentDate + 86400000L

        // 生成可售日期
        val dates = dialog.dates
        // The list is cleared so that reopening the picker does not append a second run of days.
        dates.clear()
        // Each entry is one day (86400000 ms) after the previous one. Example: sellDateNum 10 with
        // a startDate of tomorrow gives days 1 to 10 from today.
        for (i in 0 until sellDateNum) {
            dates.add(
                CarpoolDate().apply {
                    date = i * 86400000L + startDate
                    dateStr =
                        CommonUtils.formatDateStr(
                            CommonUtils.formatDate(
                                date,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                }
            )
        }

        // 设置默认选中项
        dates[0].isSelected = true
        // The first day is preselected, and onDateSelected is called with it before showing, so
        // the dialog opens with a chosen date.
        dialog.selectedDate = CommonUtils.formatDate(dates[0].date, "yyyy-MM-dd")
        dialog.dateAdapter.setList(dates)
        dialog.onDateSelected(dates[0].date)

        dialog.show()
    }

    /**
     * Checks start, end, time, passenger and the agreement checkbox, in that order. It stops at
     * the first failure with a toast.
     */
    private fun createCarpoolOrder() {

        if (null == startAddress) {
            UiUtils.showToast(this, "请选择从哪里出发")
            return
        }

        if (null == endAddress) {
            UiUtils.showToast(this, "请选择到哪里下车")
            return
        }

        if (localDate.isEmpty()) {
            UiUtils.showToast(this, "请选择出发时间")
            return
        }

        if (null == selectedPassenger) {
            UiUtils.showToast(this, "请选择团长")
            return
        }

        if (!mVB.checkbox.isChecked) {
            UiUtils.showToast(this, "请阅读并同意《畅行拼团车服务协议》")
            return
        }

        // Without a signed agreement, the signing screen gets only the chosen passenger and an
        // empty change list; its answer arrives through the bus_contract_sign_info event.
        if (null == originalAgreement) {
            ArouterNavigator.navigate(
                this,
                "/module_travel/bus_contract_sign",
                mapOf(
                    "formType" to 7,
                    "arrangeNo" to "",
                    "originalPassengerList" to arrayListOf(selectedPassenger!!),
                    "changePassengerList" to arrayListOf<PassengerBean>(),
                    "isChange" to false
                )
            )
        } else {
            initPrepaymentDialog()
        }
    }

    /**
     * Confirming records paymentTypeId before prepaying, because the prepay observer branches on
     * it.
     */
    fun initPrepaymentDialog() {
        paymentDialog = PaymentDialogs.create(
            mContext,
            "1",
            "0",
            false,
            false,
            false,
            null,
            { data ->
                prepaymentTypeId = data.paymentTypeId
                simpleCarpoolOrderPrepay()
                paymentDialog?.dismiss()
            }
        )

        paymentDialog?.show()
    }

    /**
     * Every field is read with !!, so start, end, passenger and agreement must all be set, as
     * createCarpoolOrder ensures before opening payment.
     */
    private fun simpleCarpoolOrderPrepay() {

        val passengerList = ArrayList<String>().apply {
            add(selectedPassenger!!.contactId.toString())
        }

        // 转换起终点坐标
        val startPoint =
            CoordinateConverter.convertCoordinate(startAddress!!.lat, startAddress!!.lng)

        // Both points pass through CoordinateConverter and are sent as "first,second" strings.
        val endPoint = CoordinateConverter.convertCoordinate(endAddress!!.lat, endAddress!!.lng)

        // Site code lists are empty, and selectedCount is 1, matching the single entry in
        // passengerList.
        val createRequest = CandidateOrderRequest(
            arrangeType = 4,
            startAreaId = startArea.areaId,
            startAreaName = startArea.areaName,
            startSiteCodeList = arrayListOf(),
            endAreaId = endArea.areaId,
            endAreaName = endArea.areaName,
            endSiteCodeList = arrayListOf(),
            netLine = 0,
            departDate = localDate,
            departTimeStart = startTime,
            departTimeEnd = endTime,
            contactType = 60,
            contactPhone = selectedPassenger!!.mobile,
            contactName = selectedPassenger!!.userName,
            passengerList = passengerList,
            startProvince = startAddress!!.province,
            startCity = startAddress!!.city,
            startDistrict = startAddress!!.district,
            startCityCode = startAddress!!.adCode,
            startAddress = startAddress!!.business,
            startLatLng = "${startPoint.first},${startPoint.second}",
            endProvince = endAddress!!.province,
            endCity = endAddress!!.city,
            endDistrict = endAddress!!.district,
            endCityCode = endAddress!!.adCode,
            endAddress = endAddress!!.business,
            endLatLng = "${endPoint.first},${endPoint.second}",
            selectedCount = 1,
            paymentTypeId = prepaymentTypeId,
            contractNo = originalAgreement!!.agreementPath
        )

        // Hidden again by whichever prepay observer fires.
        showLoading()

        // The request is serialized with Gson and then passed through RequestEncoder; the encoded
        // string is what gets sent.
        val encryptRequest = RequestEncoder.encode(Gson().toJson(createRequest))

        payViewModel.simpleCandidateOrderPrepay(encryptRequest)
    }

    /**
     * Opens the detail only when alternateNo is known. It always closes TravelScheduleNewActivity,
     * posts 5 on intent_order_record and finishes this screen.
     */
    fun goToOrderPager() {
        if (alternateNo.isNotEmpty()) {
            ArouterNavigator.navigate(
                this,
                "/module_travel/carpool_record_detail",
                mapOf("alternateNo" to alternateNo)
            )
        }

        ActivityStack.finishActivity(TravelScheduleNewActivity::class.java)

        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(5)

        finish()
    }

    override fun onResume() {
        super.onResume()

        // Runs when the user returns from payment; the flag is cleared so that a later resume does
        // not repeat the call.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }
}
