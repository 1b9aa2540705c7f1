/*
 * Sets JoinCarpoolActivity.arrangeSectionNo from the launch intent's string extra of the same key.
 * If the extra or the whole extras bundle is absent, the field keeps its current value.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import cn.quadavan.library_common.service.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `JoinCarpoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.get(SerializationService::class.java)
        // Any target other than a JoinCarpoolActivity makes this cast throw.
        val substitute = target as JoinCarpoolActivity
        substitute.intent.extras?.getString("arrangeSectionNo")?.let { substitute.arrangeSectionNo = it }
    }
}
