package cn.quadavan.module_express.bean

import java.io.Serializable

/** A photo of the goods: its type and path. */
class GoodsImageItem(val imageType: Int, val imagePath: String) : Serializable
