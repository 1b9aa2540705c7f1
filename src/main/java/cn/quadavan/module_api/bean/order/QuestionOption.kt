/*
 * One answer option whose mutable isSelected flag starts false and can be toggled in place.
 */
package cn.quadavan.module_api.bean.order

import java.io.Serializable

class QuestionOption(
    val option: String,
    var isSelected: Boolean = false
) : Serializable
