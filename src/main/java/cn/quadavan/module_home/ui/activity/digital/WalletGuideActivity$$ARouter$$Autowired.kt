/*
 * Copies the launching intent's "formType" int extra into WalletGuideActivity.formType, keeping
 * the field's current value when the extra is missing, after fetching a SerializationService from
 * ServiceLocator.
 */
package cn.quadavan.module_home.ui.activity.digital

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `WalletGuideActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java
        )

        // The cast throws ClassCastException for any other target.
        val substitute = target as WalletGuideActivity
        substitute.formType =
            substitute.getIntent().getIntExtra("formType", substitute.formType)
    }
}
