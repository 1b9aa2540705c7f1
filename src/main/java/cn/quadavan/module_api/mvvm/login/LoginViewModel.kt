/*
 * Turns UI login requests into coroutines, each launched in viewModelScope so it is cancelled when
 * the ViewModel is cleared, and hands its arguments plus this class's LiveData holders to
 * LoginRepository. All five login paths share loginBean and loginError, so an observer sees
 * whatever the repository wrote last, whichever method started it.
 */
package cn.quadavan.module_api.mvvm.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_common.bean.LoginBean
import cn.quadavan.library_http.bean.ErrorBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class LoginViewModel constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    val sendMobileCodeError = MutableLiveData<ErrorBean>() // 发送登录验证码

    val loginBean = MutableLiveData<LoginBean>() // 登录接口成功数据
    val loginError = MutableLiveData<ErrorBean>() // 登录接口失败数据

    /**
     * Only the error holder is passed, so this ViewModel exposes no value for a successful send,
     * and each repeated call launches a separate request.
     */
    fun sendMobileCode(body: RequestBody) {
        viewModelScope.launch {
            loginRepository.sendMobileCode(body, sendMobileCodeError)
        }
    }

    fun codeLogin(mobile: String, code: String, reqId: String) {
        viewModelScope.launch {
            loginRepository.codeLogin(mobile, code, reqId, loginBean, loginError)
        }
    }

    fun weChatLogin(code: String) {
        viewModelScope.launch {
            loginRepository.weChatLogin(code, loginBean, loginError)
        }
    }

    fun oneKeyLogin(appos: String, token: String) {
        viewModelScope.launch {
            loginRepository.oneKeyLogin(appos, token, loginBean, loginError)
        }
    }

    fun refreshToken(refreshToken: String) {
        viewModelScope.launch {
            loginRepository.refreshToken(refreshToken, loginBean, loginError)
        }
    }

    fun wAuthLogin(body: RequestBody) {
        viewModelScope.launch {
            loginRepository.wAuthLogin(body, loginBean, loginError)
        }
    }
}
