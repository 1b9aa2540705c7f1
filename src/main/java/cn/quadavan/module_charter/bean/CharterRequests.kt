package cn.quadavan.module_charter.bean

/** Names the charter order to cancel or delete. */
class RebindCarryChildRequest(val orderNo: String)

/** The new contact of a charter order. */
class ActivityCallback3(val orderNo: String, val userName: String, val mobile: String)
