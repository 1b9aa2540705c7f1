/*
 * Copies the "formType" and "sign" intent extras into the WalletPasswordAuthCodeActivity passed to
 * inject. The cast throws if the object is any other type.
 */
package cn.quadavan.module_home.ui.activity.digital

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `WalletPasswordAuthCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: kotlin.Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        val substitute: kotlin.Any? = `object`
        val target = substitute as cn.quadavan.module_home.ui.activity.digital.WalletPasswordAuthCodeActivity
        // getIntExtra returns the field's current value for a missing key, so formType keeps its
        // initial 0 unless the extra is present.
        target.formType = target.intent.getIntExtra("formType", target.formType)
        // the current value stays when there is no "sign" extra
        target.intent.getExtras()?.getString("sign")?.let { target.sign = it }
    }
}
