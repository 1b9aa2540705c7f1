package cn.quadavan.library_http.bean

/**
 * What a failed request hands to the screen: the server's (or BaseRepository's) code and message.
 * Calls that pass only an error LiveData also report success here, as errorCode 0 with the
 * response's text in errorMsg.
 */
data class ErrorBean(
    val errorCode: Int,
    val errorMsg: String
)
