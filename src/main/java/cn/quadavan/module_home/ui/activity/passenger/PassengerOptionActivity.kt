/*
 * Hosts a form for adding or editing a passenger, either adult or child, and submitting it through
 * MineViewModel. initView loads the card types and fills the form via setPassengerView, which the
 * radio group runs again whenever the user type changes. The auth buttons fetch auth info from the
 * view model, and its observer starts WAuthService; a successful result stores idCardAuthData and
 * certPwdData and switches to the card type at index 1. Submitting validates the fields in
 * addPassenger and asks for confirmation in a bottom dialog. updatePassenger then turns an
 * AddContactRequest into JSON, encodes it and sends it, and the addContactBean observer handles
 * the reply.
 */
package cn.quadavan.module_home.ui.activity.passenger

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.library_common.utils.UiUtils

import android.content.Intent
import android.os.Build
import android.provider.ContactsContract
import android.view.Gravity
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_res.bean.PassengerCardType
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.home.WAuthInfoBean
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_home.databinding.HomeActivityPassengerOptionBinding
import cn.quadavan.module_home.databinding.HomeDialogEditPassengerTipsBinding
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.router.loadCardTypes
import cn.quadavan.library_common.utils.getPhoneFromUri
import cn.quadavan.library_common.utils.normalizeText

import cn.quadavan.library_common.permission.PermissionConstants

import cn.quadavan.library_common.codec.RequestEncoder

import cn.quadavan.module_api.bean.home.AddContactRequest

import cn.quadavan.module_home.dialog.CardTypePickerDialog

/**
 * Opened through ARouter at this path; formType and passenger arrive as intent extras that the
 * generated Autowired class assigns.
 */
