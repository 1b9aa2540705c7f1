/*
 * Serializable menu entry whose tabId selects an action; the default tabId is -1.
 */
package cn.quadavan.module_charter.bean

import java.io.Serializable

class OptionMenu(
    val tabName: String = "",
    val tabId: Int = -1
) : Serializable
