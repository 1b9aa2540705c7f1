package cn.quadavan.customer.kt

import cn.quadavan.customer.common.MyApplication

/** The running older-app application, or null before it has started. */
fun getMyApp(): MyApplication? = MyApplication.getInstance()
