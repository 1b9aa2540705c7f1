package com.selsaza.p.core.adapter

/** The library's names of the app's binding list adapters. */
typealias RvBindAdapter<T> = cn.quadavan.customer.adapter.RvBindAdapter<T>

typealias LvBindAdapter<T> = cn.quadavan.customer.adapter.LvBindAdapter<T>
