package cn.quadavan.library_common.ext

import android.content.Context
import android.content.res.Resources

/** [value] dp in pixels on this screen. */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/** The screen's width in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/** Pixels for the given density-independent size, rounded. */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp(dp: Float): Int = dp2px(dp)

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = dp2px(this)

val Float.dp: Int
    get() = dp2px(this)

fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
