/*
 * Runs HomeViewModel's requests, each a single ApiService call wrapped in a lambda and handed to
 * request or requestStatus. Data-returning calls pass a bean LiveData and an error LiveData,
 * status-only calls pass the error LiveData alone, and callPolice passes neither.
 */
package cn.quadavan.module_api.mvvm.home

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_common.bean.AppVersionBean
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.ChargingTokenBean
import cn.quadavan.module_api.bean.home.MemberBlackBean
import okhttp3.RequestBody

/**
 * The requests HomeViewModel makes, each posting its outcome where the ViewModel asks.
 */
class HomeRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun queryConfigData(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.queryConfigData(body) }
    }

    /**
     * The Int code goes to apiService.updateAppVersion unchanged.
     */
    suspend fun updateAppVersion(code: Int, bean: MutableLiveData<AppVersionBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.updateAppVersion(code) }
    }

    /**
     * Both targets are null, so the caller is given no result and no error. The explicit <Any?> is
     * needed because two null arguments give Kotlin nothing to infer request's type parameter
     * from.
     */
    suspend fun callPolice(body: RequestBody) {
        request<Any?>(null, null) { apiService.callPolice(body) }
    }

    /**
     * deviceId is forwarded unchanged, and only the error LiveData is passed.
     */
    suspend fun getEncryptKey(deviceId: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.getEncryptKey(deviceId) }
    }

    suspend fun getChargingToken(bean: MutableLiveData<ChargingTokenBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getChargingToken() }
    }

    suspend fun checkMemberBlack(bean: MutableLiveData<MemberBlackBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.checkMemberBlack() }
    }

    /**
     * Like checkEnableRisk, this passes no bean, so its outcome reaches the caller only through
     * the error LiveData.
     */
    suspend fun checkEnableDigitalPay(error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.checkEnableDigitalPay() }
    }

    suspend fun checkEnableRisk(error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.checkEnableRisk() }
    }
}
