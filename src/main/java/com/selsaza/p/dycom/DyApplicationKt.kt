/*
 * Gives a TopBarActivity direct access to its application as DyApplication.
 */
package com.selsaza.p.dycom

import cn.quadavan.customer.ui.base.TopBarActivity

val TopBarActivity.dyApp: DyApplication get() = application as DyApplication
