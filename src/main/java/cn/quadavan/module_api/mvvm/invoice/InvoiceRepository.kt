/*
 * Runs InvoiceViewModel's requests, each a single ApiService call inside a lambda given to request
 * or requestStatus. Calls that fetch data get a bean LiveData and an error LiveData from the
 * caller, while calls that send codes, create, cancel, edit or delete get only the error LiveData.
 * Most methods pass a caller-built RequestBody through untouched. The two delete methods are the
 * exception: they build a one-field JSON body themselves from an id string. The repository keeps
 * no state beyond apiService.
 */
package cn.quadavan.module_api.mvvm.invoice

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.InvoiceAddressBean
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.bean.home.InvoiceOrderBean
import cn.quadavan.module_api.bean.home.InvoiceOrderInfoBean
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_api.bean.home.InvoiceRecordBean
import okhttp3.RequestBody

/**
 * The requests InvoiceViewModel makes, each posting its outcome where the ViewModel asks.
 */
class InvoiceRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * Returns the same InvoiceOrderInfoBean type as getOrderOpenInvoiceInfo, but from a separate
     * endpoint.
     */
    suspend fun getMainOpenInvoiceInfo(body: RequestBody, bean: MutableLiveData<InvoiceOrderInfoBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getMainOpenInvoiceInfo(body) }
    }

    suspend fun getOrderOpenInvoiceInfo(body: RequestBody, bean: MutableLiveData<InvoiceOrderInfoBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getOrderOpenInvoiceInfo(body) }
    }

    /**
     * Status only: sending and then checking the mobile code both report through the error
     * LiveData, with no bean.
     */
    suspend fun sendInvoiceMobileCode(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.sendInvoiceMobileCode(body) }
    }

    suspend fun checkInvoiceMobileCode(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.checkInvoiceMobileCode(body) }
    }

    /**
     * createBlueInvoice and createBlueInvoiceItem share the same shape: a caller-built body and
     * only an error target.
     */
    suspend fun createBlueInvoice(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.createBlueInvoice(body) }
    }

    suspend fun createBlueInvoiceItem(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.createBlueInvoiceItem(body) }
    }

    /**
     * The result type here is InvoiceRecordBean; getInvoiceDetail instead returns a single
     * InvoiceRecord.
     */
    suspend fun getInvoiceRecord(body: RequestBody, bean: MutableLiveData<InvoiceRecordBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getInvoiceRecord(body) }
    }

    suspend fun sendEmail(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.sendEmail(body) }
    }

    /**
     * getInvoicePageByMobile returns the same InvoiceOrderBean type, so both can feed observers of
     * one type.
     */
    suspend fun getInvoiceOrderRecord(body: RequestBody, bean: MutableLiveData<InvoiceOrderBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getInvoiceOrderRecord(body) }
    }

    suspend fun updateInvoiceInfo(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.updateInvoiceInfo(body) }
    }

    /**
     * redInvoiceBatch takes the same form, differing only in the ApiService method it calls.
     */
    suspend fun redInvoice(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.redInvoice(body) }
    }

    suspend fun getInvoiceDetail(body: RequestBody, bean: MutableLiveData<InvoiceRecord>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getInvoiceDetail(body) }
    }

    suspend fun queryCustomerList(bean: MutableLiveData<List<InvoiceInfoBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCustomerList() }
    }

    /**
     * The id is sent under the key contactId, the same key delConsignee and the express delContact
     * use, even though this call deletes a customer.
     */
    suspend fun delCustomer(contactId: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.delCustomer(jsonBody("contactId" to contactId)) }
    }

    suspend fun editCustomer(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.editCustomer(body) }
    }

    suspend fun redInvoiceBatch(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.redInvoiceBatch(body) }
    }

    suspend fun queryConsigneeList(bean: MutableLiveData<List<InvoiceAddressBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryConsigneeList() }
    }

    /**
     * Builds its body with jsonBody just as delCustomer does; an empty contactId is sent as given.
     */
    suspend fun delConsignee(contactId: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.delConsignee(jsonBody("contactId" to contactId)) }
    }

    suspend fun editConsignee(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.editConsignee(body) }
    }

    /**
     * The body is passed through, so the mobile filter and any paging fields are set by the
     * caller.
     */
    suspend fun getInvoicePageByMobile(body: RequestBody, bean: MutableLiveData<InvoiceOrderBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getInvoicePageByMobile(body) }
    }
}
