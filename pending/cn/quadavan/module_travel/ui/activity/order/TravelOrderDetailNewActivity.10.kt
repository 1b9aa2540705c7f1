package cn.quadavan.module_travel.ui.activity.order

import request.ContactUpdateRequest
import request.DriverFeedbackItem
import request.FeedbackSubmitRequest
import request.PassengerUpdateRequest
import crypto.encryptToBase64
import android.view.View

import androidx.core.view.isVisible
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.order.DriverFeedbackQuestion
import cn.quadavan.module_api.bean.order.OrderPassenger
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityOrderDetailNewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/module_travel/travel_order_detail_NEW")
class TravelOrderDetailNewActivity : BaseVMActivity<TravelActivityOrderDetailNewBinding>(), View.OnClickListener{


    //是否可以切换联系人信息
    private var isUpdateContact: Boolean = false
    //选择的联系人信息
    private var selectPassenger: PassengerBean? = null
    //更换乘车人
    private var changePassenger: OrderPassenger? = null


    /**
     * Injected by ARouter from the launch extras. orderNum and fragmentOrder are passed unchanged
     * to every detail query.
     */
    @Autowired
    lateinit var orderNum: String

    //入口来源
    @Autowired
    lateinit var optionTab: OrderOptionMenu

    @Autowired
    lateinit var fragmentOrder: String

    private lateinit var orderViewModel: OrderViewModel
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var busViewModel: BusViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var orderDetail: SingleOrderDetailBean


    override fun initListener() {
        // Every listed view uses this activity as its OnClickListener.
        with(mVB) {
            //点击改签
            tvChangeOrder.setOnClickListener(this@TravelOrderDetailNewActivity)
            //点击退票
            llRebook.setOnClickListener(this@TravelOrderDetailNewActivity)
            //点击待支付的立即支付
            tvToPay.setOnClickListener(this@TravelOrderDetailNewActivity)
            //点击取消按钮
            tvCancel.setOnClickListener(this@TravelOrderDetailNewActivity)
            //点击删除按钮
            tvDeleteOrder.setOnClickListener(this@TravelOrderDetailNewActivity)
            //编辑联系人
            ivContactEdit.setOnClickListener(this@TravelOrderDetailNewActivity)
            //更换乘车人
            ivUpdatePassenger.setOnClickListener(this@TravelOrderDetailNewActivity)
            //当出现异常的时候
            mLoadingView.setMLoadingListener(object : LoadingView.LoadingListener{
                override fun onReload() {
                    // The reload repeats the same query as initData, with the same order number
                    // and source.
                    orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
                }

            })
        }

    }


    override fun initData() {
        orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
    }

    /**
     * Each question maps one-to-one onto a feedback item; its option field is sent as options.
     */
    private fun submitDriverFeedback(data: List<DriverFeedbackQuestion>){
        val mData: MutableList<DriverFeedbackItem> = ArrayList()
        data.forEach {
            mData.add(
                DriverFeedbackItem(
                    driverId = it.driverId,
                    driverName = it.driverName,
                    driverType = it.driverType,
                    options = it.option,
                    plateNo = it.plateNo,
                    questionVersionId = it.questionVersionId
                )
            )
        }
        // Reads only the first section, so orderArgSectionDetails must not be empty. The route
        // text joins station and park on each side, e.g. "A" + "P1" + " → " + "B" + "P2" gives
        // "AP1 → BP2".
        val request = FeedbackSubmitRequest(
            orderNum = orderDetail.orderNo,
            startPointName = orderDetail.orderArgSectionDetails[0].startStationName + orderDetail.orderArgSectionDetails[0].startParkName + " → " +
                    orderDetail.orderArgSectionDetails[0].endStationName + orderDetail.orderArgSectionDetails[0].endParkName,
            tourDate = orderDetail.orderArgSectionDetails[0].departureTime,
            driversScore = mData
        )
        this.showLoading()
        // The request is serialized to JSON with Gson and then encoded with encryptToBase64, the
        // same wire format used by the contact and passenger updates. Loading is shown first and
        // is dismissed by the result observers.
        orderViewModel.submitFeedback(Gson().toJson(request).encryptToBase64())
    }


