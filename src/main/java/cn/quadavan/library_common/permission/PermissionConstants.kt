/*
 * Groups Android permission names into arrays for requestPermission. LOCATION_PERMISSION,
 * locationPermission and locationPermissions refer to the same array object as LOCATION.
 */
package cn.quadavan.library_common.permission

import android.Manifest

/** The permission groups the app asks for. */
object PermissionConstants {
    val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val LOCATION_PERMISSION = LOCATION
    val locationPermission = LOCATION
    val locationPermissions = LOCATION
    val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val CALL_PHONE = arrayOf(Manifest.permission.CALL_PHONE)
    val PHONE = arrayOf(Manifest.permission.READ_PHONE_STATE)
    val CONTACTS = arrayOf(Manifest.permission.READ_CONTACTS)
}
