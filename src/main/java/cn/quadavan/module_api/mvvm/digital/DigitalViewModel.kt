/*
 * Fronts wallet lookup, bill listing, sub-wallet verification, sign verification and security-code
 * setup, each driven by a RequestBody payload built by the caller. Each method launches a
 * coroutine class with this view model and the body in viewModelScope. The coroutine can therefore
 * reach digitalRepository and the LiveData fields paired with the method, and those fields carry
 * the outcome to observers.
 */
package cn.quadavan.module_api.mvvm.digital

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.digital.DigitalWalletBean
import cn.quadavan.module_api.bean.digital.DigitalWalletBillBean
import cn.quadavan.module_api.bean.digital.DigitalWalletVerifyBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class DigitalViewModel(val digitalRepository: DigitalRepository) :
    ViewModel() {
    /**
     * These fields are typed non-nullable, yet each holds null until a value is first set, since
     * none gets an initial value.
     */
    val digitalWalletBean = MutableLiveData<DigitalWalletBean>()
    val digitalWalletError = MutableLiveData<ErrorBean>()

    fun getDigitalWallet(body: RequestBody) {
        viewModelScope.launch(block = GetDigitalWalletCoroutine(this, body))
    }

    val digitalWalletBillBean = MutableLiveData<DigitalWalletBillBean>()
    val digitalWalletBillError = MutableLiveData<ErrorBean>()

    fun getDigitalWalletBill(body: RequestBody) {
        viewModelScope.launch(block = GetDigitalWalletBillCoroutine(this, body))
    }

    val walletVerifyBean = MutableLiveData<DigitalWalletVerifyBean>()
    val walletVerifyError = MutableLiveData<ErrorBean>()

    fun getSubWalletVerify(body: RequestBody) {
        viewModelScope.launch(block = GetSubWalletVerifyCoroutine(this, body))
    }

    /**
     * Shares DigitalWalletVerifyBean with walletVerifyBean and setWalletSecurityCodeBean but is a
     * separate field, so observers of one do not see the others' results.
     */
    val verifyWalletSignBean = MutableLiveData<DigitalWalletVerifyBean>()
    val verifyWalletSignError = MutableLiveData<ErrorBean>()

    fun verifyWalletSign(body: RequestBody) {
        viewModelScope.launch(block = VerifyWalletSignCoroutine(this, body))
    }

    val setWalletSecurityCodeBean = MutableLiveData<DigitalWalletVerifyBean>()
    val setWalletSecurityCodeError = MutableLiveData<ErrorBean>()

    fun setWalletSecurityCode(body: RequestBody) {
        viewModelScope.launch(block = SetWalletSecurityCodeCoroutine(this, body))
    }

    /**
     * Its answer (a password status, or a verified payment's sign) arrives in walletVerifyBean and
     * walletVerifyError, as getSubWalletVerify's does.
     */
    fun subWalletVerify(body: RequestBody) {
        viewModelScope.launch(block = SubWalletVerifyCoroutine(this, body))
    }
}
