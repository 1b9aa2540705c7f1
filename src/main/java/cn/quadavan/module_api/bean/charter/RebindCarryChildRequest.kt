package cn.quadavan.module_api.bean.charter

/** A charter order named by its number (cancel or delete it). */
class RebindCarryChildRequest(val orderNo: String)
