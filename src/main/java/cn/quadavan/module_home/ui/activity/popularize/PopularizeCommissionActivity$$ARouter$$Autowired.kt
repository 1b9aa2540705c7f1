/*
 * Fills PopularizeCommissionActivity's popularizeRealName from the starting intent's extra of that
 * name, when the extra holds a PopularizeRealNameBean.
 */
package cn.quadavan.module_home.ui.activity.popularize

import cn.quadavan.library_common.service.ServiceLocator
import cn.quadavan.module_api.bean.home.PopularizeRealNameBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name
class `PopularizeCommissionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws if the target is any other class, so this must only be injected into
        // that activity.
        val activity = target as PopularizeCommissionActivity
        // Without the extra the property stays unset
        (activity.intent.getSerializableExtra("popularizeRealName") as? PopularizeRealNameBean)?.let { activity.popularizeRealName = it }
    }
}
