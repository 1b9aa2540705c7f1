package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * 宠物重量 bean: one weight class to choose; code is what the order sends.
 */
class PetWeightBean(
    val code: String,
    val name: String,
    var isSelected: Boolean = false
) : Serializable
