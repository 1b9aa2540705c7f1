package cn.quadavan.library_common.service

/**
 * The customer-service chat (Qiyu). Its SDK is not in this build, so setting it up for the signed-in
 * user only marks it as set up.
 */
object UnicornManager {
    @Volatile
    var initFlag = false

    fun init() {
        initFlag = true
    }
}
