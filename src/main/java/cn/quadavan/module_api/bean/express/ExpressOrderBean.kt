/*
 * Holds one page of ExpressOrderRecord results plus its paging counters.
 */
package cn.quadavan.module_api.bean.express

import java.io.Serializable

class ExpressOrderBean(


    val records:List<ExpressOrderRecord>,


    val total:Int,


    val size:Int,


    val current:Int,


    val pages:Int,


) : Serializable
