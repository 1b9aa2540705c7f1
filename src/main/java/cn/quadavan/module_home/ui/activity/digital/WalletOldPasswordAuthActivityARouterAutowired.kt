/*
 * Copies route arguments from the activity's intent into WalletOldPasswordAuthActivity; formType
 * keeps its current value when the extra is missing.
 */
package cn.quadavan.module_home.ui.activity.digital

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `WalletOldPasswordAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ServiceLocator.getService(SerializationService::class.java)
        // Casts without a check, so target must be that activity.
        val inst = target as WalletOldPasswordAuthActivity
        inst.formType = inst.getIntent().getIntExtra("formType", inst.formType)
        // 无 extras 或无该值时保留原值
        inst.getIntent().getExtras()?.getString("sign")?.let { inst.sign = it }
    }
}
