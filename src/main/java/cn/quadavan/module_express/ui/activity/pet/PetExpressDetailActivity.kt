/*
 * Screen for booking a pet shipment on one schedule: it collects pickup and destination addresses,
 * contacts, companion count, pet breeds, pet count, total weight and box counts, then prices,
 * creates and prepays the order. initView builds the view models and adapters, and initData
 * requests fences, weight options and box specs. The fence response drives setViewInfo, which
 * applies fixed or default addresses and sends the first fee request. Each change to weight, pet
 * count, boxes, companions or address calls calculatePetExpressFee, whose result sets
 * payTotalPrice. Paying runs the checks in createPetOrder, creates the order, opens the
 * payment-type dialog, and the prepay response either starts payment and sets isPayClick so
 * onResume moves to the order page, or moves there at once.
 */
package cn.quadavan.module_express.ui.activity.pet

import cn.quadavan.module_express.adapter.PetBoxSpecAdapter
import cn.quadavan.module_express.adapter.PetBreedAdapter
import cn.quadavan.module_express.adapter.PetWeightAdapter
import cn.quadavan.library_common.span.AgreementSpan
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.databinding.CommonAlertDialogBinding
import cn.quadavan.library_common.utils.formatAddress
import cn.quadavan.library_common.utils.formatMobile
import cn.quadavan.library_common.utils.formatPrice
import cn.quadavan.library_common.utils.formatTime
import cn.quadavan.library_common.utils.toTimestamp
import cn.quadavan.library_res.bean.OrderOptionMenu
import cn.quadavan.library_res.bean.OrderPaymentType
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.express.PetBoxSpecBean
import cn.quadavan.module_api.bean.express.PetWeightBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.travel.OrderRemarkBean
import cn.quadavan.module_api.bean.travel.ParkPoint
import cn.quadavan.module_api.bean.travel.ScheduleExnInf
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.bean.PetBreed
import cn.quadavan.module_express.databinding.ExpressActivityPetExpressDetailBinding
import cn.quadavan.module_express.databinding.ExpressDialogPetCancelChangeRuleBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.quadavan.module_express.dialog.FeeDetailDialog
import fence.ExpressScheduleFilter
import cn.quadavan.library_common.codec.encode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import cn.quadavan.library_common.lifecycle.ActivityStack
import org.koin.androidx.viewmodel.ext.android.getViewModel
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.library_common.span.ProtocolCheckSpan
import cn.quadavan.module_express.bean.ExpressAddressParam
import cn.quadavan.module_express.bean.ExpressFeeCalculateParam
import cn.quadavan.module_express.bean.ExpressFeeGoodsParam
import cn.quadavan.module_express.bean.ExpressGoodsParam
import cn.quadavan.module_express.bean.ExpressOrderCreateParam
import cn.quadavan.module_express.bean.ExpressPassengerParam
import cn.quadavan.module_express.bean.LatLngParam
import cn.quadavan.module_api.bean.express.OrderPrepayRequest
import cn.quadavan.module_express.bean.PetPackageInfoParam
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_common.service.ServiceLocator

/**
 * Opened by route path; the three Autowired fields come from the Intent extras scheduleDetail,
 * startDefaultAddress and endDefaultAddress.
 */
@Route(path = "/module_express/pet_express_detail")
class PetExpressDetailActivity: BaseVMActivity<ExpressActivityPetExpressDetailBinding>(), View.OnClickListener {

    /**
     * Schedule being booked; supplies the section number sent with fence, fee and order requests,
     * plus departure time, station data, the fixed-address setting and remaining companion seats.
     * It stays uninitialized when the extra is absent, which is why the address taps check
     * isInitialized.
     */
    @Autowired
    lateinit var scheduleDetail: ExpressScheduleDetailBean

    /**
     * Fallback pickup, used by setViewInfo only when the pickup is not fixed and its business text
     * is non-empty; it is then dropped if it falls in no pickup fence.
     */
    @Autowired
    lateinit var startDefaultAddress: AddressBean

    /**
     * Fallback destination, applied under the same rules as startDefaultAddress but against the
     * destination fences.
     */
    @Autowired
    lateinit var endDefaultAddress: AddressBean

    private lateinit var expressViewModel: ExpressViewModel // 快递ViewModel

    private lateinit var payViewModel: PayViewModel // 支付ViewModel

    /**
     * Replaced on each fence response; used to match addresses to a fenceId and passed to the
     * address picker for pickups.
     */
    private var startFenceList: MutableList<ExpressFence> = mutableListOf()// 上车围栏

    private var endFenceList: MutableList<ExpressFence> = mutableListOf()// 下车围栏

    /**
     * Set to false when the schedule fixes the pickup at the station; taps on the pickup row then
     * do nothing and the default pickup is not applied.
     */
    private var isStartAddressClickable = true// 上车地址是否可点击

    private var isEndAddressClickable = true// 下车地址是否可点击

    /**
     * Created in initAdapter; its data, not petBreedList, is read when counting or sending
     * selected breeds.
     */
    private lateinit var petBreedAdapter: PetBreedAdapter// 宠物品种适配器

    private var petBreedList: MutableList<PetBreed> = mutableListOf()// 宠物品种集合

    /**
     * Starts at 1 and is never decremented below 1; sent with the weight code in fee and order
     * goods.
     */
    private var petNum = 1// 宠物数量

