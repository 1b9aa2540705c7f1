package cn.quadavan.module_api.bean.charter

import java.io.Serializable

/**
 * One selectable car type. isSelect is the only mutable field; it holds list selection state and
 * starts false.
 */
class CharterCarTypeBean (
    val carTypeId: String, //车型编号
    val carTypeName: String, //车型名称
    val carTypeDesc: String?, //车型描述
    val carTypeImg: String, //图片地址
    val carCategory: Int, //车辆类型大类
    val carCategoryDesc: String, //车辆类型大类描述
    val totalSeatNum: Int, //总座位数
    val canSeatNum: Int, //可用座位数
    val tips: String?, //车型提示
    val sort: Int,//排序序号
    val status: Int, //状态 0 禁用 1 启用
    val remark: String?, //备注
    var isSelect: Boolean =false
): Serializable
