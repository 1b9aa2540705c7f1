package com.selsaza.p.core.custom

/** The library's names of the app's icon-font view and item click callback. */
typealias FontIconView = cn.quadavan.customer.custom.FontIconView

typealias OnRvItemClickListener = cn.quadavan.customer.custom.OnRvItemClickListener
