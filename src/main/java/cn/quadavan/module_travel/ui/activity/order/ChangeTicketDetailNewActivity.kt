/*
 * Shows the detail of one ticket change order, looked up by supplementNo, and runs its cancel and
 * pay flows. initView creates the four view models and the two adapters, initObserve wires their
 * LiveData and event-bus results, and initData requests the detail. When a detail arrives, its
 * observer fills the views, copies payType and price into fields, and works out the company from
 * the cache. Paying runs from the pay click to an agreement check, an optional contract-signing
 * screen, then a payment dialog or company password, then singleOrderPay. The prepay result is
 * handled by prepaymentTypeId, and most outcomes reload the detail through initData.
 */
package cn.quadavan.module_travel.ui.activity.order

import adapter.DepartureTimeAdapter
import adapter.SectionPassengerAdapter
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.ChangeTicketDetailBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_travel.bean.ChangeOrderStatus
import cn.quadavan.module_travel.bean.ChangeTicketDepartureTime
import cn.quadavan.module_travel.databinding.TravelActivityChangeTicketDetailNewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.ext.callPhone
import cn.quadavan.library_common.ext.gone as goneView
import cn.quadavan.library_common.utils.UiUtils.showNoPaymentPasswordDialog as showNoPaymentPwdDialog
import cn.quadavan.library_common.utils.UiUtils.showTipDialog
import cn.quadavan.library_common.ext.showToast
import cn.quadavan.library_common.ext.visible as visibleView
import cn.quadavan.library_common.utils.PasswordDialogUtils.show as showCompanyPasswordDialog
import cn.quadavan.library_common.service.ServiceLocator.startWechatPay
import cn.quadavan.library_common.codec.encode as createJsonBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_res.dialog.PaymentDialogs.createPaymentDialog
import cn.quadavan.module_api.bean.order.SupplementNoRequest
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import cn.quadavan.module_api.bean.pay.PrepayRequestBody
import cn.quadavan.library_common.router.ArouterNavigator.encryptPassword
import cn.quadavan.library_common.router.navigate

/**
 * supplementNo must come in as an extra, because initData reads it with no check and a lateinit
 * that was never set throws on access.
 */
@Route(path = "/module_travel/travel_change_ticket_detail_new")
class ChangeTicketDetailNewActivity : BaseVMActivity<TravelActivityChangeTicketDetailNewBinding>(), View.OnClickListener {

    /**
     * Filled from the "supplementNo" extra. It keys the detail query, the cancel request, the
     * agreement check and the prepay body.
     */
    @Autowired
    lateinit var supplementNo: String

    /**
     * Index 0 shows the after-change seats and index 1 the before-change seats in setTabViewInfo.
     * setViewInfo replaces this array according to travelBus.
     */
    private var tabList: Array<String> = arrayOf("改签后", "改签前")
    /**
     * setViewInfo rebuilds this list with exactly two entries each time a detail arrives: before
     * first, then after.
     */
    private val departureTimeList: ArrayList<ChangeTicketDepartureTime> = ArrayList()
    //ViewModel
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    lateinit var mineViewModel: MineViewModel
    private lateinit var sectionPassengerAdapter: SectionPassengerAdapter
    private lateinit var departureTimeAdapter: DepartureTimeAdapter
    /**
     * Assigned only by the detail observer. setViewInfo, setTabViewInfo, setCompanyInfo and
     * initCheckChangeAgreement all read it, so it must be set before any of them runs.
     */
    private lateinit var changeTicketDetail: ChangeTicketDetailBean
    private var paymentDialog: Dialog? = null
    /**
     * Set once a code URL has been opened in another app. onResume uses it to reload the detail a
     * single time when the user comes back.
     */
    private var isPayClick = false
    /**
     * Starts from the detail's payType and is overwritten by the choice made in the payment
     * dialog. It picks the branch in the prepay observer and decides whether a password is sent.
     */
    private var prepaymentTypeId: Int = 1 //预付类型
    /**
     * Holds the formatted originalPrice and is passed to the payment dialog as its amount.
     */
    private var payTotalPrice: String = "0"
    // 企业是否开通
    private var isCompanyPaymentUsed: Boolean = false
    /**
     * Holds the first cached company only when it matches the order's biz type and has
     * cooperationType 1; otherwise null. The type 6 dialogs dereference it with !!.
     */
    var companyVo: CompanyVo? = null
    // 改签原合同
    var originalAgreement: AgreementSignInfo? = null
    // 改签后合同
    var changeAgreement: AgreementSignInfo? = null
    /**
     * Plain text from the password dialog. singleOrderPay encrypts and uppercases it only for type
     * 6.
     */
    var payPwd: String = ""

