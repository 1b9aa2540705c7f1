package cn.quadavan.module_api.bean.order

/** The travel order list query: a page, the order status codes (none = all) and the order type codes. */
class TravelOrderQueryRequest(
    val pageNum: Int,
    val orderStatusList: List<Int>,
    val orderTypeList: List<Int>,
    val pageSize: Int = 10
)
