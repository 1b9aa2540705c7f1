/*
 * Wraps the account-area ApiService calls as suspend methods: member info, contacts, mobile
 * binding, credit records, account closing, nickname, complaints and company payment. Calls that
 * return data go through request with a result LiveData and an error LiveData. Calls that only
 * succeed or fail go through requestStatus with the error LiveData alone. Methods taking scalar
 * values build a body here with jsonBody under fixed keys; the others forward a RequestBody or
 * multipart list the caller prepared. The repository keeps no state beyond apiService.
 */
package cn.quadavan.module_api.mvvm.mine

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_common.bean.CompanyInfo
import cn.quadavan.library_common.bean.UserBean
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.BindMobileBean
import cn.quadavan.module_api.bean.home.CancelAccountBean
import cn.quadavan.module_api.bean.home.CheckCompanyUseBean
import cn.quadavan.module_api.bean.home.ComplainRecordBean
import cn.quadavan.module_api.bean.home.ExtensionCodeBean
import cn.quadavan.module_api.bean.home.IntegralBean
import cn.quadavan.module_api.bean.home.PassengerBean
import cn.quadavan.module_api.bean.home.WAuthInfoBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The requests MineViewModel makes, each posting its outcome where the ViewModel asks.
 */
class MineRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun getExtensionCode(bean: MutableLiveData<ExtensionCodeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getExtensionCode() }
    }

    /**
     * jsonBody gets no pairs, so no caller value reaches this request; the same holds for
     * cancelAccount below.
     */
    suspend fun delayExtensionCode(error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.delayExtensionCode(jsonBody()) }
    }

    suspend fun getMemberInfo(bean: MutableLiveData<UserBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getMemberInfo() }
    }

    suspend fun getContactList(bean: MutableLiveData<List<PassengerBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getContactList() }
    }

    /**
     * Forwards to apiService.mineDelContact, not a service method named delContact, so searches
     * for the service side must use that prefixed name.
     */
    suspend fun delContact(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.mineDelContact(body) }
    }

    suspend fun getWAuthInfo(bean: MutableLiveData<WAuthInfoBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getWAuthInfo() }
    }

    suspend fun addContact(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.addContact(body) }
    }

    suspend fun getBindMobileCode(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.getBindMobileCode(body) }
    }

    /**
     * Builds the body from four strings under the keys reqId, encryptedMobile, code and deviceId;
     * encryptedMobile is sent as given, so any encoding has to be done before the call.
     */
    suspend fun bindMobile(reqId: String, encryptedMobile: String, code: String, deviceId: String, bean: MutableLiveData<BindMobileBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.bindMobile(jsonBody("reqId" to reqId, "encryptedMobile" to encryptedMobile, "code" to code, "deviceId" to deviceId)) }
    }

    /**
     * startTime, endTime and current go to the service as separate arguments, not a JSON body;
     * current is passed through with no check that it is positive.
     */
    suspend fun getCreditRecordDetails(startTime: String, endTime: String, current: Int, bean: MutableLiveData<IntegralBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCreditRecordDetails(startTime, endTime, current) }
    }

    /**
     * Unlike cancelAccountApplyClose, this expects a CancelAccountBean back, so the caller needs a
     * result LiveData as well as the error one.
     */
    suspend fun cancelAccount(bean: MutableLiveData<CancelAccountBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.cancelAccount(jsonBody()) }
    }

    suspend fun cancelAccountApplyClose(applyCloseAccountId: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.cancelAccountApplyClose(jsonBody("applyCloseAccountId" to applyCloseAccountId)) }
    }

    suspend fun editNickname(nickname: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.editNickname(jsonBody("nickname" to nickname)) }
    }

    /**
     * parts is passed through unchanged and the outcome is typed as List<String>; an empty parts
     * list is not rejected here.
     */
    suspend fun uploadComplaintImage(parts: MutableList<MultipartBody.Part>, bean: MutableLiveData<List<String>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.uploadComplaintImage(parts) }
    }

    suspend fun submitComplaint(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.submitComplaint(body) }
    }

    suspend fun getComplainPage(body: RequestBody, bean: MutableLiveData<ComplainRecordBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getComplainPage(body) }
    }

    /**
     * status is an Int, so this jsonBody call mixes a string under id with a number under status.
     */
    suspend fun complaintCancel(id: String, status: Int, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.complaintCancel(jsonBody("id" to id, "status" to status)) }
    }

    suspend fun checkCompanyUsePayment(body: RequestBody, bean: MutableLiveData<CheckCompanyUseBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.checkCompanyUsePayment(body) }
    }

    suspend fun getCompanyInfo(bean: MutableLiveData<CompanyInfo>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCompanyInfo() }
    }

    /**
     * checkCompanyPayPwd, setCompanyPayPwd and changeCompanyPayPwd all take a caller-built body,
     * and the error LiveData is the only channel the caller gets for them.
     */
    suspend fun checkCompanyPayPwd(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.checkCompanyPayPwd(body) }
    }

    suspend fun setCompanyPayPwd(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.setCompanyPayPwd(body) }
    }

    suspend fun changeCompanyPayPwd(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.changeCompanyPayPwd(body) }
    }

    suspend fun applyCompanyMember(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.applyCompanyMember(body) }
    }
}
