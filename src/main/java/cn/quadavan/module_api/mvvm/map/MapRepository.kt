/*
 * Exposes map, park-point and address requests as suspend methods. Each passes an ApiService call
 * to request when a result is expected, or to requestStatus when only the error LiveData is given.
 * Bodies and ids come from the caller and are forwarded unchanged, except in clearCharterAddress,
 * which builds its own. Results and errors go to LiveData the caller owns, so the repository holds
 * no state beyond apiService.
 */
package cn.quadavan.module_api.mvvm.map

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.map.AddressBean
import cn.quadavan.module_api.bean.map.CharterAddressBean
import cn.quadavan.module_api.bean.map.ParkPointBean
import okhttp3.RequestBody

/**
 * The requests MapViewModel makes, each posting its outcome where the ViewModel asks.
 */
class MapRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * parkId goes to the service as its own argument rather than inside a JSON body.
     */
    suspend fun getParkPointById(parkId: String, bean: MutableLiveData<ParkPointBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getParkPointById(parkId) }
    }

    suspend fun getAddressListByStation(body: RequestBody, bean: MutableLiveData<List<AddressBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getAddressListByStation(body) }
    }

    suspend fun delAddressById(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.delAddressById(body) }
    }

    suspend fun addAddress(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.addAddress(body) }
    }

    suspend fun getCharterAddressList(bean: MutableLiveData<List<CharterAddressBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCharterAddressList() }
    }

    /**
     * jsonBody is called with no pairs, so nothing the caller supplies selects which charter
     * addresses are cleared.
     */
    suspend fun clearCharterAddress(error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.clearCharterAddress(jsonBody()) }
    }

    suspend fun delCharterAddressById(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.delCharterAddressById(body) }
    }

    suspend fun addCharterAddress(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.addCharterAddress(body) }
    }

    suspend fun updateCharterAddress(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.updateCharterAddress(body) }
    }
}
