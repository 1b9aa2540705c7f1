/*
 * Copies launch extras into CandidateOrderDetailActivity. inject first caches a
 * SerializationService looked up through ServiceLocator. It then casts the target to that activity
 * and, when the Intent has extras, assigns the "alternateNo" string to its lateinit field, which
 * stays unset if the extra is absent.
 */
package cn.quadavan.module_travel.ui.activity.candidate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `CandidateOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.get(SerializationService::class.java) as SerializationService?
        val substitute = target as CandidateOrderDetailActivity
        val extras = substitute.intent.extras
        if (extras != null) {
            // A missing or null extra keeps the current value
            extras.getString("alternateNo")?.let { substitute.alternateNo = it }
        }
    }
}
