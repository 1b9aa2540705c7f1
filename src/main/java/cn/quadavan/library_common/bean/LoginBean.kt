/*
 * Serializable login result with access and refresh tokens, expiry, scope and ids; expires_in_date
 * and the three apply fields default to 0 or empty, so callers may omit them.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class LoginBean(
    var access_token: String,
    val token_type: String,
    var expires_in: Long,
    var refresh_token: String,
    val expires_in_date: Long = 0L,
    var scope: String,
    var openid: String,
    val jti: String,
    val uid: String,
    val applyCloseAccountId: String = "",
    val applyAccountCompleteTime: String = "",
    val applyAccountTime: String = ""
):Serializable
