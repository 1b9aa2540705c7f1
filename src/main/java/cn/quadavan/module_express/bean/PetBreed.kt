package cn.quadavan.module_express.bean

import java.io.Serializable

/**
 * 宠物品种
 */
class PetBreed constructor(
    val petType: String, // 宠物类型
    val petImageS: Int, // 图片资源
    val petImageN: Int, // 图片资源
    val petName: String, // 名称
    var isSelected: Boolean = false
) : Serializable {

}
