package com.selsaza.p.core.ui

/** The library's name of the app's top-bar activity base. */
typealias TopBarActivity = cn.quadavan.customer.ui.base.TopBarActivity
