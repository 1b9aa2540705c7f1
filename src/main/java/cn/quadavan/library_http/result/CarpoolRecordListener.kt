package cn.quadavan.library_http.result

import cn.quadavan.library_http.base.BaseResponse

/**
 * A successful request: the whole response, whose data the repository hands on.
 */
data class CarpoolRecordListener(val response: BaseResponse<*>) : ApiResult()
