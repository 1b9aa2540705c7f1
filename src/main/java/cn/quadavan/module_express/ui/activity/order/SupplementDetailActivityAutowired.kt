/*
 * Injects ARouter parameters into a SupplementDetailActivity. inject copies the "orderNo" string
 * extra into orderNo and leaves the field untouched when the extra or the extras are missing.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SupplementDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as SupplementDetailActivity
        // Related params
        substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }
    }
}
