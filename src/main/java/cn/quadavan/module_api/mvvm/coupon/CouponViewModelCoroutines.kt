package cn.quadavan.module_api.mvvm.coupon

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The body of queryCouponCount: runs the request in the ViewModel's scope.
 */
class QueryCouponCountCoroutine(private val viewModel: CouponViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.queryCouponCount(viewModel.couponCountError)
    }
}

/**
 * The body of queryCouponInfo: runs the request in the ViewModel's scope.
 */
class QueryCouponInfoCoroutine(private val viewModel: CouponViewModel, private val current: Int, private val size: Int, private val status: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.queryCouponInfo(current, size, status, viewModel.couponBean, viewModel.couponError)
    }
}

/**
 * The body of receiveCoupon: runs the request in the ViewModel's scope.
 */
class ReceiveCouponCoroutine(private val viewModel: CouponViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.receiveCoupon(code, viewModel.receiveCouponError)
    }
}

/**
 * The body of calculateTravelCoupon: runs the request in the ViewModel's scope.
 */
class CalculateTravelCouponCoroutine(private val viewModel: CouponViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.calculateTravelCoupon(body, viewModel.travelCouponBean, viewModel.travelCouponError)
    }
}

/**
 * The body of queryCouponCenter: runs the request in the ViewModel's scope.
 */
class QueryCouponCenterCoroutine(private val viewModel: CouponViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.queryCouponCenter(viewModel.couponCenterBean, viewModel.couponCenterError)
    }
}

/**
 * The body of activeReceiveCoupon: runs the request in the ViewModel's scope.
 */
class ActiveReceiveCouponCoroutine(private val viewModel: CouponViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.activeReceiveCoupon(id, viewModel.activeReceiveCouponError)
    }
}

/**
 * The body of homeCoupon: runs the request in the ViewModel's scope.
 */
class HomeCouponCoroutine(private val viewModel: CouponViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.homeCoupon(viewModel.homeCouponBean, viewModel.homeCouponError)
    }
}

/**
 * The body of receiveHomeCoupon: runs the request in the ViewModel's scope.
 */
class ReceiveHomeCouponCoroutine(private val viewModel: CouponViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.couponRepository.receiveHomeCoupon(id, viewModel.receiveHomeCouponError)
    }
}
