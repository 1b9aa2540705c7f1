/*
 * One fee line of an order: group, type, title and amount are always required, while business
 * number, description and otherInfo may be null.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressFeeDetailBean (
    /**
     * 项目分组
     */
    val itemGroup: String,
    /**
     * 项目类型
     */
    val itemType: String,
    /**
     * 项目标题
     */
    val itemTitle: String,
    /**
     * 项目金额
     */
    val itemAmount: Double,
    /**
     * 业务编号
     */
    val itemBizNo: String?,
    /**
     * 项目描述
     */
    val itemDesc: String?,
    /**
     * 扩展字段
     */
    val otherInfo: OtherInfo? = null
):Serializable
