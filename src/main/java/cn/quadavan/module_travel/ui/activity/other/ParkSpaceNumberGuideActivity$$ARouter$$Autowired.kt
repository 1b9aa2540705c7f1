/*
 * Copies the "parkId" route extra into a ParkSpaceNumberGuideActivity. inject looks up a
 * SerializationService through ServiceLocator, then casts the provider to that activity.
 */
package cn.quadavan.module_travel.ui.activity.other

import cn.quadavan.library_common.service.ServiceLocator

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ParkSpaceNumberGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The provider must be a ParkSpaceNumberGuideActivity, or the cast throws ClassCastException.
     */
    override fun inject(provider: Any?) {
        this.serializationService = ServiceLocator.navigation(SerializationService::class.java) as SerializationService?
        val act: ParkSpaceNumberGuideActivity = provider as ParkSpaceNumberGuideActivity
        // A missing or null extra keeps the current value
        act.intent.extras?.getString("parkId")?.let { act.parkId = it }
    }
}
