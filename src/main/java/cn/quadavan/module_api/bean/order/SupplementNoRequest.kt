package cn.quadavan.module_api.bean.order

/** A supplement order named by its number (cancel or delete it). */
class SupplementNoRequest(val supplementNo: String)
