/*
 * Shows the contract list for a bus or carpool trip and collects handwritten signatures from
 * passengers, then uploads each one. initView picks the starting step (signType) and a default
 * signer, and initData loads the contracts into the adapter. The sign button either requests
 * storage permission, which leads on to the signing dialogs, or uploads the image at signPath.
 * Each successful upload stores an AgreementSignInfo. Step 0 moves on to step 1 when
 * changePassengerList is non-empty; otherwise the agreements are posted on
 * "bus_contract_sign_info" and the activity finishes. signType, signPassenger and signPath are
 * shared state across the dialogs, the upload and the observers.
 */
package cn.quadavan.module_travel.ui.activity.bus

import cn.quadavan.library_common.widget.DividerItemDecoration
import common.SignPassengerAdapter
import cn.quadavan.library_common.utils.UiUtils

import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_res.bean.AgreementSignInfo
import cn.quadavan.library_res.bean.BusAgreement
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_travel.databinding.TravelBusActivityContractSignBinding
import cn.quadavan.module_travel.databinding.TravelBusDialogContractSignBinding
import cn.quadavan.module_travel.databinding.TravelBusDialogSignPassengerBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File
import java.util.ArrayList

import kotlin.jvm.JvmField

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.androidx.viewmodel.ext.android.getViewModel

import contract.BusContractAdapter

import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.library_common.permission.PermissionConstants
import callback.ActivityCallback

@Route(path = "/module_travel/bus_contract_sign")
class BusContractSignActivity : BaseVMActivity<TravelBusActivityContractSignBinding>() {

    /**
     * A value of 7 loads the carpool contract list, and any other value loads the bus list for
     * arrangeNo. The value is also echoed back in the posted BusAgreement.
     */
    @Autowired
    @JvmField
    var formType: Int = 0

    /**
     * A value of 0 picks the last userType 1 passenger as the default signer and shows the
     * change-signer link. Any other value takes the first passenger and hides that link. It also
     * chooses the toolbar title.
     */
    @Autowired
    @JvmField
    var travelOrderType: Int = 0

    /**
     * Read only when formType is not 7, so it must be injected for every other formType.
     */
    @Autowired
    lateinit var arrangeNo: String

    //原始出行人列表
    @Autowired
    lateinit var originalPassengerList: ArrayList<PassengerBean>

    //更改出行人列表
    @Autowired
    lateinit var changePassengerList: ArrayList<PassengerBean>

    //行程单号
    @Autowired
    lateinit var orderNo: String

    /**
     * If this field or orderNo was never injected, createRequestBody sends an empty string for it.
     */
    @Autowired
    lateinit var supplementNo: String

    //是否是改签申请
    @Autowired
    @JvmField
    var isChange: Boolean = false


    private lateinit var contractAdapter: BusContractAdapter

    /**
     * Assigned in initView, which must run before initData and initObserve use it.
     */
    private lateinit var busViewModel: BusViewModel

    //签署人，当前只有原始签署人和更改签署人的状态
    private var signType = 0//0-原行程签名，1-新行程签名

    /**
     * Null blocks showContractSignDialog. Both the upload body and the success observer
     * dereference it with !!, so it must be set by the time an upload succeeds.
     */
    private var signPassenger: PassengerBean? = null

    /**
     * Each holds the result of one upload step; whichever step was never run stays null in the
     * posted BusAgreement.
     */
    private var originalAgreement: AgreementSignInfo? = null
    private var changeAgreement: AgreementSignInfo? = null

    override fun initView() {
        //状态栏设置
        ImmersionBar.with(this).run {
            statusBarView(mvb.viewBar)
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FF)
        }.init()

        busViewModel = getViewModel()

        mvb.toolbar.title =
            if (travelOrderType == 0) {
                "合同签署"
            } else {
                "境内旅游“一日游”合同签署"
            }

        initAdapter()

        //根据传过来的changePassengerList进行签署状态设置
        signType = if (changePassengerList.isEmpty() || originalPassengerList.isNotEmpty()) {
            0
        } else {
            1
        }

        // An empty path makes the first tap request permission and start signing instead of
        // uploading.
        signPath = ""

