package listener

import cn.quadavan.library_common.router.ArouterNavigator
import cn.quadavan.library_common.utils.PayPasswordListener
import cn.quadavan.module_travel.ui.activity.special.SpecialScheduleDetailActivity

/**
 * What a booking screen does with the company pay password, one per index; host is the screen:
 * the password entered books with company pay, "forgot" opens the company password reset.
 */
class LoadingListener(private val host: Any, private val index: Int) : PayPasswordListener {
    override fun onSuccess(password: String) {
        when (index) {
            7 -> (host as SpecialScheduleDetailActivity).run {
                payPwd = password
                simpleOrderPrepay()
            }
        }
    }

    override fun onForgetPwd() {
        when (index) {
            7 -> ArouterNavigator.navigate(host as SpecialScheduleDetailActivity, "/module_home/company_forgot_pay_password")
        }
    }
}
