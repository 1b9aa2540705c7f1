/*
 * Lets a passenger change the pickup and drop-off addresses of an existing order, re-prices the
 * change and submits it with any payment the price difference needs. Setup loads the order's
 * address items into a list adapter and requests the section's fences and schedule detail. The
 * schedule detail then decides which ends can be edited and which cached company applies. Tapping
 * an item opens a map picker, and its result arrives on the "travel_address_cost" event. That
 * result updates the item, then triggers a shuttle cost request and, after it, a change-cost query
 * that fills the price-difference label. Submitting checks every located address against the
 * fences, goes through a payment dialog, a company password or a direct update, and the pre-pay
 * response decides whether to launch a payment or finish; the fence lists, address list, tapped
 * position and cost result are shared by these callbacks, so each step relies on the earlier ones
 * having run.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_res.dialog.PaymentDialogs
import request.AddressCostPoint
import request.ChangeAddressItem
import request.ChangeAddressRequest
import params.CompanyDiscountInfo
import cn.quadavan.module_api.bean.home.CompanyPaymentCheckRequest
import params.LocationParams
import cn.quadavan.module_api.bean.order.OrderNoRequest
import request.ShuttleCostRequest
import cn.quadavan.library_common.utils.PasswordDialogUtils
import cn.quadavan.library_common.service.ServiceLocator
import adapter.FeedbackQuestionAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.lifecycle.ActivityStack
import cn.quadavan.library_common.cache.CompanyCache
import cn.quadavan.library_common.config.PayConfig
import fence.FenceUtils
import cn.quadavan.library_common.router.ArouterNavigator
import adapter.OrderAddressAdapter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.SupplementType
import cn.quadavan.module_api.bean.PointXY
import cn.quadavan.module_api.bean.map.AddressCost
import cn.quadavan.module_api.bean.order.ChangeAddressCostBean
import cn.quadavan.module_api.bean.order.OrderAddress
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.travel.OneDayTourInfoBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleDetailBean
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import cn.quadavan.module_travel.databinding.TravelActivityChangeOrderAddressBinding
import cn.quadavan.module_travel.databinding.TravelDialogChangeAddressCostDetailBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 修改订单
 */
