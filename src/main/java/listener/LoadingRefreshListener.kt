package listener

import cn.quadavan.library_common.base.BaseActivity
import cn.quadavan.library_common.bean.CompanyVo
import cn.quadavan.library_common.codec.RequestEncoder
import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.PayPasswordListener
import cn.quadavan.module_api.bean.home.CompanyPayPasswordRequest
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import com.google.gson.Gson

/** A booking detail that pays by company: the typed pay password, the company and the view model checking the password. */
interface CompanyPayScreen {
    var payPwd: String
    val companyVo: CompanyVo?
    val mineViewModel: MineViewModel
}

/**
 * The booking details' retry and company pay password (the bus's LiveDataObserver, the car share's
 * PwdInputCallback and the travel's ScheduleLoadingListener are this): the status view loads the
 * schedule again; the typed password is kept and checked by the server for the company (the
 * detail pays once the check passes), "forgot" opens the company password reset.
 */
open class LoadingRefreshListener<A>(private val activity: A) : () -> Unit, PayPasswordListener
        where A : BaseActivity<*>, A : CompanyPayScreen {
    override fun invoke() {
        activity.initData()
    }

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
