/*
 * Mutable entry holding a Long date, a string form and a selection flag, defaulting to 0, empty
 * and false.
 */
package cn.quadavan.module_travel.bean

class CarpoolDate {
    var date:Long = 0
    var dateStr:String = ""
    var isSelected = false
}
