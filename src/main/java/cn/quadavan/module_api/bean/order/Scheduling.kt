/*
 * Holds a passenger name plus pick-up, drop-off and main trip details, each defaulting to null.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class Scheduling(
    val userName: String, //乘车人姓名
    val pickInfo: PickInfo? = null,//接送(不一定有)
    val sendInfo: SendInfo? = null, //收车(不一定有)
    val mainInfo: MainInfo? = null //往返(不一定有)
) : Serializable
