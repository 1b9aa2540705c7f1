/*
 * Wraps one page of travel order records with its total, page size, current page and page count.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class TravelOrderBean(
    val records: MutableList<TravelOrderRecord>,
    val total:Int,
    val size:Int,
    val current:Int,
    val pages:Int
) : Serializable
