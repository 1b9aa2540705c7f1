package cn.quadavan.library_http.result

import cn.quadavan.library_http.exception.ApiError

/**
 * A failed request, with its error.
 */
data class CancelCallback(val error: ApiError) : ApiResult()
