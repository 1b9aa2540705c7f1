/*
 * Exposes coupon count, paged coupon listing, code redemption, travel coupon calculation, coupon
 * center and home-coupon requests to observers. Each method starts a coroutine in viewModelScope
 * built from a coroutine class that gets this view model, and through it couponRepository and the
 * LiveData fields next to the method, plus the call's arguments. The UI observes those fields
 * instead of awaiting results, and requests still running are cancelled when the view model is
 * cleared.
 */
package cn.quadavan.module_api.mvvm.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.coupon.CouponBean
import cn.quadavan.module_api.bean.coupon.CouponCenterBean
import cn.quadavan.module_api.bean.coupon.HomeCouponBean
import cn.quadavan.module_api.bean.coupon.TravelCouponBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class CouponViewModel(val couponRepository: CouponRepository) :
    ViewModel() {

    /**
     * The count request has only an error field in this class; no count value is held here.
     */
    val couponCountError = MutableLiveData<ErrorBean>()

    fun queryCouponCount() {
        viewModelScope.launch(block = QueryCouponCountCoroutine(this))
    }

    val couponBean = MutableLiveData<CouponBean?>()
    val couponError = MutableLiveData<ErrorBean>()

    /**
     * current, size and status pass unchecked into the coroutine, so any bounds on them are left
     * to the coroutine and repository.
     */
    fun queryCouponInfo(current: Int, size: Int, status: String) {
        viewModelScope.launch(block = QueryCouponInfoCoroutine(this, current, size, status))
    }

    val receiveCouponError = MutableLiveData<ErrorBean>()

    fun receiveCoupon(code: String) {
        viewModelScope.launch(block = ReceiveCouponCoroutine(this, code))
    }

    val travelCouponBean = MutableLiveData<TravelCouponBean?>()
    val travelCouponError = MutableLiveData<ErrorBean>()

    fun calculateTravelCoupon(body: RequestBody) {
        viewModelScope.launch(block = CalculateTravelCouponCoroutine(this, body))
    }

    val couponCenterBean = MutableLiveData<CouponCenterBean?>()
    val couponCenterError = MutableLiveData<ErrorBean>()

    fun queryCouponCenter() {
        viewModelScope.launch(block = QueryCouponCenterCoroutine(this))
    }

    val activeReceiveCouponError = MutableLiveData<ErrorBean>()

    fun activeReceiveCoupon(id: String) {
        viewModelScope.launch(block = ActiveReceiveCouponCoroutine(this, id))
    }

    val homeCouponBean = MutableLiveData<HomeCouponBean?>()
    val homeCouponError = MutableLiveData<ErrorBean>()

    fun homeCoupon() {
        viewModelScope.launch(block = HomeCouponCoroutine(this))
    }

    val receiveHomeCouponError = MutableLiveData<ErrorBean>()

    fun receiveHomeCoupon(id: String) {
        viewModelScope.launch(block = ReceiveHomeCouponCoroutine(this, id))
    }


}
