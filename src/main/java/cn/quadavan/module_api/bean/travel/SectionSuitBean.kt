package cn.quadavan.module_api.bean.travel

import java.io.Serializable

/**
 * Description: 断面班线关系
 */
class SectionSuitBean(
    val msg: String,
    val parkId: String,
    val arrangeSectionNoSuit: String? = ""    //路段Id
) : Serializable
