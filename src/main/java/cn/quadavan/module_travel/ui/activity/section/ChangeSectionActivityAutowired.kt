/*
 * Copies the intent extras into a ChangeSectionActivity. formType keeps its current value when the
 * extra is absent. startArea and endArea are assigned only when their extra is non-null, so
 * otherwise they stay uninitialized.
 */
package cn.quadavan.module_travel.ui.activity.section

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.travel.AreaBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ChangeSectionActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as ChangeSectionActivity
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
    }
}
