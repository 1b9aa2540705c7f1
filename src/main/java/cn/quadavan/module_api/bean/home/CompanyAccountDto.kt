package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 企业账户dto bean
 */
class CompanyAccountDto(
    val availability: Boolean, // 使用余额支付 true 为可用, false 不可用
    val id: String,// 账号id
    val corporateId: String,// 账号id
    val accountBalance: Double,// 账号余额
    val accountStatus: Int,// 账号状态 （状态为2时 accountBalance 必须是大于0）
) : Serializable
