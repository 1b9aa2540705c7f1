package cn.quadavan.module_api.bean.express

import java.io.Serializable

/**
 * createTime and updateTime stay plain strings, so callers handle any date parsing.
 */
class ExpressGoodsImage(
    val imageId: String,  //图片id
    val orderNo: String, //快递单号
    val imageType: Int,  //图片类型
    val imagePath: String,  //图片地址
    val createUserId: String, //用户id
    val createUserName: String, //名称
    val createTime: String, //创建时间
    val updateTime: String //更新时间
):Serializable
