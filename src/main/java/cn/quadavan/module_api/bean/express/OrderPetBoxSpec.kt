/*
 * Immutable Serializable record of one box entry with its quantity and fee; it holds no logic.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class OrderPetBoxSpec(
    //箱子id
    val boxSpecId: String,
    //箱子名称
    val boxName: String,
    //箱子图片
    val boxImg: String,
    //数量
    val quantity: Int,
    //费用
    val boxFee: Double,
) : Serializable
