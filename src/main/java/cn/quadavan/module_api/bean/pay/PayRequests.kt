package cn.quadavan.module_api.bean.pay

/** The company discount applied to a payment: the company and its discount factor. */
class DiscountVo(val companyId: String, val discount: Double)

/** Asks the server to prepare the payment of an order (bizType, bizNo) with a payment type. */
class OrderPrePayRequest(
    val bizType: Int,
    val bizNo: String,
    val paymentTypeId: Int,
    val discountVo: DiscountVo?
)

/** Pays a prepared payment from the company account with the company's pay password. */
class CompanyPayRequest(val prepayId: String, val payPwd: String, val companyId: String)

/** Asks whether the user may pay a business type through the company. */
class CompanyPaymentCheckRequest(val bizType: Int, val companyId: String)
