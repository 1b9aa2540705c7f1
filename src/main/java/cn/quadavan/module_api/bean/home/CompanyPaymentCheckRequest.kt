package cn.quadavan.module_api.bean.home

/** Asks whether the company account can pay for a business type (3 express). */
class CompanyPaymentCheckRequest(val bizType: Int, val companyId: String)