        // The default signer may be null when travelOrderType is 0 and no passenger has userType
        // 1; showContractSignDialog then asks for a signer.
        signPassenger = if (signType == 0) {
            getOriginSignPassenger()
        } else {
            getChangeSignPassenger()
        }

    }

    override fun initData() {
        // Example: formType 7 calls carpoolContractSignList() with no argument, and formType 3
        // calls busContractSignList(arrangeNo).
        if (formType == 7) {
            busViewModel.carpoolContractSignList()
        } else {
            busViewModel.busContractSignList(arrangeNo)
        }

    }

    override fun initListener() {
        mvb.statusLayout.setMLoadingListener(ActivityCallback(this))
        mvb.signButton.setOnClickListener {
            //未签名时先申请权限并签名，已签名则直接上传
            if (signPath.isEmpty()) {
                initSignPermission()
            } else {
                uploadContractSignAgreement()
            }
        }
    }

    override fun initObserve() {
        busViewModel.busContractBean.observe(this) {
            mvb.statusLayout.showContent()
            contractAdapter.setList(it)
        }
        // Switches the status layout to its error view with the message; the contract list is left
        // as it was.
        busViewModel.busContractError.observe(this) {
            mvb.statusLayout.showError(it.errorMsg)
        }

        busViewModel.uploadContractSignBean.observe(this) {
            hideLoading()
            when (signType) {
                //原签名
                0 -> {
                    // The upload result must be non-null, because !! throws otherwise.
                    originalAgreement = AgreementSignInfo(it!!, signPassenger!!.userName)
                    if (changePassengerList.isNotEmpty()) {
                        // Clearing signPath keeps the step-0 image from being uploaded again as
                        // the step-1 signature. initSignPermission starts the second signing
                        // straight away.
                        signType = 1
                        signPath = ""
                        signPassenger = getChangeSignPassenger()
                        initSignPermission()
                    } else {
                        //发送当前签名给行程
                        LiveEventBus.get(
                            "bus_contract_sign_info",
                            BusAgreement::class.java
                        ).post(
                            BusAgreement(
                                formType,
                                originalAgreement,
                                changeAgreement
                            )
                        )
                        finish()
                    }
                }
                //新签名
                1 -> {
                    // originalAgreement stays null only if signing started directly at step 1,
                    // which initView does when changePassengerList is non-empty and
                    // originalPassengerList is empty.
                    changeAgreement = AgreementSignInfo(it!!, signPassenger!!.userName)
                    //发送原签名和新签名给行程，完成这个签署过程
                    LiveEventBus.get(
                        "bus_contract_sign_info",
                        BusAgreement::class.java
                    ).post(
                        BusAgreement(
                            formType,
                            originalAgreement,
                            changeAgreement
                        )
                    )
                    finish()
                }
            }
        }

        busViewModel.uploadContractSignError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }

    }

    /**
     * lastOrNull returns the last match: for [A(type 0), B(type 1), C(type 1)] it returns C, and
     * with no match it returns null. The else branch needs a non-empty list.
     */
    private fun getOriginSignPassenger(): PassengerBean? {
        return if (travelOrderType == 0) {
            originalPassengerList.lastOrNull { it.userType == 1 }
        } else {
            originalPassengerList[0]
        }

    }

    private fun getChangeSignPassenger(): PassengerBean? {
        return if (travelOrderType == 0) {
            changePassengerList.lastOrNull { it.userType == 1 }
        } else {
            changePassengerList[0]
        }

    }

    private fun initAdapter() {
        contractAdapter = BusContractAdapter(R.layout.travel_bus_adapter_contract)
        mvb.contractList.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = contractAdapter
        }
    }

    /**
     * Holds the path of the saved signature image for the current step. The button handler and
     * uploadContractSignAgreement read it; in this class it is only ever reset to empty.
     */
    var signPath: String = ""

    /**
     * The result of the request goes to ActivityCallback, cast to PermissionCallback.
     */
    private fun initSignPermission() {
        ArouterNavigator.requestPermission(
            this,
            false,
            "存储权限",
            "用于保存用户签署合同的手写签名",
            "external_storage",
            PermissionConstants.STORAGE,
            ActivityCallback(this) as PermissionCallback
        )
    }

    /**
     * Lists only the userType 1 passengers of the current step's list and clears their isSelected
     * flags on the shared beans. Confirming with nothing selected does nothing. A confirmed choice
     * becomes signPassenger and restarts the permission request.
     */
    fun showSignPassengerDialog() {
        val passengerList =
            if (signType == 0) originalPassengerList else changePassengerList

        val context = mContext
        val callback: (PassengerBean) -> Unit = { passenger ->
            signPassenger = passenger
            initSignPermission()
        }
        val signPassengerList = ArrayList<PassengerBean>()
        var selectedPassenger: PassengerBean? = null

        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM, style = null)
        val binding = TravelBusDialogSignPassengerBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.ivClose.setOnClickListener { dialog.dismiss() }

        for (passenger in passengerList) {
            if (passenger.userType == 1) {
                passenger.isSelected = false
                signPassengerList.add(passenger)
            }
        }

        val adapter = SignPassengerAdapter()
        adapter.setList(signPassengerList)
        // Clearing every flag before setting one keeps the selection to a single item.
        adapter.setOnItemClickListener { _, _, position ->
            signPassengerList.forEach { it.isSelected = false }
            selectedPassenger = signPassengerList[position].also { it.isSelected = true }
            adapter.notifyDataSetChanged()
        }

        binding.rvPassenger.layoutManager = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(context)
        decoration.paint.color = context.getColor(R.color.color_EE)
        decoration.dividerSize = ArouterNavigator.dp2px(1.0f)
        decoration.showLastDivider = true
        binding.rvPassenger.addItemDecoration(decoration)
        binding.rvPassenger.adapter = adapter

        binding.tvConfirm.setOnClickListener {
            val passenger = selectedPassenger
            if (passenger != null) {
                dialog.dismiss()
                callback(passenger)
            }
        }
        dialog.show()
    }

    /**
     * Requires a signer and returns early with a toast when signPassenger is null. Confirming
     * saves the drawn signature and hands the path and dialog to ActivityCallback.onSignComplete.
     */
    fun showContractSignDialog() {
        if (signPassenger == null) {
            UiUtils.showToast(this, "请选择协议签署人")
            return
        }
        val context = mContext
        val passenger = signPassenger
        val callback = ActivityCallback(this)

        val dialog = UiUtils.createDialog(context, 1.0, gravity = Gravity.BOTTOM, style = null)
        val binding = TravelBusDialogContractSignBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        // Example: isChange true with signType 1 gives "新行程签名", and isChange false always gives
        // "行程签名".
        binding.tvTitle.text = if (isChange) {
            if (signType == 0) "原行程签名" else "新行程签名"
        } else {
            "行程签名"
        }
        binding.tvPassengerName.text = passenger?.userName ?: ""

        if (travelOrderType == 0) {
            UiUtils.visible(binding.tvChangePassenger)
        } else {
            UiUtils.gone(binding.tvChangePassenger)
        }
        binding.tvChangePassenger.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before ActivityCallback.onChangePassenger is called.
            callback.onChangePassenger()
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvClear.setOnClickListener { binding.signView.clear() }
        binding.tvConfirm.setOnClickListener {
            //保存手写签名，回传签名图片路径
            val path = binding.signView.save(context)
            callback.onSignComplete(dialog, path)
        }
        dialog.show()


    }

    /**
     * The loading indicator is hidden again by whichever of the two upload observers fires.
     */
    fun uploadContractSignAgreement() {
        showLoading()
        val file = File(signPath)
        busViewModel.uploadContractSignAgreement(createRequestBody(file))
    }

    /**
     * Builds a multipart form with the image and the signer's name, ID number and phone.
     * passengerCount is the size of the current step's list; for example, a change list of 3 sends
     * "3". Uninjected orderNo and supplementNo are sent as empty strings.
     */
    private fun createRequestBody(file: File): RequestBody {
        val passengerCount =
            if (signType == 0) originalPassengerList.size else changePassengerList.size
        // 构建请求参数
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .addFormDataPart("passengerName", signPassenger!!.userName)
            .addFormDataPart("passengerIdNo", signPassenger!!.idCard)
            .addFormDataPart("passengerTel", signPassenger!!.mobile)
            .addFormDataPart("passengerCount", passengerCount.toString())
            .addFormDataPart("orderNo", if (this::orderNo.isInitialized) orderNo else "")
            .addFormDataPart("supplementNo", if (this::supplementNo.isInitialized) supplementNo else "")
            .build()
    }

}
