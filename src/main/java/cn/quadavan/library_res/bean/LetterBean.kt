package cn.quadavan.library_res.bean

import java.io.Serializable

/**
 * 首字母菜单
 */
class LetterBean(val letter: String, var isSelected: Boolean = false) : Serializable
