package cn.quadavan.library_common.bean

import java.io.Serializable

/**
 * @Description: 用户基础信息
 */
class UserBean(
    val serialVersionUID: Int,
    val uid: String,
    val vip: String,
    val vipTitle: String,
    var mobile: String,
    val credit1: Int,
    var nickname: String,
    var avatar: String,
    val userType: Int,
    val gender: String,
    val unionid: String,
    val wxappOpenid: String,
    val openid: String
) : Serializable {

}
