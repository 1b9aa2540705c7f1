package cn.quadavan.library_common.constants

/** The app's shared constants. */
object AppConstants
