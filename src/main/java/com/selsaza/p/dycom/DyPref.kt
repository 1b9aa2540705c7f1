/*
 * Preference key constants; this one matches DyApplication's policy flag key.
 */
package com.selsaza.p.dycom

object DyPref {
    /** 政策条例跟用户协议是否已同意，true为同意，false为不同意 */
    const val POLICY_PROTOCOL = "policyProtocolFlag"
}