    /**
     * 切换联系人
     */
    private fun updateOrderContact() {
        // selectPassenger must already be set; the "contact_info" event sets it just before
        // calling this.
        val orderContactEditRequest = ContactUpdateRequest(
            orderNo = orderDetail.orderNo,
            passengerName = selectPassenger!!.userName,
            passengerMobile = selectPassenger!!.mobile,
        )
        this.showLoading()
        orderViewModel.travelOrderUpdateContact(Gson().toJson(orderContactEditRequest).encryptToBase64())
    }


    /**
     * 乘车人
     */
    private fun updateOrderPassenger() {
        // Every selectPassenger!! and changePassenger!! throws if that field is still null.
        // saveContact is "2" with isUpdateContact and "1" without it. The new contact name and
        // mobile are sent as empty strings unless isUpdateContact is true.
        val request = PassengerUpdateRequest(
            classesId = selectPassenger!!.contactId,
            orderNo = orderDetail.orderNo,
            passengerTypes = selectPassenger!!.userType,
            saveContact = if (isUpdateContact) "2" else "1", // 如果isUpdateContact=true，传2，否则传1
            orderPassengerId = changePassenger!!.orderPassengerId,
            passengerName = selectPassenger!!.userName,
            passengerMobile = selectPassenger!!.mobile,
            passengerIdNo = selectPassenger!!.idCard,
            guardian = selectPassenger!!.guardian,
            passengerIdType = selectPassenger!!.idCardType,
            newContactName = if (isUpdateContact) selectPassenger!!.userName else "",
            newContactMobile = if (isUpdateContact) selectPassenger!!.mobile else "",
        )
        this.showLoading()
        orderViewModel.travelOrderUpdatePassenger(Gson().toJson(request).encryptToBase64())
    }


    override fun initObserve() {
        orderViewModel.singleOrderDetailBean.observe(this@TravelOrderDetailNewActivity){
            // Only true means curTravelSingleOrderInfo holds fresh data; false leaves the screen
            // as it is.
            if (it){
                mVB.mLoadingView.isVisible = false
                // orderDetail is a lateinit set only here, so any handler that reads it before the
                // first successful query throws UninitializedPropertyAccessException.
                orderDetail = orderViewModel.curTravelSingleOrderInfo
                mVB.orderDetail = orderDetail
                mVB.progressListState = orderViewModel.getProgressListState(orderDetail.orderState)
                // When ifThroughType returns 1, the booked boarding and alighting stations are
                // shown. Otherwise the first section's station name and detail address are shown,
                // joined by a space.
                val isThrough = orderViewModel.ifThroughType(orderDetail.orderArgSectionDetails[0])
                mVB.startStation.text = if (isThrough == 1) "${orderDetail.bookUpStationOfDep}" else  "${orderDetail.orderArgSectionDetails[0].startStationName} ${orderDetail.orderArgSectionDetails[0].startStationDetailAddr}"
                mVB.endStation.text =  if (isThrough == 1) "${orderDetail.bookDownStationOfArr}" else "${orderDetail.orderArgSectionDetails[0].endStationName} ${orderDetail.orderArgSectionDetails[0].endStationDetailAddr}"
                // A departure time that is blank, or the literal text "null", falls back to
                // 86400*3 = 259200 for showTimes instead of being parsed.
                mVB.showTimes = if (orderDetail.orderArgSectionDetails[0].departureTime.isNullOrBlank() || orderDetail.orderArgSectionDetails[0].departureTime == "null") 86400*3 else orderDetail.orderArgSectionDetails[0].departureTime.appointmentTimeToLong()
                mVB.ifFlight = ifFlight() // 可用于控制 flightInfoLayout 显示，并传递给 TravelDetailItemLayout
                mVB.flightInfo = getFlightInfoString()
                mVB.preStartTime = getPreStartTime()
                mVB.ifRail = ifRail()
                mVB.toTrainStartAddress = toTrainStartAddress()
                mVB.toTrainEndAddress = toTrainEndAddress()

                mVB.operateBean = orderViewModel.getOrderOperate(orderDetail)

                // operateBean was assigned on the line above, so the !! holds here.
                mVB.orderStatus.text = mVB.operateBean!!.operateName
            }
        }
        orderViewModel.singleOrderDetailError.observe(this@TravelOrderDetailNewActivity){error->
            mVB.mLoadingView.loadFailure(error)
        }

        //返回行程评价结果
        orderViewModel.driverFeedbackBean.observe(this){
            // On success the detail is fetched again, so the page shows the submitted evaluation,
            // and a thank-you dialog is shown.
            if (it){
                dismissLoading()
                LogUtils.d("驾驶评分","成功")
                orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
                TipsDialog(this@TravelOrderDetailNewActivity, title = "成功提交驾驶行为评价，谢谢您宝贵的意见").show()
            }
        }


        orderViewModel.driverFeedbackError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }

