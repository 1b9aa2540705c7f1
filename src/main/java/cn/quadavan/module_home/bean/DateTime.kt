package cn.quadavan.module_home.bean

import java.io.Serializable

/**
 * @Description: 带日历显示的日期
 *               date: 日历下面显示的日期
 */
class DateTime(val date: String, val dateYM: String = "",
               val startDate: String = "", val endDate: String = "") : Serializable {

}
