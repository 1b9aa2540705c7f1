/*
 * Backs the account, contact, complaint and company-payment screens: each public method launches a
 * coroutine in viewModelScope and forwards its arguments, with one or two of this class's LiveData
 * holders, to MineRepository. The UI calls a method and observes the matching holder, and results
 * arrive asynchronously, so repeated calls may finish out of order. Some holders are shared across
 * operations, notably companyPayPwdError for checking, setting and changing the payment password,
 * so an observer must track which call it made last. Methods that pass only an ErrorBean holder
 * expose no separate success value from this class.
 */
package cn.quadavan.module_api.mvvm.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_common.bean.CompanyInfo
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.BindMobileBean
import cn.quadavan.module_api.bean.home.CancelAccountBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.ComplainRecordBean
import cn.quadavan.module_api.bean.home.ExtensionCodeBean
import cn.quadavan.module_api.bean.home.IntegralBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.home.WAuthInfoBean

import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineViewModel constructor(
    val mineRepository: MineRepository
) : ViewModel() {

    val userBean = MutableLiveData<UserBean>() // 用户信息成功数据
    val userError = MutableLiveData<ErrorBean>() // 用户信息失败数据
    val extensionCodeBean = MutableLiveData<ExtensionCodeBean>() // 获取最新的用户车票码成功数据
    val extensionCodeError = MutableLiveData<ErrorBean>() // 获取最新的用户车票码失败数据
    val delayExtensionCodeError = MutableLiveData<ErrorBean>() // 推迟
    val passengerBean = MutableLiveData<List<PassengerBean>>() // 乘客信息成功数据
    val passengerError = MutableLiveData<ErrorBean>() // 乘客信息失败数据
    /**
     * Typed as ErrorBean despite its name, and delContact passes it as its only holder, so it is
     * the sole channel for the deletion's outcome.
     */
    val delContactBean = MutableLiveData<ErrorBean>() // 删除常用联系人成功数据
    val wAuthInfoBean = MutableLiveData<WAuthInfoBean>() // 获取 修改手机号 相关信息成功数据
    val wAuthInfoError = MutableLiveData<ErrorBean>() // 获取 修改手机号 相关信息失败数据
    /**
     * Like delContactBean, it holds an ErrorBean and is the only holder addContact passes on.
     */
    val addContactBean = MutableLiveData<ErrorBean>() // 添加常用联系人成功数据
    val bindMobileCodeError = MutableLiveData<ErrorBean>() // 获取修改手机号时验证码 失败数据
    val bindMobileBean = MutableLiveData<BindMobileBean>() // 获取修改手机号 验证修改后手机号成功数据
    val bindMobileError = MutableLiveData<ErrorBean>() // 获取修改手机号 验证修改后手机号失败数据
    val integralBean = MutableLiveData<IntegralBean>() // 根据参数(startTime/endTime/current) 查询分数成功数据
    val integralError = MutableLiveData<ErrorBean>() // 根据参数(startTime/endTime/current) 查询分数失败数据
    val cancelAccountBean = MutableLiveData<CancelAccountBean>() // 用户注销 提示成功数据
    val cancelAccountError = MutableLiveData<ErrorBean>() // 用户注销 提示失败数据
    val cancelAccountApplyCloseError = MutableLiveData<ErrorBean>() // 正式注销失败数据
    val editNicknameError = MutableLiveData<ErrorBean>() // 编辑昵称失败数据
    val uploadComplaintImageBean = MutableLiveData<List<String>>() // 上传投诉图片成功数据
    val uploadComplaintImageError = MutableLiveData<ErrorBean>() // 上传投诉图片失败数据
    val complainError = MutableLiveData<ErrorBean>() // 投诉失败数据
    val complainRecordBean = MutableLiveData<ComplainRecordBean>() // 我的投诉 成功数据
    val complainRecordError = MutableLiveData<ErrorBean>() // 我的投诉 失败数据
    val complaintCancelError = MutableLiveData<ErrorBean>() // 撤销投诉失败数据
    val checkCompanyUseBean = MutableLiveData<CheckCompanyUseBean>() // 判断用车人是否可以使用企业支付
    val checkCompanyUseError = MutableLiveData<ErrorBean>() // 判断用车人是否可以使用企业支付失败数据
    val companyInfoBean = MutableLiveData<CompanyInfo>() // 获取当前企业信息成功数据
    val companyInfoError = MutableLiveData<ErrorBean>() // 获取当前企业信息失败数据
    /**
     * Shared by checkCompanyPayPwd, setCompanyPayPwd and changeCompanyPayPwd, so an emission does
     * not identify which of the three produced it.
     */
    val companyPayPwdError = MutableLiveData<ErrorBean>() // 企业信息设置、修改、验证支付密码失败数据
    val applyCompanyMemberError = MutableLiveData<ErrorBean>() // 申请加入企业失败数据

    fun getExtensionCode() {
        viewModelScope.launch {
            mineRepository.getExtensionCode(extensionCodeBean, extensionCodeError)
        }
    }

    /**
     * Passes no success holder, so this ViewModel exposes no updated code from this call;
     * extensionCodeBean changes only through getExtensionCode.
     */
    fun delayExtensionCode() {
        viewModelScope.launch {
            mineRepository.delayExtensionCode(delayExtensionCodeError)
        }
    }

    fun getMemberInfo() {
        viewModelScope.launch {
            mineRepository.getMemberInfo(userBean, userError)
        }
    }

    fun getContactList() {
        viewModelScope.launch {
            mineRepository.getContactList(passengerBean, passengerError)
        }
    }

    fun delContact(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.delContact(body, delContactBean)
        }
    }

    fun getWAuthInfo() {
        viewModelScope.launch {
            mineRepository.getWAuthInfo(wAuthInfoBean, wAuthInfoError)
        }
    }

    fun addContact(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.addContact(body, addContactBean)
        }
    }

    fun getBindMobileCode(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.getBindMobileCode(body, bindMobileCodeError)
        }
    }

    /**
     * All four strings are forwarded unchanged, and nothing here checks, formats or encrypts them
     * before the repository receives them.
     */
    fun bindMobile(reqId: String, encryptedMobile: String, code: String, deviceId: String) {
        viewModelScope.launch {
            mineRepository.bindMobile(reqId, encryptedMobile, code, deviceId, bindMobileBean, bindMobileError)
        }
    }

    /**
     * Each page request is a separate launch, so for different current values the results reach
     * integralBean in completion order, not request order.
     */
    fun getCreditRecordDetails(startTime: String, endTime: String, current: Int) {
        viewModelScope.launch {
            mineRepository.getCreditRecordDetails(startTime, endTime, current, integralBean, integralError)
        }
    }

    fun cancelAccount() {
        viewModelScope.launch {
            mineRepository.cancelAccount(cancelAccountBean, cancelAccountError)
        }
    }

    /**
     * Nothing here links this to cancelAccount: it can be called without a prior cancelAccount,
     * and the caller must supply applyCloseAccountId itself.
     */
    fun cancelAccountApplyClose(applyCloseAccountId: String) {
        viewModelScope.launch {
            mineRepository.cancelAccountApplyClose(applyCloseAccountId, cancelAccountApplyCloseError)
        }
    }

    fun editNickname(nickname: String) {
        viewModelScope.launch {
            mineRepository.editNickname(nickname, editNicknameError)
        }
    }

    /**
     * The same MutableList object is handed to the repository without a copy, so changing it while
     * the upload coroutine is still running affects what the repository sees.
     */
    fun uploadComplaintImage(parts: MutableList<MultipartBody.Part>) {
        viewModelScope.launch {
            mineRepository.uploadComplaintImage(parts, uploadComplaintImageBean, uploadComplaintImageError)
        }
    }

    fun submitComplaint(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.submitComplaint(body, complainError)
        }
    }

    /**
     * complainRecordBean holds a single ComplainRecordBean rather than a list, so earlier pages
     * are not accumulated by this class.
     */
    fun getComplainPage(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.getComplainPage(body, complainRecordBean, complainRecordError)
        }
    }

    /**
     * id and status are passed through as given, with no check here on which status values are
     * accepted.
     */
    fun complaintCancel(id: String, status: Int) {
        viewModelScope.launch {
            mineRepository.complaintCancel(id, status, complaintCancelError)
        }
    }

    fun checkCompanyUsePayment(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.checkCompanyUsePayment(body, checkCompanyUseBean, checkCompanyUseError)
        }
    }

    fun getCompanyInfo() {
        viewModelScope.launch {
            mineRepository.getCompanyInfo(companyInfoBean, companyInfoError)
        }
    }

    fun checkCompanyPayPwd(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.checkCompanyPayPwd(body, companyPayPwdError)
        }
    }

    fun setCompanyPayPwd(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.setCompanyPayPwd(body, companyPayPwdError)
        }
    }

    fun changeCompanyPayPwd(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.changeCompanyPayPwd(body, companyPayPwdError)
        }
    }

    fun applyCompanyMember(body: RequestBody) {
        viewModelScope.launch {
            mineRepository.applyCompanyMember(body, applyCompanyMemberError)
        }
    }
}
