package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 支付类型
 */
class OrderPaymentType(
    val paymentTypeId: Int = 1,
    val walletSign: String = "",//钱包标识
    val companyId: String = "",//企业ID
    val departmentId: String = "",//部门ID
) : Serializable
