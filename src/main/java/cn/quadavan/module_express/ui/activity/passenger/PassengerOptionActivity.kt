/*
 * Lets the user add a new express contact, or edit the one passed in as passenger, then saves it
 * through ExpressViewModel and closes the screen. Results arrive through LiveData observers
 * registered in initObserve, and those observers read the view models that initView assigns, so
 * initView has to run first. Identity authentication is a chain: a button tap fetches auth info,
 * setPassengerAuth starts WAuthService, and a successful result fills idCardAuthData and
 * certPwdData. Saving with card type 11 first trades that data for a pid, and the pid observer
 * then calls editExpressContact; other card types save directly.
 */
package cn.quadavan.module_express.ui.activity.passenger

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.utils.UiUtils
import cn.quadavan.module_home.dialog.CardTypePickerDialog
import cn.quadavan.library_common.router.loadCardTypes
import cn.quadavan.library_common.utils.cleanPhoneNumber
import cn.quadavan.library_common.utils.getPhoneFromUri
import cn.quadavan.module_express.bean.ExpressContactRequest
import cn.quadavan.module_express.bean.InterferAuthRequest
import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.library_common.permission.PermissionConstants
import cn.quadavan.library_common.router.ArouterNavigator

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.ContactsContract
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import cn.quadavan.customer.R
import cn.quadavan.library_common.base.BaseVMActivity
import cn.quadavan.library_common.utils.CommonUtils
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.library_res.bean.PassengerCardType
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.WAuthPidBean
import cn.quadavan.module_api.bean.home.WAuthInfoBean
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_express.databinding.ExpressActivityPassengerOptionBinding
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WResult
import cn.wh.auth.bean.WParams

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_express/express_passenger_option")
class PassengerOptionActivity : BaseVMActivity<ExpressActivityPassengerOptionBinding>(), View.OnClickListener {
    private lateinit var expressViewModel: ExpressViewModel
    @JvmField
    @Autowired
    var expressType: Int = 0
    @JvmField
    @Autowired
    var formType: Int = 0
    @Autowired
    lateinit var passenger: ExpressPassengerBean
    private lateinit var mineViewModel: MineViewModel

    private var wAuthInfo: WAuthInfoBean? = null
    /**
     * isAppInstalled keeps a positive check for good, while isFirstRead allows one check per
     * resume, so a negative result is checked again after the user returns to the screen.
     */
    private var isAppInstalled: Boolean = false
    private var isFirstRead: Boolean = true
    /**
     * Filled only by a successful authentication result, then sent to the server to obtain pid.
     */
    private var idCardAuthData = ""
    private var certPwdData = ""
    /**
     * Once fetched, pid is reused by later saves and never cleared, even if the card type changes
     * afterwards.
     */
    private var pid = ""
    private var cardTypeList: List<PassengerCardType> = ArrayList()
    private var cardType: PassengerCardType? = null

