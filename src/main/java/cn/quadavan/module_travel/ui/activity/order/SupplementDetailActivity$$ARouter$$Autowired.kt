/*
 * inject casts its target to SupplementDetailActivity, so it works only for that screen, and reads
 * both extras from its intent.
 */
package cn.quadavan.module_travel.ui.activity.order

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/** Copies the supplement number and the travel order type from the launch extras. */
class `SupplementDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as SupplementDetailActivity
        // Assigned only when the extras hold a string under supplementNo. Otherwise the field
        // keeps what it had.
        substitute.intent.extras?.getString("supplementNo")?.let { substitute.supplementNo = it }
        substitute.travelOrderType = substitute.intent.getIntExtra("travelOrderType", substitute.travelOrderType)
    }
}
