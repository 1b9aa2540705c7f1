/*
 * Copies the route's intent extras into TravelDriverInfoActivity's fields, so inject must run
 * before the activity reads them.
 */
package cn.quadavan.module_travel.ui.activity.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator

class `TravelDriverInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = target as TravelDriverInfoActivity
        // Without an extra the current value is kept
        substitute.intent.extras?.getString(
                "driverId"
        )?.let { substitute.driverId = it }
        substitute.intent.extras?.getString(
                "headImg"
        )?.let { substitute.headImg = it }
        substitute.intent.extras?.getString(
                "driverName"
        )?.let { substitute.driverName = it }
        // The field's current value is the default, so a missing extra leaves it at 0.
        substitute.complainTime = substitute.intent.getIntExtra(
                "complainTime",
                substitute.complainTime
        )
        (substitute.intent.getSerializableExtra("type") as ArrayList<String>?)
                ?.let { substitute.type = it }
    }
}
