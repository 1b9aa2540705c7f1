package cn.quadavan.module_api.mvvm.digital

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The body of getDigitalWallet: runs the request in the ViewModel's scope.
 */
class GetDigitalWalletCoroutine(private val viewModel: DigitalViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.digitalRepository.getDigitalWallet(body, viewModel.digitalWalletBean, viewModel.digitalWalletError)
    }
}

/**
 * The body of getDigitalWalletBill: runs the request in the ViewModel's scope.
 */
class GetDigitalWalletBillCoroutine(private val viewModel: DigitalViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.digitalRepository.getDigitalWalletBill(body, viewModel.digitalWalletBillBean, viewModel.digitalWalletBillError)
    }
}

/**
 * The body of getSubWalletVerify: runs the request in the ViewModel's scope.
 */
class GetSubWalletVerifyCoroutine(private val viewModel: DigitalViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.digitalRepository.getSubWalletVerify(body, viewModel.walletVerifyBean, viewModel.walletVerifyError)
    }
}

/**
 * The body of verifyWalletSign: runs the request in the ViewModel's scope.
 */
class VerifyWalletSignCoroutine(private val viewModel: DigitalViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.digitalRepository.verifyWalletSign(body, viewModel.verifyWalletSignBean, viewModel.verifyWalletSignError)
    }
}

/**
 * The body of setWalletSecurityCode: runs the request in the ViewModel's scope.
 */
class SetWalletSecurityCodeCoroutine(private val viewModel: DigitalViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.digitalRepository.setWalletSecurityCode(body, viewModel.setWalletSecurityCodeBean, viewModel.setWalletSecurityCodeError)
    }
}

/**
 * The body of subWalletVerify: runs the request in the ViewModel's scope.
 */
class SubWalletVerifyCoroutine(private val viewModel: DigitalViewModel, private val body: RequestBody) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.digitalRepository.subWalletVerify(body, viewModel.walletVerifyBean, viewModel.walletVerifyError)
    }
}
