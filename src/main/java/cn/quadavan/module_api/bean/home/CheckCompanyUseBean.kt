package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 企业账号bean
 */
class CheckCompanyUseBean(
    val discount: Double, // 账户折扣
    val corporateAccountDto: CompanyAccountDto,// 使用余额支付
    val corporateCreditAccountDto: CompanyCreditAccountDto //使用授信支付
) : Serializable
