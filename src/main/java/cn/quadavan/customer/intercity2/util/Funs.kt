/*
 * Helpers for the intercity screens: stepping a query date stored in a map one day back or forward
 * within a presale window, setting an icon font's glyph and color, opening or checking the app's
 * notification settings, and styling the status bar. The functions share no state. changeDateOfMap
 * works on a copy of its input and expects "_date" in yyyy-MM-dd form, while the bar helpers
 * change the given activity's window directly.
 */
package cn.quadavan.customer.intercity2.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import cn.quadavan.customer.common.MyHelper
import cn.quadavan.customer.custom.FontIconView
import cn.quadavan.customer.util.DateUtil
import cn.quadavan.customer.util.NumUtil
import cn.quadavan.customer.util.ScreenUtil
import cn.quadavan.customer.util.Week

import java.util.Calendar
import java.util.Date

import org.apache.commons.lang3.time.DateFormatUtils
import org.apache.commons.lang3.time.DateUtils

/**
 * 改变时间（增减传入的时间天数），对存放日期map的改变，日期对应的是键名为"_date"、"_dateTag"、"_isMaxDay"
 * 返回更新后的日期的map，如果不在可查询的范围则返回空
 */
fun changeDateOfMap(
    context: Context, flag: String, inputMap: Map<String, Any?>,
    arrangeDays: Array<String>, defPreSellDay: Int,
): Map<String, Any?>? {
    // The input map is copied, so the caller's map stays unchanged and only the copy is updated
    // and returned.
    val result = HashMap<String, Any?>()
    result.putAll(inputMap)
    val showDate = DateUtil.getS2D("" + result["_date"], "yyyy-MM-dd")
    // Today at midnight, so the difference below counts whole calendar days.
    val today = DateUtils.truncate(Date(), Calendar.DAY_OF_MONTH)
    // Stepping back from today returns null at once, with no message.
    if (flag == "前一天" && DateUtils.isSameDay(showDate, today)) {
        return null
    }
    // Any flag other than 前一天 moves one day forward.
    val changeDate = DateUtils.addDays(showDate, if (flag == "前一天") -1 else 1)

    //获取两个日期相差天数
    val betweenDay = changeDate.time - today.time
    // Integer division of the millisecond gap: a changeDate two days after today gives 172800000
    // ms, so day is 2.
    val day = (betweenDay / 1000 / 3600 / 24).toInt()

    // The window comes from the map's presell_day, else from defPreSellDay; with 7, the last
    // allowed offset is 6.
    val max: Int = NumUtil.getInt(result["presell_day"], defPreSellDay) - 1
    result["_isMaxDay"] = (day == max)

    // With max 6, a _date five days ahead stepped forward gives day 6, so _isMaxDay is true and
    // the map is returned. One more step gives day 7, which shows the message and returns null.
    if (day in 0..max) {
        val date = DateFormatUtils.format(changeDate, "yyyy-MM-dd")
        result["_date"] = date
        // Offsets covered by arrangeDays use its label. Later ones use the weekday name with 星期
        // replaced by 周.
        if (day >= arrangeDays.size) {
            val week: Week = DateUtil.getWeek(changeDate)
            result["_dateTag"] = week.chineseName.replace("星期", "周")
        } else {
            result["_dateTag"] = arrangeDays[day]
        }
        return result
    } else {
        MyHelper.showMsg(context, "只能查询最近${max}天的行程时间")
    }
    return null
}

/**
 * 字体颜色和文字
 */
fun FontIconView.textAndColor(color: Int, iconFont: String) {
    setTextColor(color)
    // iconFont is parsed as HTML, so character references in it become the glyph characters.
    text = Html.fromHtml(iconFont)
}

/**
 * 跳转通知设置界面
 */
fun Context.goToAppNotify() {
    val intent = Intent()
    // From Android O the package goes in the platform's app-package extra. Older versions get the
    // app_package and app_uid extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
    } else {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }
    startActivity(intent)
}

/**
 * 通知是否开启
 */
fun Context.isNotifyEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * 设置沉浸状态栏字体颜色白或者黑
 */
fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
    val window = activity.window
    val decor = window.decorView
    // When dark is true, the light-status-bar flag draws dark icons. Both branches keep the
    // content laid out behind the status bar.
    if (dark) decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    else decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

/**
 * 设置沉浸顶栏
 */
fun immergeBar(activity: Activity, vBar: TextView?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // vBar takes the status bar height so that views below it clear the bar.
        vBar?.height = ScreenUtil.getStatusBarHeight(activity)
        val window = activity!!.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The transparent bar colors and the layout flags let the activity draw under both system
        // bars.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val window: Window = activity.window
        // Before Lollipop, the window uses the translucent-status flag instead of a transparent
        // bar color.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        vBar?.height = ScreenUtil.getStatusBarHeight(activity)
    }
    vBar?.clearFocus()
}
