/*
 * Pairs one piece of reminder text with a flag for highlighting.
 */
package cn.quadavan.module_api.bean.travel

import java.io.Serializable

class ReminderContent(
    val text: String,
    val isHighlight: Boolean
) : Serializable
