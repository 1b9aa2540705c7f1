/*
 * Turns each login-related ApiService call into a suspend method that hands the call, as a lambda,
 * to request or requestStatus along with LiveData the caller supplies. Methods taking plain
 * strings build the body here with jsonBody under fixed keys. sendMobileCode and wAuthLogin
 * forward a body the caller built. No state is kept beyond the injected apiService, so the calls
 * need no order among themselves.
 */
package cn.quadavan.module_api.mvvm.login

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_common.bean.LoginBean
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import okhttp3.RequestBody

/**
 * The requests LoginViewModel makes, each posting its outcome where the ViewModel asks.
 */
class LoginRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * Only the error LiveData is handed over, and the method returns Unit, so error is the only
     * channel the caller gets from this call.
     */
    suspend fun sendMobileCode(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.sendMobileCode(body) }
    }

    /**
     * The three values go under the keys mobile, code and reqId exactly as given, with no check
     * for empty strings.
     */
    suspend fun codeLogin(mobile: String, code: String, reqId: String, bean: MutableLiveData<LoginBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.codeLogin(jsonBody("mobile" to mobile, "code" to code, "reqId" to reqId)) }
    }

    suspend fun weChatLogin(code: String, bean: MutableLiveData<LoginBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.weChatLogin(jsonBody("code" to code)) }
    }

    suspend fun oneKeyLogin(appos: String, token: String, bean: MutableLiveData<LoginBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.oneKeyLogin(jsonBody("appos" to appos, "token" to token)) }
    }

    suspend fun refreshToken(refreshToken: String, bean: MutableLiveData<LoginBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.refreshToken(jsonBody("refreshToken" to refreshToken)) }
    }

    suspend fun wAuthLogin(body: RequestBody, bean: MutableLiveData<LoginBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.wAuthLogin(body) }
    }
}
