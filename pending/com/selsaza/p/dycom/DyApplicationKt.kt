package com.selsaza.p.dycom

import com.selsaza.p.core.ui.TopBarActivity

/**
 * The cast throws unless the app's Application is DyApplication or a subclass.
 */
val TopBarActivity.dyApp: DyApplication get() = application as DyApplication
