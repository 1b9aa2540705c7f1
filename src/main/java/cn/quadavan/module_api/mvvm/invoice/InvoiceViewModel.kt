/*
 * Starts invoice requests for the UI, covering orders, records, details, red invoices, mobile
 * codes, email, customers and consignees. Each method launches a coroutine in viewModelScope, so
 * pending work is cancelled when the view model is cleared. Each method then passes a caller-built
 * RequestBody or an id, together with its LiveData holders, to InvoiceRepository. Several methods
 * share one holder, so an observer of a shared holder cannot tell from the holder alone which
 * request a value belongs to. Nothing serialises calls, and two quick calls run concurrently.
 */
package cn.quadavan.module_api.mvvm.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.home.InvoiceAddressBean
import cn.quadavan.module_api.bean.home.InvoiceInfoBean
import cn.quadavan.module_api.bean.home.InvoiceOrderBean
import cn.quadavan.module_api.bean.home.InvoiceOrderInfoBean
import cn.quadavan.module_api.bean.home.InvoiceRecord
import cn.quadavan.module_api.bean.home.InvoiceRecordBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class InvoiceViewModel(val invoiceRepository: InvoiceRepository) : ViewModel() {

    val invoiceOrderBean = MutableLiveData<InvoiceOrderBean>()
    val invoiceOrderError = MutableLiveData<ErrorBean>()

    /**
     * Shared by getMainOpenInvoiceInfo and getOrderOpenInvoiceInfo, along with its error holder
     * below.
     */
    val invoiceOrderInfoBean = MutableLiveData<InvoiceOrderInfoBean>()
    val invoiceOrderInfoError = MutableLiveData<ErrorBean>()

    /**
     * The mobile-code sending and checking steps have only error holders, so any result beyond an
     * error is not surfaced here.
     */
    val sendInvoiceCodeError = MutableLiveData<ErrorBean>()
    val checkInvoiceCodeError = MutableLiveData<ErrorBean>()
    /**
     * Shared by createBlueInvoice and createBlueInvoiceItem.
     */
    val createInvoiceError = MutableLiveData<ErrorBean>()

    val invoiceRecordBean = MutableLiveData<InvoiceRecordBean>()
    val invoiceRecordError = MutableLiveData<ErrorBean>()

    val sendEmailError = MutableLiveData<ErrorBean>()
    val updateInvoiceInfoError = MutableLiveData<ErrorBean>()
    /**
     * Shared by redInvoice and redInvoiceBatch, so single and batch red-invoice failures reach the
     * same observer.
     */
    val redInvoiceError = MutableLiveData<ErrorBean>()

    val invoiceDetailBean = MutableLiveData<InvoiceRecord>()
    val invoiceDetailError = MutableLiveData<ErrorBean>()

    /**
     * Holds the whole customer list as one value, not single entries.
     */
    val invoiceInfoBean = MutableLiveData<List<InvoiceInfoBean>>()
    val invoiceInfoError = MutableLiveData<ErrorBean>()

    /**
     * Delete and edit have only error holders, and neither method here calls queryCustomerList
     * afterwards.
     */
    val delCustomerError = MutableLiveData<ErrorBean>()
    val editCustomerError = MutableLiveData<ErrorBean>()

    /**
     * Holds the whole consignee list, filled by queryConsigneeList.
     */
    val invoiceAddressBean = MutableLiveData<List<InvoiceAddressBean>>()
    val invoiceAddressError = MutableLiveData<ErrorBean>()
    val delConsigneeError = MutableLiveData<ErrorBean>()
    val editConsigneeError = MutableLiveData<ErrorBean>()
    /**
     * The RequestBody content and encoding are built entirely by the caller, and this view model
     * neither inspects nor validates them.
     */
    fun getMainOpenInvoiceInfo(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.getMainOpenInvoiceInfo(body,invoiceOrderInfoBean,invoiceOrderInfoError)
        }
    }
    fun getOrderOpenInvoiceInfo(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.getOrderOpenInvoiceInfo(body,invoiceOrderInfoBean,invoiceOrderInfoError)
        }
    }
    /**
     * The code is sent here and verified separately through checkInvoiceMobileCode. The two are
     * independent launches, so this class does not enforce their order.
     */
    fun sendInvoiceMobileCode(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.sendInvoiceMobileCode(body,sendInvoiceCodeError)
        }
    }
    fun checkInvoiceMobileCode(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.checkInvoiceMobileCode(body,checkInvoiceCodeError)
        }
    }
    fun createBlueInvoice(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.createBlueInvoice(body,createInvoiceError)
        }
    }
    fun createBlueInvoiceItem(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.createBlueInvoiceItem(body,createInvoiceError)
        }
    }
    /**
     * The invoice records; getInvoicePageByMobile's orders arrive with getInvoiceOrderRecord's.
     */
    fun getInvoiceRecord(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.getInvoiceRecord(body,invoiceRecordBean,invoiceRecordError)
        }
    }
    fun sendEmail(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.sendEmail(body,sendEmailError)
        }
    }
    fun getInvoiceOrderRecord(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.getInvoiceOrderRecord(body,invoiceOrderBean,invoiceOrderError)
        }
    }

    fun updateInvoiceInfo(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.updateInvoiceInfo(body,updateInvoiceInfoError)
        }
    }
    fun redInvoice(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.redInvoice(body,redInvoiceError)
        }
    }
    /**
     * invoiceDetailBean holds one InvoiceRecord, the same type as the entries a record query
     * returns.
     */
    fun getInvoiceDetail(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.getInvoiceDetail(body,invoiceDetailBean,invoiceDetailError)
        }
    }
    fun queryCustomerList(){
        viewModelScope.launch {
            invoiceRepository.queryCustomerList(invoiceInfoBean,invoiceInfoError)
        }
    }

    /**
     * Takes only the contact id, not a RequestBody, and gives it to the repository as is.
     */
    fun delCustomer(contactId:String){
        viewModelScope.launch {
            invoiceRepository.delCustomer(contactId,delCustomerError)
        }
    }
    fun editCustomer(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.editCustomer(body,editCustomerError)
        }
    }

    /**
     * Failures reach redInvoiceError, the same holder used by redInvoice.
     */
    fun redInvoiceBatch(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.redInvoiceBatch(body,redInvoiceError)
        }
    }

    fun queryConsigneeList(){
        viewModelScope.launch {
            invoiceRepository.queryConsigneeList(invoiceAddressBean,invoiceAddressError)
        }
    }
    /**
     * The parameter is named contactId as in delCustomer but identifies a consignee to delete.
     */
    fun delConsignee(contactId: String){
        viewModelScope.launch {
            invoiceRepository.delConsignee(contactId,delConsigneeError)
        }
    }
    fun editConsignee(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.editConsignee(body,editConsigneeError)
        }
    }
    /**
     * Writes to the same order holders as getInvoiceOrderRecord. If both are in flight at once,
     * the holder alone does not show which request a value came from.
     */
    fun getInvoicePageByMobile(body: RequestBody){
        viewModelScope.launch {
            invoiceRepository.getInvoicePageByMobile(body,invoiceOrderBean,invoiceOrderError)
        }
    }
}
