/*
 * Fills the routed activity's supplementNo from its launch intent extras. The cast means inject
 * works only on a ChangeAddressDetailNewActivity and fails for any other target.
 */
package cn.quadavan.module_travel.ui.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `ChangeAddressDetailNewActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as ChangeAddressDetailNewActivity
        // With no extras bundle, supplementNo stays unassigned, and reading that lateinit property
        // later throws.
        val extras = substitute.intent.extras
        if (extras != null) {
            // A missing or null extra keeps the current value
            val value = extras.getString("supplementNo")
            if (value != null) {
                substitute.supplementNo = value
            }
        }
    }
}
