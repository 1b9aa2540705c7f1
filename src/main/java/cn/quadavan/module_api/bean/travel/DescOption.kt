/*
 * Serializable option with a code, display text and mutable selection flag.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class DescOption(
    val code:String,//1 游玩,2 掼蛋
    val desc:String,
    var isSelect:Boolean = false
):Serializable
