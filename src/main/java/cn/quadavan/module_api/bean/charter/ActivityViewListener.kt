package cn.quadavan.module_api.bean.charter

/** The charter order list query: one page of pageSize orders. */
class ActivityViewListener(val pageNum: Int, val pageSize: Int = 10)
