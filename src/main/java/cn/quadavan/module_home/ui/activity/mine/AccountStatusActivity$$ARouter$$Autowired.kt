package cn.quadavan.module_home.ui.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import cn.quadavan.library_common.service.ServiceLocator

// ARouter finds this class by its name
class `AccountStatusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws if the target is not an AccountStatusActivity. The "data" key matches
        // the injected field's name.
        val activity = target as AccountStatusActivity
        // Without the extra the current value is kept
        activity.intent.extras?.getString("data")?.let { activity.data = it }
    }

}
