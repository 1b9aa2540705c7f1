package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * 宠物对象 bean,只做UI展示用
 */
class PetBreedTypeBean(
    val code: String,
    val name: String,
    var petImageS: Int,
    var petImageN: Int,
    var isSelected: Boolean = false
) : Serializable
