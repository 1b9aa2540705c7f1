package cn.quadavan.module_api.bean.express

/** Cancels an express supplement order. */
class SupplementCancelRequest(val orderNo: String)
