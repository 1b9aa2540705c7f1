package callback

import cn.quadavan.module_express.ui.activity.order.SupplementDetailActivity

/**
 * The supplement screen's retry (no argument: the detail loads again) and its company pay password
 * (the typed password is kept and checked before the order is prepaid).
 */
class LiveDataObserver(private val host: SupplementDetailActivity) : () -> Unit, (String) -> Unit {
    override fun invoke() = host.initData()

    override fun invoke(password: String) = host.checkCompanyPayPwd(password)
}
