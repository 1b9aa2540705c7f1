package cn.quadavan.module_api.bean.express

/** Deletes an express order from the list. */
class OrderDeleteRequest(val orderNo: String?)
