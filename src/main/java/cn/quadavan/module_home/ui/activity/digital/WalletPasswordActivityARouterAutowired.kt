/*
 * Copies the isSetPayPwd boolean extra from the intent into WalletPasswordActivity, keeping its
 * current value (false by default) when the extra is absent.
 */
package cn.quadavan.module_home.ui.activity.digital

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `WalletPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ServiceLocator.getService(SerializationService::class.java)
        // Casts without a check, so target must be that activity.
        val inst = target as WalletPasswordActivity
        inst.isSetPayPwd = inst.getIntent().getBooleanExtra("isSetPayPwd", inst.isSetPayPwd)
    }
}
