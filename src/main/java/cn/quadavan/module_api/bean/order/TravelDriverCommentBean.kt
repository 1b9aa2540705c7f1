/*
 * Holds one rated user's identity, average score and rate as strings, plus their individual
 * comments.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class TravelDriverCommentBean(
    val userName: String,
    val userId: String,
    val userType: Int,
    val aveScore: String,
    val aveRate: String,
    val details: MutableList<DriverComment>
) : Serializable
