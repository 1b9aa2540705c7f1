/*
 * Copies the bizType int extra from the launching intent into an OfflineOrderActivity before the
 * screen uses it.
 */
package cn.quadavan.module_home.ui.activity.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OfflineOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OfflineOrderActivity
        // getIntExtra falls back to the field's present value, so a missing extra leaves bizType
        // at its default of -1.
        substitute.bizType = substitute.intent.getIntExtra("bizType", substitute.bizType)
    }
}
