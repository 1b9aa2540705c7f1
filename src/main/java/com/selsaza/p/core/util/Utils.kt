package com.selsaza.p.core.util

/** The library's names of the app's screen and double-tap helpers. */
typealias ScreenUtil = cn.quadavan.customer.util.ScreenUtil

typealias ButtonUtils = cn.quadavan.customer.util.ButtonUtils
