/*
 * Wraps each ExpressViewModel request in a suspend method that pairs one ApiService call with
 * LiveData targets the caller supplies. Calls that return data hand request a bean LiveData and an
 * error LiveData. Calls that only confirm an action hand requestStatus the error LiveData alone.
 * Each ApiService call sits inside a lambda, so when it runs and what gets posted is up to those
 * BaseRepository helpers. The fetch functions in ExpressFetches forward to these methods and
 * reorder their arguments, so plain ids come first and the LiveData pair comes last; the class
 * holds no state beyond the apiService it is given.
 */
package cn.quadavan.module_api.mvvm.express

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.express.CheckForbiddenCargoBean
import cn.quadavan.module_api.bean.express.ExpressFeeDetailBean
import cn.quadavan.module_api.bean.express.ExpressFenceBean
import cn.quadavan.module_api.bean.express.ExpressGoodsImage
import cn.quadavan.module_api.bean.express.ExpressGoodsLabelBean
import cn.quadavan.module_api.bean.express.ExpressOrderBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeBean
import cn.quadavan.module_api.bean.express.ExpressOrderChangeFeeBean
import cn.quadavan.module_api.bean.express.ExpressOrderContact
import cn.quadavan.module_api.bean.express.ExpressOrderCreateBean
import cn.quadavan.module_api.bean.express.ExpressOrderRecord
import cn.quadavan.module_api.bean.express.ExpressPassengerBean
import cn.quadavan.module_api.bean.express.ExpressRefundFeeBean
import cn.quadavan.module_api.bean.express.ExpressScheduleBean
import cn.quadavan.module_api.bean.express.ExpressScheduleDetailBean
import cn.quadavan.module_api.bean.express.ExpressSupplementDetailBean
import cn.quadavan.module_api.bean.express.ExpressUploadImageBean
import cn.quadavan.module_api.bean.express.ForbiddenCargoBean
import cn.quadavan.module_api.bean.express.PetBoxSpecBean
import cn.quadavan.module_api.bean.express.PetWeightBean
import cn.quadavan.module_api.bean.express.WAuthPidBean
import cn.quadavan.module_api.bean.travel.ExplainBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import okhttp3.RequestBody

/**
 * The requests ExpressViewModel makes, each posting its outcome where the ViewModel asks.
 */
class ExpressRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * ExplainBean comes from the travel bean package, not the express one, so a change to that
     * bean also changes what this call delivers.
     */
    suspend fun getExpressTipList(bean: MutableLiveData<List<ExplainBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getExpressTipList() }
    }

    /**
     * Returns the same SectionAreaBean type as queryPetExpressArea, but each calls its own
     * ApiService method.
     */
    suspend fun queryExpressArea(bean: MutableLiveData<SectionAreaBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryExpressArea() }
    }

    /**
     * All four filters are Strings passed by position, so swapping two of them still compiles. The
     * order must match both the ExpressFetches caller and apiService.queryExpressSchedule.
     */
    suspend fun queryExpressSchedule(startStationId: String, endStationId: String, startDatetime: String, endDatetime: String, bean: MutableLiveData<List<ExpressScheduleBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryExpressSchedule(startStationId, endStationId, startDatetime, endDatetime) }
    }

    /**
     * arrangeSectionNo is forwarded untouched; queryExpressFenceList takes the same key, so a
     * schedule's number can be reused to fetch its fences.
     */
    suspend fun queryExpressScheduleDetail(arrangeSectionNo: String, bean: MutableLiveData<ExpressScheduleDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryExpressScheduleDetail(arrangeSectionNo) }
    }

    suspend fun queryContactList(bean: MutableLiveData<List<ExpressPassengerBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryContactList() }
    }

    /**
     * The body is built by the caller and passed through without being inspected. The same holds
     * for every method here that takes a RequestBody.
     */
    suspend fun interferWAuthInfo(body: RequestBody, bean: MutableLiveData<WAuthPidBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.interferWAuthInfo(body) }
    }

    /**
     * No bean is passed, so the caller hears about this call only through the error LiveData, in
     * whatever way requestStatus uses it.
     */
    suspend fun editContact(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.editContact(body) }
    }

    /**
     * Unlike its neighbours, this method builds its own body: a one-pair JSON object keyed
     * contactId. It calls apiService.expressDelContact, whose name differs from this method's, so
     * a rename has to follow the ApiService side.
     */
    suspend fun delContact(contactId: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.expressDelContact(jsonBody("contactId" to contactId)) }
    }

    suspend fun queryExpressFenceList(arrangeSectionNo: String, bean: MutableLiveData<ExpressFenceBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryExpressFenceList(arrangeSectionNo) }
    }

    suspend fun queryForbiddenCargoInfoList(bean: MutableLiveData<List<ForbiddenCargoBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryForbiddenCargoInfoList() }
    }

    /**
     * cargoName is sent with no trimming or empty check, so any validation happens at the server.
     */
    suspend fun checkForbiddenCargo(cargoName: String, bean: MutableLiveData<CheckForbiddenCargoBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.checkForbiddenCargo(cargoName) }
    }

    /**
     * Shares its element type with queryGoodsCostList, but reads a different endpoint. The two
     * lists arrive in separate bean LiveData supplied by the caller.
     */
    suspend fun queryGoodsTypeList(bean: MutableLiveData<List<ExpressGoodsLabelBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryGoodsTypeList() }
    }

    suspend fun queryGoodsCostList(bean: MutableLiveData<List<ExpressGoodsLabelBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryGoodsCostList() }
    }

    /**
     * The body is passed straight through, so the caller decides how the image is encoded.
     */
    suspend fun uploadImage(body: RequestBody, bean: MutableLiveData<ExpressUploadImageBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.uploadImage(body) }
    }

    /**
     * The result is a list of fee detail entries rather than a single total.
     */
    suspend fun calculateExpressFee(body: RequestBody, bean: MutableLiveData<List<ExpressFeeDetailBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.calculateExpressFee(body) }
    }

    suspend fun expressOrderCreate(body: RequestBody, bean: MutableLiveData<ExpressOrderCreateBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.expressOrderCreate(body) }
    }

    /**
     * Status only: the caller's error LiveData is the only LiveData handed over, as with
     * editContact.
     */
    suspend fun expressCompanyPay(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.expressCompanyPay(body) }
    }

    suspend fun queryExpressOrderList(body: RequestBody, bean: MutableLiveData<ExpressOrderBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryExpressOrderList(body) }
    }

    /**
     * The order is looked up by an orderNo string, while queryExpressOrderList takes a
     * caller-built body.
     */
    suspend fun queryExpressOrderDetail(orderNo: String, bean: MutableLiveData<ExpressOrderRecord>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryExpressOrderDetail(orderNo) }
    }

    suspend fun queryOrderContactList(body: RequestBody, bean: MutableLiveData<List<ExpressOrderContact>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryOrderContactList(body) }
    }

    suspend fun queryOrderImageList(body: RequestBody, bean: MutableLiveData<List<ExpressGoodsImage>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryOrderImageList(body) }
    }

    suspend fun updateOrderContact(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.updateOrderContact(body) }
    }

    /**
     * ExpressOrderChangeFeeBean is also the result type of queryUpdateOrderAddressFee and
     * queryUpdateOrderGoodsInfoFee, so all three fee queries yield the same shape.
     */
    suspend fun queryOrderChangeFee(body: RequestBody, bean: MutableLiveData<ExpressOrderChangeFeeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryOrderChangeFee(body) }
    }

    /**
     * ExpressOrderChangeBean is also returned by updateOrderAddress and updateOrderGoodsInfo.
     */
    suspend fun orderChange(body: RequestBody, bean: MutableLiveData<ExpressOrderChangeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.orderChange(body) }
    }

    /**
     * Cancel, supplement cancel, delete and refund all go through requestStatus, and none of them
     * returns a bean.
     */
    suspend fun orderCancel(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.orderCancel(body) }
    }

    suspend fun supplementCancel(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.supplementCancel(body) }
    }

    suspend fun orderDelete(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.orderDelete(body) }
    }

    suspend fun queryOrderRefundFee(body: RequestBody, bean: MutableLiveData<ExpressRefundFeeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryOrderRefundFee(body) }
    }

    suspend fun orderRefund(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.orderRefund(body) }
    }

    /**
     * Calls apiService.expressQuerySupplementDetail; the express prefix exists only on the
     * ApiService side.
     */
    suspend fun querySupplementDetail(supplementNo: String, bean: MutableLiveData<ExpressSupplementDetailBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.expressQuerySupplementDetail(supplementNo) }
    }

    suspend fun queryUpdateOrderAddressFee(body: RequestBody, bean: MutableLiveData<ExpressOrderChangeFeeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryUpdateOrderAddressFee(body) }
    }

    suspend fun updateOrderAddress(body: RequestBody, bean: MutableLiveData<ExpressOrderChangeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.updateOrderAddress(body) }
    }

    suspend fun queryUpdateOrderGoodsInfoFee(body: RequestBody, bean: MutableLiveData<ExpressOrderChangeFeeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryUpdateOrderGoodsInfoFee(body) }
    }

    suspend fun updateOrderGoodsInfo(body: RequestBody, bean: MutableLiveData<ExpressOrderChangeBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.updateOrderGoodsInfo(body) }
    }

    suspend fun queryPetExpressArea(bean: MutableLiveData<SectionAreaBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryPetExpressArea() }
    }

    suspend fun queryPetBoxSpecList(bean: MutableLiveData<List<PetBoxSpecBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryPetBoxSpecList() }
    }

    /**
     * Keyed by lineSectionId, unlike the schedule and fence calls, which take arrangeSectionNo.
     */
    suspend fun queryPetWeightList(lineSectionId: String, bean: MutableLiveData<List<PetWeightBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryPetWeightList(lineSectionId) }
    }
}
