/*
 * Copies intent extras into OrderCancelActivity's @Autowired fields when inject is given that
 * activity. The int and double fields fall back to their current values when an extra is missing.
 * The two strings are set only when present, so they otherwise stay uninitialized.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderCancelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        target as OrderCancelActivity
        target.formType = target.intent.getIntExtra("formType", target.formType )
        target.intent.extras?.getString("orderNo")?.let { target.orderNo = it }
        target.intent.extras?.getString("orderBusinessType")?.let { target.orderBusinessType = it }
        target.serviceChargeFee = target.intent.getDoubleExtra("serviceChargeFee", target.serviceChargeFee)
        target.actualRefundAmount = target.intent.getDoubleExtra("actualRefundAmount", target.actualRefundAmount)
    }
}
