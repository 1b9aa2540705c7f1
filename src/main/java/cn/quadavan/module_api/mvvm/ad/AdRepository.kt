/*
 * Fetches the advertisement list for AdViewModel through the shared request helper, which takes
 * the result and error LiveData together and runs apiService.getAdvertisement() as its call.
 */
package cn.quadavan.module_api.mvvm.ad

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.AdvertisementBean

/**
 * The requests AdViewModel makes, each posting its outcome where the ViewModel asks.
 */
class AdRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun getAdvertisement(bean: MutableLiveData<List<AdvertisementBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getAdvertisement() }
    }
}