    private lateinit var petWeightAdapter: PetWeightAdapter// 宠物重量适配器

    private var petWeightList: MutableList<PetWeightBean> = mutableListOf()// 宠物重量集合

    /**
     * Code of the chosen weight option; empty until one is tapped, and while empty
     * calculatePetExpressFee sends nothing.
     */
    private var petWeight = ""// 宠物重量

    private lateinit var petBoxSpecAdapter: PetBoxSpecAdapter// 宠物箱规格适配器

    private var petBoxSpecList: MutableList<PetBoxSpecBean> = mutableListOf()// 宠物箱规格集合信息

    private var remarkList: MutableList<OrderRemarkBean> = mutableListOf()// 备注数组

    /**
     * Joined remark text sent on order creation; rebuilt in full by setPetRemark on every remark
     * result.
     */
    private var remark = ""// 快递备注

    /**
     * Line items of the latest fee response; summed into payTotalPrice and shown in the fee detail
     * dialog.
     */
    private var feeList: MutableList<ExpressFeeDetailBean> = mutableListOf()// 车费列表

    /**
     * Companions travelling along, kept between 0 and remainAccompanyingPersons; any value above 0
     * hides and clears the receiver contact.
     */
    private var retinueNum = 0// 随行人员数量

    private var startPassenger: ExpressPassengerBean? = null// 上车联系人

    private var endPassenger: ExpressPassengerBean? = null// 收宠联系人

    /**
     * Payment type picked in the payment dialog; 1 expects prePay data for the in-app payment
     * call, 2 expects a codeUrl, and any other value makes the prepay response only hide loading.
     */
    private var prepaymentTypeId = 1// 前置打款类型标识

    /**
     * Order number from the create response; empty before that, and goToOrderPager opens the order
     * detail only when it is set.
     */
    private var orderId = ""

    // 地址类型（0：未选择；1：上车地址；2：下车地址）
    private var addressType = 0

    // 选择的开始定位
    private var startAddress: AddressBean? = null

    // 选择的结束定位
    private var endAddress: AddressBean? = null

    // 联系人类型（0：上车联系人；1：收宠联系人）
    private var passengerType = 0

    // 支付金额
    private var payTotalPrice = 0.00

    // 是否点击支付
    private var isPayClick = false

    /**
     * Kept so the payment-type callback can dismiss the dialog that invoked it.
     */
    private var paymentDialog: Dialog? = null

    /**
     * 计算宠物费用
     */
    private fun calculatePetExpressFee() {
        // With no weight code there is nothing to price, so count, box, companion and address
        // changes made before a weight is chosen send no request.
        if (petWeight.isEmpty()) return
        val arrangeSectionNo = scheduleDetail.arrangeSectionNo
        // Either address may still be null here, which gives a null GPS in the request.
        val startGps = startAddress?.let { LatLngParam(it.lat, it.lng) }
        val endGps = endAddress?.let { LatLngParam(it.lat, it.lng) }
        val goodsList = arrayListOf(ExpressFeeGoodsParam(petWeight = petWeight, petNum = petNum))
        // Only box specs with a count above zero are included.
        val petPackageInfoList = initPetPackageInfoList()

        val bean= ExpressFeeCalculateParam(
            arrangeSectionNo = arrangeSectionNo,
            startGps = startGps,
            endGps = endGps,
            goodsList = goodsList,
            goodsType = 30,
            petPackageInfoList = petPackageInfoList,
            retinueNum = retinueNum
        )
        // Sent as encoded JSON; the result arrives on expressFeeBean or expressFeeError in
        // initObserve.
        val request = Gson().toJson(bean)
        expressViewModel.calculateExpressFee(request.encode())
    }

    /**
     * 创建快递订单
     */
    private fun createExpressOrder() {
        val goodsList = arrayListOf<ExpressGoodsParam>()
        // One goods entry per selected breed, each carrying the same total weight code and pet
        // count; e.g. dog and cat selected with petNum 2 give two entries that both say 2.
        petBreedAdapter.data.forEach {
            if (it.isSelected) {
                goodsList += ExpressGoodsParam(it.petName, 100, 0, petWeight, petNum.toString(), petType = it.petType)
            }
        }
        // With companions, the receiver contact is hidden and cleared and its check is skipped, so
        // the pickup contact is sent as the receiver.
        val receiverPassenger = endPassenger ?: startPassenger
        val arrangeSectionNo = scheduleDetail.arrangeSectionNo
        // These !! rely on createPetOrder having checked the pickup contact and both addresses
        // before calling this.
        val startPass = with(startPassenger!!) { ExpressPassengerParam(name = name, mobile = mobile, certType = certType, certNo = certNo) }
        val endPass = with(receiverPassenger!!) { ExpressPassengerParam(name = name, mobile = mobile, certType = certType, certNo = certNo) }
        val startParam = with(startAddress!!) {
            ExpressAddressParam(province = province, city = city, district = district, business = business, lat = lat, lng = lng, fenceId = fenceId)
        }
        val endParam = with(endAddress!!) {
            ExpressAddressParam(province = province, city = city, district = district, business = business, lat = lat, lng = lng, fenceId = fenceId)
        }
        val petPackageInfoList = initPetPackageInfoList()
        val bean = ExpressOrderCreateParam(
            arrangeSectionNo = arrangeSectionNo,
            startPassenger = startPass,
            endPassenger = endPass,
            startParm = startParam,
            endParm = endParam,
            goodsList = goodsList,
            orderType = 1,
            remark = remark,
            goodsType = 30,
            petPackageInfoList = petPackageInfoList,
            retinueNum = retinueNum
        )
        // Loading is hidden again by the orderCreateBean or orderCreateError observer.
        showLoading()
        val json = Gson().toJson(bean)
        expressViewModel.expressOrderCreate(json.encode())
    }

