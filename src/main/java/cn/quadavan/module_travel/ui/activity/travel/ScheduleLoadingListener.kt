package cn.quadavan.module_travel.ui.activity.travel

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.permission.PermissionCallback
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.PayPasswordListener
import com.google.gson.Gson

/**
 * The travel schedule detail's retry, location permission and company pay password: its status
 * view loads the schedule again; a granted location starts the locating (the nearest boarding
 * place is looked up from it); the typed password is kept and checked by the server for the
 * company, "forgot" opens the company password reset.
 */
class ScheduleLoadingListener(private val activity: TravelScheduleDetailActivity) : () -> Unit, PermissionCallback, PayPasswordListener {
    override fun invoke() {
        activity.initData()
    }

    override fun onResult(isAllGranted: Boolean) {
        if (isAllGranted) activity.mLocationClient?.start()
    }

    override fun onSuccess(password: String) {
        activity.payPwd = password
        activity.showLoading()
        val body = mapOf(
            "companyId" to activity.companyVo!!.id,
            "payPassword" to ArouterNavigator.encryptPassword(password)!!.uppercase()
        )
        activity.mineViewModel.checkCompanyPayPwd(RequestEncoder.encode(Gson().toJson(body)))
    }

    override fun onForgetPwd() {
        ArouterNavigator.navigate(activity, "/module_home/company_forgot_pay_password")
    }
}
