/*
 * Forwards CharterViewModel's calls to ApiService, each started from one of the coroutine classes
 * that hand in the ViewModel's own LiveData. Car types, order creation, the order list, detail and
 * trips go through request with a result and an error holder; cancel, delete, contact update and
 * company pay go through requestStatus with only an error holder, so those four return no response
 * data to the ViewModel.
 */
package cn.quadavan.module_api.mvvm.charter

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.charter.CharterCarTypeBean
import cn.quadavan.module_api.bean.charter.CharterOrderBean
import cn.quadavan.module_api.bean.charter.CharterOrderDetailBean
import cn.quadavan.module_api.bean.charter.CharterTripBean
import cn.quadavan.module_api.bean.charter.CreateCharterOrderBean
import okhttp3.RequestBody

/**
 * The requests CharterViewModel makes, each posting its outcome where the ViewModel asks.
 */
class CharterRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun getCharterCarTypeList(bean: MutableLiveData<MutableList<CharterCarTypeBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getCharterCarTypeList() }
    }

    /**
     * The create, list and detail holders are typed nullable, so their observers must handle a
     * null value; car types and trips use non-null MutableList holders.
     */
    suspend fun createCharterOrder(body: RequestBody, bean: MutableLiveData<CreateCharterOrderBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.createCharterOrder(body) }
    }

    suspend fun queryCharterOrder(body: RequestBody, bean: MutableLiveData<CharterOrderBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCharterOrder(body) }
    }

    suspend fun queryCharterOrderDetail(orderNo: String, bean: MutableLiveData<CharterOrderDetailBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCharterOrderDetail(orderNo) }
    }

    suspend fun queryCharterTripList(orderNo: String, bean: MutableLiveData<MutableList<CharterTripBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCharterTripList(orderNo) }
    }

    suspend fun cancelCharterOrder(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.cancelCharterOrder(body) }
    }

    suspend fun deleteCharterOrder(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.deleteCharterOrder(body) }
    }

    /**
     * Contact updates and company pay, like cancel and delete, take a body the caller has already
     * built, and nothing here checks its fields.
     */
    suspend fun updateCharterContact(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.updateCharterContact(body) }
    }

    suspend fun charterCompanyPay(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.charterCompanyPay(body) }
    }
}
