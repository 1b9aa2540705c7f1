package callback

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.PayPasswordListener
import cn.quadavan.module_travel.ui.activity.bus.CarShareScheduleDetailActivity
import com.google.gson.Gson

/**
 * The car share detail's company pay password: the typed password is kept and checked by the
 * server for the company (the detail pays once the check passes), "forgot" opens the company
 * password reset.
 */
class PwdInputCallback(private val activity: CarShareScheduleDetailActivity) : PayPasswordListener {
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
