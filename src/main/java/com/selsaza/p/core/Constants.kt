package com.selsaza.p.core

/** Settings the libraries share: the user type sent with every request and the debug switch. */
object Constants {
    /** app_user_type of the passenger app. */
    const val USER_TYPE = "3"

    const val IS_DEBUG = false
}
