package cn.quadavan.module_api.mvvm.charter

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The body of getCharterCarTypeList: runs the request in the ViewModel's scope.
 */
class GetCharterCarTypeListCoroutine(private val viewModel: CharterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.getCharterCarTypeList(viewModel.charterCarTypeBean, viewModel.charterCarTypeError)
    }
}

/**
 * The body of createCharterOrder: runs the request in the ViewModel's scope.
 */
class CreateCharterOrderCoroutine(private val viewModel: CharterViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.createCharterOrder(body, viewModel.createCharterOrderBean, viewModel.createCharterOrderError)
    }
}

/**
 * The body of queryCharterOrder: runs the request in the ViewModel's scope.
 */
class QueryCharterOrderCoroutine(private val viewModel: CharterViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.queryCharterOrder(body, viewModel.charterOrderBean, viewModel.charterOrderError)
    }
}

/**
 * The body of queryCharterOrderDetail: runs the request in the ViewModel's scope.
 */
class QueryCharterOrderDetailCoroutine(private val viewModel: CharterViewModel, private val orderNo: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.queryCharterOrderDetail(orderNo, viewModel.charterOrderDetailBean, viewModel.charterOrderDetailError)
    }
}

/**
 * The body of queryCharterTripList: runs the request in the ViewModel's scope.
 */
class QueryCharterTripListCoroutine(private val viewModel: CharterViewModel, private val orderNo: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.queryCharterTripList(orderNo, viewModel.charterTripBean, viewModel.charterTripError)
    }
}

/**
 * The body of cancelCharterOrder: runs the request in the ViewModel's scope.
 */
class CancelCharterOrderCoroutine(private val viewModel: CharterViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.cancelCharterOrder(body, viewModel.cancelCharterOrderError)
    }
}

/**
 * The body of deleteCharterOrder: runs the request in the ViewModel's scope.
 */
class DeleteCharterOrderCoroutine(private val viewModel: CharterViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.deleteCharterOrder(body, viewModel.deleteCharterOrderError)
    }
}

/**
 * The body of updateCharterContact: runs the request in the ViewModel's scope.
 */
class UpdateCharterContactCoroutine(private val viewModel: CharterViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.updateCharterContact(body, viewModel.updateCharterContactError)
    }
}

/**
 * The body of charterCompanyPay: runs the request in the ViewModel's scope.
 */
class CharterCompanyPayCoroutine(private val viewModel: CharterViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.charterRepository.charterCompanyPay(body, viewModel.companyPayError)
    }
}
