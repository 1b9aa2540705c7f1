/*
 * Forwards CouponViewModel's coupon calls to ApiService, each run from a coroutine class that
 * supplies the ViewModel's own holders. Listing, travel-coupon calculation, the coupon center and
 * the home coupon go through request with result and error holders; the count and the three
 * receive calls go through requestStatus with only an error holder.
 */
package cn.quadavan.module_api.mvvm.coupon

import androidx.lifecycle.MutableLiveData
import cn.quadavan.library_http.ApiService
import cn.quadavan.library_http.base.BaseRepository
import cn.quadavan.library_http.base.jsonBody
import cn.quadavan.library_http.base.request
import cn.quadavan.library_http.base.requestStatus
import cn.quadavan.library_http.bean.ErrorBean
import cn.quadavan.module_api.bean.coupon.CouponBean
import cn.quadavan.module_api.bean.coupon.CouponCenterBean
import cn.quadavan.module_api.bean.coupon.HomeCouponBean
import cn.quadavan.module_api.bean.coupon.TravelCouponBean
import okhttp3.RequestBody

/**
 * The requests CouponViewModel makes, each posting its outcome where the ViewModel asks.
 */
class CouponRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * Goes through requestStatus with only an error holder, so no count value is handed back to
     * the caller by this method.
     */
    suspend fun queryCouponCount(error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.queryCouponCount() }
    }

    suspend fun queryCouponInfo(current: Int, size: Int, status: String, bean: MutableLiveData<CouponBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCouponInfo(current, size, status) }
    }

    /**
     * receiveCoupon wraps the code, and activeReceiveCoupon and receiveHomeCoupon wrap an id, into
     * a one-field body, so callers pass bare strings; only calculateTravelCoupon expects a
     * prepared body.
     */
    suspend fun receiveCoupon(code: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.receiveCoupon(jsonBody("code" to code)) }
    }

    suspend fun calculateTravelCoupon(body: RequestBody, bean: MutableLiveData<TravelCouponBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.calculateTravelCoupon(body) }
    }

    suspend fun queryCouponCenter(bean: MutableLiveData<CouponCenterBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.queryCouponCenter() }
    }

    suspend fun activeReceiveCoupon(id: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.activeReceiveCoupon(jsonBody("id" to id)) }
    }

    suspend fun homeCoupon(bean: MutableLiveData<HomeCouponBean?>, error: MutableLiveData<ErrorBean>) {
        request(bean, error) { apiService.homeCoupon() }
    }

    suspend fun receiveHomeCoupon(id: String, error: MutableLiveData<ErrorBean>) {
        requestStatus(error) { apiService.receiveHomeCoupon(jsonBody("id" to id)) }
    }
}
