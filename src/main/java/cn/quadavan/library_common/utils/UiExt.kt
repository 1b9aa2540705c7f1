package cn.quadavan.library_common.utils

import android.content.Context
import android.view.View

fun View.isGone() = UiUtils.gone(this)

fun View.isVisible() = UiUtils.visible(this)

fun Context.showToast(message: CharSequence?) = UiUtils.showToast(this, message)
