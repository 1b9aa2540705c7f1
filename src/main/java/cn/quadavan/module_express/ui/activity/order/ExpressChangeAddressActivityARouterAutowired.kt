/*
 * Copies the order from the "orderDetail" serializable extra into the activity's orderDetail
 * field. When the extra is missing, the lateinit field stays unset.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.express.ExpressOrderRecord

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ExpressChangeAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        // The target must be an ExpressChangeAddressActivity; otherwise the cast throws.
        val substitute = target as ExpressChangeAddressActivity
        (substitute.intent.getSerializableExtra("orderDetail") as ExpressOrderRecord?)?.let {
            substitute.orderDetail = it
        }
    }
}
