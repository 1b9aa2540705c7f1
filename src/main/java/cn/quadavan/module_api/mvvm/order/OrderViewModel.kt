/*
 * Exposes the order-related network calls to the UI as pairs of LiveData fields, one for the
 * result and one for the error. Each public method starts a coroutine in viewModelScope and passes
 * its arguments, plus the matching LiveData, to the OrderRepository method of the same name. This
 * class never sets any LiveData itself, so every value observers see is written by the repository.
 * The methods need no particular call order, and coroutines still running are cancelled when the
 * ViewModel is cleared.
 */
package cn.quadavan.module_api.mvvm.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The repository comes in through the constructor, so the default no-argument ViewModel factory
 * cannot create this class and a custom factory has to supply it.
 */
class OrderViewModel(val orderRepository: OrderRepository) : ViewModel() {

    /**
     * Fields come in pairs named after the call, a Bean holder and an Error holder. None is given
     * an initial value, so each reads null until the repository writes to it. They are public
     * MutableLiveData, so observers can also write to them.
     */
    val travelOrderBean = MutableLiveData<TravelOrderBean>()
    val travelOrderError = MutableLiveData<ErrorBean>()
    val parkingSpaceImagesBean = MutableLiveData<List<String>>()
    val parkingSpaceImagesError = MutableLiveData<ErrorBean>()
    val singleOrderDetailBean = MutableLiveData<SingleOrderDetailBean>()
    val singleOrderDetailError = MutableLiveData<ErrorBean>()
    val travelOrderDetailBean = MutableLiveData<TravelOrderDetailBean>()
    val travelOrderDetailError = MutableLiveData<ErrorBean>()
    val driverFeedbackBean = MutableLiveData<DriverFeedbackBean>()
    val driverFeedbackError = MutableLiveData<ErrorBean>()
    /**
     * Feedback submission has only an error holder; a success produces no value here.
     */
    val submitFeedbackError = MutableLiveData<ErrorBean>()
    val orderDriverBean = MutableLiveData<List<OrderDriverBean>>()
    val orderDriverError = MutableLiveData<ErrorBean>()
    val orderTripPlanBean = MutableLiveData<List<OrderTripPlanBean>>()
    val orderTripPlanError = MutableLiveData<ErrorBean>()
    val travelRefundError = MutableLiveData<ErrorBean>()
    val orderCancelContentBean = MutableLiveData<List<OrderCancelContentBean>>()
    val orderCancelContentError = MutableLiveData<ErrorBean>()
    val orderCancelError = MutableLiveData<ErrorBean>()
    val orderDeleteError = MutableLiveData<ErrorBean>()
    val orderModifyBean = MutableLiveData<OrderModifyBean>()
    val orderModifyError = MutableLiveData<ErrorBean>()
    /**
     * Shared by travelOrderUpdatePassenger and travelOrderUpdateContact, so an observer cannot
     * tell which of the two calls reported the error.
     */
    val orderUpdatePassengerError = MutableLiveData<ErrorBean>()
    val cancelSupplementOrderError = MutableLiveData<ErrorBean>()
    val changeTicketDetailBean = MutableLiveData<ChangeTicketDetailBean>()
    val changeTicketDetailError = MutableLiveData<ErrorBean>()
    val changeAddressDetailBean = MutableLiveData<ChangeAddressDetailBean>()
    val changeAddressDetailError = MutableLiveData<ErrorBean>()
    val partRefundDetailBean = MutableLiveData<PartRefundDetailBean>()
    val partRefundDetailError = MutableLiveData<ErrorBean>()
    val supplementDetailBean = MutableLiveData<SupplementDetailBean>()
    val supplementDetailError = MutableLiveData<ErrorBean>()
    val deleteSupplementError = MutableLiveData<ErrorBean>()
    val travelDriverCommentBean = MutableLiveData<List<TravelDriverCommentBean>>()
    val travelDriverCommentError = MutableLiveData<ErrorBean>()
    /**
     * Receives the itinerary as a String.
     */
    val itineraryBean = MutableLiveData<String>()
    val itineraryError = MutableLiveData<ErrorBean>()

    fun queryTravelOrder(body: RequestBody) {
        // launch returns at once. Calling this again before the first request ends runs both
        // requests at the same time, and both write into the same pair of LiveData.
        viewModelScope.launch { orderRepository.queryTravelOrder(body, travelOrderBean, travelOrderError) }
    }

    fun retrievalParkingSpaceImages(parkId: String) {
        viewModelScope.launch { orderRepository.retrievalParkingSpaceImages(parkId, parkingSpaceImagesBean, parkingSpaceImagesError) }
    }

    /**
     * Both identifiers are passed through unchanged; nothing here checks them for blank values.
     */
    fun queryTravelSingleOrderDetail(orderNum: String, fragmentOrder: String) {
        viewModelScope.launch { orderRepository.queryTravelSingleOrderDetail(orderNum, fragmentOrder, singleOrderDetailBean, singleOrderDetailError) }
    }

