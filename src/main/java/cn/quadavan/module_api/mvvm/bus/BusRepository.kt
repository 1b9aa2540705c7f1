/*
 * Passes BusViewModel's calls for section areas, suppliers, change and supplement agreements,
 * contract sign lists and carry-child binding straight to ApiService. Calls with a result go
 * through request with a result holder and an error holder; rebindCarryChild and clearCarryChild
 * go through requestStatus with only an error holder, so they hand no response data back to the
 * caller.
 */
package cn.quadavan.module_api.mvvm.bus

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.bean.travel.SupplierBean
import okhttp3.RequestBody

/**
 * The requests BusViewModel makes, each posting its outcome where the ViewModel asks.
 */
class BusRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * The bus and entrust variants differ only in the endpoint called and both fill a
     * SectionAreaBean holder, so a caller needs a separate LiveData for each to tell the two
     * results apart.
     */
    suspend fun allLineSectionAreaBus(bean: MutableLiveData<SectionAreaBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.allLineSectionAreaBus() }
    }

    suspend fun allLineSectionAreaEntrust(bean: MutableLiveData<SectionAreaBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.allLineSectionAreaEntrust() }
    }

    suspend fun getSupplierInfo(bean: MutableLiveData<List<SupplierBean>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.getSupplierInfo() }
    }

    /**
     * Supplement and change checks post the same CheckChangeAgreementBean type: the supplement
     * check is keyed by a bare supplementNo, the change check by a request body the caller builds.
     */
    suspend fun checkSupplementAgreement(supplementNo: String, bean: MutableLiveData<CheckChangeAgreementBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.checkSupplementAgreement(supplementNo) }
    }

    suspend fun checkChangeAgreement(body: RequestBody, bean: MutableLiveData<CheckChangeAgreementBean>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.checkChangeAgreement(body) }
    }

    /**
     * Bus contracts are listed per arrangeNo, while carpoolContractSignList below takes no key;
     * both deliver a list of strings.
     */
    suspend fun busContractSignList(arrangeNo: String, bean: MutableLiveData<List<String>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.busContractSignList(arrangeNo) }
    }

    suspend fun uploadContractSignAgreement(body: RequestBody, bean: MutableLiveData<String>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.uploadContractSignAgreement(body) }
    }

    suspend fun carpoolContractSignList(bean: MutableLiveData<List<String>>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.carpoolContractSignList() }
    }

    suspend fun rebindCarryChild(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.rebindCarryChild(body) }
    }

    suspend fun clearCarryChild(body: RequestBody, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.clearCarryChild(body) }
    }
}
