package listener

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.PayPasswordListener
import cn.quadavan.module_travel.ui.activity.tour.TourScheduleDetailActivity
import com.google.gson.Gson

/**
 * The tour detail's retry and company pay password, as the bus detail's LiveDataObserver: its
 * status view loads the schedule again; the typed password is kept and checked by the server for
 * the company, "forgot" opens the company password reset.
 */
class LoadingRefreshListener(private val activity: TourScheduleDetailActivity) : () -> Unit, PayPasswordListener {
    override fun invoke() {
        activity.initData()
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
