/*
 * Exposes charter car-type, order creation and lookup, order-detail, trip, cancel, delete,
 * contact-update and company-pay requests to the UI. Each public method launches its own coroutine
 * in viewModelScope from a dedicated coroutine class. That class receives the view model itself,
 * plus any body or order number, and so can reach charterRepository and the LiveData fields
 * declared beside that method. Callers read results by observing those fields rather than from
 * return values, and pending launches are cancelled once the view model is cleared.
 */
package cn.quadavan.module_api.mvvm.charter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.charter.CharterCarTypeBean
import cn.quadavan.module_api.bean.charter.CharterOrderBean
import cn.quadavan.module_api.bean.charter.CharterOrderDetailBean
import cn.quadavan.module_api.bean.charter.CharterTripBean
import cn.quadavan.module_api.bean.charter.CreateCharterOrderBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class CharterViewModel(val charterRepository: CharterRepository) :
    ViewModel() {

    /**
     * No value is set at construction, so value reads null and observers get nothing until a
     * result is set; the list type is non-nullable, unlike the order beans below.
     */
    val charterCarTypeBean = MutableLiveData<MutableList<CharterCarTypeBean>>()
    val charterCarTypeError = MutableLiveData<ErrorBean>()

    fun getCharterCarTypeList() {
        // Each call starts a new coroutine with no guard against one already running, so repeated
        // calls can overlap and deliver their results in any order.
        viewModelScope.launch(block = GetCharterCarTypeListCoroutine(this))
    }

    val createCharterOrderBean = MutableLiveData<CreateCharterOrderBean?>()
    val createCharterOrderError = MutableLiveData<ErrorBean>()

    fun createCharterOrder(body: RequestBody) {
        viewModelScope.launch(block = CreateCharterOrderCoroutine(this, body))
    }

    val charterOrderBean = MutableLiveData<CharterOrderBean?>()
    val charterOrderError = MutableLiveData<ErrorBean>()

    fun queryCharterOrder(body: RequestBody) {
        viewModelScope.launch(block = QueryCharterOrderCoroutine(this, body))
    }

    val charterOrderDetailBean = MutableLiveData<CharterOrderDetailBean?>()
    val charterOrderDetailError = MutableLiveData<ErrorBean>()

    fun queryCharterOrderDetail(orderNo: String) {
        viewModelScope.launch(block = QueryCharterOrderDetailCoroutine(this, orderNo))
    }

    val charterTripBean = MutableLiveData<MutableList<CharterTripBean>>()
    val charterTripError = MutableLiveData<ErrorBean>()

    fun queryCharterTripList(orderNo: String) {
        viewModelScope.launch(block = QueryCharterTripListCoroutine(this, orderNo))
    }

    /**
     * Cancel, delete, contact update and company pay have only an error field in this class;
     * nothing here signals their success.
     */
    val cancelCharterOrderError = MutableLiveData<ErrorBean>()

    fun cancelCharterOrder(body: RequestBody) {
        viewModelScope.launch(block = CancelCharterOrderCoroutine(this, body))
    }

    val deleteCharterOrderError = MutableLiveData<ErrorBean>()

    fun deleteCharterOrder(body: RequestBody) {
        viewModelScope.launch(block = DeleteCharterOrderCoroutine(this, body))
    }

    val updateCharterContactError = MutableLiveData<ErrorBean>()

    fun updateCharterContact(body: RequestBody) {
        viewModelScope.launch(block = UpdateCharterContactCoroutine(this, body))
    }

    val companyPayError = MutableLiveData<ErrorBean>()

    fun charterCompanyPay(body: RequestBody) {
        viewModelScope.launch(block = CharterCompanyPayCoroutine(this, body))
    }

}
