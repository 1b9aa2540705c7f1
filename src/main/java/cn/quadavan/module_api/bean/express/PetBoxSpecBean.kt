package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * 箱子规格 bean
 */
class PetBoxSpecBean(
    val boxId: String,
    val boxName: String,
    val boxLength: Double,
    val boxWidth: Double,
    val boxHeight: Double,
    val boxDesc: String,
    val boxImg: String,
    val boxFee: Double,
    val sort: Int,
    val boxStatus: Int,
    val remark: String,
    val createUserId: String,
    val createUserName: String,
    val updateUserId: String,
    val updateUserName: String,
    val createTime: String,
    val updateTime: String,

    //----------- 下单后新增 -----------
    var boxNum: Int = 0,
) : Serializable
