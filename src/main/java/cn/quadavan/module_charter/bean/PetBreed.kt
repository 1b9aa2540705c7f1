package cn.quadavan.module_charter.bean

import java.io.Serializable

/**
 * 宠物品种
 */
class PetBreed : Serializable
