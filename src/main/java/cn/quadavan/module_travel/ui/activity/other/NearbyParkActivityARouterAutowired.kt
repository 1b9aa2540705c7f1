/*
 * When inject is called on a NearbyParkActivity, this fills its routed fields from its launch
 * intent.
 */
package cn.quadavan.module_travel.ui.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** @Autowired Auto-injected */
class `NearbyParkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NearbyParkActivity
        // Keeps the current value when the extra is absent.
        substitute.formType = substitute.intent.getIntExtra(
            "formType", substitute.formType
        )
        // Only overwrite when the extra carries a value, otherwise the current value stays
        substitute.intent.extras?.getString("areaId")?.let {
            substitute.areaId = it
        }
        (substitute.intent.getSerializableExtra("lineIds") as ArrayList<String>?)?.let {
            substitute.lineIds = it
        }
    }
}
