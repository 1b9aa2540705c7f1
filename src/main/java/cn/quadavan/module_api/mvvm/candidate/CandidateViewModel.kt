/*
 * Backs the candidate order screens. Each public method launches a coroutine in viewModelScope,
 * passes its arguments and the target LiveData holders to CandidateRepository, and returns at
 * once. Observers read outcomes from the result and error fields that belong to each request, and
 * launched work ends when the ViewModel's scope is cleared. Order actions such as cancel, delete
 * and refund report only through error holders, with no result field.
 */
package cn.quadavan.module_api.mvvm.candidate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.candidate.CandidateCostBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderBean
import cn.quadavan.module_api.bean.candidate.CandidateOrderDetailBean
import cn.quadavan.module_api.bean.map.OrderCostItemBean
import cn.quadavan.module_api.bean.travel.SectionFenceBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class CandidateViewModel(val candidateRepository: CandidateRepository) : ViewModel() {

    //查询可候补次数
    val sumAlternateCountBean = MutableLiveData<Int>()

    //获取候补单的下单截止时间列表
    val deadlineDataBean = MutableLiveData<List<MutableMap<String,Int>>>()
    val deadlineDataError = MutableLiveData<ErrorBean>()

    //候补-查询可售卖的班次
    val candidateFenceBean = MutableLiveData<List<SectionFenceBean>>()
    val candidateFenceError = MutableLiveData<ErrorBean>()

    //候补-查询价格接口
    val candidateCostBean = MutableLiveData<CandidateCostBean>()
    val candidateCostError = MutableLiveData<ErrorBean>()

    //正选票询价--------按地址查询座位价格
    val orderCostItemBean = MutableLiveData<List<OrderCostItemBean>>()
    val orderCostItemError = MutableLiveData<ErrorBean>()

    //确定下单
    val candidateOrderBean = MutableLiveData<CandidateOrderBean>()
    val candidateOrderError = MutableLiveData<ErrorBean>()
    /**
     * Belongs to deleteCandidateOrder, not to placing an order, even though it is declared with
     * the order fields.
     */
    val deleteCandidateOrderError = MutableLiveData<ErrorBean>()

    //查看待付款候补单详情
    val candidateOrderDetailBean = MutableLiveData<CandidateOrderDetailBean>()
    val candidateOrderDetailError = MutableLiveData<ErrorBean>()

    //取消候补单
    val cancelCandidateOrderError = MutableLiveData<ErrorBean>()

    //候补单退款
    val refundCandidateOrderError = MutableLiveData<ErrorBean>()



    /**
     * Fills deadlineDataBean with a list of maps from String to Int. The key names are decided
     * outside this class.
     */
    fun queryDeadlineList(startAreaId: String, localDateTime: String) {
        viewModelScope.launch {
            candidateRepository.queryDeadlineList(startAreaId, localDateTime, deadlineDataBean, deadlineDataError)
        }
    }

    /**
     * queryCandidateFences and queryCandidateSeatCost take the same eight trip arguments in the
     * same order and differ only in the holders they fill, so a caller can reuse one set of
     * arguments for both.
     */
    fun queryCandidateFences(
        startStationId: String,
        endStationId: String,
        startParkIds: String,
        endParkIds: String,
        startDatetime: String,
        endDatetime: String,
        passengerNum: Int,
        alternateType: Int
    ) {
        viewModelScope.launch {
            candidateRepository.queryCandidateFences(
                startStationId, endStationId, startParkIds, endParkIds, startDatetime, endDatetime,
                passengerNum, alternateType, candidateFenceBean, candidateFenceError
            )
        }
    }

    fun queryCandidateSeatCost(
        startStationId: String,
        endStationId: String,
        startParkIds: String,
        endParkIds: String,
        startDatetime: String,
        endDatetime: String,
        passengerNum: Int,
        alternateType: Int
    ) {
        viewModelScope.launch {
            candidateRepository.queryCandidateSeatCost(
                startStationId, endStationId, startParkIds, endParkIds, startDatetime, endDatetime,
                passengerNum, alternateType, candidateCostBean, candidateCostError
            )
        }
    }

    /**
     * Unlike the two queries above, this takes a prebuilt RequestBody and fills orderCostItemBean
     * with a list of cost items.
     */
    fun queryCandidateAddressCost(body: RequestBody) {
        viewModelScope.launch {
            candidateRepository.queryCandidateAddressCost(body, orderCostItemBean, orderCostItemError)
        }
    }

    /**
     * Only sumAlternateCountBean is passed, because no error holder exists for the count, so a
     * failed count has no separate signal in this class.
     */
    fun sumAlternateCount(body: RequestBody) {
        viewModelScope.launch {
            candidateRepository.sumAlternateCount(body, sumAlternateCountBean)
        }
    }

    fun queryCandidateOrder(body: RequestBody) {
        viewModelScope.launch {
            candidateRepository.queryCandidateOrder(body, candidateOrderBean, candidateOrderError)
        }
    }

    /**
     * Looks up one order by alternateNo. deleteCandidateOrder takes the same key as a plain
     * string, while cancel and refund take a RequestBody.
     */
    fun queryCandidateOrderDetail(alternateNo: String) {
        viewModelScope.launch {
            candidateRepository.queryCandidateOrderDetail(alternateNo, candidateOrderDetailBean, candidateOrderDetailError)
        }
    }
    fun cancelCandidateOrder(body: RequestBody) {
        viewModelScope.launch {
            candidateRepository.cancelCandidateOrder(body, cancelCandidateOrderError)
        }
    }
    fun deleteCandidateOrder(alternateNo: String) {
        viewModelScope.launch {
            candidateRepository.deleteCandidateOrder(alternateNo, deleteCandidateOrderError)
        }
    }
    /**
     * Refund and cancel each have their own error holder, so an observer must watch both fields to
     * see every failure.
     */
    fun refundCandidateOrder(body: RequestBody) {
        viewModelScope.launch {
            candidateRepository.refundCandidateOrder(body, refundCandidateOrderError)
        }
    }
}
