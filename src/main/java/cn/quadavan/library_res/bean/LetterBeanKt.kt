/*
 * Builds one shared menu of the all-entry followed by letters A to Z, with the first entry
 * preselected.
 */
@file:JvmName("LetterBeanKt")

package cn.quadavan.library_res.bean

/**
 * 首字字母数据
 */
const val all: String = "全部"
val letterList: List<LetterBean> = (listOf(all) + ('A'..'Z').map { it.toString() }).stream().map { LetterBean(it) }.toList().apply {
    first().isSelected=true
}
