package cn.quadavan.module_travel.ui.fragment

import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.module_api.bean.home.CompanyPayPasswordRequest
import com.google.gson.Gson

/**
 * The travel order list's company pay password step: keeps the typed password and has the server
 * check it for the company; the list pays once the check passes (companyPayPwdError code 0).
 */
class CheckSupplementAgreementRequest(private val fragment: TravelOrderFragment) : (String) -> Unit {
    override fun invoke(password: String) {
        fragment.payPwd = password
        fragment.showLoading()
        val body = CompanyPayPasswordRequest(ArouterNavigator.encryptPassword(password)!!.uppercase(), fragment.companyVo!!.id)
        fragment.mineViewModel.checkCompanyPayPwd(RequestEncoder.encode(Gson().toJson(body)))
    }
}
