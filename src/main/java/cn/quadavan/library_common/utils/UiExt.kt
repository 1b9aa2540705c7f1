package cn.quadavan.library_common.utils

import android.view.View

/** Hides the view (GONE). */
fun View.isGone() = UiUtils.gone(this)

/** Shows the view (VISIBLE). */
fun View.isVisible() = UiUtils.visible(this)
