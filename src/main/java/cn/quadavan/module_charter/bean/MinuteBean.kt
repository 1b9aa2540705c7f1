/*
 * Holds one minute entry as two strings, both empty by default.
 */
package cn.quadavan.module_charter.bean

class MinuteBean {
    /**
     * 分钟
     */
    var minute: String = ""

    /**
     * 分钟
     */
    var minuteStr: String = ""
}
