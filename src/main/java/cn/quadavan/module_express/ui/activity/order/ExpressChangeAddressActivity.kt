/*
 * Lets a user change the start or end address of an existing express order and pay any fee
 * difference. The order comes in as orderDetail: initView fills two list rows from it, and
 * initData loads the allowed fences for the order's section. Tapping a row opens the map screen
 * with that side's fences. Each address sent back on the event bus triggers a fee-difference
 * query, and its result updates the rows and the price text. Confirming either submits the change
 * at once or first asks for a payment method. After the change succeeds, a positive difference
 * leads to a prepay request, and every path ends by posting the order number and finishing.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.library_res.dialog.PaymentDialogs
import cn.quadavan.module_express.bean.AddressRequest
import cn.quadavan.module_express.bean.LatLngParam
import cn.quadavan.module_express.bean.OrderAddressRequest
import cn.quadavan.module_api.bean.express.OrderPrepayRequest
import cn.quadavan.module_express.bean.UpdateOrderAddressFeeRequest
import cn.quadavan.module_express.adapter.AddressAdapter
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.config.PayConfig
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.module_express.dialog.FeeDetailDialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.bean.TravelAddress
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.module_api.bean.express.ExpressFence
import cn.quadavan.module_api.bean.express.ExpressOrderChangeFeeBean
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_express.bean.ExpressAddress
import cn.quadavan.module_express.databinding.ExpressActivityChangeAddressBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_express/express_change_address")
class ExpressChangeAddressActivity : BaseVMActivity<ExpressActivityChangeAddressBinding>(),
    View.OnClickListener {
    /**
     * Fences for each side, replaced whenever the fence query returns and passed to the map
     * screen; both are empty until that first result.
     */
    private var startFenceList = mutableListOf<ExpressFence>()
    private var endFenceList = mutableListOf<ExpressFence>()
    private var addressList = mutableListOf<ExpressAddress>()
    /**
     * Latest fee-difference result; null until a fee query succeeds, and both the detail click and
     * the confirm click do nothing while it is null.
     */
    private var orderChangeFee: ExpressOrderChangeFeeBean? = null
    private lateinit var addressAdapter: AddressAdapter
    private lateinit var expressViewModel: ExpressViewModel
    private lateinit var payViewModel: PayViewModel
    private var paymentDialog: Dialog? = null
    /**
     * Payment method chosen in the dialog. Type 1 takes the prepay-data path and any other value
     * the code-URL path; it stays 1 when no dialog was shown.
     */
    private var prepaymentTypeId = 1
    /**
     * Set once payment has been handed to another screen, so onResume can close this one when the
     * user comes back.
     */
    private var isPayClick = false
    /**
     * Newly picked addresses; null means that side was not picked and is sent as null in both
     * requests.
     */
    private var startAddress: AddressBean? = null
    private var endAddress: AddressBean? = null
    /**
     * 0 for start and 1 for end; set by the row click and again by each returned address.
     */
    var addressType: Int = 0

    /**
     * Filled by the generated injector from the "orderDetail" extra; it must be set before
     * initView reads it.
     */
    @Autowired
    lateinit var orderDetail: ExpressOrderRecord

    /**
     * Supplement number from the change result; it stays empty if the screen closes before that
     * result arrives.
     */
    private var orderId = ""

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.barView)
            statusBarDarkFont(false)
            statusBarColor(R.color.color_00)
            init()
        }
        expressViewModel = getViewModel()
        payViewModel = getViewModel()
        initAdapter()
        setViewInfo()
    }

    override fun initData() {
        queryExpressFenceList()
    }

    private fun queryExpressFenceList() {
        // Throws if the order has no section info.
        expressViewModel.queryExpressFenceList(orderDetail.arrangeSectionInfo!!.arrangeSectionNo)
    }

    override fun initObserve() {
        expressViewModel.run {
            // Replaces both fence lists and reveals the content that was hidden behind the loading
            // or error state.
            fenceBean.observe(this@ExpressChangeAddressActivity) { bean ->
                startFenceList = bean.startFenceInfoList.toMutableList()
                endFenceList = bean.endFenceInfoList.toMutableList()
                hideLoading()
                mVB.statusLayout.showContent()
            }
            fenceError.observe(this@ExpressChangeAddressActivity) { error ->
                hideLoading()
                mVB.statusLayout.showError(error.errorMsg)
            }
            // Stores the result first, because setNewAddressInfo and the later confirm click both
            // read orderChangeFee.
            orderChangeFeeBean.observe(this@ExpressChangeAddressActivity) { bean ->
                hideLoading()
                orderChangeFee = bean
                setNewAddressInfo()
                mVB.payPriceText.text =
                    "费用差额：${CommonUtils.formatMoney(bean.totalDiffPrice)}"
            }
            orderChangeFeeError.observe(this@ExpressChangeAddressActivity) { error ->
                hideLoading()
                UiUtils.showToast(this@ExpressChangeAddressActivity, error.errorMsg)
            }
            orderChangeBean.observe(this@ExpressChangeAddressActivity) { bean ->
                hideLoading()
                // supplementNo becomes the order number used for the prepay request and for the
                // final post.
                orderId = bean.supplementNo
                // No price difference: nothing to pay, go straight to the order
                if (orderChangeFee!!.totalDiffPrice <= 0.0) goToOrderPager()
                else expressOrderPrepay()
            }
            orderChangeError.observe(this@ExpressChangeAddressActivity) { error ->
                hideLoading()
                UiUtils.showToast(this@ExpressChangeAddressActivity, error.errorMsg)
            }
        }
        payViewModel.run {
            orderPrePayBean.observe(this@ExpressChangeAddressActivity) { bean ->
                hideLoading()
                // Type 1 hands the prepay data to the payment service; without prePay data there
                // is nothing to pay, so the screen closes.
                if (prepaymentTypeId == 1) {
                    if (bean?.prePay != null) {
                        PayConfig.payType = 3
                        ServiceLocator.startPay(bean, mContext)
                        isPayClick = true
                    } else goToOrderPager()
                } else {
                    // Other types open the returned code URL in an external viewer; with no URL
                    // the screen closes.
                    if (bean?.codeUrl != null) {
                        val context = mContext
                        val codeUrl = bean.codeUrl
                        if (!codeUrl.isNullOrEmpty()) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
                        }
                        isPayClick = true
                    } else goToOrderPager()
                }
            }
            orderPrePayError.observe(this@ExpressChangeAddressActivity) { error ->
                hideLoading()
                UiUtils.showToast(this@ExpressChangeAddressActivity, error.errorMsg)
            }
        }
        LiveEventBus.get("express_address_info", AddressBean::class.java).observe(this) {
            // The map screen stamps the address with the start station for a start address; any
            // other station is treated as the end address.
            addressType = if(it.stationId == orderDetail.startStationId) 0 else 1
            if(addressType == 0) startAddress = it else endAddress = it
            // The fee difference is queried after every pick. A side not yet picked stays null.
            queryUpdateOrderAddressFee()
        }
        // Any payment result, whatever its value, closes the screen.
        LiveEventBus.get("express_pay_result", Boolean::class.java).observe(this) {
            goToOrderPager()
        }
    }

    override fun initListener() {
        mVB.run {
            payPriceText.setOnClickListener(this@ExpressChangeAddressActivity)
            updateText.setOnClickListener(this@ExpressChangeAddressActivity)
            // Retrying from the error state shows loading and reloads the fences.
            statusLayout.setMLoadingListener {
                showLoading()
                queryExpressFenceList()
            }
        }
    }

    private fun setViewInfo() {
        orderDetail.run {
            // Clearing first keeps exactly two rows. Each row's cost is pickup plus additional
            // money, so 10.0 + 3.0 shows 13.0.
            addressList.clear()
            addressList.add(
                ExpressAddress(
                    0, startProvinceName, startCityName, startDistrictName, startAddress,
                    startAddressLat, startAddressLng, startPickUpMoney + startAdditionalMoney,
                    shipperName
                )
            )
            addressList.add(
                ExpressAddress(
                    1, endProvinceName, endCityName, endDistrictName, endAddress, endAddressLat,
                    endAddressLng, endPickUpMoney + endAdditionalMoney, consigneeName
                )
            )
            addressAdapter.setList(addressList)
        }
    }

    private fun initAdapter() {
        addressAdapter = AddressAdapter(R.layout.express_adapter_change_address).apply {
            // Opens the map picker for the tapped side; the chosen address comes back through the
            // express_address_info event. isPetExpress is true only for bizType 30.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ExpressAddress
                addressType = item.addressType
                ArouterNavigator.navigate(
                    this@ExpressChangeAddressActivity, "/module_map/express_address",
                    mapOf(
                        "formType" to item.addressType,
                        "sectionInfo" to orderDetail.arrangeSectionInfo!!.arrangeLineSectionInfo,
                        "travelAddress" to TravelAddress(),
                        "fences" to if (item.addressType == 0) startFenceList else endFenceList,
                        "isPetExpress" to (orderDetail.bizType == 30),
                    )
                )
            }
        }
        // Vertical list with the two address rows.
        mVB.addressList.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = addressAdapter
        }
    }

    override fun onClick(v: View?) {
        // Both branches need a fee result. A positive difference first asks for a payment method;
        // zero or less submits the change straight away.
        when (v?.id) {
            //费用说明
            R.id.tvPayPrice -> orderChangeFee?.let {
                FeeDetailDialog.show(mContext, it)
            }

            R.id.tvUpdate -> orderChangeFee?.let {
                if (it.totalDiffPrice > 0) initPrepaymentDialog()
                else updateOrderAddress()
            }
        }
    }

    /**
     * Picking a method records its type, submits the change and closes the dialog. The prepay
     * request runs later, once the change result arrives with its supplement number.
     */
    private fun initPrepaymentDialog() {
        paymentDialog = PaymentDialogs.create(
            context = mContext,
            priceText = CommonUtils.formatMoney(orderChangeFee!!.totalDiffPrice),
            bizType = "0",
            availableCompanyPayment = false,
            payTypes = null,
            onPaymentSelected = {
                prepaymentTypeId = it.paymentTypeId
                updateOrderAddress()
                paymentDialog?.dismiss()
            }
        )
        paymentDialog!!.show()
    }

    // Writes each newly chosen address and its fee into its list entry
    private fun setNewAddressInfo() {
        // The cost is pickup plus additional money of that side. For example, 5.0 + 2.0 shows
        // 7.0. Row 0 is start and row 1 is end.
        val fee = orderChangeFee!!.newOrderFeeInfo
        if (startAddress != null) addressList[0].run {
            provinceName = startAddress!!.province
            cityName = startAddress!!.city
            districtName = startAddress!!.district
            detail = startAddress!!.business
            lat = startAddress!!.lat
            lng = startAddress!!.lng
            costAmount = fee.startPickUpMoney + fee.startAdditionalMoney
        }
        if (endAddress != null) addressList[1].run {
            provinceName = endAddress!!.province
            cityName = endAddress!!.city
            districtName = endAddress!!.district
            detail = endAddress!!.business
            lat = endAddress!!.lat
            lng = endAddress!!.lng
            costAmount = fee.endPickUpMoney + fee.endAdditionalMoney
        }
        // Full refresh, since either or both rows may have changed.
        addressAdapter.notifyDataSetChanged()
    }

    /**
     * Sends the full picked address, including its fence, for each side.
     */
    private fun updateOrderAddress() {
        showLoading()
        // An address that was not picked stays null and is sent as null.
        val param = Gson().toJson(OrderAddressRequest(
            orderNo = orderDetail.orderNo,
            startAddress = startAddress?.let {
                AddressRequest(
                    province = it.province,
                    city = it.city,
                    district = it.district,
                    business = it.business,
                    lat = it.lat,
                    lng = it.lng,
                    fenceId = it.fenceId,
                )
            },
            endAddress = endAddress?.let {
                AddressRequest(
                    province = it.province,
                    city = it.city,
                    district = it.district,
                    business = it.business,
                    lat = it.lat,
                    lng = it.lng,
                    fenceId = it.fenceId,
                )
            }
        ))
        // The JSON is encoded before sending; the result arrives on orderChangeBean or
        // orderChangeError.
        expressViewModel.updateOrderAddress(RequestEncoder.encode(param))
    }

    /**
     * Uses the supplement number from the change result and the method picked in the dialog; the
     * result arrives on orderPrePayBean or orderPrePayError.
     */
    private fun expressOrderPrepay() {
        showLoading()
        val request = OrderPrepayRequest(2, orderId, prepaymentTypeId)
        payViewModel.expressOrderPrepay(RequestEncoder.encode(Gson().toJson(request)))
    }

    /**
     * Sends only coordinates. If only the end was picked, for example, the start is null. The
     * result arrives on orderChangeFeeBean or orderChangeFeeError.
     */
    fun queryUpdateOrderAddressFee() {
        showLoading()
        val param = Gson().toJson(UpdateOrderAddressFeeRequest(
            orderNo = orderDetail.orderNo,
            startAddress = startAddress?.let {
                LatLngParam(lat = it.lat, lng = it.lng)
            },
            endAddress = endAddress?.let {
                LatLngParam(lat = it.lat, lng = it.lng)
            }
        ))
        expressViewModel.queryUpdateOrderAddressFee(RequestEncoder.encode(param))
    }

    /**
     * Posts the current orderId, which is empty if no change result has arrived, then closes.
     */
    fun goToOrderPager() {
        LiveEventBus.get("express_order_no", String::class.java).post(orderId)
        finish()
    }

    override fun onResume() {
        super.onResume()

        // After a payment hand-off, coming back to this screen counts as done and closes it,
        // whatever the payment outcome. The flag is cleared so this happens only once.
        if (isPayClick) {
            goToOrderPager()
            isPayClick = false
        }
    }
}
