/*
 * Copies router extras from the target activity's intent into its fields. formType falls back to
 * its current value, while sign and securityCode are set only when they are present.
 */
package cn.quadavan.module_home.ui.activity.digital

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `WalletPasswordAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java
        ) as SerializationService?
        val substitute = target as WalletPasswordAuthActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        // 参数缺失时保留原值
        substitute.intent.extras?.getString("sign")?.let { substitute.sign = it }
        substitute.intent.extras?.getString("securityCode")?.let { substitute.securityCode = it }
    }
}
