/*
 * Groups a supplementNo, a money amount, an opType code and a message as read-only values.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressOrderChangeBean(

    val supplementNo:String,


    val money:Double,


    val opType:Int,


    val message:String
) : Serializable
