/*
 * Fills the activity's nearbyPark field from the "nearbyPark" extra of the intent that launched
 * it.
 */
package cn.quadavan.module_travel.ui.activity.other

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.travel.NearbyParkBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `NavNearbyParkActivity$$ARouter$$Autowired`:ISyringe {


    private lateinit var serializationService: SerializationService

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        target as NavNearbyParkActivity
        // The target must be a NavNearbyParkActivity, and the extra must hold a NearbyParkBean. A
        // missing extra fails the non-null cast and throws.
        target.nearbyPark = target.intent.getSerializableExtra("nearbyPark") as NearbyParkBean
    }
}
