/*
 * Fills RefundCostDetailNewActivity's injected fields from its intent extras. supplementNo is set
 * only when a string extra exists. travelOrderType falls back to the field's current value.
 */
package cn.quadavan.module_travel.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `RefundCostDetailNewActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        target as RefundCostDetailNewActivity
        target.intent.extras?.getString("supplementNo")?.let { target.supplementNo = it }
        target.travelOrderType = target.intent.getIntExtra("travelOrderType", target.travelOrderType)
    }
}
