/*
 * Forwards DigitalViewModel's wallet calls to ApiService: the wallet, its bill, and four
 * verification or security-code steps. Every method takes a body built by the caller and goes
 * through request with a result and an error holder, adding no checks of its own.
 */
package cn.quadavan.module_api.mvvm.digital

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.digital.DigitalWalletBean
import cn.quadavan.module_api.bean.digital.DigitalWalletBillBean
import cn.quadavan.module_api.bean.digital.DigitalWalletVerifyBean
import okhttp3.RequestBody

/**
 * The requests DigitalViewModel makes, each posting its outcome where the ViewModel asks.
 */
class DigitalRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun getDigitalWallet(body: RequestBody, bean: MutableLiveData<DigitalWalletBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getDigitalWallet(body) }
    }

    suspend fun getDigitalWalletBill(body: RequestBody, bean: MutableLiveData<DigitalWalletBillBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getDigitalWalletBill(body) }
    }

    /**
     * getSubWalletVerify, verifyWalletSign, setWalletSecurityCode and subWalletVerify all post the
     * same DigitalWalletVerifyBean type, so if two of them share one LiveData, a later answer
     * replaces an earlier one on that holder.
     */
    suspend fun getSubWalletVerify(body: RequestBody, bean: MutableLiveData<DigitalWalletVerifyBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getSubWalletVerify(body) }
    }

    suspend fun verifyWalletSign(body: RequestBody, bean: MutableLiveData<DigitalWalletVerifyBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.verifyWalletSign(body) }
    }

    suspend fun setWalletSecurityCode(body: RequestBody, bean: MutableLiveData<DigitalWalletVerifyBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.setWalletSecurityCode(body) }
    }

    suspend fun subWalletVerify(body: RequestBody, bean: MutableLiveData<DigitalWalletVerifyBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.subWalletVerify(body) }
    }
}
