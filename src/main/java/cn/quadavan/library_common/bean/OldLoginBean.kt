/*
 * Serializable login record whose fields all default to empty or zero, so it can be built with no
 * arguments.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

class OldLoginBean(
    var token: String = "",
    var intercity_token: String = "",
    val intercity_token_end_time: Long = 0L,
    var uid: String = "",
    var user_id: String = "",
    var mobile: String = "",
    val nickname: String = "",
):Serializable
