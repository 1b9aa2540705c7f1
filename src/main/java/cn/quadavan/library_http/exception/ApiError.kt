package cn.quadavan.library_http.exception

/**
 * A failed request: the HTTP status or the server's code, and the message to show.
 */
class ApiError(val code: Int, val msg: String) : Exception(msg)
