/*
 * Starts home-screen server requests without blocking the UI. Each public method launches a
 * coroutine in viewModelScope, so the work is cancelled when this view model is cleared, and hands
 * a HomeRepository call the MutableLiveData holders that belong to that request for observers to
 * watch. No method checks for a request already in flight, so calling one twice runs two requests
 * side by side.
 */
package cn.quadavan.module_api.mvvm.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.quadavan.library_common.bean.AppVersionBean
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.ChargingTokenBean
import cn.quadavan.module_api.bean.home.MemberBlackBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Every method delegates to homeRepository, which the creator of this view model must supply.
 */
class HomeViewModel(val homeRepository: HomeRepository): ViewModel() {
    /**
     * Config data, encrypt key, digital pay and risk checks each get only an error holder and no
     * result holder.
     */
    val configDataError = MutableLiveData<ErrorBean>()
    val appVersionBean = MutableLiveData<AppVersionBean>()
    val appVersionError = MutableLiveData<ErrorBean>()

    val chargingTokenBean = MutableLiveData<ChargingTokenBean>()
    val chargingTokenError = MutableLiveData<ErrorBean>()

    val memberBlackBean = MutableLiveData<MemberBlackBean>()
    val memberBlackError = MutableLiveData<ErrorBean>()

    val checkDigitalPayError = MutableLiveData<ErrorBean>()

    val checkRiskError = MutableLiveData<ErrorBean>()

    val encryptKeyError = MutableLiveData<ErrorBean>()

    fun queryConfigData(body: RequestBody){
        viewModelScope.launch {
            homeRepository.queryConfigData(body,configDataError)
        }
    }

    fun updateAppVersion(code:Int){
        viewModelScope.launch {
            homeRepository.updateAppVersion(code,appVersionBean,appVersionError)
        }
    }

    /**
     * callPolice is given no LiveData, so this view model exposes no outcome of it to observers.
     */
    fun callPolice(body: RequestBody){
        viewModelScope.launch {
            homeRepository.callPolice(body)
        }
    }

    fun getEncryptKey(deviceId:String){
        viewModelScope.launch {
            homeRepository.getEncryptKey(deviceId,encryptKeyError)
        }
    }

    fun getChargingToken(){
        viewModelScope.launch {
            homeRepository.getChargingToken(chargingTokenBean,chargingTokenError)
        }
    }

    fun checkMemberBlack(){
        viewModelScope.launch {
            homeRepository.checkMemberBlack(memberBlackBean,memberBlackError)
        }
    }

    fun checkEnableDigitalPay(){
        viewModelScope.launch {
            homeRepository.checkEnableDigitalPay(checkDigitalPayError)
        }
    }

    fun checkEnableRisk(){
        viewModelScope.launch {
            homeRepository.checkEnableRisk(checkRiskError)
        }
    }
}
