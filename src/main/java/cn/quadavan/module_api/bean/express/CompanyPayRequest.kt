package cn.quadavan.module_api.bean.express

/** Pays a prepared express order from the company account with the encrypted pay password. */
class CompanyPayRequest(val prepayId: String?, val companyId: String, val payPassword: String)