    /**
     * 创建宠物订单
     */
    private fun createPetOrder() {
        // Checks run in this order and stop at the first failure with a toast, so a tap shows at
        // most one message.
        if (startAddress == null) {
            UiUtils.showToast(this, "请选择上车地点")
            return
        }
        if (endAddress == null) {
            UiUtils.showToast(this, "请选择目的地")
            return
        }
        if (startPassenger == null) {
            UiUtils.showToast(this, "请选择上车联系人")
            return
        }
        // The receiver is required only without companions, matching setRetinueNumView clearing it
        // when companions are added.
        if (retinueNum == 0 && endPassenger == null) {
            UiUtils.showToast(this, "请选择收宠联系人")
            return
        }
        // Contacts are compared by mobile number alone; endPassenger is non-null here because the
        // check above returned otherwise.
        if (retinueNum == 0 && startPassenger!!.mobile == endPassenger!!.mobile) {
            UiUtils.showToast(this, "上车联系人和收宠联系人不能相同")
            return
        }
        if (getPetBreedSelectedNum() == 0) {
            UiUtils.showToast(this, "请选择宠物类型")
            return
        }
        // Example: dog and cat selected with petNum 1 fails here, while petNum 2 passes.
        if (getPetBreedSelectedNum() > petNum) {
            UiUtils.showToast(this, "已选宠物类型不可大于宠物数量")
            return
        }
        if (petWeight.isEmpty()) {
            UiUtils.showToast(this, "请选择宠物总体重")
            return
        }
        if (getPetBoxSelectedNum() == 0) {
            UiUtils.showToast(this, "请选择宠物箱")
            return
        }
        // Box counts add across all specs; e.g. two of one box and one of another give 3, enough
        // for petNum 3 but not 4.
        if (getPetBoxSelectedNum() < petNum) {
            UiUtils.showToast(this, "宠物箱数量不可小于宠物类型数量")
            return
        }
        // An unchecked agreement box opens the agreement dialog instead; agreeing there checks the
        // box and calls this method again, so every check runs a second time.
        if (!mvb.checkbox.isChecked) {
            showPetProtocolTipsDialog()
            return
        }
        createExpressOrder()
    }

    /**
     * 订单支付
     */
    private fun expressOrderPrepay() {
         showLoading()
         // orderId must already hold the created order number, and prepaymentTypeId the type
         // chosen in the payment dialog.
         val bean = OrderPrepayRequest(
             orderType = 1,
             orderNo = orderId,
             paymentTypeId = prepaymentTypeId
       )
       val json = Gson().toJson(bean)
            // The result arrives on orderPrePayBean or orderPrePayError.
            payViewModel.expressOrderPrepay(json.encode())
    }

    /**
     * 获取宠物箱数量
     */
    private fun getPetBoxSelectedNum(): Int {
        // Sums boxNum over every spec in the adapter, so it counts boxes, not specs.
        var total = 0
        petBoxSpecAdapter.data.forEach {
            total += it.boxNum
        }
        return total
    }

    /**
     * 获取已选宠物类型数量
     */
    private fun getPetBreedSelectedNum(): Int {
        // Counts selected breeds; each breed counts once however many pets it covers.
        var total = 0
        petBreedAdapter.data.forEach {
            if (it.isSelected) total++
        }
        return total
    }

    /**
     * 跳转订单详情
     */
    private fun goToOrderPager() {
        // Reached from the payment dialog's cancel, a prepay response with nothing to pay, a true
        // pay result, or onResume after payment was started.
        ActivityStack.finishTo(PetHomeActivity::class.java)
        LiveEventBus.get("travel_schedule_finish", Boolean::class.javaObjectType).post(true)
        LiveEventBus.get("intent_order_record", Int::class.javaObjectType).post(3)
        // orderId is empty only when no create response has arrived, in which case just the bus
        // events and finish happen.
        if (orderId.isNotEmpty()) {
            ArouterNavigator.navigate(
                this,
                "/module_express/express_order_detail",
                mapOf(
                    "orderNo" to orderId,
                    "optionTab" to OrderOptionMenu()
                )
            )
        }
        finish()
    }

    /**
     * Breeds are a fixed list built here, while the weight and box lists start empty and are
     * filled by the view-model observers.
     */
    private fun initAdapter() {
        // 宠物品种
        petBreedList = mutableListOf(
            PetBreed("1", R.mipmap.icon_pet_breed_dog_s, R.mipmap.icon_pet_breed_dog_n, "狗狗"),
            PetBreed("2", R.mipmap.icon_pet_breed_cat_s, R.mipmap.icon_pet_breed_cat_n, "猫咪"),
            PetBreed("5", R.mipmap.icon_pet_breed_other_s, R.mipmap.icon_pet_breed_other_n, "其他"),
        )
        petBreedAdapter = PetBreedAdapter(R.layout.express_adapter_pet_breed)
        petBreedAdapter.setList(petBreedList)
        // Breed taps toggle independently, so several breeds can be selected; unlike weight and
        // box changes, a toggle does not re-price.
        petBreedAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as PetBreed
            bean.isSelected = !bean.isSelected
            petBreedAdapter.notifyItemChanged(position)
        }
        mvb.rvPetBreed.layoutManager = GridLayoutManager(mContext, 3)
        mvb.rvPetBreed.adapter = petBreedAdapter

