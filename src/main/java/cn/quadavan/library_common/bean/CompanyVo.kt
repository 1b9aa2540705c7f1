/*
 * Serializable company entry with an id, a name, six discount values, usage flags kept as strings
 * or ints, and free refund and change counts.
 */
package cn.quadavan.library_common.bean

import java.io.Serializable

/**
 * Only isReset and isUsedCorporatePay are var, so they can change after construction;
 * cooperationType has no default and must always be passed.
 */
class CompanyVo(
    val id: String = "",
    val name: String = "",
    val discount: Double = 0.0,
    val discount1: Double = 0.0,
    val discount2: Double = 0.0,
    val discount3: Double = 0.0,
    val discount4: Double = 0.0,
    val discount5: Double = 0.0,
    var isReset: Int = 0,
    var isUsedCorporatePay: String = "0",
    val bizType: String = "",
    val cooperationType: Int,
    val isUsedBenefits: String = "",
    val freeRefundNum: Int = 0, //当前企业当前用户下免费退票次数
    val freeChangeNum:Int=0,//当前企业当前用户下免费改签次数
): Serializable
