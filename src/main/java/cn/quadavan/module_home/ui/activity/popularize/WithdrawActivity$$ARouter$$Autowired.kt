/*
 * Copies the "commission" intent extra into WithdrawActivity's commission field so the router can
 * supply the available balance.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter locates this injector by its class name
class `WithdrawActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as WithdrawActivity
        // If the extra is missing, the field keeps its current value, which is 0.00 by default.
        substitute.commission = substitute.intent.getDoubleExtra("commission", substitute.commission)
    }
}
