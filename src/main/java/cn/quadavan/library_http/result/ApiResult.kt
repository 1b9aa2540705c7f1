package cn.quadavan.library_http.result

/**
 * The outcome of one request in BaseRepository: CarpoolRecordListener on success (code 0),
 * CancelCallback on failure.
 */
sealed class ApiResult
