/*
 * Fills WithdrawResultActivity's commission field from the launching intent's "commission" double
 * extra when ARouter injects it. If the extra is absent, the field keeps its current value.
 */
package cn.quadavan.module_home.ui.activity.popularize

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawResultActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a WithdrawResultActivity.
        val substitute = target as WithdrawResultActivity
        substitute.commission = substitute.intent.getDoubleExtra("commission", substitute.commission)
    }

}