    fun queryTravelOrderDetailV2(body: RequestBody) {
        viewModelScope.launch { orderRepository.queryTravelOrderDetailV2(body, travelOrderDetailBean, travelOrderDetailError) }
    }

    fun queryFeedbackQuestions(orderNo: String) {
        viewModelScope.launch { orderRepository.queryFeedbackQuestions(orderNo, driverFeedbackBean, driverFeedbackError) }
    }

    fun submitFeedback(body: RequestBody) {
        // Only the error holder is passed, so callers learn of success only when no error arrives.
        viewModelScope.launch { orderRepository.submitFeedback(body, submitFeedbackError) }
    }

    fun getTravelDriverByOrderNo(orderNo: String) {
        viewModelScope.launch { orderRepository.getTravelDriverByOrderNo(orderNo, orderDriverBean, orderDriverError) }
    }

    fun getTravelOrderTripPlan(body: RequestBody) {
        viewModelScope.launch { orderRepository.getTravelOrderTripPlan(body, orderTripPlanBean, orderTripPlanError) }
    }

    fun travelRefund(body: RequestBody) {
        // The refund result is reported only through travelRefundError.
        viewModelScope.launch { orderRepository.travelRefund(body, travelRefundError) }
    }

    fun getOrderCancelContent(bizType: String) {
        viewModelScope.launch { orderRepository.getOrderCancelContent(bizType, orderCancelContentBean, orderCancelContentError) }
    }

    fun travelOrderCancelled(body: RequestBody) {
        // Like the delete call below, cancelling passes only an error holder, so no
        // cancelled-order data comes back through this class.
        viewModelScope.launch { orderRepository.travelOrderCancelled(body, orderCancelError) }
    }


    fun travelOrderDelete(body: RequestBody) {
        viewModelScope.launch { orderRepository.travelOrderDelete(body, orderDeleteError) }
    }

    fun travelOrderCheckModifyStatus(body: RequestBody) {
        // Unlike the update calls that follow, the status check returns data, an OrderModifyBean,
        // through orderModifyBean.
        viewModelScope.launch { orderRepository.travelOrderCheckModifyStatus(body, orderModifyBean, orderModifyError) }
    }

    fun travelOrderUpdatePassenger(body: RequestBody) {
        viewModelScope.launch { orderRepository.travelOrderUpdatePassenger(body, orderUpdatePassengerError) }
    }

    fun travelOrderUpdateContact(body: RequestBody) {
        // Reports through orderUpdatePassengerError, the same holder the passenger update uses.
        viewModelScope.launch { orderRepository.travelOrderUpdateContact(body, orderUpdatePassengerError) }
    }

    fun cancelTravelSupplementOrder(body: RequestBody) {
        // Supplement cancellation, like deleteSupplement, passes only an error holder.
        viewModelScope.launch { orderRepository.cancelTravelSupplementOrder(body, cancelSupplementOrderError) }
    }

    /**
     * The four supplement detail queries that start here are all keyed by supplementNo. Each
     * writes to its own pair, so running them side by side does not mix their results.
     */
    fun queryChangeTicketDetail(supplementNo: String) {
        viewModelScope.launch { orderRepository.queryChangeTicketDetail(supplementNo, changeTicketDetailBean, changeTicketDetailError) }
    }

    fun queryChangeAddressDetail(supplementNo: String) {
        viewModelScope.launch { orderRepository.queryChangeAddressDetail(supplementNo, changeAddressDetailBean, changeAddressDetailError) }
    }

    fun queryPartRefundDetail(supplementNo: String) {
        viewModelScope.launch { orderRepository.queryPartRefundDetail(supplementNo, partRefundDetailBean, partRefundDetailError) }
    }

    fun querySupplementDetail(supplementNo: String) {
        viewModelScope.launch { orderRepository.querySupplementDetail(supplementNo, supplementDetailBean, supplementDetailError) }
    }

    fun deleteSupplement(body: RequestBody) {
        viewModelScope.launch { orderRepository.deleteSupplement(body, deleteSupplementError) }
    }

    fun getDriverCommentList(body: RequestBody) {
        // The filter and paging content of body is built by the caller; this method only passes it
        // on.
        viewModelScope.launch { orderRepository.getDriverCommentList(body, travelDriverCommentBean, travelDriverCommentError) }
    }

    /** The itinerary picture of a travel (formType 0) or charter (1) order. */
    fun queryItinerary(orderNo: String, formType: Int) {
        // formType is passed through without checks, so values other than 0 or 1 also reach the
        // repository.
        viewModelScope.launch { orderRepository.queryItinerary(orderNo, formType, itineraryBean, itineraryError) }
    }

}
