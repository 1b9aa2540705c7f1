package cn.quadavan.module_api.bean.home

/**
 * The body of mine/company/pay-password (set), .../check and .../change: the company's pay password
 * (MD5, upper case) and, for a change, the old one.
 */
class CompanyPayPasswordRequest(val payPwd: String, val oldPayPwd: String?, val companyId: String) {
    constructor(payPwd: String, companyId: String) : this(payPwd, null, companyId)
}
