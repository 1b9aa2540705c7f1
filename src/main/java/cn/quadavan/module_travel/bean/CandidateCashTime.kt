/*
 * Serializable read-only pairing of a title string with a minute count.
 */
package cn.quadavan.module_travel.bean

import java.io.Serializable

class CandidateCashTime(
    private val title: String,
    private val minutes: Int
) : Serializable {
 fun getMinutes(): Int = minutes

 fun getTitle(): String = title
}
