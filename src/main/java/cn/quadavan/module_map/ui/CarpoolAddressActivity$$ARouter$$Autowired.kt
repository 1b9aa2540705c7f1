/*
 * Copies launch extras from the activity's intent into its injectable fields. The "formType" extra
 * replaces formType only when present, and area is assigned only when a non-null "area" extra
 * exists.
 */
package cn.quadavan.module_map.ui

import cn.quadavan.module_api.bean.travel.AreaBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarpoolAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a CarpoolAddressActivity.
        val substitute = target as CarpoolAddressActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        (substitute.intent.getSerializableExtra("area") as AreaBean?)?.let { substitute.area = it }
    }
}
