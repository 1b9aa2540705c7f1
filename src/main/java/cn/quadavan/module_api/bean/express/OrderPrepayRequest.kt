package cn.quadavan.module_api.bean.express

/** An express order prepay: its type, number and the way to pay. */
class OrderPrepayRequest(val orderType: Int, val orderNo: String, val paymentTypeId: Int)
