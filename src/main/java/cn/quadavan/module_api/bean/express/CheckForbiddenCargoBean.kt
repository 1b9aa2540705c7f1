/*
 * Holds one cargo record from a forbidden-cargo check; cargoRemark separates controlled from
 * forbidden items.
 */
package cn.quadavan.module_api.bean.express

class CheckForbiddenCargoBean(
    val cargoInfoId: String,  //全局唯一的货物信息id
    val cargoTypeId: String, //货物类型id
    val cargoName: String,  //货物名称
    val cargoStatus: Int, //货物状态
    val cargoRemark: String,  //controlled=限制，forbidden=禁运；
    val createTime: String
)
