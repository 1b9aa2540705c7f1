/*
 * A selectable goods label; only isSelect is mutable, and it starts out false.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressGoodsLabelBean (
    val code : Int,
    val name : String,
    var isSelect : Boolean = false
):Serializable