    /**
     * Writes the number from the picked contact into the mobile field; a cancelled pick or a
     * missing data URI leaves the field untouched.
     */
    private val contactActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            if (data != null && data.data != null) {
                mVB.etContactMobile.setText(CommonUtils.getPhoneFromUri(mContext, data.data!!))
            }
        }
    }

    override fun initListener() {
        mVB.tvCardType.setOnClickListener(this)
        mVB.tvPassengerAuth.setOnClickListener(this)
        mVB.tvCardAuth.setOnClickListener(this)
        mVB.tvAddressBook.setOnClickListener(this)
        mVB.tvSure.setOnClickListener(this)
    }

    override fun initObserve() {
        mineViewModel.wAuthInfoBean.observe(this) { bean: WAuthInfoBean ->
            hideLoading()
            wAuthInfo = bean
            setPassengerAuth()
        }
        mineViewModel.wAuthInfoError.observe(this) { bean: ErrorBean ->
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
        expressViewModel.wAuthPidBean.observe(this) { bean: WAuthPidBean ->
            hideLoading()
            this.pid = bean.pid
            editExpressContact()
        }
        expressViewModel.wAuthPidError.observe(this) { bean: ErrorBean ->
            hideLoading()
            UiUtils.showToast(this, bean.errorMsg)
        }
        expressViewModel.editContactError.observe(this) { bean: ErrorBean ->
            hideLoading()
            // editContactError carries both outcomes: errorCode 0 means the save succeeded, and
            // any other code is shown as an error.
            if (bean.errorCode == 0) {
                UiUtils.showToast(this, if (!::passenger.isInitialized) {
                    "添加成功"
                } else {
                    "修改成功"
                })
                // Lets other screens reload their contact list before this one closes.
                LiveEventBus.get("update_express_contact", Boolean::class.javaObjectType).post(true)
                finish()
            } else {
                UiUtils.showToast(this, bean.errorMsg)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewBar)
            statusBarColor(R.color.color_FF)
            statusBarDarkFont(true)
            init()
        }

        mineViewModel = getViewModel<MineViewModel>()
        expressViewModel = getViewModel<ExpressViewModel>()

        cardTypeList = ArouterNavigator.loadCardTypes()
        setPassengerInfo()
    }

    private fun setPassengerInfo() {
        mVB.apply {
            // When editing, the card type is found by comparing passenger.certType with each id;
            // the last match wins, and with no match cardType stays null, so the !! below throws.
            if (::passenger.isInitialized) {
                etPassengerName.setText(passenger.name)
                etContactMobile.setText(passenger.mobile)
                etCardNo.setText(passenger.certNo)
                if (cardType == null) {
                    for (item in cardTypeList) {
                        if (item.id == passenger.certType) {
                            cardType = item
                        }
                    }
                }
            } else if (cardType == null) {
                // A new contact defaults to the first card type, which requires a non-empty list.
                cardType = cardTypeList[0]
            }
            tvCardType.text = cardType!!.name
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002 && resultCode == RESULT_OK && data?.data != null) {
            mVB.etContactMobile.setText(CommonUtils.getPhoneFromUri(mContext, data.data!!))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAddressBook -> {
                readContactPhone()
            }
            R.id.tvCardType ->
                CardTypePickerDialog(mContext, cardType!!.id).apply {
                    setOnSelectListener { data: PassengerCardType ->
                        cardType = data
                        mVB.tvCardType.text = cardType!!.name
                        // Card type 11 is verified through the identity service instead of a typed number
                        if (cardType!!.id == 11) {
                            UiUtils.show(mVB.tvCardAuth)
                            UiUtils.hide(mVB.etCardNo)
                            // The label shows whether an earlier authentication already produced
                            // data; for example, switching away from 11 and back keeps the
                            // verified state.
                            if (idCardAuthData.isNotEmpty()) {
                                mVB.tvCardAuth.text = "身份已认证"
                                mVB.tvCardAuth.setTextColor(Color.parseColor("#07C160"))
                            } else {
                                mVB.tvCardAuth.text = "请进行国家网络身份认证"
                                mVB.tvCardAuth.setTextColor(
                                    ContextCompat.getColor(this@PassengerOptionActivity, R.color.color_33)
                                )
                            }
                        } else {
                            UiUtils.hide(mVB.tvCardAuth)
                            UiUtils.show(mVB.etCardNo)
                            // Switching to a typed card type clears any number entered before.
                            mVB.etCardNo.setText("")
                            mVB.etCardNo.setTextColor(
                                ContextCompat.getColor(this@PassengerOptionActivity, R.color.color_33)
                            )
                        }
                    }
                }.show()
            R.id.tvPassengerAuth, R.id.tvCardAuth -> {
                // Together with onResume, this limits the install check to at most once per
                // resume.
                if (!isAppInstalled && isFirstRead) {
                    isAppInstalled = CommonUtils.isAppInstalled(mContext, "cn.cyberIdentity.certification")
                    isFirstRead = false
                }
                if (!isAppInstalled) {
                    UiUtils.showToast(this, "请先安装国家网络身份认证APP")
                    return
                }
                showLoading()
                // The answer arrives in the wAuthInfoBean observer, which then starts
                // setPassengerAuth.
                mineViewModel.getWAuthInfo()
            }
            R.id.tvSure -> {
                if (ServiceLocator.textLength(mVB.etPassengerName) == 0) {
                    UiUtils.showToast(this, "请输入真实姓名")
                    return
                }
                // A number is only required when expressType and formType are both 0 and the type
                // is not 11; for example, formType 1 lets an empty number through.
                if (expressType == 0 && cardType!!.id != 11 && formType == 0 && ServiceLocator.textLength(mVB.etCardNo) == 0) {
                    UiUtils.showToast(this, "请输入证件号码")
                    return
                }
                if (ServiceLocator.textLength(mVB.etContactMobile) == 0) {
                    UiUtils.showToast(this, "请输入手机号")
                    return
                }
                // An authenticated card needs a pid from the identity service before saving
                if (cardType!!.id == 11 && pid.isEmpty()) {
                    // The save continues asynchronously, because the wAuthPidBean observer calls
                    // editExpressContact once the pid arrives.
                    interferWAuthInfo()
                } else {
                    editExpressContact()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here lets the next auth tap check installation again, for example after the
        // user installed the app and came back.
        isFirstRead = true
    }

    private fun readContactPhone() {
        // Above API 35 the picker is launched directly; on older versions it is launched only from
        // the callback passed to requestPermission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Intent(Intent.ACTION_PICK).apply {
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                contactActivityResultLauncher.launch(this)
            }
        } else {
            ArouterNavigator.requestPermission(
                this,
                false,
                "通讯录权限",
                "用于添加联系人时快速准确获取手机号码",
                "read_contacts",
                PermissionConstants.CONTACTS
            ) {
                contactActivityResultLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                })
            }
        }
    }

    // Starts the network identity authorization with the info fetched from the server
    private fun setPassengerAuth() {
        wAuthInfo?.apply {
            // type arrives as a string and must parse as an integer, or toInt throws.
            val params = WParams(orgID, businessIDApp, bizSeq, type.toInt())
            WAuthService(this@PassengerOptionActivity, params).run {
                getAuthResult { result: WResult ->
                    onPassengerAuthResult(result)
                }
            }
        }
    }

    private fun onPassengerAuthResult(result: WResult) {
        // Any other result code leaves the stored auth data and the form unchanged.
        if (result.resultCode == "C0000000") {
            idCardAuthData = result.resultData.idCardAuthData
            certPwdData = result.resultData.certPwdData ?: ""
            // Selects the second card type, so the list needs at least two entries; the field swap
            // below matches the type 11 branch of the picker.
            cardType = cardTypeList[1]
            mVB.tvCardType.text = cardType!!.name
            UiUtils.show(mVB.tvCardAuth)
            UiUtils.hide(mVB.etCardNo)
            mVB.tvCardAuth.text = "身份已认证"
            mVB.tvCardAuth.setTextColor(Color.parseColor("#07C160"))
        }
    }

    private fun interferWAuthInfo() {
        val info = wAuthInfo
        // Without fetched auth info there is no bizSeq to send, so the user is asked to
        // authenticate first.
        if (info == null) {
            UiUtils.showToast(this, "请进行国家网络身份认证")
            return
        }
        showLoading()
        val params = InterferAuthRequest(certPwdData, idCardAuthData, info.bizSeq)
        // The JSON body is passed through RequestEncoder, and the pid comes back through the
        // wAuthPidBean observer.
        expressViewModel.interferWAuthInfo(RequestEncoder.encode(Gson().toJson(params)))
    }

    private fun editExpressContact() {
        showLoading()
        // A new contact sends an empty contactId; for card type 11 the pid is sent in place of the
        // typed number.
        val params = ExpressContactRequest(
            if (::passenger.isInitialized) passenger.contactId else "",
            mVB.etPassengerName.text.toString(),
            CommonUtils.cleanPhoneNumber(mVB.etContactMobile.text.toString()),
            cardType!!.id,
            if (cardType!!.id == 11) pid else mVB.etCardNo.text.toString()
        )
        // Success and failure both come back through the editContactError observer.
        expressViewModel.editContact(RequestEncoder.encode(Gson().toJson(params)))
    }

}
