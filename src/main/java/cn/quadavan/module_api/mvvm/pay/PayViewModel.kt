/*
 * Exposes payment-related server calls to the UI through LiveData. Each public method launches a
 * coroutine in viewModelScope and hands the repository two lambdas: one for success that writes
 * the result, and one for failure that writes an ErrorBean. Whether a lambda runs, and which one,
 * is decided by the repository. Ten of the eleven methods write into the same pair,
 * orderPrePayBean and orderPrePayError. combinationCostQuery alone writes into its own pair.
 */
package cn.quadavan.module_api.mvvm.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.order.CombineCostCheckBean
import cn.quadavan.module_api.bean.pay.OrderPrePayBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The repository is taken through the constructor. This means the ViewModel has to be created by a
 * factory or DI container that can supply it.
 */
class PayViewModel(val payRepository: PayRepository) : ViewModel() {

    /**
     * The ten prepay-style methods, including simpleAddressUpdate, all publish here. An observer
     * cannot tell which request produced a value, and when calls overlap, whichever completes last
     * wins.
     */
    val orderPrePayBean = MutableLiveData<OrderPrePayBean>()
    val orderPrePayError = MutableLiveData<ErrorBean>()

    /**
     * Filled only by combinationCostQuery. This keeps the cost query separate from the prepay
     * results above.
     */
    val combineCostCheckBean = MutableLiveData<CombineCostCheckBean>()
    val combineCostCheckError = MutableLiveData<ErrorBean>()

    /**
     *  机票下单-发起支付
     */
    fun candidateOrderPay(body: RequestBody) {
        // viewModelScope runs on the main dispatcher and cancels its work when the ViewModel is
        // cleared. The lambdas assign LiveData.value, which LiveData allows only on the main
        // thread, so the repository must invoke them there.
        viewModelScope.launch {
            payRepository.candidateOrderPay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     *  包车下单-发起支付
     */
    fun charterOrderPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.charterOrderPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 查询合单费用
     */
    fun combinationCostQuery(bizNo: String) {
        // Unlike the others, this call takes a plain bizNo string instead of a RequestBody.
        viewModelScope.launch {
            payRepository.combinationCostQuery(bizNo,
                { combineCostCheckBean.value = it },
                { combineCostCheckError.value = it })
        }
    }

    /**
     * 合单下单 发起支付
     */
    fun combineOrderPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.combineOrderPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 快递下单 发起支付
     */
    fun expressOrderPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.expressOrderPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 发票 发起支付
     */
    fun invoicePay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.invoicePay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 简单接送机下单 更新详细地址
     */
    fun simpleAddressUpdate(body: RequestBody) {
        // Despite the address-update purpose, the success result lands in orderPrePayBean and is
        // typed as OrderPrePayBean.
        viewModelScope.launch {
            payRepository.simpleAddressUpdate(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 简单差旅机票下单 发起支付
     */
    fun simpleCandidateOrderPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.simpleCandidateOrderPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 简单差旅 改签 发起支付
     */
    fun simpleChangeTicketPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.simpleChangeTicketPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 简单差旅 下单 发起支付
     */
    fun simpleTravelOrderPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.simpleTravelOrderPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }

    /**
     * 差旅下单 发起支付
     */
    fun travelOrderPrepay(body: RequestBody) {
        viewModelScope.launch {
            payRepository.travelOrderPrepay(body,
                { orderPrePayBean.value = it },
                { orderPrePayError.value = it })
        }
    }
}