    override fun initData() {
        // Also used as the retry and refresh action. The result comes back through
        // changeTicketDetailBean or changeTicketDetailError.
        orderViewModel.queryChangeTicketDetail(supplementNo)
    }

    override fun initListener() {
        mVB.apply {
            cancelText.setOnClickListener(this@ChangeTicketDetailNewActivity)
            problemText.setOnClickListener(this@ChangeTicketDetailNewActivity)
            payText.setOnClickListener(this@ChangeTicketDetailNewActivity)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A null tab falls back to position 0, the after-change view.
                override fun onTabSelected(tab: TabLayout.Tab?)  = setTabViewInfo(tab?.position ?: 0)

                override fun onTabUnselected(tab: TabLayout.Tab?) { }

                override fun onTabReselected(tab: TabLayout.Tab?) { }
            })
            // Retrying from the error state sends the same detail query again.
            statusLayout.setMLoadingListener {
                initData()
            }
        }
    }

    override fun initObserve() {
        //改签详情Bean
        orderViewModel.changeTicketDetailBean.observe(this, Observer { detail ->
            mVB.statusLayout.showContent()
            // Must be assigned before setViewInfo and setCompanyInfo, because both read it.
            changeTicketDetail = detail
            setViewInfo()
            setCompanyInfo()
        })
        orderViewModel.changeTicketDetailError.observe(this, Observer {
            mVB.statusLayout.showError(it.errorMsg)
        })
        orderViewModel.cancelSupplementOrderError.observe(this, Observer {
            hideLoading()
            // This error channel carries both outcomes: errorCode 0 means the cancel succeeded.
            // The screen then posts travel_order_refresh and closes.
            if (it.errorCode == 0) {
                showToast(this, "已取消")
                LiveEventBus.get("travel_order_refresh", Boolean::class.java).post(true)
                finish()
            } else {
                showToast(this, it.errorMsg)
            }
        })
        payViewModel.orderPrePayBean.observe(this, Observer {
            hideLoading()
            // Handling depends on the payment type in use. For types 1 and 2, a missing prePay or
            // codeUrl just reloads the detail.
            when (prepaymentTypeId) {
                1 -> {
                    if (it?.prePay == null) {
                        initData()
                    } else {
                        PayConfig.paySource = 0
                        startWechatPay(it, mContext)
                    }
                }
                2 -> {
                    if (it?.codeUrl == null) {
                        initData()
                    } else {
                        // The URL is opened with ACTION_VIEW in whatever app handles it.
                        // isPayClick is set even when the URL is empty, so the next onResume
                        // reloads.
                        val codeUrl = it.codeUrl
                        if (!codeUrl.isNullOrEmpty()) {
                            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                        isPayClick = true
                    }
                }
                // For type 6, any prepay response only reloads the detail.
                6 -> {
                    initData()
                }
                else -> {
                    // For other types, a prePay whose payStatus is not TRADE_SUCCESS shows its
                    // errMsg; a null errMsg shows the text "null" because of toString. Success or
                    // a missing prePay reloads the detail.
                    if (it?.prePay != null) {
                        if (it.prePay?.payStatus != "TRADE_SUCCESS") {
                            showToast(this, it.prePay?.errMsg.toString())
                        } else {
                            initData()
                        }
                    } else {
                        initData()
                    }
                }
            }
        })
        payViewModel.orderPrePayError.observe(this, Observer {
            hideLoading()
            showToast(this, it.errorMsg)
        })
        //校验改签合同
        busViewModel.checkChangeAgreementBean.observe(this, Observer {
            hideLoading()
            // The !! throws if this LiveData delivers null.
            initCheckChangeAgreement(it!!)
        })
        busViewModel.checkChangeAgreementError.observe(this, Observer {
            hideLoading()
            showToast(this, it.errorMsg)
        })
        // 检验企业是否开通转账
        mineViewModel.checkCompanyUseBean.observe(this, Observer {
            // Company payment counts as available if either account is available. This result
            // replaces the cache-based value.
            isCompanyPaymentUsed = it.corporateAccountDto.availability || it.corporateCreditAccountDto.availability
        })
        mineViewModel.checkCompanyUseError.observe(this, Observer {
            // A failed check turns company payment off, so a type 6 pay click is refused.
            isCompanyPaymentUsed = false
        })
        mineViewModel.companyPayPwdError.observe(this, Observer {
            hideLoading()
            // errorCode 0 means the password check passed, so the prepay is sent. Any other code
            // goes to the tip dialog with its message.
            if (it.errorCode == 0) {
                singleOrderPay()
            } else {
                initCompanyPayPwsDialog(it.errorMsg)
            }
        })
        // Posted by the contract-signing screen. Both agreements are kept for the prepay body,
        // then payment continues with the dialog.
        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java)
            .observe(this) { agreement ->
                originalAgreement = agreement.originalAgreement
                changeAgreement = agreement.changeAgreement
                initPrepaymentDialog()
            }
        // Only a true result reloads; false is ignored.
        LiveEventBus.get("travel_pay_result", Boolean::class.java).observe(this) { res ->
            if (res) {
                initData()
            }
        }
        //企业支付修改密码页
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.java).observe(this) { flag ->
            if (flag) {
                // Once the company pay password has been changed, the password input reopens only
                // if the current type is 6.
                if (prepaymentTypeId == 6) {
                    showPwdInputDialog()
                }
            }
        }
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.barView)
            .statusBarColor(R.color.color_00)
            .statusBarDarkFont(false)
            .init()
        // All four view models are lateinit, so they must exist before any observer, click or
        // initData uses them.
        orderViewModel = getViewModel()
        payViewModel = getViewModel()
        busViewModel = getViewModel()
        mineViewModel = getViewModel()
        initAdapter()
    }

    private fun initAdapter() {
        sectionPassengerAdapter = SectionPassengerAdapter(R.layout.travel_adapter_section_supplement)
        mVB.sectionPassengerList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = sectionPassengerAdapter
        }
        //出发时间
        departureTimeAdapter = DepartureTimeAdapter(R.layout.travel_adapter_change_ticket_departure_time)
        mVB.departureTimeList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = departureTimeAdapter
        }
    }

    /**
     * 设置界面信息
     */
    private fun setViewInfo() {
        mVB.apply {
            // travelBus switches every label and the tab titles between the two wordings.
            if (changeTicketDetail.travelBus) {
                toolbarTitleText.text = "订单变更预约"
                departureTimeTitleText.text = "集合时间"
                tabList = arrayOf("变更预约后", "变更预约前")
                costTitleText.text = "变更预约费用"
            } else {
                toolbarTitleText.text = "订单改签"
                departureTimeTitleText.text = "出发时间"
                tabList = arrayOf("改签后", "改签前")
                costTitleText.text = "改签费用"
            }
            //tabLayout
            tabLayout.removeAllTabs()
            // Tabs are removed first so that repeated reloads leave exactly tabList.size tabs.
            tabList.forEach {
                val tab = tabLayout.newTab()
                tab.text = it
                tabLayout.addTab(tab)
            }
            //出行人
            if (!changeTicketDetail.travelBus) {
                sectionPassengerList.visibleView()
                tourPassengerLayout.goneView()
                sectionPassengerAdapter.setList(changeTicketDetail.changeSeatAfter)
            } else {
                sectionPassengerList.goneView()
                tourPassengerLayout.visibleView()
                var passengerName = ""
                changeTicketDetail.changeSeatAfter.forEach {
                    it.orderDetailPassengers.forEach {
                        passengerName +="${it.passengerName}、"
                    }
                }
                // Names are joined, each followed by 、, and the last character is dropped: "A、B、"
                // becomes "A、B". An empty string stays empty.
                tourPassengerText.text = if (passengerName.isNotEmpty()) passengerName.substring(
                    0,
                    passengerName.length - 1
                ) else passengerName
            }
            //出发时间
            this@ChangeTicketDetailNewActivity.departureTimeList.run {
                // changeSeatBefore[0] and changeSeatAfter[0] must exist or indexing throws. The
                // second argument is false for the before entry and true for the after entry.
                clear()
                add(
                    ChangeTicketDepartureTime(
                        changeTicketDetail.changeSeatBefore[0].departureTime,
                        false,
                        changeTicketDetail.travelBus
                    )
                )
                add(
                    ChangeTicketDepartureTime(
                        changeTicketDetail.changeSeatAfter[0].departureTime,
                        true,
                        changeTicketDetail.travelBus
                    )
                )
            }
            departureTimeAdapter.setList(this@ChangeTicketDetailNewActivity.departureTimeList)
            // Resets the address panel to the after-change seats, to match the first tab.
            setTabViewInfo(0)
            //费用差额
            costDifferentText.text = "费用差额 ${CommonUtils.formatPriceText(changeTicketDetail.actualPrice)}"
            //改签费用
            changeServiceFeeText.text = CommonUtils.formatPriceText(changeTicketDetail.changeServiceFee)
            supplementNoText.text = changeTicketDetail.supplementNo
            //改签状态
            supplementStatusText.text = ChangeOrderStatus.getName(changeTicketDetail.supplementStatus)
            //退款状态
            payStatusTitleText.text = if (changeTicketDetail.actualPrice < 0 ) "退款状态" else "支付状态"
            payStatusNameText.text = changeTicketDetail.fundStatusName
            //支付时间
            payTimeTitleText.text = if (changeTicketDetail.actualPrice < 0 ) "退款时间" else  "支付时间"
            // A negative actualPrice switches both titles to their refund wording and shows the
            // refund time instead of the pay time.
            payTimeText.text = if (changeTicketDetail.actualPrice < 0 ) changeTicketDetail.channelTransactionRefundTime else changeTicketDetail.channelTransactionPayTime
            //待支付
            if (changeTicketDetail.fundStatus == 1) {
                cancelText.visibleView()
                payText.visibleView()
                payText.text = "去支付${CommonUtils.formatPriceText(changeTicketDetail.originalPrice)}"
            } else {
                cancelText.goneView()
                payText.goneView()
            }
            // Copied here so that the payment dialog and the prepay handling use the values from
            // the latest detail.
            payTotalPrice = CommonUtils.formatPrice(changeTicketDetail.originalPrice)
            prepaymentTypeId = changeTicketDetail.payType
        }
    }

    /**
     * 根据Tab顺序设置填充内容的位置
     */
    fun setTabViewInfo(tabPosition: Int) {
        // Concatenates the addresses of every seat group, each followed by a newline.
        // distributeType 1 goes to the start text and any other value to the end text. Position 0
        // uses the after-change seats in the highlight colour, position 1 the before-change seats
        // in the plain colour, and any other position changes nothing.
        when(tabPosition) {
            0 -> {
                var startAddress = ""
                var endAddress = ""
                changeTicketDetail.changeSeatAfter.forEach {
                    it.orderDetailAddresses.forEach { address ->
                        if (address.distributeType == 1) {//上车点
                            startAddress += address.address + "\n"
                        } else { //下车点
                            endAddress += address.address + "\n"
                        }
                    }
                }
                mVB.startAddressText.text = startAddress
                mVB.startAddressText.setTextColor(getColor(R.color.color_5B90F9))
                mVB.endAddressText.text = endAddress
                mVB.endAddressText.setTextColor(getColor(R.color.color_5B90F9))
            }
            1 -> {
                var startAddress = ""
                var endAddress = ""
                changeTicketDetail.changeSeatBefore.forEach {
                    it.orderDetailAddresses.forEach { address ->
                        if (address.distributeType == 1) { //上车点
                            startAddress += address.address + "\n"
                        } else { //下车点
                            endAddress += address.address + "\n"
                        }
                    }
                }
                mVB.startAddressText.text = startAddress
                mVB.startAddressText.setTextColor(getColor(R.color.color_33))
                mVB.endAddressText.text = endAddress
                mVB.endAddressText.setTextColor(getColor(R.color.color_33))
            }
        }
    }

    private fun setCompanyInfo() {
        // CAR_SHARE orders match biz type "5" and all others "1". Only the first cached company is
        // considered.
        val bizTypeString = if (changeTicketDetail.orderBusinessType == "CAR_SHARE") "5" else "1"
        val companyList = CompanyCache.getCompanyList().toMutableList()
        if (companyList.isNotEmpty()) {
            // If the company qualifies, any isUsedCorporatePay other than "0" turns company
            // payment on until the async check answers.
            if (companyList[0].bizType.contains(bizTypeString) && companyList[0].cooperationType == 1) {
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
        // Also runs when companyVo is null, but then it sends nothing and isCompanyPaymentUsed
        // stays false.
        checkCompanyUsePayment()
    }

    private fun checkCompanyUsePayment() {
        companyVo?.let {
            val bizType: Int = if (changeTicketDetail.orderBusinessType == "CAR_SHARE") 5 else 1
            // The body carries the same 5/1 biz type, as an Int, together with the company id.
            mineViewModel.checkCompanyUsePayment(createJsonBody(Gson().toJson(CompanyPaymentCheckRequest(bizType, it.id))))
        }
    }

    private fun initPrepaymentDialog() {
        // Type 6 skips the generic dialog. A company with isReset 0 is sent to set a password
        // first; otherwise the password is asked for directly. The !! throws if no company
        // qualified.
        if (prepaymentTypeId == 6) {
            if (companyVo!!.isReset == 0) {
                showPaymentNotPwdDialog()
            } else {
                showPwdInputDialog()
            }
        } else {
            // Company payment is offered as unavailable in this dialog. The chosen paymentTypeId
            // replaces prepaymentTypeId before singleOrderPay, so the prepay observer takes the
            // matching branch.
            paymentDialog = createPaymentDialog(
                mContext,
                payTotalPrice,
                "0",
                availableCompanyPayment = false,
                isCompanyUsed = null
            ) {
                prepaymentTypeId = it.paymentTypeId
                singleOrderPay()
                paymentDialog?.dismiss()
            }
            paymentDialog?.show()
        }
    }

    private fun initCompanyPayPwsDialog(msg: String) {
        // Only a wrong-password message offers a choice: callback value 1 opens the
        // forgot-password screen and any other value reopens the password input. Every other
        // message just shows a single-button tip.
        if (msg.contains("密码输入错误")) {
            showTipDialog(mContext, content = msg, cancelText = "重新输入", confirmText = "忘记密码") {
                if (it == 1) {
                    navigate("/module_home/company_forgot_pay_password")
                } else {
                    showPwdInputDialog()
                }
            }
        } else {
            showTipDialog(mContext, content = msg, cancelText = "", confirmText = "知道了")
        }
    }

    private fun showPwdInputDialog() {
        // The entered password is kept in payPwd and sent straight away with a new prepay.
        showCompanyPasswordDialog(mContext) {
            payPwd = it
            singleOrderPay()
        }
    }

    private fun showPaymentNotPwdDialog() {
        showNoPaymentPwdDialog(mContext) {
            // Only callback value 1 opens the password-set screen, with formType 0 and the company
            // id. When that screen posts finish_company_change_pay_password, the type 6 observer
            // shows the password input.
            if (it == 1) {
                navigate(
                    "/module_home/new_pay_password_set",
                    mapOf(
                        "formType" to 0,
                        "companyId" to companyVo!!.id,
                        "oldPwd" to ""
                    )
                )
            }
        }
    }

    /**
     * 校验改签合同
     */
    private fun initCheckChangeAgreement(agreement: CheckChangeAgreementBean) {
        // When both passenger lists are empty, payment starts at once. Otherwise both lists go to
        // the signing screen, which answers later through bus_contract_sign_info.
        when {
            agreement.originalAgreementPassengers.isEmpty() && agreement.changeAgreementPassengers.isEmpty() -> initPrepaymentDialog()
            else -> {
                val passengerList = ArrayList<PassengerBean>()
                // Each passenger keeps both the masked and the raw id card and mobile. userType 1
                // and isSelected false are the same for every entry.
                agreement.originalAgreementPassengers.forEach { passenger ->
                    passengerList.add(
                        PassengerBean(
                            userType = 1,
                            userName = passenger.passengerName,
                            hideIdCard = CommonUtils.encryptCardNum(passenger.cardNum),
                            idCard = passenger.cardNum,
                            hideMobile = CommonUtils.formatMobile(passenger.mobile),
                            mobile = passenger.mobile,
                            isSelected = false
                        )
                    )
                }
                val changePassengerList = ArrayList<PassengerBean>()
                agreement.changeAgreementPassengers.forEach { passenger ->
                    changePassengerList.add(
                        PassengerBean(
                            userType = 1,
                            userName = passenger.passengerName,
                            hideIdCard = CommonUtils.encryptCardNum(passenger.cardNum),
                            idCard = passenger.cardNum,
                            hideMobile = CommonUtils.formatMobile(passenger.mobile),
                            mobile = passenger.mobile,
                            isSelected = false
                        )
                    )
                }
                // travelOrderType is 1 for travelBus orders and 0 otherwise.
                val params = mapOf(
                    "formType" to 5,
                    "travelOrderType" to if (changeTicketDetail.travelBus) 1 else 0, // 行程单类型
                    "arrangeNo" to changeTicketDetail.arrangeNo,
                    "originalPassengerList" to passengerList, // 原订单乘车人
                    "changePassengerList" to changePassengerList, // 改签乘车人
                    "supplementNo" to supplementNo,
                    "isChange" to true // 是否改签
                )
                navigate("/module_travel/bus_contract_sign", params)
            }
        }
    }

    private fun singleOrderPay() {
        val supplementNo = this.supplementNo
        val payType = prepaymentTypeId
        // Only type 6 sends a password, encrypted then uppercased; the !! throws if
        // encryptPassword returns null. All other types send an empty string.
        val payPassword = if (payType == 6) {
            encryptPassword(payPwd)!!.uppercase()
        } else {
            ""
        }
        // Agreements stay null when no signing screen was used. The change agreement fills
        // contractName/Path and the original fills contractName1/Path1.
        val changeContractName = changeAgreement?.agreementName
        val changeContractPath = changeAgreement?.agreementPath
        val contractName = originalAgreement?.agreementName
        val contractPath = originalAgreement?.agreementPath
        val body = PrepayRequestBody(
            orderType = 2,
            orderNo = supplementNo,
            paymentTypeId = payType,
            payPwd = payPassword,
            contractName = changeContractName,
            contractPath = changeContractPath,
            contractName1 = contractName,
            contractPath1 = contractPath
        )
        // Either orderPrePayBean or orderPrePayError hides this loading indicator.
        showLoading()
        payViewModel.travelOrderPrepay(createJsonBody(Gson().toJson(body)))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvProblem -> callPhone(mContext, "000-0000-0000")
            R.id.tvCancel -> {
                // cancelSupplementOrderError hides the loading indicator, since it carries both
                // success and failure.
                showLoading()
                val body = SupplementNoRequest(this.supplementNo)
                orderViewModel.cancelTravelSupplementOrder(createJsonBody(Gson().toJson(body)))
            }
            R.id.tvPay -> {
                // Type 6 is refused while isCompanyPaymentUsed is false. Every other case first
                // checks the change agreement, whose result goes to initCheckChangeAgreement.
                if (prepaymentTypeId == 6 && !isCompanyPaymentUsed) {
                    showToast(this, "企业支付不可用")
                } else {
                    showLoading()
                    busViewModel.checkSupplementAgreement(supplementNo)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once after returning from the app that opened the code URL. The flag is then
        // cleared so later resumes do not reload.
        if (isPayClick) {
            initData()
            isPayClick = false
        }
    }
}
