/*
 * Generic response envelope with an integer code, typed data, and an optional msg and timestamp.
 */
package cn.quadavan.library_http.base

data class BaseResponse<T>(
    val code: Int,
    val data: T,
    val msg:String = "",
     val timestamp: String = ""
)
