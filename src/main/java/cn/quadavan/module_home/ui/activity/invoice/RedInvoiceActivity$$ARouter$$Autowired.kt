/*
 * Fills a RedInvoiceActivity's redType, serialNo and mainOrderNo from its launching intent. If the
 * extra is absent, redType keeps its current value, which is -1 by default. The caller must supply
 * serialNo when redType is 0 and mainOrderNo otherwise, because the lateinit field read by
 * redInvoice would otherwise stay unset.
 */
package cn.quadavan.module_home.ui.activity.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RedInvoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RedInvoiceActivity
        substitute.redType = substitute.intent.getIntExtra("redType", substitute.redType)
        // Missing extras or keys leave the current value untouched
        substitute.intent.extras?.getString("serialNo")?.let { substitute.serialNo = it }
        substitute.intent.extras?.getString("mainOrderNo")?.let { substitute.mainOrderNo = it }
    }
}
