/*
 * Backs the bus screens by turning each public call into a coroutine in viewModelScope, which
 * passes the request data and the matching LiveData holders to BusRepository. No method returns a
 * value. Results and failures reach observers only through the LiveData fields, and each kind of
 * request has its own error holder. Some result and error pairs are written by more than one
 * method. Work that has been launched is cancelled when the ViewModel is cleared.
 */
package cn.quadavan.module_api.mvvm.bus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.travel.CheckChangeAgreementBean
import cn.quadavan.module_api.bean.travel.SectionAreaBean
import cn.quadavan.module_api.bean.travel.SupplierBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class BusViewModel(private val busRepository: BusRepository) : ViewModel() {

    //班车线路区域
    val sectionAreaBean = MutableLiveData<SectionAreaBean>()
    /**
     * allLineSectionAreaBus and allLineSectionAreaEntrust both write this pair, so an observer
     * cannot tell which call produced a value, and if both are running, the last write decides
     * what is shown.
     */
    val sectionAreaError = MutableLiveData<ErrorBean>()

    //供应商信息
    val supplierBean = MutableLiveData<List<SupplierBean>>()
    val supplierError = MutableLiveData<ErrorBean>()

    //获取能联系签约变更的时间
    val checkChangeAgreementBean = MutableLiveData<CheckChangeAgreementBean>()
    val checkChangeAgreementError = MutableLiveData<ErrorBean>()

    //获取今天和今天之后的合同
    val busContractBean = MutableLiveData<List<String>>()
    /**
     * Filled both by busContractSignList, which sends an arrangeNo, and by
     * carpoolContractSignList, which sends no argument.
     */
    val busContractError = MutableLiveData<ErrorBean>()

    //上传合同签署信息
    val uploadContractSignBean = MutableLiveData<String>()
    val uploadContractSignError = MutableLiveData<ErrorBean>()

    //修改合单子- 更换随行儿童
    val rebindCarryChildError = MutableLiveData<ErrorBean>()

    //清除已绑定的随车儿童
    val clearCarryChildError = MutableLiveData<ErrorBean>()

    fun allLineSectionAreaBus() {
        viewModelScope.launch {
            busRepository.allLineSectionAreaBus(sectionAreaBean, sectionAreaError)
        }
    }

    fun allLineSectionAreaEntrust() {
        viewModelScope.launch {
            busRepository.allLineSectionAreaEntrust(sectionAreaBean, sectionAreaError)
        }
    }

    fun getSupplierInfo() {
        viewModelScope.launch {
            busRepository.getSupplierInfo(supplierBean, supplierError)
        }
    }

    fun checkSupplementAgreement(supplementNo: String) {
        viewModelScope.launch {
            busRepository.checkSupplementAgreement(supplementNo, checkChangeAgreementBean, checkChangeAgreementError)
        }
    }

    fun checkChangeAgreement(body: RequestBody) {
        viewModelScope.launch {
            busRepository.checkChangeAgreement(body, checkChangeAgreementBean, checkChangeAgreementError)
        }
    }

    fun busContractSignList(arrangeNo: String) {
        viewModelScope.launch {
            busRepository.busContractSignList(arrangeNo, busContractBean, busContractError)
        }
    }

    fun uploadContractSignAgreement(body: RequestBody) {
        viewModelScope.launch {
            busRepository.uploadContractSignAgreement(body, uploadContractSignBean, uploadContractSignError)
        }
    }

    fun carpoolContractSignList() {
        viewModelScope.launch {
            busRepository.carpoolContractSignList(busContractBean, busContractError)
        }
    }

    //修改合单子- 更换随行儿童
    fun rebindCarryChild(body: RequestBody) {
        // Only the error holder is passed, so this class has no field that reports a successful
        // rebind.
        viewModelScope.launch {
            busRepository.rebindCarryChild(body, rebindCarryChildError)
        }
    }

    //清除已绑定的随车儿童
    fun clearCarryChild(body: RequestBody) {
        // Clearing reports only through its own error holder, which is separate from the rebind
        // holder, so observers must watch each field.
        viewModelScope.launch {
            busRepository.clearCarryChild(body, clearCarryChildError)
        }
    }
}
