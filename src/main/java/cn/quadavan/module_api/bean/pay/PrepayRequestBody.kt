package cn.quadavan.module_api.bean.pay

/**
 * A travel order prepay: orderType 1 an order, 2 a supplement, 3/4 a combination; paymentTypeId the
 * way to pay (1 WeChat, 6 company with payPwd, 8 digital wallet with walletSign); the signed
 * contracts of a car-share order.
 */
class PrepayRequestBody(
    val orderType: Int,
    val orderNo: String,
    val paymentTypeId: Int,
    val payPwd: String = "",
    val walletSign: String? = null,
    val contractPath: String? = null,
    val contractName: String? = null,
    val contractPath1: String? = null,
    val contractName1: String? = null
)
