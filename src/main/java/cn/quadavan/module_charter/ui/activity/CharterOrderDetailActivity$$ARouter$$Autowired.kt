/*
 * Copies the "orderNo" string extra of the launching intent into
 * CharterOrderDetailActivity.orderNo when inject is called with that activity.
 */
package cn.quadavan.module_charter.ui.activity

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// -------------------------- ARouter Auto Inject --------------------------

class `CharterOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a CharterOrderDetailActivity, or the cast below throws
     * ClassCastException.
     */
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val activity = target as CharterOrderDetailActivity
        // keeps the current value when no "orderNo" extra is present
        activity.intent.extras?.getString("orderNo")?.let { activity.orderNo = it }
    }
}
