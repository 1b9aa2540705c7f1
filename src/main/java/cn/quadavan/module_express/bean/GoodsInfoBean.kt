package cn.quadavan.module_express.bean

import java.io.Serializable

/** The goods of an express order as the goods screen edits them (codes of the type and value labels). */
class GoodsInfoBean(
    var goodsName: String,
    var goodsTypeCode: Int,
    var goodsCostCode: Int,
    var weight: String,
    var packageNum: String,
    var length: String?,
    var width: String?,
    var height: String?,
    var goodsImages: List<GoodsImageItem>,
    var volumeRequired: Boolean
) : Serializable
