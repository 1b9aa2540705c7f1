/*
 * Serializable read-only record of a start park and an end park, each given as an id and a name,
 * with getters that return the constructor values.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

class CandidateParkInfo(
    /**
     * 上车点id
     */
    private val startParkId: String,
    /**
     * 上车点名称
     */
    private val startParkName: String,
    private val endParkId: String,
    private val endParkName: String
) : Serializable {

 fun getEndParkId(): String = endParkId

 fun getEndParkName(): String = endParkName

 fun getStartParkId(): String = startParkId

 fun getStartParkName(): String = startParkName
}
