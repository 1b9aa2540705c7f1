/*
 * Copies intent extras into a PassengerOptionActivity. formType keeps its current value when the
 * extra is absent. passenger is assigned only when a "passenger" extra exists, so otherwise the
 * lateinit field stays unset.
 */
package cn.quadavan.module_home.ui.activity.passenger

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.home.PassengerBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PassengerOptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.get(
            SerializationService::class.java
        )
        val substitute = target as PassengerOptionActivity
        substitute.formType =
            substitute.intent.getIntExtra("formType", substitute.formType)
        (substitute.intent.getSerializableExtra("passenger") as PassengerBean?)?.let {
            substitute.passenger = it
        }
    }
}
