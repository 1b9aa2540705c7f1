/*
 * Gives Constants the WX_APP_ID property that both WeChat entry activities use for their IWXAPI.
 */
package com.selsaza.p.dycom.third.wx

import com.selsaza.p.core.Constants

val Constants.WX_APP_ID: String
    get() = ""
