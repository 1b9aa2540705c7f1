/*
 * Fills the activity's routed fields at startup. inject looks up the serialization service, casts
 * the target to CharterAddressActivity, and reads formType from the launching intent, keeping the
 * current value when the extra is missing.
 */
package cn.quadavan.module_map.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `CharterAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java
        ) as SerializationService?
        val substitute = target as CharterAddressActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
    }
}
