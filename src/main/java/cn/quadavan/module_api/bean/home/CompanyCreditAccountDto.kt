package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 企业信用dto bean
 */
class CompanyCreditAccountDto(
    val availability: Boolean,// 使用授信支付 true 为可用, false 不可用
    val id: String,//账号id
    val corporateId: String,//账号id
    val creditAccountBalance: Double,//账号余额
    val creditAccountStatus: Int,//账号状态 （状态为2时creditAccountBalance  必须是大于0）
) : Serializable
