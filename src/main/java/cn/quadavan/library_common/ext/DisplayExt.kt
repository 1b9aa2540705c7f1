package cn.quadavan.library_common.ext

import android.content.Context

/** [value] dp in pixels on this screen. */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/** The screen's width in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels
