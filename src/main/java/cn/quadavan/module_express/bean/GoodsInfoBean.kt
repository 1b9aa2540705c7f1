package cn.quadavan.module_express.bean

import java.io.Serializable

/** The goods of an express order as the goods screen edits them. */
class GoodsInfoBean(
    val goodsName: String,
    val goodsType: Int,
    val fragile: Int,
    val weight: String,
    val pkgNum: String,
    val length: String?,
    val width: String?,
    val height: String?,
    val imageItems: List<GoodsImageItem>,
    val isVolume: Boolean
) : Serializable
