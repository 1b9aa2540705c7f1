/*
 * Copies the Int extra formType from a HomeAddressActivity's launch intent into its formType
 * field. When the extra is absent, the field keeps its current value, 0 by default.
 */
package cn.quadavan.module_map.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `HomeAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // HomeAddressActivity.
        val substitute = target as HomeAddressActivity

        substitute.apply {
            // Int
            formType = intent.getIntExtra("formType",  formType)
        }
    }
}
