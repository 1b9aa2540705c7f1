/*
 * Serializable extras on a passenger; middleOrderNum may be null.
 */
package cn.quadavan.module_api.bean.candidate

import java.io.Serializable

class OrderExt(
        val placeholder : String,
        val middleOrderNum : String?
) : Serializable
