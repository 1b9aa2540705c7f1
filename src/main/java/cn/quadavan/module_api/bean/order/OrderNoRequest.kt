package cn.quadavan.module_api.bean.order

/** An order named by its number (delete a travel order). */
class OrderNoRequest(val orderNo: String)