        orderViewModel.submitFeedbackError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }

        orderViewModel.travelRefundError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }

        }

        orderViewModel.orderDeleteError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }

        }


        // Posts 1 on the travel order refresh channel so list screens reload after the contact
        // change.
        orderViewModel.orderModifyBean.observe(this@TravelOrderDetailNewActivity){
            if (it){
                //更换联系人信息 触发列表界面
                LiveEventBus.get<Int>(AppConstants.Travel.TRAVEL_ADD_ORDER_REFRESH).post(1)
            }
        }

        orderViewModel.orderModifyError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }



        orderViewModel.orderUpdatePassengerError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }

        // A passing combined-cost check goes straight into prepay for this order number. The error
        // callback dismisses loading and shows the message.
        payViewModel.combineCostCheckBean.observe(this@TravelOrderDetailNewActivity){
            if (it){
                //线下支付
                payViewModel.orderPreparePay(mapOf("orderNo" to orderDetail.orderNo!!)){error->
                    dismissLoading()
                    TipsDialog(this@TravelOrderDetailNewActivity, title = error).show()
                }
            }
        }

        payViewModel.combineCostCheckError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }


        payViewModel.orderPrePayBean.observe(this@TravelOrderDetailNewActivity){
            if (it){
                dismissLoading()
                // The order list is told to refresh before the pay-success page opens, so it is
                // current when the user returns.
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
                // Maps the order's pay type to the code the pay-success page expects: ALIPAY "1",
                // WXPAY "2", UNIONPAY "3", SWIFT_PAY "4", and "" for any other type.
                val payType = when (orderDetail.payType){
                    AppConstants.OrderPayType.ALIPAY->{
                        "1"
                    }
                    AppConstants.OrderPayType.WXPAY->{
                        "2"
                    }
                    AppConstants.OrderPayType.UNIONPAY->{
                        "3"
                    }
                    AppConstants.OrderPayType.SWIFT_PAY->{
                        "4"
                    }
                    else->{
                        ""
                    }
                }
                ARouter.getInstance().build(Routers.PAY_SUCCESSFUL)
                    .withString(PayConstants.PAY_TYPE,payType)
                    .withString("from","travel")
                    .navigation(this@TravelOrderDetailNewActivity)
            }
        }

        payViewModel.orderPrePayError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }


        busViewModel.rebindCarryChildError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()//发起退票的时候 先解绑小孩
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }

        busViewModel.clearCarryChildError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()//发起退票的时候 先解绑小孩
                TipsDialog(this@TravelOrderDetailNewActivity, title = it).show()
            }
        }

        // When the company may be used, the entered payment password is encoded with
        // encryptToBase64 before authentication.
        mineViewModel.checkCompanyUseBean.observe(this@TravelOrderDetailNewActivity){
            if (it){
                CompanyPaymentDialog(this@TravelOrderDetailNewActivity.getActivity()!!).apply {
                    setOnSelectListener{
                        showLoading(extra = "身份验证中...")
                        mineViewModel.companyPayPwdAuth(it.encryptToBase64())
                    }
                }.show()
            }
        }

        // When the check fails, the dialog offers two routes: setting a company payment password,
        // or face liveness detection. The error text is shown inside the dialog.
        mineViewModel.checkCompanyUseError.observe(this){
            if (!it.isNullOrBlank()){
                val companyPwdDialog = CompanyPaymentDialog(this@TravelOrderDetailNewActivity.getActivity()!!)
                companyPwdDialog.apply {
                    //未设置过公司支付密码
                    this.setOnAgainSetListener{
                        ARouter.getInstance()
                            .build(Routers.COMPANY_PAY_1)
                            .withBoolean("isAdd",true)
                            .navigation(this@TravelOrderDetailNewActivity)
                    }
                    this.setOnFaceListener{
                        LivenessFactory.preDetect(this@TravelOrderDetailNewActivity).apply {
                            fromMine = true
                        }.start(OnLivenessPreListener(this@TravelOrderDetailNewActivity,LivenessResult::class.java))
                    }
                }.show()
                if (it.isNotNullOrBlank()){
                    companyPwdDialog.setErrorText(it)
                }
            }
        }

        // A failed password authentication offers only face liveness detection and shows the error
        // in the dialog.
        mineViewModel.companyPayPwdError.observe(this){
            if (!it.isNullOrBlank()){
                val companyPwdDialog = CompanyPaymentDialog(this@TravelOrderDetailNewActivity.getActivity()!!)
                companyPwdDialog.apply {
                    companyPwdDialog.setOnFaceListener{
                        LivenessFactory.preDetect(this@TravelOrderDetailNewActivity).apply {
                            fromMine = true
                        }.start(OnLivenessPreListener(this@TravelOrderDetailNewActivity,LivenessResult::class.java))
                    }
                }.show()
                if (it.isNotNullOrBlank()){
                    companyPwdDialog.setErrorText(it)
                }
            }
        }


        // Only a non-null bean opens the rebook/refund page, passing the order number and the
        // current approval status.
        travelViewModel.oneDayTourInfoBean.observe(this@TravelOrderDetailNewActivity){bean->
            if (bean!=null){
                dismissLoading()//发起退票的时候 先解绑小孩
                with(bean){
                    ARouter.getInstance()
                        .build(Routers.REBOOK_TICKET)
                        .withString(AppConstants.Travel.ONE_DAY_TOUR_DETAIL,orderNum)
                        .withString(AppConstants.Travel.APPROVAL_STATUS,orderDetail.approvalStatus)
                        .withString(AppConstants.Travel.FROM,TRAVEL)
                        .withString(AppConstants.Travel.ORDER_TYPE,AppConstants.Travel.TRAVEL_ORDER_CANCEL)
                        .navigation(this@TravelOrderDetailNewActivity)
                }

            }
        }

        travelViewModel.oneDayTourInfoError.observe(this@TravelOrderDetailNewActivity){
            if (!it.isNullOrBlank()){
                dismissLoading()//发起退票的时候 先解绑小孩
                TipsDialog(this@TravelOrderDetailNewActivity,title = it).show()
            }
        }

        // A contact change made elsewhere reloads this order and refreshes the order list.
        LiveEventBus.get("is_update_contact", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
                orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
            }
        }

        // Any passenger_info event reloads the order and the list, whatever the posted value.
        LiveEventBus.get("passenger_info", List::class.java).observe(this@TravelOrderDetailNewActivity){
            orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
            LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
        }

        // Picking a contact sends the contact update at once, with no extra confirmation.
        LiveEventBus.get("contact_info", PassengerBean::class.java).observe(this@TravelOrderDetailNewActivity){
            selectPassenger = it
            updateOrderContact()
        }


        LiveEventBus.get("bus_contract_sign_info", BusAgreement::class.java).observe(this@TravelOrderDetailNewActivity){

        }
        //支付后返回的结果
        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                // orderDetail.orderNo!! requires the detail to have loaded, and throws if orderNo
                // is null.
                payViewModel.confirmPaySuccess("",orderDetail.orderNo!!)
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
            }
        }

        // A cancelled order reloads the detail and refreshes the list.
        LiveEventBus.get("travel_order_cancel", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
            }
        }

        // A partial refund reloads the detail and refreshes the list.
        LiveEventBus.get("travel_part_refund", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                orderViewModel.queryTravelSingleOrderDetail(orderNum,fragmentOrder)
                LiveEventBus.get<Boolean>("travel_refresh_order_list").post(true)
            }
        }

        // After the company payment password changes, the company-use condition is checked again.
        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType).observe(this@TravelOrderDetailNewActivity){
            if (it){
                showLoading()
                mineViewModel.checkCompanyUseCondition()
            }
        }
    }


}
