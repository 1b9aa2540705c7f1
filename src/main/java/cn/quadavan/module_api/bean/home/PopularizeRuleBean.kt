package cn.quadavan.module_api.bean.home

import java.io.Serializable

/**
 * 推广规则: one rule line.
 */
class PopularizeRuleBean(
    val content: String
) : Serializable
