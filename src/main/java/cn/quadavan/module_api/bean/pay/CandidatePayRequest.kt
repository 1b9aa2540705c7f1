package cn.quadavan.module_api.bean.pay

/** Pays an alternate (candidate) order. */
class CandidatePayRequest(val alternateNo: String, val paymentTypeId: Int)