@Route(path = "/module_travel/travel_change_address")
class ChangeOrderAddressActivity : BaseVMActivity<TravelActivityChangeOrderAddressBinding>(),
    View.OnClickListener {

    /**
     * Filled from the "orderDetail" intent extra and read by setViewInfo during initView, so it
     * must be set before initView runs.
     */
    @Autowired
    lateinit var orderDetail: SingleOrderDetailBean
    /**
     * Section number of the first section detail, set in setViewInfo and used for the fence,
     * schedule and shuttle cost requests and passed to both map pickers.
     */
    private var arrangeSectionNo = ""
    internal var companyVo: CompanyVo? = null
    private var isStartAddressClickable = true      // 起点地址是否可以修改
    private var isEndAddressClickable = true        // 终点地址是否可以修改
    /**
     * Holds fences whose fenceUseType contains "start" (the end list those containing "end"), so a
     * fence with both lands in both lists. initSectionFence rebuilds both, and they serve as
     * picker input and for the containment check on submit.
     */
    private val startFenceList: MutableList<SectionFenceBean> = ArrayList()
    private val endFenceList: MutableList<SectionFenceBean> = ArrayList()
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var mapViewModel: MapViewModel
    internal lateinit var mineViewModel: MineViewModel

    private lateinit var orderAddressAdapter: OrderAddressAdapter
    /**
     * Address items of every section detail, in section order; addressPosition indexes both this
     * list and the adapter.
     */
    private var addressList: MutableList<OrderAddress> = ArrayList()
    /**
     * Stays 0 until an item is tapped, which keeps selectTravelAddress from opening a picker when
     * fences load at startup.
     */
    private var fenceClickType = 0  // 0：默认状态  1：起点重选  2：终点重选
    private var addressPosition: Int = 0
    /**
     * Snapshot of the tapped item sent to the picker; setNewAddressInfo compares it with the
     * current item before applying the picked address.
     */
    private var changeAddress: TravelAddress? = null
    internal var addressCost: AddressCost? = null
    private var oneDayTourInfo: OneDayTourInfoBean? = null
    private lateinit var scheduleDetail: ScheduleDetailBean
    /**
     * Starts at 1 and is replaced by the order's pay type once schedule detail arrives, then by
     * the choice made in the difference-payment dialog; it also picks the branch taken on the
     * pre-pay response.
     */
    private var prepaymentTypeId = 1    // 差额支付方式
    private var changeAddressCost: ChangeAddressCostBean? = null
    private var isCompanyPaymentUsed = false
    internal var payPwd = ""
    /**
     * Set after handing off to an external payment; onResume then treats coming back to this
     * screen as completion.
     */
    private var isPayClick = false
    private var paymentDialog: Dialog? = null


    /**
     * Builds the request for both the cost query (formType 0, with no fee or gift info) and the
     * final update (any other formType). Items without coordinates or a fence id are left out
     * because they have not been located. The update branch needs changeAddressCost, and for pay
     * type 6 also companyVo and scheduleDetail.
     */
    private fun changeAddressCostParams(formType: Int): ChangeAddressRequest {

        val addressItems: MutableList<ChangeAddressItem> = ArrayList()
        for (i in addressList.indices) {
            val orderAddress = addressList[i]
            if (orderAddress.bd09llLat == 0.0 || orderAddress.bd09llLng == 0.0 || orderAddress.fenceId.isEmpty()) {
                continue
            }
            addressItems.add(
                ChangeAddressItem(
                    if (orderAddress.distributeType == 1) "start" else "end",
                    if (orderAddress.distributeType == 1) orderAddress.startParkProvinceName else orderAddress.endParkProvinceName,
                    if (orderAddress.distributeType == 1) orderAddress.startParkCityName else orderAddress.endParkCityName,
                    if (orderAddress.distributeType == 1) orderAddress.startParkDistrictName else orderAddress.endParkDistrictName,
                    orderAddress.address,
                    orderAddress.fenceId, orderAddress.bd09llLat, orderAddress.bd09llLng,
                    LocationParams(PointXY(orderAddress.bd09llLat, orderAddress.bd09llLng)),
                    orderAddress.orderItemNos
                )
            )
        }

        return if (formType == 0) {
            ChangeAddressRequest(
                orderNo = orderDetail.orderNo,
                differenceFee = null,
                differenceType = null,
                addressItems = addressItems,
                prepaymentTypeId = prepaymentTypeId,
                giftInfo = null
            )
        } else {
            // The fee is truncated and made positive, with its sign moved into differenceType:
            // "-12.5" gives -12, then 12 with type 2, and "30.9" gives 30 with type 1.
            val differenceFee = abs(changeAddressCost!!.differenceFee.toDouble().toInt())
            val differenceType = if (changeAddressCost!!.differenceFee.startsWith("-")) 2 else 1
            var giftInfo: CompanyDiscountInfo? = null
            // Pay type 6 attaches company info. The password is sent encrypted and upper-cased
            // only when there is something to pay, and is empty otherwise. The discount uses the
            // same arrangeType 20 split as setCompanyInfo.
            if (orderDetail.orderPayType == 6) {
                giftInfo = CompanyDiscountInfo(
                    password = if (changeAddressCost!!.differenceFee.toDouble() <= 0) "" else ArouterNavigator.encryptPassword(
                        payPwd
                    )!!.uppercase(),
                    discountRate = if (scheduleDetail.arrangeType == 20) companyVo!!.discount5 else companyVo!!.discount1,
                    scene = 24,
                    bindId = companyVo!!.id
                )
            }
            ChangeAddressRequest(
                orderNo = orderDetail.orderNo,
                differenceFee = differenceFee,
                differenceType = differenceType,
                addressItems = addressItems,
                prepaymentTypeId = prepaymentTypeId,
                giftInfo = giftInfo
            )
        }
    }

    // 检查企业支付能力
    private fun checkCompanyUsePayment() {
        // Skipped when no matching company was found, so isCompanyPaymentUsed keeps the false
        // value setCompanyInfo gave it.
        if (null != companyVo) {
            val checkCompanyUseJson = Gson().toJson(
                CompanyPaymentCheckRequest(
                    bizType = if (scheduleDetail.arrangeType == 20) 5 else 1,
                    companyId = companyVo!!.id
                )
            )
            mineViewModel.checkCompanyUsePayment(RequestEncoder.encode(checkCompanyUseJson))
        }
    }

    /**
     * Maps the order business type for the regular picker: "BUS" gives 2, and any unlisted string
     * falls back to 1.
     */
    private fun getBizType(): Int {
        var bizType = 1
        when (orderDetail.orderBusinessType) {
            "ICT" -> bizType = 1
            "BUS" -> bizType = 2
            "CAR_SHARE" -> bizType = 4
        }
        return bizType
    }

    private fun initAdapter() {
        orderAddressAdapter = OrderAddressAdapter(R.layout.travel_adapter_change_order_address)
        // Edits are refused until schedule detail has loaded, and for ends locked by
        // setFixedAddressType. The picker opens at once only when both fence lists are non-empty.
        // Otherwise fences are fetched, and the sectionFenceBean observer opens the picker through
        // initSectionFence.
        orderAddressAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            if (!::scheduleDetail.isInitialized) {
                UiUtils.showToast(this, "当前行程时间段不可修改地址")
                return@setOnItemClickListener
            }
            val orderAddress = adapter.getItem(position) as OrderAddress
            addressPosition = position
            if (orderAddress.distributeType == 1 && !isStartAddressClickable) {
                UiUtils.showToast(this, "当前行程不可修改起点地址")
                return@setOnItemClickListener
            }
            if (orderAddress.distributeType == 2 && !isEndAddressClickable) {
                UiUtils.showToast(this, "当前行程不可修改终点地址")
                return@setOnItemClickListener
            }
            fenceClickType = if (orderAddress.distributeType == 1) 1 else 2
            if (startFenceList.isNotEmpty() && endFenceList.isNotEmpty()) {
                selectTravelAddress()
            } else {
                showLoading()
                travelViewModel.getSectionFence(arrangeSectionNo)
            }
        }

        mVB.rvAddress.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderAddressAdapter
        }

    }

    /**
     * Messages starting with the wrong-password prefix offer retry or forgot-password: listener
     * value 1 opens the forgot-password route, and any other value reopens the input dialog. Any
     * other message shows a single acknowledgement button.
     */
    private fun initCompanyPayPwsDialog(msg: String?) {

        if (msg?.startsWith("密码输入错误") == true) {
            UiUtils.showTipDialog(
                mContext,
                message = msg,
                leftShowText = "重新输入",
                rightShowText = "忘记密码",
                listener = {
                    if (it == 1) {
                        ArouterNavigator.navigate(
                            context = this,
                            path = "/module_home/company_forgot_pay_password"
                        )
                    } else {
                        showPwdInputDialog()
                    }
                }
            )
        } else {
            UiUtils.showTipDialog(
                mContext,
                message = msg,
                leftShowText = "",
                rightShowText = "知道了"
            )
        }
    }

    /**
     * Appends a space after each name, e.g. ["A", "B"] gives "A B ", and an empty list gives an
     * empty string.
     */
    private fun initPassengerName(passengerName: List<String>): String {
        var name = ""
        passengerName.forEach {
            name += "$it "
        }
        return name
    }

    /**
     * 初始化差额支付对话框
     */
    private fun initPrepaymentDialog() {
        // Requires changeAddressCost. The chosen payment type is stored before the update is sent,
        // so the pre-pay observer follows that choice.
        val payPrice = CommonUtils.formatMoney(changeAddressCost!!.differenceFee)
        paymentDialog = PaymentDialogs.createPaymentDialog(
            mContext,
            payPrice,
            "0",
            false,
            isCompanyUsed = null,
            listener = {
                prepaymentTypeId = it.paymentTypeId
                simpleAddressUpdate()
                paymentDialog?.dismiss()
            }
        )
        paymentDialog?.show()
    }

    /**
     * 初始化围栏
     */
    private fun initSectionFence(fence: List<SectionFenceBean>) {
        // Both lists are cleared first so a refetch replaces them rather than appending. The
        // closing selectTravelAddress call continues a pending tap; at startup fenceClickType is
        // 0, so it returns at once.
        startFenceList.clear()
        endFenceList.clear()
        for (i in fence.indices) {
            val sectionFenceBean: SectionFenceBean = fence[i]
            if (sectionFenceBean.fenceUseType.contains("start")) {
                startFenceList.add(sectionFenceBean)
            }
            if (sectionFenceBean.fenceUseType.contains("end")) {
                endFenceList.add(sectionFenceBean)
            }
        }
        selectTravelAddress()
    }

    /**
     * Listener value 1 queries the order's supplement order, and the supplementOrderBean observer
     * then opens its detail.
     */
    private fun initSupplementOrderDialog(msg: String?) {

        UiUtils.showTipDialog(
            mContext,
            leftShowText = "知道了",
            message = msg,
            rightShowText = "去处理",
            listener = {
                if (it == 1) {
                    showLoading()
                    val supplementOrderJson = Gson().toJson(
                        OrderNoRequest(
                            orderDetail.orderNo
                        )
                    )
                    travelViewModel.travelQuerySupplementOrder(RequestEncoder.encode(supplementOrderJson))
                }
            })
    }

    /**
     * Closes the order detail screen, posts a refresh event and finishes. It is reached from every
     * successful update or payment path, and from onResume after an external payment.
     */
    internal fun intentOrderView() {
        UiUtils.showToast(this, "修改成功")
        ActivityStack.finishActivity(TravelOrderDetailNewActivity::class.java)
        LiveEventBus.get("travel_order_refresh", Boolean::class.javaObjectType).post(true)
        finish()
    }

    /**
     * Uses the first section's endAreaId; the result only decides, in selectTravelAddress, whether
     * the tour picker is used.
     */
    private fun queryOneDayTourInfo() {
        val endAreaId = orderDetail.orderArgSectionDetails[0].endAreaId
        travelViewModel.queryOneDayTourInfo(endAreaId)
    }

    /**
     * 选择地址
     */
    private fun selectTravelAddress() {
        // Needs the adapter item at addressPosition and an initialized scheduleDetail. The start
        // position is read back from the park point JSON of the matching end, so the picker opens
        // at the stored point.
        if (fenceClickType == 0) return
        val orderAddress = orderAddressAdapter.getItem(addressPosition)
        val seatList: MutableList<String> = ArrayList() //# 座位id
        if (null != orderAddress.arrangeSeatIds) {
            seatList.addAll(orderAddress.arrangeSeatIds!!)
        }

        val parkPoint = Gson().fromJson(
            if (orderAddress.distributeType == 1) orderAddress.startParkPointXy else orderAddress.endParkPointXy,
            ParkPoint::class.java
        )
        val address = TravelAddress()
        address.province = if (orderAddress.distributeType == 1) orderAddress.startParkProvinceName else orderAddress.endParkProvinceName
        address.city = if (orderAddress.distributeType == 1) orderAddress.startParkCityName else orderAddress.endParkCityName
        address.district = if (orderAddress.distributeType == 1) orderAddress.startParkDistrictName else orderAddress.endParkDistrictName
        address.business = orderAddress.address
        address.address = orderAddress.address
        address.lat = parkPoint.bd09ll.lat
        address.lng = parkPoint.bd09ll.lng
        address.passengerNames = orderAddress.passengerNames
        changeAddress = address

        // Orders with more than 9 seats use the tour picker when tour info has loaded, e.g. 12
        // seats with tour info. Orders with 9 seats or fewer, or with no tour info, use the
        // regular picker, which also receives the business type and schedule times.
        if (orderDetail.seatTotalNum > 9 && oneDayTourInfo != null) {
            ArouterNavigator.navigate(
                context = this,
                path = "/module_map/tour_address",
                params = mapOf(
                    "formType" to fenceClickType,
                    "arrangeSectionNo" to arrangeSectionNo,
                    "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                    "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                    "travelAddress" to changeAddress,
                    "tourStationId" to oneDayTourInfo!!.stationId,
                    "attractionList" to oneDayTourInfo!!.recommendedAttractionVOS,
                    "childSeatId" to "",
                    "seatIds" to seatList
                )
            )

        } else {
            ArouterNavigator.navigate(
                context = this,
                path = "/module_map/travel_address",
                params = mapOf(
                    "bizType" to getBizType(),
                    "formType" to fenceClickType,
                    "arrangeSectionNo" to arrangeSectionNo,
                    "fences" to if (fenceClickType == 1) startFenceList else endFenceList,
                    "sectionVOBean" to scheduleDetail.arrangeLineSectionVO,
                    "travelAddress" to changeAddress,
                    "childSeatId" to if (orderAddress.arrangeChildrenSeatIds.isEmpty()) "" else orderAddress.arrangeChildrenSeatIds[0],
                    "seatIds" to seatList,
                    "departureTime" to scheduleDetail.departureTime,
                    "arrivalTime" to scheduleDetail.arrivalTime
                )
            )
        }
    }

    /**
     * Only the first cached company is considered, and it matches only if its bizType starts with
     * "5" (arrangeType 20) or "1" (anything else) and its cooperationType is 1. For example,
     * bizType "1,5" matches when arrangeType is 10. isCompanyPaymentUsed set here is a first
     * value, which the checkCompanyUsePayment response overwrites.
     */
    private fun setCompanyInfo() {

        val bizType = if (scheduleDetail.arrangeType == 20) "5" else "1"
        val companyVoList = CompanyCache.getCompanyList().toMutableList()
        if (companyVoList.isNotEmpty()) {
            if (companyVoList[0].bizType.startsWith(bizType) && companyVoList[0].cooperationType == 1) {
                companyVo = companyVoList[0]
                isCompanyPaymentUsed = companyVo!!.isUsedCorporatePay != "0"
            } else {
                companyVo = null
                isCompanyPaymentUsed = false
            }
        } else {
            companyVo = null
            isCompanyPaymentUsed = false
        }

        // Seeds the payment type from the order, so a submission that skips the payment dialog
        // reuses the order's own type.
        prepaymentTypeId = orderDetail.orderPayType
        checkCompanyUsePayment()
    }

    /**
     * 设置固定行程起终点是否可以修改
     */
    private fun setFixedAddressType() {
        // Flags are only cleared here and never set back to true; other fixedAddressType values
        // leave both ends editable.
        val exnInf = Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java)
        when (exnInf.fixedAddressType) {
            2 -> isStartAddressClickable = false  // 2-起点不可修改
            3 -> isEndAddressClickable = false  // 3-终点不可修改
            4 -> {
                // 4-起点终点均不可修改
                isStartAddressClickable = false
                isEndAddressClickable = false
            }
        }
    }

    /**
     * 用选中的新地址更新当前地址项
     */
    internal fun setNewAddressInfo() {
        // Applies the picked address only if the item at addressPosition still has the address and
        // passenger names captured when the picker opened. Otherwise it shows an error, and
        // listener value 1 finishes the screen.
        val orderAddress = addressList[addressPosition]
        // 检查原始数据和对照数据是否一致
        if (changeAddress != null && orderAddress.address == changeAddress?.address &&
            orderAddress.passengerNames == changeAddress?.passengerNames) {
            addressList[addressPosition].apply {
                address = addressCost!!.address!!.business//地址名称
                if (distributeType == 1) {
                    //地址所在省名称(发车地点)
                    startParkProvinceName = addressCost!!.address!!.province
                    //地址所在市名称(发车地点)
                    startParkCityName = addressCost!!.address!!.city
                    //地址所在区名称(发车地点)
                    startParkDistrictName = addressCost!!.address!!.district
                } else {
                    //地址所在省名称
                    endParkProvinceName = addressCost!!.address!!.province
                    //地址所在市名称
                    endParkCityName = addressCost!!.address!!.city
                    //地址所在区名称
                    endParkDistrictName = addressCost!!.address!!.district
                }
                bd09llLat = addressCost!!.address!!.lat//百度地理坐标系-纬度
                bd09llLng = addressCost!!.address!!.lng//百度地理坐标系-经度
                fenceId = addressCost!!.address!!.fenceId
                orderCostItems.clear()
                orderCostItems.add(addressCost!!.orderCostItem!!)
                // Expects at least one cost item group. The first group takes the new item's
                // description and its amount truncated to an int, e.g. "25.8" becomes 25.
                orderCostItemGroups[0].customCostItemDesc =
                    addressCost!!.orderCostItem!!.customCostItemDesc
                orderCostItemGroups[0].costAmount =
                    addressCost!!.orderCostItem!!.itemAmount.toDouble().toInt()
            }

            orderAddressAdapter.notifyDataSetChanged()
            // Starts re-pricing: the shuttle cost response triggers the change-cost query that
            // sets the difference label.
            simpleShuttleCostDetail()
        } else {
            UiUtils.showTipDialog(
                mContext,
                leftShowText = "",
                message = "修改地址数据异常，请稍后重试！",
                rightShowText = "确定",
                listener = {
                    if (it == 1) finish()
                })
        }
    }

    /**
     * The section number comes only from the first section detail, while addresses are gathered
     * from all sections. The fence and schedule requests made here drive the rest of setup through
     * their observers.
     */
    private fun setViewInfo() {

        arrangeSectionNo = orderDetail.orderArgSectionDetails[0].arrangeSectionNo

        addressList.clear()
        for (orderSectionDetail in orderDetail.orderArgSectionDetails) {
            addressList.addAll(orderSectionDetail.orderDetailAddresses)
        }

        orderAddressAdapter.setList(addressList)

        travelViewModel.getSectionFence(arrangeSectionNo)
        travelViewModel.querySingleScheduleDetail(arrangeSectionNo)
    }

    /**
     * Listener value 1 opens the set-password screen for the current company, so companyVo must be
     * set.
     */
    private fun showPaymentNotPwdDialog() {
        UiUtils.showSetPayPasswordDialog(mContext) {
            if (it == 1) {
                ArouterNavigator.navigate(
                    context = this,
                    path = "/module_home/new_pay_password_set",
                    params = mapOf(
                        "formType" to 0, "companyId" to companyVo!!.id, "oldPwd" to ""
                    )
                )
            }
        }
    }

    // 显示输入密码的对话框,点击支付后执行
    private fun showPwdInputDialog() {
        // A null password is stored as an empty string, and the update is sent right away with
        // whatever was entered.
        PasswordDialogUtils.show(mContext) { password ->
            payPwd = password ?: ""
            simpleAddressUpdate()
        }
    }

    /**
     * Sends the full update request (formType 1), so changeAddressCost must already be set.
     */
    private fun simpleAddressUpdate() {
        showLoading()
        val updateAddressJson = Gson().toJson(changeAddressCostParams(1))
        payViewModel.simpleAddressUpdate(RequestEncoder.encode(updateAddressJson))
    }

    private fun simpleQueryChangeAddressCost() {
        val changeAddressCostJson = Gson().toJson(changeAddressCostParams(0))
        travelViewModel.simpleQueryChangeAddressCost(RequestEncoder.encode(changeAddressCostJson))
    }

    /**
     * Sends every located address with its first child seat id (or "") and its seat ids (or an
     * empty list). The response only triggers simpleQueryChangeAddressCost, which fetches the
     * price difference.
     */
    private fun simpleShuttleCostDetail() {
        val addressCostPoints: MutableList<AddressCostPoint> = ArrayList()
        for (i in addressList.indices) {
            val orderAddress = addressList[i]
            if (orderAddress.bd09llLat == 0.0 || orderAddress.bd09llLng == 0.0 || orderAddress.fenceId.length <= 0) continue

            addressCostPoints.add(
                AddressCostPoint(
                    if (orderAddress.distributeType == 1) "start" else "end",
                    orderAddress.bd09llLat,
                    orderAddress.bd09llLng,
                    if (orderAddress.distributeType == 1) orderAddress.startParkProvinceName else orderAddress.endParkProvinceName,
                    if (orderAddress.distributeType == 1) orderAddress.startParkCityName else orderAddress.endParkCityName,
                    if (orderAddress.distributeType == 1) orderAddress.startParkDistrictName else orderAddress.endParkDistrictName,
                    orderAddress.address,
                    orderAddress.fenceId,
                    if (orderAddress.arrangeChildrenSeatIds.isEmpty()) "" else orderAddress.arrangeChildrenSeatIds[0],
                    orderAddress.arrangeSeatIds ?: ArrayList()
                )
            )
        }

        val shuttleCostJson =
            Gson().toJson(ShuttleCostRequest(arrangeSectionNo, addressCostPoints))
        travelViewModel.simpleShuttleCostDetail(RequestEncoder.encode(shuttleCostJson))
    }

    override fun initData() {
        queryOneDayTourInfo()
        travelViewModel.getSysTips()

    }

    override fun initListener() {
        mVB.run {
            tvPayPrice.setOnClickListener(this@ChangeOrderAddressActivity)
            tvUpdate.setOnClickListener(this@ChangeOrderAddressActivity)
        }
    }

    override fun initObserve() {

        travelViewModel.oneDayTourInfoBean.observe(this) {
            oneDayTourInfo = it
        }
        // A failed tour lookup clears the info, so later taps use the regular picker.
        travelViewModel.oneDayTourInfoError.observe(this) {
            oneDayTourInfo = null
        }

        travelViewModel.singleScheduleDetailBean.observe(this) {
            // A null detail is ignored, which leaves scheduleDetail uninitialized and item taps
            // blocked.
            scheduleDetail = it ?: return@observe
            setFixedAddressType()
            setCompanyInfo()
        }

        travelViewModel.singleScheduleDetailError.observe(this) { }

        travelViewModel.addressTipBean.observe(this) {
            if (it != null && it.addrDetailTips.isNotEmpty()) {
                UiUtils.visible(mVB.tvAddressTips)
                mVB.tvAddressTips.text = it.addrDetailTips
            } else {
                UiUtils.gone(mVB.tvAddressTips)
            }
        }
        travelViewModel.addressTipError.observe(this) {
            UiUtils.gone(mVB.tvAddressTips)
        }

        travelViewModel.sectionFenceBean.observe(this) {
            hideLoading()
            initSectionFence(it ?: emptyList())
        }
        // Errors from the startup fetch stay silent; a toast appears only when a tap is waiting on
        // fences.
        travelViewModel.sectionFenceError.observe(this) {
            hideLoading()
            if (fenceClickType != 0) {
                UiUtils.showToast(this, it.errorMsg)
            }
        }

        // Chained after the shuttle cost call; only the response's arrival matters, not its
        // content.
        travelViewModel.orderCostItemBean.observe(this) {
            simpleQueryChangeAddressCost()
        }

        travelViewModel.orderCostItemError.observe(this) {
            UiUtils.showToast(this, it.errorMsg)
        }

        // 指导价格更改变化
        travelViewModel.changeAddressCostBean.observe(this) {
            changeAddressCost = it
            mVB.tvPayPrice.text = "费用差额：${CommonUtils.formatMoney(changeAddressCost!!.differenceFee)}"
        }

        // 指导价格更改变化
        travelViewModel.changeAddressCostError.observe(this) {
            // Clearing the cost blocks both the cost-detail sheet and submission until a later
            // query succeeds. Error code -200000 gets the supplement-order dialog instead of a
            // toast.
            changeAddressCost = null
            mVB.tvPayPrice.text = "费用差额：0.00"
            if (it.errorCode == -200000) {
                initSupplementOrderDialog(it.errorMsg)
            } else {
                UiUtils.showToast(this, it.errorMsg)
            }
        }

        // 查询订单补充协议单状态
        travelViewModel.supplementOrderBean.observe(this) {
            hideLoading()
            // Missing or unrecognized supplement types stop here with no message.
            val supplementType = SupplementType.getSupplementType(it?.supplementType ?: "") ?: return@observe
            ArouterNavigator.navigateToSupplementDetail(
                mContext,
                supplementType,
                it!!.supplementNo
            )
        }

        travelViewModel.supplementOrderError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }

        mineViewModel.checkCompanyUseBean.observe(this) {
            // Company payment counts as usable when either account reports availability.
            isCompanyPaymentUsed = it.corporateAccountDto.availability || it.corporateCreditAccountDto.availability
        }

        mineViewModel.checkCompanyUseError.observe(this) {
            isCompanyPaymentUsed = false
        }

        mineViewModel.companyPayPwdError.observe(this) {
            hideLoading()
            // Error code 0 is taken as a passed check and the update is retried; any other code
            // goes to the password dialog.
            if (it.errorCode == 0) {
                simpleAddressUpdate()
            } else {
                initCompanyPayPwsDialog(it.errorMsg)
            }
        }

        // 预支付信息返回，开始调起第三方支付
        payViewModel.orderPrePayBean.observe(this) {
            hideLoading()
            // Branches on the type used for this update. Type 1 hands prePay to the payment
            // service, type 2 opens codeUrl in a viewer, type 6 finishes, and others check for a
            // "TRADE_SUCCESS" status. In branches 1 and 2 a missing payment payload means there is
            // nothing left to pay, so the screen finishes.
            when (prepaymentTypeId) {
                1 -> {
                    if (it?.prePay == null) {
                        intentOrderView()
                    } else {
                        PayConfig.payType = 0
                        ServiceLocator.startPay(it, mContext)
                        isPayClick = true
                    }
                }
                2 -> {
                    if (it?.codeUrl == null) {
                        intentOrderView()
                    } else {
                        val url = it.codeUrl
                        if (!url.isNullOrEmpty()) {
                            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        isPayClick = true
                    }

                }
                6 -> intentOrderView()
                // 返回值判断，是否成功
                else -> {
                    // A failed status only shows its error message and keeps the screen open for
                    // another attempt.
                    if (it?.prePay != null) {
                        if (it.prePay?.payStatus == "TRADE_SUCCESS") {
                            intentOrderView()
                        } else {
                            UiUtils.showToast(this, it.prePay?.errMsg.toString())
                        }
                    } else {
                        intentOrderView()
                    }
                }
            }
        }

        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }

        // Result of the map picker; it relies on the addressPosition and changeAddress set by the
        // tap that opened the picker.
        LiveEventBus.get("travel_address_cost", AddressCost::class.java).observe(this) {
            addressCost = it
            setNewAddressInfo()
        }

        LiveEventBus.get("travel_pay_result", Boolean::class.javaObjectType).observe(this) {
            if (it) intentOrderView()
        }

        LiveEventBus.get("finish_company_change_pay_password", Boolean::class.javaObjectType)
            .observe(this) {
                if (it) {
                    // Drops the stored company password once the password-change flow reports
                    // success.
                    payPwd = ""
                }
            }
    }

    override fun initView() {

        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_00)
        }.init()

        // View models must be assigned before initAdapter and setViewInfo, because setViewInfo
        // calls travelViewModel immediately.
        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        mapViewModel = getViewModel()
        mineViewModel = getViewModel()
        initAdapter()
        setViewInfo()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvPayPrice -> {
                // The sheet opens only after a change-cost query has succeeded, and it lists the
                // old and new cost items in separate lists.
                if (null == changeAddressCost) return

                val bottomSheetDialog =
                    UiUtils.createDialog(mContext, 1.0, 0.6, Gravity.BOTTOM, null)

                changeAddressCost?.let {
                    with(TravelDialogChangeAddressCostDetailBinding.inflate(bottomSheetDialog.layoutInflater)) {
                        bottomSheetDialog.setContentView(root)

                        closeImage.setOnClickListener {
                            bottomSheetDialog.dismiss()
                        }

                        val oldCostItemAdapter = FeedbackQuestionAdapter(15)
                        oldCostItemAdapter.setList(it.oldCostItems)
                        oldCostDetailList.layoutManager = LinearLayoutManager(mContext)
                        oldCostDetailList.adapter = oldCostItemAdapter

                        val newCostItemAdapter = FeedbackQuestionAdapter(15)
                        newCostItemAdapter.setList(it.newCostItems)
                        newCostDetailList.layoutManager = LinearLayoutManager(mContext)
                        newCostDetailList.adapter = newCostItemAdapter

                        bottomSheetDialog.show()
                    }
                }

            }

            R.id.tvUpdate -> {
                // Submission needs a priced change, and pay type 6 also needs company payment
                // confirmed as usable.
                if (changeAddressCost == null) return
                if (orderDetail.orderPayType == 6 && !isCompanyPaymentUsed) {
                    UiUtils.showToast(this, "企业支付不可用")
                    return
                }


                // Every located address must lie in a fence for its end. The first failure names
                // that item's passengers and stops the submission.
                for (i in addressList.indices) {
                    val orderAddress = addressList[i]
                    if (orderAddress.bd09llLat == 0.0 || orderAddress.bd09llLng == 0.0 || orderAddress.fenceId.length <= 0) continue

                    if (orderAddress.distributeType == 1) {
                        if (!FenceUtils.isInFence(
                                startFenceList, LatLng(
                                    orderAddress.bd09llLat,
                                    orderAddress.bd09llLng
                                )
                            )
                        ) {
                            UiUtils.showToast(
                                this,
                                "你选择的乘车人${initPassengerName(orderAddress.passengerNames)}的上车地址不在接送范围内"
                            )
                            return
                        }
                    } else {
                        if (!FenceUtils.isInFence(
                                endFenceList, LatLng(
                                    orderAddress.bd09llLat,
                                    orderAddress.bd09llLng
                                )
                            )
                        ) {
                            UiUtils.showToast(
                                this,
                                "你选择的乘车人${initPassengerName(orderAddress.passengerNames)}的下车地址不在接送范围内"
                            )
                            return
                        }
                    }

                }

                // Only a positive difference needs payment. Pay type 6 goes to setting or entering
                // the company password, depending on isReset, and other types go to the
                // payment-type dialog. A zero or negative difference is sent directly.
                if (changeAddressCost!!.differenceFee.toDouble() > 0) {
                    if (orderDetail.orderPayType == 6) {
                        if (companyVo!!.isReset == 0) {
                            showPaymentNotPwdDialog()
                        } else {
                            showPwdInputDialog()
                        }
                    } else {
                        initPrepaymentDialog()
                    }
                } else {
                    simpleAddressUpdate()
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Coming back from an external payment counts as done, and the flag is cleared so later
        // resumes do nothing.
        if (isPayClick) {
            intentOrderView()
            isPayClick = false
        }
    }
}
