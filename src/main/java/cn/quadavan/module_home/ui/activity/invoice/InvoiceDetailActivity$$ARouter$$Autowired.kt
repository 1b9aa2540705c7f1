package cn.quadavan.module_home.ui.activity.invoice

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter injector that fills the @Autowired fields of [InvoiceDetailActivity] from its intent.
 */
class `InvoiceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.get(SerializationService::class.java)
        // Throws ClassCastException if ARouter hands in any other target.
        val substitute = target as InvoiceDetailActivity
        // The current field value is the default, so a missing extra keeps -1.
        substitute.bizType = substitute.intent.getIntExtra("bizType", substitute.bizType)
        val extras = substitute.intent.extras
        if (null != extras) {
            // a missing or null extra keeps the current value
            extras.getString("mainOrderNo")?.let { substitute.mainOrderNo = it }
        }
    }
}
