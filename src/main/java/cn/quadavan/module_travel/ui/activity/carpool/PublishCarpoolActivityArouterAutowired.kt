/*
 * Fills a PublishCarpoolActivity's startArea and endArea from the intent extras of the same names.
 * An absent extra is skipped, so that field stays unset. It also looks up a SerializationService.
 */
package cn.quadavan.module_travel.ui.activity.carpool

import cn.quadavan.library_common.service.ServiceLocator

import cn.quadavan.module_api.bean.travel.AreaBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PublishCarpoolActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The cast throws if target is not a PublishCarpoolActivity.
     */
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute =
            target as PublishCarpoolActivity
        (substitute.intent.getSerializableExtra("startArea") as AreaBean?)?.let { substitute.startArea = it }
        (substitute.intent.getSerializableExtra("endArea") as AreaBean?)?.let { substitute.endArea = it }
    }
}