@Route(path = "/module_home/passenger_option")
class PassengerOptionActivity : BaseVMActivity<HomeActivityPassengerOptionBinding>(),
    View.OnClickListener {
    @JvmField
    @Autowired
    var formType = 0 // 0：添加乘客；1：修改乘客；2：添加儿童

    /**
     * Set only when the intent carries a "passenger" extra, so every read here is guarded by
     * isInitialized.
     */
    @Autowired
    lateinit var passenger: PassengerBean
    private lateinit var mineViewModel: MineViewModel
    private var wAuthInfo: WAuthInfoBean? = null // 实人认证信息
    /**
     * Cached result of the install check; once it is true it is never checked again.
     */
    private var isAppInstalled = false
    /**
     * Used as a 1-based index into the radio group's children: 1 selects child 0 and 2 selects
     * child 1.
     */
    private var userType = 1 // 1：成人；2：儿童
    private var cardTypeList: List<PassengerCardType> = mutableListOf()
    /**
     * Reset on every onResume, so the install check can run again after the activity resumes.
     */
    private var isFirstRead = true
    /**
     * Null until setPassengerView picks one; later code dereferences it with !!, so
     * setPassengerView must run before any click.
     */
    private var cardType: PassengerCardType? = null //证件类型
    private var idCardAuthData = "" // 认证信息
    private var certPwdData = "" // 密码学输出
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; used on the newer-SDK branch of readContactPhone.
     */
    private val contactActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data?.data != null) {
                // Fills the contact field with the phone number read from the picked contact URI.
                mVB.contactMobileInput.setText(CommonUtils.getPhoneFromUri(mContext, result.data!!.data!!))
            }
        }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.bar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }
        mineViewModel = getViewModel()
        // Must be loaded before setPassengerView, which reads index 0 of this list and searches it
        // for the passenger's card type.
        cardTypeList = ArouterNavigator.loadCardTypes()
        setPassengerView()
    }

    override fun initListener() {
        mVB.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbAdult) {
                userType = 1
            } else if (checkedId == R.id.rbChild) {
                userType = 2
            }
            setPassengerView()
        }
        mVB.passengerAuth.setOnClickListener(this)
        mVB.cardAuth.setOnClickListener(this)
        mVB.cardType.setOnClickListener(this)
        mVB.addressBookIcon.setOnClickListener(this)
        mVB.sure.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        isFirstRead = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPassengerAuth, R.id.tvCardAuth -> { //进行实人认证
                // The install check runs at most once per resume while the app is missing:
                // isFirstRead blocks repeats until onResume resets it, and a true result is kept.
                if (!isAppInstalled && isFirstRead) {
                    isAppInstalled =
                        CommonUtils.isAppInstalled(mContext, "cn.cyberIdentity.certification")
                    isFirstRead = false
                }
                if (isAppInstalled) {
                    showLoading()
                    // The answer comes back through initObserve, where wAuthInfoBean starts the
                    // auth flow and wAuthInfoError shows the message; both hide the loading
                    // indicator.
                    mineViewModel.getWAuthInfo()
                } else {
                    UiUtils.showToast(this, "请先安装国家网络身份认证APP")
                }
            }

            R.id.tvCardType -> {
                // Opens the picker with the current id preselected, relying on setPassengerView
                // having set cardType.
                CardTypePickerDialog(mContext, cardType!!.id).let {
                    it.setOnSelectListener { cType ->
                        cardType = cType
                        mVB.cardType.setText(cType.name)
                        // Id 11 hides the number field and shows the auth label in its place, and
                        // the label text depends on whether idCardAuthData was already obtained.
                        // Any other type shows an empty number field for new input.
                        if (cType.id == 11) {
                            UiUtils.showView(mVB.cardAuth)
                            UiUtils.hideView(mVB.cardNoInput)
                            if (idCardAuthData.isNotEmpty()) {
                                mVB.cardAuth.text = "身份已认证"
                                mVB.cardAuth.setTextColor("#07C160".toColorInt())
                            } else {
                                mVB.cardAuth.text = "请进行国家网络身份认证"
                                mVB.cardAuth.setTextColor(ContextCompat.getColor(mContext, R.color.color_33))
                            }
                        } else {
                            UiUtils.hideView(mVB.cardAuth)
                            UiUtils.showView(mVB.cardNoInput)
                            mVB.cardNoInput.setText("")
                            mVB.cardNoInput.setTextColor(ContextCompat.getColor(mContext, R.color.color_33))
                        }
                    }
                    it.show()
                }
            }

            R.id.tvAddressBook -> {
                readContactPhone()
            }

            R.id.tvSure -> {
                addPassenger()
            }
        }
    }

    override fun initObserve() {
        mineViewModel.wAuthInfoBean.observe(this) {
            hideLoading()
            wAuthInfo = it
            setPassengerAuth()
        }
        mineViewModel.wAuthInfoError.observe(this) {
            hideLoading()
            UiUtils.showToast(this, it.errorMsg)
        }
        mineViewModel.addContactBean.observe(this) {
            hideLoading()
            // On 0 it shows a toast, posts true on the refresh_passenger_info bus so listeners
            // reload, and closes. On 4000022 it shows the server message in a tips dialog. Any
            // other code gives a toast.
            when (it.errorCode) {
                0 -> {
                    UiUtils.showToast(this, if (formType == 1) "修改成功" else "添加成功")
                    LiveEventBus.get("refresh_passenger_info", Boolean::class.javaObjectType)
                        .post(true)
                    finish()
                }

                4000022 -> {
                    initRepeatTipsDialog(it.errorMsg)
                }

                else -> {
                    UiUtils.showToast(this, it.errorMsg)
                }
            }
        }
    }

    private fun initRepeatTipsDialog(message: String?) {
        UiUtils.showTipsDialog(mContext, null,
            message, "", null, 0) {
            // Closes the screen only when the dialog callback reports 1.
            if (it == 1) {
                finish()
            }
        }
    }

    /**
     * 读取联系人
     */
    private fun readContactPhone() {
        // Above VANILLA_ICE_CREAM the picker launches directly without asking for the contacts
        // permission. On older versions the permission is requested first, and the picked contact
        // returns through onActivityResult with request code 10002.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            contactActivityResultLauncher.launch(intent)
        } else {
            ArouterNavigator.requestPermission(this, false,
                "通讯录权限",
                "用于添加联系人时快速准确获取手机号码",
                "read_contacts",
                PermissionConstants.CONTACTS) { isAllGranted ->
                if (isAllGranted) {
                    startActivityForResult(Intent(Intent.ACTION_PICK).apply {
                        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                        data = uri
                    }, 10002)
                }
            }
        }
    }


    /**
     * 实人认证
     */
    private fun setPassengerAuth() {
        // Does nothing when no auth info has been received.
        wAuthInfo?.let { info ->
            val paramsBuilder = WParams(
                info.orgID,
                info.businessIDApp,
                info.bizSeq,
                info.type.toInt()
            )
            WAuthService(this, paramsBuilder).getAuthResult {
                // Only the result code C0000000 is handled; any other result leaves the form
                // unchanged.
                if (it.resultCode == "C0000000") {
                    idCardAuthData = it.resultData.idCardAuthData
                    certPwdData = it.resultData.certPwdData ?: ""
                    // Forces the card type to index 1 of the loaded list, so the list needs at
                    // least two entries, and shows the verified label in place of the number
                    // field.
                    cardType = cardTypeList[1]
                    mVB.cardType.setText(cardType!!.name)
                    UiUtils.showView(mVB.cardAuth)
                    UiUtils.hideView(mVB.cardNoInput)
                    mVB.cardAuth.text = "身份已认证"
                    mVB.cardAuth.setTextColor("#07C160".toColorInt())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the 10002 request started on the older-SDK branch of readContactPhone.
        if (requestCode == 10002 && resultCode == RESULT_OK && data?.data != null) {
            mVB.contactMobileInput.setText(CommonUtils.getPhoneFromUri(mContext, data.data!!))
        }
    }

    private fun setPassengerView() {
        val rgUserType = mVB.radioGroup
        // Only add mode (formType 0) lets the user switch between adult and child.
        for (index in 0 until rgUserType.childCount) {
            rgUserType.getChildAt(index).isEnabled =
                formType == 0
        }
        // Edit mode takes userType from the passenger and child mode forces 2; add mode keeps
        // whatever the radio group last set.
        when (formType) {
            1 -> {
                if (::passenger.isInitialized) {
                    userType = passenger.userType
                }
            }

            2 -> {
                userType = 2
            }
        }
        rgUserType.check(rgUserType.getChildAt(userType - 1).id)
        if (userType == 1) {
            UiUtils.hideView(mVB.guardianLayout)
            mVB.cardTitle.text = "证件类型"
            mVB.cardNoTitle.text = "证件号码"
            mVB.contactTitle.text = "联系方式"
        } else {
            UiUtils.showView(mVB.guardianLayout)
            mVB.cardTitle.text = "监护人证件类型"
            mVB.cardNoTitle.text = "监护人证件号码"
            mVB.contactTitle.text = "监护人联系方式"
        }
        if (::passenger.isInitialized) {
            // Only the first call chooses cardType, so later calls from the radio listener keep
            // the type the user picked.
            if (cardType == null) {
                cardTypeList.forEach { cType ->
                    if (cType.id == passenger.idCardType) {
                        cardType = cType
                    }
                }
            }
            mVB.passengerNameInput.setText(if (formType == 1) passenger.userName else "")
            // In edit mode the guardian field shows the stored guardian, and only for children. In
            // the other modes it is filled with passenger.userName while the passenger name field
            // is cleared.
            mVB.guardianNameInput.setText(if (formType == 1) (if (userType == 2) passenger.guardian else "") else passenger.userName)

            mVB.cardNoInput.setText(passenger.idCard)

            mVB.contactMobileInput.setText(passenger.mobile)
        } else {
            if (cardType == null)
                cardType = cardTypeList[0]
        }
        mVB.cardType.text = cardType!!.name
    }

    /**
     * 添加乘客
     */
    private fun addPassenger() {
        // Checks run in order and stop at the first failure. The card number is required only when
        // the type id is not 11, and the phone must be 11 characters after normalizeText, so a
        // 10-digit entry gets the format toast.
        if (ServiceLocator.textLength(mVB.passengerNameInput) == 0) {
            UiUtils.showToast(this, "请输入姓名")
        } else if (ServiceLocator.textLength(mVB.guardianNameInput) == 0 && userType == 2) {
            UiUtils.showToast(this, "请输入监护人姓名")
        } else if (cardType!!.id != 11 && ServiceLocator.textLength(mVB.cardNoInput) == 0) {
            UiUtils.showToast(this, if (userType == 1) "请输入证件号码" else "请输入监护人证件号码")
        } else if (ServiceLocator.textLength(mVB.contactMobileInput) == 0) {
            UiUtils.showToast(this, if (userType == 1) "请输入号码" else "请输入监护人号码")
        } else if (CommonUtils.normalizeText(mVB.contactMobileInput.text.toString()).length != 11) {
            UiUtils.showToast(this, "联系方式有误")
        } else {
            // 提交前的确认弹窗
            val dialog = UiUtils.createDialog(mContext, 1.0, 0.0, Gravity.BOTTOM, null)
            val binding = HomeDialogEditPassengerTipsBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            binding.ivClose.setOnClickListener { dialog.dismiss() }
            binding.tvSure.setOnClickListener {
                dialog.dismiss()
                updatePassenger()
            }
            dialog.show()
        }
    }

    /**
     * 添加乘客
     */
    private fun updatePassenger() {
        // contactId is sent only in edit mode with a passenger present; it is null in the other
        // modes.
        val contactId = if (::passenger.isInitialized && formType == 1) {
            passenger.contactId
        } else {
            null
        }
        val userTypeRequest = userType
        val userNameRequest = CommonUtils.normalizeText(mVB.passengerNameInput.text.toString())
        val guardianRequest = CommonUtils.normalizeText(mVB.guardianNameInput.text.toString())
        val idCardTypeRequest = cardType!!.id
        val idCardRequest = CommonUtils.normalizeText(mVB.cardNoInput.text.toString())
        val mobileRequest = CommonUtils.normalizeText(mVB.contactMobileInput.text.toString())
        // bizSeq is sent only when auth data exists, and wAuthInfo is non-null then because
        // setPassengerAuth sets idCardAuthData only inside wAuthInfo?.let.
        val bizSeqRequest = if (idCardAuthData.isEmpty()) ""
        else wAuthInfo!!.bizSeq
        val idCardAuthDataRequest = idCardAuthData
        val certPwdDataRequest = certPwdData
        showLoading()
        val addContactRequest = AddContactRequest(contactId, userTypeRequest, userNameRequest,
            guardianRequest, idCardTypeRequest, idCardRequest, mobileRequest,
            certPwdDataRequest, idCardAuthDataRequest, bizSeqRequest)
        // The JSON passes through RequestEncoder before addContact, and the reply arrives in the
        // addContactBean observer.
        mineViewModel.addContact(RequestEncoder.encode(Gson().toJson(addContactRequest)))
    }
}
