/*
 * Copies the "path" string extra from the target activity's intent into ComplainImageActivity.path
 * when that extra is present.
 */
package cn.quadavan.module_home.ui.activity.complain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import cn.quadavan.library_common.service.ServiceLocator as ServiceNavigator

class `ComplainImageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The cast throws for any target that is not a ComplainImageActivity. If the extras have no
     * "path", the lateinit field stays unset.
     */
    override fun inject(target: Any?) {
        serializationService =
            ServiceNavigator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ComplainImageActivity
        // 仅在 extras 中有 path 时覆盖当前值
        substitute.intent.extras?.getString("path")?.let { substitute.path = it }

    }
}
