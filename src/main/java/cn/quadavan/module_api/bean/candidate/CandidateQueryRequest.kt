package cn.quadavan.module_api.bean.candidate

/**
 * The alternate order list query: a page of size records; mode picks one alternate type (2 the
 * carpool records) and include keeps it in; with no mode, include false leaves carpool records out.
 */
class CandidateQueryRequest(
    val pageNum: Int,
    val size: Int = 10,
    val include: Boolean = false,
    val mode: Int? = null
)
