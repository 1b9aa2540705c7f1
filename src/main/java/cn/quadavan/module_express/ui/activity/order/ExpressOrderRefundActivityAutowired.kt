/*
 * Injects the orderNo route extra into ExpressOrderRefundActivity: if the launching intent's
 * extras contain an orderNo string, it is assigned. Otherwise the lateinit field stays unset, and
 * reading it later throws.
 */
package cn.quadavan.module_express.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ExpressOrderRefundActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        val substitute = target as ExpressOrderRefundActivity
        substitute.intent.extras?.getString("orderNo")?.let { substitute.orderNo = it }
    }
}
