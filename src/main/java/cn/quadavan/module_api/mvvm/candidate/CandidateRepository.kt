/*
 * Forwards CandidateViewModel's alternate order calls to ApiService: the deadline list, fence and
 * cost lookups, the order count, list and detail, and cancel, delete and refund. Lookups and
 * queries go through request with result and error holders; cancel, delete and refund go through
 * requestStatus with only an error holder. Only deleteCandidateOrder builds its own body, from the
 * alternateNo, while the others take a body the caller has prepared.
 */
package cn.quadavan.module_api.mvvm.candidate

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.candidate.CandidateCostBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderDetailBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean
import okhttp3.RequestBody

/**
 * The requests CandidateViewModel makes, each posting its outcome where the ViewModel asks.
 */
class CandidateRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun queryDeadlineList(startAreaId: String, localDateTime: String, bean: MutableLiveData<List<MutableMap<String, Int>>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryDeadlineList(startAreaId, localDateTime) }
    }

    /**
     * queryCandidateFences and queryCandidateSeatCost take the same eight search values in the
     * same order and pass them on unchanged, so a change to one signature needs the matching
     * change in the other and in its ApiService call.
     */
    suspend fun queryCandidateFences(startStationId: String, endStationId: String, startParkIds: String, endParkIds: String, startDatetime: String, endDatetime: String, passengerNum: Int, alternateType: Int, bean: MutableLiveData<List<SectionFenceBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCandidateFences(startStationId, endStationId, startParkIds, endParkIds, startDatetime, endDatetime, passengerNum, alternateType) }
    }

    suspend fun queryCandidateSeatCost(startStationId: String, endStationId: String, startParkIds: String, endParkIds: String, startDatetime: String, endDatetime: String, passengerNum: Int, alternateType: Int, bean: MutableLiveData<CandidateCostBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCandidateSeatCost(startStationId, endStationId, startParkIds, endParkIds, startDatetime, endDatetime, passengerNum, alternateType) }
    }

    suspend fun queryCandidateAddressCost(body: RequestBody, bean: MutableLiveData<List<OrderCostItemBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCandidateAddressCost(body) }
    }

    /**
     * Unlike the other methods it takes no error holder and hands request null in its place, so a
     * caller has no error LiveData from this method to watch for a failed count.
     */
    suspend fun sumAlternateCount(body: RequestBody, bean: MutableLiveData<Int>) {
        request(bean, null) { apiService.sumAlternateCount(body) }
    }

    suspend fun queryCandidateOrder(body: RequestBody, bean: MutableLiveData<CandidateOrderBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCandidateOrder(body) }
    }

    suspend fun queryCandidateOrderDetail(alternateNo: String, bean: MutableLiveData<CandidateOrderDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCandidateOrderDetail(alternateNo) }
    }

    suspend fun cancelCandidateOrder(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.cancelCandidateOrder(body) }
    }

    /**
     * Wraps the alternateNo into a body of one named field, so callers pass only the number;
     * cancel and refund instead expect the whole body ready-made.
     */
    suspend fun deleteCandidateOrder(alternateNo: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.deleteCandidateOrder(jsonBody("alternateNo" to alternateNo)) }
    }

    suspend fun refundCandidateOrder(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.refundCandidateOrder(body) }
    }
}
