/*
 * Serializable bag of fence, park, distance and ride details; only company_tel has a default,
 * empty text.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class ExnInfo(
    val duration: Int,
    val lineSectionId: String,
    val distance: Int,
    val fenceType: String,
    val parkName: String,
    val fencePointXy: String,
    val efficaciousArrangeSeatIds: String,
    val provideServiceChannel: String,
    val howToRide: Int,
    val pointXy: String,
    val parkId: String,
    val company_tel: String = ""
) : Serializable