        // 宠物重量
        petWeightAdapter = PetWeightAdapter(R.layout.express_adapter_pet_weight)
        // Single choice: every option is cleared before the tapped one is marked, and its code
        // becomes petWeight and triggers a new fee request.
        petWeightAdapter.setOnItemClickListener { _, _, position ->
            petWeightList.forEach {
                it.isSelected = false
            }
            petWeightList[position].isSelected = true
            petWeight = petWeightList[position].code
            petWeightAdapter.notifyDataSetChanged()
            calculatePetExpressFee()
        }
        mvb.rvPetWeight.layoutManager = GridLayoutManager(mContext, 3)
        mvb.rvPetWeight.adapter = petWeightAdapter

        // 宠物箱规格信息
        petBoxSpecAdapter = PetBoxSpecAdapter(R.layout.express_adapter_pet_box_spec)
        petBoxSpecAdapter.addChildClickViewIds(R.id.tvBoxReduce, R.id.tvBoxAdd)
        petBoxSpecAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as PetBoxSpecBean
            when (view.id) {
                R.id.tvBoxReduce -> { // 减
                    // A box count never goes below zero; a tap at zero returns before refreshing
                    // or re-pricing.
                    if (model.boxNum == 0) return@setOnItemChildClickListener
                    model.boxNum = model.boxNum - 1
                }
                R.id.tvBoxAdd -> { // 加
                    // No upper bound is applied to a box count.
                    model.boxNum = model.boxNum + 1
                }
            }
            petBoxSpecAdapter.notifyItemChanged(position)
            calculatePetExpressFee()
        }
        mvb.rvPetBox.layoutManager = GridLayoutManager(mContext, 2)
        mvb.rvPetBox.adapter = petBoxSpecAdapter
    }

    /**
     * 初始化地址信息
     */
    private fun initAddressIntent() {
        // Does nothing until a pickup or destination tap has set addressType.
        if (addressType == 0) return
        // Prefills the picker with the current address of that side, or an empty TravelAddress
        // when none is chosen.
        val travelAddress = if (addressType == 1) {
            if (startAddress == null) {
                TravelAddress()
            } else {
                TravelAddress().apply {
                    province = startAddress!!.province
                    city = startAddress!!.city
                    district = startAddress!!.district
                    business = startAddress!!.business
                    address = startAddress!!.address
                    adCode = startAddress!!.adCode
                    lat = startAddress!!.lat
                    lng = startAddress!!.lng
                }
            }
        } else {
            if (endAddress == null) {
                TravelAddress()
            } else {
                TravelAddress().apply {
                    province = endAddress!!.province
                    city = endAddress!!.city
                    district = endAddress!!.district
                    business = endAddress!!.business
                    address = endAddress!!.address
                    adCode = endAddress!!.adCode
                    lat = endAddress!!.lat
                    lng = endAddress!!.lng
                }
            }
        }
        // formType is addressType - 1, so a pickup sends 0 and a destination 1; the chosen address
        // returns on the express_address_info bus and is stored by the still-set addressType.
        ArouterNavigator.navigate(
            this,
            "/module_map/express_address",
            mapOf(
                "formType" to (addressType - 1),
                "sectionInfo" to scheduleDetail.arrangeLineSectionInfo,
                "travelAddress" to travelAddress,
                "fences" to if (addressType == 1) startFenceList else endFenceList,
                "isPetExpress" to true
            )
        )
    }

    /**
     * 初始化车站固定地址
     */
    private fun initFixedAddress(fixedAddressType: Int) {
        // 2 fixes the pickup, 3 the destination and 4 both; any other value leaves both sides
        // selectable.
        if (fixedAddressType == 2) {
            initFixedStartAddress()
        } else if (fixedAddressType == 3) {
            initFixedEndAddress()
        } else if (fixedAddressType == 4) {
            initFixedStartAddress()
            initFixedEndAddress()
        }
    }

    /**
     * 初始化固定下车地址
     */
    private fun initFixedEndAddress() {
        // Station coordinates are parsed from JSON and the bd09ll pair supplies lat and lng.
        val gps = Gson().fromJson(scheduleDetail.arrangeLineSectionInfo.endParkPointXy, ParkPoint::class.java)
        endAddress = AddressBean(
            province = scheduleDetail.arrangeLineSectionInfo.endParkProvinceName,
            city = scheduleDetail.arrangeLineSectionInfo.endParkCityName,
            district = scheduleDetail.arrangeLineSectionInfo.endParkDistrictName,
            business = scheduleDetail.arrangeLineSectionInfo.endParkName,
            address = scheduleDetail.arrangeLineSectionInfo.endParkAddress.formatAddress(scheduleDetail.arrangeLineSectionInfo.endParkProvinceName),
            lat = gps.bd09ll.lat,
            lng = gps.bd09ll.lng,
            isFixed = true,
        )
        // Locks the destination, so its row ignores taps and setViewInfo does not replace it with
        // the default.
        isEndAddressClickable = false
    }

    /**
     * 初始化固定上车地址
     */
    private fun initFixedStartAddress() {
        val gps = Gson().fromJson(scheduleDetail.arrangeLineSectionInfo.startParkPointXy, ParkPoint::class.java)
        startAddress = AddressBean(
            province = scheduleDetail.arrangeLineSectionInfo.startParkProvinceName,
            city = scheduleDetail.arrangeLineSectionInfo.startParkCityName,
            district = scheduleDetail.arrangeLineSectionInfo.startParkDistrictName,
            business = scheduleDetail.arrangeLineSectionInfo.startParkName,
            address = scheduleDetail.arrangeLineSectionInfo.startParkAddress.formatAddress(scheduleDetail.arrangeLineSectionInfo.startParkProvinceName),
            lat = gps.bd09ll.lat,
            lng = gps.bd09ll.lng,
            isFixed = true,
        )
        // Locks the pickup in the same way as the destination lock.
        isStartAddressClickable = false
    }

    override fun initObserve() {
        // The fence response marks the page as loaded: fences are stored before setViewInfo so its
        // address matching can use them, then content is shown.
        expressViewModel.fenceBean.observe(this) {
            startFenceList = it.startFenceInfoList.toMutableList()
            endFenceList = it.endFenceInfoList.toMutableList()
            setViewInfo()

            mvb.statusLayout.showContent()
        }
        expressViewModel.fenceError.observe(this) {
            // The error view's retry calls initData through setMLoadingListener.
            mvb.statusLayout.showError(it.errorMsg)
        }
        expressViewModel.petWeightBean.observe(this) {
            // Replacing the options drops the shown selection, but petWeight keeps its previous
            // code.
            petWeightList.clear()
            petWeightList.addAll(it)
            petWeightAdapter.setList(petWeightList)
        }
        expressViewModel.petBoxSpecBean.observe(this) {
            petBoxSpecList.clear()
            petBoxSpecList.addAll(it.toMutableList())
            petBoxSpecAdapter.setList(petBoxSpecList)
        }
        expressViewModel.petBoxSpecError.observe(this) {
        }
        expressViewModel.expressFeeBean.observe(this) {
            // Each response replaces the previous fee items rather than adding to them.
            feeList = it.toMutableList()
            setExpressFeeInfo()
        }
        expressViewModel.expressFeeError.observe(this) {
            UiUtils.showToast(this, it.errorMsg)
        }
        expressViewModel.orderCreateBean.observe(this) {
            hideLoading()
            // The order number is kept for prepay and the order detail route, and the payment-type
            // dialog opens next.
            orderId = it.orderNo
            initPrepaymentDialog()
        }
        expressViewModel.orderCreateError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
        payViewModel.orderPrePayBean.observe(this){
               hideLoading()
               // Type 1: without prePay data there is nothing to pay, so it goes straight to the
               // order page; otherwise it sets the pay business type, starts payment and sets
               // isPayClick so the next onResume leaves this screen.
               if (prepaymentTypeId == 1) {
                   if (it?.prePay == null) {
                       goToOrderPager()
                   } else {
                       PayConfig.orderBizType = 3
                       ServiceLocator.startPay(it, mContext)
                       isPayClick = true
                   }
               } else if (prepaymentTypeId == 2) {
                   // Type 2: without a codeUrl it goes to the order page; with one the link is
                   // opened through an ACTION_VIEW intent and isPayClick is set.
                   if (it?.codeUrl == null) {
                       goToOrderPager()
                   } else {
                       // 打开支付链接
                       val codeUrl = it.codeUrl
                       if (!codeUrl.isNullOrEmpty()) {
                           mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                       }
                       isPayClick = true
                   }
               }
        }
        payViewModel.orderPrePayError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
        // passengerType, set by the tapped contact row, decides which contact the returned one
        // replaces.
        LiveEventBus.get("express_passenger_info", ExpressPassengerBean::class.java).observe(this) {
            if (passengerType == 0) {
                // 选择上车联系人信息
                startPassenger = it
            } else {
                // 选择收宠联系人信息
                endPassenger = it
            }
            setPassengerInfo()
        }
        LiveEventBus.get("express_address_info", AddressBean::class.java).observe(this) {
            // Any result while addressType is not 1 is stored as the destination; both sides are
            // then redrawn and re-priced.
            if (addressType == 1) {
                startAddress = it
            } else {
                endAddress = it
            }
            setAddressInfo()
            calculatePetExpressFee()
        }
        LiveEventBus.get("travel_remark_info", List::class.java).observe(this) {
            // The list is cast to OrderRemarkBean without checking its element type.
            setPetRemark(data = it as List<OrderRemarkBean>)
        }
        LiveEventBus.get("express_pay_result", Boolean::class.javaObjectType).observe(this) {
            // A false result is ignored and the user stays on this screen.
            if (it) goToOrderPager()
        }
    }

    /**
     * 组装宠物箱信息
     */
    private fun initPetPackageInfoList(): List<PetPackageInfoParam> {
        // Example: specs with counts 2, 0 and 1 give two entries, for the first and third spec.
        val list = arrayListOf<PetPackageInfoParam>()
        petBoxSpecAdapter.data.forEach {
            if (it.boxNum > 0) {
                list += PetPackageInfoParam(it.boxId, it.boxNum)
            }
        }
        return list
    }

    /**
     * 查询围栏信息
     */
    private fun queryExpressFenceList() {
        expressViewModel.queryExpressFenceList(scheduleDetail.arrangeSectionNo)
    }

    /**
     * 设置地址信息
     */
    private fun setAddressInfo() {
        // A missing address shows a placeholder with a coloured asterisk; a chosen one shows
        // province, city, district and business between fixed words.
        if (startAddress == null) {
            mvb.tvStartAddress.text = Html.fromHtml("请选择上车地点<font color='#FF751A'>*</font>")
        } else {
            val start = startAddress!!
            val spans = SpannableString("去 ${start.province}${start.city}${start.district}${start.business} 接宠")
            ServiceLocator.applySpan(spans, 2, ForegroundColorSpan(getColor(R.color.color_28C087)), 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mvb.tvStartAddress.text = spans
        }
        if (endAddress == null) {
            mvb.tvEndAddress.text = Html.fromHtml("请选择目的地<font color='#FF751A'>*</font>")
        } else {
            val end = endAddress!!
            val spans = SpannableString("送至 ${end.province}${end.city}${end.district}${end.business}")
            // Colour runs from index 2, after the two-character lead word, to the end of the text.
            spans.setSpan(ForegroundColorSpan(getColor(R.color.color_4883F8)), 2, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mvb.tvEndAddress.text = spans
        }
    }

    // 设置车费信息
    private fun setExpressFeeInfo() {
        // Reset first so each response replaces the total; e.g. items of 30.0 and 5.5 give 35.5,
        // shown through formatPrice.
        payTotalPrice = 0.00
        feeList.forEach {
            payTotalPrice += it.itemAmount
        }
        mvb.tvPetPayPrice.text = payTotalPrice.formatPrice()
    }

    /**
     * 设置联系人信息
     */
    private fun setPassengerInfo() {
        if (startPassenger == null) {
            mvb.tvStartPassenger.text = "上车联系人"
        } else {
            // The mobile is shown through formatMobile, while order creation sends the raw value.
            mvb.tvStartPassenger.text = "上车联系人：${startPassenger!!.name} ${startPassenger!!.mobile.formatMobile()}"
        }
        if (endPassenger == null) {
            mvb.tvEndPassenger.text = "收宠联系人"
        } else {
            mvb.tvEndPassenger.text = "收宠联系人：${endPassenger!!.name} ${endPassenger!!.mobile.formatMobile()}"
        }
    }

    /**
     * 减少或添加宠物数量
     */
    private fun setPetNumView(type: Int) {
        // Type 0 decrements but stops at 1; any other type increments without a limit, then the
        // count and fee are refreshed.
        if (type == 0) {
            if (petNum == 1) return
            petNum--
        } else {
            petNum++
        }
        mvb.tvPetNum.text = petNum.toString()
        calculatePetExpressFee()
    }

    /**
     * 设置宠物备注
     */
    private fun setPetRemark(data: List<OrderRemarkBean>) {
        remarkList.clear()
        remarkList.addAll(data)
        remark = ""
        // Custom labels use remarkLabel and others labelDesc, each followed by a full-width
        // semicolon; e.g. labels A and B give A；B once the trailing one is cut below.
        remarkList.forEach {
            remark += (if (it.isCustom == 1) it.remarkLabel else it.labelDesc) + "；"
        }
        // 去掉末尾的分隔符
        if (remark.isNotEmpty()) remark = remark.substring(0, remark.length - 1)
        if (remark.isNotEmpty()) {
            mvb.tvPetRemark.text = remark
        } else {
            // The text is cleared so the hint shows when no remark is left.
            mvb.tvPetRemark.text = ""
            mvb.tvPetRemark.hint = "请选择"
        }
    }

    /**
     * 减少或添加随行人员数量
     */
    private fun setRetinueNumView(type: Int) {
        // Type 0 stops at 0 and any other type stops at remainAccompanyingPersons, so the count
        // stays within the remaining seats.
        if (type == 0) {
            if (retinueNum == 0) return
            retinueNum--
        } else {
            if (retinueNum == scheduleDetail.remainAccompanyingPersons) return
            retinueNum++
        }
        mvb.tvRetinueNum.text = retinueNum.toString()
        mvb.tvRetinueNum.setTextColor(getColor(if (retinueNum == 0) R.color.color_99 else R.color.color_FF761A))
        // With companions the receiver row is hidden and its contact cleared; back at zero the row
        // reappears empty and must be picked again.
        if (retinueNum > 0) {
            UiUtils.gone(mvb.tvEndPassenger)
            endPassenger = null
        } else {
            UiUtils.visible(mvb.tvEndPassenger)
        }
        setPassengerInfo()
        calculatePetExpressFee()
    }

    /**
     * Runs on every fence response, so a retry reapplies fixed and default addresses over any
     * earlier choice.
     */
    private fun setViewInfo() {
        // 班次信息
        mvb.tvSectionArea.text = "${scheduleDetail.arrangeLineSectionInfo.startStationName} - ${scheduleDetail.arrangeLineSectionInfo.endStationName}"
        // 计算时间
        val departureTime = scheduleDetail.departureTime
        // Today and the departure day are both cut to midnight by formatting and re-parsing as
        // yyyy-MM-dd, so diff is a whole number of days in milliseconds.
        val timestamp = departureTime.toTimestamp("yyyy-MM-dd HH:mm:ss")
        val spf = SimpleDateFormat("yyyy-MM-dd")
        val todayTimeStr = spf.format(Date(System.currentTimeMillis()))
        val beginTimeStr = spf.format(Date(timestamp))
        val todayTime = spf.parse(todayTimeStr).time
        val beginTime = spf.parse(beginTimeStr).time
        val cal = Calendar.getInstance()
        cal.time = Date(timestamp)
        var calendarStr = timestamp.formatTime("MM月dd日")
        // Example: a departure one day ahead gives diff -86400000 and shows 明天, two days ahead
        // gives -172800000 and 后天; any other date keeps the MM月dd日 text.
        val diff = todayTime - beginTime
        if (diff == 0L) calendarStr = "今天"
        if (diff == (-86400000L)) calendarStr = "明天"
        if (diff == (-172800000L)) calendarStr = "后天"
        val departTime = StringBuilder()
            .append(calendarStr + " " + UiUtils.getWeekText(departureTime))
            .append("出发").toString()
        mvb.tvDepartureTime.text = departTime
        // 随行人员
        if (scheduleDetail.remainAccompanyingPersons > 0) {
            UiUtils.visible(mvb.llRetinueInfo)
            mvb.tvRetinueTips.text = scheduleDetail.personsPriceRuleDesc
        } else {
            UiUtils.gone(mvb.llRetinueInfo)
            retinueNum = 0
        }

        // 车站固定地址
        initFixedAddress(Gson().fromJson(scheduleDetail.exnInf, ScheduleExnInf::class.java).fixedAddressType)
        // Defaults apply only to sides not fixed by the station and only when their business text
        // is non-empty.
        if (isStartAddressClickable && startDefaultAddress.business.isNotEmpty()) {
            startAddress = startDefaultAddress
        }
        // A pickup, fixed or default, is kept only if ExpressScheduleFilter finds a pickup fence
        // for it; that fence's fenceNo becomes its fenceId, otherwise the address is cleared.
        if (startAddress != null && startAddress!!.business.isNotEmpty()) {
            val startFence = ExpressScheduleFilter.findFence(startFenceList, startAddress!!)
            if (startFence == null) {
                startAddress = null
            } else {
                startAddress!!.fenceId = startFence.fenceNo
            }
        }
        if (isEndAddressClickable && endDefaultAddress.business.isNotEmpty()) {
            endAddress = endDefaultAddress
        }
        // Destinations go through the same fence check against the destination fences.
        if (endAddress != null && endAddress!!.business.isNotEmpty()) {
            val endFence = ExpressScheduleFilter.findFence(endFenceList, endAddress!!)
            if (endFence == null) {
                endAddress = null
            } else {
                endAddress!!.fenceId = endFence.fenceNo
            }
        }
        // The first fee request of the page is sent here, and only goes out once a weight is
        // chosen.
        setAddressInfo()
        calculatePetExpressFee()
    }

    /**
     * 显示宠物协议弹窗
     */
    private fun showPetProtocolTipsDialog() {
        // Reached only from createPetOrder when the agreement box is unchecked; declining just
        // closes the dialog.
        val context = mContext
        // 同意协议后勾选并继续下单
        val callback = {
            mvb.checkbox.isChecked = true
            createPetOrder()
        }
        val dialog = UiUtils.createDialog(context)
        val binding = CommonAlertDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.titleText.text = "温馨提示"
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        val spans = SpannableString("尊敬的用户您好，请您阅读并同意《示例萌友游宠物托运免责声明》《示例萌友游服务合同》")
        // Indices follow the fixed text: 15 to 30 covers the first bracketed title including its
        // brackets, and 30 to the end covers the second.
        spans.setSpan(AgreementSpan(context, 12), 15, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(AgreementSpan(context, 13), 30, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(ForegroundColorSpan(context.getColor(R.color.color_FF761A)), 15, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(StyleSpan(Typeface.BOLD), 15, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(AbsoluteSizeSpan(16, true), 0, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentText.text = spans
        binding.cancelText.run {
            text = "不同意"
            setOnClickListener { dialog.dismiss() }
        }
        binding.confirmText.run {
            text = "同意"
            setOnClickListener {
                dialog.dismiss()
                // The dialog is dismissed before the callback checks the box and restarts order
                // creation.
                callback()
            }
        }
        dialog.show()
    }

    /**
     * 前置打款支付方式
     */
    private fun initPrepaymentDialog() {
        // Shows payTotalPrice from the latest fee response; cancelling goes to the order page with
        // the order already created, while choosing a type stores it and starts prepay.
        PaymentDialogs.create(mContext, payTotalPrice.formatPrice(), "0", false,
            onCancel = {
                goToOrderPager()
            }
        ) { data: OrderPaymentType ->
            prepaymentTypeId = data.paymentTypeId
            expressOrderPrepay()
            paymentDialog?.dismiss()
        }.also { paymentDialog = it }.show()
    }

    /**
     * Also the status layout's retry action, so a retry re-requests fences, weight options for the
     * schedule's line section, and box specs.
     */
    override fun initData() {
        queryExpressFenceList()
        expressViewModel.queryPetWeightList(scheduleDetail.lineSectionId)
        expressViewModel.queryPetBoxSpecList()
    }

    /**
     * Every row routes to onClick, which dispatches on the view id.
     */
    override fun initListener() {
        mvb.clCancelChangeRule.setOnClickListener(this)
        mvb.tvRetinueReduce.setOnClickListener(this)
        mvb.tvRetinueAdd.setOnClickListener(this)
        mvb.tvStartPassenger.setOnClickListener(this)
        mvb.tvStartAddress.setOnClickListener(this)
        mvb.tvEndPassenger.setOnClickListener(this)
        mvb.tvEndAddress.setOnClickListener(this)
        mvb.tvBanSendNotice.setOnClickListener(this)
        mvb.tvPetReduce.setOnClickListener(this)
        mvb.tvPetAdd.setOnClickListener(this)
        mvb.llPetRemaek.setOnClickListener(this)
        mvb.llPetCostDetail.setOnClickListener(this)
        mvb.tvPetPay.setOnClickListener(this)
        // 宠物协议文字：前段切换勾选状态，书名号部分打开协议
        val context = mContext
        val tvPetProtocol = mvb.tvPetProtocol
        val callback: (Boolean) -> Unit = { checked ->
            mvb.checkbox.isChecked = checked
        }
        tvPetProtocol.movementMethod = LinkMovementMethod.getInstance()
        // The first seven characters get a ProtocolCheckSpan holding this ref, seeded from the
        // checkbox, and a callback that writes the checkbox.
        val checkedRef = Ref.BooleanRef()
        checkedRef.element = mvb.checkbox.isChecked
        val spans = SpannableString("我已阅读并同意《示例萌友游宠物托运免责声明》《示例萌友游服务合同》")
        spans.setSpan(ProtocolCheckSpan(checkedRef, callback), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 7 to 22 spans the first bracketed title including its brackets, and 22 to the end spans
        // the second.
        spans.setSpan(AgreementSpan(context, 20), 7, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(AgreementSpan(context, 21), 22, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(ForegroundColorSpan(context.getColor(R.color.color_FF761A)), 7, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(StyleSpan(Typeface.BOLD), 7, spans.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPetProtocol.text = spans
        mvb.statusLayout.setMLoadingListener {
            initData()
        }
    }

    /**
     * View models and adapters are created here; the observers, requests and click handlers read
     * these lateinit fields.
     */
    override fun initView() {
        immersionBar {
            statusBarView(mvb.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_00)
        }
        expressViewModel = getViewModel<ExpressViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        initAdapter()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.clCancelChangeRule -> { // 查看取消改签规则
                val context = mContext
                val dialog = UiUtils.createDialog(context, 1.0, 0.7, Gravity.BOTTOM, null)
                val binding = ExpressDialogPetCancelChangeRuleBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                binding.ivClose.setOnClickListener { dialog.dismiss() }
                binding.tvSure.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            R.id.tvRetinueReduce -> setRetinueNumView(0) // 随行人数减
            R.id.tvRetinueAdd -> setRetinueNumView(1) // 随行人数加
            R.id.tvStartPassenger -> { // 上车联系人
                passengerType = 0
                ArouterNavigator.navigate(this, "/module_express/express_passenger", mapOf(
                    "expressType" to 1,
                    "formType" to 0
                ))
            }
            R.id.tvStartAddress -> { // 上车地址
                // Address taps are ignored when the schedule extra was not injected, or when that
                // side is fixed by the station.
                if (!::scheduleDetail.isInitialized) return
                if (!isStartAddressClickable) return
                addressType = 1
                initAddressIntent()
            }
            R.id.tvEndPassenger -> { // 收宠联系人
                passengerType = 1
                ArouterNavigator.navigate(this, "/module_express/express_passenger", mapOf(
                    "expressType" to 1,
                    "formType" to 1
                ))
            }
            R.id.tvEndAddress -> { // 下车地址
                if (!::scheduleDetail.isInitialized) return
                if (!isEndAddressClickable) return
                addressType = 2
                initAddressIntent()
            }
            R.id.tvBanSendNotice -> { // 禁运须知
                ArouterNavigator.navigate(this, "/module_web/agreement", mapOf("formType" to 29))
            }
            R.id.tvPetReduce -> setPetNumView(0) // 宠物数量减
            R.id.tvPetAdd -> setPetNumView(1) // 宠物数量加
            R.id.llPetRemaek -> { // 宠物备注
                // Passes the current remarks; the new selection returns on the travel_remark_info
                // bus.
                ArouterNavigator.navigate(this, "/module_travel/travel_remark", mapOf(
                    "bizType" to 5,
                    "selectRemarkList" to remarkList
                ))
            }
            R.id.llPetCostDetail -> { // 费用明细
                // Nothing opens until a fee response has filled feeList.
                if (feeList.isNotEmpty()) FeeDetailDialog.show(mContext, feeList)
            }
            R.id.tvPetPay -> { // 支付费用
                createPetOrder()
            }
        }
    }

    /**
     * After an external payment was started, the first return here goes to the order page; the
     * flag is cleared so later resumes do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }

}
