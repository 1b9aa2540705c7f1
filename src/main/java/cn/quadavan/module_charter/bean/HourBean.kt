/*
 * Holds one hour entry as two strings plus the minute entries under it.
 */
package cn.quadavan.module_charter.bean

class HourBean {
    /**
     * 小时
     */
    var hour: String = ""

    /**
     * 小时
     */
    var hourStr: String = ""

    /**
     * 分钟
     */
    var child: MutableList<MinuteBean> = mutableListOf()
}
