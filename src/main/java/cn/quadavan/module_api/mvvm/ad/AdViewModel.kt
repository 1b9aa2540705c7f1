/*
 * Loads the advertisement list: each call starts a coroutine that hands both LiveData holders to
 * the repository, and observers read the list or the error from them.
 */
package cn.quadavan.module_api.mvvm.ad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.AdvertisementBean

import kotlinx.coroutines.launch

class AdViewModel(val adRepository: AdRepository) : ViewModel() {

    //广告
    val advertisementBean = MutableLiveData<List<AdvertisementBean>>()
    val advertisementError = MutableLiveData<ErrorBean>()

    fun getAdvertisement() {
        viewModelScope.launch {
            adRepository.getAdvertisement(advertisementBean, advertisementError)
        }
    }
}
