package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.PayPasswordListener
import cn.quadavan.module_api.bean.home.CompanyPayPasswordRequest
import com.google.gson.Gson

/**
 * The order detail's company pay password step: keeps the typed password and has the server check
 * it for the company; the detail pays once the check passes (companyPayPwdError code 0).
 */
class PwdInputCompleteListener(private val activity: TravelOrderDetailNewActivity) : PayPasswordListener {
    override fun onSuccess(password: String) {
        activity.payPwd = password
        activity.showLoading()
        val body = CompanyPayPasswordRequest(ArouterNavigator.encryptPassword(password)!!.uppercase(), activity.companyVo!!.id)
        activity.mineViewModel.checkCompanyPayPwd(RequestEncoder.encode(Gson().toJson(body)))
    }

    override fun onForgetPwd() {
        ArouterNavigator.navigate(activity, "/module_home/company_forgot_pay_password")
    }
}
