/*
 * Holds one date entry as two strings plus the hour entries under it.
 */
package cn.quadavan.module_charter.bean

class TimeBean {
    /**
     * 日期
     */
    var date: String = ""

    /**
     * 日期
     */
    var dateStr: String = ""

    /**
     * 小时
     */
    var child: MutableList<HourBean> = mutableListOf()
}
