package cn.quadavan.module_api.bean.express

/** The express order list query: one page of pageSize orders. */
class OrderListRequest(val pageNum: Int, val pageSize: Int = 10)
