package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.library_common.permission.PermissionCallback
import listener.LoadingRefreshListener

/**
 * The travel schedule detail's retry and company pay password (as the other details'), and its
 * location permission: a granted location starts the locating (the nearest boarding place is
 * looked up from it).
 */
class ScheduleLoadingListener(private val activity: TravelScheduleDetailActivity) :
    LoadingRefreshListener<TravelScheduleDetailActivity>(activity), PermissionCallback {
    override fun onResult(isAllGranted: Boolean) {
        if (isAllGranted) activity.mLocationClient?.start()
    }
}
