/*
 * Wraps the payment and prepay ApiService calls with the callback form of request. The first
 * argument is a lambda making the call, followed by a success function and an error function.
 * Unlike the LiveData-based repositories, no LiveData is involved here; the caller's lambdas
 * receive the result or the ErrorBean directly. Every method except combinationCostQuery forwards
 * a caller-built RequestBody and expects an OrderPrePayBean. combinationCostQuery takes a bizNo
 * string and yields a CombineCostCheckBean.
 */
package cn.quadavan.module_api.mvvm.pay

import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean
import okhttp3.RequestBody

/**
 * The requests PayViewModel makes, each posting its outcome where the ViewModel asks.
 */
class PayRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * The service call is wrapped in a lambda, so it runs only when request invokes it, not when
     * this method is entered.
     */
    suspend fun candidateOrderPay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.candidateOrderPay(body) }, success, error)
    }

    suspend fun charterOrderPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.charterOrderPrepay(body) }, success, error)
    }

    suspend fun combinationCostQuery(bizNo: String, success: (CombineCostCheckBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.combinationCostQuery(bizNo) }, success, error)
    }

    suspend fun combineOrderPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.combineOrderPrepay(body) }, success, error)
    }

    suspend fun expressOrderPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.expressOrderPrepay(body) }, success, error)
    }

    suspend fun invoicePay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.invoicePay(body) }, success, error)
    }

    /**
     * Despite its name, this method shares the prepay result type OrderPrePayBean, so success
     * handlers written for the prepay calls fit it unchanged.
     */
    suspend fun simpleAddressUpdate(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.simpleAddressUpdate(body) }, success, error)
    }

    suspend fun simpleCandidateOrderPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.simpleCandidateOrderPrepay(body) }, success, error)
    }

    suspend fun simpleChangeTicketPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.simpleChangeTicketPrepay(body) }, success, error)
    }

    suspend fun simpleTravelOrderPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.simpleTravelOrderPrepay(body) }, success, error)
    }

    suspend fun travelOrderPrepay(body: RequestBody, success: (OrderPrePayBean) -> Unit, error: (ErrorBean) -> Unit) {
        request({ apiService.travelOrderPrepay(body) }, success, error)
    }
}
