/*
 * Collects the order-area requests as suspend methods over apiService: travel order lists and
 * details, feedback, drivers, trip plans, refunds, cancellation, passenger and contact changes,
 * supplement orders and itineraries. None of them builds a body; each forwards a RequestBody or
 * plain id arguments the caller prepared. Methods with a result use request with a result LiveData
 * and an error LiveData. The rest use requestStatus with only the error LiveData. No state is kept
 * here, so the methods can be called in any order.
 */
package cn.quadavan.module_api.mvvm.order

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.order.ChangeAddressDetailBean
import cn.quadavan.module_api.bean.order.ChangeTicketDetailBean
import cn.quadavan.module_api.bean.order.DriverFeedbackBean
import cn.quadavan.module_api.bean.order.OrderCancelContentBean
import cn.quadavan.module_api.bean.order.OrderDriverBean
import cn.quadavan.module_api.bean.order.OrderModifyBean
import cn.quadavan.module_api.bean.order.OrderTripPlanBean
import cn.quadavan.module_api.bean.order.PartRefundDetailBean
import cn.quadavan.module_api.bean.order.SingleOrderDetailBean
import cn.quadavan.module_api.bean.order.SupplementDetailBean
import cn.quadavan.module_api.bean.order.TravelDriverCommentBean
import cn.quadavan.module_api.bean.order.TravelOrderBean
import cn.quadavan.module_api.bean.order.TravelOrderDetailBean
import okhttp3.RequestBody

/**
 * The requests OrderViewModel makes, each posting its outcome where the ViewModel asks.
 */
class OrderRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun queryTravelOrder(body: RequestBody, bean: MutableLiveData<TravelOrderBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryTravelOrder(body) }
    }

    /**
     * parkId is a plain argument, and the images come back typed as List<String>.
     */
    suspend fun retrievalParkingSpaceImages(parkId: String, bean: MutableLiveData<List<String>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.retrievalParkingSpaceImages(parkId) }
    }

    /**
     * orderNum and fragmentOrder are passed to the service separately and in this order; both are
     * String, so swapping them would still compile.
     */
    suspend fun queryTravelSingleOrderDetail(orderNum: String, fragmentOrder: String, bean: MutableLiveData<SingleOrderDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryTravelSingleOrderDetail(orderNum, fragmentOrder) }
    }

    /**
     * V2 is part of the service method name; this variant takes a RequestBody, while
     * queryTravelSingleOrderDetail takes two strings.
     */
    suspend fun queryTravelOrderDetailV2(body: RequestBody, bean: MutableLiveData<TravelOrderDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryTravelOrderDetailV2(body) }
    }

    suspend fun queryFeedbackQuestions(orderNo: String, bean: MutableLiveData<DriverFeedbackBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryFeedbackQuestions(orderNo) }
    }

    suspend fun submitFeedback(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.submitFeedback(body) }
    }

    /**
     * bean holds a List, so the caller should handle an empty list as well as several entries.
     */
    suspend fun getTravelDriverByOrderNo(orderNo: String, bean: MutableLiveData<List<OrderDriverBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getTravelDriverByOrderNo(orderNo) }
    }

    suspend fun getTravelOrderTripPlan(body: RequestBody, bean: MutableLiveData<List<OrderTripPlanBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getTravelOrderTripPlan(body) }
    }

    suspend fun travelRefund(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.travelRefund(body) }
    }

    /**
     * bizType is a String here, while TravelRepository.getOrderRemarkList takes an Int bizType.
     */
    suspend fun getOrderCancelContent(bizType: String, bean: MutableLiveData<List<OrderCancelContentBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getOrderCancelContent(bizType) }
    }

    /**
     * travelOrderCancelled and travelOrderDelete both take a caller-built body and report only
     * through error, so no order state comes back to the caller after either call.
     */
    suspend fun travelOrderCancelled(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.travelOrderCancelled(body) }
    }

    suspend fun travelOrderDelete(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.travelOrderDelete(body) }
    }

    /**
     * Yields an OrderModifyBean, but this class enforces no order between this check and
     * travelOrderUpdatePassenger or travelOrderUpdateContact.
     */
    suspend fun travelOrderCheckModifyStatus(body: RequestBody, bean: MutableLiveData<OrderModifyBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.travelOrderCheckModifyStatus(body) }
    }

    suspend fun travelOrderUpdatePassenger(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.travelOrderUpdatePassenger(body) }
    }

    suspend fun travelOrderUpdateContact(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.travelOrderUpdateContact(body) }
    }

    suspend fun cancelTravelSupplementOrder(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.cancelTravelSupplementOrder(body) }
    }

    /**
     * queryChangeTicketDetail, queryChangeAddressDetail, queryPartRefundDetail and
     * querySupplementDetail all take a supplementNo string, but each calls a different service
     * method and fills a different bean type.
     */
    suspend fun queryChangeTicketDetail(supplementNo: String, bean: MutableLiveData<ChangeTicketDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryChangeTicketDetail(supplementNo) }
    }

    suspend fun queryChangeAddressDetail(supplementNo: String, bean: MutableLiveData<ChangeAddressDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryChangeAddressDetail(supplementNo) }
    }

    suspend fun queryPartRefundDetail(supplementNo: String, bean: MutableLiveData<PartRefundDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryPartRefundDetail(supplementNo) }
    }

    /**
     * Calls apiService.orderQuerySupplementDetail, whose prefixed name differs from this method's
     * name.
     */
    suspend fun querySupplementDetail(supplementNo: String, bean: MutableLiveData<SupplementDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.orderQuerySupplementDetail(supplementNo) }
    }

    suspend fun deleteSupplement(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.deleteSupplement(body) }
    }

    suspend fun getDriverCommentList(body: RequestBody, bean: MutableLiveData<List<TravelDriverCommentBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getDriverCommentList(body) }
    }

    /**
     * formType is an Int passed with orderNo as separate arguments, and the result is a single
     * String.
     */
    suspend fun queryItinerary(orderNo: String, formType: Int, bean: MutableLiveData<String>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryItinerary(orderNo, formType) }
    }
}
