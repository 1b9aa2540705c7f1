package permission

import android.Manifest

/** The permission groups the screens ask for. */
object PermissionConstants {
    @JvmField
    val LOCATION_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
