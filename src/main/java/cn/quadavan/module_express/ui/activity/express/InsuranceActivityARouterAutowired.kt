/*
 * Sets InsuranceActivity.insuredCost from the "insuredCost" string extra when ARouter injects that
 * activity. If the extras or the key are missing, the lateinit field stays unassigned.
 */
package cn.quadavan.module_express.ui.activity.express

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InsuranceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast.
        val substitute = target as InsuranceActivity
        // Field
        substitute.intent.extras?.getString("insuredCost")
            ?.let { substitute.insuredCost = it }
    }
}
